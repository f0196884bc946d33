/*
 * A Binder interface that asks another process for an oaid, a device id and an opt-out flag.
 * asInterface returns the local object when the binder lives in this process. Otherwise it wraps
 * the binder in RemoteInfoProxy, whose methods write an interface token, transact with fixed codes
 * (1 opt-out, 3 oaid, 4 device id), and read an exception marker and then the result. Descriptor
 * and token strings are produced at runtime by two helpers that turn character pairs into bytes
 * and undo a chained XOR.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Interface for IPC.
 */
public interface RemoteInfo extends IInterface {

    /**
     * Binder stub.
     */
    abstract class RemoteInfoStub extends Binder implements RemoteInfo {

        static {
            decodeDescriptor("", 88);
        }

        public static String decodeDescriptor(String encoded, int key) {
            // Empty input fails on bytes[0], and an unsupported charset also throws. Either
            // exception is printed and an empty string is returned.
            try {
                int length = encoded.length() / 2;
                char[] chars = encoded.toCharArray();
                byte[] bytes = new byte[length];
                String alphabet = "";

                for (int index = 0; index < length; ++index) {
                    // The first character's alphabet index gives the high four bits and the
                    // second's the low four, so an odd trailing character is ignored.
                    int high = alphabet.indexOf(chars[index << 1]);
                    int value = high << 4 | alphabet.indexOf(chars[(index << 1) + 1]);
                    bytes[index] = (byte) value;
                }

                // The first byte is XORed with a constant. Each later byte is XORed with the
                // already decoded previous byte and with the reduced key, so decoding must run
                // left to right. For example, key 88 becomes 88 ^ 101 = 61.
                key = (byte) (key ^ 101);
                bytes[0] = (byte) (bytes[0] ^ 92);
                int previous = bytes[0];

                for (int index = 1; index < length; ++index) {
                    int mixed = bytes[index] ^ previous;
                    bytes[index] = (byte) (mixed ^ key);
                    previous = bytes[index];
                }

                String result = new String(bytes, "");
                return result;
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }

        /**
         * Always returns null, so the fallback branches in the proxy methods never take over and
         * an unhandled transaction goes on to read the reply.
         */
        public static RemoteInfo getDefaultImpl() {
            return null;
        }

        /**
         * Cast a binder to an interface.
         */
        public static RemoteInfo asInterface(IBinder binder) {
            // A null binder yields null rather than a proxy.
            if (binder == null) {
                return null;
            }
            IInterface iInterface =
                    binder.queryLocalInterface(decodeDescriptor("", 15));
            // queryLocalInterface returns an object only for a binder created in this process,
            // which lets same-process callers skip marshalling.
            if (iInterface != null && iInterface instanceof RemoteInfo) {
                return (RemoteInfo) iInterface;
            }
            return new RemoteInfoProxy(binder);
        }

        /**
         * Proxy Inner Class.
         */
        public final static class RemoteInfoProxy implements RemoteInfo {
            public IBinder remote;

            public RemoteInfoProxy(IBinder binder) {
                remote = binder;
            }

            @Override
            public final IBinder asBinder() {
                return remote;
            }

            /**
             * Uses the same scheme as decodeDescriptor with constants 67 and 126. For example, key
             * 112 becomes 112 ^ 67 = 51.
             */
            public static String decodeToken(String encoded, int key) {
                try {
                    int length = encoded.length() / 2;
                    char[] chars = encoded.toCharArray();
                    byte[] bytes = new byte[length];
                    String alphabet = "";

                    for (int index = 0; index < length; ++index) {
                        int high = alphabet.indexOf(chars[index << 1]);
                        int value = high << 4 | alphabet.indexOf(chars[(index << 1) + 1]);
                        bytes[index] = (byte) value;
                    }

                    key = (byte) (key ^ 67);
                    bytes[0] = (byte) (bytes[0] ^ 126);
                    int previous = bytes[0];

                    for (int index = 1; index < length; ++index) {
                        int mixed = bytes[index] ^ previous;
                        bytes[index] = (byte) (mixed ^ key);
                        previous = bytes[index];
                    }

                    String result = new String(bytes, "");
                    return result;
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            public final String getDeviceId() throws RemoteException {
                String descriptor = decodeToken("", 112);
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                String result;
                try {
                    // The token must match the descriptor the remote side checks, or the call
                    // fails there.
                    data.writeInterfaceToken(descriptor);
                    // Code 4 selects the device-id method. Flags 0 make the call synchronous, so
                    // it blocks until the reply arrives.
                    boolean handled = this.remote.transact(4, data, reply, 0);
                    if (!handled && RemoteInfoStub.getDefaultImpl() != null) {
                        result = RemoteInfoStub.getDefaultImpl().getDeviceId();
                        return result;
                    }

                    // Rethrows any exception the remote side wrote, before the string is read.
                    reply.readException();
                    result = reply.readString();
                } finally {
                    // Both parcels go back to the pool on every path, including the early return
                    // and thrown exceptions.
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            @Override
            public final String getOaid() throws RemoteException {
                String descriptor = decodeToken("", 91);
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                String result;
                try {
                    data.writeInterfaceToken(descriptor);
                    // Code 3 asks for the oaid, with the same parcel handling as getDeviceId.
                    boolean handled = this.remote.transact(3, data, reply, 0);
                    if (!handled && RemoteInfoStub.getDefaultImpl() != null) {
                        result = RemoteInfoStub.getDefaultImpl().getOaid();
                        return result;
                    }

                    reply.readException();
                    result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            @Override
            public final boolean isOptOut() throws RemoteException {
                String descriptor = decodeToken("", 69);
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                boolean result;
                try {
                    data.writeInterfaceToken(descriptor);
                    boolean handled = this.remote.transact(1, data, reply, 0);
                    if (!handled && RemoteInfoStub.getDefaultImpl()  != null) {
                        result = RemoteInfoStub.getDefaultImpl().isOptOut();
                        return result;
                    }

                    reply.readException();
                    // The flag comes back as an int, and any non-zero value means true.
                    int value = reply.readInt();
                    result = value != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }
        }
    }

    boolean isOptOut() throws RemoteException;

    String getOaid() throws RemoteException;

    String getDeviceId() throws RemoteException;
}
