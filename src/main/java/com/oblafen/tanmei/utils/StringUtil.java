/*
 * Tests text for emptiness; null and text of only whitespace count as empty too.
 */
package com.oblafen.tanmei.utils;

public class StringUtil {

    public static boolean isEmpty(String text) {
        return text == null || text.trim().length() == 0;
    }
}
