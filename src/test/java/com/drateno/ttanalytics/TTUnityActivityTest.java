/*
 * Launches the activity named as the launcher in the manifest and checks that creating, resuming
 * and pausing it produces the full sequence of reports: the init stamped from the manifest and the
 * raw config, the debug line, then the session events.
 */
package com.drateno.ttanalytics;

import static com.drateno.ttanalytics.AnalyticsTestSupport.STAMP;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class TTUnityActivityTest {
    @Before
    public void setUp() throws ReflectiveOperationException {
        AnalyticsTestSupport.resetProcessState();
    }

    @Test
    public void launchInitialisesFromManifestAndRawConfigAndReportsTheSession() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Ties the test to the manifest, so it fails if a different launcher activity is declared
        // there.
        assertEquals(TTUnityActivity.class.getName(), launch.getComponent().getClassName());

        Robolectric.buildActivity(TTUnityActivity.class, launch).create().resume().pause();

        // The resume and pause events name the activity class because the stub reports the class
        // name of the context it receives.
        assertEquals(Arrays.asList(
                STAMP + "init params=null",
                "debug=true",
                STAMP + "resume " + TTUnityActivity.class.getName() + " params=null",
                STAMP + "pause " + TTUnityActivity.class.getName() + " params=null"),
                AnalyticsTestSupport.reports());
    }
}
