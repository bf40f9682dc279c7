/*
 * Sends listener callbacks to another process over Binder. Each notify method puts the interface
 * token and then its arguments into a pooled Parcel, and passes it to the remote IBinder under its
 * own transaction code from 1 to 22. The Stub's onTransact reads the same values in the same order
 * for the same code. Because of that, the write order, the presence ints in front of nullable
 * Parcelables and the codes here must change in step with it. Every call passes a null reply and
 * flag 1 (IBinder.FLAG_ONEWAY), so nothing is read back, and any failure is rethrown unchecked
 * through sneakyThrow.
 */
package com.facebook.video.heroplayer.ipc;

import android.os.IBinder;
import android.os.Parcel;

import java.util.List;

public final class HeroServicePlayerListener$Stub$Proxy implements HeroServicePlayerListener {
    /**
     * Binder handle of the listener object on the other side. Every call goes through it, and
     * asBinder hands it out unchanged.
     */
    private IBinder remote;

    /**
     * Stores the handle without checking it. A null handle only shows up later, as a
     * NullPointerException from the first transact, which the catch rethrows.
     */
    public HeroServicePlayerListener$Stub$Proxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    /**
     * Code 1 carries four strings in this order. Each may be null, because writeString accepts
     * null and the Stub's readString returns it as null.
     */
    @Override
    public final void notifyErrorDetails(String first, String second, String third, String fourth) {
        try {
            // Parcel.obtain takes a Parcel from a shared pool. The finally block returns it even
            // when writing or transact throws, and the Parcel must not be touched after recycle.
            Parcel obtain = Parcel.obtain();
            try {
                // The token always goes first, because the Stub's enforceInterface checks it
                // before reading any argument.
                obtain.writeInterfaceToken("com.facebook.video.heroplayer.ipc.HeroServicePlayerListener");
                obtain.writeString(first);
                obtain.writeString(second);
                obtain.writeString(third);
                obtain.writeString(fourth);
                // The code must match case 1 in the Stub's switch. With a null reply and the
                // one-way flag, transact returns without waiting for the listener to run.
                this.remote.transact(1, obtain, null, 1);
            } finally {
                obtain.recycle();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Code 2 carries one string, which may be null.
     */
    @Override
    public final void notifyMessage(String message) {
        try {
            Parcel obtain = Parcel.obtain();
            try {
                obtain.writeInterfaceToken("com.facebook.video.heroplayer.ipc.HeroServicePlayerListener");
                obtain.writeString(message);
                this.remote.transact(2, obtain, null, 1);
            } finally {
                obtain.recycle();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * writeTypedList writes the element count and then each element's own writeToParcel output; a
     * null list is written as count -1 and arrives as null. The Stub rebuilds the elements with
     * ParcelableTimeRange.CREATOR, so the list must hold that type.
     */
    @Override
    public final void notifyTimeRangesChanged(List list) {
        try {
            Parcel obtain = Parcel.obtain();
            try {
                obtain.writeInterfaceToken("com.facebook.video.heroplayer.ipc.HeroServicePlayerListener");
                obtain.writeTypedList(list);
                this.remote.transact(3, obtain, null, 1);
            } finally {
                obtain.recycle();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Code 4 writes the state behind a presence int, then the string. For example, a null state
     * gives int 0 followed by the string, and the Stub sees 0, skips createFromParcel and passes
     * null on.
     */
    @Override
    public final void notifyPlayerStateWithMessage(ServicePlayerState servicePlayerState, String message) {
        try {
            Parcel obtain = Parcel.obtain();
            try {
                obtain.writeInterfaceToken("com.facebook.video.heroplayer.ipc.HeroServicePlayerListener");
                // The 1 or 0 marker is how null survives the trip. The Stub reads it first and
                // only calls CREATOR.createFromParcel when it is non-zero.
                if (servicePlayerState != null) {
                    obtain.writeInt(1);
                    servicePlayerState.writeToParcel(obtain, 0);
                } else {
                    obtain.writeInt(0);
                }
                obtain.writeString(message);
                this.remote.transact(4, obtain, null, 1);
            } finally {
                obtain.recycle();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Code 5 sends the state, then each boolean as an int, 1 for true and 0 for false, first flag
     * before second. The Stub reads them back in that order.
     */
    @Override
    public final void notifyPlayerStateWithFlags(ServicePlayerState servicePlayerState, boolean firstFlag, boolean secondFlag) {
        try {
            Parcel obtain = Parcel.obtain();
            try {
                int i;
                obtain.writeInterfaceToken("com.facebook.video.heroplayer.ipc.HeroServicePlayerListener");
                if (servicePlayerState != null) {
                    obtain.writeInt(1);
                    servicePlayerState.writeToParcel(obtain, 0);
                } else {
                    obtain.writeInt(0);
                }
                obtain.writeInt(firstFlag ? 1 : 0);
                // Gives the same 1 or 0 as the ternary above, only written as if and else.
                if (secondFlag) {
                    i = 1;
                } else {
                    i = 0;
                }
                obtain.writeInt(i);
                this.remote.transact(5, obtain, null, 1);
            } finally {
                obtain.recycle();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Code 6 writes the state first and the position long after it.
     */
    @Override
    public final void notifyPlayerStateAtPosition(ServicePlayerState servicePlayerState, long position) {
        try {
            Parcel obtain = Parcel.obtain();
            try {
                obtain.writeInterfaceToken("com.facebook.video.heroplayer.ipc.HeroServicePlayerListener");
                if (servicePlayerState != null) {
                    obtain.writeInt(1);
                    servicePlayerState.writeToParcel(obtain, 0);
                } else {
                    obtain.writeInt(0);
                }
                obtain.writeLong(position);
                this.remote.transact(6, obtain, null, 1);
            } finally {
                obtain.recycle();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Code 7 carries only the optional state.
     */
    @Override
    public final void notifyPlayerState(ServicePlayerState servicePlayerState) {
        try {
            Parcel obtain = Parcel.obtain();
            try {
                obtain.writeInterfaceToken("com.facebook.video.heroplayer.ipc.HeroServicePlayerListener");
                if (servicePlayerState != null) {
                    obtain.writeInt(1);
                    servicePlayerState.writeToParcel(obtain, 0);
                } else {
                    obtain.writeInt(0);
                }
                this.remote.transact(7, obtain, null, 1);
            } finally {
                obtain.recycle();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Code 8 carries the state and then one boolean as 1 or 0.
     */
    @Override
    public final void notifyPlayerStateWithFlag(ServicePlayerState servicePlayerState, boolean flag) {
        try {
            Parcel obtain = Parcel.obtain();
            try {
                obtain.writeInterfaceToken("com.facebook.video.heroplayer.ipc.HeroServicePlayerListener");
                if (servicePlayerState != null) {
                    obtain.writeInt(1);
                    servicePlayerState.writeToParcel(obtain, 0);
                } else {
                    obtain.writeInt(0);
                }
                obtain.writeInt(flag ? 1 : 0);
                this.remote.transact(8, obtain, null, 1);
            } finally {
                obtain.recycle();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Code 9 carries two ints, first then second. The Stub reads them in argument order.
     */
    @Override
    public final void notifyProgress(int first, int second) {
        try {
            Parcel obtain = Parcel.obtain();
            try {
                obtain.writeInterfaceToken("com.facebook.video.heroplayer.ipc.HeroServicePlayerListener");
                obtain.writeInt(first);
                obtain.writeInt(second);
                this.remote.transact(9, obtain, null, 1);
            } finally {
                obtain.recycle();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Code 10 gives each Parcelable its own presence int. For a null state and a present live
     * state the data is 0, 1, the eight LiveState fields, then the flag int.
     */
    @Override
    public final void notifyPlayerStateAndLive(ServicePlayerState servicePlayerState, LiveState liveState, boolean flag) {
        try {
            Parcel obtain = Parcel.obtain();
            try {
                obtain.writeInterfaceToken("com.facebook.video.heroplayer.ipc.HeroServicePlayerListener");
                if (servicePlayerState != null) {
                    obtain.writeInt(1);
                    servicePlayerState.writeToParcel(obtain, 0);
                } else {
                    obtain.writeInt(0);
                }
                if (liveState != null) {
                    obtain.writeInt(1);
                    liveState.writeToParcel(obtain, 0);
                } else {
                    obtain.writeInt(0);
                }
                obtain.writeInt(flag ? 1 : 0);
                this.remote.transact(10, obtain, null, 1);
            } finally {
                obtain.recycle();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Code 11 has the same layout as code 8. Only the code tells the Stub which method to call, so
     * swapping the two codes would reroute calls with no error.
     */
    @Override
    public final void notifyPlayerStateFlag(ServicePlayerState servicePlayerState, boolean flag) {
        try {
            Parcel obtain = Parcel.obtain();
            try {
                obtain.writeInterfaceToken("com.facebook.video.heroplayer.ipc.HeroServicePlayerListener");
                if (servicePlayerState != null) {
                    obtain.writeInt(1);
                    servicePlayerState.writeToParcel(obtain, 0);
                } else {
                    obtain.writeInt(0);
                }
                obtain.writeInt(flag ? 1 : 0);
                this.remote.transact(11, obtain, null, 1);
            } finally {
                obtain.recycle();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Code 12 carries only the optional state, with the same layout as code 7.
     */
    @Override
    public final void notifyPlayerPrepared(ServicePlayerState servicePlayerState) {
        try {
            Parcel obtain = Parcel.obtain();
            try {
                obtain.writeInterfaceToken("com.facebook.video.heroplayer.ipc.HeroServicePlayerListener");
                if (servicePlayerState != null) {
                    obtain.writeInt(1);
                    servicePlayerState.writeToParcel(obtain, 0);
                } else {
                    obtain.writeInt(0);
                }
                this.remote.transact(12, obtain, null, 1);
            } finally {
                obtain.recycle();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Code 13 carries only an optional LiveState behind its presence int.
     */
    @Override
    public final void notifyLiveStateChanged(LiveState liveState) {
        try {
            Parcel obtain = Parcel.obtain();
            try {
                obtain.writeInterfaceToken("com.facebook.video.heroplayer.ipc.HeroServicePlayerListener");
                if (liveState != null) {
                    obtain.writeInt(1);
                    liveState.writeToParcel(obtain, 0);
                } else {
                    obtain.writeInt(0);
                }
                this.remote.transact(13, obtain, null, 1);
            } finally {
                obtain.recycle();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Code 14 sends the boolean as 1 or 0.
     */
    @Override
    public final void notifyBufferingChanged(boolean buffering) {
        try {
            Parcel obtain = Parcel.obtain();
            try {
                obtain.writeInterfaceToken("com.facebook.video.heroplayer.ipc.HeroServicePlayerListener");
                obtain.writeInt(buffering ? 1 : 0);
                this.remote.transact(14, obtain, null, 1);
            } finally {
                obtain.recycle();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Code 15 writes the format behind a presence int, then the string, then the string list. The
     * Stub reads the list back with createStringArrayList.
     */
    @Override
    public final void notifyFormatChanged(ParcelableFormat parcelableFormat, String text, List list) {
        try {
            Parcel obtain = Parcel.obtain();
            try {
                obtain.writeInterfaceToken("com.facebook.video.heroplayer.ipc.HeroServicePlayerListener");
                if (parcelableFormat != null) {
                    obtain.writeInt(1);
                    parcelableFormat.writeToParcel(obtain, 0);
                } else {
                    obtain.writeInt(0);
                }
                obtain.writeString(text);
                obtain.writeStringList(list);
                this.remote.transact(15, obtain, null, 1);
            } finally {
                obtain.recycle();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Code 16 uses the same typed-list form as code 3, but the Stub rebuilds the elements with
     * ParcelableCue.CREATOR.
     */
    @Override
    public final void notifyCuesChanged(List list) {
        try {
            Parcel obtain = Parcel.obtain();
            try {
                obtain.writeInterfaceToken("com.facebook.video.heroplayer.ipc.HeroServicePlayerListener");
                obtain.writeTypedList(list);
                this.remote.transact(16, obtain, null, 1);
            } finally {
                obtain.recycle();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Code 17 carries a single int.
     */
    @Override
    public final void notifyStatusCode(int statusCode) {
        try {
            Parcel obtain = Parcel.obtain();
            try {
                obtain.writeInterfaceToken("com.facebook.video.heroplayer.ipc.HeroServicePlayerListener");
                obtain.writeInt(statusCode);
                this.remote.transact(17, obtain, null, 1);
            } finally {
                obtain.recycle();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Code 18 sends only the interface token. The call itself is the whole message.
     */
    @Override
    public final void notifyPlaybackEnded() {
        try {
            Parcel obtain = Parcel.obtain();
            try {
                obtain.writeInterfaceToken("com.facebook.video.heroplayer.ipc.HeroServicePlayerListener");
                this.remote.transact(18, obtain, null, 1);
            } finally {
                obtain.recycle();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Code 19 writes the long before the state, the reverse of code 6. The Stub's case 19 reads
     * the long first to match.
     */
    @Override
    public final void notifyPlayerStateAtTime(long time, ServicePlayerState servicePlayerState) {
        try {
            Parcel obtain = Parcel.obtain();
            try {
                obtain.writeInterfaceToken("com.facebook.video.heroplayer.ipc.HeroServicePlayerListener");
                obtain.writeLong(time);
                if (servicePlayerState != null) {
                    obtain.writeInt(1);
                    servicePlayerState.writeToParcel(obtain, 0);
                } else {
                    obtain.writeInt(0);
                }
                this.remote.transact(19, obtain, null, 1);
            } finally {
                obtain.recycle();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Code 20 sends the string, then the boolean as 1 or 0, then the long.
     */
    @Override
    public final void notifyTrackSelected(String text, boolean flag, long time) {
        try {
            Parcel obtain = Parcel.obtain();
            try {
                obtain.writeInterfaceToken("com.facebook.video.heroplayer.ipc.HeroServicePlayerListener");
                obtain.writeString(text);
                obtain.writeInt(flag ? 1 : 0);
                obtain.writeLong(time);
                this.remote.transact(20, obtain, null, 1);
            } finally {
                obtain.recycle();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Code 21 sends four ints, read back in the same order.
     */
    @Override
    public final void notifyVideoSize(int first, int second, int third, int fourth) {
        try {
            Parcel obtain = Parcel.obtain();
            try {
                obtain.writeInterfaceToken("com.facebook.video.heroplayer.ipc.HeroServicePlayerListener");
                obtain.writeInt(first);
                obtain.writeInt(second);
                obtain.writeInt(third);
                obtain.writeInt(fourth);
                this.remote.transact(21, obtain, null, 1);
            } finally {
                obtain.recycle();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * writeByteArray writes a length and then the bytes, and a null array arrives as null. The
     * long follows the array.
     */
    @Override
    public final void notifyDataReceived(byte[] data, long time) {
        try {
            Parcel obtain = Parcel.obtain();
            try {
                obtain.writeInterfaceToken("com.facebook.video.heroplayer.ipc.HeroServicePlayerListener");
                obtain.writeByteArray(data);
                obtain.writeLong(time);
                this.remote.transact(22, obtain, null, 1);
            } finally {
                obtain.recycle();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns the remote handle rather than this, since the proxy is not itself a Binder.
     */
    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    // Rethrows checked exceptions such as RemoteException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the caught throwable is thrown unchanged. The
        // RuntimeException return type never returns a value; it only lets callers write throw
        // sneakyThrow(t) as the end of the catch.
        throw (T) thrown;
    }
}
