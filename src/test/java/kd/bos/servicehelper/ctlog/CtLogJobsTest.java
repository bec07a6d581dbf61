/*
 * The four jobs, run as the host joins them: the stand-ins hold the entity, the app's service,
 * the register and tenant records, and a test plugin answers two logs of the queried bill.
 */
package kd.bos.servicehelper.ctlog;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import kd.bos.ctlog.ICtLogPlugin;
import kd.bos.ctlog.dto.CtLog;
import kd.bos.ctlog.dto.CtLogQueryArgs;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.serialization.SerializationUtils;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.service.ctlog.CtLogQueryServiceImpl;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.DispatchServiceHelper;

class CtLogJobsTest {

    public static class TwoLogsPlugin implements ICtLogPlugin {
        @Override
        public List<CtLog> queryCtLog(CtLogQueryArgs args) {
            String bill = ",\"billId\":\"" + args.getBillId() + "\"}";
            return SerializationUtils.fromJsonStringToList("[{\"logStatus\":\"A\"" + bill + ",{\"logStatus\":\"B\"" + bill + "]", CtLog.class);
        }
    }

    @BeforeAll
    static void host() {
        EntityMetadataCache.register("ct_order", "ct");
        DispatchServiceHelper.register("ct", "CtLogQueryService", new CtLogQueryServiceImpl());
        String plugin = "{\"ClassName\":\"" + TwoLogsPlugin.class.getName() + "\",\"Enabled\":";
        String other = "{\"ClassName\":\"java.util.ArrayList\",\"Enabled\":";
        save("bos_ctlog_register", 1L, "plugin", "[" + other + "false}," + plugin + "true}," + other + "true}]");
        save("bos_ctlog_register", 2L, "plugin", "[" + plugin + "false}]");
        save("bos_ctlog_register", 3L, "plugin", "[" + other + "true}]");
        save("bos_tenant", "t1-10", "name", "North Trading");
    }

    private static void save(String entityName, Object pk, String key, String value) {
        DynamicObject record = new DynamicObject();
        record.set(key, value);
        BusinessDataServiceHelper.save(entityName, pk, record);
    }

    @Test
    void queryCtLogGivesTheServicePluginsLogsAsRows() {
        CtLogQueryArgs args = new CtLogQueryArgs();
        args.setBillNumber("ct_order");
        args.setBillId("1001");
        args.setLogType(1L);
        List<Object[]> rows = new ArrayList<>();
        CtLogServiceHelper.queryCtLog(args).forEach(rows::add);
        assertEquals(2, rows.size());
        assertEquals(List.of(1L, "1_B", "1001"), List.of(rows.get(1)[1], rows.get(1)[4], rows.get(1)[7]));
    }

    @Test
    void serviceAnswersEmptyListWithoutEnabledPlugin() {
        CtLogQueryServiceImpl service = new CtLogQueryServiceImpl();
        assertEquals("[]", service.queryCtLog("{\"logType\":9}"));
        assertEquals("[]", service.queryCtLog("{\"logType\":2}"));
    }

    @Test
    void pluginInstanceIsTheFirstEnabledCtLogPlugin() {
        assertInstanceOf(TwoLogsPlugin.class, CtLogServiceHelper.createPluginInstance(1L));
        assertNull(CtLogServiceHelper.createPluginInstance(3L));
    }

    @Test
    void dataSetCarriesTenantNamesAndEmptyForUnknownTenant() {
        String log = "{\"sourceTenantCode\":\"t1\",\"sourceAccountId\":\"10\",\"targetTenantCode\":\"t2\"}";
        // The second row takes the source name from the call's cache.
        for (Object[] row : new CtDataSetUtil().createDataSet(SerializationUtils.fromJsonStringToList("[" + log + "," + log + "]", CtLog.class), 5L)) {
            assertEquals(List.of("North Trading", ""), List.of(row[10], row[11]));
        }
    }
}
