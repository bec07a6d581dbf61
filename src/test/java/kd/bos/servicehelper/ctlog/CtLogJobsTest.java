/*
 * The four jobs, run as the example's host part joins them: its FilePlugin answers the logs.
 */
package kd.bos.servicehelper.ctlog;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import kd.bos.ctlog.dto.CtLog;
import kd.bos.ctlog.dto.CtLogQueryArgs;
import kd.bos.ctlog.example.CtLogExample;
import kd.bos.dataentity.serialization.SerializationUtils;
import kd.bos.service.ctlog.CtLogQueryServiceImpl;

class CtLogJobsTest {

    /**
     * The source t1/10 is a saved tenant, while target t3 has no account id and no saved record.
     */
    private static final String LOG = "{\"logStatus\":\"A\",\"billNumber\":\"ct_order\",\"billId\":\"1001\","
            + "\"sourceTenantCode\":\"t1\",\"sourceAccountId\":\"10\",\"targetTenantCode\":\"t3\"}";

    @BeforeAll
    static void host() {
        // The replace touches only the status value, the single "A in LOG, giving one log of
        // status A and one of B.
        CtLogExample.host(logs("[" + LOG + "," + LOG.replace("\"A", "\"B") + "]"));
        // Its first enabled class is no ICtLogPlugin.
        CtLogExample.save("bos_ctlog_register", 3L, "plugin", "[{\"ClassName\":\"java.util.ArrayList\",\"Enabled\":true},"
                + "{\"ClassName\":\"" + CtLogExample.FilePlugin.class.getName() + "\",\"Enabled\":true}]");
    }

    private static List<CtLog> logs(String json) {
        return SerializationUtils.fromJsonStringToList(json, CtLog.class);
    }

    /**
     * Both logs match ct_order and 1001 under log type 1, hence two rows, the second being the B
     * log.
     */
    @Test
    void queryCtLogGivesTheServicePluginsLogsAsRows() {
        CtLogQueryArgs args = new CtLogQueryArgs();
        args.setBillNumber("ct_order");
        args.setBillId("1001");
        args.setLogType(1L);
        List<Object[]> rows = new ArrayList<>();
        CtLogServiceHelper.queryCtLog(args).forEach(rows::add);
        assertEquals(2, rows.size());
        // Columns 1, 4 and 7 are expected to hold the log type, status prefixed by the log type,
        // and the bill id.
        assertEquals(List.of(1L, "1_B", "1001"), List.of(rows.get(1)[1], rows.get(1)[4], rows.get(1)[7]));
    }

    @Test
    void serviceAnswersEmptyListWithoutEnabledPlugin() {
        CtLogQueryServiceImpl service = new CtLogQueryServiceImpl();
        // Log type 9 has no register record and log type 2 only a disabled plugin.
        assertEquals("[]", service.queryCtLog("{\"logType\":9}"));
        assertEquals("[]", service.queryCtLog("{\"logType\":2}"));
    }

    @Test
    void pluginInstanceIsTheFirstEnabledCtLogPlugin() {
        assertInstanceOf(CtLogExample.FilePlugin.class, CtLogServiceHelper.createPluginInstance(1L));
        // Null is expected although an enabled FilePlugin follows, so a later enabled class is not
        // tried.
        assertNull(CtLogServiceHelper.createPluginInstance(3L));
    }

    @Test
    void dataSetCarriesTenantNamesAndEmptyForUnknownTenant() {
        // The second row takes the source name from the call's cache.
        for (Object[] row : new CtDataSetUtil().createDataSet(logs("[" + LOG + "," + LOG + "]"), 5L)) {
            // Every row expects the saved source name and an empty string, not null, for the
            // target tenant that has no record.
            assertEquals(List.of("North Trading", ""), List.of(row[10], row[11]));
        }
    }
}
