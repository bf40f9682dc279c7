package app.livingroom;

import X.InsetsProvider;

/**
 * How a photo viewer's dismissible layout behaves: which vertical swipes dismiss it and the insets
 * its content is clipped to (none by default).
 */
public final class SutroConfig {
    public static final InsetsProvider DEFAULT_INSETS = new InsetsProvider() {
        @Override
        public int getTopInset() {
            return 0;
        }

        @Override
        public int getBottomInset() {
            return 0;
        }

        @Override
        public int getTotalHeaderHeight() {
            return 0;
        }
    };

    public ScrollChecker scrollChecker;
    public InsetsProvider insetsProvider;
}
