/* Stand-in for the platform's kd.bos.dataentity.TypesContainer: creates objects by class name. */
package kd.bos.dataentity;

public class TypesContainer {

    // Loads the class and calls its no-argument constructor.
    public static Object createInstance(String className) {
        try {
            return Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create " + className, e);
        }
    }
}
