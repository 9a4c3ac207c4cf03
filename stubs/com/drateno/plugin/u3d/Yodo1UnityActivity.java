package com.drateno.plugin.u3d;

import android.app.Activity;

/**
 * Stand-in for the game's Unity player activity. Unity is an engine that is not rebuilt here, so
 * this is a plain Activity that the plug-in's activity can extend and Android can launch.
 */
public class Yodo1UnityActivity extends Activity {
}
