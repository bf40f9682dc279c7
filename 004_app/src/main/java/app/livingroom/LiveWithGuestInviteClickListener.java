/*
 * Click handler that opens the share composer for the live-with plugin's story as a live video. It
 * resolves a share helper and gets a share composer builder for the story with its share URL. When
 * the story's viewport state names an actor other than the viewer, it targets that actor as a page
 * and posts in its voice. The composer starts only when the context yields an Activity, and the
 * plugin's share callback runs in either case.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.feed.video.livewithplugins.LiveWithGuestInvitePlugin;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.intent.feed.IFeedIntentBuilder;
import com.facebook.ipc.composer.config.ComposerConfiguration;
import com.facebook.ipc.composer.model.ComposerDifferentVoiceData;
import com.facebook.ipc.composer.model.ComposerPageTargetData;
import com.facebook.ipc.composer.model.ComposerTargetData;

public final class LiveWithGuestInviteClickListener implements View.OnClickListener {
    public final LiveWithGuestInvitePlugin plugin;

    public LiveWithGuestInviteClickListener(LiveWithGuestInvitePlugin liveWithGuestInvitePlugin) {
        this.plugin = liveWithGuestInvitePlugin;
    }

    @Override
    public void onClick(View view) {
        // The helper, and through its scope snapshot the intent builder, viewport registry and
        // composer launcher, are looked up again on every click.
        GuestInviteShareHelper guestInviteShareHelper = (GuestInviteShareHelper) InjectorLookup.getInstance(0, 10257, this.plugin.injectionScope);
        FeedProps feedProps = FeedProps.of(this.plugin.feedProps);
        Context context = this.plugin.getContext();
        GraphQLStory graphQLStory = (GraphQLStory) feedProps.story;
        FeedProps withShareUrl = StoryUtil.withShareUrl(feedProps);
        ComposerConfigBuilder composerConfigBuilder = ((IFeedIntentBuilder) InjectorLookup.getInstance(0, 9905, guestInviteShareHelper.scope)).createShareComposerBuilder(withShareUrl, ComposerEntryPoint.SHARE_BUTTON, "shareButton");
        ViewportState2 viewportState = ((ViewportStateRegistry) InjectorLookup.getInstance(2, 10503, guestInviteShareHelper.scope)).get(graphQLStory);
        // Post as the page the viewer acts for, unless that page is the viewer itself
        if (!(viewportState == null || viewportState.actor == null || viewportState.actor.getUsername() == null || viewportState.actor.getUsername().equals(((ViewerContext) guestInviteShareHelper.viewerContextProvider.get()).mUserId))) {
            GraphQLActor graphQLActor = viewportState.actor;
            // Long.parseLong needs the username to be a decimal number; any other value throws
            // NumberFormatException before the composer opens.
            ComposerTargetDataBuilder targetDataBuilder = ComposerTargetData.builder(Long.parseLong(graphQLActor.getUsername()), ComposerTargetType.PAGE);
            String displayName = graphQLActor.getDisplayName();
            targetDataBuilder.setName(displayName);
            String profilePicUrl = graphQLActor.getSmallPicture().getUri();
            targetDataBuilder.setProfilePicUrl(profilePicUrl);
            ComposerTargetData targetData = targetDataBuilder.build();
            ComposerPageTargetDataBuilder builder = new ComposerPageTargetDataBuilder();
            builder.setName(displayName);
            builder.setProfilePicUrl(profilePicUrl);
            ComposerPageTargetData pageTargetData = builder.build();
            composerConfigBuilder.setTargetData(targetData);
            // The name and picture are set on both the target data and the page data, and the
            // voice data copies them from the page data together with the viewport's viewer
            // context.
            composerConfigBuilder.pageTargetData = pageTargetData;
            ComposerDifferentVoiceDataBuilder composerDifferentVoiceDataBuilder = ComposerDifferentVoiceData.builder();
            composerDifferentVoiceDataBuilder.name = pageTargetData.pageName;
            composerDifferentVoiceDataBuilder.profilePicUrl = pageTargetData.pageProfilePicUrl;
            composerDifferentVoiceDataBuilder.viewerContext = viewportState.viewerContext;
            composerConfigBuilder.differentVoiceData = composerDifferentVoiceDataBuilder.build();
        }
        composerConfigBuilder.isLiveVideo = true;
        composerConfigBuilder.sourceTag = "live_video";
        // findContextOfType may return null; in that case no composer is launched, but the share
        // callback below still fires.
        Activity activity = (Activity) ContextInstanceFinder.findContextOfType(context, Activity.class);
        if (activity != null) {
            ComposerLauncherSingleton composerLauncherSingleton = (ComposerLauncherSingleton) InjectorLookup.getInstance(1, 9781, guestInviteShareHelper.scope);
            ComposerConfiguration configuration = composerConfigBuilder.build();
            ((ComposerLauncher) composerLauncherSingleton.provider.get()).startComposerForResult(null, configuration, 1756, activity);
        }
        LiveWithGuestInvitePlugin.onShareClicked(this.plugin);
    }
}
