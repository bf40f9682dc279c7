package app.livingroom;

import android.view.View;
import android.view.ViewTreeObserver;

/** Hands each layout of the group creation screen's root to its view helper. */
public final class GroupCreateLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final GroupCreateViewHelper viewHelper;
    public final View root;

    public GroupCreateLayoutListener(GroupCreateViewHelper viewHelper, View root) {
        this.viewHelper = viewHelper;
        this.root = root;
    }

    @Override
    public final void onGlobalLayout() {
        this.viewHelper.onLayout(this.root);
    }
}
