/*
 * Parcelable contract that pairs a plugin identifier with that plugin's state object.
 */
package com.facebook.freddie.messenger.plugins.state;

import android.os.Parcelable;

public interface FreddiePluginParams extends Parcelable {
    String getPluginId();

    FreddiePluginState getPluginState();
}
