/*
 * Changes which action buttons are visible around the actions menu animation, based on the menu's
 * actionsExpanded flag. When the animation starts on an expanded menu, the block-time and
 * new-appointment buttons become visible. When it ends on a collapsed menu, those two buttons are
 * hidden and the manual creation and share link buttons are shown. Cancel and repeat do nothing.
 */
package app.livingroom;

import android.animation.Animator;
import android.view.View;

public final class FabAnimationListener implements Animator.AnimatorListener {
    public final AppointmentActionsView fabMenu;

    public FabAnimationListener(AppointmentActionsView fabMenu) {
        this.fabMenu = fabMenu;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        AppointmentActionsView fabMenu = this.fabMenu;
        // An expanded menu keeps the buttons that onAnimationStart made visible, so nothing
        // changes when its animation ends.
        if (fabMenu.actionsExpanded) {
            return;
        }
        ((BaseLinearLayout) fabMenu.blockTimeButton).setVisibility(View.GONE);
        ((BaseLinearLayout) this.fabMenu.newAppointmentButton).setVisibility(View.GONE);
        ((BaseLinearLayout) this.fabMenu.manualCreationButton).setVisibility(View.VISIBLE);
        BaseLinearLayout shareLinkButton = this.fabMenu.shareLinkButton;
        // shareLinkButton may be absent, so it is shown only when it is set.
        if (shareLinkButton != null) {
            shareLinkButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        AppointmentActionsView fabMenu = this.fabMenu;
        if (fabMenu.actionsExpanded) {
            ((BaseLinearLayout) fabMenu.blockTimeButton).setVisibility(View.VISIBLE);
            ((BaseLinearLayout) this.fabMenu.newAppointmentButton).setVisibility(View.VISIBLE);
        }
    }
}
