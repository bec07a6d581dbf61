/* Stand-in for the platform's kd.bos.algo.DataType: the column types that this project uses. */
package kd.bos.algo;

public enum DataType {
    LongType, StringType, DateType
}
