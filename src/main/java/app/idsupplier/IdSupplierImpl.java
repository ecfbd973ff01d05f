/*
 * Checks support through a remote identifier service; IdServiceConnection stores that service's
 * binder in service on connect and clears it on disconnect.
 */
package app.idsupplier;

import app.idsupplier.remote.IdSupplier;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.RemoteException;

import app.supplier.ConnectListener;
import app.supplier.IdSupplierApi;

import java.util.Objects;

public class IdSupplierImpl implements IdSupplierApi {
	public Context applicationContext;
	public IdSupplier service;
	public ServiceConnection serviceConnection;
	public ConnectListener connectListener;

	/**
	 * Returns false while no service is bound, or when the remote call throws RemoteException,
	 * which is only printed.
	 */
	public boolean isSupported() {
		boolean isSupport = false;
		if (this.service != null) {
			try {
				isSupport = this.service.isSupported();
			} catch (RemoteException e) {
				e.getMessage();
				e.printStackTrace();
			}
		}
		Objects.toString(this.service);
		return isSupport;
	}
}
