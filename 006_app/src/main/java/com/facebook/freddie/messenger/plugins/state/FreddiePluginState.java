package com.facebook.freddie.messenger.plugins.state;

import android.os.Parcelable;

/** The state a Messenger thread plugin keeps, parcelled with the thread's launch parameters. */
public interface FreddiePluginState extends Parcelable {
}
