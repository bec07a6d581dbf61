/* Stand-in for the platform's kd.bos.algo.Input: a source of rows for Algo.createDataSet. */
package kd.bos.algo;

import java.util.Collection;

public abstract class Input {

    final RowMeta rowMeta;
    final Collection<Object[]> rows;

    protected Input(RowMeta rowMeta, Collection<Object[]> rows) {
        this.rowMeta = rowMeta;
        this.rows = rows;
    }
}
