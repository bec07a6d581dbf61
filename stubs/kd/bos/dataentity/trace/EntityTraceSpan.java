/* Stand-in for the platform's kd.bos.dataentity.trace.EntityTraceSpan: realtime when the system
 * property trace.realtime is true, and then it prints its name and tags to standard error. */
package kd.bos.dataentity.trace;

public class EntityTraceSpan implements AutoCloseable {

    private final String name;

    EntityTraceSpan(String name) {
        this.name = name;
    }

    public boolean isRealtime() {
        return Boolean.getBoolean("trace.realtime");
    }

    public void addTag(String key, String value) {
        System.err.println(name + " " + key + "=" + value);
    }

    @Override
    public void close() {
    }
}
