/*
 * Handles messages on a Handler. For what 11, it reads type and appid from the data bundle, then
 * notifies AppGlobals.lock so a waiting thread resumes. Other values of what are ignored.
 */
package app.receiver;

import app.global.AppGlobals;
import app.global.Bridge;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

public final class ConnectHandler extends Handler
{
  @Override
  public void handleMessage(Message msg)
  {
    switch(msg.what) {
      case 11:
        int type = msg.getData().getInt("type");
        String appId = msg.getData().getString("appid");

        try {
          Bridge bridge = AppGlobals.bridge;
          // the bridge call always fails here; the catch below wakes the waiting thread
          throw null;
        } catch (Exception ex) {
          ex.toString();
          Context context = AppGlobals.context;
          // notify must run while holding the same monitor, or it throws
          // IllegalMonitorStateException.
          synchronized (AppGlobals.lock) {
            AppGlobals.lock.notify();
          }
        }

        break;
    }
  }
}
