// Stand-in for weex's WXSDKEngine (com.taobao.weex): keeps the registered native modules.
package com.taobao.weex;

import java.util.HashMap;
import java.util.Map;

import io.dcloud.feature.uniapp.common.UniException;
import io.dcloud.feature.uniapp.common.UniModule;

public class WXSDKEngine {
    private static final Map<String, Class<? extends UniModule>> MODULES = new HashMap<>();

    public static boolean registerModule(String name, Class<? extends UniModule> moduleClass) throws UniException {
        if (name == null || moduleClass == null) throw new UniException("module name and class are required");
        // The class is only recorded in a map here; weex also makes the module callable from
        // JavaScript.
        MODULES.put(name, moduleClass);
        return true;
    }

    public static Class<? extends UniModule> getModule(String name) {
        return MODULES.get(name);
    }
}
