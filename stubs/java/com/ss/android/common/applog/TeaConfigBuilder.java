// Stand-in for ByteDance AppLog (com.ss.android.common.applog.TeaConfigBuilder), which no registry
// serves: builds the config for TeaAgent.init. The service records nothing, so the values are not kept.
package com.ss.android.common.applog;

import android.content.Context;

public class TeaConfigBuilder {

    private TeaConfigBuilder() {
    }

    public static TeaConfigBuilder create(Context context) {
        return new TeaConfigBuilder();
    }

    public TeaConfigBuilder setAppName(String appName) {
        return this;
    }

    public TeaConfigBuilder setChannel(String channel) {
        return this;
    }

    public TeaConfigBuilder setAid(int aid) {
        return this;
    }

    public TeaConfig createTeaConfig() {
        return new TeaConfig();
    }
}
