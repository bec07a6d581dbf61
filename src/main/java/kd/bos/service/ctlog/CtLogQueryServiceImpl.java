/*
 * Answers a log query sent as JSON: the arguments are deserialized, the call is traced, the log
 * type selects a plugin through CtLogServiceHelper, and that plugin's CtLog list is returned as
 * JSON. It is the receiving end of the remote call made by CtLogServiceHelper.queryCtLog.
 */
package kd.bos.service.ctlog;

import java.util.ArrayList;
import java.util.List;

import kd.bos.ctlog.CtLogQueryService;
import kd.bos.ctlog.ICtLogPlugin;
import kd.bos.ctlog.dto.CtLog;
import kd.bos.ctlog.dto.CtLogQueryArgs;
import kd.bos.dataentity.serialization.SerializationUtils;
import kd.bos.dataentity.trace.EntityTraceHint;
import kd.bos.dataentity.trace.EntityTraceSpan;
import kd.bos.dataentity.trace.EntityTracer;
import kd.bos.servicehelper.ctlog.CtLogServiceHelper;

/**
 * 日志查询实现类
 */
public class CtLogQueryServiceImpl implements CtLogQueryService {

    private static final String CTLOGQUERY_SERVICE = "CtLogQueryService";

    @Override
    public String queryCtLog(String argsJson) {
        CtLogQueryArgs args = SerializationUtils.fromJsonString(argsJson, CtLogQueryArgs.class);
        // The try-with-resources closes the span on every exit, including when the plugin throws.
        try (EntityTraceSpan span = EntityTracer.create(CTLOGQUERY_SERVICE, "CtLogQueryServiceImpl.queryCtLog", new EntityTraceHint(false))) {
            // Tags are added only for realtime spans, so other spans skip the extra tag work.
            if (span.isRealtime()) {
                span.addTag("EntityNumber", args.getBillNumber());
                span.addTag("BillNo", args.getBillNo());
                span.addTag("BillId", args.getBillId());
                span.addTag("LogType", String.valueOf(args.getLogType()));
            }
            ICtLogPlugin iCtLogPlugin = CtLogServiceHelper.createPluginInstance(args.getLogType());
            // 默认返回空集合对象
            List<CtLog> ctLogs = new ArrayList<>(16);
            // When no enabled plugin exists for the log type, the empty list is serialized, so the
            // caller gets an empty result rather than an error.
            if (iCtLogPlugin != null) {
                ctLogs = iCtLogPlugin.queryCtLog(args);
            }
            return SerializationUtils.toJsonString(ctLogs);
        }
    }
}
