/*
 * Receives the calls the proxy sends and hands them to the notify methods of a concrete subclass.
 * onTransact switches on the transaction code, checks the interface token, reads the arguments in
 * the order the proxy wrote them and calls the matching method. Nullable Parcelables come behind a
 * presence int and are rebuilt through their CREATOR only when that int is non-zero. Codes 1 to 22
 * write nothing into reply. Code 1598968902 answers with the descriptor string, and any other code
 * goes to Binder's own handling.
 */
package com.facebook.video.heroplayer.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

public abstract class HeroServicePlayerListener$Stub extends Binder implements HeroServicePlayerListener {
    public HeroServicePlayerListener$Stub() {
        // Registers this object as the local implementation of the descriptor, so
        // queryLocalInterface with that descriptor returns it.
        attachInterface(this, "com.facebook.video.heroplayer.ipc.HeroServicePlayerListener");
    }

    /**
     * Returns true for every code it handles itself. For any other code the result comes from
     * Binder.onTransact.
     */
    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws android.os.RemoteException {
        // The locals are shared by the cases. flag starts true and is cleared when its int is 0,
        // otherFlag starts false and is set when its int is non-zero, and servicePlayerState stays
        // null unless a presence int is non-zero.
        boolean flag = true;
        boolean otherFlag = false;
        ServicePlayerState servicePlayerState = null;
        ServicePlayerState playerState;
        LiveState liveState;
        switch (code) {
            case 1:
                // enforceInterface throws SecurityException when the token differs from the
                // descriptor, so no argument is read from a Parcel written for another interface.
                data.enforceInterface("com.facebook.video.heroplayer.ipc.HeroServicePlayerListener");
                notifyErrorDetails(data.readString(), data.readString(), data.readString(), data.readString());
                return true;
            case 2:
                data.enforceInterface("com.facebook.video.heroplayer.ipc.HeroServicePlayerListener");
                notifyMessage(data.readString());
                return true;
            case 3:
                data.enforceInterface("com.facebook.video.heroplayer.ipc.HeroServicePlayerListener");
                // A count of -1 from a null list comes back as a null list.
                notifyTimeRangesChanged(data.createTypedArrayList(ParcelableTimeRange.CREATOR));
                return true;
            case 4:
                data.enforceInterface("com.facebook.video.heroplayer.ipc.HeroServicePlayerListener");
                if (data.readInt() != 0) {
                    servicePlayerState = (ServicePlayerState) ServicePlayerState.CREATOR.createFromParcel(data);
                }
                // Java evaluates arguments left to right. The state is already read when
                // readString runs, which keeps the proxy's order.
                notifyPlayerStateWithMessage(servicePlayerState, data.readString());
                return true;
            case 5:
                data.enforceInterface("com.facebook.video.heroplayer.ipc.HeroServicePlayerListener");
                playerState = data.readInt() != 0 ? (ServicePlayerState) ServicePlayerState.CREATOR.createFromParcel(data) : null;
                // The ints are read in the order written. For the pair 1 then 0, firstFlag is true
                // and flag becomes false.
                boolean firstFlag = data.readInt() != 0;
                if (data.readInt() == 0) {
                    flag = false;
                }
                notifyPlayerStateWithFlags(playerState, firstFlag, flag);
                return true;
            case 6:
                data.enforceInterface("com.facebook.video.heroplayer.ipc.HeroServicePlayerListener");
                if (data.readInt() != 0) {
                    servicePlayerState = (ServicePlayerState) ServicePlayerState.CREATOR.createFromParcel(data);
                }
                notifyPlayerStateAtPosition(servicePlayerState, data.readLong());
                return true;
            case 7:
                data.enforceInterface("com.facebook.video.heroplayer.ipc.HeroServicePlayerListener");
                if (data.readInt() != 0) {
                    servicePlayerState = (ServicePlayerState) ServicePlayerState.CREATOR.createFromParcel(data);
                }
                notifyPlayerState(servicePlayerState);
                return true;
            case 8:
                data.enforceInterface("com.facebook.video.heroplayer.ipc.HeroServicePlayerListener");
                playerState = data.readInt() != 0 ? (ServicePlayerState) ServicePlayerState.CREATOR.createFromParcel(data) : null;
                // Case 8 uses otherFlag, which starts false, so any non-zero int turns it true.
                if (data.readInt() != 0) {
                    otherFlag = true;
                }
                notifyPlayerStateWithFlag(playerState, otherFlag);
                return true;
            case 9:
                data.enforceInterface("com.facebook.video.heroplayer.ipc.HeroServicePlayerListener");
                // Left-to-right evaluation makes the first readInt the first parameter.
                notifyProgress(data.readInt(), data.readInt());
                return true;
            case 10:
                data.enforceInterface("com.facebook.video.heroplayer.ipc.HeroServicePlayerListener");
                playerState = data.readInt() != 0 ? (ServicePlayerState) ServicePlayerState.CREATOR.createFromParcel(data) : null;
                // The live state is read only after the player state and its presence int, as case
                // 10 in the proxy writes them.
                liveState = data.readInt() != 0 ? (LiveState) LiveState.CREATOR.createFromParcel(data) : null;
                if (data.readInt() == 0) {
                    flag = false;
                }
                notifyPlayerStateAndLive(playerState, liveState, flag);
                return true;
            case 11:
                data.enforceInterface("com.facebook.video.heroplayer.ipc.HeroServicePlayerListener");
                playerState = data.readInt() != 0 ? (ServicePlayerState) ServicePlayerState.CREATOR.createFromParcel(data) : null;
                if (data.readInt() == 0) {
                    flag = false;
                }
                notifyPlayerStateFlag(playerState, flag);
                return true;
            case 12:
                data.enforceInterface("com.facebook.video.heroplayer.ipc.HeroServicePlayerListener");
                if (data.readInt() != 0) {
                    servicePlayerState = (ServicePlayerState) ServicePlayerState.CREATOR.createFromParcel(data);
                }
                notifyPlayerPrepared(servicePlayerState);
                return true;
            case 13:
                data.enforceInterface("com.facebook.video.heroplayer.ipc.HeroServicePlayerListener");
                liveState = data.readInt() != 0 ? (LiveState) LiveState.CREATOR.createFromParcel(data) : null;
                notifyLiveStateChanged(liveState);
                return true;
            case 14:
                data.enforceInterface("com.facebook.video.heroplayer.ipc.HeroServicePlayerListener");
                if (data.readInt() == 0) {
                    flag = false;
                }
                notifyBufferingChanged(flag);
                return true;
            case 15:
                data.enforceInterface("com.facebook.video.heroplayer.ipc.HeroServicePlayerListener");
                // All three reads sit inside the argument list, and left-to-right order reads the
                // format, then the string, then the list.
                notifyFormatChanged(data.readInt() != 0 ? (ParcelableFormat) ParcelableFormat.CREATOR.createFromParcel(data) : null, data.readString(), data.createStringArrayList());
                return true;
            case 16:
                data.enforceInterface("com.facebook.video.heroplayer.ipc.HeroServicePlayerListener");
                notifyCuesChanged(data.createTypedArrayList(ParcelableCue.CREATOR));
                return true;
            case 17:
                data.enforceInterface("com.facebook.video.heroplayer.ipc.HeroServicePlayerListener");
                notifyStatusCode(data.readInt());
                return true;
            case 18:
                data.enforceInterface("com.facebook.video.heroplayer.ipc.HeroServicePlayerListener");
                notifyPlaybackEnded();
                return true;
            case 19:
                data.enforceInterface("com.facebook.video.heroplayer.ipc.HeroServicePlayerListener");
                // The long is read into a local first because the proxy writes it before the
                // state.
                long readLong = data.readLong();
                if (data.readInt() != 0) {
                    servicePlayerState = (ServicePlayerState) ServicePlayerState.CREATOR.createFromParcel(data);
                }
                notifyPlayerStateAtTime(readLong, servicePlayerState);
                return true;
            case 20:
                data.enforceInterface("com.facebook.video.heroplayer.ipc.HeroServicePlayerListener");
                // The string is read before the flag int, and the long is read last inside the
                // call.
                String readString = data.readString();
                if (data.readInt() == 0) {
                    flag = false;
                }
                notifyTrackSelected(readString, flag, data.readLong());
                return true;
            case 21:
                data.enforceInterface("com.facebook.video.heroplayer.ipc.HeroServicePlayerListener");
                notifyVideoSize(data.readInt(), data.readInt(), data.readInt(), data.readInt());
                return true;
            case 22:
                data.enforceInterface("com.facebook.video.heroplayer.ipc.HeroServicePlayerListener");
                // The byte array, with its length prefix, comes before the long.
                notifyDataReceived(data.createByteArray(), data.readLong());
                return true;
            // This code writes the descriptor into reply without enforceInterface, so the caller
            // must supply a non-null reply.
            case 1598968902:
                reply.writeString("com.facebook.video.heroplayer.ipc.HeroServicePlayerListener");
                return true;
            default:
                // Codes not listed above are left to Binder's default handling.
                return super.onTransact(code, data, reply, flags);
        }
    }

    @Override
    public final IBinder asBinder() {
        // The stub is itself the Binder, so it returns this.
        return this;
    }
}
