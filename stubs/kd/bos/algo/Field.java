/* Stand-in for the platform's kd.bos.algo.Field: a named column of a RowMeta; its type is not
 * checked here. */
package kd.bos.algo;

public class Field {

    final String name;

    public Field(String name, DataType type) {
        this.name = name;
    }
}
