/* Stand-in for the platform's kd.bos.algo.Input: a source of rows for Algo.createDataSet. */
package kd.bos.algo;

import java.util.Collection;

public interface Input {

    RowMeta getRowMeta();

    Collection<Object[]> getRows();
}
