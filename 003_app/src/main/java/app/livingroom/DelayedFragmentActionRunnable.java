/*
 * Defers a call to InstantGameFragment.handleError. It captures the fragment, a message and an
 * error code at construction and passes them unchanged when it runs.
 */
package app.livingroom;

public final class DelayedFragmentActionRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.quicksilver.QuicksilverFragment$18";
    public final InstantGameFragment fragment;
    public final String message;
    public final int errorCode;

    public DelayedFragmentActionRunnable(InstantGameFragment instantGameFragment, String str, int i) {
        this.fragment = instantGameFragment;
        this.message = str;
        this.errorCode = i;
    }

    @Override
    public final void run() {
        InstantGameFragment.handleError(this.fragment, this.message, this.errorCode);
    }
}
