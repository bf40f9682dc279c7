/*
 * Mutable holder read by the FreddieMessengerParams constructor. Callers fill the public fields
 * directly and set the UI config through its setter. The initializers supply the defaults: both
 * enabled flags true, display mode "default", a style from ConstantStrings, and fixed start and
 * end times.
 */
package app.livingroom;

import com.facebook.freddie.messenger.ui.config.FreddieMessengerUIConfigParams;
import com.facebook.ipc.freddie.messenger.logging.FreddieLoggerParams;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.google.common.collect.ImmutableMap;

import java.util.HashSet;
import java.util.Set;

public final class FreddieMessengerParamsBuilder {
  /**
   * StoryReplyActionLinkIntentBuilder writes 0 here for public stories and 1 otherwise, and writes
   * the same value to secondaryMode.
   */
  public int primaryMode;
  public int secondaryMode;
  public long sessionId;
  public FreddieMessengerUIConfigParams freddieUIConfigParams;
  public FreddieLoggerParams loggerParams;
  public ThreadKey threadKey;
  public ImmutableMap<String, String> loggingExtras;
  public ImmutableMap<String, String> launchExtras;
  /**
   * Read together with historyMode. ProfileFreddieLauncher sets it only when the full thread is
   * off; in every other case it stays null.
   */
  public Integer historyMinutes;
  public String title;
  public String source;
  public String actionType;
  public String subtitle;
  public String historyMode;
  public String replyContext;
  public boolean persistent;
  public boolean dismissible;
  public boolean compact;
  /** The history shown is cut to historyMinutes. */
  public boolean limitHistory;
  /** The thread is opened from an ad. */
  public boolean isSponsoredEntry;
  public boolean skipWelcome;
  public String pageWebsite;
  public String pageImageUri;
  /**
   * Only the UI config setter adds to this set, so fields written directly, such as compact or
   * actionType, are not recorded here.
   */
  public Set<String> explicitlySetFields = new HashSet<>();
  public boolean secondaryEnabled = true;
  public long endTime = 9999999999999L;
  public boolean primaryEnabled = true;
  public String messagingUiStyle = ConstantStrings.$const$string(696);
  public String displayMode = "default";
  public long startTime = 10000000001L;

  public final void setFreddieUIConfigParams(FreddieMessengerUIConfigParams freddieMessengerUIConfigParams) {
    this.freddieUIConfigParams = freddieMessengerUIConfigParams;
    FieldChecks.checkNotNull(freddieMessengerUIConfigParams, "freddieUIConfigParams");
    this.explicitlySetFields.add("freddieUIConfigParams");
  }

  /**
   * Delegates so that both names share the null check and the explicitlySetFields entry.
   */
  public final void setUIConfigParams(FreddieMessengerUIConfigParams freddieMessengerUIConfigParams) {
    setFreddieUIConfigParams(freddieMessengerUIConfigParams);
  }
}
