/*
 * Bridges an Android MediaSession to native code: activate creates a session that claims media
 * buttons and transport controls and registers a shared broadcast handler for ACTION_MEDIA_BUTTON,
 * while deactivate releases both. Button presses reach the instance through the session callback
 * or through that broadcast handler, and both routes end in handleMediaButtonIntent. That method
 * turns key-down and key-up events into native calls carrying the pointer stored by setNativePtr.
 * The static primaryManager holds the most recently constructed instance so the static handler can
 * reach it. Playback state and metadata are passed to the session only while it exists.
 */
package com.jalsator.runtime;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadata;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.util.Log;
import android.view.KeyEvent;

public class OMMediaSessionManager {
  /**
   * Overwritten by every constructor call, so broadcast events go to the newest instance; nothing
   * here ever clears it.
   */
  private static OMMediaSessionManager primaryManager = null;
  /**
   * A single handler object shared by all instances, so the register call in activate and the
   * unregister call in deactivate refer to the same receiver.
   */
  private static MediaButtonActionHandler actionHandler = new MediaButtonActionHandler();

  /**
   * Opaque native handle passed back unchanged with each event; it stays 0 until setNativePtr
   * runs.
   */
  private long mNativePtr = 0;
  private MediaSession mMediaSession;
  private MediaSession.Token mMediaSessionToken;
  
  public OMMediaSessionManager() {
    if (primaryManager != null) {
      Log.w("jalsator", "Warning: OMMediaSessionManager constructor is being called multiple times");
    }

    primaryManager = this;
    mMediaSession = null;
    mMediaSessionToken = null;
  }

  private void setNativePtr(long nativePtr) {
    mNativePtr = nativePtr;
  }

  public boolean isActive() {
    return mMediaSession != null;
  }

  /**
   * Does nothing when a session already exists, so repeated calls neither create a second session
   * nor register the handler twice.
   */
  public void activate() {
    if (mMediaSession == null) {
      mMediaSession = new MediaSession(OMApplication.getApplicationContext(),
          "com.jalsator.OMMediaSessionManager.session");
      mMediaSession.setFlags(MediaSession.FLAG_HANDLES_MEDIA_BUTTONS
          | MediaSession.FLAG_HANDLES_TRANSPORT_CONTROLS);
      mMediaSessionToken = mMediaSession.getSessionToken();

      mMediaSession.setCallback(new Callback());
      mMediaSession.setActive(true);
      // The activity intent may be null when the activity class cannot be resolved; it is passed
      // to the session as is.
      mMediaSession.setSessionActivity(buildMediaSessionActivityIntent());
      OMBroadcastReceiverRegistry.registerInstance(Intent.ACTION_MEDIA_BUTTON,
          actionHandler);
    }
  }

  /**
   * Reverses activate: the session is made inactive before release, and both fields are nulled so
   * isActive turns false and a later activate builds a fresh session.
   */
  public void deactivate() {
    if (mMediaSession == null) {
      Log.d("jalsator", "Ignore deactivate because media session is not active");
    } else {
      mMediaSession.setActive(false);
      mMediaSession.release();
      OMBroadcastReceiverRegistry.unregisterInstance(Intent.ACTION_MEDIA_BUTTON,
          actionHandler);
      mMediaSession = null;
      mMediaSessionToken = null;
    }
  }

  public void setPlaybackState(PlaybackState state) {
    if (mMediaSession == null) {
      Log.d("jalsator", "Ignore new playback state because media session is null");
    } else {
      mMediaSession.setPlaybackState(state);
    }
  }

  public void setMetadata(MediaMetadata metadata) {
    if (mMediaSession == null) {
      Log.d("jalsator", "Ignore new metadata state because media session is null");
    } else {
      mMediaSession.setMetadata(metadata);
    }
  }

  /**
   * Null whenever no session is active.
   */
  public MediaSession.Token getMediaSessionToken() {
    return mMediaSessionToken;
  }

