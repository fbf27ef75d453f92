/*
 * Reports whether a value actually holds something.
 */
package com.evvaza.xhtz.utils;

import java.util.Collection;

/**
 * 判断对象是否有效：非空，字符串、集合和字节数组还需非空内容
 */
public class ValidateUtils {

    public static boolean isValidate(Object object) {
        if (object == null) {
            return false;
        }
        if (object instanceof String) {
            // Whitespace counts as content, so " " is valid.
            return ((String) object).length() > 0;
        }
        if (object instanceof Collection) {
            return !((Collection<?>) object).isEmpty();
        }
        if (object instanceof byte[]) {
            return ((byte[]) object).length > 0;
        }
        // Any other non-null value is valid, including an empty Map or an empty array that is not
        // byte[].
        return true;
    }
}
