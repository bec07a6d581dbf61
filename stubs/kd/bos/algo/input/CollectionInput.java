/* Stand-in for the platform's kd.bos.algo.input.CollectionInput: rows held in a collection. */
package kd.bos.algo.input;

import java.util.Collection;

import kd.bos.algo.Input;
import kd.bos.algo.RowMeta;

public class CollectionInput extends Input {

    public CollectionInput(RowMeta rowMeta, Collection<Object[]> rows) {
        super(rowMeta, rows);
    }
}
