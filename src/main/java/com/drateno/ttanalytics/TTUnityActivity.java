/*
 * Adds analytics to the activity lifecycle: it initializes with the application context after
 * super.onCreate and forwards pause and resume after the superclass handlers run.
 */
package com.drateno.ttanalytics;

import android.os.Bundle;

import com.drateno.plugin.u3d.Yodo1UnityActivity;

public class TTUnityActivity extends Yodo1UnityActivity {
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TTAnalytics.init(getApplication());
    }

    protected void onPause() {
        super.onPause();
        TTAnalytics.pause(this);
    }

    protected void onResume() {
        super.onResume();
        TTAnalytics.resume(this);
    }
}
