/*
 * Wraps a fragment so that running the task calls the static refreshContent on it, letting a tab
 * content refresh go to anything that accepts a Runnable.
 */
package app.livingroom;

public final class PagesTabContentRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.pages.common.surface.tabs.tabcontent.PagesTabContentFragment$3";
    public final PagesTabContentFragment fragment;

    public PagesTabContentRunnable(PagesTabContentFragment pagesTabContentFragment) {
        this.fragment = pagesTabContentFragment;
    }

    @Override
    public final void run() {
        PagesTabContentFragment.refreshContent(this.fragment);
    }
}
