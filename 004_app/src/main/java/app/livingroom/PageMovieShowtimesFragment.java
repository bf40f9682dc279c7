/*
 * Fragment that shows a page's movie showtimes as a Litho section list, logs its opening, and
 * rebuilds the list when the shared location changes. A22 gets the logger, renderer, event bus and
 * LocationSelector, reads the page id and referral values from the argument bundle, logs a tab
 * event and a surface event, then registers the location listener. onCreateView needs the renderer
 * from A22. It subscribes LocationEventHandler to the event bus and builds the LithoView, and A16
 * undoes both registrations. Events reaching the handler go to LocationSelector.setLocation, which
 * calls PageMovieShowtimesListener to rebuild the view.
 */
package app.livingroom;

import com.facebook.common.callercontext.CallerContextable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.facebook.graphql.enums.GraphQLMoviesLoggerActionTarget;
import com.facebook.litho.LithoView;
import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public final class PageMovieShowtimesFragment extends BaseFragment implements AnalyticsNamed, CallerContextable, PermalinkActions {
    public static final String __redex_internal_original_name = "com.facebook.movies.pagemovie.PageMovieShowtimesFragment";
    private static final String TAG = PageMovieShowtimesFragment.class.getCanonicalName();
    public BookNowSetupPlugin eventBus;
    /**
     * Both are held in fields so that the weak reference kept by LocationSelector stays reachable,
     * and so that A16 unregisters the same instances that were registered.
     */
    private final LocationEventHandler locationEventHandler = new LocationEventHandler(this);
    private final LocationListener locationListener = new PageMovieShowtimesListener(this);
    public LocationSelector locationManager;
    public MovieLoggingParams loggingParams;
    public String pageId;
    public CreationStore renderer;
    public ShowtimesLogger repository;
    public LithoView view;
    public static final LayoutConfig DEFAULT_CONFIG = new ComponentSpecFactory(1, false, Integer.MIN_VALUE);

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        super.onCreateView(layoutInflater, viewGroup, bundle);
        ((BaseEventBus) this.eventBus).register(this.locationEventHandler);
        CreationStore componentFactory3 = this.renderer;
        ColumnBuilder builder = componentFactory3.createSectionBuilder(new ShowtimesSectionProvider(this));
        builder.setLayoutConfig(DEFAULT_CONFIG);
        LithoView lithoView = componentFactory3.createLithoView(builder.build());
        this.view = lithoView;
        lithoView.setBackgroundResource(2131099846);
        return this.view;
    }

    /**
     * Unregisters the event handler and clears the weak reference to the location listener, so
     * neither can call back into this fragment afterwards.
     */
    @Override
    public final void A16() {
        super.A16();
        ((BaseEventBus) this.eventBus).unregister(this.locationEventHandler);
        this.locationManager.removeListener(this.locationListener);
    }

    @Override
    public final void A22(Bundle bundle) {
        super.A22(bundle);
        ServiceLocator serviceLocator = ServiceLocator.get(((Fragment) this).getContext());
        this.repository = new ShowtimesLogger(serviceLocator);
        this.renderer = CreationStore.getInstance(serviceLocator);
        this.eventBus = BookNowSetupPlugin.getInstance(serviceLocator);
        this.locationManager = LocationSelector.getInstance(serviceLocator);
        // page_id is read with get and cast, so a value of another type under that key throws
        // ClassCastException.
        this.pageId = (String) ((Fragment) this).A0H.get("page_id");
        final String string = ((Fragment) this).A0H.getString("ref_surface", "unknown");
        final String string2 = ((Fragment) this).A0H.getString("ref_mechanism", "unknown");
        final String string3 = ((Fragment) this).A0H.getString("movies_session_id");
        // A missing or empty session id is replaced by a new random UUID, so the logs from this
        // screen still share one id.
        final String sessionId = StringUtil.isNullOrEmpty(string3) ? UuidGenerator.generate().toString() : string3;
        final String string4 = ((Fragment) this).A0H.getString("marketplace_tracking");
        // Empty marketplace tracking is normalised to null.
        final String marketplaceTracking = StringUtil.isNullOrEmpty(string4) ? null : string4;
        this.loggingParams = new MovieLoggingParams(string, string2, "PAGE", sessionId, null, marketplaceTracking, null);
        // One builder is reused for both events. Only the target changes between the two build
        // calls.
        ShowtimesLogParamsBuilder eventBuilder = CallInputFactory.newBuilder(this.loggingParams);
        eventBuilder.pageId = this.pageId;
        ShowtimesLogger impressionLogger = this.repository;
        eventBuilder.setTarget("PAGE_MOVIE_SHOWTIMES_TAB");
        AnalyticsEventBuilder loggingEvent = ShowtimesLogger.createEvent(impressionLogger, eventBuilder.build(), GraphQLMoviesLoggerActionTarget.PAGE_MOVIE_SHOWTIMES_TAB, MediaItemType.DEFAULT);
        // createEvent may return null, in which case the tab event is not logged.
        if (loggingEvent != null) {
            loggingEvent.log();
        }
        ShowtimesLogger surfaceLogger = this.repository;
        eventBuilder.setTarget("SURFACE");
        surfaceLogger.log(eventBuilder.build());
        this.renderer.init(((Fragment) this).getContext());
        addFragmentListener(this.renderer.fragmentListener);
        this.renderer.setLoggingConfiguration(LoggingConfiguration.A00(TAG).A00());
        this.locationManager.primaryListeners.add(new WeakReference<>(this.locationListener));
    }

    @Override
    public final String getAnalyticsName() {
        return "PAGE";
    }

    /**
     * Holds page_id only when the page id is known. Otherwise the returned map is empty.
     */
    public final Map getExtraLoggingData() {
        HashMap hashMap = new HashMap();
        String str = this.pageId;
        if (str != null) {
            hashMap.put("page_id", str);
        }
        return hashMap;
    }

    /**
     * Does nothing until the renderer has a section controller.
     */
    public final void refresh() {
        PermalinkSource permalinkSource = this.renderer.sectionController;
        if (permalinkSource != null) {
            permalinkSource.refresh();
        }
    }
}
