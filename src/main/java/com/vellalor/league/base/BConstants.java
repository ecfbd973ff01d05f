/*
 * String constants; DSL_KEY is not final and wraps the number signed in sendSms.
 */
package com.vellalor.league.base;

public class BConstants {
    public static final String KEY_TIPS = "KEY_TIPS";

    /**
     * Path template with one %s placeholder, which is filled with a shop id.
     */
    public static final String NEW_STORE_PROJECT = "/#/project/event?shopId=%s";
    public static String DSL_KEY = "YOUR_DSL_KEY";
}
