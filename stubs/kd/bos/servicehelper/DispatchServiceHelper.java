/* Stand-in for the platform's kd.bos.servicehelper.DispatchServiceHelper: calls, in this
 * process, the service objects that the host registers for an app. */
package kd.bos.servicehelper;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DispatchServiceHelper {

    private static final Map<List<String>, Object> SERVICES = new HashMap<>();

    // The host's part: the app offers the service under that name.
    public static void register(String appId, String serviceName, Object service) {
        SERVICES.put(List.of(appId, serviceName), service);
    }

    // Calls the service's public method of that name.
    public static Object invokeBOSService(String appId, String serviceName, String methodName, Object... params) {
        Object service = SERVICES.get(List.of(appId, serviceName));
        if (service == null) {
            throw new IllegalArgumentException("No service " + serviceName + " in app " + appId);
        }
        Method method = Arrays.stream(service.getClass().getMethods())
                .filter(m -> m.getName().equals(methodName)).findFirst().orElseThrow();
        try {
            return method.invoke(service, params);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
