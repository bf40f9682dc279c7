/*
 * Abstract NuxControllerBase subclass; its protected constructor always passes null to the
 * superclass constructor.
 */
package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;

public abstract class ThreadListNuxBase extends NuxControllerBase {
  static {
    InterstitialTrigger threadListInterstitialOpenTrigger = new InterstitialTrigger(
      InterstitialTrigger.Action.THREAD_LIST_INTERSTITIAL_OPEN);
  }

  protected ThreadListNuxBase() {
    super(null);
  }
}
