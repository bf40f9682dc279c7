/*
 * Fetches the groups a viewer can post into and turns them into SimpleGroupToken lists for a
 * GroupSearchListener. fetchGroupTokens builds and runs the GraphQL request, then registers a
 * GroupQueryCallback on the returned task with an executor from the service scope. That callback
 * calls parseGroupTokens and forwards the list. When a gatekeeper flag is on, the request gets a
 * reliability cache policy, and under a second flag it runs as the current page if that page is
 * known locally.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.facecast.typeahead.SimpleGroupToken;
import com.facebook.graphql.enums.GraphQLGroupPostStatus;
import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;

public final class GroupTokenFetcher implements GroupTokenFetcherInterface {
    public ScopeSnapshot serviceLocator;
    public final InstanceProvider viewerContextProvider;
    public final InstanceProvider pageIdProvider;

    public GroupTokenFetcher(InjectorContext injectorContext) {
        // Slots 0 to 5 of this snapshot are read below: the query client, the callback executor,
        // the gatekeepers, a feature gate, the page manager and the page store.
        this.serviceLocator = new ScopeSnapshot(6, injectorContext);
        this.viewerContextProvider = ViewerContextProvider.getViewerContextProvider(injectorContext);
        this.pageIdProvider = ViewerContextProvider.getPageIdProvider(injectorContext);
    }

    public static FetchTask buildGroupTokenQuery(GroupTokenFetcher groupTokenFetcher) {
        boolean reliabilityFixEnabled = ((GatekeeperStore) ServiceLocator.getInstance(2, 41425, groupTokenFetcher.serviceLocator)).getBoolean(2306128182157251385L);
        GraphQLQuery2 groupQueryFields = new GQSQStringShape0S0000000_0(579);
        // The same flag is sent to the server and also decides below whether the cache policy and
        // the page context are applied.
        groupQueryFields.putBoolean("group_post_reliability_fix_enabled", reliabilityFixEnabled);
        groupQueryFields.putString(StringConstants5.get(251), StringConstants5.get(311));
        groupQueryFields.putParam("scale", FeedImageSizes.getPixelRatio());
        GraphQLRequest request = GraphQLRequest.create(groupQueryFields);
        if (reliabilityFixEnabled) {
            if (((GatekeeperStore) ServiceLocator.getInstance(2, 41425, groupTokenFetcher.serviceLocator)).getBoolean(285172943622970L)) {
                // Long.parseLong throws NumberFormatException if this id is null or not numeric,
                // but only on the feature-gate branch; the other branch looks the page up by its
                // string form.
                String str = (String) groupTokenFetcher.pageIdProvider.get();
                // Only act as the page when the current page id is known locally
                if (((FeatureGate12) ServiceLocator.getInstance(3, 16420, groupTokenFetcher.serviceLocator)).isEnabled() ? ((PageManager) ServiceLocator.getInstance(4, 17871, groupTokenFetcher.serviceLocator)).getNodeById(Long.parseLong(str)) != null : ((PageDataStore) ServiceLocator.getInstance(5, 16493, groupTokenFetcher.serviceLocator)).findPage(String.valueOf(str)) != null) {
                    ViewerContext viewerContext = (ViewerContext) groupTokenFetcher.viewerContextProvider.get();
                    // Throws IllegalStateException when the provided viewer context is not a page
                    // context, so the exception propagates out of fetchGroupTokens and no request
                    // is made.
                    Preconditions.checkState(viewerContext.mIsPageContext);
                    request.setViewerContext(viewerContext);
                }
            }
            // Applied whenever the first flag is on, whether or not the page context was set.
            request.setCachePolicy(CachePolicy4.RELIABILITY_FIX_POLICY);
        }
        return ((GraphServiceClient) ServiceLocator.getInstance(0, 27315, groupTokenFetcher.serviceLocator)).execute(request);
    }

    /**
     * Returns an empty list, never null, when the model or any nested level is missing. An entry
     * is kept only if its group node exists and its post status is CAN_POST_AFTER_APPROVAL or
     * CAN_POST_WITHOUT_APPROVAL. For example, entries with CAN_POST_WITHOUT_APPROVAL, with some
     * other status, and with no group node yield a one-element list.
     */
    public static List parseGroupTokens(GSTModelShape1S0000000 gSTModelShape1S0000000) {
        ArrayList arrayList = new ArrayList();
        if (gSTModelShape1S0000000 != null && gSTModelShape1S0000000.A8R(1700) != null && gSTModelShape1S0000000.A8R(1700).A8R(48) != null && gSTModelShape1S0000000.A8R(1700).A8R(48).A8R(576) != null) {
            Iterator it = ((ImmutableList) gSTModelShape1S0000000.A8R(1700).A8R(48).A8R(576).A8g(103)).iterator();
            while (it.hasNext()) {
                GSTModelShape1S0000000 gSTModelShape1S00000002 = (GSTModelShape1S0000000) it.next();
                GraphQLGroupPostStatus postStatus = gSTModelShape1S00000002.A8R(873) == null ? null : gSTModelShape1S00000002.A8R(873).A59();
                if (gSTModelShape1S00000002.A8R(873) != null && (postStatus == GraphQLGroupPostStatus.CAN_POST_AFTER_APPROVAL || postStatus == GraphQLGroupPostStatus.CAN_POST_WITHOUT_APPROVAL)) {
                    arrayList.add(new SimpleGroupToken(FacecastGroupMapper.toFacecastGroup(gSTModelShape1S00000002.A8R(873))));
                }
            }
        }
        return arrayList;
    }

    public final void fetchGroupTokens(GroupSearchListener groupSearchListener) {
        FutureCallbacks.addCallback(buildGroupTokenQuery(this), new GroupQueryCallback(groupSearchListener), (ExecutorService) ServiceLocator.getInstance(1, 33958, this.serviceLocator));
    }
}
