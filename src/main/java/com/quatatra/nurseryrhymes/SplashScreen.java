/*
 * Shows a full-screen splash layout with a progress bar and writes banner, interstitial and
 * network settings into the private ADS_CONFIG preferences. The same preferences object is stored
 * in AdConfig.preferences. It then runs a ProgressTask with code 1 on a new background thread.
 */
package com.quatatra.nurseryrhymes;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import adconfig.AdConfig;

import androidx.appcompat.app.AppCompatActivity;

import app.rhymes.ProgressTask;

public class SplashScreen extends AppCompatActivity implements ui.Target {
    public static final int LOADING_STATE = 0;
    public ProgressBar progressBar;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this call comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.splash_screen);
        progressBar = findViewById(R.id.splash_screen_progress_bar);
        SharedPreferences.Editor editor = (AdConfig.preferences = getSharedPreferences("ADS_CONFIG", MODE_PRIVATE)).edit();
        editor.putString("banner", "YOUR_BANNER_AD_UNIT_ID");
        editor.putString("intersial", "YOUR_INTERSTITIAL_AD_UNIT_ID");
        editor.putString("actived", "admob");
        editor.apply();
        new Thread(new ProgressTask(this, 1)).start();
    }
}
