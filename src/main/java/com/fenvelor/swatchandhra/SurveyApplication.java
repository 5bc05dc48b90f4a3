package com.fenvelor.swatchandhra;

import android.app.Application;

import com.fenvelor.swatchandhra.utils.Preferences;

/**
 * Hands Preferences the app's context, since every caller reaches it through getIns() alone.
 */
public class SurveyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Preferences.init(this);
    }
}
