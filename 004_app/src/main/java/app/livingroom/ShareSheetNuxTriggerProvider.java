/*
 * Interstitial controller with id "7239", bound to the single conversation-guide tooltip trigger
 * returned by getTriggers. getTriggerState looks up an experiment holder through ServiceLocator on
 * every call and returns FIRST when its boolean flag is on, otherwise SECOND. Instances come from
 * create, since the constructor is private.
 */
package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

public final class ShareSheetNuxTriggerProvider extends AbstractInterstitialController {
  private ScopeSnapshot scopeSnapshot;

  private ShareSheetNuxTriggerProvider(InjectorContext injectorContext) {
    this.scopeSnapshot = new ScopeSnapshot(1, injectorContext);
  }

  public static final ShareSheetNuxTriggerProvider create(InjectorContext injectorContext) {
    return new ShareSheetNuxTriggerProvider(injectorContext);
  }

  @Override
  public final String getInterstitialId() {
    return "7239";
  }

  public final Integer getTriggerState(InterstitialTrigger interstitialTrigger) {
    ExperimentHolder experimentHolder = (ExperimentHolder) ServiceLocator.getService(0, 8660, this.scopeSnapshot);
    if (((ExperimentConfig3) experimentHolder.value).getBoolean(283691180886979L)) {
      return VisibilityState2.FIRST;
    }
    return VisibilityState2.SECOND;
  }

  public final ImmutableList getTriggers() {
    return ImmutableList.of(new InterstitialTrigger(InterstitialTrigger.Action.SHARE_SHEET_CONVERSATION_GUIDE_TOOLTIP_NUX));
  }
}
