package com.gartevan.tvserial.sabtvguide.AdsActivity;

import android.os.Bundle;

import b.b.c.h;

/**
 * Opened by the exit dialog's Exit button: closes every screen of the task, so the app exits.
 */
public class Act_Sub_Exit extends h {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finishAffinity();
    }
}
