package app.livingroom;

import com.facebook.user.model.UserKey;

import java.lang.ref.WeakReference;

/** Pairs a user key with a weak reference to a listener. */
public final class UserListenerRef {
  public final UserKey userKey;
  public final WeakReference<PresenceListener> listener;

  public UserListenerRef(UserKey userKey, PresenceListener listener) {
    this.userKey = userKey;
    // The weak reference lets the listener be garbage collected, so get() may later return null.
    this.listener = new WeakReference(listener);
  }
}
