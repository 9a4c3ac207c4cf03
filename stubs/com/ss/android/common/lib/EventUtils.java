package com.ss.android.common.lib;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the analytics SDK's predefined events, which report to its company's server: each
 * builds its parameters from the values given and sends them as a custom event.
 */
public class EventUtils {
    public static void setRegister(String method, boolean is_success) {
        send("register", "method", method, "is_success", is_success);
    }

    public static void setLogin(String method, boolean is_success) {
        send("login", "method", method, "is_success", is_success);
    }

    public static void setAccessAcount(String method, boolean is_success) {
        send("access_account", "method", method, "is_success", is_success);
    }

    public static void setPurchase(String content_type, String content_name, String content_id, int content_num, String payment_channel, String currency, boolean is_success, int currency_amount) {
        send("purchase", "content_type", content_type, "content_name", content_name, "content_id", content_id,
                "content_num", content_num, "payment_channel", payment_channel, "currency", currency,
                "is_success", is_success, "currency_amount", currency_amount);
    }

    private static void send(String event, Object... namesAndValues) {
        JSONObject params = new JSONObject();
        try {
            for (int i = 0; i < namesAndValues.length; i += 2) {
                params.put((String) namesAndValues[i], namesAndValues[i + 1]);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        AppLogNewUtils.onEventV3(event, params);
    }
}
