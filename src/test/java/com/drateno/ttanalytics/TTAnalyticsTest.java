/*
 * Tests TTAnalytics under Robolectric by reading back what the TeaAgent stub writes to the Android
 * log under its tag, in order. Each test starts from cleared static state, calls TTAnalytics, and
 * compares the log with the exact lines expected. The gate tests edit the manifest meta-data
 * bundle in place and the raw config in memory before calling init.
 */
package com.drateno.ttanalytics;

import static com.drateno.ttanalytics.AnalyticsTestSupport.STAMP;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;

import com.ss.android.common.applog.TeaAgent;
import com.ss.android.common.applog.TeaConfigBuilder;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class TTAnalyticsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws ReflectiveOperationException {
        // The initialised flag, the properties singleton and the stub's config are static and
        // shared across tests; without this, an earlier init would make later tests report when
        // they expect nothing.
        AnalyticsTestSupport.resetProcessState();
    }

    private void initAndClear() {
        TTAnalytics.init(app);
        // init is expected to log its own init event with null params before the debug line, so
        // the stub must be configured before debug is switched on.
        assertEquals(Arrays.asList(STAMP + "init params=null", "debug=true"), AnalyticsTestSupport.reports());
        // Clearing the log here leaves only the test's own reports to compare.
        ShadowLog.clear();
    }

    private Bundle metaData() {
        // This is the bundle the shadow package manager hands out, so removing or putting a key
        // here changes what init reads from the manifest meta-data.
        return shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData;
    }

    @Test
    public void accountEventsReportMethodAndSuccess() {
        initAndClear();
        TTAnalytics.setRegister("phone", true);
        TTAnalytics.setLogin("guest", false);
        TTAnalytics.setAccessAcount("wechat", true);
        // Each account event carries method then is_success, with the boolean as JSON true or
        // false rather than text.
        assertEquals(Arrays.asList(
                STAMP + "register params={\"method\":\"phone\",\"is_success\":true}",
                STAMP + "login params={\"method\":\"guest\",\"is_success\":false}",
                STAMP + "access_account params={\"method\":\"wechat\",\"is_success\":true}"),
                AnalyticsTestSupport.reports());
    }

    @Test
    public void purchaseReportsItsEightValues() {
        initAndClear();
        TTAnalytics.setPurchase("gem", "Gem pack", "gem_10", 10, "alipay", "CNY", true, 6);
        // The counts 10 and 6 stay JSON numbers, and the eight keys keep the order in which they
        // were passed.
        assertEquals(Collections.singletonList(STAMP + "purchase params={\"content_type\":\"gem\","
                        + "\"content_name\":\"Gem pack\",\"content_id\":\"gem_10\",\"content_num\":10,"
                        + "\"payment_channel\":\"alipay\",\"currency\":\"CNY\",\"is_success\":true,\"currency_amount\":6}"),
                AnalyticsTestSupport.reports());
    }

    @Test
    public void customEventsReportTheirParamsAndMalformedJsonStillGoesWithNull() throws Exception {
        initAndClear();
        TTAnalytics.onEventV3("level_up", new JSONObject().put("level", 3));
        TTAnalytics.onEventV3("shop_open", "{\"tab\":\"gems\"}");
        // "{tab:" is not valid JSON, yet the event is still expected to go out, with params null,
        // rather than being dropped or throwing.
        TTAnalytics.onEventV3("broken", "{tab:");
        assertEquals(Arrays.asList(
                STAMP + "level_up params={\"level\":3}",
                STAMP + "shop_open params={\"tab\":\"gems\"}",
                STAMP + "broken params=null"),
                AnalyticsTestSupport.reports());
    }

    @Test
    public void abTestConfigsAreEmptyBeforeInitAndWhenNoneThenTheSdksJson() throws Exception {
        TeaAgent.setAbTestConfigs(new JSONObject().put("button_color", "red"));
        // Before init this gives an empty string even though the stub already holds configs.
        assertEquals("", TTAnalytics.getAbTestConfigs());

        TTAnalytics.init(app);
        assertEquals("{\"button_color\":\"red\"}", TTAnalytics.getAbTestConfigs());
        TeaAgent.setAbTestConfigs(null);
        // After init a null config also gives an empty string rather than "null".
        assertEquals("", TTAnalytics.getAbTestConfigs());
    }

    @Test
    public void callsBeforeInitReportNothing() {
        // The stub is started directly, so it would log any report it gets; an empty log then
        // shows that TTAnalytics itself drops calls until its own init has run.
        TeaAgent.init(TeaConfigBuilder.create(app).setAid(1).createTeaConfig());
        // Removes the stub's own init line.
        ShadowLog.clear();
        TTAnalytics.resume(app);
        TTAnalytics.pause(app);
        TTAnalytics.setRegister("phone", true);
        TTAnalytics.setLogin("phone", true);
        TTAnalytics.setAccessAcount("phone", true);
        TTAnalytics.setPurchase("gem", "Gem pack", "gem_10", 10, "alipay", "CNY", true, 6);
        TTAnalytics.onEventV3("level_up", new JSONObject());
        TTAnalytics.onEventV3("level_up", "{}");
        assertEquals(Collections.emptyList(), AnalyticsTestSupport.reports());
    }

    @Test
    public void initRefusesAMissingAppIdAppNameOrChannelList() {
        for (String key : Arrays.asList("TTAnalytics_AppId", "TTAnalytics_AppName", "TTAnalytics_PublishChannels")) {
            // Each key is restored after its iteration, so only one of the three is missing at a
            // time.
            Bundle saved = new Bundle(metaData());
            metaData().remove(key);
            TTAnalytics.init(app);
            TTAnalytics.setRegister("phone", true);
            // The key is the failure message; even the init line must be absent, so init is
            // refused outright.
            assertEquals(key, Collections.emptyList(), AnalyticsTestSupport.reports());
            metaData().putAll(saved);
        }
    }

    @Test
    public void channelGateAcceptsOnlyListedCodesOrAll() throws ReflectiveOperationException {
        // channels, channel code of the config, the channel reported or null when refused
        String[][] cases = {
                {"GameCenter", "GameCenter", "GameCenter"},
                {"Other", "GameCenter", null},
                {"All", "AnyCode", "AnyCode"},
                {"All|Other", "AnyCode", null},
                {"Other|Drateno", "", "Drateno"},
        };
        for (String[] c : cases) {
            // Every case calls init, so the state has to be cleared again on each pass.
            AnalyticsTestSupport.resetProcessState();
            ShadowLog.clear();
            metaData().putString("TTAnalytics_PublishChannels", c[0]);
            // The raw config has to be loaded first, since a put before loading returns false.
            TTPropertiesUtils.getInstance().initProperties(app);
            assertTrue(TTPropertiesUtils.getInstance().putBasicConfigValue("CHANNEL_CODE_PUBLISH", c[1]));
            TTAnalytics.init(app);
            // The stamp is spelt out here because the reported channel changes from case to case.
            assertEquals(c[0] + " / " + c[1],
                    c[2] == null ? Collections.emptyList()
                            : Arrays.asList("aid=165432 app=DemoGame channel=" + c[2] + " event=init params=null", "debug=true"),
                    AnalyticsTestSupport.reports());
        }
    }
}
