package app.livingroom;

import android.content.DialogInterface;

import com.facebook.feed.video.livewithplugins.LiveWithGuestPlugin;

/* The inner object for subscribing to failure dialog click event. */
public final class LiveWithGuestDialogClickListener implements DialogInterface.OnClickListener {

  public final LiveWithGuestPlugin plugin;

  public LiveWithGuestDialogClickListener(final LiveWithGuestPlugin plugin) {
    this.plugin = plugin;
  }

  @Override
  public void onClick(final DialogInterface dialog, final int which) {
    // Every button of the failure dialog ends the call; dialog and which are ignored.
    LiveWithGuestPlugin.hangUp(plugin);
  }
}
