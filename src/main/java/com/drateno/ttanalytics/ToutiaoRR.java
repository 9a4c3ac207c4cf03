package com.drateno.ttanalytics;

import android.content.Context;

/**
 * Looks up the app's resource ids by name at run time.
 */
public class ToutiaoRR {
    /**
     * Returns the id of the raw resource with this name, or 0 when there is none.
     */
    public static int raw(Context context, String name) {
        return context.getResources().getIdentifier(name, "raw", context.getPackageName());
    }
}
