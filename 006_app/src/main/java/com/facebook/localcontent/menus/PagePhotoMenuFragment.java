/*
 * Shows a page's photo menus in a list that has a header, a blank footer and an empty view.
 * onFragmentCreate wires the collaborators, requires a profile id and logs an impression on a
 * fresh start; it must run before onCreateView, because the adapter is built from the provider and
 * profile id it sets. onCreateView builds the list and registers the fragment on the event bus,
 * and A16 unregisters it. onViewCreated submits the menu query through the shared
 * PhotoMenuFetcher, with PhotoMenuLoadCallback receiving the result. onEvent removes the first
 * menu photo whose id matches a removal event.
 */
package com.facebook.localcontent.menus;

import app.livingroom.BackgroundTaskManager;
import app.livingroom.BaseFragment;
import app.livingroom.ChainedFutures;
import app.livingroom.ChannelRequestListener;
import app.livingroom.Event2;
import app.livingroom.EventBus;
import app.livingroom.EventRegistrar;
import app.livingroom.GraphQLRequest;
import app.livingroom.HeaderView;
import app.livingroom.LocalContentImpressionLogger;
import app.livingroom.InjectorContext;
import app.livingroom.PageViewerContextFetcher;
import app.livingroom.PhotoHeaderHelper;
import app.livingroom.PhotoMenuAdapter;
import app.livingroom.PhotoMenuFetcher;
import app.livingroom.PhotoMenuLoadCallback;
import app.livingroom.PhotoMenuRemovedEvent;
import app.livingroom.ProviderFactory3;
import app.livingroom.Refreshable3;
import app.livingroom.ResultFunction;
import app.livingroom.ScopeGuard;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ScreenMetrics2;
import app.livingroom.ScreenMetrics3;
import app.livingroom.ServiceLocator;
import app.livingroom.StringUtil2;
import app.livingroom.TitleBar2;
import app.livingroom.TitleBarController;
import app.livingroom.ViewFinder2;
import app.livingroom.ViewerContextProvider;
import app.livingroom.ViewerContextProvider2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.graphql.query.GraphQLQueryString;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.base.Preconditions;

import java.util.Iterator;

