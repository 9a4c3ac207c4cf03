/*
 * Holds two lazily loaded Properties sets: one from a raw resource named by FILE_NAME_PROPERTIES
 * and one from an assets file. getInstance creates one shared instance on its first call.
 * initProperties must run before getBasicConfigValue or putBasicConfigValue can see data; until
 * then they return null and false. Each static loader closes its stream on every path it takes.
 */
package com.drateno.ttanalytics;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class TTPropertiesUtils {
    public static final String FILE_NAME_PROPERTIES = "drateno_games_config";
    private static TTPropertiesUtils mInstance;
    private Properties mBasicConfig;
    private Properties mBasicConfig_assets;

    private TTPropertiesUtils() {
    }

    public static TTPropertiesUtils getInstance() {
        if (mInstance == null) {
            mInstance = new TTPropertiesUtils();
        }
        return mInstance;
    }

    /**
     * Returns null when raw is not positive. ppt is created before the resource is opened, so an
     * Exception during open or load returns an empty or partly filled Properties instead of null.
     * Other Throwables are rethrown after the stream is closed.
     */
    public static Properties getPropertiesFromRaw(Context context, int raw) {
        Properties ppt = null;
        if (raw > 0) {
            InputStream inStream = null;
            try {
                ppt = new Properties();
                inStream = context.getResources().openRawResource(raw);
                ppt.load(inStream);
                if (inStream != null) {
                    try {
                        inStream.close();
                    } catch (IOException closeError) {
                        closeError.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                if (inStream != null) {
                    try {
                        inStream.close();
                    } catch (IOException closeError) {
                        closeError.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (inStream != null) {
                    try {
                        inStream.close();
                    } catch (IOException closeError) {
                        closeError.printStackTrace();
                    }
                }
            } catch (Throwable th) {
                if (inStream != null) {
                    try {
                        inStream.close();
                    } catch (IOException closeError) {
                        closeError.printStackTrace();
                    }
                }
                throw th;
            }
        }
        return ppt;
    }

    /**
     * Returns null for an empty or null fileName. If the asset cannot be opened or read, the
     * Exception is swallowed and an empty or partial Properties comes back.
     */
    public static Properties getPropertiesFromAssets(Context context, String fileName) {
        Properties ppt = null;
        InputStream inStream = null;
        try {
            if (!TextUtils.isEmpty(fileName)) {
                ppt = new Properties();
                inStream = context.getAssets().open(fileName);
                ppt.load(inStream);
            }
            if (inStream != null) {
                try {
                    inStream.close();
                } catch (IOException closeError) {
                    closeError.printStackTrace();
                }
            }
        } catch (Exception e) {
            if (inStream != null) {
                try {
                    inStream.close();
                } catch (IOException closeError) {
                    closeError.printStackTrace();
                }
            }
        } catch (Throwable th) {
            if (inStream != null) {
                try {
                    inStream.close();
                } catch (IOException closeError) {
                    closeError.printStackTrace();
                }
            }
            throw th;
        }
        return ppt;
    }

    public void initProperties(Context context) {
        if (this.mBasicConfig == null) {
            // Only a positive id returned for the name is loaded. Otherwise mBasicConfig stays
            // null, and the next call tries again.
            int raw = ToutiaoRR.raw(context, FILE_NAME_PROPERTIES);
            if (raw > 0) {
                this.mBasicConfig = getPropertiesFromRaw(context, raw);
            }
        }
    }

    public String getBasicConfigValue(String key) {
        if (this.mBasicConfig == null) {
            return null;
        }
        return this.mBasicConfig.getProperty(key);
    }

    /**
     * Changes only the in-memory copy. It returns false, and stores nothing, until initProperties
     * has loaded the file.
     */
    public boolean putBasicConfigValue(String key, String value) {
        if (this.mBasicConfig == null) {
            return false;
        }
        this.mBasicConfig.put(key, value);
        return true;
    }

    /**
     * The first call fixes the cached set, so a later call with another fileName still reads the
     * first file. For example, reading "a" and then "b" looks up keys in "a".
     */
    public String getBasicConfigValueFromAssets(Context context, String fileName, String key) {
        if (this.mBasicConfig_assets == null) {
            this.mBasicConfig_assets = getPropertiesFromAssets(context, fileName);
        }
        return this.mBasicConfig_assets.getProperty(key);
    }
}
