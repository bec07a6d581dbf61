/* Stand-in for the platform's kd.bos.algo.Field: a named, typed column of a RowMeta. */
package kd.bos.algo;

public class Field {

    final String name;
    final DataType type;

    public Field(String name, DataType type) {
        this.name = name;
        this.type = type;
    }
}
