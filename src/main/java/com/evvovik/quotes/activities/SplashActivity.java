/*
 * Shows the splash layout, then after DELAY_MS starts MainActivity and finishes itself so that
 * back does not return here.
 */
package com.evvovik.quotes.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.evvovik.quotes.R;

/**
 * Launcher: shows the app name for a moment, then opens MainActivity.
 */
public class SplashActivity extends AppCompatActivity {
    public static final long DELAY_MS = 1000;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Posted on the main looper, it runs on the main thread one second (1000 ms) after
        // onCreate.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }, DELAY_MS);
    }
}
