package dk.dortaren.common.util;

public class StringUtil {

    /**
     * @return true if any of the values is null or empty
     */
    public static boolean isAnyNullOrEmpty(String... values) {
        for (String value : values) {
            if (value == null || value.isEmpty()) {
                return true;
            }
        }
        return false;
    }
}
