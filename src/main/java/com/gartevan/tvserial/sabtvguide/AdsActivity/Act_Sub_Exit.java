package com.gartevan.tvserial.sabtvguide.AdsActivity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Opened by the exit dialog's Exit button: closes every screen of the task, so the app exits.
 */
public class Act_Sub_Exit extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Ends this activity and every activity below it in the task that shares its affinity, so
        // no screen is left to return to.
        finishAffinity();
    }
}
