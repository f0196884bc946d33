/*
 * Defines a binder interface with one boolean and three string queries, plus the Stub and Proxy
 * classes that let a client reach an implementation through an IBinder. A caller passes an IBinder
 * to Stub.asInterface, which returns the in-process object when there is one and otherwise a
 * Proxy. Each Proxy call writes an interface token, sends a fixed transaction code through
 * transact, rethrows any remote exception and reads the reply. Stub and Proxy each carry a
 * decryptText routine that builds the token strings at run time; the two differ only in the
 * constants applied to the key and the first byte.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface RemoteService extends IInterface {
    boolean isEnabled() throws RemoteException;

    String queryName() throws RemoteException;

    String queryDetail() throws RemoteException;

    String queryState() throws RemoteException;

    abstract class Stub extends Binder implements RemoteService {
        static {
            decryptText("", 0);
        }

        // Decodes a hex string whose bytes are chained with XOR against the key.
        public static String decryptText(String encoded, int key) {
            // Each pair of input characters becomes one byte: the first character's position in
            // the lookup string gives the high four bits and the second's the low four, so an odd
            // trailing character is ignored. Any exception, including an input shorter than two
            // characters failing at bytes[0], is caught and yields an empty result.
            try {
                int length = encoded.length() / 2;
                char[] chars = encoded.toCharArray();
                byte[] bytes = new byte[length];
                int index = 0;
                while (index < length) {
                    bytes[index] = (byte) (("".indexOf(chars[index << 1]) << 4) | "".indexOf(chars[(index << 1) + 1]));
                    index++;
                }
                // The mask is the key XOR 27, so key 19 gives 8 (10011 ^ 11011 = 01000); the first
                // byte is XORed with 13 and never with the mask.
                byte mask = (byte) (key ^ 27);
                bytes[0] = (byte) (bytes[0] ^ 13);
                byte previous = bytes[0];
                // Each byte is XORed with the already decoded previous byte and the mask, so
                // decoding must run left to right, and one wrong byte corrupts every byte after
                // it.
                for (index = 1; index < length; index++) {
                    bytes[index] = (byte) (previous ^ bytes[index] ^ mask);
                    previous = bytes[index];
                }
                return new String(bytes, "");
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }

        /**
         * Returns null for a null binder. When queryLocalInterface finds an object implementing
         * RemoteService, that object is returned as is and calls stay in process; otherwise the
         * binder is wrapped in a Proxy that marshals each call.
         */
        public static RemoteService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface(decryptText("", 19));
            return (localInterface == null || !(localInterface instanceof RemoteService)) ? new Proxy(binder) : (RemoteService) localInterface;
        }

        /**
         * Always returns null, so the Proxy branches that delegate to a default implementation are
         * not taken.
         */
        public static RemoteService getDefaultImpl() {
            return null;
        }

        public static final class Proxy implements RemoteService {
            public IBinder remote;

            /**
             * Uses the same pair-to-byte decoding as Stub.decryptText, but XORs the key with 54
             * and the first byte with 47; key 4 gives a chaining mask of 4 ^ 54 = 50.
             */
            public static String decryptText(String encoded, int key) {
                try {
                    int length = encoded.length() / 2;
                    char[] chars = encoded.toCharArray();
                    byte[] bytes = new byte[length];
                    int index = 0;
                    while (index < length) {
                        bytes[index] = (byte) (("".indexOf(chars[index << 1]) << 4) | "".indexOf(chars[(index << 1) + 1]));
                        index++;
                    }
                    key ^= 54;
                    bytes[0] = (byte) (bytes[0] ^ 47);
                    byte previous = bytes[0];
                    for (index = 1; index < length; index++) {
                        previous = (byte) (key ^ (bytes[index] ^ previous));
                        bytes[index] = previous;
                    }
                    return new String(bytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            public Proxy(IBinder binder) {
                this.remote = binder;
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override
            public final boolean isEnabled() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean enabled = false;
                try {
                    // The token lets the receiving side check which interface the caller targets;
                    // code 1 selects this call.
                    data.writeInterfaceToken(decryptText("", 4));
                    // The reply is read when transact succeeds or no default implementation
                    // exists, and with getDefaultImpl returning null that is every case.
                    if (this.remote.transact(1, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        // readException rethrows an exception written by the remote side, so the
                        // result is read only after a normal reply.
                        reply.readException();
                        // The boolean travels as an int, and any nonzero value means true.
                        if (reply.readInt() != 0) {
                            enabled = true;
                        }
                        return enabled;
                    }
                    enabled = Stub.getDefaultImpl().isEnabled();
                    return enabled;
                } finally {
                    // Both parcels are recycled even when transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final String queryName() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(decryptText("", 50));
                    // Codes 3, 4 and 5 select queryName, queryDetail and queryState, and each
                    // string comes back through readString.
                    if (this.remote.transact(3, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        String readString = reply.readString();
                        return readString;
                    }
                    String queryName = Stub.getDefaultImpl().queryName();
                    return queryName;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final String queryDetail() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(decryptText("", 103));
                    if (this.remote.transact(4, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        String readString = reply.readString();
                        return readString;
                    }
                    String queryDetail = Stub.getDefaultImpl().queryDetail();
                    return queryDetail;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final String queryState() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(decryptText("", 64));
                    if (this.remote.transact(5, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        String readString = reply.readString();
                        return readString;
                    }
                    String queryState = Stub.getDefaultImpl().queryState();
                    return queryState;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
