/*
 * Click handler for the drawer handle that toggles between the middle and expanded anchors. From
 * middle it moves to expanded. From expanded it collapses and clears the expanded state. Each move
 * is logged when an action logger is set, and a click at any other position does nothing.
 */
package app.livingroom;

import android.view.View;

import com.facebook.feedback.comments.composer.SproutsDrawerFragment;

public final class SproutsHandleClickListener implements View.OnClickListener {
    public final SproutsDrawerFragment fragment;

    public SproutsHandleClickListener(SproutsDrawerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (this.fragment.drawerLayout.position == this.fragment.middleAnchor) {
            if (this.fragment.drawerLayout != null) {
                this.fragment.drawerLayout.moveTo(this.fragment.expandedAnchor);
            }
            if (this.fragment.actionLogger != null) {
                this.fragment.actionLogger.logEvent("comment_sprouts_handle_pressed_to_expand");
            }
        } else if (this.fragment.drawerLayout.position == this.fragment.expandedAnchor) {
            // Collapsing calls setExpanded(false) directly here. SproutsDrawerStateListener also
            // calls it when the drawer settles at the middle anchor.
            this.fragment.collapseDrawer(false);
            this.fragment.setExpanded(false);
            if (this.fragment.actionLogger != null) {
                this.fragment.actionLogger.logEvent("comment_sprouts_handle_pressed_to_collapse");
            }
        }
    }
}
