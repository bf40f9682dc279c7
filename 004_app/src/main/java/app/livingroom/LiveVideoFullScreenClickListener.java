/*
 * Click handler that logs a tap, records the warning's feedback id as appealed in the shared
 * content store, and hides the host's view.
 */
package app.livingroom;

import android.text.TextUtils;
import android.view.View;

public final class LiveVideoFullScreenClickListener implements View.OnClickListener {
  public final LiveVideoStatusPlugin2 host;
  public final WarningInfo props;

  public LiveVideoFullScreenClickListener(LiveVideoStatusPlugin2 liveVideoStatusPlugin2, WarningInfo warningInfo) {
    this.host = liveVideoStatusPlugin2;
    this.props = warningInfo;
  }

  @Override
  public final void onClick(View view) {
    ((LiveVideoLogger) ServiceLocator.getInstance(0, 9893, this.host.scope)).logEvent("warning_screen_live_video_full_screen_show_tapped", this.props, true);
    ObjectionableContentStore objectionableContentStore = (ObjectionableContentStore) ServiceLocator.getInstance(1, 9921, this.host.scope);
    String feedbackId = this.props.feedbackId;
    // A null or empty id is skipped, which matches hasAppealed never reporting an empty id; the
    // record is kept only in memory, not in preferences.
    if (!TextUtils.isEmpty(feedbackId)) {
      objectionableContentStore.appealedIds.add(feedbackId);
    }
    // GONE, so the view also stops taking layout space.
    this.host.view.setVisibility(View.GONE);
  }
}
