package com.drateno.ttanalytics;

import com.ss.android.common.applog.TeaAgent;

import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The tests share one sandbox, so the process-wide state of a run is cleared before each test.
 */
final class AnalyticsTestSupport {
    /** How the analytics SDK stamps each report under the shipped manifest and raw config. */
    static final String STAMP = "aid=165432 app=DemoGame channel=GameCenter event=";

    private AnalyticsTestSupport() {
    }

    static void resetProcessState() throws ReflectiveOperationException {
        setStatic(TTAnalytics.class, "initialized", false);
        setStatic(TTPropertiesUtils.class, "mInstance", null);
        setStatic(TeaAgent.class, "sConfig", null);
        TeaAgent.setAbTestConfigs(null);
    }

    /** What the analytics SDK reported so far, one message a report. */
    static List<String> reports() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(TeaAgent.TAG)) {
            messages.add(item.msg);
        }
        return messages;
    }

    private static void setStatic(Class<?> type, String name, Object value) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
