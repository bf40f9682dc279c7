/*
 * Turns a chosen share option into its effect by testing which concrete subclass the handler is
 * and running that branch. A typical branch logs a feed_share_action event when enabled and
 * notifies the presenter's share listener if one is set. It then launches a composer, picker
 * activity, dialog, chooser, clipboard copy or messaging send, with collaborators pulled from a
 * service locator through the action's presenter injector. Every branch except send-as-message and
 * delegate stores an action code as the last used item in ReshareSharedPrefs, either itself before
 * returning or in the shared tail of shareByType. sharePost is a narrower entry that handles only
 * the send-as-message case, with a poll option.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.composer.groups.selector.GroupSelectorActivity;
import com.facebook.facecast.display.sharedialog.group.FacecastShareToGroupDialog;
import com.facebook.facecast.display.sharedialog.utils.LiveStreamingShareDialogModel;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphql.modelutil.GraphQLTreeModel;
import com.facebook.intent.feed.IFeedIntentBuilder;
import com.facebook.pages.composer.pageselect.PageSelectorActivity;
import com.facebook.pages.composer.pageselect.PageSelectorExtras;
import com.facebook.pages.composer.pageselect.PageShareTarget;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.base.Preconditions;

import java.util.List;

public abstract class ShareActionHandler {
    /**
     * Does nothing unless this handler is a SendAsMessageAction. It passes the poll option and
     * null as the last string, the mirror of the send-as-message branch in shareByType, which
     * passes null for the poll option and str3 last.
     */
    public final void sharePost(FeedProps feedProps, View view, String str, String str2, FeedViewerType feedViewerType, ComposerEntryPoint composerEntryPoint, boolean z, PollOptionItem pollOptionItem) {
        if (!(this instanceof SendAsMessageAction)) {
            return;
        }
        SendAsMessageAction.sendAsMessage((SendAsMessageAction) this, feedProps, str, str2, feedViewerType, z, pollOptionItem, null);
    }

    // Dispatches on the concrete share action type and records the chosen action code.
    public final void shareByType(FeedProps feedProps, View view, String str, String str2, FeedViewerType feedViewerType, ComposerEntryPoint composerEntryPoint, boolean z, String str3) {
        // Both locals start unassigned; each branch that falls through to the shared tail sets
        // both, which the compiler's definite-assignment check enforces, and the branches that
        // record their own code or none return early instead.
        ReshareSharedPrefs reshareSharedPrefs;
        int actionCode;
        // The tests run in a fixed order, so a handler matching several types takes the first:
        // flags, tracking, list, send-as-message, story, delegate, text, flag, timeline, sheet,
        // then the URL fallback. Across the branches str is logged as the module, str2 as the
        // composer session id and z as whether drafted text exists.
        if (!(this instanceof ShareFlagsAction)) {
            if (!(this instanceof ShareWithTrackingAction)) {
                if (!(this instanceof ShareListAction)) {
                    if (this instanceof SendAsMessageAction) {
                        // Returns before the shared tail, so this path records no last used item.
                        SendAsMessageAction.sendAsMessage((SendAsMessageAction) this, feedProps, str, str2, feedViewerType, z, null, str3);
                        return;
                    } else if (!(this instanceof ShareStoryAction)) {
                        if (this instanceof ShareDelegateAction) {
                            ShareDelegateAction shareDelegateAction = (ShareDelegateAction) this;
                            // The presenter receives the action's privacy option, share options
                            // and targets and handles the rest; no last used item is recorded
                            // here.
                            shareDelegateAction.presenter.onShareOptionSelected(feedProps, str, str2, feedViewerType, shareDelegateAction.privacyOption, shareDelegateAction.shareOptions, shareDelegateAction.shareTargets);
                            return;
                        } else if (!(this instanceof ShareTextAction)) {
                            if (this instanceof ShareFlagAction) {
                                ShareFlagAction shareFlagAction = (ShareFlagAction) this;
                                // Reshare-to-story path. The flag drives three choices together:
                                // true logs and reports feed_to_story_reshare_now, reshares at
                                // once and records code 13; false uses feed_to_story_reshare,
                                // opens the reshare composer and records code 12.
                                ShareAnalyticsHolder shareAnalyticsHolder = (ShareAnalyticsHolder) ServiceLocator.getService(4, 27386, shareFlagAction.presenter.injector);
                                String storyId = ShareMenuBuilder.getStoryId(feedProps);
                                // The viewer id is read from the presenter's current viewer
                                // context at the moment of the tap.
                                String str5 = ((ViewerContext) shareFlagAction.presenter.viewerContextProvider.get()).mUserId;
                                String shareableId = StoryUtil.getShareableId(shareFlagAction.story);
                                // The tracking array is built from feedProps here for the event
                                // and built again below for the listener.
                                ArrayNode trackingNode = ArrayNodeFactory.create(feedProps);
                                boolean z2 = shareFlagAction.flag;
                                AnalyticsLogger4 analyticsLogger4 = (AnalyticsLogger4) ServiceLocator.getService(0, 33633, shareAnalyticsHolder.scope);
                                // The event is filled and logged only when enabled, while the
                                // listener call, launch and recorded code below run either way.
                                AnalyticsEvent newEvent = analyticsLogger4.newEvent("feed_share_action", true);
                                if (newEvent.isEnabled()) {
                                    newEvent.putString("pigeon_reserved_keyword_module", str);
                                    // A null feedViewerType is allowed here and logs a null feed
                                    // type.
                                    newEvent.putString("share_source_feed_type", feedViewerType != null ? feedViewerType.name() : null);
                                    newEvent.putString("share_type", "share_option_selected");
                                    newEvent.putString("entry_point", z2 ? "feed_to_story_reshare_now" : "feed_to_story_reshare");
                                    newEvent.putBoolean("is_there_drafted_text", z);
                                    newEvent.putString("composer_session_id", str2);
                                    newEvent.putString("story_id", storyId);
                                    newEvent.putString("user_id", str5);
                                    newEvent.putString("shareable_id", shareableId);
                                    newEvent.putJson("tracking", trackingNode);
                                    // The uuid field reuses str2, so it always equals
                                    // composer_session_id in this event.
                                    newEvent.putString("pigeon_reserved_keyword_uuid", str2);
                                    newEvent.log();
                                }
                                ShareMenuBuilder shareMenuBuilder = shareFlagAction.presenter;
                                // The entry point label, ids and tracking node are recomputed from
                                // the same inputs for the listener instead of being reused from
                                // the event.
                                String str6 = shareFlagAction.flag ? "feed_to_story_reshare_now" : "feed_to_story_reshare";
                                String storyId2 = ShareMenuBuilder.getStoryId(feedProps);
                                String shareableId2 = StoryUtil.getShareableId(shareFlagAction.story);
                                ArrayNode trackingNode2 = ArrayNodeFactory.create(feedProps);
                                List list = shareFlagAction.shareTargets;
                                ShareItemSelectedListener shareItemSelectedListener = shareMenuBuilder.shareListener;
                                // The share listener is optional; when it is null the notification
                                // is skipped and the share still goes ahead.
                                if (shareItemSelectedListener != null) {
                                    shareItemSelectedListener.onShareItemSelected("share_option_selected", str6, storyId2, shareableId2, trackingNode2, str2, list, null, null);
                                }
                                GroupShareLauncher groupShareLauncher = (GroupShareLauncher) ServiceLocator.getService(17, 49285, shareFlagAction.presenter.injector);
                                GraphQLStory graphQLStory = shareFlagAction.story;
                                // composerEntryPoint must be non-null on this path, since its
                                // analytics name is read directly.
                                String analyticsName = composerEntryPoint.mAnalyticsName;
                                if (shareFlagAction.flag) {
                                    // Reshares without a composer, passing the action's story, the
                                    // session id and the entry point's analytics name.
                                    groupShareLauncher.reshareNow(graphQLStory, null, str2, analyticsName);
                                } else {
                                    GroupShareLauncher.openReshareComposer(groupShareLauncher, graphQLStory, null, str2, analyticsName, false, true);
                                }
                                ((ReshareSharedPrefs) ServiceLocator.getService(31, 10224, shareFlagAction.presenter.injector)).setLastUsedItem(ShareActionCode.getActionName(shareFlagAction.flag ? 13 : 12));
                                // Returns after recording its own code, so the shared tail does
                                // not store a second one.
                                return;
                            } else if (!(this instanceof ShareToTimelineAction)) {
                                if (this instanceof ShareSheetAction) {
                                    // Share-to-group path. Logging goes through the analytics
                                    // holder's own logShareAction, with the shareable id taken
                                    // from the story in feedProps rather than from the action.
                                    ShareSheetAction shareSheetAction = (ShareSheetAction) this;
                                    ((ShareAnalyticsHolder) ServiceLocator.getService(4, 27386, shareSheetAction.presenter.injector)).logShareAction(str, ShareMenuBuilder.getStoryId(feedProps), ((ViewerContext) shareSheetAction.presenter.viewerContextProvider.get()).mUserId, StoryUtil.getShareableId((GraphQLStory) feedProps.story), ArrayNodeFactory.create(feedProps), str2, feedViewerType, z);
                                    ShareMenuBuilder shareMenuBuilder2 = shareSheetAction.presenter;
                                    // Here the listener label is a stored constant string, not a
                                    // literal as in the other branches.
                                    String string = ConstantStrings.$const$string(892);
                                    String storyId3 = ShareMenuBuilder.getStoryId(feedProps);
                                    String shareableId3 = StoryUtil.getShareableId((GraphQLStory) feedProps.story);
                                    ArrayNode trackingNode3 = ArrayNodeFactory.create(feedProps);
                                    List list2 = shareSheetAction.shareTargets;
                                    ShareItemSelectedListener shareItemSelectedListener2 = shareMenuBuilder2.shareListener;
                                    if (shareItemSelectedListener2 != null) {
                                        shareItemSelectedListener2.onShareItemSelected("share_option_selected", string, storyId3, shareableId3, trackingNode3, str2, list2, null, null);
                                    }
                                    ((ReshareSharedPrefs) ServiceLocator.getService(31, 10224, shareSheetAction.presenter.injector)).setLastUsedItem(ShareActionCode.getActionName(6));
                                    // Code 6 was stored just above, before either UI opens, so it
                                    // stays recorded even when no fragment host or Activity is
                                    // found. The gatekeeper check picks between the live-video
                                    // share-to-group dialog and the group selector activity; both
                                    // paths return without reaching the shared tail.
                                    if (((GatekeeperStore) ServiceLocator.getService(8, 41425, shareSheetAction.presenter.injector)).isGateEnabled(282252365792512L)) {
                                        ShareMenuBuilder shareMenuBuilder3 = shareSheetAction.presenter;
                                        // The dialog is built from the action's own source props,
                                        // not from the feedProps argument used for the logging
                                        // above.
                                        FeedProps feedProps2 = shareSheetAction.source;
                                        // feedViewerType must be non-null on this path, as name()
                                        // is called without the null check used when logging.
                                        String name = feedViewerType.name();
                                        Context context = view.getContext();
                                        FragmentHostProvider fragmentHostProvider2 = (FragmentHostProvider) ContextInstanceFinder.findContextOfType(context, FragmentHostProvider.class);
                                        // The host is searched for along the view's context chain;
                                        // when none is found the method returns and no dialog
                                        // appears.
                                        if (fragmentHostProvider2 != null) {
                                            GraphQLStory graphQLStory = (GraphQLStory) feedProps2.story;
                                            GraphQLMedia findMediaAttachment = StoryAttachmentFinder.findMedia(graphQLStory);
                                            // Group-share eligibility is asked of a located
                                            // StoryUtil for the source story.
                                            boolean canShareToGroup = ((StoryUtil) ServiceLocator.getService(1, 9602, shareMenuBuilder3.injector)).canShareToGroup(graphQLStory);
                                            // True only when the story has a media attachment and
                                            // that media is live streaming; a story without media
                                            // gives false.
                                            boolean z3 = findMediaAttachment != null && findMediaAttachment.isLiveStreaming();
                                            String string2 = ConstantStrings.$const$string(724);
                                            // The source surface string is required to be non-null
                                            // before it goes into the dialog arguments.
                                            Preconditions.checkNotNull(string2);
                                            FacecastShareToGroupDialog facecastShareToGroupDialog = new FacecastShareToGroupDialog();
                                            Bundle bundle = new Bundle();
                                            bundle.putString("source_surface", string2);
                                            bundle.putString("share_feed_name", name);
                                            ((Fragment) facecastShareToGroupDialog).setArguments(bundle);
                                            // The model carries group-share eligibility, the live
                                            // flag, the SHARE_TO_GROUP mode, the source props and
                                            // str3; every other slot is a fixed constant.
                                            facecastShareToGroupDialog.model = new LiveStreamingShareDialogModel(false, false, canShareToGroup, false, z3, LiveShareMode.SHARE_TO_GROUP, false, false, false, false, false, feedProps2, null, null, 0, null, false, false, true, null, str3);
                                            ((AbstractDialogFragment) facecastShareToGroupDialog).show(fragmentHostProvider2.getFragmentHost().getHostFragmentManager(), "live_video_share_to_group_dialog", true);
                                            // The dialog was shown on the host's fragment manager
                                            // under a fixed tag; returning here skips the shared
                                            // tail.
                                            return;
                                        }
                                        return;
                                    }
                                    ShareMenuBuilder shareMenuBuilder4 = shareSheetAction.presenter;
                                    Activity activity = (Activity) ContextInstanceFinder.findContextOfType(view.getContext(), Activity.class);
                                    // Without the gate, a share composer configuration tagged
                                    // shareToYourGroupButton is built and handed to the group
                                    // selector opened in share mode.
                                    ComposerConfigBuilder composerConfigBuilder = ((IFeedIntentBuilder) ServiceLocator.getService(7, 9905, shareMenuBuilder4.injector)).createShareComposerBuilder(feedProps, composerEntryPoint, "shareToYourGroupButton");
                                    Intent putExtra = new Intent(view.getContext(), GroupSelectorActivity.class).putExtra(GroupSelectorActivity.EXTRA_IS_SHARE, true).putExtra("extra_composer_configuration", composerConfigBuilder.build());
                                    // The selector opens for a result with request code 1756, the
                                    // same code the page path uses, and only when an Activity is
                                    // found in the view's context chain; otherwise nothing opens.
                                    if (activity != null) {
                                        IntentLauncher.startActivityForResult(putExtra, 1756, activity);
                                        return;
                                    }
                                    return;
                                }
                                // Fallback: any handler not matched above is treated as a
                                // ShareUrlAction, and the cast throws ClassCastException for any
                                // other type.
                                ShareUrlAction shareUrlAction = (ShareUrlAction) this;
                                Activity activity2 = (Activity) ContextInstanceFinder.findContextOfType(view.getContext(), Activity.class);
                                Intent intent = new Intent();
                                // The intent carries only data, the action's url formatted into
                                // the share URL format with newsfeed and share_dialog as the other
                                // arguments; no action or component is set.
                                intent.setData(Uri.parse(StringFormatUtil.formatStrLocaleSafe(StringResources2.SHARE_URL_FORMAT, shareUrlAction.url, "newsfeed", "share_dialog")));
                                // The Activity lookup only gates the launch, which itself uses the
                                // view's context; code 3 is recorded whether or not anything
                                // started.
                                if (activity2 != null) {
                                    IntentLauncher.startActivity(intent, view.getContext());
                                }
                                reshareSharedPrefs = (ReshareSharedPrefs) ServiceLocator.getService(31, 10224, shareUrlAction.presenter.injector);
                                actionCode = 3;
                            } else {
                                ShareToTimelineAction shareToTimelineAction = (ShareToTimelineAction) this;
                                // Shares now through the presenter with the action's privacy
                                // option, source id and targets, null or 0L in the remaining
                                // slots, then records code 0 in the shared tail.
                                shareToTimelineAction.presenter.onShareNowSelected(feedProps, str, str2, composerEntryPoint, shareToTimelineAction.privacyOption, null, 0L, null, null, shareToTimelineAction.sourceId, feedViewerType, null, shareToTimelineAction.shareTargets, null);
                                reshareSharedPrefs = (ReshareSharedPrefs) ServiceLocator.getService(31, 10224, shareToTimelineAction.presenter.injector);
                                actionCode = 0;
                            }
                        } else {
                            ShareTextAction shareTextAction = (ShareTextAction) this;
                            // The outgoing text starts as the action's text and is replaced by a
                            // captioned version only when the caption helper accepts feedProps.
                            String str7 = shareTextAction.text;
                            if (((ShareCaptionHelper) ServiceLocator.getService(15, 17573, shareTextAction.presenter.injector)).isEligible(feedProps)) {
                                GraphQLStory graphQLStory2 = (GraphQLStory) feedProps.story;
                                boolean isEligibleStory = ShareCaptionHelper.isEligibleStory(graphQLStory2);
                                // The caption is built for the NATIVE_SHARE surface, and
                                // applyCaption then receives the same surface and story
                                // eligibility.
                                str7 = ShareCaptionHelper.buildCaption(shareTextAction.text, VisibilityState2.NATIVE_SHARE, isEligibleStory);
                                ((ShareCaptionHelper) ServiceLocator.getService(15, 17573, shareTextAction.presenter.injector)).applyCaption(feedProps, VisibilityState2.NATIVE_SHARE, null, null, isEligibleStory);
                            }
                            ScopeSnapshot scopeSnapshot = shareTextAction.presenter.injector;
                            ShareIntentFactory shareIntentFactory = (ShareIntentFactory) ServiceLocator.getService(29, 10284, scopeSnapshot);
                            // The chooser title comes from a string resource read through a
                            // located context, and the chooser starts from another located context
                            // rather than the view's.
                            String string3 = ((Context) ServiceLocator.getService(28, 41360, scopeSnapshot)).getString(2131830890);
                            IntentLauncher.startActivity(Intent.createChooser(ShareIntentFactory.createIntent(str7), string3), (Context) ServiceLocator.getService(0, 41360, shareIntentFactory.injector));
                            // This native-sharing tap event, flagged is_native, is logged whenever
                            // enabled, independent of the logging gate below.
                            AnalyticsEvent3 newEvent2 = ((AnalyticsEventFactory3) ServiceLocator.getService(0, 33628, ((ProfileLinkHelper) ServiceLocator.getService(20, 10248, shareTextAction.presenter.injector)).injectorContext)).newEvent("android_social_fabric_native_sharing_tap");
                            AnalyticsEventBuilder nativeSharingEvent = new USLEBaseShape0S0000000(newEvent2, 48);
                            if (nativeSharingEvent.isEnabled()) {
                                nativeSharingEvent.putBoolean("is_native", true);
                                nativeSharingEvent.log();
                            }
                            GraphQLStory graphQLStory3 = (GraphQLStory) feedProps.story;
                            // A second event, only when the native share logging gate is on,
                            // records the action's original text rather than the captioned one,
                            // with the more-options entry point, the fb_feed_share value and the
                            // WhatsApp intent type.
                            if (((ShareExperimentGate) ServiceLocator.getService(27, 10273, shareTextAction.presenter.injector)).isNativeShareLoggingEnabled()) {
                                USLEBaseShape0S0000000 create = USLEBaseShape0S0000000.create((AnalyticsEventFactory3) ServiceLocator.getService(0, 33628, shareTextAction.presenter.injector), 20);
                                if (((AnalyticsEventBuilder) create).isEnabled()) {
                                    USLEBaseShape0S0000000 withText = create.withString(shareTextAction.text, 452);
                                    ((AnalyticsEventBuilder) withText).putString("entry_point", MoreOptionsEntryPoint.FB4A_MORE_OPTIONS_ENTRYPOINT.mValue);
                                    withText.withString("fb_feed_share", 90);
                                    ((AnalyticsEventBuilder) withText).putString("intent", ShareIntentType.SHARE_TO_WHATSAPP.mValue);
                                    ((AnalyticsEventBuilder) withText).log();
                                }
                            }
                            // The usual feed_share_action event and listener call follow with the
                            // share_to_native_share_sheet label, using the story from feedProps
                            // for the shareable id.
                            ShareAnalyticsHolder shareAnalyticsHolder2 = (ShareAnalyticsHolder) ServiceLocator.getService(4, 27386, shareTextAction.presenter.injector);
                            String storyId4 = ShareMenuBuilder.getStoryId(feedProps);
                            String str8 = ((ViewerContext) shareTextAction.presenter.viewerContextProvider.get()).mUserId;
                            String shareableId4 = StoryUtil.getShareableId(graphQLStory3);
                            ArrayNode trackingNode4 = ArrayNodeFactory.create(feedProps);
                            AnalyticsLogger4 analyticsLogger42 = (AnalyticsLogger4) ServiceLocator.getService(0, 33633, shareAnalyticsHolder2.scope);
                            AnalyticsEvent newEvent3 = analyticsLogger42.newEvent("feed_share_action", true);
                            if (newEvent3.isEnabled()) {
                                newEvent3.putString("pigeon_reserved_keyword_module", str);
                                newEvent3.putString("share_source_feed_type", feedViewerType != null ? feedViewerType.name() : null);
                                newEvent3.putString("share_type", "share_option_selected");
                                newEvent3.putString("entry_point", "share_to_native_share_sheet");
                                newEvent3.putBoolean("is_there_drafted_text", z);
                                newEvent3.putString("composer_session_id", str2);
                                newEvent3.putString("story_id", storyId4);
                                newEvent3.putString("user_id", str8);
                                newEvent3.putString("shareable_id", shareableId4);
                                newEvent3.putJson("tracking", trackingNode4);
                                newEvent3.putString("pigeon_reserved_keyword_uuid", str2);
                                newEvent3.log();
                            }
                            ShareMenuBuilder shareMenuBuilder5 = shareTextAction.presenter;
                            String storyId5 = ShareMenuBuilder.getStoryId(feedProps);
                            String shareableId5 = StoryUtil.getShareableId(graphQLStory3);
                            ArrayNode trackingNode5 = ArrayNodeFactory.create(feedProps);
                            List list3 = shareTextAction.shareTargets;
                            ShareItemSelectedListener shareItemSelectedListener3 = shareMenuBuilder5.shareListener;
                            if (shareItemSelectedListener3 != null) {
                                shareItemSelectedListener3.onShareItemSelected("share_option_selected", "share_to_native_share_sheet", storyId5, shareableId5, trackingNode5, str2, list3, null, null);
                            }
                            reshareSharedPrefs = (ReshareSharedPrefs) ServiceLocator.getService(31, 10224, shareTextAction.presenter.injector);
                            // Code 14 is stored by the shared tail.
                            actionCode = 14;
                        }
                    } else {
                        // Living room path: two living room events are logged first, the second
                        // with the shareable id of the action's own story.
                        ShareStoryAction shareStoryAction = (ShareStoryAction) this;
                        ((LivingRoomLogger2) ServiceLocator.getService(11, 10287, shareStoryAction.presenter.injector)).logger.logEvent(LivingRoomLogger2.EVENT_TYPE, "click_start_living_room");
                        LivingRoomAnalytics livingRoomAnalytics = (LivingRoomAnalytics) ServiceLocator.getService(18, 10285, shareStoryAction.presenter.injector);
                        livingRoomAnalytics.logEvent("menu_living_room_clicked", StoryUtil.getShareableId(shareStoryAction.story));
                        ShareMenuBuilder shareMenuBuilder6 = shareStoryAction.presenter;
                        // The feed_share_action event and the launch below use the story from
                        // feedProps, cast to GraphQLStory, not the action's story.
                        GraphQLStory graphQLStory4 = (GraphQLStory) feedProps.story;
                        ShareAnalyticsHolder shareAnalyticsHolder3 = (ShareAnalyticsHolder) ServiceLocator.getService(4, 27386, shareMenuBuilder6.injector);
                        String storyId6 = ShareMenuBuilder.getStoryId(feedProps);
                        String str9 = ((ViewerContext) shareMenuBuilder6.viewerContextProvider.get()).mUserId;
                        String shareableId6 = StoryUtil.getShareableId(graphQLStory4);
                        ArrayNode trackingNode6 = ArrayNodeFactory.create(feedProps);
                        AnalyticsLogger4 analyticsLogger43 = (AnalyticsLogger4) ServiceLocator.getService(0, 33633, shareAnalyticsHolder3.scope);
                        // Logged with the start_living_room entry point, only when enabled.
                        AnalyticsEvent newEvent4 = analyticsLogger43.newEvent("feed_share_action", true);
                        if (newEvent4.isEnabled()) {
                            newEvent4.putString("pigeon_reserved_keyword_module", str);
                            newEvent4.putString("share_source_feed_type", feedViewerType != null ? feedViewerType.name() : null);
                            newEvent4.putString("share_type", "share_option_selected");
                            newEvent4.putString("entry_point", "start_living_room");
                            newEvent4.putBoolean("is_there_drafted_text", z);
                            newEvent4.putString("composer_session_id", str2);
                            newEvent4.putString("story_id", storyId6);
                            newEvent4.putString("user_id", str9);
                            newEvent4.putString("shareable_id", shareableId6);
                            newEvent4.putJson("tracking", trackingNode6);
                            newEvent4.putString("pigeon_reserved_keyword_uuid", str2);
                            newEvent4.log();
                        }
                        ((UfiShareLauncher) ServiceLocator.getService(19, 9049, shareMenuBuilder6.injector)).launch(feedProps, view.getContext(), "UFI_SHARE");
                        // The UFI share flow was launched with the view's context and the
                        // UFI_SHARE tag; code 11 is stored by the shared tail.
                        reshareSharedPrefs = (ReshareSharedPrefs) ServiceLocator.getService(31, 10224, shareStoryAction.presenter.injector);
                        actionCode = 11;
                    }
                } else {
                    // Share-to-page path. The Activity is looked up first but only gates the
                    // selector launch at the end.
                    ShareListAction shareListAction = (ShareListAction) this;
                    Activity activity3 = (Activity) ContextInstanceFinder.findContextOfType(view.getContext(), Activity.class);
                    GraphQLStory graphQLStory5 = (GraphQLStory) feedProps.story;
                    ComposerConfigBuilder composerConfigBuilder2 = ((IFeedIntentBuilder) ServiceLocator.getService(7, 9905, shareListAction.presenter.injector)).createShareComposerBuilder(feedProps, composerEntryPoint, "shareToYourPageButton");
                    ShareAnalyticsHolder shareAnalyticsHolder4 = (ShareAnalyticsHolder) ServiceLocator.getService(4, 27386, shareListAction.presenter.injector);
                    // The event's story id is the story's own getId, while the listener below gets
                    // getStoryId(feedProps); feedProps.story must be non-null here.
                    String id = graphQLStory5.getId();
                    String str10 = ((ViewerContext) shareListAction.presenter.viewerContextProvider.get()).mUserId;
                    String shareableId7 = StoryUtil.getShareableId(graphQLStory5);
                    ArrayNode trackingNode7 = ArrayNodeFactory.create(feedProps);
                    AnalyticsLogger4 analyticsLogger44 = (AnalyticsLogger4) ServiceLocator.getService(0, 33633, shareAnalyticsHolder4.scope);
                    AnalyticsEvent newEvent5 = analyticsLogger44.newEvent("feed_share_action", true);
                    if (newEvent5.isEnabled()) {
                        newEvent5.putString("pigeon_reserved_keyword_module", str);
                        newEvent5.putString("share_source_feed_type", feedViewerType != null ? feedViewerType.name() : null);
                        newEvent5.putString("share_type", "share_option_selected");
                        newEvent5.putString("entry_point", "share_to_page");
                        newEvent5.putBoolean("is_there_drafted_text", z);
                        newEvent5.putString("composer_session_id", str2);
                        newEvent5.putString("story_id", id);
                        newEvent5.putString("user_id", str10);
                        newEvent5.putString("shareable_id", shareableId7);
                        newEvent5.putJson("tracking", trackingNode7);
                        newEvent5.putString("pigeon_reserved_keyword_uuid", str2);
                        newEvent5.log();
                    }
                    ShareMenuBuilder shareMenuBuilder7 = shareListAction.presenter;
                    String storyId7 = ShareMenuBuilder.getStoryId(feedProps);
                    String shareableId8 = StoryUtil.getShareableId(graphQLStory5);
                    ArrayNode trackingNode8 = ArrayNodeFactory.create(feedProps);
                    List list4 = shareListAction.shareTargets;
                    ShareItemSelectedListener shareItemSelectedListener4 = shareMenuBuilder7.shareListener;
                    if (shareItemSelectedListener4 != null) {
                        shareItemSelectedListener4.onShareItemSelected("share_option_selected", "share_to_page", storyId7, shareableId8, trackingNode8, str2, list4, null, null);
                    }
                    // The page selector gets share mode, the SHARE_TO_PAGE target, the composer
                    // session id and the built composer configuration; the group selector path
                    // passes no session id.
                    Intent putExtra2 = new Intent(view.getContext(), PageSelectorActivity.class).putExtra(PageSelectorExtras.EXTRA_IS_SHARE, true).putExtra(PageSelectorExtras.EXTRA_SHARE_TARGET, PageShareTarget.SHARE_TO_PAGE).putExtra("extra_composer_internal_session_id", str2).putExtra("extra_composer_configuration", composerConfigBuilder2.build());
                    if (activity3 != null) {
                        IntentLauncher.startActivityForResult(putExtra2, 1756, activity3);
                    }
                    // Code 5 is stored even when no Activity was found and the selector never
                    // opened.
                    reshareSharedPrefs = (ReshareSharedPrefs) ServiceLocator.getService(31, 10224, shareListAction.presenter.injector);
                    actionCode = 5;
                }
            } else {
                // Copy-link path: logs and notifies with the copy_link label, copies the action's
                // trackingTag to the clipboard and shows a toast from a fixed string resource.
                ShareWithTrackingAction shareWithTrackingAction2 = (ShareWithTrackingAction) this;
                ShareAnalyticsHolder shareAnalyticsHolder5 = (ShareAnalyticsHolder) ServiceLocator.getService(4, 27386, shareWithTrackingAction2.presenter.injector);
                String storyId8 = ShareMenuBuilder.getStoryId(feedProps);
                String str11 = ((ViewerContext) shareWithTrackingAction2.presenter.viewerContextProvider.get()).mUserId;
                String shareableId9 = StoryUtil.getShareableId(shareWithTrackingAction2.story);
                ArrayNode trackingNode9 = ArrayNodeFactory.create(feedProps);
                AnalyticsLogger4 analyticsLogger45 = (AnalyticsLogger4) ServiceLocator.getService(0, 33633, shareAnalyticsHolder5.scope);
                AnalyticsEvent newEvent6 = analyticsLogger45.newEvent("feed_share_action", true);
                if (newEvent6.isEnabled()) {
                    newEvent6.putString("pigeon_reserved_keyword_module", str);
                    newEvent6.putString("share_source_feed_type", feedViewerType != null ? feedViewerType.name() : null);
                    newEvent6.putString("share_type", "share_option_selected");
                    // Logged only when enabled; the shareable id here comes from the action's
                    // story, not from feedProps.
                    newEvent6.putString("entry_point", "copy_link");
                    newEvent6.putBoolean("is_there_drafted_text", z);
                    newEvent6.putString("composer_session_id", str2);
                    newEvent6.putString("story_id", storyId8);
                    newEvent6.putString("user_id", str11);
                    newEvent6.putString("shareable_id", shareableId9);
                    newEvent6.putJson("tracking", trackingNode9);
                    newEvent6.putString("pigeon_reserved_keyword_uuid", str2);
                    newEvent6.log();
                }
                ShareMenuBuilder shareMenuBuilder8 = shareWithTrackingAction2.presenter;
                String storyId9 = ShareMenuBuilder.getStoryId(feedProps);
                String shareableId10 = StoryUtil.getShareableId(shareWithTrackingAction2.story);
                ArrayNode trackingNode10 = ArrayNodeFactory.create(feedProps);
                List list5 = shareWithTrackingAction2.shareTargets;
                ShareItemSelectedListener shareItemSelectedListener5 = shareMenuBuilder8.shareListener;
                if (shareItemSelectedListener5 != null) {
                    shareItemSelectedListener5.onShareItemSelected("share_option_selected", "copy_link", storyId9, shareableId10, trackingNode10, str2, list5, null, null);
                }
                ClipboardHelper.copyText(view.getContext(), shareWithTrackingAction2.trackingTag);
                ((Toaster) ServiceLocator.getService(26, 17659, shareWithTrackingAction2.presenter.injector)).show(new ToastMessage(2131823311));
                // Code 9 is stored by the shared tail.
                reshareSharedPrefs = (ReshareSharedPrefs) ServiceLocator.getService(31, 10224, shareWithTrackingAction2.presenter.injector);
                actionCode = 9;
            }
        } else {
            // WhatsApp send path. It begins with the share URL of the story in feedProps.
            ShareFlagsAction shareFlagsAction = (ShareFlagsAction) this;
            String url = StoryUtil.getShareUrl(FeedItemUtils.getStory(feedProps));
            // The rewrite runs only when all three flags are false, and by short-circuit the gate
            // is consulted only then. Example: flagA true sends the plain share URL; all flags
            // false with the gate on sends the WhatsApp surface URL, captioned if eligible.
            if (!shareFlagsAction.flagA && !shareFlagsAction.flagB && !shareFlagsAction.flagC && ((ShareExperimentGate) ServiceLocator.getService(27, 10273, shareFlagsAction.presenter.injector)).isWhatsAppCtaEnabled()) {
                url = ((ShareUrlBuilder) ServiceLocator.getService(30, 10281, shareFlagsAction.presenter.injector)).buildShareUrlForSurface(url, VisibilityState2.WHATSAPP_SHARE);
                // shareFlagsAction.story must be non-null on this path, as getId is called here
                // without the null check used for the send below.
                ProfileLinkHelper.logLinkEvent((ProfileLinkHelper) ServiceLocator.getService(20, 10248, shareFlagsAction.presenter.injector), "whatsapp_cta", shareFlagsAction.story.getId());
                if (((ShareCaptionHelper) ServiceLocator.getService(15, 17573, shareFlagsAction.presenter.injector)).isEligible(feedProps)) {
                    GraphQLStory graphQLStory6 = (GraphQLStory) feedProps.story;
                    boolean isEligibleStory2 = ShareCaptionHelper.isEligibleStory(graphQLStory6);
                    // The caption wraps the already rewritten URL, so the rewrite has to come
                    // first.
                    url = ShareCaptionHelper.buildCaption(url, VisibilityState2.WHATSAPP_SHARE, isEligibleStory2);
                    ((ShareCaptionHelper) ServiceLocator.getService(15, 17573, shareFlagsAction.presenter.injector)).applyCaption(feedProps, VisibilityState2.WHATSAPP_SHARE, null, null, isEligibleStory2);
                }
            }
            // The send itself is unconditional in this branch, whether or not the URL was
            // rewritten.
            WhatsAppShareHelper whatsAppShareHelper = (WhatsAppShareHelper) ServiceLocator.getService(10, 10279, shareFlagsAction.presenter.injector);
            Context context2 = view.getContext();
            // A fixed resource message goes along only when the action has an attachment tree;
            // otherwise the message is null.
            String message = shareFlagsAction.attachmentTree != null ? view.getResources().getString(2131821975) : null;
            GraphQLStory graphQLStory7 = shareFlagsAction.story;
            // A null story sends a null story id; the fb_feed_share tag marks the source.
            whatsAppShareHelper.sendToWhatsApp(context2, url, message, graphQLStory7 != null ? graphQLStory7.getId() : null, null, "fb_feed_share");
            ((LivingRoomLogger2) ServiceLocator.getService(11, 10287, shareFlagsAction.presenter.injector)).logger.logEvent(LivingRoomLogger2.EVENT_TYPE, "click_send_in_whatsapp");
            GraphQLTreeModel attachmentTree = shareFlagsAction.attachmentTree;
            // The blood donation event is logged after the send and its click event, only for
            // actions with an attachment tree and only when the event is enabled.
            if (attachmentTree != null) {
                BloodDonationUpsellLogger bloodDonationUpsellLogger = (BloodDonationUpsellLogger) ServiceLocator.getService(5, 9341, shareFlagsAction.presenter.injector);
                // The attachment value is read by field index and logged as returned.
                String attachmentValue = attachmentTree.getStringValue(387);
                // Compared by reference, so a null entry point yields feed and only GROUPS yields
                // groups.
                String str12 = composerEntryPoint == ComposerEntryPoint.GROUPS ? "groups" : "feed";
                AnalyticsEvent3 newEvent7 = bloodDonationUpsellLogger.analyticsLogger.newEvent("health_story_action");
                USLEBaseShape0S0000000 healthEvent = new USLEBaseShape0S0000000(newEvent7, 407);
                if (((AnalyticsEventBuilder) healthEvent).isEnabled()) {
                    USLEBaseShape0S0000000 donationEvent = healthEvent.withString("blood_donation", 295);
                    donationEvent.withString("whatsapp_share", 401);
                    donationEvent.withString(attachmentValue, 120);
                    donationEvent.withString(str12, 383);
                    ((AnalyticsEventBuilder) donationEvent).log();
                }
            }
            // Code 4 is stored by the shared tail.
            reshareSharedPrefs = (ReshareSharedPrefs) ServiceLocator.getService(31, 10224, shareFlagsAction.presenter.injector);
            actionCode = 4;
        }
        // Shared tail for every branch that did not return: stores the name for the chosen code,
        // for example the name for 5 after a share-to-page.
        reshareSharedPrefs.setLastUsedItem(ShareActionCode.getActionName(actionCode));
    }
}
