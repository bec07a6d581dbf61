/* Stand-in for the platform's kd.bos.util.StringUtils, handing on to commons-lang3. */
package kd.bos.util;

public class StringUtils {

    public static boolean isNotEmpty(String value) {
        return org.apache.commons.lang3.StringUtils.isNotEmpty(value);
    }
}
