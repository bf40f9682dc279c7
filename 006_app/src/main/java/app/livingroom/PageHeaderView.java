/*
 * A page-header view whose content is a ViewSwitcher holding a LithoView header and a fading view.
 * It shows the first child until bind supplies a result, then switches to the second and renders a
 * PageHeaderComponent. bind stores the page data, creates a fresh ComponentContext and cover-video
 * key, and marks a performance point. It then either creates the LithoView's component tree or
 * swaps in a new component, logs an impression for positive page ids, and registers like and
 * announce listeners. Launchpad, dual-CTA and action-bar components set through setters are folded
 * into the next build, which refreshHeader can trigger. All service lookups go through the
 * ScopeSnapshot created when the view is constructed.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.Configuration;
import android.os.ParcelUuid;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewSwitcher;

import com.facebook.graphql.enums.GraphQLPageLaunchpadSecondaryButtonStyle;
import com.facebook.graphql.enums.GraphQLPagesLoggerEventTargetEnum;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0300000;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.google.common.collect.ImmutableList;

import java.util.BitSet;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public class PageHeaderView extends ContentViewBase implements FadingHeaderListener {

    /**
     * Created by bind, or by HeaderComponentFactory when still null, and passed to every header
     * component built for this view.
     */
    public InvocationKey coverVideoPlayer;
    public long pageId;
    public LithoView headerView;
    public Component launchpadComponent;
    public ImmutableList dualCTAActions;
    public Component actionBarComponent;
    public ImmutableList actionBarActions;
    public Component dualCTAComponent;
    public ParcelUuid loggingUuid;
    private ParcelUuid cardUuid;
    private boolean isCurrentlyLive;
    /**
     * Set only by bind. refreshHeader and the header builder read it, and the builder casts it to
     * ReactionDataResult.
     */
    private GraphQLResult result;
    public View fadingView;
    /**
     * Null until the first bind; while it is null, refreshHeader does nothing.
     */
    private ComponentContext componentContext;
    public ViewSwitcher headerSwitcher;

    private LoggingInfo loggingInfo;
    private boolean isSecondaryFlow;
    private boolean isFlagged;
    public boolean hasLaunchpad = false;
    public LikeActionSubscriber likeSubscriber;
    public AnnounceActionListener announceListener;

    public GraphQLPageLaunchpadSecondaryButtonStyle secondaryButtonStyle;
    public boolean isStickyFooterLaunchpad;
    public ImmutableList launchpadPrimaryActions;
    public ImmutableList launchpadSecondaryActions;
    public ImmutableList launchpadExtraActions;
    public boolean isLaunchpadFlagSet;
    public boolean isExtraFlagSet;

    /**
     * Created in initViews before anything else runs. getCoverHeight and every ServiceLocator
     * lookup here and in HeaderComponentFactory depend on it.
     */
    public ScopeSnapshot services;

    /**
     * Both constructors call this, so services, the layout and the three child views exist before
     * bind or getCoverHeight can run.
     */
    private void initViews() {

        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        services = new ScopeSnapshot(13, serviceLocator);

        setWillNotDraw(false);
        setClipChildren(false);
        setClipToPadding(false);

        setContentView(R.layout.java_component_panel);

        headerSwitcher = (ViewSwitcher) ViewFinder.findView(this, R.id.java_content_header_switcher);
        headerView = (LithoView) ViewFinder.findView(this, R.id.java_content_header);
        fadingView = ViewFinder.findView(this, R.id.java_content_header_fading_view);
        // Shows the first child until bind switches to the header.
        headerSwitcher.setDisplayedChild(0);
    }

    public PageHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public PageHeaderView(Context context) {
        super(context);
        initViews();
    }

    /**
     * Returns false no matter what hasLaunchpad or the launchpad setters hold.
     */
    @Override
    public final boolean isLaunchpadShown() {
        return false;
    }

    /**
     * Rebuilds the header only when the LithoView is visible and a prior bind left a result with a
     * value, a positive page id and a context. Otherwise the call is silently ignored.
     */
    public final void refreshHeader() {
        if(headerView.getVisibility() == View.VISIBLE) {
            ReactionDataResult reactionResult = result;
            if(reactionResult != null && reactionResult.value != null && pageId > 0 && componentContext != null) {
                headerView.invalidate();
                headerView.setComponent(getHeaderRootComponentBuilder().A1d());
            }
        }
    }

    private ComponentBuilderCBuilderShape1_0S0300000 getHeaderRootComponentBuilder() {

        // Builds from this view's bound state, so it needs a prior bind: componentContext must be
        // set, and result must be a non-null ReactionDataResult or the cast and field access below
        // throw.
        final ComponentBuilderCBuilderShape1_0S0300000 builder = PageHeaderComponent.newBuilder(componentContext);
        PageHeaderComponent component = (PageHeaderComponent) builder.A02;
        // Each set bit marks a required prop of the header component as given
        BitSet requiredProps = (BitSet) builder.A00;

        component.coverHeight = getCoverHeight(this);
        // Each set bit marks the prop just assigned. Bit 2 is set only after the three optional
        // sub-components have been given.
        requiredProps.set(0);
        component.width = ((ScreenMetrics) ServiceLocator.getService(0, 10249, services)).getWidth();
        requiredProps.set(1);
        component.model = ((ReactionDataResult) result).value;
        requiredProps.set(5);
        component.result = result;
        component.loggingInfo = loggingInfo;
        component.isSecondaryFlow = isSecondaryFlow;
        requiredProps.set(3);
        component.isFlagged = isFlagged;
        requiredProps.set(4);

        Component launchpadComp = launchpadComponent;

        // Each optional sub-component passes through A1L only when it is set; a null one stays
        // null in the header.
        component.launchpadComponent = launchpadComp == null ? null : launchpadComp.A1L();

        Component dualCTAComp = dualCTAComponent;
        component.dualCtaComponent = dualCTAComp == null ? null : dualCTAComp.A1L();

        Component actionBarComp = actionBarComponent;
        component.actionBarComponent = actionBarComp == null ? null : actionBarComp.A1L();
        requiredProps.set(2);

        component.pageId = pageId;
        requiredProps.set(6);
        component.coverVideoPlayer = coverVideoPlayer;
        requiredProps.set(7);

        return builder;
    }

    /**
     * Cover height is screen width divided by 1.78 in portrait and by 3.56 otherwise, so in
     * landscape it is half the portrait height for the same width. For example, a width of 1080
     * gives round(606.74) = 607 in portrait, and 1920 gives round(539.33) = 539 in landscape.
     */
    public static int getCoverHeight(PageHeaderView pageHeaderView) {

        if (pageHeaderView.getContext().getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_PORTRAIT) {
            return Math.round(
                    ((ScreenMetrics) ServiceLocator.getService(0, 10249, pageHeaderView.services))
                            .getWidth() / 1.78F);
        }

        return Math.round(
                ((ScreenMetrics)ServiceLocator.getService(0, 10249, pageHeaderView.services))
                        .getWidth() / (float) 3.56);
    }

    public void setDualCTAComponent(Component cta) {
        this.dualCTAComponent = cta;
    }

    public void setActionBarComponent(Component actionBarComp) {
        this.actionBarComponent = actionBarComp;
    }

    /**
     * The result must be a non-null ReactionDataResult, since the header builder reads its value.
     * hideJandicarev2 is unboxed, so passing null throws NullPointerException.
     */
    public final void bind(GraphQLResult result, long pageId, Boolean hideJandicarev2, boolean isLive, ParcelUuid uuid, LoggingInfo loggingInfo, boolean isSecondaryFlow, boolean isFlagged) {

        this.headerSwitcher.setDisplayedChild(1);
        this.result = result;
        this.pageId = pageId;
        this.isCurrentlyLive = isLive;
        this.cardUuid = uuid;
        this.loggingInfo = loggingInfo;
        this.isSecondaryFlow = isSecondaryFlow;
        this.isFlagged = isFlagged;
        this.fadingView.setVisibility(View.GONE);
        // Each bind creates a new context and cover-video key, replacing any key
        // HeaderComponentFactory set earlier.
        this.componentContext = new ComponentContext(getContext());
        this.coverVideoPlayer = this.componentContext
                .createKey("page_cover_video", 1106941846);

        LoggingInfo logInfo = this.loggingInfo;
        if (logInfo != null) {
            PerformanceMarker performanceMarker = logInfo.performanceMarker;
            if (performanceMarker != null) {
                // The point name is "start_", then "render_nc_for_" for FROM_SERVER data or
                // "render_cc_for_" for any other source, then a pooled string. It is marked only
                // when both the logging info and its performance marker are present.
                performanceMarker.markPoint(
                        StringUtil.concat(StringUtil.concat("start_",
                                ((ReactionDataResult)result).source == FetchRequestKind.FROM_SERVER ? "render_nc_for_" : "render_cc_for_"),
                                StringPool.getString(4)), null, -1L);
            }
        }

        // On the first bind the LithoView has no A01, so a component tree is created with
        // asyncLayout off. Later binds keep that tree and only replace its root component.
        if (this.headerView.A01 == null) {
            ComponentTree.Builder builder = ComponentTree.create(this.componentContext, getHeaderRootComponentBuilder().A1d());
            builder.asyncLayout = false;
            ComponentTree tree = builder.build();
            this.headerView.setComponentTree(tree);
        } else {
            this.headerView.setComponent(getHeaderRootComponentBuilder().A1d());
        }

        this.headerView.setVisibility(View.VISIBLE);
        if (hideJandicarev2) {
            this.fadingView.setVisibility(View.GONE);
        }
        // A page id of zero or less skips the impression event.
        if(this.pageId > 0) {
            ((CardTrackingHelper)ServiceLocator.getService(1, 16542, this.services)).logger.logEvent(pageId,
                    VisibilityState2.IMPRESSION, GraphQLPagesLoggerEventTargetEnum.PAGE_COMPONENT_BASED_HEADER,
                    HeaderSurface.COMPONENT_HEADER.name(), null, null);
        }

        // Every bind creates new listener instances and registers them. The cast holds because
        // getLikeActionSubscriber returns a LikeActionHandler.
        this.likeSubscriber = getLikeActionSubscriber();
        this.announceListener = getNTAnnounceActionListener();
        ((BookNowSetupPlugin)ServiceLocator.getService(4, 8715, this.services)).register((LikeActionHandler) this.likeSubscriber);

        ((CompassContextScopedService)ServiceLocator.getService(12, 9731, this.services))
                .addListener("page_fanning_from_header", this.announceListener);
    }

    private LikeActionSubscriber getLikeActionSubscriber() {
        return new LikeActionHandler(this);
    }

    private AnnounceActionListener getNTAnnounceActionListener() {
        return new FanActionListener(this);
    }

    /**
     * Fade progress is ignored.
     */
    @Override
    public final void onFadeProgress(float visibilityProgress) {
    }

    @Override
    public View getFadingView() {
        return this.fadingView;
    }

    public Component getLaunchpadComponent() {
        return this.launchpadComponent;
    }

    public ImmutableList getDualCTAActions() {
        return this.dualCTAActions;
    }

    public void setLoggingUuid(ParcelUuid loggingUuid) {
        this.loggingUuid = loggingUuid;
    }

    public boolean getIsCurrentlyLive() {
        return this.isCurrentlyLive;
    }

    public ImmutableList getActionBarActions() {
        return this.actionBarActions;
    }

    public boolean getHasLaunchpad() {
        return this.hasLaunchpad;
    }

    public boolean getIsStickyFooterLaunchpad() {
        return this.isStickyFooterLaunchpad;
    }

    public GraphQLPageLaunchpadSecondaryButtonStyle getSecondaryButtonStyle() {
        return this.secondaryButtonStyle;
    }

    public ImmutableList getLaunchpadPrimaryActions() {
        return this.launchpadPrimaryActions;
    }

    public ImmutableList getLaunchpadSecondaryActions() {
        return this.launchpadSecondaryActions;
    }

    public ImmutableList getLaunchpadExtraActions() {
        return this.launchpadExtraActions;
    }

    /**
     * The new component takes effect at the next bind or refreshHeader, not immediately.
     */
    public void setLaunchpadComponent(Component launchpadComp) {
        this.launchpadComponent = launchpadComp;
    }
}
