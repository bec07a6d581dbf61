/*
 * Does the host's part in the stand-ins, then prints the DataSet of CtLogServiceHelper.queryCtLog
 * tab-separated, field names first. Arguments: LOGS_JSON BILL_NUMBER BILL_ID LOG_TYPE.
 */
package kd.bos.ctlog.example;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import kd.bos.algo.DataSet;
import kd.bos.ctlog.ICtLogPlugin;
import kd.bos.ctlog.dto.CtLog;
import kd.bos.ctlog.dto.CtLogQueryArgs;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.serialization.SerializationUtils;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.service.ctlog.CtLogQueryServiceImpl;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.DispatchServiceHelper;
import kd.bos.servicehelper.ctlog.CtLogServiceHelper;

/**
 * Prints the log query's DataSet for command-line arguments, and its host method is shared with
 * CtLogJobsTest so both set up the same records and services.
 */
public class CtLogExample {

    /**
     * Set only by host and read by every FilePlugin instance, so host must run before any query
     * reaches FilePlugin, or logs.stream() throws a NullPointerException.
     */
    private static List<CtLog> logs;

    // The plugin of log type 1: those logs that belong to the queried bill.
    public static class FilePlugin implements ICtLogPlugin {
        @Override
        public List<CtLog> queryCtLog(CtLogQueryArgs args) {
            // A log is kept only when both its bill number and its bill id equal the query's, so a
            // log with either field null never matches and a query with a null bill number throws
            // here; for ct_order and 1001 a log of bill 1002 is dropped, and no match gives an
            // empty list.
            return logs.stream().filter(log -> args.getBillNumber().equals(log.getBillNumber())
                    && args.getBillId().equals(log.getBillId())).collect(Collectors.toList());
        }
    }

    public static void main(String[] argv) throws Exception {
        // Host runs before the query is built, because the query relies on the records and service
        // it sets up; fewer than four arguments ends in an ArrayIndexOutOfBoundsException.
        host(SerializationUtils.fromJsonStringToList(Files.readString(Path.of(argv[0])), CtLog.class));
        CtLogQueryArgs args = new CtLogQueryArgs();
        args.setBillNumber(argv[1]);
        args.setBillId(argv[2]);
        // A log type that is not a whole number throws NumberFormatException here, before any
        // query is made.
        args.setLogType(Long.valueOf(argv[3]));
        DataSet dataSet = CtLogServiceHelper.queryCtLog(args);
        // The header comes from the RowMeta, so its names line up with the values of each row
        // below.
        System.out.println(String.join("\t", dataSet.getRowMeta().getFieldNames()));
        for (Object[] row : dataSet) {
            // String.valueOf prints a null value as "null".
            System.out.println(Arrays.stream(row).map(String::valueOf).collect(Collectors.joining("\t")));
        }
    }

    // The host's part, with the logs that FilePlugin answers from.
    public static void host(List<CtLog> ctLogs) {
        logs = ctLogs;
        // Entity ct_order is tied to app "ct", the same app id under which the next line offers
        // CtLogQueryService; getDataEntityType throws for an entity never registered.
        EntityMetadataCache.register("ct_order", "ct");
        DispatchServiceHelper.register("ct", "CtLogQueryService", new CtLogQueryServiceImpl());
        // Log type 1 lists a disabled class that does not exist ahead of an enabled FilePlugin,
        // and CtLogJobsTest expects createPluginInstance(1L) to give a FilePlugin.
        save("bos_ctlog_register", 1L, "plugin", "[{\"ClassName\":\"kd.bos.ctlog.example.NoSuchPlugin\",\"Enabled\":false},"
                + "{\"ClassName\":\"" + FilePlugin.class.getName() + "\",\"Enabled\":true}]");
        // Log type 2 lists only a disabled FilePlugin, for which CtLogJobsTest expects the service
        // to answer "[]".
        save("bos_ctlog_register", 2L, "plugin", "[{\"ClassName\":\"" + FilePlugin.class.getName() + "\",\"Enabled\":false}]");
        // Pks follow CtTenantUtil's key: tenant code t1 with account 10 gives "t1-10".
        save("bos_tenant", "t1-10", "name", "North Trading");
        save("bos_tenant", "t2-20", "name", "South Supply");
    }

    /**
     * Each call stores a new record holding one value, so a record with several fields cannot be
     * built through it.
     */
    public static void save(String entityName, Object pk, String key, String value) {
        DynamicObject record = new DynamicObject();
        record.set(key, value);
        BusinessDataServiceHelper.save(entityName, pk, record);
    }
}
