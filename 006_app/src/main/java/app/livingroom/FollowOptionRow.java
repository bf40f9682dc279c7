package app.livingroom;

import android.view.View;

/**
 * One choice of the follow menu (follow, see first, unfollow): its row, its check icon and its
 * label. bind() shows this row as the chosen one; a tap on the row chooses it and tells the menu's
 * listener the new follow state.
 */
public final class FollowOptionRow implements View.OnClickListener {
    public final FollowSelectionMenu menu;
    public final View context;
    public final View iconView;
    public final FadingView labelView;
    private final int selectedIconRes;
    private final int unselectedIconRes;

    public FollowOptionRow(FollowSelectionMenu menu, View row, View iconView, FadingView labelView, int labelRes, int selectedIconRes, int unselectedIconRes) {
        this.menu = menu;
        this.context = row;
        this.iconView = iconView;
        this.labelView = labelView;
        this.selectedIconRes = selectedIconRes;
        this.unselectedIconRes = unselectedIconRes;
        labelView.setText(labelRes);
        row.setOnClickListener(this);
    }

    public final void bind() {
        for (FollowOptionRow row : new FollowOptionRow[]{this.menu.defaultRow, this.menu.seeFirstRow, this.menu.unfollowRow}) {
            if (row != null) {
                row.setChosen(row == this);
            }
        }
    }

    private void setChosen(boolean chosen) {
        this.context.setSelected(chosen);
        this.iconView.setBackgroundResource(chosen ? this.selectedIconRes : this.unselectedIconRes);
    }

    @Override
    public final void onClick(View view) {
        bind();
        this.menu.popover.dismiss();
        if (this.menu.listener != null) {
            this.menu.listener.onStatusChanged(this != this.menu.unfollowRow, this == this.menu.seeFirstRow);
        }
    }
}
