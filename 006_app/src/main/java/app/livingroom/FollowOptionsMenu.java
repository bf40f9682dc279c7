/*
 * Builds a fresh PopupMenu on each show(), adding one checkable item per option with the option's
 * ordinal as both id and order, so items appear as DEFAULT, SEE_FIRST, UNFOLLOW. selectedOption
 * tracks the last pick and initialOption the state at construction. A pick that changes
 * selectedOption is passed to listener, which must be set before the tap for it to be told.
 * Closing the popup calls the popover's dismissListener, if there is one.
 */
package app.livingroom;

import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

/**
 * The follow menu of a profile, anchored on its follow button: follow as usual, see first, and
 * unfollow when showUnfollow is set. The option checked on opening is the viewer's current one;
 * picking another tells the listener. The popover holds the listener told when the menu closes.
 */
public final class FollowOptionsMenu {
    public final View anchor;
    public final boolean showUnfollow;
    public final PopoverWindow popover;
    public final FollowOption initialOption;
    public FollowOption selectedOption;
    /**
     * A pending option here overrides selectedOption for the check marks, and every pick clears
     * it.
     */
    public final Selection selection = new Selection();
    public FollowMenuListener listener;

    /** A choice made but not yet taken; reset drops it. */
    public static final class Selection {
        public FollowOption pendingOption;

        public final void reset() {
            this.pendingOption = null;
        }
    }

    public FollowOptionsMenu(InjectorContext injector, View anchor, boolean isFollowing, boolean isSeeFirst, boolean showUnfollow) {
        this.anchor = anchor;
        this.showUnfollow = showUnfollow;
        this.popover = new PopoverWindow(anchor.getContext());
        // See-first wins over following: isSeeFirst true gives SEE_FIRST even when isFollowing is
        // false, and neither flag gives UNFOLLOW.
        this.initialOption = isSeeFirst ? FollowOption.SEE_FIRST : isFollowing ? FollowOption.DEFAULT : FollowOption.UNFOLLOW;
        this.selectedOption = this.initialOption;
    }

    public final void show() {
        PopupMenu menu = new PopupMenu(this.anchor.getContext(), this.anchor);
        addItem(menu, FollowOption.DEFAULT, R.string.follow_option_default);
        addItem(menu, FollowOption.SEE_FIRST, R.string.follow_option_see_first);
        // Without showUnfollow the menu has two items, so an initialOption of UNFOLLOW leaves no
        // item checked.
        if (this.showUnfollow) {
            addItem(menu, FollowOption.UNFOLLOW, R.string.follow_option_unfollow);
        }
        menu.setOnDismissListener(new PopupMenu.OnDismissListener() {
            @Override
            public void onDismiss(PopupMenu dismissed) {
                // Only relays the PopupMenu's dismissal to the popover's listener; the popover
                // itself is never shown or dismissed here.
                if (FollowOptionsMenu.this.popover.dismissListener != null) {
                    FollowOptionsMenu.this.popover.dismissListener.onDismiss(FollowOptionsMenu.this.popover);
                }
            }
        });
        menu.show();
    }

    private void addItem(PopupMenu menu, final FollowOption option, int titleRes) {
        MenuItem item = menu.getMenu().add(0, option.ordinal(), option.ordinal(), titleRes);
        item.setCheckable(true);
        // Checked state is fixed when the item is added: pendingOption if one is set, else
        // selectedOption.
        FollowOption checked = this.selection.pendingOption != null ? this.selection.pendingOption : this.selectedOption;
        item.setChecked(option == checked);
        item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem clicked) {
                FollowOption previous = FollowOptionsMenu.this.selectedOption;
                // selectedOption is updated and the pending choice dropped before the listener
                // runs, so a later failure revert in the listener overwrites this pick. Picking
                // the option already selected calls nothing.
                FollowOptionsMenu.this.selectedOption = option;
                FollowOptionsMenu.this.selection.reset();
                if (option != previous && FollowOptionsMenu.this.listener != null) {
                    FollowOptionsMenu.this.listener.onOptionSelected(option);
                }
                // True consumes the click.
                return true;
            }
        });
    }
}
