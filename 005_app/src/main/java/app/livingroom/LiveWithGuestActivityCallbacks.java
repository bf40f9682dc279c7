package app.livingroom;

import android.app.Activity;

import com.facebook.feed.video.livewithplugins.LiveWithGuestPlugin;

/* The inner object for subscribing to activity lifecycle event. */
public final class LiveWithGuestActivityCallbacks extends ActivityLifecycleAdapter {

  public final LiveWithGuestPlugin plugin;

  public LiveWithGuestActivityCallbacks(final LiveWithGuestPlugin plugin) {
    this.plugin = plugin;
  }

  // The plugin follows its host activity's pause and resume while a call is on; the callbacks
  // are registered from the invitation until the call ends.
  @Override
  public void onActivityResumed(final Activity activity) {
    if (plugin.hostActivity == activity) {
      plugin.onResume();
    }
  }

  @Override
  public void onActivityPaused(final Activity activity) {
    if (plugin.hostActivity == activity) {
      plugin.onPause();
    }
  }

  @Override
  public void onActivityDestroyed(final Activity activity) {
    // Only the plugin's own host activity matters. Callbacks are unregistered before hanging up,
    // so no further lifecycle events reach this object.
    if (plugin.hostActivity == activity) {
      if (plugin.hostActivity != null) {
        plugin.hostActivity.getApplication().unregisterActivityLifecycleCallbacks(plugin.lifecycleCallbacks);
      }
      LiveWithGuestPlugin.hangUp(plugin);
    }
  }
}
