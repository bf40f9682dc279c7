package app.livingroom;

import com.facebook.feed.video.livewithplugins.LiveWithGuestPlugin;

/* The runnable for ending the call */
public final class LiveWithGuestEndCallRunnable implements Runnable {

  public final LiveWithGuestPluginOwner holder;

  public LiveWithGuestEndCallRunnable(final LiveWithGuestPluginOwner holder) {
    this.holder = holder;
  }

  @Override
  public void run() {
    // holder.plugin is read when the runnable runs, not when it is constructed.
    LiveWithGuestPlugin.hangUp(holder.plugin);
  }
}
