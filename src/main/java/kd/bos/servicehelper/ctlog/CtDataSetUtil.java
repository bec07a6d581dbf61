/*
 * Turns a list of CtLog records into an in-memory Algo DataSet with a fixed 13-column schema.
 * createDataSet builds a CollectionInput through createCollInput and wraps it under a key derived
 * from this class name. While the rows are built, tenant names are looked up through CtTenantUtil
 * and remembered for the rest of the call in two maps, one for source tenants and one for target
 * tenants.
 */
package kd.bos.servicehelper.ctlog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.algo.Algo;
import kd.bos.algo.DataSet;
import kd.bos.algo.DataType;
import kd.bos.algo.Field;
import kd.bos.algo.Input;
import kd.bos.algo.RowMeta;
import kd.bos.algo.input.CollectionInput;
import kd.bos.ctlog.dto.CtLog;
import kd.bos.ctlog.utils.CtTenantUtil;
import kd.bos.dataentity.entity.DynamicObject;

/**
 * 类名: CtDataSetUtil
 *
 * 功能: 日志信息DataSet构建
 */
public class CtDataSetUtil {

    public DataSet createDataSet(List<CtLog> ctLogs, Long logTypeId) {
        // The key is the class name plus "#create", so every DataSet made here shares the same
        // Algo key.
        String algoKey = getClass().getName() + "#create";
        Input input = createCollInput(ctLogs, logTypeId);
        // The result has one row per CtLog, all coming from this single collection input.
        return Algo.create(algoKey).createDataSet(new Input[]{input});
    }

    private Input createCollInput(List<CtLog> ctLogs, Long logTypeId) {
        //日志id
        Field id = new Field("id", DataType.LongType);
        //日志类型
        Field logType = new Field("logType", DataType.StringType);
        //执行时间
        Field executionTime = new Field("executionTime", DataType.DateType);
        //操作人id
        Field userId = new Field("userId", DataType.LongType);
        //日志状态
        Field logStatus = new Field("logStatus", DataType.StringType);
        //业务对象标识
        Field billNumber = new Field("billNumber", DataType.StringType);
        //单据编号
        Field billNo = new Field("billNo", DataType.StringType);
        //业务对象id
        Field billId = new Field("billId", DataType.StringType);
        //操作
        Field operation = new Field("operation", DataType.StringType);
        //日志明细
        Field detail = new Field("detail", DataType.StringType);
        //来源租户
        Field sourceTenant = new Field("sourceTenant", DataType.StringType);
        //目标租户
        Field targetTenant = new Field("targetTenant", DataType.StringType);
        //日志明细表单标识
        Field logDetailFormId = new Field("logDetailFormId", DataType.StringType);
        //构建字段元数据
        RowMeta rowMeta = new RowMeta(new Field[]{id, logType, executionTime, userId, logStatus, billNumber, billNo, billId, operation
                , detail, sourceTenant, targetTenant, logDetailFormId});

        //组装数据
        List<Object[]> rows = new ArrayList<>(500);
        // These caches hold tenant display names keyed by "tenantCode-accountId", and they last
        // only for this call. For example, tenant code "t1" with account 10 gives the key "t1-10".
        Map<String, String> sourceTenantNameMap = new HashMap<>(16);
        Map<String, String> targetTenantNameMap = new HashMap<>(16);
        for (CtLog ctLog : ctLogs) {
            // Names default to the empty string, and that is what the row carries when no tenant
            // is found.
            String sourceTenantName = "";
            String targetTenantName = "";
            String sourceKey = ctLog.getSourceTenantCode() + "-" + ctLog.getSourceAccountId();
            String targetKey = ctLog.getTargetTenantCode() + "-" + ctLog.getTargetAccountId();
            // 来源租户
            if (!sourceTenantNameMap.containsKey(sourceKey)) {
                DynamicObject tenant = CtTenantUtil.getTenantInfoById(ctLog.getSourceTenantCode(), ctLog.getSourceAccountId());
                // Only tenants that are found get cached, so a key with no tenant is looked up
                // again on every row that has it.
                if (tenant != null) {
                    sourceTenantName = tenant.getString("name");
                    sourceTenantNameMap.put(sourceKey, sourceTenantName);
                }
            } else {
                sourceTenantName = sourceTenantNameMap.get(sourceKey);
            }
            // 目标租户
            if (!targetTenantNameMap.containsKey(targetKey)) {
                DynamicObject tenant = CtTenantUtil.getTenantInfoById(ctLog.getTargetTenantCode(), ctLog.getTargetAccountId());
                if (tenant != null) {
                    targetTenantName = tenant.getString("name");
                    targetTenantNameMap.put(targetKey, targetTenantName);
                }
            } else {
                targetTenantName = targetTenantNameMap.get(targetKey);
            }
            // The values must stay in the same order as the fields in rowMeta. Every row gets
            // logTypeId in the logType column, and logStatus is prefixed with it: log type 5 and
            // status "A" give "5_A".
            Object[] row = new Object[]{ctLog.getId(),
                    logTypeId,
                    ctLog.getExecutionTime(),
                    ctLog.getUserId(),
                    logTypeId + "_" + ctLog.getLogStatus(),
                    ctLog.getBillNumber(),
                    ctLog.getBillNo(),
                    ctLog.getBillId(),
                    ctLog.getOperation(),
                    ctLog.getDetail(),
                    sourceTenantName,
                    targetTenantName,
                    ctLog.getLogDetailFormId()};
            rows.add(row);
        }

        // 创建Input对象
        return new CollectionInput(rowMeta, rows);
    }
}
