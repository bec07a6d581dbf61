/*
 * A business app's log source for one log type. The app names its class in a bos_ctlog_register
 * record, and CtLogServiceHelper.createPluginInstance creates it with its no-argument constructor.
 */
package kd.bos.ctlog;

import java.util.List;

import kd.bos.ctlog.dto.CtLog;
import kd.bos.ctlog.dto.CtLogQueryArgs;

public interface ICtLogPlugin {

    List<CtLog> queryCtLog(CtLogQueryArgs args);
}
