/*
 * Mutable holder read by the DefaultFreddieLoggerParams constructor. productType starts as an
 * empty string, and the other fields start unset.
 */
package app.livingroom;

import com.facebook.messaging.model.threadkey.ThreadKey;

public final class DefaultFreddieLoggerParamsBuilder {
  public long sessionId;
  public NavigationTriggerType triggerType;
  public String surface;
  public String productType = "";
  public ThreadKey threadKey;
}
