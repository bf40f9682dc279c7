/*
 * Opens an action sheet from a friend row's overflow button. The ordinal of the row's friendship
 * status decides the items; for ordinal 2 the subscribe status ordinal adds one more, and for
 * ordinals 3 to 5 the list type in the shared FriendRowContext adds or drops items. Choosing an
 * item is handled by a FriendRowSubscribeCallback built from the row's ids, name, both statuses
 * and the optional listener.
 */
package app.livingroom;

import android.view.View;

import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.enums.GraphQLSubscribeStatus;

public final class FriendOverflowClickListener implements View.OnClickListener {
    public final FriendRowListener actionListener;
    public final FriendRowModel row;
    public final FriendRowPresenter presenter;

    public FriendOverflowClickListener(FriendRowPresenter friendRowPresenter, FriendRowModel friendRowModel, FriendRowListener friendRowListener) {
        this.presenter = friendRowPresenter;
        this.row = friendRowModel;
        this.actionListener = friendRowListener;
    }

    @Override
    public final void onClick(View view) {
        FriendRowContext config = this.presenter.rowContext;
        // The viewer id must parse as a long or the click throws before the listener is notified.
        long parseLong = Long.parseLong(this.presenter.viewerId);
        long id = this.row.getId();
        String name = this.row.getName();
        GraphQLFriendshipStatus friendshipStatus = this.row.getFriendshipStatus();
        GraphQLSubscribeStatus subscribeStatus = this.row.getSubscribeStatus();
        FriendRowListener friendRowListener = this.actionListener;
        // The listener is told about the click before the sheet is built and shown.
        if (friendRowListener != null) {
            friendRowListener.onOverflowClicked();
        }
        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(config.context);
        MenuBuilder menu = config.menuFactory.createMenu(config.context);
        // Descriptions are turned on only if they are off, and the adapter is refreshed only on
        // that change.
        if (!((FriendRowMenuView) menu).showDescriptions) {
            ((FriendRowMenuView) menu).showDescriptions = true;
            ((FriendRowMenuView) menu).notifyDataSetChanged();
        }
        ActionSheetDialog.bindMenu(actionSheetDialog, actionSheetDialog.getContext(), menu);
        // Cases rely on the enum's declaration order, so reordering its constants changes which
        // items appear; the status must be non-null for ordinal() to be called.
        switch (friendshipStatus.ordinal()) {
            case 2:
                ((FriendRowMenuView) menu).addItem(2131299468, 0, 2131825555).setIcon(2132149293);
                ((FriendRowMenuView) menu).addItem(2131299466, 0, 2131825553).setIcon(2132148763);
                // Only subscribe ordinals 2 and 3 add an item, each with a description that
                // includes the row's name; other values add nothing.
                switch (subscribeStatus.ordinal()) {
                    case 2:
                        MenuItemBuilder subscribeItem = ((FriendRowMenuView) menu).addItem(2131299469, 0, 2131825556);
                        subscribeItem.setIcon(2132149891);
                        subscribeItem.setDescription(FriendRowContext.formatString(config, 2131825557, name));
                        break;
                    case 3:
                        MenuItemBuilder unsubscribeItem = ((FriendRowMenuView) menu).addItem(2131299465, 0, 2131825551);
                        unsubscribeItem.setIcon(2132149265);
                        unsubscribeItem.setDescription(FriendRowContext.formatString(config, 2131825552, name));
                        break;
                    default:
                        break;
                }
                break;
            case 3:
            case 4:
            case 5:
                ((FriendRowMenuView) menu).addItem(2131299468, 0, 2131825555).setIcon(2132149293);
                // The extra item appears only on REQUESTS lists.
                if (FriendListType.REQUESTS.equals(config.listType)) {
                    ((FriendRowMenuView) menu).addItem(2131299467, 0, 2131825554).setIcon(2132149302);
                }
                FriendListType friendListType = config.listType;
                FriendListType friendListType2 = FriendListType.STANDALONE;
                // The remove item is left out on STANDALONE and SUGGESTIONS lists; for example, a
                // REQUESTS row with ordinal 4 gets three items.
                if (!friendListType2.equals(friendListType) && !FriendListType.SUGGESTIONS.equals(friendListType)) {
                    MenuItemBuilder removeItem = ((FriendRowMenuView) menu).addItem(2131299464, 0, 2131825549);
                    removeItem.setIcon(2132149280);
                    removeItem.setDescription(FriendRowContext.formatString(config, 2131825552, name));
                }
                break;
            // For other ordinals no items are added, but the callback is still attached and the
            // empty sheet is shown.
            default:
                break;
        }
        ((FriendRowMenuView) menu).setOnMenuItemClickListener(new FriendRowSubscribeCallback(config, parseLong, id, name, friendshipStatus, subscribeStatus, friendRowListener));
        ((BaseDialog2) actionSheetDialog).show();
    }
}
