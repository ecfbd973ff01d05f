/*
 * A minimal binder interface: Stub carries a constant code, and Proxy only wraps a remote IBinder
 * and returns it from asBinder.
 */
package app.openid.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IOpenId extends IInterface {
    abstract class Stub extends Binder implements IOpenId {
        public static final int code = 0;

        public static class Proxy implements IOpenId {
            public IBinder remote;

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            public Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }
        }

    }
}