public final class PagePhotoMenuFragment extends BaseFragment implements ChannelRequestListener, Refreshable3 {
    public PageViewerContextFetcher navigationHelper;
    public PhotoHeaderHelper headerController;
    private HeaderView headerView;
    public boolean hasLoaded;
    public LocalContentImpressionLogger impressionLogger;
    /**
     * Scope snapshot made in onFragmentCreate; registration and unregistration both look up the
     * event bus through it in the same way.
     */
    public ScopeSnapshot injector;
    public BackgroundTaskManager mediaPicker;
    public String profileId;
    public APAProviderShape0S0000000 apiProvider;
    public PhotoMenuFetcher menuFetcher;
    public ViewerContextProvider2 menuRepository;
    public PhotoMenuAdapter menuAdapter;
    public TitleBar2 emptyView;
    public ViewerContext viewerContext;
    public ScreenMetrics2 sessionUser;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(2132215373, container, false);
        // Uses apiProvider and profileId, both set in onFragmentCreate, so view creation depends
        // on that call having run.
        this.menuAdapter = new PhotoMenuAdapter(this.apiProvider, this.profileId);
        this.emptyView = (TitleBar2) ViewFinder2.findView(rootView, 2131302248);
        ListView listView = (ListView) ViewFinder2.findView(rootView, 2131302250);
        // The header is inflated against the list with attachToRoot false, so it gets list layout
        // params without being added; it is then added explicitly as a header.
        FrameLayout headerView = (FrameLayout) inflater.inflate(2132215372, listView, false);
        this.headerView = (HeaderView) headerView.findViewById(2131299318);
        listView.addHeaderView(headerView);
        listView.addFooterView(new View(getContext()));
        listView.setAdapter(this.menuAdapter);
        // The list shows emptyView whenever the adapter has no items. The event bus registration
        // that follows is undone in A16.
        listView.setEmptyView(this.emptyView);
        ((EventBus) ServiceLocator.getService(0, 25708, this.injector)).register(this);
        return rootView;
    }

    @Override
    public final void A16() {
        super.A16();
        ((EventBus) ServiceLocator.getService(0, 25708, this.injector)).unregister(this);
    }

    @Override
    public final void A18() {
        super.A18();
        TitleBarController titleBar = (TitleBarController) ((BaseFragment) this).findInterface(TitleBarController.class);
        if (titleBar != null) {
            titleBar.setTitle(2131827808);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The empty view is made visible before any data arrives, so the screen is not blank while
        // the query runs.
        this.emptyView.setVisible(true);
        final PhotoMenuFetcher photoMenuFetcher = this.menuFetcher;
        String str = this.profileId;
        // The current screen width is sent as a query argument alongside the profile id.
        int screenWidth = ((ScreenMetrics3) this.sessionUser).getScreenWidth();
        GraphQLQueryString prefetchPageQuery = new GraphQLQueryString(596);
        prefetchPageQuery.putStringArgument(str, 79);
        prefetchPageQuery.putIntArgument(1000, 10);
        prefetchPageQuery.putIntArgument(screenWidth, 47);
        // The task key is formatted from a fixed prefix and the profile id, so each page gets its
        // own key. The fetched result is transformed by ResultFunction on the fetcher's executor
        // before PhotoMenuLoadCallback is called with this fragment.
        photoMenuFetcher.taskManager.submit(StringUtil2.formatKey("task_key_load_photo_menus", str), ChainedFutures.chain(photoMenuFetcher.graphQlService.fetch(GraphQLRequest.buildQueryRequest(prefetchPageQuery)), new ResultFunction(), photoMenuFetcher.executor), new PhotoMenuLoadCallback(this));
        // The header is bound with the same analytics name the fragment reports,
        // "photo_menu_viewer".
        this.headerController.bind(this.headerView, this.profileId, getAnalyticsName());
    }

    @Override
    public final void onFragmentCreate(Bundle savedInstanceState) {
        super.onFragmentCreate(savedInstanceState);
        InjectorContext scopeAwareInjector = ServiceLocator.get(getContext());
        this.injector = new ScopeSnapshot(1, scopeAwareInjector);
        this.headerController = new PhotoHeaderHelper(scopeAwareInjector);
        this.impressionLogger = new LocalContentImpressionLogger(scopeAwareInjector);
        this.apiProvider = new APAProviderShape0S0000000(scopeAwareInjector, 1334);
        // Lazily creates the shared fetcher in the application scope.
        if (PhotoMenuFetcher.instance == null) {
            synchronized (PhotoMenuFetcher.class) {
                ScopeGuard scopeGuard = ScopeGuard.acquire(PhotoMenuFetcher.instance, scopeAwareInjector);
                if (scopeGuard != null) {
                    try {
                        InjectorContext applicationInjector = scopeAwareInjector.getApplicationInjector();
                        PhotoMenuFetcher.instance = new PhotoMenuFetcher(applicationInjector);
                    } finally {
                        scopeGuard.release();
                    }
                }
            }
        }
        this.menuFetcher = PhotoMenuFetcher.instance;
        this.sessionUser = ScreenMetrics2.create(scopeAwareInjector);
        this.mediaPicker = BackgroundTaskManager.create(scopeAwareInjector);
        this.viewerContext = ViewerContextProvider.create(scopeAwareInjector);
        this.menuRepository = ProviderFactory3.create(scopeAwareInjector);
        this.navigationHelper = PageViewerContextFetcher.create(scopeAwareInjector);
        this.profileId = A0H.getString("com.facebook.katana.profile.id");
        // A missing profile id throws NullPointerException here, so creation fails early instead
        // of querying with a null id.
        Preconditions.checkNotNull(this.profileId);
        // The impression is logged only when there is no saved state, so restoring the fragment,
        // for example after a rotation, does not count it again.
        if (savedInstanceState == null) {
            LocalContentImpressionLogger impressionLogger = this.impressionLogger;
            String str = this.profileId;
            impressionLogger.eventLogger.log(LocalContentImpressionLogger.buildEvent("photo_menu_viewer", "photo_menu_viewer_impression", str));
        }
    }

    public final void registerEvents(EventRegistrar registrar) {
        // Subscribes to the same event type number that onEvent checks; if the two differ, removal
        // events are never handled.
        registrar.subscribe(53);
    }

    public final void onEvent(Event2 event) {
        // Events of this type are cast directly to PhotoMenuRemovedEvent.
        if (event.getType() == 53) {
            PhotoMenuRemovedEvent removedEvent = (PhotoMenuRemovedEvent) event;
            PhotoMenuAdapter adapter = this.menuAdapter;
            // The numeric photo id becomes a string so it can be compared with the string id
            // stored in each item's nested model.
            String removedId = String.valueOf(removedEvent.photoId);
            Iterator iterator = adapter.items.iterator();
            GSTModelShape1S0000000 item;
            // Finds the first item whose photo id matches the removed one.
            do {
                // If no item matches, the method returns and the adapter is left unchanged.
                if (!iterator.hasNext()) {
                    return;
                }
                item = (GSTModelShape1S0000000) iterator.next();
            } while (!item.getModel(893).getString(231).equals(removedId));
            // Only the first match is removed. For example, with items whose ids are "7" and "9"
            // and an event for photo 9, the second item is removed and the list redraws with one
            // row.
            adapter.items.remove(item);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final String getAnalyticsName() {
        return "photo_menu_viewer";
    }
}
