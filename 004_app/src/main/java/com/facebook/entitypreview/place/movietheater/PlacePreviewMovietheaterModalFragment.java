/*
 * Shows a full-screen Litho preview of a movie's showtimes at one theater. onFragmentCreate reads
 * the movie, theater and poster values from A0H, builds the logging reference parameters and a
 * themed context, then sets up the window. A0r builds a LithoView holding the preview component
 * from those fields, and A1R logs a showtimes impression and an events VIEW action. All three
 * methods share the fields set in onFragmentCreate, so it must run first.
 */
package com.facebook.entitypreview.place.movietheater;

import app.livingroom.ActionLog;
import app.livingroom.ActionLogBuilder;
import app.livingroom.AnalyticsUtils;
import app.livingroom.AnalyticsEventBuilder;
import app.livingroom.BaseFragment;
import app.livingroom.BuildUtil;
import app.livingroom.CallInputFactory;
import app.livingroom.ContextProvider;
import app.livingroom.CreationStore;
import app.livingroom.EventInviteLogger;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import app.livingroom.InsetsHolder;
import app.livingroom.MovieTheaterBackListener;
import app.livingroom.PlacePreviewMovietheaterComponent;
import app.livingroom.RecyclerScrollController;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;
import app.livingroom.ShowtimesLogParams;
import app.livingroom.ShowtimesLogParamsBuilder;
import app.livingroom.ShowtimesLogger;
import app.livingroom.MovieLoggingParams;
import app.livingroom.StringUtil;
import app.livingroom.UuidGenerator;
import app.livingroom.VisibilityState2;
import X.WindowFlagsHelper;

import android.content.Context;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.facebook.graphql.enums.GraphQLEventsLoggerActionMechanism;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionSurface;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionTarget;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionType;
import com.facebook.graphql.enums.GraphQLMoviesLoggerActionTarget;
import com.facebook.litho.LithoView;
import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;

public final class PlacePreviewMovietheaterModalFragment extends BaseFragment {
    private static final String CANONICAL_NAME = PlacePreviewMovietheaterModalFragment.class.getCanonicalName();
    /**
     * Being static, one scroll controller is shared by every instance of this fragment.
     */
    public static final RecyclerScrollController SCROLL_CONTROLLER = new RecyclerScrollController();
    public ScopeSnapshot injectionScope;
    public CreationStore creationStore;
    public Context themedContext;
    public LithoView lithoView;
    public String movieId;
    public String theaterId;
    public String theaterName;
    public int posterPosition;
    public String posterUri;
    public MovieLoggingParams refParams;
    /**
     * Stays 0 unless setUpWindow finds a window, and in that case the component gets no status bar
     * offset.
     */
    public int statusBarHeight = 0;

    /**
     * Reads themedContext, so it must run after that field is set, which is why onFragmentCreate
     * calls it last.
     */
    private void setUpWindow() {
        if (A0t() != null && A0t().getWindow() != null) {
            Window window = A0t().getWindow();
            // The window flags are only applied on API level 21 or later, while the status bar
            // color and height steps run on every level.
            if (BuildUtil.isSdkAtLeast(21)) {
                WindowFlagsHelper.setWindowFlags(window, 1280);
            }
            // A color int of 0 is fully transparent in ARGB.
            InsetsHolder.setStatusBarColor(window, 0);
            this.statusBarHeight = InsetsHolder.getStatusBarHeight(this.themedContext.getResources(), window);
        }
    }

    @Override
    public final View A0r(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        FrameLayout frameLayout = new FrameLayout(this.themedContext);
        // -1 is MATCH_PARENT, so the frame fills its parent both ways. The LithoView below does
        // the same.
        frameLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        LithoView view = new LithoView(this.themedContext);
        this.lithoView = view;
        ComponentContext componentContext = view.A0K;
        PlacePreviewMovietheaterComponent component;
        // The preview is only built when both the movie and the theater are known.
        if (this.movieId != null && this.theaterId != null) {
            component = new PlacePreviewMovietheaterComponent(componentContext.A09);
            Component scopedComponent = componentContext.A04;
            if (scopedComponent != null) {
                component.A08 = scopedComponent.A06;
            }
            component.movieId = this.movieId;
            component.refParams = this.refParams;
            component.theaterId = this.theaterId;
            component.theaterName = this.theaterName;
            component.posterUri = this.posterUri;
            component.statusBarHeight = this.statusBarHeight;
            // The back listener keeps a reference to this fragment.
            component.backListener = new MovieTheaterBackListener(this);
            component.posterPosition = this.posterPosition;
            component.scrollController = SCROLL_CONTROLLER;
        } else {
            component = null;
        }
        view.setComponent(component);
        this.lithoView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        frameLayout.addView(this.lithoView);
        return frameLayout;
    }

