/*
 * Shows a Pages feed screen once several asynchronous conditions are met. onCreate reads the page
 * id, surface and referrer from the arguments, starts loading the page's viewer context, and
 * submits a GraphQL request whose result goes to a handler holding a listener bound to this
 * fragment. showFeedFragmentIfReady turns screenData into a feed fragment only when the viewer
 * context is ready, the view exists and the surface is active, and onViewCreated calls it right
 * after setting its own flag. isViewerContextReady and screenData are public and never set in this
 * class, so outside code marks them and can then call the static method again.
 */
package com.facebook.pages.common.adminconsumption.feed;

import com.facebook.graphservice.modelutil.GSTModel;


import androidx.fragment.app.FragmentManager;
import app.livingroom.BaseFragment;
import app.livingroom.NtContextProvider;
import app.livingroom.GraphQLRequest;
import app.livingroom.GraphServiceClient;
import app.livingroom.StringConstants2;
import app.livingroom.ServiceLocator;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ErrorReporter7;
import app.livingroom.PrivacyOptionSource;
import app.livingroom.PopoverContent;
import app.livingroom.AnalyticsNamed;
import app.livingroom.Reporter3;
import app.livingroom.IntentLauncher3;
import app.livingroom.ScreenProps;
import app.livingroom.ViewerContextLoadable;
import app.livingroom.ScreenResolverFactory;
import app.livingroom.ScreenResolverRegistry;
import app.livingroom.ScreenComponent;
import app.livingroom.ScreenIdRegistry;
import app.livingroom.ScreenIntentFactory;
import app.livingroom.PagesFeedViewerContextCallback;
import app.livingroom.PagesFeedResultHandler;
import app.livingroom.PagesFeedResultListener;
import app.livingroom.PagesFeedDataLoader;
import androidx.fragment.app.FragmentTransaction;
import app.livingroom.CachePolicy4;
import app.livingroom.FutureCallbacks;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.graphql.enums.EnumHelper;
import com.facebook.graphql.enums.GraphQLPagesFeedReferrer;
import com.facebook.graphql.enums.GraphQLPagesFeedSurface;
import com.facebook.graphql.query.GraphQLQueryString;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;

public final class PagesFeedScreenFragment extends BaseFragment implements PopoverContent, AnalyticsNamed {
    public ScopeSnapshot scope;
    /**
     * Read by showFeedFragmentIfReady, which does nothing while this is null. It is passed to the
     * screen resolver and cast to PrivacyOptionSource to read its type name.
     */
    public Object screenData;
    public Fragment feedFragment;
    /**
     * Set true in onCreate for every surface except TAB. For TAB it stays false unless outside
     * code sets it.
     */
    public boolean isSurfaceActive = false;
    private boolean isViewCreated = false;
    public boolean isViewerContextReady = false;
    private String pageId;
    private GraphQLPagesFeedSurface surface;
    private GraphQLPagesFeedReferrer referrer;

