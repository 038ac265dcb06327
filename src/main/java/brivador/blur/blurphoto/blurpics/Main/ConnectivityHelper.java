/*
 * Performs the same network check as ConnectivityChecker in a separate singleton with its own
 * state. isOnline is true only when an active network exists and is both available and connected.
 * On an exception it logs and returns the last stored result, which is false before any successful
 * check. The context passed to getInstance is stored statically but is not used by isOnline.
 */
package brivador.blur.blurphoto.blurpics.Main;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public class ConnectivityHelper {
    static Context context;
    private static ConnectivityHelper instance = new ConnectivityHelper();
    ConnectivityManager connectivityManager;
    boolean connected = false;

    public static ConnectivityHelper getInstance(Context ctx) {
        context = ctx;
        return instance;
    }

    public boolean isOnline(Context context) {
        try {
            connectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
             NetworkInfo info = connectivityManager.getActiveNetworkInfo();
            connected = (info != null && info.isAvailable() && info.isConnected());
            return connected;

        } catch (Exception e) {
            System.out.println("CheckConnectivity Exception: " + e.getMessage());
            Log.v("connectivity", e.toString());
        }
        return connected;
    }

}
