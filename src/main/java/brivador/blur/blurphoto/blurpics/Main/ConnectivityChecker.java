/*
 * Reports whether the device has an active network that is both available and connected, through
 * one shared instance. getInstance stores the given context in a static field, but isOnline uses
 * only its own argument. The result is kept in the connected field. If the system lookup throws,
 * the previous value is returned, which is false before any successful check.
 */
package brivador.blur.blurphoto.blurpics.Main;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public class ConnectivityChecker {
    static Context context;
    private static ConnectivityChecker instance = new ConnectivityChecker();
    ConnectivityManager connectivityManager;
    boolean connected = false;

    public static ConnectivityChecker getInstance(Context ctx) {
        context = ctx;
        return instance;
    }

    public boolean isOnline(Context context) {
        try {
            connectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // A null NetworkInfo means there is no active network, which gives false.
            connected = (networkInfo != null && networkInfo.isAvailable() &&
                    networkInfo.isConnected());
            return connected;

        } catch (Exception e) {
            System.out
                    .println("CheckConnectivity Exception: " + e.getMessage());
            Log.v("connectivity", e.toString());
        }
        return connected;
    }

}
