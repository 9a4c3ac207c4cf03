/*
 * Tests the TTPropertiesUtils singleton's two lookups: the raw-resource config that initProperties
 * loads and putBasicConfigValue changes in memory, and a lookup that reads a properties file from
 * assets by name. setUp clears the singleton so each test starts with nothing loaded or cached.
 */
package com.drateno.ttanalytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TTPropertiesUtilsTest {
    private static final String KEY = "CHANNEL_CODE_PUBLISH";
    private final Context context = RuntimeEnvironment.getApplication();
    private TTPropertiesUtils utils;

    @Before
    public void setUp() throws ReflectiveOperationException {
        AnalyticsTestSupport.resetProcessState();
        utils = TTPropertiesUtils.getInstance();
    }

    @Test
    public void rawConfigIsReadAfterLoadAndChangedInMemory() {
        // Before initProperties there is no config, so a get gives null and a put returns false.
        assertNull(utils.getBasicConfigValue(KEY));
        assertFalse(utils.putBasicConfigValue(KEY, "Other"));

        utils.initProperties(context);
        assertEquals("GameCenter", utils.getBasicConfigValue(KEY));
        assertTrue(utils.putBasicConfigValue(KEY, "Other"));
        assertEquals("Other", utils.getBasicConfigValue(KEY));

        // Loading a second time keeps the in-memory change instead of rereading the raw file.
        utils.initProperties(context);
        assertEquals("Other", utils.getBasicConfigValue(KEY));
    }

    @Test
    public void assetsConfigIsReadAndTheFirstFileStaysCached() {
        assertEquals("GameCenter", utils.getBasicConfigValueFromAssets(context, TTPropertiesUtils.FILE_NAME_PROPERTIES, KEY));
        // Once a file has been read, a name that does not exist still yields the first file's
        // value, so the file name is ignored after the first read.
        assertEquals("GameCenter", utils.getBasicConfigValueFromAssets(context, "no_such_file", KEY));
    }

    @Test
    public void missingAssetsFileGivesNull() {
        // This gives null only because setUp cleared the singleton; the cache left by another test
        // would give GameCenter.
        assertNull(utils.getBasicConfigValueFromAssets(context, "no_such_file", KEY));
    }
}