    // Shows the feed fragment once the viewer context, the view and the surface are all ready.
    public static void showFeedFragmentIfReady(PagesFeedScreenFragment pagesFeedScreenFragment) {
        // Whichever readiness event comes last is the call that shows the fragment, and earlier
        // calls return without effect. Every call that passes all checks builds a fresh fragment
        // and replaces the container again.
        if (pagesFeedScreenFragment.isViewerContextReady) {
            if (pagesFeedScreenFragment.isViewCreated) {
                if (pagesFeedScreenFragment.isSurfaceActive) {
                    Object screenData = pagesFeedScreenFragment.screenData;
                    if (screenData != null) {
                        IntentLauncher3 intentLauncher3 = (IntentLauncher3) ServiceLocator.getService(2, 10182, pagesFeedScreenFragment.scope);
                        Context context = pagesFeedScreenFragment.getContext();
                        ViewerContext viewerContext = ((ViewerContextLoadable) ServiceLocator.getService(0, 16584, pagesFeedScreenFragment.scope)).viewerContext;
                        Fragment build = null;
                        try {
                            // The resolver turns screenData into a ScreenComponent in the current
                            // viewer context, and build() can throw, which the catch below
                            // handles.
                            ScreenComponent screenComponent = ScreenResolverFactory.create(screenData, context, ((ScreenResolverRegistry) ServiceLocator.getService(4, 61012, intentLauncher3.scope)).getResolver("ScreenResolver"), viewerContext, null).build();
                            Bundle bundle = ((ScreenProps) screenComponent).getBundle();
                            // Merges the extras of the intent this screen would launch into the
                            // props bundle, so the fragment's arguments hold both.
                            bundle.putAll(ScreenIntentFactory.create(context, screenComponent).createIntent(context).getExtras());
                            ScreenIdRegistry screenIdRegistry = (ScreenIdRegistry) ServiceLocator.getService(0, 10183, intentLauncher3.scope);
                            // Stores screenData under the current nextId, puts that id in the
                            // bundle, then advances it. For example, with nextId 5 the screen is
                            // stored at 5, the bundle gets 5, and nextId becomes 6.
                            screenIdRegistry.screens.put(screenIdRegistry.nextId, screenData);
                            bundle.putInt(StringConstants2.$const$string(72), screenIdRegistry.nextId);
                            screenIdRegistry.nextId++;
                            String typeName = GSTModel.getTypeName((PrivacyOptionSource) screenData);
                            // The first character of the type name picks the fragment factory. An
                            // empty name throws StringIndexOutOfBoundsException, which the catch
                            // below handles.
                            char charAt = typeName.charAt(0);
                            build = ((Reporter3) ServiceLocator.getService(3, 9946, intentLauncher3.scope)).getFactory(charAt).createFragment(bundle);
                        } catch (Exception e) {
                            ((ErrorReporter7) ServiceLocator.getService(2, 16967, intentLauncher3.scope)).logException("ScreenResolver", e);
                        }
                        // Any exception above leaves build null after it is logged under
                        // "ScreenResolver". The null check then logs a second error and returns
                        // without touching the container.
                        pagesFeedScreenFragment.feedFragment = build;
                        if (build == null) {
                            ((ErrorReporter7) ServiceLocator.getService(1, 16967, pagesFeedScreenFragment.scope)).logError("pages_feed_screen_fragment", "Pages Feed fails to create fragment from screen intent");
                            return;
                        }
                        FragmentManager fragmentManager = pagesFeedScreenFragment.getFragmentManager();
                        FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
                        beginTransaction.replace(2131302080, pagesFeedScreenFragment.feedFragment);
                        // Allows state loss, so the swap still runs if the fragment's state was
                        // already saved.
                        beginTransaction.commitAllowingStateLoss();
                        fragmentManager.isStateSaved();
                    }
                }
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without attaching, because the fragment framework adds the returned view to its
        // container.
        return layoutInflater.inflate(2132215408, viewGroup, false);
    }

    @Override
    public final String getAnalyticsName() {
        return "pages_feed_fragment";
    }

    @Override
    public final void onResume() {
        // Resumes the viewer-context loader after the base class resumes.
        super.onResume();
        ((ViewerContextLoadable) ServiceLocator.getService(0, 16584, this.scope)).resume();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Set before the call so this call itself can show the fragment if the other conditions
        // already hold.
        this.isViewCreated = true;
        showFeedFragmentIfReady(this);
    }

    /**
     * Builds a new map on each call, and page_id is null until onCreate has run.
     */
    public final Map getPageParams() {
        Map hashMap = new HashMap();
        hashMap.put("page_id", this.pageId);
        return hashMap;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        this.scope = new ScopeSnapshot(4, serviceLocator);
        // getArguments() must be non-null here, or this line throws NullPointerException.
        this.pageId = getArguments().getString("page_id");
        // A missing or unknown surface string maps to the given UNSET_OR_UNRECOGNIZED_ENUM_VALUE
        // fallback. That fallback is not TAB, so such surfaces start active.
        this.surface = (GraphQLPagesFeedSurface) EnumHelper.fromString(getArguments().getString("surface"), GraphQLPagesFeedSurface.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
        // Defaults to "" when the argument is absent, which falls back to the unset value and
        // leaves the referrer out of the query.
        this.referrer = (GraphQLPagesFeedReferrer) EnumHelper.fromString(getArguments().getString("referrer", ""), GraphQLPagesFeedReferrer.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
        if (this.surface != GraphQLPagesFeedSurface.TAB) {
            this.isSurfaceActive = true;
        }
        ViewerContextLoadable viewerContextLoadable = (ViewerContextLoadable) ServiceLocator.getService(0, 16584, this.scope);
        // Clears the loader's earlier user data before loading this page's viewer context, whose
        // callback holds this fragment.
        viewerContextLoadable.clearUserData();
        viewerContextLoadable.load(this.pageId, new PagesFeedViewerContextCallback(this));
        PagesFeedDataLoader pagesFeedDataLoader = (PagesFeedDataLoader) ServiceLocator.getService(3, 16491, this.scope);
        String str = this.pageId;
        GraphQLPagesFeedSurface graphQLPagesFeedSurface = this.surface;
        GraphQLPagesFeedReferrer graphQLPagesFeedReferrer = this.referrer;
        PagesFeedResultListener pagesFeedResultListener = new PagesFeedResultListener(this);
        // Query arguments are the page id, the surface name, the context input from
        // NtContextProvider, and a referrer only when it is recognized.
        GraphQLQueryString queryString = new GraphQLQueryString(673);
        queryString.putStringArgument(str, 79);
        queryString.putStringArgument(graphQLPagesFeedSurface.toString(), 109);
        queryString.putInputArgument(((NtContextProvider) ServiceLocator.getService(3, 26097, pagesFeedDataLoader.scope)).getContextInput(), 8);
        if (graphQLPagesFeedReferrer != GraphQLPagesFeedReferrer.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) {
            // Lowercased with Locale.US so the value does not depend on the device locale, for
            // example a Turkish dotless i.
            queryString.putStringArgument(graphQLPagesFeedReferrer.toString().toLowerCase(Locale.US), 91);
        }
        GraphQLRequest of = GraphQLRequest.of(queryString);
        // The request uses the default cache policy with a fixed TTL of 86400.
        of.setCachePolicy(CachePolicy4.DEFAULT);
        of.setCacheTtl(86400L);
        // The submitted future's result goes to PagesFeedResultHandler on an executor taken from
        // the service locator, together with the listener bound to this fragment.
        FutureCallbacks.addCallback(((GraphServiceClient) ServiceLocator.getService(0, 27315, pagesFeedDataLoader.scope)).submit(of), new PagesFeedResultHandler(pagesFeedDataLoader, pagesFeedResultListener), (ExecutorService) ServiceLocator.getService(2, 33958, pagesFeedDataLoader.scope));
    }
}
