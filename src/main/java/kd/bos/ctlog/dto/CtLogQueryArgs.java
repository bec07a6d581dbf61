/*
 * The arguments of a log query: the bill, by entity number, bill number and id, and the log type,
 * which is the pk of a bos_ctlog_register record. It crosses the service call as JSON.
 */
package kd.bos.ctlog.dto;

public class CtLogQueryArgs {

    private String billNumber;
    private String billNo;
    private String billId;
    private Long logType;

    public String getBillNumber() {
        return billNumber;
    }

    public void setBillNumber(String billNumber) {
        this.billNumber = billNumber;
    }

    public String getBillNo() {
        return billNo;
    }

    public String getBillId() {
        return billId;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public Long getLogType() {
        return logType;
    }

    public void setLogType(Long logType) {
        this.logType = logType;
    }
}
