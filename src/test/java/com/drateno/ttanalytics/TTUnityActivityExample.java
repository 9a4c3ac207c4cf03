/*
 * Runs the plug-in end to end as a demonstration rather than a check: Robolectric launches the
 * launcher activity named in the manifest, then each TTAnalytics call a game would make is made
 * once, and the stub's reports and a few values are printed to the console. Nothing is asserted.
 */
package com.drateno.ttanalytics;

import android.app.Application;
import android.content.Intent;

import com.ss.android.common.applog.TeaAgent;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: Robolectric, as the Android host, launches the manifest's launcher activity, then the
 * game's Unity scripts make each of their calls once. Run with
 * mvn -q test -Dtest=TTUnityActivityExample
 */
@RunWith(RobolectricTestRunner.class)
public class TTUnityActivityExample {
    @Test
    public void run() throws Exception {
        // Robolectric echoes every log line to this stream, so each stub report shows on the
        // console as it happens.
        ShadowLog.stream = System.out;
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("launching " + launch.getComponent().getClassName());
        ActivityController<TTUnityActivity> activity = Robolectric.buildActivity(TTUnityActivity.class, launch);
        // Creating the activity runs init, and each resume and pause reports a session event, so
        // this prints one init, two resumes and one pause.
        activity.create().resume().pause().resume();

        // These calls follow the launch, so init has already run and each of them is reported.
        TTAnalytics.setRegister("phone", true);
        TTAnalytics.setLogin("phone", true);
        TTAnalytics.setAccessAcount("guest", false);
        TTAnalytics.setPurchase("gem", "Gem pack", "gem_10", 10, "alipay", "CNY", true, 6);
        TTAnalytics.onEventV3("level_up", new JSONObject().put("level", 3));
        TTAnalytics.onEventV3("shop_open", "{\"tab\":\"gems\"}");
        // No configs have been assigned yet, so this prints an empty string between the quotes.
        System.out.println("getAbTestConfigs: \"" + TTAnalytics.getAbTestConfigs() + "\"");
        // Imitates the server assigning a config, after which the next call returns its JSON text.
        TeaAgent.setAbTestConfigs(new JSONObject().put("button_color", "red"));
        System.out.println("getAbTestConfigs after the server assigned one: " + TTAnalytics.getAbTestConfigs());

        TTPropertiesUtils config = TTPropertiesUtils.getInstance();
        // Gives whatever value the singleton holds in memory from the raw config, or null if that
        // config was never loaded.
        System.out.println("raw CHANNEL_CODE_PUBLISH: " + config.getBasicConfigValue("CHANNEL_CODE_PUBLISH"));
        System.out.println("assets CHANNEL_CODE_PUBLISH: " + config.getBasicConfigValueFromAssets(
                app, TTPropertiesUtils.FILE_NAME_PROPERTIES, "CHANNEL_CODE_PUBLISH"));
    }
}
