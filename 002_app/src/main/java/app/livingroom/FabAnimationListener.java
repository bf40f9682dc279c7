package app.livingroom;

import android.animation.Animator;

public final class FabAnimationListener implements Animator.AnimatorListener {
    public final AppointmentActionsView fabMenu;

    public FabAnimationListener(AppointmentActionsView fabMenu) {
        this.fabMenu = fabMenu;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    /**
     * After a collapse, the expanded-only buttons hide and the manual-creation and share-link
     * buttons return. Nothing changes if the menu ended expanded.
     */
    @Override
    public final void onAnimationEnd(Animator animator) {
        AppointmentActionsView fabMenu = this.fabMenu;
        if (fabMenu.actionsExpanded) {
            return;
        }
        ((BaseLinearLayout) fabMenu.blockTimeButton).setVisibility(8);
        ((BaseLinearLayout) this.fabMenu.newAppointmentButton).setVisibility(8);
        ((BaseLinearLayout) this.fabMenu.manualCreationButton).setVisibility(0);
        BaseLinearLayout shareLinkButton = this.fabMenu.shareLinkButton;
        if (shareLinkButton != null) {
            shareLinkButton.setVisibility(0);
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // The expanded-only buttons are shown at the start of expansion, so they are visible while
        // the animation runs.
        AppointmentActionsView fabMenu = this.fabMenu;
        if (fabMenu.actionsExpanded) {
            ((BaseLinearLayout) fabMenu.blockTimeButton).setVisibility(0);
            ((BaseLinearLayout) this.fabMenu.newAppointmentButton).setVisibility(0);
        }
    }
}
