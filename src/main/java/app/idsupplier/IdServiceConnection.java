/*
 * Receives the binding result for a remote identifier service and stores it in the linked
 * IdSupplierImpl, whose isSupported then calls through it. Both impl and its connectListener must
 * be set before binding, because both callbacks dereference them.
 */
package app.idsupplier;

import app.idsupplier.remote.IdSupplier;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

public class IdServiceConnection implements ServiceConnection {
	public IdSupplierImpl impl;

	@Override
	public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
		int code = IdSupplier.Stub.code;
		IdSupplier service = null;
		if (iBinder != null) {
			IInterface localInterface = iBinder.queryLocalInterface("com.android.creator.IdsSupplier");
			// Same-process services return themselves from queryLocalInterface; otherwise the
			// binder is wrapped in a Proxy. A null binder leaves service null, and the listener is
			// still called.
			if (localInterface != null && (localInterface instanceof IdSupplier)) {
				service = (IdSupplier) localInterface;
			} else {
				service = new IdSupplier.Stub.Proxy(iBinder);
			}
		}
		this.impl.service = service;
		this.impl.connectListener.connectSuccess(true);
	}

	@Override
	public void onServiceDisconnected(ComponentName componentName) {
		this.impl.service = null;
	}

}
