/*
 * Turns a fetched header response into a Litho page-header component, or into an empty container
 * when the response, its ReactionDataResult or that result's node is missing. Before building, it
 * updates a shared ConfigHolder6 flag from the node and gives the owning PageHeaderView a
 * cover-video key if it has none. For server-fetched data it may also log a cover-video event. The
 * values given to the constructor are copied into every built component, together with a callback
 * wrapping this factory. Both ComponentFactory4 entry points go through the same private builder.
 */
package app.livingroom;


import com.facebook.graphql.model.GraphQLNode;
import android.os.ParcelUuid;
import android.view.View;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0300000;
import com.facebook.litho.LithoView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.common.collect.ImmutableList;

import java.util.BitSet;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class HeaderComponentFactory implements ComponentFactory4 {
    public final PageHeaderView headerView;
    public final LoggingInfo loggingInfo;
    public final ParcelUuid uuid;
    public final long pageId;
    public final String title;
    public final AppBarLayout appBarLayout;
    public final BannerSource bannerSource;
    public final LithoView headerLithoView;
    public final View.OnClickListener clickListener;
    public final ExtraActionsProvider extraActionsProvider;

    public HeaderComponentFactory(PageHeaderView headerView, LoggingInfo loggingInfo, ParcelUuid uuid, long pageId,
            String title, AppBarLayout appBarLayout, BannerSource bannerSource, LithoView headerLithoView,
            View.OnClickListener clickListener, ExtraActionsProvider extraActionsProvider) {
        this.headerView = headerView;
        this.loggingInfo = loggingInfo;
        this.uuid = uuid;
        this.pageId = pageId;
        this.title = title;
        this.appBarLayout = appBarLayout;
        this.bannerSource = bannerSource;
        this.headerLithoView = headerLithoView;
        this.clickListener = clickListener;
        this.extraActionsProvider = extraActionsProvider;
    }

    /**
     * Each of the three missing pieces returns early with the same empty ContainerFactory
     * component. No service flag is touched, no key is created and nothing is logged on those
     * paths.
     */
    private final Component buildComponent(ComponentContext c, BadgeSelectorResponse result) {

        if (result == null) {
            return ContainerFactory.create(c).component;
        }

        // A result of any other type is handled like null.
        ReactionDataResult dataResult = result.result instanceof ReactionDataResult ? (ReactionDataResult) result.result : null;
        if (dataResult == null) {
            return ContainerFactory.create(c).component;
        }

        GraphQLNode value = (GraphQLNode) dataResult.value;
        if (value == null) {
            return ContainerFactory.create(c).component;
        }

        // A nested model read from the node may be null; the flag below treats that case as false.
        GSTModelShape1S0000000 page = GSTModelShape1S0000000.A1R(value, 43);

        // The ConfigHolder6 flag is overwritten on every build. It is false when the page model is
        // absent.
        boolean isAdminPage = page != null && page.A8j(254);
        ((ConfigHolder6) ServiceLocator.getService(7, 16398, headerView.services)).enabled = isAdminPage;

        // The key lives on the view and is created here only when the view has none, so later
        // builds for the same view reuse it. bind always replaces it with a fresh key.
        if (headerView.coverVideoPlayer == null) {
            headerView.coverVideoPlayer = c.createKey("page_cover_video", 1106941846);
        }

        String aliases = GSTModelShape1S0000000.A3O(value, 5);
        // Cover-video logging is considered when the node's alias string equals one fixed value or
        // when AdBreakFeatures is enabled. The equals call is guarded, so a null alias simply
        // falls through to the feature check.
        if ((aliases != null && aliases.equals("1350536325044173"))
                || ((AdBreakFeatures) ServiceLocator.getService(11, 25704, headerView.services)).isEnabled()) {
            Object obj = dataResult.value;
            if (obj != null) {
                FetchRequestKind source = dataResult.source;
                // Only data whose source is FROM_SERVER is logged; a null or different source
                // skips the whole block.
                if (source != null && source.equals(FetchRequestKind.FROM_SERVER)) {
                    boolean hasVideoStats = GSTModelShape1S0000000.A43(value, 19);
                    GSTModelShape1S0000000 videoPage;
                    String videoId;
                    ImmutableList videos;
                    // Every link must be present, including a non-empty video list whose first
                    // entry carries the nested value used as the event argument. If the stats flag
                    // is set but any later link is missing, nothing is logged.
                    if (hasVideoStats
                            && (videoPage = GSTModelShape1S0000000.A1R(value, 32)) != null
                            && (videoId = GSTModelShape1S0000000.A3Q(value, 310, 1266173390)) != null
                            && (videos = videoPage.A8g(160)) != null && !videos.isEmpty()
                            && ((GSTModelShape1S0000000) videos.get(0)).A8R(939) != null
                            && ((GSTModelShape1S0000000) videos.get(0)).A8R(939).A8i(231) != null) {
                        // Even with a complete chain, the event is logged only when ExperimentGate
                        // or AdBreakFeatures is enabled.
                        if (((ExperimentGate) ServiceLocator.getService(10, 25125, headerView.services)).enabled
                                || ((AdBreakFeatures) ServiceLocator.getService(11, 25704, headerView.services)).isEnabled()) {
                            LaunchpadLogger logger = (LaunchpadLogger) ServiceLocator.getService(9, 17819, headerView.services);
                            logger.logEvent(((GSTModelShape1S0000000) videos.get(0)).A8R(939).A8i(231),
                                    PlayerSurface.PAGE_HEADER_COVER, videoId);
                        }
                    }
                    else if(!hasVideoStats) {
                        ((LaunchpadLogger) ServiceLocator.getService(9, 17819, headerView.services)).logFallback();
                    }
                }
            }
        }

        ComponentBuilderCBuilderShape1_0S0300000 builder = PageHeaderComponent.newBuilder(c);
        PageHeaderComponent component = (PageHeaderComponent) builder.A02;
        // Each set bit marks a required prop of the header component as given
        BitSet requiredProps = (BitSet) builder.A00;

        component.coverHeight = PageHeaderView.getCoverHeight(headerView);
        requiredProps.set(0);
        component.width = ((ScreenMetrics)ServiceLocator.getService(0, 10249, headerView.services)).getWidth();
        requiredProps.set(1);
        component.model = value;
        requiredProps.set(5);
        component.loggingInfo = loggingInfo;
        // This path always builds a primary, unflagged header, whereas PageHeaderView passes the
        // values it was bound with.
        component.isSecondaryFlow = false;
        requiredProps.set(3);
        component.isFlagged = false;
        requiredProps.set(4);
        requiredProps.set(2);
        component.pageId = pageId;
        requiredProps.set(6);
        component.title = title;
        component.coverVideoPlayer = headerView.coverVideoPlayer;
        requiredProps.set(7);
        // Gives the built component a way back to this factory and its fields.
        component.headerCallback = new HeaderComponentCallback(this);
        component.bannerSource = bannerSource;
        component.headerLithoView = headerLithoView;
        component.clickListener = clickListener;
        component.extraActionsProvider = extraActionsProvider;

        return builder.A1d();
    }

    @Override
    public final Component buildSection(ComponentContext c, Object result) {
        return buildComponent(c, (BadgeSelectorResponse) result);
    }

    @Override
    public final Component buildSectionDefault(ComponentContext c) {
        // Goes through the same null checks as buildSection.
        return buildComponent(c, BadgeSelectorResponse.empty());
    }

}
