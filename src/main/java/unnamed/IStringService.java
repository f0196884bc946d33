/*
 * Binder IPC contract with three calls, each sending one string and receiving one string.
 * Stub.asInterface turns an IBinder into an IStringService: it returns the local implementation
 * when the binder lives in this process, and otherwise a Proxy2 that marshals each call into a
 * Parcel transaction with its own code. Interface tokens are produced at call time by
 * decodeString, an XOR-chain decoder present in both Stub and Proxy2 with different constants.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IStringService extends IInterface {



    public static abstract class Stub extends Binder implements IStringService {

        static {
            decodeString("", 108);
        }

        public static IStringService asInterface(IBinder targetBinder) {
            // A null binder yields null instead of a proxy.
            if (targetBinder == null) {
                return null;
            }
            IInterface localInterface = targetBinder.queryLocalInterface(decodeString("", 76));
            // A same-process object implementing this interface is used directly, skipping Parcel
            // marshalling; any other binder is wrapped in a Proxy2.
            return (localInterface == null || !(localInterface instanceof IStringService)) ? new Proxy2(targetBinder) : (IStringService) localInterface;
        }

        public static final class Proxy2 implements IStringService {
            public IBinder remote;

            public Proxy2(IBinder binder) {
                remote = binder;
            }

            @Override
            public final IBinder asBinder() {
                return remote;
            }

            @Override
            public final String sendPayload(String value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token must come first so the receiving side can check the interface
                    // before reading the string argument.
                    data.writeInterfaceToken(decodeString("", 84));
                    data.writeString(value);
                    // Transaction code 2 identifies sendPayload, while sendQuery uses 3 and
                    // sendCommand 4, so the receiving side must map the same codes.
                    if (!remote.transact(2, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().sendPayload(value);
                    }
                    // readException rethrows an exception written by the remote side; it has to be
                    // called before readString because the reply carries that status ahead of the
                    // result.
                    reply.readException();
                    return reply.readString();
                } finally {
                    // Both parcels come from the pool through obtain, so they are recycled in
                    // finally on every path, including an early return and exceptions.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final String sendQuery(String value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(decodeString("", 22));
                    data.writeString(value);
                    // Same marshalling as sendPayload, under transaction code 3.
                    if (!remote.transact(3, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().sendQuery(value);
                    }
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final String sendCommand(String value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(decodeString("", 21));
                    data.writeString(value);
                    // Same marshalling as sendPayload, under transaction code 4.
                    if (!remote.transact(4, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().sendCommand(value);
                    }
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public static String decodeString(String encoded, int seed) {
                try {
                    int length = encoded.length() >> 1;
                    char[] charArray = encoded.toCharArray();
                    byte[] bytes = new byte[length];
                    for (int pos = 0; pos < length; pos++) {
                        // Each pair of input characters becomes one byte: the first character's
                        // index in the lookup string supplies the high four bits and the second's
                        // the low four. An input shorter than two characters gives a zero-length
                        // array, so bytes[0] throws and the catch returns an empty string.
                        bytes[pos] = (byte) (("".indexOf(charArray[pos << 1]) << 4) | "".indexOf(charArray[(pos << 1) + 1]));
                    }
                    // The mask depends only on the seed; for example, seed 84 gives 84 XOR 66 =
                    // 22.
                    byte mask = (byte) (66 ^ seed);
                    bytes[0] = (byte) (bytes[0] ^ 83);
                    byte prev = bytes[0];
                    // Each later byte is XORed with the previous decoded byte and then with the
                    // mask, so decoding has to run strictly left to right.
                    for (int pos = 1; pos < length; pos++) {
                        byte mixed = (byte) (bytes[pos] ^ prev);
                        bytes[pos] = (byte) (mixed ^ mask);
                        prev = bytes[pos];
                    }
                    return new String(bytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }
        }

        public static IStringService getDefaultImpl() {
            return null;
        }

        public static String decodeString(String encoded, int seed) {
            try {
                int length = encoded.length() >> 1;
                char[] charArray = encoded.toCharArray();
                byte[] bytes = new byte[length];
                for (int pos = 0; pos < length; pos++) {
                    bytes[pos] = (byte) (("".indexOf(charArray[pos << 1]) << 4) | "".indexOf(charArray[(pos << 1) + 1]));
                }
                // This copy uses seed XOR 50 and first-byte constant 113 in place of Proxy2's 66
                // and 83; for example, seed 108 gives a mask of 94.
                byte mask = (byte) (seed ^ 50);
                bytes[0] = (byte) (bytes[0] ^ 113);
                byte prev = bytes[0];
                for (int pos = 1; pos < length; pos++) {
                    byte mixed = (byte) (bytes[pos] ^ prev);
                    bytes[pos] = (byte) (mixed ^ mask);
                    prev = bytes[pos];
                }
                return new String(bytes, "");
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }
    }

    String sendCommand(String value) throws RemoteException;

    String sendPayload(String value) throws RemoteException;

    String sendQuery(String value) throws RemoteException;
}
