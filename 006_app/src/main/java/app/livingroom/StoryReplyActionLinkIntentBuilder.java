/*
 * Turns a story action link into an Intent that opens a messenger thread for replying to a story,
 * or returns null. buildIntent accepts only the thread-view destination, parses the thread id and
 * a start and end time from the link, and rejects a window longer than a configured number of
 * days. It then builds logger params tagged with the story and the viewer's role, and messenger
 * params whose modes depend on whether the story is public. It adds UI flags from config and
 * passes everything to FreddieMessengerIntentFactory.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;

import com.facebook.freddie.messenger.ui.config.FreddieMessengerUIConfigParams;
import com.facebook.graphql.enums.GraphQLStoriesRepliesInBlueNotificationDestination;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.facebook.ipc.freddie.messenger.logging.storiesrepliesinblue.StoriesRepliesInBlueFreddieLoggerParams;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.user.model.User;
import com.google.common.collect.ImmutableMap;

/**
 * Builds the Freddie messenger intent for story reply action links.
 */
public final class StoryReplyActionLinkIntentBuilder implements StoryActionLinkIntentBuilder {
  public ScopeSnapshot injector;

  private StoryReplyActionLinkIntentBuilder(InjectorLike injector) {
    this.injector = new ScopeSnapshot(4, injector);
  }

  public static final StoryReplyActionLinkIntentBuilder create(InjectorLike injector) {
    return new StoryReplyActionLinkIntentBuilder(injector);
  }

