/*
 * Holds one lazily created instance of an empty Module and registers it with Sdk.ModuleRegistry on
 * every register call.
 */
package com.zenvifen.sdk.module;

import com.zenvifen.sdk.Sdk;

public class DefaultModule implements Module{
    private DefaultModule(){}
    private static DefaultModule instance;

    /**
     * Static register method.
     */
    public static void register() {
        if (instance == null) {
            synchronized (DefaultModule.class) {
                if (instance == null)
                    instance = new DefaultModule();
            }
        }
        Sdk.ModuleRegistry.register(instance);
    }
}
