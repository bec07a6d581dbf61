/* Stand-in for the platform's kd.bos.algo.DataSet: rows in memory, each an Object[] in the
 * order of the RowMeta's fields. */
package kd.bos.algo;

import java.util.Iterator;
import java.util.List;

public class DataSet implements Iterable<Object[]> {

    private final RowMeta rowMeta;
    private final List<Object[]> rows;

    DataSet(RowMeta rowMeta, List<Object[]> rows) {
        this.rowMeta = rowMeta;
        this.rows = rows;
    }

    public RowMeta getRowMeta() {
        return rowMeta;
    }

    @Override
    public Iterator<Object[]> iterator() {
        return rows.iterator();
    }
}
