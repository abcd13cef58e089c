package com.example.android.uamp.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class Utils {

    /** The versionName of this app's package, or "" when the package manager has none. */
    public static String getAppVersionName(Context context) {
        try {
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return versionName == null ? "" : versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
