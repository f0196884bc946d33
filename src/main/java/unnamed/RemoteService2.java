/*
 * Defines a Binder interface with one call, queryRemote, which returns a string. Stub.asInterface
 * hands back the local object when the binder lives in this process and implements the interface,
 * and otherwise wraps it in Proxy2. Proxy2 packs each call into a Parcel as transaction 1 with an
 * interface token, then reads any remote exception and the string from the reply. Both classes
 * have a decodeString helper that turns a string into bytes using a lookup string and a chained
 * XOR.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface RemoteService2 extends IInterface {

    String queryRemote() throws RemoteException;

    abstract class Stub extends Binder implements RemoteService2 {

        static {
            // Runs once, when Stub is first initialized; the decoded result is thrown away.
            decodeString("", 17);
        }

        public static RemoteService2 asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface(decodeString("", 69));
            // The instanceof check also rejects a null local interface, so any binder without a
            // local RemoteService2 gets a new proxy.
            return (localInterface == null || !(localInterface instanceof RemoteService2)) ? new Proxy2(binder) : (RemoteService2) localInterface;
        }

        public static RemoteService2 getDefaultImpl() {
            return null;
        }

        // Decodes an obfuscated string: character pairs form bytes, which are then XOR-chained with the key.
        public static String decodeString(String encoded, int key) {
            try {
                // Each output byte comes from two input characters, so a trailing odd character is
                // ignored.
                int length = encoded.length() / 2;
                char[] charArray = encoded.toCharArray();
                byte[] bytes = new byte[length];
                int prev = 0;
                for (int index = 0; index < length; index++) {
                    int charIndex = index * 2;
                    bytes[index] = (byte) (("".indexOf(charArray[charIndex]) << 4) | ("".indexOf(charArray[charIndex + 1]) | 0));
                }
                // With key 17 the mask is 17 ^ 38 = 55. Every byte after the first becomes the
                // previous decoded byte XOR the raw byte XOR the mask.
                byte mask = (byte) (key ^ 38);
                bytes[0] = (byte) (124 ^ bytes[0]);
                while (prev < length - 1) {
                    int next = prev + 1;
                    bytes[next] = (byte) (bytes[prev] ^ (bytes[next] ^ mask));
                    prev = next;
                }
                return new String(bytes, "");
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }

        public static final class Proxy2 implements RemoteService2 {

            /**
             * The binder that every transaction from this proxy is sent through.
             */
            public IBinder remote;

            public Proxy2(IBinder binder) {
                this.remote = binder;
            }

            // Decodes an obfuscated string: character pairs form bytes, which are then XOR-chained with the key.
            public static String decodeString(String encoded, int key) {
                try {
                    int length = encoded.length() / 2;
                    char[] charArray = encoded.toCharArray();
                    byte[] bytes = new byte[length];
                    int prev = 0;
                    for (int index = 0; index < length; index++) {
                        int charIndex = index * 2;
                        bytes[index] = (byte) (("".indexOf(charArray[charIndex]) << 4) | ("".indexOf(charArray[charIndex + 1]) | 0));
                    }
                    // This uses different constants from Stub.decodeString: with key 124 the mask
                    // is 124 ^ 56 = 68, and the first byte is XORed with 122.
                    byte mask = (byte) (key ^ 56);
                    bytes[0] = (byte) (122 ^ bytes[0]);
                    while (prev < length - 1) {
                        int next = prev + 1;
                        bytes[next] = (byte) (bytes[prev] ^ (bytes[next] ^ mask));
                        prev = next;
                    }
                    return new String(bytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override // android.os.IInterface
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override // RemoteService2
            public final String queryRemote() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The receiving side checks this token before it handles the transaction.
                    data.writeInterfaceToken(decodeString("", 124));
                    // Flags 0 make this a blocking call that waits for the reply. Because
                    // getDefaultImpl returns null, the reply is always read and the delegation
                    // line is never reached.
                    if (this.remote.transact(1, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        // An exception written by the remote side is rethrown here, before any
                        // string is read.
                        reply.readException();
                        return reply.readString();
                    }
                    return Stub.getDefaultImpl().queryRemote();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
