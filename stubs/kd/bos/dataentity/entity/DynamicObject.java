/* Stand-in for the platform's kd.bos.dataentity.entity.DynamicObject: a record of named values. */
package kd.bos.dataentity.entity;

import java.util.HashMap;
import java.util.Map;

public class DynamicObject {

    private final Map<String, Object> values = new HashMap<>();

    public Object get(String name) {
        return values.get(name);
    }

    public String getString(String name) {
        return (String) values.get(name);
    }

    public void set(String name, Object value) {
        values.put(name, value);
    }
}
