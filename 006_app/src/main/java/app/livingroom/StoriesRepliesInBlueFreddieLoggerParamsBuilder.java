/*
 * Mutable holder read by the StoriesRepliesInBlueFreddieLoggerParams constructor.
 * StoryReplyActionLinkIntentBuilder fills triggerType, threadKey, sessionId, storyId,
 * storyActionId and viewerRole, and leaves the other fields unset.
 */
package app.livingroom;

import com.facebook.messaging.model.threadkey.ThreadKey;

public final class StoriesRepliesInBlueFreddieLoggerParamsBuilder {
  public long sessionId;
  public NavigationTriggerType triggerType;
  public String viewerRole;
  public String storyActionId;
  public String storyId;
  public ThreadKey threadKey;
  public String sourceId;
  public NavigationTriggerType entryPointTag;
  public long loggerId;
  public String loggerSubtype;
  public String threadContext;
}
