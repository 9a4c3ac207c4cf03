/*
 * Starts an analytics SDK (TeaAgent) only when manifest meta-data and a channel check allow it,
 * then forwards lifecycle and event calls to it. init reads the app id, app name, allowed channels
 * and debug flag from meta-data. It reads the channel code from the TTPropertiesUtils singleton
 * and starts the SDK only in the main process, and only if that code is in the allowed list. The
 * static initialized flag is set only on that success path. Every other public method checks it
 * first, so calls made before a successful init, or after a rejected one, do nothing, and
 * getAbTestConfigs returns "".
 */
package com.drateno.ttanalytics;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.ss.android.common.applog.TeaAgent;
import com.ss.android.common.applog.TeaConfigBuilder;
import com.ss.android.common.lib.AppLogNewUtils;
import com.ss.android.common.lib.EventUtils;

import org.json.JSONObject;

public class TTAnalytics {
    private static final String TAG = "TTAnalytics";
    /**
     * Set to true only at the end of a successful init and never reset, so a second init call can
     * start the SDK again.
     */
    private static boolean initialized = false;

    /**
     * Scans the running processes for this pid and returns that entry's name. It returns null if
     * no entry matches or if any exception is thrown during the lookup.
     */
    static String getProcessName(Context context) {
        String sCurProcessName = null;
        try {
            int pid = android.os.Process.myPid();
            ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // There is no break, so if several entries share the pid, the last one wins.
            for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
                if (appProcess.pid == pid) {
                    sCurProcessName = appProcess.processName;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sCurProcessName;
    }

    /**
     * GET_META_DATA is needed for metaData to be filled in. Returns null for a null context or an
     * unknown package, and the three meta-data readers then fall back to their defaults.
     */
    static ApplicationInfo GetApplicationInfo(Context context) {
        ApplicationInfo info = null;
        if (context != null) {
            try {
                info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return info;
    }

    static String getMetaDataForString(Context context, String key, String defValue) {
        ApplicationInfo info = GetApplicationInfo(context);
        if (info != null && info.metaData != null) {
            defValue = info.metaData.getString(key, defValue);
        }
        return defValue;
    }

    /**
     * Bundle.getInt returns defValue when the key is missing or holds a value of another type.
     */
    static int getMetaDataForInt(Context context, String key, int defValue) {
        ApplicationInfo info = GetApplicationInfo(context);
        if (info != null && info.metaData != null) {
            defValue = info.metaData.getInt(key, defValue);
        }
        return defValue;
    }

    static boolean getMetaDataForBoolean(Context context, String key, boolean defValue) {
        ApplicationInfo info = GetApplicationInfo(context);
        if (info != null && info.metaData != null) {
            defValue = info.metaData.getBoolean(key, defValue);
        }
        return defValue;
    }

    /**
     * Each check that fails logs and returns early, leaving initialized false. A null context is
     * the only failure that also logs outside the main-process branch.
     */
    public static void init(Context context) {
        if (context == null) {
            Log.e(TAG, "init fail, context is null");
            return;
        }
        Log.e(TAG, "sdk version: " + TeaAgent.getSDKVersion());
        String packageName = context.getPackageName();
        String processName = getProcessName(context);
        // Only initialize in the main process
        if (packageName.equals(processName)) {
            // -1 is the "missing" sentinel, so an app id configured as -1 is also rejected.
            int appId = getMetaDataForInt(context, "TTAnalytics_AppId", -1);
            if (appId == -1) {
                Log.e(TAG, "init fail, app id 无效");
                return;
            }
            String appName = getMetaDataForString(context, "TTAnalytics_AppName", "");
            if (TextUtils.isEmpty(appName)) {
                Log.e(TAG, "init fail, app name is null");
                return;
            }
            String publishChannels = getMetaDataForString(context, "TTAnalytics_PublishChannels", "");
            if (TextUtils.isEmpty(publishChannels)) {
                Log.e(TAG, "init fail, publishChannels is null");
                return;
            }
            boolean debug = getMetaDataForBoolean(context, "TTAnalytics_Debug", false);
            // The properties are loaded at most once per process, and the singleton keeps them for
            // later calls.
            TTPropertiesUtils.getInstance().initProperties(context);
            // The channel code comes from the raw properties file. It falls back to "Drateno" when
            // that file or key is absent.
            String publishChannelCode = TTPropertiesUtils.getInstance().getBasicConfigValue("CHANNEL_CODE_PUBLISH");
            if (TextUtils.isEmpty(publishChannelCode)) {
                Log.e(TAG, "publishChannelCode is null, use default value: Drateno");
                publishChannelCode = "Drateno";
            }
            boolean channelAccepted = false;
            // With a "|" the code must equal one segment exactly, and "All" gets no special
            // meaning there. For example, "Drateno|Other" accepts "Drateno", but "All|Other" accepts
            // only "All" or "Other".
            if (publishChannels.contains("|")) {
                for (String str : publishChannels.split("\\|")) {
                    if (publishChannelCode.equals(str)) {
                        channelAccepted = true;
                        break;
                    }
                }
            } else {
                // With a single value, "All" accepts any channel code, and anything else must
                // match exactly. For example, publishChannels "Drateno" with no properties file
                // accepts the default code "Drateno".
                Log.e(TAG, "publishChannels： " + publishChannels + "    publishChannelCode： " + publishChannelCode);
                if ("All".equals(publishChannels) || publishChannelCode.equals(publishChannels)) {
                    channelAccepted = true;
                }
            }
            if (channelAccepted) {
                Log.d(TAG, "TeaAgent.init");
                Log.d(TAG, "AppName:" + appName + ", AppId:" + appId + ", publishChannelCode:" + publishChannelCode + ", Debug:" + debug);
                // The name, channel and app id are passed through the config builder. The debug
                // flag is applied after init, and initialized is set only after both calls return
                // without throwing.
                TeaAgent.init(TeaConfigBuilder.create(context).setAppName(appName).setChannel(publishChannelCode).setAid(appId).createTeaConfig());
                TeaAgent.setDebug(debug);
                initialized = true;
                return;
            }
            // A channel code that is not accepted leaves initialized false, so every later wrapper
            // call is ignored.
            Log.e(TAG, "publishChannelCode:" + publishChannelCode + " 无效");
        }
    }

    /**
     * Does nothing for a null context or before a successful init. pause follows the same rule.
     */
    public static void resume(Context pActivity) {
        if (pActivity != null && initialized) {
            TeaAgent.onResume(pActivity);
        }
    }

    public static void pause(Context pActivity) {
        if (pActivity != null && initialized) {
            TeaAgent.onPause(pActivity);
        }
    }

    /**
     * Like the other event wrappers, it logs the arguments and passes them through unchanged, and
     * only after a successful init.
     */
    public static void setRegister(String method, boolean is_success) {
        if (initialized) {
            Log.d(TAG, "EventUtils.setRegister start...");
            Log.d(TAG, "method:" + method);
            Log.d(TAG, "is_success:" + is_success);
            EventUtils.setRegister(method, is_success);
            Log.d(TAG, "EventUtils.setRegister end...");
        }
    }

    public static void setLogin(String method, boolean is_success) {
        if (initialized) {
            Log.d(TAG, "EventUtils.setLogin start...");
            Log.d(TAG, "method:" + method);
            Log.d(TAG, "is_success:" + is_success);
            EventUtils.setLogin(method, is_success);
            Log.d(TAG, "EventUtils.setLogin end...");
        }
    }

    public static void setAccessAcount(String method, boolean is_success) {
        if (initialized) {
            Log.d(TAG, "EventUtils.setAccessAcount start...");
            Log.d(TAG, "method:" + method);
            Log.d(TAG, "is_success:" + is_success);
            EventUtils.setAccessAcount(method, is_success);
            Log.d(TAG, "EventUtils.setAccessAcount end...");
        }
    }

    /**
     * Every value, including the integer currency_amount, is forwarded as given.
     */
    public static void setPurchase(String content_type, String content_name, String content_id, int content_num, String payment_channel, String currency, boolean is_success, int currency_amount) {
        if (initialized) {
            Log.d(TAG, "EventUtils.setPurchase start...");
            Log.d(TAG, "content_type:" + content_type + ",content_name:" + content_name + ",content_id:" + content_id + ",content_num:" + content_num + ",payment_channel:" + payment_channel + ",currency:" + currency + ",is_success:" + is_success + ",currency_amount:" + currency_amount);
            EventUtils.setPurchase(content_type, content_name, content_id, content_num, payment_channel, currency, is_success, currency_amount);
            Log.d(TAG, "EventUtils.setPurchase end...");
        }
    }

    public static void onEventV3(String eventId, JSONObject jsonObject) {
        if (initialized) {
            Log.d(TAG, "AppLogNewUtils.onEventV3 start...");
            Log.d(TAG, "eventId:" + eventId);
            AppLogNewUtils.onEventV3(eventId, jsonObject);
            Log.d(TAG, "AppLogNewUtils.onEventV3 end...");
        }
    }

    /**
     * If jsonData does not parse, obj stays null and the event is still sent with a null payload.
     */
    public static void onEventV3(String eventId, String jsonData) {
        if (initialized) {
            JSONObject obj = null;
            try {
                obj = new JSONObject(jsonData);
                Log.d(TAG, obj.toString());
            } catch (Throwable ex) {
                Log.e(TAG, "Could not parse malformed JSON: \"" + jsonData + "\"");
            }
            onEventV3(eventId, obj);
        }
    }

    /**
     * Returns "" when init has not succeeded or when the SDK returns no configs, and otherwise
     * returns the configs as JSON text.
     */
    public static String getAbTestConfigs() {
        if (!initialized) {
            return "";
        }
        JSONObject json = TeaAgent.getAbTestConfigs();
        if (json == null) {
            return "";
        }
        return json.toString();
    }
}
