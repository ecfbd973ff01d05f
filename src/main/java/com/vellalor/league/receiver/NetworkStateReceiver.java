/*
 * Each broadcast is checked for the connectivity action, turned into one int and handed to a
 * static listener on MainActivity. The value is the active network's type constant, for example
 * ConnectivityManager.TYPE_WIFI (1). If nobody has set the listener, the change is dropped.
 */
package com.vellalor.league.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.vellalor.league.ui.activity.MainActivity;

/**
 * Reports connectivity changes to the main screen: the active network's type, or -1 when there is
 * no connection.
 */
public class NetworkStateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action is ignored, even if the receiver is registered for more.
        if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // A network that exists but is not connected also yields -1, as does a missing service.
        int state = info != null && info.isConnected() ? info.getType() : -1;
        // Read once per broadcast; setting the field to null stops delivery without unregistering.
        if (MainActivity.networkListener != null) {
            MainActivity.networkListener.onNetworkChanged(state);
        }
    }

    public interface NetworkListener {
        void onNetworkChanged(int netWorkState);
    }
}
