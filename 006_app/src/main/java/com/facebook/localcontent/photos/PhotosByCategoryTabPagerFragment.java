/*
 * Shows a profile's photos grouped by category in a tab pager. A22 creates the shared
 * PhotosDataManager once, along with an impression logger. onCreateView then reads the profile id
 * and entry point from the arguments, requests a fixed screen orientation, logs an impression on a
 * fresh start and inflates the layout. onViewCreated binds the title bar, tab indicator and pager
 * and sends the initial-data query, whose result goes to a CategoryLoadCallback given this
 * fragment; A18 sets the title.
 */
package com.facebook.localcontent.photos;

import app.livingroom.Toaster;

import app.livingroom.BaseFragment;
import app.livingroom.AnalyticsEvent2;
import app.livingroom.AnalyticsLogger4;
import app.livingroom.ServiceLocator;
import app.livingroom.ScopeGuard;
import app.livingroom.InjectorContext;
import app.livingroom.StringUtil2;
import app.livingroom.Refreshable3;
import app.livingroom.TitleBarController;
import app.livingroom.CategoryLoadCallback;
import app.livingroom.PhotosDataManager;
import app.livingroom.LocalContentImpressionLogger;
import app.livingroom.TitleBar2;
import app.livingroom.PagerIndicator;
import app.livingroom.FetchTask;
import app.livingroom.GraphQLRequest;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.graphql.enums.GraphQLPhotosByCategoryEntryPoint;
import com.facebook.graphql.query.GraphQLQueryString;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

public final class PhotosByCategoryTabPagerFragment extends BaseFragment implements Refreshable3, CallerContextable {
    public static final CallerContext callerContext = CallerContext.fromClass(PhotosByCategoryTabPagerFragment.class);
    public LocalContentImpressionLogger impressionLogger;
    public PhotosDataManager dataManager;
    /**
     * May be null when the argument is missing, and the query then sends a null entry point.
     */
    public GraphQLPhotosByCategoryEntryPoint entryPoint;
    public String profileId;
    public ViewPager viewPager;
    public PagerIndicator tabBar;
    public TitleBar2 titleBar;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle arguments = A0H;
        String profileId = arguments.getString("com.facebook.katana.profile.id");
        // A missing profile id fails here, before anything is logged or inflated.
        Preconditions.checkNotNull(profileId);
        this.profileId = profileId;
        // get returns null for an absent key, and the cast lets that null through.
        this.entryPoint = (GraphQLPhotosByCategoryEntryPoint) arguments.get("local_content_entry_point");
        // Asks the hosting activity for a fixed orientation each time the view is created.
        A0t().setRequestedOrientation(1);
        // Only a creation without saved state logs; a restore with saved state skips it.
        if (savedInstanceState == null) {
            // Requires A22 to have set impressionLogger already, since it is used here without a
            // null check.
            LocalContentImpressionLogger impressionLogger = this.impressionLogger;
            String profileId2 = this.profileId;
            AnalyticsLogger4 analyticsLogger = impressionLogger.eventLogger;
            AnalyticsEvent2 analyticsEvent = new AnalyticsEvent2("photos_by_category_impression");
            // The event is tagged with the photos_by_category module and, under page_id, the
            // profile id.
            analyticsEvent.addParam("pigeon_reserved_keyword_module", "photos_by_category");
            analyticsEvent.addParam("page_id", profileId2);
            analyticsLogger.log(analyticsEvent);
        }
        return inflater.inflate(2132215491, container, false);
    }

    @Override
    public final void A18() {
        super.A18();
        String fragmentTitle = A0H.getString("fragment_title");
        // Only null falls back to the resource string; an empty title is kept, while the menu
        // fragment also replaces an empty one.
        if (fragmentTitle == null) {
            fragmentTitle = getString(2131829431);
        }
        TitleBarController titleBarController = (TitleBarController) findInterface(TitleBarController.class);
        if (titleBarController != null) {
            // nullToEmpty keeps null from ever reaching setTitle.
            titleBarController.setTitle(Strings.nullToEmpty(fragmentTitle));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.titleBar = (TitleBar2) findViewById(2131302272);
        this.titleBar.setVisible(true);
        this.tabBar = (PagerIndicator) findViewById(2131302273);
        this.viewPager = (ViewPager) findViewById(2131302274);
        // Relies on A22 having set dataManager and onCreateView having set profileId and
        // entryPoint.
        PhotosDataManager photosDataManager = this.dataManager;
        String str = this.profileId;
        GraphQLPhotosByCategoryEntryPoint graphQLPhotosByCategoryEntryPoint = this.entryPoint;

        GraphQLQueryString query = new GraphQLQueryString(597);
        // A null entry point is passed as null; otherwise its enum name is sent.
        query.putStringArgument(graphQLPhotosByCategoryEntryPoint == null ? null : graphQLPhotosByCategoryEntryPoint.name(), 41);
        query.putStringArgument(str, 79);
        FetchTask task = photosDataManager.client.submit(GraphQLRequest.build(query));
        // The task is registered under a key derived from the profile id, and the callback is
        // given this fragment.
        photosDataManager.taskManager.execute(StringUtil2.format("task_key_load_initial_data", str), task, new CategoryLoadCallback(this));
    }

    @Override
    public final void A22(Bundle savedInstanceState) {
        super.A22(savedInstanceState);
        InjectorContext injector = ServiceLocator.get(getContext());
        // Lazily creates the shared data manager within the injector scope.
        if (PhotosDataManager.instance == null) {
            synchronized (PhotosDataManager.class) {
                // If acquire returns null, no manager is constructed and dataManager below may
                // stay null.
                ScopeGuard guard = ScopeGuard.acquire(PhotosDataManager.instance, injector);
                if (guard != null) {
                    try {
                        InjectorContext applicationInjector = injector.getApplicationInjector();
                        // The manager is built from the application injector, not the fragment's
                        // own injector.
                        PhotosDataManager.instance = new PhotosDataManager(applicationInjector);
                    } finally {
                        // Released in finally so the guard is let go even if construction throws.
                        guard.release();
                    }
                }
            }
        }
        this.dataManager = PhotosDataManager.instance;
        this.impressionLogger = new LocalContentImpressionLogger(injector);
        Toaster.getInstance(injector);
    }

    @Override
    public final String getAnalyticsName() {
        // The same string is logged as the module of the impression event.
        return "photos_by_category";
    }
}
