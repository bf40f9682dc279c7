package com.facebook.auth.component.listener.interfaces;

import android.os.Parcelable;

// The parcelled result of a login; no file here gives its members.
public interface AuthenticationResult extends Parcelable {
}
