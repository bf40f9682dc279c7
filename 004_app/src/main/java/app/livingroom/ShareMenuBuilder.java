package app.livingroom;

import android.content.Context;
import android.content.Intent;

import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.intent.feed.IFeedIntentBuilder;
import com.facebook.ipc.composer.config.ComposerConfiguration;
import com.facebook.ipc.composer.model.ComposerTargetData;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.UUID;

/**
 * Builds the share menu of a story and carries out the option chosen there; the share actions keep
 * it as their presenter and reach the share services through its injector.
 */
public final class ShareMenuBuilder {
    public final ScopeSnapshot injector;
    public final ViewerContextProvider viewerContextProvider;
    public ShareItemSelectedListener shareListener;
    public final InjectorContext injectorContext;

    public ShareMenuBuilder(InjectorContext injectorContext) {
        // One slot for each share service the actions look up, 0 to 41.
        this.injector = new ScopeSnapshot(42, injectorContext);
        this.injectorContext = injectorContext;
        this.viewerContextProvider = ViewerContextProvider2.getInstance(injectorContext);
    }

    /**
     * The analytics names of the options the menu offers for a story: sharing now, writing a post
     * and sending it as a message always; the link and the other apps only when external sharing is
     * allowed.
     */
    public static List getAnalyticsNames(ShareMenuBuilder shareMenuBuilder, FeedProps feedProps, boolean externalShareAllowed) {
        ImmutableList.Builder names = ImmutableList.builder();
        names.add("share_now", "write_post", "send_as_message");
        if (externalShareAllowed) {
            names.add("copy_link", "more_options");
        }
        return names.build();
    }

    /** The id of the story the props hold; null without one. */
    public static String getStoryId(FeedProps feedProps) {
        GraphQLStory story = FeedItemUtils.getStory(feedProps);
        return story == null ? null : story.getId();
    }

    /**
     * Offers the story to messenger: the system share sheet with the story's link, the tapped
     * suggestion's thread named in it when there is one.
     */
    public static void showSharePopover(ShareMenuBuilder shareMenuBuilder, Context context, FeedProps feedProps, PollOption3 pollOption) {
        Intent intent = ShareIntentFactory.createIntent(StoryUtil.getShareUrl(feedProps));
        String threadId = ShareSuggestionProvider.getThreadId(pollOption);
        if (threadId != null) {
            intent.putExtra("thread_id", threadId);
        }
        IntentLauncher.startActivity(Intent.createChooser(intent, null), context);
    }

    /** Opens the composer sharing the story, with the text already drafted for it. */
    public static void openShareComposer(ShareMenuBuilder shareMenuBuilder, Context context, FeedProps feedProps, String text) {
        InjectorContext injector = ServiceLocator.get(context);
        ComposerConfigBuilder builder = ((IFeedIntentBuilder) ServiceLocator.getService(7, 9905, shareMenuBuilder.injector)).createShareComposerBuilder(feedProps, null, "sendAsMessage");
        ComposerConfiguration configuration = builder.build();
        configuration.textOverride = text == null ? null : StoryFeedbackHelper.createText(text);
        ComposerLauncher.getInstance(injector).startComposer(UUID.randomUUID().toString(), configuration, context);
    }

    /** An option the sheet carries out itself was picked: the listener hears it with the story's ids. */
    public final void onShareOptionSelected(FeedProps feedProps, String module, String composerSessionId, FeedViewerType feedViewerType, GraphQLPrivacyOption privacyOption, List shareOptions, List shareTargets) {
        if (this.shareListener != null) {
            this.shareListener.onShareItemSelected("share_option_selected", module, getStoryId(feedProps), StoryUtil.getShareableId(FeedItemUtils.getStory(feedProps)), ArrayNodeFactory.create(feedProps), composerSessionId, shareTargets, null, null);
        }
    }

    /** "Share now": the story goes to the viewer's timeline at once, with the chosen audience and no composer to edit. */
    public final void onShareNowSelected(FeedProps feedProps, String module, String composerSessionId, ComposerEntryPoint entryPoint, GraphQLPrivacyOption privacyOption, Object text,
            long scheduledTime, Object taggedUsers, Object place, String sourceId, FeedViewerType feedViewerType, Object target, List shareTargets, Object extras) {
        if (this.shareListener != null) {
            this.shareListener.onShareItemSelected("share_option_selected", "share_now", getStoryId(feedProps), StoryUtil.getShareableId(FeedItemUtils.getStory(feedProps)), ArrayNodeFactory.create(feedProps), composerSessionId, shareTargets, null, null);
        }
        ComposerConfigBuilder builder = ((IFeedIntentBuilder) ServiceLocator.getService(7, 9905, this.injector)).createShareComposerBuilder(feedProps, entryPoint, "shareNow");
        builder.skipPreview = true;
        ComposerConfiguration configuration = builder.build();
        configuration.initialPrivacyOption = privacyOption;
        ComposerLauncher.getInstance(this.injectorContext).startComposer(composerSessionId, configuration, ContextProvider.get(this.injectorContext));
    }

    /**
     * The options the share sheet lists for a story, by target type: share now (0), writing the
     * post in the sheet itself (1), sending it as a message (2) and, where external sharing is
     * allowed, sharing it to other apps (3). Share now goes to the chosen target when there is one.
     */
    public final List getMenuItems(FeedProps feedProps, Context context, GraphQLPrivacyOption privacyOption, ComposerTargetData composerTarget, boolean externalShareAllowed) {
        GraphQLStory story = FeedItemUtils.getStory(feedProps);
        String composerSessionId = UUID.randomUUID().toString();
        String targetId = composerTarget == null ? null : String.valueOf(composerTarget.getTargetId());
        List shareTargets = ImmutableList.of();
        ImmutableList.Builder items = ImmutableList.builder();
        items.add(menuItem(new ShareTarget3(0, 2131233743), composerSessionId, targetId, context.getString(2131824875),
                new ShareToTimelineAction(this, privacyOption, targetId, shareTargets)));
        items.add(menuItem(new ShareTarget3(1, 2131232238), composerSessionId, targetId, null,
                new ShareDelegateAction(this, privacyOption, ImmutableList.of("write_post"), shareTargets)));
        items.add(menuItem(new ShareTarget3(2, 2131232766), composerSessionId, targetId, context.getString(2131824844),
                new SendAsMessageAction(this, story, shareTargets, context)));
        if (externalShareAllowed) {
            items.add(menuItem(new ShareTarget3(3, 2131233841), composerSessionId, targetId, context.getString(2131830890),
                    new ShareTextAction(this, StoryUtil.getShareUrl(feedProps), shareTargets)));
        }
        return items.build();
    }

    private static ShareRequest menuItem(ShareTarget3 target, String composerSessionId, String sourceId, String subtitle, ShareActionHandler handler) {
        ShareRequest request = new ShareRequest(target, composerSessionId, sourceId);
        request.subtitle = subtitle;
        request.handler = handler;
        return request;
    }
}
