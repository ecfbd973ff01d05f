/*
 * Binder interface with a single call, isSupported. Stub.Proxy marshals the call across processes:
 * it writes the interface token, sends the first call transaction, then reads an exception slot
 * and an int from the reply.
 */
package app.idsupplier.remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface of the system device id supplier service.
 */
public interface IdSupplier extends IInterface {
    boolean isSupported() throws RemoteException;

    abstract class Stub extends Binder implements IdSupplier {
        public static final int code = 0;
        /**
         * Written at the start of every request; the service checks it against its own descriptor,
         * so the text must match the service's exactly.
         */
        static final String DESCRIPTOR = "com.android.creator.IdsSupplier";
        static final int TRANSACTION_IS_SUPPORTED = IBinder.FIRST_CALL_TRANSACTION;

        /**
         * Client side of the service in another process.
         */
        public static class Proxy implements IdSupplier {
            public IBinder remote;

            public Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public boolean isSupported() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Flags of 0 make this a blocking two-way call, so the reply is filled in
                    // before this returns.
                    remote.transact(TRANSACTION_IS_SUPPORTED, data, reply, 0);
                    // Rethrows any exception the service wrote into the reply, before the result
                    // is read.
                    reply.readException();
                    // Any non-zero int means true.
                    return reply.readInt() != 0;
                } finally {
                    // Both parcels go back to the pool even when the call throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
