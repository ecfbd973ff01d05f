/*
 * Holds the web and API base addresses as statics; WEB_URL is picked once, when the class loads,
 * from what EnvUtils.isTestEnv() returns.
 */
package com.vellalor.league.base;

import com.elvonix.lib_common.utils.EnvUtils;

public class DslAddressConfig {
    public static final String WEB_URL_TEST = "";
    public static final String WEB_URL_PRODUCE = "";
    public static String WEB_URL = EnvUtils.isTestEnv() ? WEB_URL_TEST : WEB_URL_PRODUCE;
    public static String API_URL = "https://alliance.dslbuy.com";
}
