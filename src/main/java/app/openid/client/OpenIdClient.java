/*
 * Holds one shared client whose connection callback stores the bound service and wakes one thread
 * waiting on lock. A thread that waits on lock before the connection arrives resumes after that
 * notify and can then read service. A disconnect sets service back to null.
 */
package app.openid.client;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

public class OpenIdClient {
    public IOpenId service = null;
    public String openIdValue = null;
    public String openIdExtra = null;
    public final Object lock = new Object();
    public ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            OpenIdClient client = OpenIdClient.this;
            IOpenId openId = null;
            int code = IOpenId.Stub.code;
            if (service != null) {
                // A service in the same process returns itself here; otherwise the binder is
                // wrapped in a Proxy. A null binder leaves service null.
                IInterface queryLocalInterface = service.queryLocalInterface("com.heytap.openid.IOpenID");
                if (queryLocalInterface != null && (queryLocalInterface instanceof IOpenId)) {
                    openId = (IOpenId) queryLocalInterface;
                } else {
                    openId = new IOpenId.Stub.Proxy(service);
                }
            }
            client.service = openId;
            synchronized (OpenIdClient.this.lock) {
                OpenIdClient.this.lock.notify();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            OpenIdClient.this.service = null;
        }
    };

    /**
     * The holder class is initialised on first access to instance, so only one OpenIdClient is
     * created.
     */
    public static class SingletonHolder {
        public static final OpenIdClient instance = new OpenIdClient();
    }
}