    @Override
    public final void A1R(View view, Bundle bundle) {
        super.A1R(view, bundle);
        ShowtimesLogger showtimesLogger = (ShowtimesLogger) ServiceLocator.getInstance(0, 9240, this.injectionScope);
        ShowtimesLogParamsBuilder paramsBuilder = CallInputFactory.newBuilder(this.refParams);
        paramsBuilder.movieId = this.movieId;
        paramsBuilder.setSurface("SURFACE");
        ShowtimesLogParams logParams = paramsBuilder.build();
        // The impression is logged only while the logger's flag is clear, and the flag is set even
        // when createEvent returns null. For example, a first A1R on a fresh logger logs once, and
        // later calls on the same logger skip this block.
        if (!showtimesLogger.shouldSuppressLogging) {
            AnalyticsEventBuilder event = ShowtimesLogger.createEvent(showtimesLogger, logParams, GraphQLMoviesLoggerActionTarget.MOVIE_SHOWTIMES_CONTAINER, VisibilityState2.CONTAINER_IMPRESSION);
            if (event != null) {
                event.log();
            }
            showtimesLogger.shouldSuppressLogging = true;
        }
        // Unlike the impression above, this VIEW action is built and logged on every A1R call.
        AnalyticsUtils actionLogger = ((EventInviteLogger) ServiceLocator.getInstance(1, 9229, this.injectionScope)).eventLogger;
        ActionLogBuilder actionLogBuilder = ActionLog.create();
        actionLogBuilder.setFbEventId("1363720423785339");
        actionLogBuilder.setVisibilityState(VisibilityState2.EVENT_ACTION);
        actionLogBuilder.setActionType(GraphQLEventsLoggerActionType.VIEW);
        actionLogBuilder.setActionTarget(GraphQLEventsLoggerActionTarget.THEATER_SHOWTIMES);
        GraphQLEventsLoggerActionSurface surface = GraphQLEventsLoggerActionSurface.PLACE_PREVIEW;
        // The same surface and mechanism fill both the primary and secondary slots.
        actionLogBuilder.setSurface(surface);
        actionLogBuilder.setSecondarySurface(surface);
        GraphQLEventsLoggerActionMechanism mechanism = GraphQLEventsLoggerActionMechanism.THEATER_SHOWTIMES_VIEWER;
        actionLogBuilder.setMechanism(mechanism);
        actionLogBuilder.setSecondaryMechanism(mechanism);
        actionLogger.log(actionLogBuilder.build());
    }

    @Override
    public final void onFragmentCreate(Bundle bundle) {
        super.onFragmentCreate(bundle);
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        this.injectionScope = new ScopeSnapshot(2, serviceLocator);
        this.creationStore = CreationStore.getInstance(serviceLocator);
        this.themedContext = ContextProvider.getContext(serviceLocator);
        // The base context is wrapped in a theme, and that themed context is what the creation
        // store, the views and setUpWindow use.
        this.themedContext = new ContextThemeWrapper(this.themedContext, 2132410631);
        this.creationStore.setContext(this.themedContext);
        this.creationStore.setLoggingConfiguration(LoggingConfiguration.newBuilder(CANONICAL_NAME).build());
        // Theater id, theater name and poster URI default to null, and the poster position
        // defaults to 0.
        this.theaterId = this.A0H.getString("theater_id", null);
        this.movieId = this.A0H.getString("movie_id");
        this.theaterName = this.A0H.getString("theater_name", null);
        this.posterPosition = this.A0H.getInt("poster_position", 0);
        this.posterUri = this.A0H.getString("poster_uri", null);
        String string = this.A0H.getString("movies_session_id");
        // A missing or empty session id is replaced with a new random UUID string, so each such
        // fragment logs under its own session.
        if (StringUtil.isNullOrEmpty(string)) {
            string = UuidGenerator.generate().toString();
        }
        // refParams feeds both the preview component and the log builder in A1R.
        this.refParams = new MovieLoggingParams("APPMARK_PLACE_PREVIEW", "SURFACE", "APPMARK_THEATER_SHOWTIMES_VIEWER", string, null, null, null);
        setUpWindow();
    }
}
