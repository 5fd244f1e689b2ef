/*
 * Stand-in for the Google Analytics v3 Tracker: no service is reached. It keeps the fields that
 * are set and logs each hit it is sent, with those fields, under the tag "GAV3".
 */
package com.google.analytics.tracking.android;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class Tracker {
    static final String LOG_TAG = "GAV3";
    private final Map<String, String> fields = new HashMap<String, String>();

    public void set(String key, String value) {
        fields.put(key, value);
    }

    public void send(Map<String, String> params) {
        Map<String, String> hit = new HashMap<String, String>(fields);
        hit.putAll(params);
        Log.i(LOG_TAG, "hit " + hit);
    }
}
