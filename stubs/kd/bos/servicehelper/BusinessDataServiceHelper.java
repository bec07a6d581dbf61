/* Stand-in for the platform's kd.bos.servicehelper.BusinessDataServiceHelper: records kept in
 * memory by entity name and pk. */
package kd.bos.servicehelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;

public class BusinessDataServiceHelper {

    private static final Map<List<Object>, DynamicObject> RECORDS = new HashMap<>();

    // The host's part: stores the record of that entity under that pk.
    public static void save(String entityName, Object pk, DynamicObject record) {
        RECORDS.put(List.of(entityName, pk), record);
    }

    public static DynamicObject loadSingleFromCache(Object pk, String entityName) {
        return RECORDS.get(List.of(entityName, pk));
    }
}
