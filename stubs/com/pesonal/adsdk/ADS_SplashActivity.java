// Stand-in for the ad SDK's base splash activity.
package com.pesonal.adsdk;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;

/** Base activity holding the config URL, connection state and small helpers. */
public class ADS_SplashActivity extends androidx.appcompat.app.AppCompatActivity {
    /** The config URL; the setting points at the local config stand-in. */
    public String Site_Url = System.getProperty("adsdk.config.url", "http://localhost:8080/");
    public boolean needInternet = true;
    public boolean connected = true;
    public Handler handler;
    public Runnable runnable;

    /** True when there is an active, connected network. */
    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** The ad state kept in the ad_pref preferences, 0 when none. */
    public int readAdState() {
        return getSharedPreferences("ad_pref", 0).getInt("ad_state", 0);
    }

    /** The installed versionCode, 0 if not found. */
    public int getUpdateInfo() {
        try {
            return (int) getPackageManager().getPackageInfo(getPackageName(), 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
