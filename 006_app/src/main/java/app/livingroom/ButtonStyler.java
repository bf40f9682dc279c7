/*
 * Decides from remote config flags, all read through one experiment store, whether onboarding
 * buttons get the unified styling, and then applies it. A plain button gets a background; a title
 * bar's primary action gets a resolved text color. Other classes read experimentStore directly for
 * related flags.
 */
package app.livingroom;

import android.view.View;
import android.widget.Button;

public final class ButtonStyler {
    /**
     * Public so callers can query more flags on the same store; every shown use casts it to
     * ExperimentConfig3 first.
     */
    public final GatekeeperStore experimentStore;

    public static final ButtonStyler create(InjectorLike injectorLike) {
        return new ButtonStyler(injectorLike);
    }

    /**
     * Does nothing for a null button or when the unified flag is off, so callers need not check
     * either.
     */
    public final void applyButtonStyle(Button button) {
        if (button != null && isUnifiedButtonEnabled()) {
            button.setBackgroundResource(2132150577);
        }
    }

    /**
     * Acts only when the container is a TitleBarView, its primary action is a ColorableButton and
     * a separate flag is on; otherwise the bar is left unchanged.
     */
    public final void applyPrimaryActionColor(TitleBar actionBarContainer) {
        if (actionBarContainer instanceof TitleBarView) {
            View primaryActionButton = ((TitleBarView) actionBarContainer).getPrimaryActionButton();
            if ((primaryActionButton instanceof ColorableButton) && ((ExperimentConfig3) this.experimentStore).isEnabledWithDefaults(285598145320412L, ConfigDefaults.DEFAULT)) {
                ((ColorableButton) primaryActionButton).setTextColor(ColorResolver2.resolve(primaryActionButton.getContext(), ColorToken.PRIMARY_ACTION_TEXT));
            }
        }
    }

    /**
     * The fragment's button wiring and applyButtonStyle both branch on this same flag.
     */
    public final boolean isUnifiedButtonEnabled() {
        return ((ExperimentConfig3) this.experimentStore).isEnabledWithDefaults(285598145385949L, ConfigDefaults.DEFAULT);
    }

    public ButtonStyler(InjectorLike injectorLike) {
        this.experimentStore = MobileConfigProvider.create(injectorLike);
    }
}
