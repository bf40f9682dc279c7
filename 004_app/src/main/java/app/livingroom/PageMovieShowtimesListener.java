/*
 * Location listener for PageMovieShowtimesFragment. It rebuilds the showtimes section with a fresh
 * ShowtimesSectionProvider and passes it to A0T on the existing view's A01 tree.
 */
package app.livingroom;

import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;

public final class PageMovieShowtimesListener implements LocationListener {
    public final PageMovieShowtimesFragment fragment;

    public PageMovieShowtimesListener(PageMovieShowtimesFragment pageMovieShowtimesFragment) {
        this.fragment = pageMovieShowtimesFragment;
    }

    @Override
    public final void onLocationChanged() {
        PageMovieShowtimesFragment pageMovieShowtimesFragment = this.fragment;
        LithoView lithoView = pageMovieShowtimesFragment.view;
        // The listener is registered in A22, before onCreateView sets view, so a change arriving
        // earlier is skipped here.
        if (lithoView != null) {
            ComponentTree componentTree = lithoView.A01;
            ShowtimesSectionProvider sectionProvider = new ShowtimesSectionProvider(pageMovieShowtimesFragment);
            ColumnBuilder builder = pageMovieShowtimesFragment.renderer.createSectionBuilder(sectionProvider);
            // Uses the same DEFAULT_CONFIG as onCreateView, so the rebuilt list keeps its layout.
            builder.setLayoutConfig(PageMovieShowtimesFragment.DEFAULT_CONFIG);
            componentTree.A0T(builder.build());
        }
    }
}
