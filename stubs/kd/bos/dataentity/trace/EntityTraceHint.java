/* Stand-in for the platform's kd.bos.dataentity.trace.EntityTraceHint: a span's hint, which
 * this stand-in does not use. */
package kd.bos.dataentity.trace;

public class EntityTraceHint {

    public EntityTraceHint(boolean hint) {
    }
}
