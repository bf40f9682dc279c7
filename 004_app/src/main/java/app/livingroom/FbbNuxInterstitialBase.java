/*
 * Shared base for interstitials fired by the FBB_NUX_UPDATE trigger; subclasses A and B supply
 * only the id and eligibility. When triggered with a NuxListener, it resolves an event bus from a
 * newly built scope and posts a FbbNuxShowRunnable that wraps that listener.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

public abstract class FbbNuxInterstitialBase extends AbstractInterstitialController implements InterstitialController4 {
  public ScopeSnapshot component;

  public final ImmutableList<InterstitialTrigger> getTriggers() {
    return ImmutableList.of((new InterstitialTrigger(InterstitialTrigger.Action.FBB_NUX_UPDATE)));
  }

  @Override
  public final void onTriggered(final Context context, final InterstitialTrigger interstitialTrigger, final Object arguments) {
    // Any other argument, including null, is ignored, so nothing is posted and component is left
    // as it was.
    if (arguments instanceof NuxListener) {
      ServiceLocator serviceLocator = ServiceLocator.get(context);
      this.component = new ScopeSnapshot(0, serviceLocator);
      NuxListener listener = (NuxListener) arguments;
      EventBus8 eventBus = (EventBus8) ServiceLocator.provideScoped(17171, this.component);
      eventBus.post(new FbbNuxShowRunnable(listener));
    }
  }
}
