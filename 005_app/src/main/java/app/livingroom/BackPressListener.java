/*
 * Back-button handler for the NUX pager fragment.
 */
package app.livingroom;

public final class BackPressListener implements BackButtonClickListener3 {
    public final NuxPagerFragment fragment;

    public BackPressListener(final NuxPagerFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onBackPressed() {
        // The editor is reloaded only when the fragment reports that it did not consume the back
        // press itself.
        if (!this.fragment.onBackPressed()) {
            this.fragment.tracker.reloadEditor();
        }
    }
}
