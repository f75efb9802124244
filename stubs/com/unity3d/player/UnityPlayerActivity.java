// Stand-in for the Unity engine's player activity: it shows the app's static splash where the engine would load the game.
package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

public class UnityPlayerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView splash = new ImageView(this);
        // The real UnityPlayerActivity sets a UnityPlayer view and starts the engine. This stub
        // looks the splash up by name, so a missing drawable yields id 0.
        splash.setImageResource(getResources().getIdentifier("unity_static_splash", "drawable", getPackageName()));
        setContentView(splash);
    }
}
