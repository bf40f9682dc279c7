/*
 * Fragment showing a movie's details as a Litho list. onCreate must run first: it fetches the
 * creation store, resources and date formatter from the service locator, takes the store's scroll
 * controller and listener, and builds logging params from the A0H bundle. onCreateView then wraps
 * a LithoView built by createRootComponent in a full-size FrameLayout. Reselecting the tab scrolls
 * the list to the top.
 */
package app.livingroom;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.litho.LithoView;
import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;
import com.facebook.litho.Component;

public final class MoviePermalinkMovieDetailsFragment extends BaseFragment implements TabReselectListener, Refreshable3 {
    public static final String __redex_internal_original_name = "com.facebook.movies.permalink.MoviePermalinkMovieDetailsFragment";
    /**
     * Canonical class name handed to the logging configuration in onCreate.
     */
    private static final String CLASS_NAME = MoviePermalinkMovieDetailsFragment.class.getCanonicalName();
    public CreationStore creationStore;
    public Resources resources;
    private RecyclerScrollController scrollController;
    public DateFormatProvider dateFormatProvider;
    /**
     * Read by MoviePermalinkMovieDetailsFactory on every build.
     */
    public boolean expanded = false;
    public LithoView lithoView;
    /**
     * Details source; while it is null, the built section has no model and shows nothing.
     */
    public Object movie;
    /** Whether the loaded movie still waits to be shown in the tree. */
    public boolean pendingUpdate;
    public MovieLoggingParams loggingParams;

    public static Component createRootComponent(MoviePermalinkMovieDetailsFragment fragment) {
        // A fresh factory reading this fragment is made per call; it reads movie and expanded only
        // when asked for a section.
        ColumnBuilder builder = fragment.creationStore.createBuilder(new MoviePermalinkMovieDetailsFactory(fragment));
        SectionItemAnimator itemAnimator = new SectionItemAnimator();
        builder.holder.itemAnimator = itemAnimator;
        builder.setFullWidth(true);
        return builder.build();
    }

    public final String getTrackingTag() {
        return "MOVIE_PERMALINK";
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.lithoView = this.creationStore.createLithoView(createRootComponent(this));
        this.lithoView.setBackgroundResource(2131099846);
        FrameLayout frameLayout = new FrameLayout(getContext());
        // The wrapper fills its parent.
        frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        frameLayout.addView(this.lithoView);
        return frameLayout;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ServiceLocator locator = ServiceLocator.get(getContext());
        this.creationStore = CreationStore.create(locator);
        this.resources = ResourcesProvider.getResources(locator);
        this.dateFormatProvider = DateFormatProvider.get(locator);
        this.creationStore.setContext(getContext());
        this.creationStore.setLoggingConfiguration(LoggingConfiguration.A00(CLASS_NAME).A00());
        CreationStore store = this.creationStore;
        RecyclerScrollController controller = store.source;
        this.scrollController = controller;
        addFragmentListener(store.listener);
        // Referrer surface and mechanism fall back to "unknown" when missing.
        String string = this.A0H.getString("ref_surface", "unknown");
        String string2 = this.A0H.getString("ref_mechanism", "unknown");
        String string3 = this.A0H.getString("movies_session_id");
        String string4 = this.A0H.getString("marketplace_tracking");
        String string5 = this.A0H.getString("feed_tracking");
        // An empty marketplace tracking string is turned into null; feed tracking is passed on as
        // read, even if empty.
        if (StringUtil.isNullOrEmpty(string4)) {
            string4 = null;
        }
        // The surface is fixed to MOVIE_PERMALINK, matching getTrackingTag, and the fifth argument
        // is always null.
        this.loggingParams = new MovieLoggingParams(string, string2, "MOVIE_PERMALINK", string3, null, string4, string5);
    }

    /**
     * The scroll controller taken in onCreate is cast to RecyclerEventsController, and
     * scrollToTop(true) runs on every reselection.
     */
    @Override
    public final void onReselected() {
        ((RecyclerEventsController) this.scrollController).scrollToTop(true);
    }
}
