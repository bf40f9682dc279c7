/*
 * Click handler for a friend row backed by a ProfileNode target; it reads the node's status, id
 * and name through static GSTModelShape1S0000000 accessors. When the status is A01 and the row's
 * feedback source is a tagging one, it completes a tag pick in one of three ways chosen by the
 * source. Otherwise it disables the clicked view and passes the row to the action handler as a
 * friend request. Finally it reports the click to the row's optional listener, choosing the
 * callback by status ordinal.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.ipc.feed.PermalinkStoryIdParams;
import com.facebook.tagging.model.TaggingProfile;
import com.facebook.user.model.Name;

import java.lang.ref.WeakReference;

public final class TaggingClickListener implements View.OnClickListener {
    public final FriendRowActionHandler actionListener;
    public final FriendRowClickData row;
    public final FriendRowAnalytics presenter;
    public final FriendRowHolderRef permalinkParams;
    /**
     * Must be a ProfileNode, since every use casts it.
     */
    public final Object target;
    public final PermalinkIntentFactory rowLocation;
    public final FriendsAccessHelper viewerContext;

    public TaggingClickListener(Object obj, FriendRowClickData friendRowClickData, FriendRowAnalytics friendRowAnalytics, FriendsAccessHelper friendsAccessHelper, FriendRowActionHandler friendRowActionHandler, PermalinkIntentFactory profileIntentFactory, FriendRowHolderRef friendRowHolderRef) {
        this.target = obj;
        this.row = friendRowClickData;
        this.presenter = friendRowAnalytics;
        this.viewerContext = friendsAccessHelper;
        this.actionListener = friendRowActionHandler;
        this.rowLocation = profileIntentFactory;
        this.permalinkParams = friendRowHolderRef;
    }

    /**
     * The name is set before the id is parsed; an id that is not a long, such as "abc", makes this
     * return null instead of throwing.
     */
    private static TaggingProfile buildTaggingProfile(Object obj) {
        TaggingProfileBuilder taggingProfileBuilder = new TaggingProfileBuilder();
        taggingProfileBuilder.type = NamePickerSource.USER;
        taggingProfileBuilder.name = new Name(GSTModelShape1S0000000.A32((ProfileNode) obj));
        try {
            taggingProfileBuilder.id = Long.parseLong(GSTModelShape1S0000000.A2d((ProfileNode) obj));
            return new TaggingProfile(taggingProfileBuilder);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        FriendRowClickData friendRowClickData = this.row;
        FeedbackSource feedbackSource = friendRowClickData.location;
        PermalinkStoryIdParams viewPermalinkParams = friendRowClickData.permalinkParams;
        FriendRowAnalytics friendRowAnalytics = this.presenter;
        FriendsAccessHelper friendsAccessHelper = this.viewerContext;
        FriendRowActionHandler friendRowActionHandler = this.actionListener;
        PermalinkIntentFactory profileIntentFactory = this.rowLocation;
        FriendRowHolderRef friendRowHolderRef = this.permalinkParams;
        GraphQLFriendshipStatus friendshipStatus = GSTModelShape1S0000000.A0a((ProfileNode) obj);
        // All three conditions must hold for the tagging path; any other case is treated as a
        // friend request.
        boolean z = friendsAccessHelper instanceof FriendsAccessHelper && FeedbackSource.isTagging(feedbackSource)
                && GraphQLFriendshipStatus.A01.equals(friendshipStatus);
        if (z) {
            // Result mode returns the id and name to the calling activity with RESULT_OK
            // and closes it. Nothing happens if the view's context does not lead to an
            // Activity.
            if (FeedbackSource.ACTIVITY_RESULT.equals(feedbackSource)) {
                Activity activity = (Activity) ContextInstanceFinder.findContextOfType(view.getContext(), Activity.class);
                if (activity != null) {
                    Intent intent = new Intent();
                    intent.putExtra("mention_user_id", GSTModelShape1S0000000.A2d((ProfileNode) obj));
                    intent.putExtra("mention_user_name", GSTModelShape1S0000000.A32((ProfileNode) obj));
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                }
            } else if (FeedbackSource.BOTTOMSHEET_DIALOG_RESULT.equals(feedbackSource)) {
                buildTaggingProfile(obj);
                WeakReference weakReference = friendRowHolderRef.fragmentRef;
                if (weakReference != null && weakReference.get() != null) {
                    ((DialogFragmentCompat) friendRowHolderRef.fragmentRef.get()).dismiss();
                }
            } else {
                // The TAG_PROFILE event is logged before the permalink intent is built and
                // launched.
                friendRowAnalytics.logEvent(FriendRowEvent.TAG_PROFILE);
                Intent intent = profileIntentFactory.createIntent(viewPermalinkParams);
                TaggingProfile taggingProfile = buildTaggingProfile(obj);
                // The profile extra can be null when buildTaggingProfile could not parse the id.
                intent.putExtra(ConstantStrings.$const$string(37), taggingProfile);
                intent.putExtra(ConstantStrings.$const$string(54), true);
                IntentLauncher.launch(intent, view.getContext());
            }
        } else {
            // Here the id must parse as a long, unlike in buildTaggingProfile, which catches the
            // failure; the view is disabled before the handler is called.
            view.setEnabled(false);
            friendRowActionHandler.handleFriendRequest(Long.parseLong(GSTModelShape1S0000000.A2d((ProfileNode) obj)), GSTModelShape1S0000000.A32((ProfileNode) obj), FetchSource.FRIEND_LIST,
                    friendshipStatus);
        }
        FriendRowListener friendRowListener = this.row.listener;
        // The status is read again from the target after the action, and it picks the listener
        // callback.
        GraphQLFriendshipStatus currentStatus = GSTModelShape1S0000000.A0a((ProfileNode) this.target);
        FeedbackSource currentSource = this.row.location;
        TextUtils.isEmpty(null);
        // For example, ordinal 2 with a tagging source calls onTagClicked, ordinals 3 and 5 call
        // onAddClicked, and 4 calls onRespondClicked; other ordinals, a null listener or a null
        // status call nothing.
        if (friendRowListener != null && currentStatus != null) {
            switch (currentStatus.ordinal()) {
                case 2:
                    if (friendRowListener != null) {
                        if (FeedbackSource.isTagging(currentSource)) {
                            friendRowListener.onTagClicked();
                            return;
                        }
                        friendRowListener.onFriendsClicked();
                        return;
                    }
                    break;
                case 3:
                case 5:
                    friendRowListener.onAddClicked();
                    return;
                case 4:
                    friendRowListener.onRespondClicked();
                    return;
                default:
                    break;
            }
        }
    }
}
