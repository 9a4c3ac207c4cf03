package com.ss.android.common.lib;

import com.ss.android.common.applog.TeaAgent;

import org.json.JSONObject;

/**
 * Stand-in for the analytics SDK's custom event call, which reports to its company's server: the
 * event goes to TeaAgent's report with its parameters as given.
 */
public class AppLogNewUtils {
    public static void onEventV3(String eventId, JSONObject params) {
        TeaAgent.report(eventId, params);
    }
}
