/*
 * Client-side Binder proxy that packs each call into a Parcel, sends it through the remote IBinder
 * with a fixed transaction code, and reads a single int from the reply. Each transaction method
 * writes the service interface token first. Most then write the session callback as a strong
 * binder, followed by their arguments in an order the service side must read back the same way.
 * After transact, readException rethrows any exception the service reported, and only then is the
 * result read; for boolean results any nonzero int means true. Both parcels are obtained for each
 * call and recycled in finally, so they are returned even when transact or readException throws.
 */
package customtabs;

import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.bumptech.glide.c_2;

import java.util.ArrayList;

import session.Callback;

public final class CustomTabsServiceProxy implements CustomTabsService {
   /**
    * Every transaction method dereferences this binder, so it must be assigned before any call is
    * made.
    */
   public IBinder remote;

   @Override
   public IBinder asBinder() {
      // Returns the remote binder rather than a local object, so Binder code that asks for this
      // interface's binder reaches the remote service.
      return this.remote;
   }

   public boolean mayLaunchUrl(Callback sessionToken, Uri url, Bundle extras, ArrayList possiblyNeeded) throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      boolean result;
      try {
         // The token goes first so the service can check the caller is speaking this interface
         // before it reads any argument.
         data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
         data.writeStrongInterface(sessionToken);
         c_2.C(data, url);
         c_2.C(data, extras);
         // The list must not be null. Its size is written ahead of the items so the receiver knows
         // how many entries follow; a list of two writes 2 and then two entries.
         int size = possiblyNeeded.size();
         data.writeInt(size);

         for(int i = 0; i < size; ++i) {
            c_2.C(data, (Parcelable) possiblyNeeded.get(i));
         }

         // Code 4 selects this call on the service side. Flags 0 make it a two-way call that
         // blocks until the reply is filled.
         this.remote.transact(4, data, reply, 0);
         // Rethrows a service-side exception here, before the result int would be misread from an
         // exception reply.
         reply.readException();
         result = false;
         if(reply.readInt() != 0) {
            result = true;
         }

         // Returning from inside try still runs finally, so both parcels are recycled before the
         // value reaches the caller.
         return result;
      } finally {
         reply.recycle();
         data.recycle();
      }
   }

   public boolean newSession(Callback sessionToken) throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      boolean result;
      try {
         data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
         data.writeStrongInterface(sessionToken);
         // Code 3 carries only the interface token and the session binder.
         this.remote.transact(3, data, reply, 0);
         reply.readException();
         result = false;
         if(reply.readInt() != 0) {
            result = true;
         }
      } finally {
         reply.recycle();
         data.recycle();
      }

      return result;
   }

   public boolean requestPostMessageChannel(Callback sessionToken, int postMessageSourceOrigin, Uri targetOrigin, Bundle extras) throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      boolean result;
      try {
         data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
         data.writeStrongInterface(sessionToken);
         // The origin int is written before the Uri and the Bundle, and the service must read them
         // in that same order.
         data.writeInt(postMessageSourceOrigin);
         c_2.C(data, targetOrigin);
         c_2.C(data, extras);
         this.remote.transact(9, data, reply, 0);
         reply.readException();
         result = false;
         int status = reply.readInt();
         if(status != 0) {
            result = true;
         }
      } finally {
         reply.recycle();
         data.recycle();
      }

      return result;
   }

   public int postMessage(Callback sessionToken, String message, Bundle extras) throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      int result;
      try {
         data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
         data.writeStrongInterface(sessionToken);
         data.writeString(message);
         c_2.C(data, extras);
         this.remote.transact(8, data, reply, 0);
         reply.readException();
         // The int is returned as read, with no mapping to a boolean.
         result = reply.readInt();
      } finally {
         reply.recycle();
         data.recycle();
      }

      return result;
   }

   public boolean validateOrigin(Callback sessionToken, Uri origin) throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      boolean result;
      try {
         data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
         data.writeStrongInterface(sessionToken);
         c_2.C(data, origin);
         this.remote.transact(7, data, reply, 0);
         reply.readException();
         result = false;
         if(reply.readInt() != 0) {
            result = true;
         }
      } finally {
         reply.recycle();
         data.recycle();
      }

      return result;
   }

   public boolean warmup() throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      boolean result;
      try {
         data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
         // Writes a long of zero as the only argument, with no session binder, unlike the other
         // calls.
         data.writeLong(0L);
         this.remote.transact(2, data, reply, 0);
         reply.readException();
         result = false;
         if(reply.readInt() != 0) {
            result = true;
         }
      } finally {
         reply.recycle();
         data.recycle();
      }

      return result;
   }

   public boolean sendLaunchHint(Callback sessionToken, Uri url, Bundle extras) throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      boolean result;
      try {
         data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
         data.writeStrongInterface(sessionToken);
         c_2.C(data, url);
         c_2.C(data, extras);
         // Code 11 sends the same url-then-extras layout that mayLaunchUrl uses, but without a
         // list count.
         this.remote.transact(11, data, reply, 0);
         reply.readException();
         result = false;
         if(reply.readInt() != 0) {
            result = true;
         }
      } finally {
         reply.recycle();
         data.recycle();
      }

      return result;
   }
}
