/*
 * Exposes the overlay view of the watch-and-browse player as a movable panel. It reads and writes
 * the view's size, position and translation, and the seek controller's insets, through the shared
 * WatchAndBrowseState. Each view-based method first checks isAttached and returns 0 when nothing
 * is attached. Each inset method returns 0, or does nothing, when there is no player host or seek
 * controller. setPosition also updates the header: progress on a progress-style top view, the
 * headerOffscreen flag, and sliding the bottom header view away.
 */
package app.livingroom;

import android.view.View;

public final class PanelPositionProvider implements PanelPositionInterface {
    public final WatchAndBrowseState controller;

    /**
     * Always reports not flinging.
     */
    public final boolean isFlinging() {
        return false;
    }

    public PanelPositionProvider(WatchAndBrowseState controller) {
        this.controller = controller;
    }

    public final int getHeight() {
        if (!isAttached()) {
            return 0;
        }
        // A null view here cannot happen, because isAttached returned true only after finding a
        // non-null overlay view.
        PlayerHost host = ((BrowserExtension) this.controller.browserExtension).host;
        View view = host != null ? host.getOverlayView() : null;
        return view.getHeight();
    }

    @Override
    public final void resetPosition() {
        // Clears the top inset, the bottom inset and the translation, so the panel returns to its
        // resting place.
        setOffset(0);
        setBottomInset(0);
        setPosition(0.0f);
    }

    @Override
    public final void setOffset(int topInset) {
        if (this.controller.playerHost != null && this.controller.playerHost.getSeekController() != null) {
            this.controller.playerHost.getSeekController().setTopInset(topInset);
        }
    }

    public final void setBottomInset(int bottomInset) {
        if (this.controller.playerHost != null && this.controller.playerHost.getSeekController() != null) {
            this.controller.playerHost.getSeekController().setBottomInset(bottomInset);
        }
    }

    @Override
    public final float getPosition() {
        if (!isAttached()) {
            return 0.0f;
        }
        PlayerHost host = ((BrowserExtension) this.controller.browserExtension).host;
        View view = host != null ? host.getOverlayView() : null;
        return view.getTranslationY();
    }

    @Override
    public final void setPosition(float translationY) {
        if (isAttached()) {
            WatchAndBrowseState state = this.controller;
            PlayerHost playerHost = state.playerHost;
            WatchAndBrowseHeader sessionController;
            if (playerHost != null) {
                sessionController = playerHost.getSessionController();
            } else {
                sessionController = null;
            }
            // Progress is skipped when the header is locked, when headerHeight is 0 (which avoids
            // dividing by zero) and for positive translations. Example: translationY -60 with
            // headerHeight 120 gives progress -0.5.
            if (!state.headerLocked) {
                int headerHeight = state.headerHeight;
                if (headerHeight != 0 && translationY <= 0.0f && sessionController != null) {
                    HeaderContentView topView = sessionController.topView;
                    if (topView instanceof ProgressHeaderView) {
                        ((ProgressHeaderView) topView).setProgress(translationY / headerHeight);
                    }
                }
            }
            // The panel counts as offscreen once it has moved up by at least the header height.
            // Example: height 120 and translationY -120 gives true, while -119 gives false.
            // HeaderClickListener reads this flag.
            this.controller.headerOffscreen = translationY <= ((float) (-this.controller.headerHeight));
            if (sessionController != null) {
                // Any position change slides a visible bottom header view away.
                sessionController.hideTop();
            }
            PlayerHost host = ((BrowserExtension) this.controller.browserExtension).host;
            View view = host != null ? host.getOverlayView() : null;
            view.setTranslationY(translationY);
        }
    }

    public final int getWidth() {
        if (!isAttached()) {
            return 0;
        }
        PlayerHost host = ((BrowserExtension) this.controller.browserExtension).host;
        View view = host != null ? host.getOverlayView() : null;
        return view.getWidth();
    }

    public final float getY() {
        if (!isAttached()) {
            return 0.0f;
        }
        PlayerHost host = ((BrowserExtension) this.controller.browserExtension).host;
        View view = host != null ? host.getOverlayView() : null;
        return view.getY();
    }

    public final boolean isExpanded() {
        return this.controller.expandedState;
    }

    /**
     * Attached means there is a player host and the extension's host supplies a non-null overlay
     * view.
     */
    public final boolean isAttached() {
        WatchAndBrowseState state = this.controller;
        if (state.playerHost != null) {
            PlayerHost host = ((BrowserExtension) state.browserExtension).host;
            View view = host != null ? host.getOverlayView() : null;
            if (view != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * The getters for the top, bottom, end and start insets all return 0 when no seek controller
     * is reachable.
     */
    public final int getTopInset() {
        if (this.controller.playerHost == null || this.controller.playerHost.getSeekController() == null) {
            return 0;
        }
        return this.controller.playerHost.getSeekController().getTopInset();
    }

    public final int getBottomInset() {
        if (this.controller.playerHost == null || this.controller.playerHost.getSeekController() == null) {
            return 0;
        }
        return this.controller.playerHost.getSeekController().getBottomInset();
    }

    public final int getEndInset() {
        if (this.controller.playerHost == null || this.controller.playerHost.getSeekController() == null) {
            return 0;
        }
        return this.controller.playerHost.getSeekController().getEndInset();
    }

    public final int getStartInset() {
        if (this.controller.playerHost == null || this.controller.playerHost.getSeekController() == null) {
            return 0;
        }
        return this.controller.playerHost.getSeekController().getStartInset();
    }
}
