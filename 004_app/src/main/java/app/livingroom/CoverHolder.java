/*
 * Fragment screen that shows a movie permalink as a Litho section list and rebuilds it when the
 * shared location changes. A22 gets the renderer and LocationSelector singletons from the
 * ServiceLocator, initialises the renderer, registers the location listener and reads logging
 * values from the argument bundle. onCreateView then builds the component with buildComponent and
 * wraps the resulting LithoView in a full-size FrameLayout. PermalinkLocationListener calls
 * buildComponent again to replace the view's content when the location changes, and A15
 * unregisters it. The view field is shared between onCreateView and that listener.
 */
package app.livingroom;

import com.facebook.common.callercontext.CallerContextable;

import com.facebook.litho.ResourceResolver;
import android.os.Bundle;
import android.text.Layout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.facebook.litho.LithoView;
import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;
import com.facebook.movies.permalink.MoviesPermalinkFragment;

import java.lang.ref.WeakReference;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class CoverHolder extends BaseFragment implements TrackedScreen, CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.movies.permalink.MoviePermalinkGetTicketsFragment";
    /**
     * One layout config instance is passed to the section builder on every build.
     */
    private static final LayoutConfig DEFAULT_CONFIG = new ComponentSpecFactory(1, false, Integer.MIN_VALUE);
    private static final String TAG = CoverHolder.class.getCanonicalName();
    public MoviesPermalinkFragment fragment;
    private PermalinkSource controller;
    /**
     * Kept in a field so that the weak reference registered in A22 stays reachable for the
     * fragment's lifetime, and so that A15 can remove the same instance.
     */
    private final LocationListener locationListener = new PermalinkLocationListener(this);
    public LocationSelector locationManager;
    public MovieLoggingParams loggingParams;
    public String movieId;
    public CreationStore renderer;
    public boolean isReady = false;
    /**
     * Set in onCreateView. PermalinkLocationListener reads it and does nothing while it is null.
     */
    public LithoView view;

    /**
     * Builds the section list for this screen with pull-to-refresh disabled, plus text components
     * for the empty and error states. Each call creates new builders, so the listener can call it
     * again to produce a fresh root.
     */
    public static Component buildComponent(CoverHolder coverHolder) {
        ColumnBuilder builder = coverHolder.renderer.createSectionBuilder(new CoverSectionProvider(coverHolder));
        SectionItemAnimator componentStyle2 = new SectionItemAnimator();
        builder.holder.itemAnimator = componentStyle2;
        builder.setPullToRefreshDisabled(true);
        builder.setLayoutConfig(DEFAULT_CONFIG);
        ComponentContext componentContext = coverHolder.renderer.componentContext;
        TextSpecBuilder textSpecBuilder = new TextSpecBuilder();
        ResourceResolver resourceResolver = componentContext.resourceResolver;
        Component component = componentContext.componentScope;
        // The text's owner key is set only when the context has a current component scope.
        if (component != null) {
            textSpecBuilder.ownerGlobalKey = component.globalKey;
        }
        textSpecBuilder.text = resourceResolver.resolveString(2131827981);
        // The empty-state text may wrap onto several lines. The error text below does not set this
        // flag.
        textSpecBuilder.isSingleLine = false;
        textSpecBuilder.textStyle = coverHolder.renderer.textStyle;
        textSpecBuilder.alignment = Layout.Alignment.ALIGN_NORMAL;
        builder.setEmptyComponent(textSpecBuilder);
        ComponentContext componentContext2 = coverHolder.renderer.componentContext;
        TextSpecBuilder textSpecBuilder2 = new TextSpecBuilder();
        ResourceResolver resourceResolver2 = componentContext2.resourceResolver;
        Component component2 = componentContext2.componentScope;
        if (component2 != null) {
            textSpecBuilder2.ownerGlobalKey = component2.globalKey;
        }
        // Uses the same string resource and text style as the empty state.
        textSpecBuilder2.text = resourceResolver2.resolveString(2131827981);
        textSpecBuilder2.textStyle = coverHolder.renderer.textStyle;
        textSpecBuilder2.alignment = Layout.Alignment.ALIGN_NORMAL;
        builder.setErrorComponent(textSpecBuilder2);
        return builder.build();
    }

    /**
     * Requires A22 to have run first, because it uses renderer. It also stores the LithoView in
     * view so that later rebuilds can reach it.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        LithoView lithoView = this.renderer.createLithoView(buildComponent(this));
        this.view = lithoView;
        lithoView.setBackgroundResource(2131099846);
        FrameLayout frameLayout = new FrameLayout(((Fragment) this).getContext());
        // The wrapper fills its parent.
        frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        frameLayout.addView(this.view);
        return frameLayout;
    }

    /**
     * Removes the location listener before the superclass teardown, so a later location change can
     * no longer rebuild this view.
     */
    @Override
    public final void A15() {
        this.locationManager.removeListener(this.locationListener);
        super.A15();
    }

    /**
     * Must run before onCreateView, because it sets renderer, locationManager, controller and
     * loggingParams.
     */
    @Override
    public final void A22(Bundle bundle) {
        super.A22(bundle);
        ServiceLocator serviceLocator = ServiceLocator.get(((Fragment) this).getContext());
        this.renderer = CreationStore.getInstance(serviceLocator);
        this.locationManager = LocationSelector.getInstance(serviceLocator);
        // The renderer is initialised before its sectionController is read below.
        this.renderer.init(((Fragment) this).getContext());
        this.renderer.setLoggingConfiguration(LoggingConfiguration.A00(TAG).A00());
        this.controller = this.renderer.sectionController;
        // Only a weak reference is added. The locationListener field keeps the listener alive.
        this.locationManager.primaryListeners.add(new WeakReference<>(this.locationListener));
        addFragmentListener(this.renderer.fragmentListener);
        this.movieId = ((Fragment) this).A0H.getString("movie_id");
        // Missing referral values default to the string unknown, while the session id and feed
        // tracking stay null when absent.
        final String string = ((Fragment) this).A0H.getString("ref_surface", "unknown");
        final String string2 = ((Fragment) this).A0H.getString("ref_mechanism", "unknown");
        final String string3 = ((Fragment) this).A0H.getString("movies_session_id");
        final String string4 = ((Fragment) this).A0H.getString("marketplace_tracking");
        // Empty marketplace tracking is normalised to null, unlike feed tracking, which is passed
        // on exactly as read.
        final String marketplaceTracking = StringUtil.isNullOrEmpty(string4) ? null : string4;
        final String string5 = ((Fragment) this).A0H.getString("feed_tracking");
        // The type is fixed to MOVIE_PERMALINK and the referrer is left null.
        this.loggingParams = new MovieLoggingParams(string, string2, "MOVIE_PERMALINK", string3, null, marketplaceTracking, string5);
    }

    @Override
    public final String getAnalyticsName() {
        return "MOVIE_PERMALINK";
    }

    /**
     * Delegates to the section controller captured in A22. That controller must be a
     * ScrollablePermalinkSource for the cast to succeed.
     */
    @Override
    public final void scrollToTop() {
        ((ScrollablePermalinkSource) this.controller).scrollToTop(true);
    }
}
