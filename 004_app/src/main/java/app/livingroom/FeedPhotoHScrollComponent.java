/*
 * Renders a feed story's multi-photo attachment as a horizontally scrolling row of photo pages and
 * returns no layout when the story does not qualify. onCreateLayout checks eligibility, derives
 * the page count and total, builds a scrolling column backed by either a paginated section or a
 * plain list section, and optionally adds a page indicator below it. Both sections call back
 * through dispatchDelegate, which builds each page and, for the paginated case, the query for more
 * media. A LogContext key is made once in onCreateInitialState, carried across updates by
 * transferState and handed to descendants through populateTreeProps.
 */
package app.livingroom;
import com.facebook.litho.HasEventDispatcher;

import com.facebook.litho.CommonProps;

import android.content.Context;

import com.facebook.graphql.model.GraphQLNode;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaPositionType;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.Section;

/**
 * The three public fields are supplied by whoever creates the component and are read both in
 * onCreateLayout and, through event.component, in dispatchDelegate.
 */
public final class FeedPhotoHScrollComponent extends Component {

    @Comparable(type = 13)
    public FeedProps feedProps;

    @Comparable(type = 13)
    public FeedMessagingHost listener;

    @Comparable(type = 13)
    public LogContext storyKey;

    /**
     * Instance of {@link FeedPhotoHScrollStateContainer} that holds the true value of the state variables.
     * The fields of this object are set inside {@link #onCreateInitialState(ComponentContext)}.
     * {@link #transferState(StateContainer, StateContainer)} copies this field from the outgoing
     * instance of this component to the new one.
     */
    @Comparable(type = 14)
    private FeedPhotoHScrollStateContainer state;

    /**
     * Lookup scope for every ServiceLocator.getInstance call in this class; the slot indices used
     * across the class run from 0 to 6.
     */
    public ScopeSnapshot injector;

    /**
     * Recycler spec used when pages are not scaled down while scrolling; it differs from
     * PEEK_SIZE_SPEC only in the third argument.
     */
    public static final LayoutConfig DEFAULT_SIZE_SPEC
            = new RecyclerConfiguration(0, false, -1);

    /**
     * Chosen instead of DEFAULT_SIZE_SPEC when scaleOnScrollFactor is below 1.0, so neighbouring
     * pages can show at the edges.
     */
    public static final LayoutConfig PEEK_SIZE_SPEC
            = new RecyclerConfiguration(0, false, Integer.MAX_VALUE);

    /**
     * Creates a fresh state container here; onCreateInitialState fills it and transferState later
     * overwrites it from the outgoing instance.
     */
    public FeedPhotoHScrollComponent(Context context) {
        super("FeedPhotoHScrollComponent");
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        this.injector = new ScopeSnapshot(7, serviceLocator);
        this.state = new FeedPhotoHScrollStateContainer();
    }

    /**
     * Children see a LogContext derived from this component's own key with the argument 15; the
     * entry goes into the container returned by StateContainer2.copyOf, so the container passed in
     * is not written to.
     */
    public final StateContainer2 populateTreeProps(ComponentContext context, StateContainer2 treeProps) {
        StateContainer2 copiedTreeProps = StateContainer2.copyOf(treeProps);
        copiedTreeProps.put(LogContext.class, ComponentKeyFactory.create((state).ownKey, 15));
        return copiedTreeProps;
    }

    /**
     * Builds the key from storyKey, which bindProps sets from the parent's LogContext tree prop.
     * ownKey is assigned only when the holder ends up with a non-null value; otherwise it stays
     * unset.
     */
    @Override
    public final void onCreateInitialState(ComponentContext context) {
        StateHolder5 logContextHolder = new StateHolderImpl();
        logContextHolder.set(LogContext.create(storyKey, "FeedPhotoHScrollComponent"));

        if (logContextHolder.value != null) {
            state.ownKey = ((LogContext) logContextHolder.value);
        }
    }

    /**
     * Keeps the LogContext key stable across component updates, so populateTreeProps keeps giving
     * children the same derived key.
     */
    @Override
    public final void transferState(StateContainer oldState, StateContainer newState) {
        FeedPhotoHScrollStateContainer oldStateImpl = ((FeedPhotoHScrollStateContainer) oldState);
        FeedPhotoHScrollStateContainer newStateImpl = ((FeedPhotoHScrollStateContainer) newState);
        newStateImpl.ownKey = oldStateImpl.ownKey;
    }

    /**
     * A null treeProps leaves storyKey untouched rather than clearing it.
     */
    public final void bindProps(StateContainer2 treeProps) {
        if (treeProps != null) {
            storyKey = (LogContext) treeProps.get(LogContext.class);
        }
    }

