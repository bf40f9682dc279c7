/*
 * Location listener that rebuilds a CoverHolder's component and passes it to A0T on the view's A01
 * tree.
 */
package app.livingroom;

import com.facebook.litho.LithoView;

public final class PermalinkLocationListener implements LocationListener {
    public final CoverHolder fragment;

    public PermalinkLocationListener(CoverHolder coverHolder) {
        this.fragment = coverHolder;
    }

    @Override
    public final void onLocationChanged() {
        LithoView lithoView;
        CoverHolder coverHolder = this.fragment;
        // Returns without doing anything until onCreateView has set view and its A01 is non-null,
        // because the listener is registered earlier, in A22.
        if (coverHolder.view == null || (lithoView = coverHolder.view) == null || lithoView.A01 == null) {
            return;
        }
        coverHolder.view.A01.A0T(CoverHolder.buildComponent(coverHolder));
    }
}
