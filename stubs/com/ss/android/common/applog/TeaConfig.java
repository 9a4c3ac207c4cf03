package com.ss.android.common.applog;

/**
 * Stand-in for the analytics SDK's configuration, which reports to its company's server: the
 * values that TeaConfigBuilder collected, kept for TeaAgent to stamp on each report.
 */
public class TeaConfig {
    final String appName;
    final String channel;
    final int aid;

    TeaConfig(String appName, String channel, int aid) {
        this.appName = appName;
        this.channel = channel;
        this.aid = aid;
    }
}
