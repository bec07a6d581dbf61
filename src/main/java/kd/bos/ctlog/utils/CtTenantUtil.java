/*
 * Looks up tenant records, which are kept under the key "tenantCode-accountId".
 */
package kd.bos.ctlog.utils;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.servicehelper.BusinessDataServiceHelper;

public class CtTenantUtil {

    // The bos_tenant record, which holds the tenant's "name", or null when there is none.
    public static DynamicObject getTenantInfoById(String tenantCode, String accountId) {
        return BusinessDataServiceHelper.loadSingleFromCache(tenantCode + "-" + accountId, "bos_tenant");
    }
}