    public final boolean shouldUseLayoutCache() {
        return true;
    }

    public final StateContainer getState() {
        return state;
    }

    /**
     * Resolves the total photo count in three steps: AOJ of the AHQ node, then AHV of the
     * attachment, and only if both are null the size of the AHb sub-attachment list. For example,
     * with no style info and five sub-attachments the result is 5; with style info present it is
     * AHQ(42) regardless of the list size.
     */
    private static int getAttachmentCount(GraphQLStoryAttachment story) {
        GraphQLNode media = story.AHQ();
        GQLTypeModelWTreeShape1S0000000 styleInfo = null;
        if (media != null) {
            styleInfo = media.AOJ();
        }

        if (styleInfo == null) {
            styleInfo = story.AHV();
            if (styleInfo == null) {
                return story.AHb().size();
            }
        }

        return styleInfo.AHQ(42);
    }

    /**
     * Handles the three event ids registered in onCreateLayout and returns null for any other id.
     * Each handler reads feedProps and listener from the component stored in the event, not from
     * this instance.
     */
    public final Object dispatchDelegate(EventHandler event, Object object) {
        int i = event.id;
        switch (i) {
            case -1172951295: {
                // Builds the component for one photo page of the horizontal scroll
                StateBundle openingInfo = (StateBundle) object;
                // The argument slots match the arrays built in onCreateLayout: slot 2 carries the
                // session uuid, slot 3 pageCount, slot 4 the low_res flag and slot 5 the scroll
                // scale factor.
                final HasEventDispatcher componentHolder = event.component;
                ComponentContext context = (ComponentContext) event.args[0];
                ExperimentConfig3 gatekeeperStore = (ExperimentConfig3) event.args[1];

                String sourceModule = (String) event.args[2];
                int totalCount = (int) (Integer) event.args[3];
                Boolean isPeeking = (Boolean) event.args[4];
                float scaleOnScrollFactor = (float) (Float) event.args[5];
                GraphQLStoryAttachment storyAttachment = (GraphQLStoryAttachment) openingInfo.extra;
                // The page's position in the row comes from the bundle's version field, and its
                // attachment from the bundle's extra field.
                int i3 = openingInfo.version;
                FeedPhotoHScrollComponent component = (FeedPhotoHScrollComponent) (Object) componentHolder;
                FeedProps feedProps = component.feedProps;
                FeedMessagingHost listener = component.listener;
                // Only when both gates are on is the card variant built; in every other case
                // execution falls through to the page variant below.
                if (gatekeeperStore.getBoolean(283631050296203L) && gatekeeperStore.getBoolean(283631050820499L)) {
                    ComponentBuilder7 build = BuiltComponentHolder.newBuilder();
                    FeedPhotoHScrollCardComponent m = new FeedPhotoHScrollCardComponent(context.androidContext);

                    Component parent = context.componentScope;
                    if (parent != null) {
                        m.ownerGlobalKey = parent.globalKey;
                    }
                    m.feedProps = feedProps;
                    // The listener is cast here, so the value in the listener field must also be a
                    // FeedProps2 when both gates are on.
                    m.messagingHost = ((FeedProps2) listener);
                    m.displayMode = VisibilityState2.HSCROLL;
                    m.attachment = storyAttachment;
                    m.sourceModule = sourceModule;
                    m.index = i3;
                    m.pageCount = totalCount;
                    // The total is taken from the parent attachment in feedProps, not from the
                    // single page attachment, so every page reports the same total.
                    m.totalCount = getAttachmentCount((GraphQLStoryAttachment) feedProps.value);
                    m.useFullSizeImage = isPeeking;
                    m.imageScale = scaleOnScrollFactor;
                    build.component = m;
                    return build.build();
                }
                ComponentBuilder7 componentBuilder = BuiltComponentHolder.newBuilder();
                FeedPhotoHScrollPageComponent m2 = new FeedPhotoHScrollPageComponent(context.androidContext);

                Component parent2 = context.componentScope;
                if (parent2 != null) {
                    m2.ownerGlobalKey = parent2.globalKey;
                }
                m2.feedContext = (listener);
                m2.attachmentList = feedProps;
                // Unlike the card variant, the page variant receives the whole feedProps plus a
                // child props object built for this page's attachment.
                m2.mediaAttachment = feedProps.withChild(storyAttachment);
                m2.sourceModule = sourceModule;
                m2.index = i3;
                m2.pageCount = totalCount;
                m2.totalCount = getAttachmentCount((GraphQLStoryAttachment) feedProps.value);
                m2.useFullSizeImage = isPeeking;
                m2.imageScale = scaleOnScrollFactor;
                componentBuilder.component = m2;
                return componentBuilder.build();
            }
            // Errors raised by the sections are forwarded to the component context passed as the
            // first argument.
            case -1048037474:
                ComponentUtils.dispatchErrorEvent((ComponentContext) event.args[0], (ErrorEvent) object);
                return null;
            case 320386138: {
                // Builds the query for the next page of media after the given cursor
                StringHolder2 stringHolder = (StringHolder2) object;
                HasEventDispatcher cursorHolder = event.component;
                String nextCursor = stringHolder.value;

                // The cursor comes from the event payload; feedProps supplies the media-set token
                // so the query continues the same set.
                FeedProps feedProps = ((FeedPhotoHScrollComponent) (Object) cursorHolder).feedProps;
                ScopeSnapshot injector = this.injector;
                ProfileImageSizes profileImageSizes = (ProfileImageSizes) ServiceLocator.getInstance(1, 9834, injector);
                GQSQStringShape0S0000000_0 graphQLQuery = new GQSQStringShape0S0000000_0(370);
                // A null token from AHd is replaced with an empty string before it is set as a
                // query parameter.
                String mediaSetToken = ((GraphQLStoryAttachment) feedProps.value).AHd() != null
                        ? ((GraphQLStoryAttachment) feedProps.value).AHd() : "";
                ((GraphQLQuery2) graphQLQuery).setParam("mediaset_token", mediaSetToken);
                ((GraphQLQuery2) graphQLQuery).setParam("media_paginating_hscroll_after_cursor", nextCursor);
                // Sets three scale and size pairs for small, medium and large images, each pair
                // using the same imageScale.
                graphQLQuery.A0E(profileImageSizes.imageScale, 39);
                graphQLQuery.A0E(profileImageSizes.getSmallImageSize(), 40);
                graphQLQuery.A0E(profileImageSizes.imageScale, 43);
                graphQLQuery.A0E(profileImageSizes.getMedImageSize(), 44);
                graphQLQuery.A0E(profileImageSizes.imageScale, 45);
                graphQLQuery.A0E(profileImageSizes.getLargeImageSize(), 46);
                return GraphQLRequest.create(graphQLQuery);
            }
            default:
                return null;
        }
    }

