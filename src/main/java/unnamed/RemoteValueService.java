/*
 * Defines a Binder interface with three string queries and its client side. Stub.asInterface
 * returns a same-process implementation when the binder has one for the descriptor, and otherwise
 * wraps the binder in Proxy2. Each Proxy2 method writes an interface token and any key into a
 * Parcel, makes a blocking transact call, and reads back a string or a rethrown remote exception.
 * Both parcels are recycled in finally on every path, and descriptor strings come from the decode
 * methods at call time.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface RemoteValueService extends IInterface {
   String getStringValue(String key) throws RemoteException;

   String getStringValueByKey(String key) throws RemoteException;

   String getValue() throws RemoteException;

   abstract class Stub extends Binder implements RemoteValueService {
      static {
         // The decoded result is discarded, so this only runs decode once when Stub is first
         // loaded.
         decode("",
                 116);
      }

      public static RemoteValueService asInterface(IBinder obj) {
         // A null binder gives a null service rather than a proxy.
         if (obj == null) {
            return null;
         }
         IInterface iin = obj.queryLocalInterface(decode("",
                 104));
         if (iin != null && iin instanceof RemoteValueService) {
            return (RemoteValueService) iin;
         }
         // Otherwise the binder is wrapped so each call goes through transact.
         return new Proxy2(obj);
      }

      // Pairs of alphabet indices form the bytes, which are then XOR-chained.
      public static String decode(String s, int key) {
         try {
            // Two characters give one byte, so an odd trailing character is dropped.
            int length = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
               int pos = i << 1;
               int high = "".indexOf(chars[pos]) << 4;
               bytes[i] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            // The mask comes from the key: for key 116 it is 116 ^ 0x71 = 0x05. Each later byte is
            // XORed with the previous result and this mask, so every byte depends on all bytes
            // before it.
            byte mask = (byte) (key ^ 0x71);
            bytes[0] ^= 0x7a;
            byte previous = bytes[0];
            for (int i = 1; i < length; i++) {
               bytes[i] = (byte) (previous ^ bytes[i] ^ mask);
               previous = bytes[i];
            }
            return new String(bytes, "");
         } catch (Exception e) {
            e.printStackTrace();
            return "";
         }
      }

      public static RemoteValueService getDefaultImpl() {
         // This is always null, so the fallback branches in Proxy2 are never taken.
         return null;
      }

      public static final class Proxy2 implements RemoteValueService {
         public IBinder remote;

         @Override
         public final IBinder asBinder() {
            return this.remote;
         }

         public Proxy2(IBinder remote) {
            this.remote = remote;
         }

         // Pairs of alphabet indices form the bytes, which are then XOR-chained.
         public static String decode(String s, int key) {
            try {
               int length = s.length() / 2;
               char[] chars = s.toCharArray();
               byte[] bytes = new byte[length];
               for (int i = 0; i < length; i++) {
                  int pos = i << 1;
                  int high = "".indexOf(chars[pos]) << 4;
                  bytes[i] = (byte) ("".indexOf(chars[pos + 1]) | high);
               }
               // Uses the same scheme as Stub.decode with different constants: for key 100 the
               // mask is 100 ^ 0x26 = 0x42.
               byte mask = (byte) (key ^ 0x26);
               bytes[0] ^= 0x11;
               byte previous = bytes[0];
               for (int i = 1; i < length; i++) {
                  bytes[i] = (byte) (previous ^ bytes[i] ^ mask);
                  previous = bytes[i];
               }
               return new String(bytes, "");
            } catch (Exception e) {
               e.printStackTrace();
               return "";
            }
         }

         @Override
         public final String getValue() throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            try {
               // The token must match the descriptor the receiving side checks, or that side
               // rejects the call.
               _data.writeInterfaceToken(decode("",
                       100));
               // Code 1 selects getValue on the receiving side, and flags 0 make the call wait for
               // the reply. transact returns false when the code is not handled.
               if (!this.remote.transact(1, _data, _reply, 0) && RemoteValueService.Stub.getDefaultImpl() != null) {
                  return RemoteValueService.Stub.getDefaultImpl().getValue();
               }
               // readException rethrows an exception written by the remote side before the string
               // is read.
               _reply.readException();
               return _reply.readString();
            } finally {
               _reply.recycle();
               _data.recycle();
            }
         }

         @Override
         public final String getStringValue(String key) throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            try {
               _data.writeInterfaceToken(decode("",
                       54));
               _data.writeString(key);
               // This is code 2, with the key written after the token, which is the order the
               // receiving side must read them in.
               if (!this.remote.transact(2, _data, _reply, 0) && RemoteValueService.Stub.getDefaultImpl() != null) {
                  return RemoteValueService.Stub.getDefaultImpl().getStringValue(key);
               }
               _reply.readException();
               return _reply.readString();
            } finally {
               _reply.recycle();
               _data.recycle();
            }
         }

         @Override
         public final String getStringValueByKey(String key) throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            try {
               _data.writeInterfaceToken(decode("",
                       45));
               _data.writeString(key);
               // This is code 3, with the same layout as getStringValue: token, then key.
               if (!this.remote.transact(3, _data, _reply, 0) && RemoteValueService.Stub.getDefaultImpl() != null) {
                  return RemoteValueService.Stub.getDefaultImpl().getStringValueByKey(key);
               }
               _reply.readException();
               return _reply.readString();
            } finally {
               _reply.recycle();
               _data.recycle();
            }
         }
      }
   }
}
