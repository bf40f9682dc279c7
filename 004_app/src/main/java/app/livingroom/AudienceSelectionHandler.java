/*
 * Keeps the viewer's most recent audience pick for the reshare, replacing any earlier pick, and
 * logs an audience_selected step to the reshare funnel found through the fragment's injector.
 */
package app.livingroom;

import com.facebook.sharing.audience.models.SelectedAudienceModel;

/** Keeps the audience the viewer picked for the reshare. */
public final class AudienceSelectionHandler {
  public final ReshareBottomSheetFragment fragment;
  public SelectedAudienceModel selectedAudience;

  public AudienceSelectionHandler(ReshareBottomSheetFragment fragment) {
    this.fragment = fragment;
  }

  public final void onAudienceSelected(SelectedAudienceModel model) {
    // A null model is stored as given and clears the earlier pick.
    this.selectedAudience = model;
    ((ReshareFunnelLogger) ServiceLocator.getService(7, 10221, this.fragment.fbInjector)).funnelLogger
        .logAction(ReshareFunnelLogger.FUNNEL, "audience_selected");
  }
}
