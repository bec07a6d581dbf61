/* Stand-in for the platform's kd.bos.algo.Algo: builds in-memory DataSets.
 * The key names the caller only; this stand-in does not use it. */
package kd.bos.algo;

import java.util.ArrayList;
import java.util.List;

public class Algo {

    public static Algo create(String algoKey) {
        return new Algo();
    }

    // The rows of all inputs in order, under the first input's RowMeta.
    public DataSet createDataSet(Input[] inputs) {
        List<Object[]> rows = new ArrayList<>();
        for (Input input : inputs) {
            rows.addAll(input.rows);
        }
        return new DataSet(inputs[0].rowMeta, rows);
    }
}
