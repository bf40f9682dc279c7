package X;

import app.livingroom.VideoPlayer4;

/**
 * The games destination's navigation (binding 17795): the stack of screens opened in it. Back pops
 * the controller while there is more than the first screen.
 */
public final class GamesNavigationDelegate {
    /** The screens opened in the games destination, the first one at the bottom. */
    public static final class NavigationController {
        public int depth;

        public final void pop() {
            if (this.depth > 0) {
                this.depth--;
            }
        }
    }

    public final NavigationController controller = new NavigationController();
    public VideoPlayer4 player;

    public final VideoPlayer4 getNavigationController() {
        return this.player;
    }

    public final VideoPlayer4 getNavigationControllerForState(boolean create) {
        return this.player;
    }

    public final VideoPlayer4 getTopNavigationController() {
        return this.player;
    }

    public final VideoPlayer4 getNavigationControllerOrNull() {
        return this.player;
    }

    public final VideoPlayer4 getBottomNavigationController() {
        return this.player;
    }

    public final boolean canPopNavigation() {
        return this.controller.depth > 0;
    }
}
