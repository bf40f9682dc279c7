/*
 * Shows a page's recommendations as a Litho recycler built from two fetched templates: a header
 * and a feed. onFragmentCreate resolves the services and reads the page id, referrer and tab flag.
 * onCreateView builds both URLs, starts both fetches and registers the sort listener. Each
 * callback stores its template and calls renderFeed, refresh and sorting clear templates before
 * refetching, and A15 removes the listener.
 */
package app.livingroom;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.litho.LithoView;

import java.util.concurrent.ExecutorService;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.sections.SectionContext;

public final class PagesSurfaceRecommendationsFeedFragment extends BaseFragment implements AnalyticsNamed, Refreshable3 {
    public FeedGatekeeper analyticsLogger;
    public AnnounceActionListener sortListener;

    public CompassContextScopedService recommendationsRegistry;
    /**
     * Holds a template model, or null until its callback fills it; renderFeed passes nulls through
     * unchanged.
     */
    public Object headerTemplate;
    public Object feedTemplate;

    private ComponentContext headerComponent;

    private SectionContext componentContext;

    public GraphServiceClient feedFetcher;
    public ScopeSnapshot componentInjector;
    private boolean isInsidePageSurfaceTab;
    /**
     * Null when the argument is absent; onCreateView then skips URLs, fetches and the listener.
     */
    private Long pageId;
    public NtContextProvider pageSession;
    public ExecutorService executor;

    private String referrer;
    private String headerUrl;
    /**
     * RecommendationsSortListener reads this to build sorted feed URLs.
     */
    public String feedUrl;
    private LithoView lithoView;
    public static final String __redex_internal_original_name = "com.facebook.pages.common.recommendations.PagesSurfaceRecommendationsFeedFragment";
    private static final String ANALYTICS_MODULE_NAME = "recommendations_feed";


    @Override
    public String getAnalyticsName() {
        return ANALYTICS_MODULE_NAME;
    }

    @Override
    public void refresh() {
        // Both templates are cleared and rendered before the fetches so the view drops old content
        // while the new templates load.
        headerTemplate = null;
        feedTemplate = null;
        renderFeed(this);
        fetchTemplate(this, headerUrl, new HeaderTemplateCallback(this));
        fetchTemplate(this, feedUrl, new FeedTemplateCallback(this));
    }

    /**
     * Builds a new recycler component from the current templates on every call. It needs lithoView
     * and both contexts from onCreateView.
     */
    public static void renderFeed(PagesSurfaceRecommendationsFeedFragment fragment) {
        LithoView litho = fragment.lithoView;
        RecyclerCollectionBuilder column = RecyclerCollection.create(fragment.headerComponent);
        column.setIsClipped(true);
        column.setWidthPercent(100.0f);
        ComponentContext sectionContext = fragment.componentContext;
        PagesSurfaceRecommendationsTabSection section = new PagesSurfaceRecommendationsTabSection(sectionContext.androidContext);
        section.tabNode = fragment.feedTemplate;
        section.title = fragment.headerTemplate;
        column.recycler.section = section;
        column.required.set(0);
        litho.setComponent(column.build());
    }

    public static void fetchTemplate(PagesSurfaceRecommendationsFeedFragment fragment, String url, TemplateCallback callback) {
        // Every fetch goes through the same session, client, executor and logger, with the
        // template factory resolved from componentInjector.
        FeedTemplateFetcher.fetch(url, fragment.pageSession.getNtContext(), fragment.feedFetcher, fragment.executor, fragment.analyticsLogger, null, callback, (TemplateComponentFactory) ServiceLocator.getService(0, 16968, fragment.componentInjector));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is set only outside the page-surface tab, and only when a TitleBarController
        // is found.
        if (!isInsidePageSurfaceTab) {
            TitleBarController titleBarController = (TitleBarController) findInterface(TitleBarController.class);
            if (titleBarController != null) titleBarController.setTitle(2131830374);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        lithoView = new LithoView(getContext());
        headerComponent = new ComponentContext(getContext());
        componentContext = new SectionContext(getContext());
        // With no page id the empty view is returned and nothing is fetched or registered.
        if (pageId == null) return lithoView;
        Uri.Builder header = new Uri.Builder();
        header.encodedPath("recommendations/page_recommendations/tab/header");
        header.appendQueryParameter("page_id", pageId.toString());
        // Only the header URL carries the referrer. Example: page id 42 gives the feed URL
        // "recommendations/page_recommendations/tab/feed?page_id=42".
        header.appendQueryParameter("referrer", referrer);
        headerUrl = header.toString();
        Uri.Builder feed = new Uri.Builder();
        feed.encodedPath("recommendations/page_recommendations/tab/feed");
        feed.appendQueryParameter("page_id", pageId.toString());
        feedUrl = feed.toString();
        fetchTemplate(this, headerUrl, new HeaderTemplateCallback(this));
        fetchTemplate(this, feedUrl, new FeedTemplateCallback(this));
        RecommendationsSortListener listener = new RecommendationsSortListener(this);
        // Kept so A15 can remove the same instance.
        sortListener = listener;
        recommendationsRegistry.addListener("page_recommendations_sort_tab_feed", listener);
        return lithoView;
    }

    @Override
    public void onFragmentCreate(Bundle savedInstanceState) {
        super.onFragmentCreate(savedInstanceState);
        ServiceLocator locator = ServiceLocator.get(getContext());
        componentInjector = new ScopeSnapshot(1, locator);

        pageSession = NtContextProvider.of(locator);
        feedFetcher = GraphServiceClient.getInstance(locator);
        executor = ExecutorProvider.getExecutorService(locator);
        recommendationsRegistry = CompassContextScopedService.getInstance(locator);
        analyticsLogger = FeedGatekeeper.of(locator);

        Bundle bundle = this.A0H;
        // containsKey distinguishes an absent id, stored as null, from getLong's default of 0.
        pageId = bundle.containsKey("com.facebook.katana.profile.id") ? Long.valueOf(bundle.getLong("com.facebook.katana.profile.id")) : null;
        referrer = bundle.getString("extra_page_visit_referrer");
        isInsidePageSurfaceTab = bundle.getBoolean("extra_is_inside_page_surface_tab", false);
    }

    @Override
    public void A15() {
        // sortListener stays null when onCreateView returned early, so there is nothing to remove.
        if (sortListener != null) {
            recommendationsRegistry.removeListener("page_recommendations_sort_tab_feed", sortListener);
        }
        super.A15();
    }
}
