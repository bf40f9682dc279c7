package com.facebook.messaging.unifiedmessaging.interfaces;

import android.os.Parcelable;

/** An identity a user messages under: a Facebook, Instagram, unified or other account. */
public interface MessagingIdentity extends Parcelable {
}
