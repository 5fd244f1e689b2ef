/*
 * Caches the device height and width in static fields. Each getter fills its field from shared
 * preferences on the first read. The setters change only the in-memory value. UNKNOWN (-1) marks a
 * value that is neither cached nor stored.
 */
package net.dralevo.hazmat;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import net.dralevo.hazmat.constants.SharedPreferencesConstants;

public class MyApplication extends Application {
    public static final int UNKNOWN = -1;
    private static int deviceHeight = UNKNOWN;
    private static int deviceWidth = UNKNOWN;


    public static int getDeviceHeight(Context context) {
        // If the preference is also missing, the field stays UNKNOWN, so the next call reads
        // preferences again instead of caching the miss.
        if (deviceHeight == UNKNOWN) {
            SharedPreferences preferences = context.getSharedPreferences(SharedPreferencesConstants.NAME, Context.MODE_PRIVATE);
            deviceHeight = preferences.getInt(SharedPreferencesConstants.DEVICE_HEIGHT, UNKNOWN);
        }

        return deviceHeight;
    }

    public static void setDeviceHeight(int deviceHeight) {
        MyApplication.deviceHeight = deviceHeight;
    }

    public static int getDeviceWidth(Context context) {
        if (deviceWidth == UNKNOWN) {
            SharedPreferences preferences = context.getSharedPreferences(SharedPreferencesConstants.NAME, Context.MODE_PRIVATE);
            deviceWidth = preferences.getInt(SharedPreferencesConstants.DEVICE_WIDTH, UNKNOWN);
        }

        return deviceWidth;
    }

    public static void setDeviceWidth(int deviceWidth) {
        MyApplication.deviceWidth = deviceWidth;
    }

}
