package com.ss.android.common.applog;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

/**
 * Stand-in for the analytics SDK's entry point, which reports to its company's server. Here each
 * report, stamped with the app id, app name and channel of the config given to init, is written to
 * the Android log under TAG. Reports before init are dropped, as there is nowhere to send them.
 */
public class TeaAgent {
    public static final String TAG = "TeaAgent";
    private static TeaConfig sConfig;
    private static JSONObject sAbTestConfigs;

    public static String getSDKVersion() {
        return "stand-in 1.0";
    }

    public static void init(TeaConfig config) {
        sConfig = config;
        report("init", null);
    }

    public static void setDebug(boolean debug) {
        Log.i(TAG, "debug=" + debug);
    }

    public static void onResume(Context context) {
        report("resume " + context.getClass().getName(), null);
    }

    public static void onPause(Context context) {
        report("pause " + context.getClass().getName(), null);
    }

    /**
     * The A/B test configs that the server assigned to this device; null while none were set.
     */
    public static JSONObject getAbTestConfigs() {
        return sAbTestConfigs;
    }

    /**
     * Sets the configs that the server would assign. Only a run's or a test's own call does this.
     */
    public static void setAbTestConfigs(JSONObject configs) {
        sAbTestConfigs = configs;
    }

    public static void report(String event, JSONObject params) {
        if (sConfig == null) {
            return;
        }
        Log.i(TAG, "aid=" + sConfig.aid + " app=" + sConfig.appName + " channel=" + sConfig.channel
                + " event=" + event + " params=" + params);
    }
}
