/* Stand-in for the platform's kd.bos.entity.EntityMetadataCache: the metadata of the entities
 * that the host registers. */
package kd.bos.entity;

import java.util.HashMap;
import java.util.Map;

public class EntityMetadataCache {

    private static final Map<String, MainEntityType> TYPES = new HashMap<>();

    // The host's part: the entity belongs to the app.
    public static void register(String entityNumber, String appId) {
        TYPES.put(entityNumber, new MainEntityType(appId));
    }

    public static MainEntityType getDataEntityType(String entityNumber) {
        MainEntityType type = TYPES.get(entityNumber);
        if (type == null) {
            throw new IllegalArgumentException("Unknown entity " + entityNumber);
        }
        return type;
    }
}