  @Override
  public final Intent buildIntent(Context context, GraphQLStoryActionLink storyActionLink) {
    ThreadKey threadKey;
    long startTimeMs;
    long endTimeMs;

    // Any other destination returns null before anything is parsed or logged.
    if (storyActionLink.getDestination() != GraphQLStoriesRepliesInBlueNotificationDestination.BLUE_THREAD_VIEW) {
      return null;
    }

    try {
      // All three values arrive as strings. A non-numeric or missing one makes Long.parseLong
      // throw NumberFormatException, and the catch logs it and returns null.
      threadKey = ((ThreadKeyFactory) ScopeLookup.getInstance(1, 17809, this.injector)).forId(Long.parseLong(storyActionLink.getString(1178743900, 344)));
      startTimeMs = Long.parseLong(storyActionLink.getString(1106770299, 345));
      endTimeMs = Long.parseLong(storyActionLink.getString(1244783304, 342));
    } catch (NumberFormatException e) {
      ((ErrorReporter7) ScopeLookup.getInstance(0, 16967, this.injector)).logException("StoryReplyActionLinkIntentBuilder", e);
      return null;
    }

    // The reply window may not exceed the configured number of days.
    if (endTimeMs - startTimeMs > ((GatekeeperStore) ScopeLookup.getInstance(0, 41425, ((AdsFeatureCheck) ScopeLookup.getInstance(2, 17922, this.injector)).gatekeeper)).getInt(572046695599153L, 2) * 86400000L) {
      ((ErrorReporter7) ScopeLookup.getInstance(0, 16967, this.injector)).logMessage("StoryReplyActionLinkIntentBuilder", "Invalid start and end time");
      // Example: with the default of 2 days, the limit is 172800000 ms. A 3-day window of
      // 259200000 ms exceeds it and returns null, while exactly 2 days passes, since the check is
      // strictly greater than.
      return null;
    }

    long freddieSessionId = NonZeroIdGenerator.nextNonZero();
    // isPublic drives the modes and enabled flags below, and the expiration-check extra at the
    // end.
    boolean isPublic = storyActionLink.getBoolean(420284037, 365);

    NavigationTriggerType navigationTriggerType = NavigationTriggerType.FB_STORY__STORIES_JEWEL_NOTIFICATION;
    StoriesRepliesInBlueFreddieLoggerParamsBuilder storiesRepliesInBlueFreddieLoggerParamsBuilder = new StoriesRepliesInBlueFreddieLoggerParamsBuilder();
    storiesRepliesInBlueFreddieLoggerParamsBuilder.triggerType = navigationTriggerType;
    FieldChecks.checkNotNull(navigationTriggerType, "entryPointTag");
    storiesRepliesInBlueFreddieLoggerParamsBuilder.threadKey = threadKey;
    FieldChecks.checkNotNull(threadKey, "threadKey");
    storiesRepliesInBlueFreddieLoggerParamsBuilder.sessionId = freddieSessionId;
    String storyId = storyActionLink.getString(-1367817131, 293);
    storiesRepliesInBlueFreddieLoggerParamsBuilder.storyId = storyId;
    storiesRepliesInBlueFreddieLoggerParamsBuilder.storyActionId = storyActionLink.getActionId();
    String storyOwnerId = storyActionLink.getString(219945521, 366);
    User user = (User) ScopeLookup.getInstance(3, 9092, this.injector);
    // Stays null when there is no current user or the user has no id. If the owner id is null,
    // equals returns false and the role becomes story_consumer.
    String viewerRole = null;
    String userId;
    if (user != null && (userId = user.id) != null) {
      viewerRole = userId.equals(storyOwnerId) ? "story_producer" : "story_consumer";
    }
    storiesRepliesInBlueFreddieLoggerParamsBuilder.viewerRole = viewerRole;
    StoriesRepliesInBlueFreddieLoggerParams storiesRepliesInBlueFreddieLoggerParams = new StoriesRepliesInBlueFreddieLoggerParams(storiesRepliesInBlueFreddieLoggerParamsBuilder);

    ImmutableMap.Builder<String, String> loggingExtrasBuilder = ImmutableMap.builder();
    // ImmutableMap rejects null values, so a link without a story id throws NullPointerException
    // here.
    loggingExtrasBuilder.put("story_id", storyId);
    FreddieMessengerParamsBuilder freddieMessengerParamsBuilder = FreddieMessengerParams.builder(freddieSessionId, storiesRepliesInBlueFreddieLoggerParams, threadKey);
    freddieMessengerParamsBuilder.endTime = endTimeMs;
    freddieMessengerParamsBuilder.startTime = startTimeMs;
    freddieMessengerParamsBuilder.replyContext = storyActionLink.getString(2092230844, 343);
    freddieMessengerParamsBuilder.primaryEnabled = isPublic;
    // A public story gets mode 0 with both enabled flags true; any other story gets mode 1 with
    // both flags false. The same value goes to both primaryMode and secondaryMode.
    int i = 1;
    if (isPublic) {
      i = 0;
    }
    freddieMessengerParamsBuilder.primaryMode = i;
    freddieMessengerParamsBuilder.secondaryEnabled = isPublic;
    freddieMessengerParamsBuilder.secondaryMode = i;
    UIConfigSource uIConfigSource = new UIConfigSource();
    // Header, keyboard and reply bar come from config gates, and the other flags keep the defaults
    // from UIConfigSource's constructor.
    uIConfigSource.showHeader = ((GatekeeperStore) ScopeLookup.getInstance(0, 41425, ((AdsFeatureCheck) ScopeLookup.getInstance(2, 17922, this.injector)).gatekeeper)).getBoolean(290571718436958L);
    uIConfigSource.openKeyboard = ((GatekeeperStore) ScopeLookup.getInstance(0, 41425, ((AdsFeatureCheck) ScopeLookup.getInstance(2, 17922, this.injector)).gatekeeper)).getBoolean(290571719747692L);
    uIConfigSource.showReplyBar = ((GatekeeperStore) ScopeLookup.getInstance(0, 41425, ((AdsFeatureCheck) ScopeLookup.getInstance(2, 17922, this.injector)).gatekeeper)).getBoolean(290571718568032L);
    freddieMessengerParamsBuilder.setFreddieUIConfigParams(new FreddieMessengerUIConfigParams(uIConfigSource));
    freddieMessengerParamsBuilder.loggingExtras = loggingExtrasBuilder.build();
    FreddieMessengerParams freddieMessengerParams = new FreddieMessengerParams(freddieMessengerParamsBuilder);

    // The extra is true only for public stories with the gate on. For a story that is not public,
    // the short circuit skips reading the gate.
    return FreddieMessengerIntentFactory.createIntent(context, freddieMessengerParams).putExtra("extra_check_expiration_time_for_stories", isPublic && ((GatekeeperStore) ScopeLookup.getInstance(0, 41425, ((AdsFeatureCheck) ScopeLookup.getInstance(2, 17922, this.injector)).gatekeeper)).getBoolean(2306133580932524132L));
  }
}
