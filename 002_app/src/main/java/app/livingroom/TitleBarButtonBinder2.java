/*
 * Configures the title-bar button view when ComposerTitleBarButtonController's lazy holder binds
 * it. A gatekeeper lookup chooses between text-and-icon mode with animated layout changes and
 * icon-only mode. In both modes the glyph and the controller's click listener are then set.
 */
package app.livingroom;

import android.animation.LayoutTransition;
import android.view.View;

public final class TitleBarButtonBinder2 implements ViewBinder {
    public final ComposerTitleBarButtonController controller;

    public final void bindView(View view) {
        TitleBarButtonView titleBarButtonView = (TitleBarButtonView) view;
        // The gatekeeper store is resolved through the scope of the controller's injection
        // context; the numeric key is read as a boolean.
        if (((GatekeeperStore) ServiceLocator.lookup(0, 41425, ((DualLayoutConfig) ServiceLocator.lookup(0, 24720, this.controller.injectionContext)).scope)).getBoolean(284039073369294L)) {
            titleBarButtonView.setShowOnlyIcon(false);
            // Shows the text view but leaves it empty.
            titleBarButtonView.setText("");
            // The container and the button share one LayoutTransition object, so child changes in
            // either are animated.
            LayoutTransition layoutTransition = new LayoutTransition();
            titleBarButtonView.container.setLayoutTransition(layoutTransition);
            titleBarButtonView.setLayoutTransition(layoutTransition);
        } else {
            titleBarButtonView.setShowOnlyIcon(true);
        }
        titleBarButtonView.setImageResource(this.controller.buttonCache.language.imageSource);
        titleBarButtonView.setOnClickListener(this.controller.clickListener);
    }

    public TitleBarButtonBinder2(ComposerTitleBarButtonController composerTitleBarButtonController) {
        this.controller = composerTitleBarButtonController;
    }
}
