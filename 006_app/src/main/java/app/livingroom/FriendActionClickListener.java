/*
 * Handles a tap on a friend row's main action button, using the row model, the presenter's shared
 * FriendRowContext and the feedback source captured when the row was bound. For status A01 it
 * either completes a tagging pick or, outside tagging, opens an action sheet of friend options or
 * hands off to the friending client. Any other status goes to friendingClient.handleStatusAction.
 * After the action, rows whose status is A03 or A04 scroll the fragment's list to the first row
 * past its header offset.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.ipc.feed.ViewPermalinkParams;
import com.facebook.tagging.model.TaggingProfile;
import com.facebook.user.model.Name;

/**
 * FriendRowPresenter.bindActions creates a new instance on each bind, so the fields hold the
 * model, view and source of that one bind.
 */
public final class FriendActionClickListener implements View.OnClickListener {
    public final FriendRowListener actionListener;
    public final FeedbackSource location;
    public final ViewPermalinkParams permalinkParams;
    public final FriendRowPresenter presenter;
    public final FriendRowModel row;
    public final FriendRowView viewHolder;

    public FriendActionClickListener(FriendRowPresenter presenter, FriendRowModel row, FriendRowView viewHolder, FeedbackSource location, ViewPermalinkParams permalinkParams, FriendRowListener actionListener) {
        this.presenter = presenter;
        this.row = row;
        this.viewHolder = viewHolder;
        this.location = location;
        this.permalinkParams = permalinkParams;
        this.actionListener = actionListener;
    }

    @Override
    public final void onClick(View actionButton) {
        FriendRowContext config = this.presenter.rowContext;
        // The viewer id string must parse as a long or this throws NumberFormatException before
        // any action runs; the parsed value is only passed on to FriendRowMenuCallback.
        long parseLong = Long.parseLong(this.presenter.viewerId);
        long id = this.row.getId();
        String mName = this.row.getName();
        FetchSource mContextType = this.row.getFetchSource();
        GraphQLFriendshipStatus mFriendshipStatus = this.row.getFriendshipStatus();
        View view = this.viewHolder.actionButton;
        FeedbackSource mLocation = this.location;
        ViewPermalinkParams viewPermalinkParams = this.permalinkParams;
        FriendRowListener friendRowListener = this.actionListener;
        GraphQLFriendshipStatus graphQLFriendshipStatus = mFriendshipStatus;
        // A null status is not equal to A01, so it takes the handleStatusAction branch.
        if (GraphQLFriendshipStatus.A01.equals(graphQLFriendshipStatus)) {
            if (FeedbackSource.isTagging(mLocation)) {
                // The listener is optional; when it is null only the callback is skipped and the
                // tagging action still runs.
                if (friendRowListener != null) {
                    friendRowListener.onTagClicked();
                }
                // Result mode returns the id and name with RESULT_OK and closes the activity,
                // as TaggingClickListener does.
                if (FeedbackSource.ACTIVITY_RESULT.equals(mLocation)) {
                    // The lookup may return null, in which case no result is set and the activity
                    // stays open.
                    Activity activity = (Activity) ContextInstanceFinder.findContextOfType(view.getContext(), Activity.class);
                    if (activity != null) {
                        Intent intent = new Intent();
                        intent.putExtra("mention_user_id", Long.toString(id));
                        intent.putExtra("mention_user_name", mName);
                        activity.setResult(Activity.RESULT_OK, intent);
                        activity.finish();
                    }
                } else {
                    // Outside result mode, the permalink intent carries a TaggingProfile for this
                    // row and a true flag, and it is started through the shared activity launcher.
                    Intent intent = config.intentFactory.createIntent(viewPermalinkParams);
                    TaggingProfileBuilder taggingProfileBuilder = new TaggingProfileBuilder();
                    taggingProfileBuilder.type = NamePickerSource.USER;
                    taggingProfileBuilder.name = new Name(mName);
                    // If building the profile throws NumberFormatException, the extra is still
                    // put, holding null.
                    TaggingProfile taggingProfile = null;
                    try {
                        taggingProfileBuilder.id = id;
                        taggingProfile = new TaggingProfile(taggingProfileBuilder);
                    } catch (NumberFormatException unused) {
                    }
                    intent.putExtra(ConstantStrings.$const$string(37), taggingProfile);
                    intent.putExtra(ConstantStrings.$const$string(54), true);
                    config.activityLauncher.startFacebookActivity(intent, view.getContext());
                }
            } else {
                if (friendRowListener != null) {
                    friendRowListener.onFriendsClicked();
                }
                // When showFriendMenu is false, as FriendRowPresenterProvider sets it, the options
                // go to the friending client instead of a local sheet.
                if (config.showFriendMenu) {
                    ActionSheetDialog actionSheetDialog = new ActionSheetDialog(config.context);
                    MenuBuilder menu = config.menuFactory.createMenu(config.context);
                    // Descriptions are switched on once, and the adapter is notified only when the
                    // flag actually changes.
                    if (!((FriendRowMenuView) menu).showDescriptions) {
                        ((FriendRowMenuView) menu).showDescriptions = true;
                        ((FriendRowMenuView) menu).notifyDataSetChanged();
                    }
                    // The menu is bound to the sheet before any items are added, so items added
                    // below still show in it.
                    ActionSheetDialog.bindMenu(actionSheetDialog, actionSheetDialog.getContext(), menu);
                    MenuItemBuilder firstItem = ((FriendRowMenuView) menu).createItem(menu, 2131299470, 0, config.context.getString(2131825558));
                    ((FriendRowMenuView) menu).addItem(firstItem);
                    firstItem.setIcon(2132149302);
                    FriendListType friendListType = config.listType;
                    FriendListType friendListType2 = FriendListType.STANDALONE;
                    // On a STANDALONE list the sheet holds only the first item; other list types
                    // also get a remove item whose description includes the row's name.
                    if (!friendListType2.equals(friendListType)) {
                        MenuItemBuilder removeItem = ((FriendRowMenuView) menu).createItem(menu, 2131299464, 0, config.context.getString(2131825549));
                        ((FriendRowMenuView) menu).addItem(removeItem);
                        removeItem.setIcon(2132149280);
                        removeItem.setDescription(FriendRowContext.formatString(config, 2131825550, mName));
                    }
                    ((FriendRowMenuView) menu).setOnMenuItemClickListener(new FriendRowMenuCallback(config, parseLong, id, mName, mContextType, graphQLFriendshipStatus));
                    ((BaseDialog2) actionSheetDialog).show();
                } else {
                    config.friendingClient.showFriendOptions(id, mName, mContextType, graphQLFriendshipStatus);
                }
            }
        } else {
            config.friendingClient.handleStatusAction(id, mContextType, graphQLFriendshipStatus, friendRowListener);
        }
        // The status is read again from the model rather than from the local copy, so if the model
        // changed during the action, the new value decides the scroll.
        if (this.row.getFriendshipStatus() == GraphQLFriendshipStatus.A03 || this.row.getFriendshipStatus() == GraphQLFriendshipStatus.A04) {
            FriendListFragment friendListFragment = this.presenter.fragment;
            // The fragment is null for presenters built by FriendRowPresenterProvider, and the
            // scroll is then skipped.
            if (friendListFragment != null) {
                ListProxy listProxy = friendListFragment.scrollController;
                if (listProxy != null) {
                    // The target position is headerCount plus positionOffset; for example, 2
                    // headers and an offset of 1 scroll to position 3, with 500 passed as the
                    // duration.
                    listProxy.smoothScrollTo(friendListFragment.headerCount + friendListFragment.positionOffset, 500);
                }
            }
        }
    }
}
