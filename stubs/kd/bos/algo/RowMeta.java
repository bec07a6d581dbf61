/* Stand-in for the platform's kd.bos.algo.RowMeta: the fields of a row, in order. */
package kd.bos.algo;

import java.util.Arrays;

public class RowMeta {

    private final Field[] fields;

    public RowMeta(Field[] fields) {
        this.fields = fields;
    }

    public String[] getFieldNames() {
        return Arrays.stream(fields).map(field -> field.name).toArray(String[]::new);
    }
}
