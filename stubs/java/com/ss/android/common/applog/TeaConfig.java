// Stand-in for ByteDance AppLog (the config type that TeaConfigBuilder.createTeaConfig() returns),
// which no registry serves: the settings handed to TeaAgent.init, which records nothing.
package com.ss.android.common.applog;

public class TeaConfig {
    TeaConfig() {
    }
}
