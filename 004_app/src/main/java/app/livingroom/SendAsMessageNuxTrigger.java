/*
 * Interstitial controller for the send-as-message NUX. It responds to exactly one trigger, reports
 * a fixed interstitial id, and gives every trigger the default priority.
 */
package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

public final class SendAsMessageNuxTrigger extends AbstractInterstitialController {
  public static final InterstitialTrigger TRIGGER =
      new InterstitialTrigger(InterstitialTrigger.Action.SEND_AS_MESSAGE_NUX);

  public SendAsMessageNuxTrigger() {}

  public static final SendAsMessageNuxTrigger create() {
    return new SendAsMessageNuxTrigger();
  }

  @Override
  public final String getInterstitialId() {
    return "6198";
  }

  public final Integer getTriggerPriority(InterstitialTrigger trigger) {
    // The trigger argument is ignored; the result is the same for any trigger.
    return VisibilityState2.DEFAULT_PRIORITY;
  }

  @Override
  public final ImmutableList getTriggers() {
    // Each call builds a new one-element list wrapping the shared TRIGGER constant.
    return ImmutableList.of(TRIGGER);
  }
}
