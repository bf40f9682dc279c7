/*
 * Shows a page's structured menu in a fragment with an optional photo header, a tab indicator and
 * a view pager. A22 gathers what the fragment needs: it builds the header helper and impression
 * logger, creates the shared MenuDataManager once, reads the page id and header setting from the
 * arguments, and logs an impression on a fresh start. onViewCreated then binds the views and
 * starts a categories query through that manager, handing a PageLoadCallback built with this
 * fragment. A15 cancels that same query by its key, and A18 sets the title bar text.
 */
package com.facebook.localcontent.menus.structured;

import app.livingroom.BaseFragment;
import app.livingroom.GraphQLRequest;
import app.livingroom.GraphServiceClient;
import app.livingroom.BackgroundTaskManager;
import app.livingroom.ServiceLocator;
import app.livingroom.ScopeGuard;
import app.livingroom.InjectorContext;
import app.livingroom.StringUtil;
import app.livingroom.StringUtil2;
import app.livingroom.Refreshable3;
import app.livingroom.TitleBarController;
import app.livingroom.ReactionSurfaceResolver;
import app.livingroom.PageLoadCallback;
import app.livingroom.LocalContentImpressionLogger;
import app.livingroom.MenuDataManager;
import app.livingroom.PhotoHeaderHelper;
import app.livingroom.HeaderView;
import app.livingroom.TitleBar2;
import app.livingroom.PagerIndicator;
import app.livingroom.FetchTask;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.facebook.graphql.query.GraphQLQueryString;
import com.facebook.inject.AssistedProvider;
import com.google.common.base.Preconditions;

public final class StructuredMenuTabPagerFragment extends BaseFragment implements Refreshable3 {
    public PhotoHeaderHelper headerHelper;
    public HeaderView headerView;
    public ViewPager viewPager;
    public MenuDataManager dataManager;
    public LocalContentImpressionLogger impressionLogger;
    public AssistedProvider provider;
    public TitleBar2 titleBar;
    public PagerIndicator tabBar;
    /**
     * Set in A22 and not null after it, since checkNotNull rejects a missing id; it is used to
     * build the key for the load and for its cancellation.
     */
    public String pageId;
    /**
     * Defaults to true when the argument is absent; false hides the header instead of binding it.
     */
    public boolean photosHeaderEnabled;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return LayoutInflater.from(ReactionSurfaceResolver.resolve(getContext(), null)).inflate(2132215990, container, false);
    }

    @Override
    public final void A15() {
        // The id is null when A22 has not stored one, and then no load was started under its key.
        if (pageId != null) {
            String pageId = this.pageId;
            // This key must match the one built in onViewCreated, or the cancel would miss the
            // running categories load.
            dataManager.taskManager.cancel(StringUtil2.format("task_key_load_categories", pageId));
        }
        super.A15();
    }

    @Override
    public final void A18() {
        super.A18();
        // The profile name is preferred; a null or empty value falls back to a string resource.
        String fragmentTitle = A0H.getString("profile_name");
        if (StringUtil.isNullOrEmpty(fragmentTitle)) {
            fragmentTitle = getString(2131827808);
        }
        // The title is only set when findInterface returns an implementation; on null this step is
        // skipped.
        TitleBarController titleBarController = (TitleBarController) findInterface(TitleBarController.class);
        if (titleBarController != null) {
            titleBarController.setTitle(fragmentTitle);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.titleBar = (TitleBar2) findViewById(2131304265);
        findViewById(2131304266);
        this.headerView = (HeaderView) findViewById(2131299318);
        this.tabBar = (PagerIndicator) findViewById(2131304269);
        this.viewPager = (ViewPager) findViewById(2131304270);
        // Relies on A22 having already set dataManager and pageId, since both are used here
        // without null checks.
        MenuDataManager menuDataManager = this.dataManager;
        String str = this.pageId;

        GraphQLQueryString query = new GraphQLQueryString(600);
        // The page id is the only argument this query carries.
        query.putStringArgument(str, 79);
        FetchTask task = menuDataManager.client.submit(GraphQLRequest.build(query));
        // The load runs under a key built from the page id, which lets A15 cancel it, and its
        // callback is given this fragment.
        menuDataManager.taskManager.execute(StringUtil2.format("task_key_load_categories", str), task, new PageLoadCallback(this));
        if (this.photosHeaderEnabled) {
            this.headerHelper.bind(this.headerView, this.pageId, getAnalyticsName());
        } else {
            // The disabled header takes no space.
            this.headerView.setVisibility(View.GONE);
        }
        this.titleBar.setVisible(true);
    }

    @Override
    public final void A22(Bundle savedInstanceState) {
        super.A22(savedInstanceState);
        InjectorContext injector = ServiceLocator.get(getContext());
        this.headerHelper = new PhotoHeaderHelper(injector);
        this.impressionLogger = new LocalContentImpressionLogger(injector);
        // Lazily creates the shared data manager within the injector scope.
        if (MenuDataManager.instance == null) {
            synchronized (MenuDataManager.class) {
                // If acquire returns null, no manager is built and instance keeps its value, so
                // dataManager below may stay null.
                ScopeGuard guard = ScopeGuard.acquire(MenuDataManager.instance, injector);
                if (guard != null) {
                    try {
                        InjectorContext applicationInjector = injector.getApplicationInjector();
                        // The client and task manager come from the application injector, not the
                        // fragment's own injector.
                        MenuDataManager.instance = new MenuDataManager(GraphServiceClient.getInstance(applicationInjector), BackgroundTaskManager.getInstance(applicationInjector));
                    } finally {
                        // Released in finally so the guard is let go even if construction throws.
                        guard.release();
                    }
                }
            }
        }
        this.dataManager = MenuDataManager.instance;
        this.provider = new AssistedProvider(injector, 1335);
        String pageId = A0H.getString("page_id");
        // A missing page_id argument fails here with a NullPointerException, before pageId is
        // assigned.
        Preconditions.checkNotNull(pageId);
        this.pageId = pageId;
        this.photosHeaderEnabled = A0H.getBoolean("local_content_food_photos_header_enabled", true);
        // Only a creation without saved state logs the impression; a restore with saved state does
        // not log it again.
        if (savedInstanceState == null) {
            LocalContentImpressionLogger impressionLogger = this.impressionLogger;
            String pageId2 = this.pageId;
            impressionLogger.eventLogger.log(LocalContentImpressionLogger.buildEvent("structured_menu_viewer", "structured_menu_viewer_impression", pageId2));
        }
    }

    @Override
    public final String getAnalyticsName() {
        // This name is also passed to the header binding in onViewCreated.
        return "structured_menu_viewer";
    }
}
