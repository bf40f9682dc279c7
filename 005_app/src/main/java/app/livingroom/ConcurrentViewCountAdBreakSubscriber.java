/*
 * Hides or shows the plugin's view-count root as ad fetch snapshots arrive, switching on the
 * ordinal of the snapshot's fetchCallback state.
 */
package app.livingroom;

import android.view.View;

/**
 * Subscribes to AdFetchSnapshot events and toggles the visibility of the
 * plugin's root view. Extends BaseEventSubscriber.
 */
public final class ConcurrentViewCountAdBreakSubscriber extends BaseEventSubscriber {

  public final ConcurrentViewCountPlugin controller;

  public ConcurrentViewCountAdBreakSubscriber(
      ConcurrentViewCountPlugin controller,
      RichVideoPlayerPlugin plugin) {
    super(plugin, true);
    this.controller = controller;
  }

  public Class getEventClass() {
    return AdFetchSnapshot.class;
  }

  public void onEvent(Event event) {
    AdFetchSnapshot snapshotData = (AdFetchSnapshot) event;

    ConcurrentViewCountPlugin controller = this.controller;

    // Ordinal 0 clears the hidden flag and lets updateRootVisibility decide. Ordinals 1 to 4 set
    // hidden and force the root to GONE, skipping the call when it is already GONE. Other ordinals
    // change nothing.
    switch (snapshotData.fetchCallback.ordinal()) {
      case 0:
        controller.hidden = false;
        ConcurrentViewCountPlugin.updateRootVisibility(controller);
        return;
      case 1:
      case 2:
      case 3:
      case 4:
        controller.hidden = true;
        if (controller.cvcRoot.getVisibility() != View.GONE) {
          controller.cvcRoot.setVisibility(View.GONE);
        }
        break;
      default:
        break;
    }
  }
}