    /**
     * Returns null, so nothing is rendered, unless the story passes the eligibility check and has
     * more than one sub-attachment.
     */
    @Override
    public final Component onCreateLayout(ComponentContext c) {
        Section section;
        FeedProps props = feedProps;
        ScopeSnapshot injector = this.injector;
        // Each lookup uses a distinct slot index, matching the size given to the ScopeSnapshot in
        // the constructor.
        GatekeeperStore gating = (GatekeeperStore) ServiceLocator.getInstance(4, 41425, injector);
        QuickExperimentConfig quickExperimentConfig = (QuickExperimentConfig) ServiceLocator.getInstance(0, 41255, injector);

        String sourceModule = (String) ServiceLocator.getInstance(2, 17111, injector);
        AnalyticsLoggerFactory analyticsLoggerFactory = (AnalyticsLoggerFactory) ServiceLocator.getInstance(3, 8337, injector);
        ImageTypeUtil imageTypeUtil = (ImageTypeUtil) ServiceLocator.getInstance(6, 9403, injector);
        FeedProcessCache feedProcessCache = (FeedProcessCache) ServiceLocator.getInstance(5, 9833, injector);

        boolean isFeedPhotoVerticalMppItem = false;
        // With the photo-only check enabled, any typed sub-attachment that is not a photo disqualifies the story
        eligibility:
        if (gating.getBooleanWithDefault(289742788896287L, false) && AttachmentSponsorship.getSponsoredData(props) != null && !(AttachmentSponsorship.getSponsoredData(props)).isSponsored() && !imageTypeUtil.isExcluded(AttachmentSponsorship.getStory(props)) && props.value != null) {
            // Breaking out of the labelled block skips the size check below, so
            // isFeedPhotoVerticalMppItem stays false. Sub-attachments whose AHP is null, or whose
            // type name is null, do not disqualify the story.
            if (gating.getBooleanWithDefault(2306132752002786848L, true)) {
                Iterator graphQLStoryAttachmentIterator = ((GraphQLStoryAttachment) props.value).AHb().iterator();
                while (true) {
                    if (!graphQLStoryAttachmentIterator.hasNext()) break;
                    TreeJNI mediaType = ((GraphQLStoryAttachment) graphQLStoryAttachmentIterator.next()).AHP();
                    if (mediaType != null) {
                        String name = mediaType.getTypeName();
                        if (name != null && !name.equals("Photo")) {
                            break eligibility;
                        }
                    }
                }
            }
            // A single-photo attachment is not shown as a horizontal scroll; at least two
            // sub-attachments are needed.
            isFeedPhotoVerticalMppItem = ((GraphQLStoryAttachment) props.value).AHb().size() > 1;
        }
        if (!isFeedPhotoVerticalMppItem) {
            return null;
        }
        ConfigParameters gkDefs = quickExperimentConfig.getExperiment(852692742177791L);
        // With the gate on, the row allows as many photos as the attachment reports; otherwise the
        // experiment limit applies, 7 by default.
        int maxPhotosInRow = (gating.getBoolean(289742789420581L)) ? getAttachmentCount((GraphQLStoryAttachment) props.value) : (int) gkDefs.getLong("hscroll_mpp_photo_limit", 7L);
        GraphQLStoryAttachment storyAttachment = (GraphQLStoryAttachment) props.value;
        GraphQLNode newNode = storyAttachment.AHQ();
        GQLTypeModelWTreeShape1S0000000 styleInfo = null;
        if (newNode != null) {
            styleInfo = newNode.AOJ();
        }

        // Same three-step count as getAttachmentCount: AOJ, then AHV, then the size of the list.
        int attachmentCount;
        if (styleInfo == null) {
            styleInfo = storyAttachment.AHV();
        }
        if (styleInfo == null) {
            attachmentCount = storyAttachment.AHb().size();
        } else {
            attachmentCount = styleInfo.AHQ(42);
        }

        // For example, 12 reported photos with a limit of 7 give 7 pages; 3 reported photos give
        // 3.
        int pageCount = Math.min(attachmentCount, maxPhotosInRow);
        FeedPhotoHScrollData hScrollData = new FeedPhotoHScrollData();
        // A new uuid is generated on each layout pass; it serves as the session id for analytics
        // and is passed into every page component.
        String uuid = UuidGenerator.generate().toString();

        hScrollData.feedProps = props;
        GraphQLStoryAttachment storyAttachment2 = (GraphQLStoryAttachment) props.value;
        GraphQLNode newNode2 = storyAttachment2.AHQ();
        GQLTypeModelWTreeShape1S0000000 styleInfo2 = null;
        if (newNode2 != null) {
            styleInfo2 = newNode2.AOJ();
        }

        int totalAttachmentCount;
        if (styleInfo2 == null) {
            styleInfo2 = storyAttachment2.AHV();
        }
        if (styleInfo2 == null) {
            totalAttachmentCount = storyAttachment2.AHb().size();
        } else {
            // Computed the same way as attachmentCount, so totalCount is the full count before the
            // row limit is applied.
            totalAttachmentCount = styleInfo2.AHQ(42);
        }

        hScrollData.totalCount = totalAttachmentCount;
        hScrollData.analyticsLoggerFactory = analyticsLoggerFactory;
        hScrollData.pageCount = pageCount;
        hScrollData.sourceModule = sourceModule;
        hScrollData.sessionId = uuid;
        boolean useFullSizeImage = gkDefs.getBoolean("low_res", false);
        // Peeking is disabled by forcing the factor to 1.0; otherwise the gated value is used, and
        // a value below 1.0 selects PEEK_SIZE_SPEC.
        final float scaleOnScrollFactor = (!gkDefs.getBoolean("allow_peek", true)) ? 1.0f : (float) gating.getDouble(1134167718953396L);
        FlexBoxBuilder columnBuilder = ContainerFactory.create(c);

        ColumnBuilder column = Column2.create(c);
        column.recyclerLayoutSpec((scaleOnScrollFactor < 1.0f) ? PEEK_SIZE_SPEC : DEFAULT_SIZE_SPEC);
        column.disablePullToRefresh(true);

        // The scroll listener receives the same factor, so the scaling while scrolling matches the
        // chosen recycler spec.
        PageScaleInfo pageScaleInfo = new PageScaleInfo();
        column.component.pageScaleInfo = pageScaleInfo;
        column.scrollListener(new PageScaleScrollListener(scaleOnScrollFactor, c, props));

        ImmutableList attachments;
        GraphQLStoryAttachment storyAttachment3 = (GraphQLStoryAttachment) props.value;
        // The list is cut to pageCount items only when it holds more than that; a shorter list is
        // used whole.
        if (pageCount < ((GraphQLStoryAttachment) props.value).AHb().size()) {
            attachments = storyAttachment3.AHb().subList(0, pageCount);
        } else {
            attachments = ((GraphQLStoryAttachment) props.value).AHb();
        }
        // Cursors come from the AHP of the first and last visible items, with an empty string when
        // AHP is null.
        String startingCursor = ((GraphQLStoryAttachment) attachments.get(0)).AHP() != null ? ((GraphQLStoryAttachment) attachments.get(0)).AHP().AId() : "";
        String endingCursor = ((GraphQLStoryAttachment) attachments.get(attachments.size() - 1)).AHP() != null ? ((GraphQLStoryAttachment) attachments.get(attachments.size() - 1)).AHP().AId() : "";
        int paginationCacheTtlSec = (int) gating.getLongWithDefault(571217765731033L, 10L);
        // True only when the loaded list is shorter than pageCount; for example, 4 loaded items
        // with a reported count of 12 and the gate on give pageCount 12, so more pages are
        // fetched.
        boolean hasNextPage = pageCount > attachments.size();

        // The same gate that lets maxPhotosInRow follow the reported count also turns on paginated
        // loading, so rows longer than the loaded list can fill in as the user scrolls.
        if (gating.getBoolean(289742789420581L)) {
            ComponentContext c2 = new SectionContext(c);
            PaginatedMediaSection mediaSection = new PaginatedMediaSection(c2.androidContext);

            mediaSection.paginationData = new PaginationData(attachments, startingCursor, endingCursor, false, hasNextPage);
            mediaSection.tag = "FeedPhotoHScrollComponent";
            mediaSection.cacheTtlSec = paginationCacheTtlSec;
            mediaSection.paginationConfig = new PaginationConfig();
            mediaSection.renderEventHandler = ComponentUtils.newEventHandler(c, -1172951295, new Object[]{c, gating, uuid, pageCount, useFullSizeImage, scaleOnScrollFactor});
            // The load-more handler passes only the context; the cursor reaches dispatchDelegate
            // in the event payload.
            mediaSection.loadMoreEventHandler = ComponentUtils.newEventHandler(c, 320386138, new Object[]{c});

            section = mediaSection;
        } else {
            // Without pagination, only the loaded attachments are shown and no load-more handler
            // is attached.
            ComponentContext c2 = new SectionContext(c);
            AttachmentListSection childSection = new AttachmentListSection();
            childSection.data = attachments;
            // Same argument layout as the paginated branch, with pageCount in slot 3.
            childSection.renderEventHandler = ComponentUtils.newEventHandler(c, -1172951295, new Object[]{c, gating, uuid, pageCount, useFullSizeImage, scaleOnScrollFactor});
            section = childSection;
        }

        column.section(section);
        // The event listener shares hScrollData with the page indicator built below.
        column.eventListener(new HScrollEventListener(c, gating, feedProcessCache, hScrollData));
        columnBuilder.child(column.build());

        // Stays null when the outer gate is off, in which case null is what gets passed to child.
        PaginationIndicatorComponent paginationComponent = null;
        // The inner gate chooses between an indicator positioned 16dp from the bottom edge and one
        // placed in the flow with vertical margins of 12.
        if (gating.getBoolean(2306132752002917922L)) {
            if (gating.getBoolean(289742789289507L)) {
                paginationComponent = new PaginationIndicatorComponent();
                com.facebook.litho.ResourceResolver resourceResolver = c.resourceResolver;
                Component parent = c.componentScope;
                if (parent != null) {
                    paginationComponent.ownerGlobalKey = parent.globalKey;
                }
                paginationComponent.data = hScrollData;
                paginationComponent.pageCount = pageCount;
                YogaPositionType positionType = YogaPositionType.A01;
                CommonProps layoutBuilder = Component.getCommonProps(paginationComponent);
                layoutBuilder.positionType(positionType);
                layoutBuilder.position(YogaEdge.BOTTOM, resourceResolver.dipsToPixels(16f));
                layoutBuilder.alignSelf(YogaAlign.A03);
            } else {
                paginationComponent = new PaginationIndicatorComponent();
                Component parent = c.componentScope;
                if (parent != null) {
                    paginationComponent.ownerGlobalKey = parent.globalKey;
                }
                paginationComponent.data = hScrollData;
                paginationComponent.pageCount = pageCount;
                YogaEdge edge = YogaEdge.VERTICAL;
                CommonProps layoutBuilder = Component.getCommonProps(paginationComponent);
                layoutBuilder.margin(edge, 12);
                layoutBuilder.alignSelf(YogaAlign.A03);
            }
        }
        // The indicator is added after the scrolling column, so it comes later in the container's
        // child order.
        columnBuilder.child(paginationComponent);
        return columnBuilder.node;
    }
}
