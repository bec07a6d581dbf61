/*
 * One business log entry as a plugin answers it. It crosses the service call as JSON, which
 * jackson-databind writes through the getters and reads into the private fields.
 */
package kd.bos.ctlog.dto;

import java.util.Date;

public class CtLog {

    /**
     * The fields are filled only from JSON, since the class has getters and no setters or
     * constructor with arguments.
     */
    private Long id;
    /**
     * A default ObjectMapper, as SerializationUtils uses, writes this Date as epoch milliseconds
     * and reads such a number back.
     */
    private Date executionTime;
    private Long userId;
    private String logStatus;
    /**
     * The entity number, such as ct_order, on which FilePlugin matches together with billId;
     * billNo is a separate field.
     */
    private String billNumber;
    private String billNo;
    private String billId;
    private String operation;
    private String detail;
    /**
     * Code and account id together make the bos_tenant pk "code-accountId", so t1 with account 10
     * is "t1-10".
     */
    private String sourceTenantCode;
    private String sourceAccountId;
    /**
     * Likewise for the target tenant; the test's logs give a target code but no account id.
     */
    private String targetTenantCode;
    private String targetAccountId;
    private String logDetailFormId;

    public Long getId() {
        return id;
    }

    public Date getExecutionTime() {
        return executionTime;
    }

    public Long getUserId() {
        return userId;
    }

    public String getLogStatus() {
        return logStatus;
    }

    public String getBillNumber() {
        return billNumber;
    }

    public String getBillNo() {
        return billNo;
    }

    public String getBillId() {
        return billId;
    }

    public String getOperation() {
        return operation;
    }

    public String getDetail() {
        return detail;
    }

    public String getSourceTenantCode() {
        return sourceTenantCode;
    }

    public String getSourceAccountId() {
        return sourceAccountId;
    }

    public String getTargetTenantCode() {
        return targetTenantCode;
    }

    public String getTargetAccountId() {
        return targetAccountId;
    }

    public String getLogDetailFormId() {
        return logDetailFormId;
    }
}
