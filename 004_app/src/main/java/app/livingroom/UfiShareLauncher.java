package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLVideo;
import com.facebook.graphservice.modelutil.GSTModel;
import com.facebook.ipc.composer.model.ComposerTargetData;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;

/** Shares a video through the system share sheet, with the link of the video. */
public class UfiShareLauncher {
    public static final String EXTRA_SHARE_SOURCE = "share_source";
    // The share sheet's funnel logger and story model, for a launch made from the sheet.
    public ShareEventLogger sheetLauncher;
    public GSTModel storyModel;

    /** Nothing is shared for a model that holds no video with a link. */
    public void launch(FeedProps videoModel, Context context, String source) {
        Object value = videoModel == null ? null : videoModel.value;
        if (!(value instanceof GraphQLVideo) || ((GraphQLVideo) value).getVideoUrl() == null) {
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, ((GraphQLVideo) value).getVideoUrl());
        send.putExtra(EXTRA_SHARE_SOURCE, source);
        Intent chooser = Intent.createChooser(send, null);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    /**
     * Opens the living room composer for the story, for the viewer ("USER") or a group target,
     * with the people already invited; the launch is logged to the sheet's funnel when it came
     * from a share sheet.
     */
    public void launch(FeedProps storyProps, Context context, String creationSource, String configType, ImmutableList invitees, ComposerTargetData targetData, boolean withInvitees, boolean fromShareSheet, Bundle extras) {
        if (this.sheetLauncher != null) {
            this.sheetLauncher.logger.logEvent(ShareEventLogger.SURFACE, "living_room_launch");
        }
        Bundle args = extras != null ? new Bundle(extras) : new Bundle();
        args.putString("composer_config_type", configType);
        args.putString("composer_creation_source", creationSource);
        args.putParcelable("composer_target_data", targetData);
        if (storyProps != null && storyProps.value instanceof GraphQLStory) {
            args.putString("story_id", ((GraphQLStory) storyProps.value).getId());
        }
        if (withInvitees && invitees != null) {
            args.putStringArrayList("living_room_invitees", Lists.newArrayList(Iterables.transform(invitees, String::valueOf)));
        }
        DonationLinkHandler.getInstance(null).openUri(context, "fbinternal://composer?view=watchparty", args);
    }
}