  /**
   * Builds a broadcast that delivers a key-down event for keyCode to the runtime's broadcast
   * receiver. The request code is the key code because PendingIntent equality ignores extras; with
   * one fixed code, two different keys would get the same PendingIntent carrying the first key
   * event.
   */
  public static PendingIntent buildMediaButtonPendingIntent(int keyCode) {
    Context context = OMApplication.getApplicationContext();
    ComponentName componentName =
      new ComponentName(OMApplication.getApplicationContext(),
                        // use broadcast receiver class, not this class
                        "com.jalsator.runtime.OMBroadcastReceiver");

    // construct a PendingIntent for the remote control button action
    Intent intent = new Intent(Intent.ACTION_MEDIA_BUTTON);
    intent.setComponent(componentName);
    intent.putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
    return PendingIntent.getBroadcast(context, keyCode, intent, PendingIntent.FLAG_IMMUTABLE);
  }
  
  private static PendingIntent buildMediaSessionActivityIntent() {
    PendingIntent intent;

    final String activityTypeName = "com.jalsator.runtime.OMActivity";
    Class<?> activityClass = OMApplication.getApplicationClass(activityTypeName);
    if (activityClass == null) {
      Log.w("jalsator", "Can not create media notification content intent");
      intent = null;
    } else {
      Context context = OMApplication.getApplicationContext();
      Intent openIntent = new Intent(context, activityClass);
      openIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
      // Request code 1 with FLAG_CANCEL_CURRENT discards any earlier intent of this kind, so each
      // activation gets a fresh one; SINGLE_TOP reuses the activity if it is already on top.
      intent = PendingIntent.getActivity(context, 1, openIntent,
          PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
    return intent;
  }

  private class Callback extends MediaSession.Callback {
    @Override
    public boolean onMediaButtonEvent(Intent mediaButtonIntent) {
      return handleMediaButtonIntent(mediaButtonIntent);
    }
  }

  public void onRemoteControlEvent(int keyCode, boolean isPressed, long eventTime) {
    nativeOnRemoteControlEvent(mNativePtr, keyCode, isPressed, eventTime);
  }

  private boolean handleMediaButtonIntent(Intent mediaButtonIntent) {
    // Forwards media button key events to native code. Playback is not paused or otherwise
    // modified here.
    boolean handled;
    // Only ACTION_MEDIA_BUTTON intents that carry a key event are forwarded; anything else,
    // including null, returns false.
    if (mediaButtonIntent != null && Intent.ACTION_MEDIA_BUTTON.equals(mediaButtonIntent.getAction())
        && mediaButtonIntent.hasExtra(Intent.EXTRA_KEY_EVENT)) {
      KeyEvent keyevent = (KeyEvent) mediaButtonIntent.getExtras().get(Intent.EXTRA_KEY_EVENT);

      // Down maps to isPressed true and up to false; any other action is logged and reported as
      // unhandled.
      switch (keyevent.getAction()) {
        case KeyEvent.ACTION_DOWN:
          onRemoteControlEvent(keyevent.getKeyCode(), true, keyevent.getEventTime());
          handled = true;
          break;

        case KeyEvent.ACTION_UP:
          onRemoteControlEvent(keyevent.getKeyCode(), false, keyevent.getEventTime());
          handled = true;
          break;

        default:
          Log.w("jalsator", "Unknown key event in RemoteControlEventReceiver");
          handled = false;
      }
    } else {
      Log.d("jalsator", "Ignoring unsupported intent " + mediaButtonIntent);
      handled = false;
    }
    return handled;
  }

  public static class MediaButtonActionHandler extends OMBroadcastReceiverHandler {
    @Override
    public void onReceive(BroadcastReceiver broadcastReceiver, Context intentContext,
        Intent intent) {
      // Events that arrive before any instance has been constructed are logged and dropped.
      if (primaryManager == null) {
        Log.w("jalsator", "Warning: Primary media session manager not set, but we got an event");
      } else {
        primaryManager.handleMediaButtonIntent(intent);
      }
    }
  }

  native private void nativeOnRemoteControlEvent(long dataPtr, int keyCode, boolean isPressed, long eventTimeMs);
}
