/*
 * Moves the broadcast state to ABOUT_TO_RECORD only when no section item is blocking and some
 * privacy data, selectable or fixed, is present.
 */
package app.livingroom;

import android.view.View;

import com.facebook.composer.privacy.model.ComposerPrivacyData;

import java.util.List;

/**
 * Called when the "Go Live" button is clicked.
 */
public final class GoLiveClickListener implements View.OnClickListener {

  public final BroadcastHost privacySource;
  public final CaptureButtonController sections;

  @Override
  public final void onClick(View v) {
    // The first blocking item ends the click with no state change; an empty list blocks nothing.
    for (SectionItem item : (List<SectionItem>) sections.items) {
      if (item.isBlocking()) {
        return;
      }
    }

    ComposerPrivacyData privacyData = ((PrivacyDataSupplier)privacySource).getPrivacyData();
    boolean hasPrivacyData = true;

    // Selectable data alone is enough. Without it, fixed data is required, and with neither the
    // click does nothing.
    if (privacyData.selectablePrivacyData == null) {
      hasPrivacyData = privacyData.fixedPrivacyData != null;
    }

    if (hasPrivacyData) {
      privacySource.getStateManager().setState(AnalyticsEventType.ABOUT_TO_RECORD, null, null, "go_live_clicked");
    }
  }

  public GoLiveClickListener(CaptureButtonController sections,
      BroadcastHost privacySource) {
    super();
    this.sections = sections;
    this.privacySource = privacySource;
  }
}
