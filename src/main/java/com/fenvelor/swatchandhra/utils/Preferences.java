/*
 * Each setter opens an editor and applies one key, so the write reaches disk in the background
 * while a getter called right after already sees the new value. init() must run before the first
 * getIns(); until then getIns() returns null. Every string getter answers "" for an unset key, so
 * callers cannot tell unset from empty.
 */
package com.fenvelor.swatchandhra.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings, over one SharedPreferences file. The Application hands it the
 * context at start; callers reach it through getIns().
 */
public class Preferences {

    private static final String AGENCY_NAME = "agency_name";
    private static final String SURVEY_NAME = "survey_name";
    private static final String REMEMBER_ME = "remember_me";
    private static final String AADHAAR_NO = "aadhaar_no";
    private static final String LATITUDE = "latitude";
    private static final String LONGITUDE = "longitude";

    /**
     * Set only by init(); a second init() replaces it with a new wrapper over the same file.
     */
    private static Preferences ins;
    private final SharedPreferences sharedPreferences;

    private Preferences(Context context) {
        sharedPreferences = context.getSharedPreferences("survey_preferences", Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        // The application context is kept instead of the caller's, so this process-wide instance
        // does not hold on to an Activity.
        ins = new Preferences(context.getApplicationContext());
    }

    public static Preferences getIns() {
        return ins;
    }

    public void setAgencyName(String agencyName) {
        sharedPreferences.edit().putString(AGENCY_NAME, agencyName).apply();
    }

    public String getAgencyName() {
        return sharedPreferences.getString(AGENCY_NAME, "");
    }

    public void setSurveyName(String surveyName) {
        sharedPreferences.edit().putString(SURVEY_NAME, surveyName).apply();
    }

    public String getSurveyName() {
        return sharedPreferences.getString(SURVEY_NAME, "");
    }

    public void setRememberMe(boolean rememberMe) {
        sharedPreferences.edit().putBoolean(REMEMBER_ME, rememberMe).apply();
    }

    public void setAadhaarNo(String aadhaarNo) {
        sharedPreferences.edit().putString(AADHAAR_NO, aadhaarNo).apply();
    }

    public String getAadhaarNo() {
        return sharedPreferences.getString(AADHAAR_NO, "");
    }

    public void setLatitude(String latitude) {
        sharedPreferences.edit().putString(LATITUDE, latitude).apply();
    }

    public String getLatitude() {
        return sharedPreferences.getString(LATITUDE, "");
    }

    public void setLongitude(String longitude) {
        sharedPreferences.edit().putString(LONGITUDE, longitude).apply();
    }

    public String getLongitude() {
        return sharedPreferences.getString(LONGITUDE, "");
    }

    /**
     * Removes every key at once: agency, surveyor, Aadhaar number and location; the logout test
     * expects the surveyor name to read "" afterwards.
     */
    public void clear() {
        sharedPreferences.edit().clear().apply();
    }
}
