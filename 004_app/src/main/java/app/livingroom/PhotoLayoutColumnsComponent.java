/*
 * Lays out an attachment's sub-attachments as a row of fixed-width, rounded photo columns followed
 * by a story badge. The last column can carry a filler that shows the remaining count.
 * onCreateLayout first keeps, up to an experiment limit, only sub-attachments with media, an image
 * and a URI, and reports each one it drops; it then builds one tappable column per survivor.
 * setContextChain stores the caller chain and parent key, and createInitialState derives ownKey
 * from that key. transferState keeps ownKey across re-renders, and populateContextChain hands a
 * key built from it to children. Clicks reach dispatchOnEvent with the media id and column index
 * packed by onCreateLayout.
 */
package app.livingroom;
import com.facebook.litho.HasEventDispatcher;

import com.facebook.litho.CommonProps;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.ContextChain;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaPositionType;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Iterator;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.ErrorEvent;

/**
 * attachment supplies both the columns and the badge's FeedProps, and binder and fetcher receive
 * clicks; resolver is set once in the constructor, not compared as a prop.
 */
public final class PhotoLayoutColumnsComponent extends Component {
    @Comparable(type = 13)
    public PhotoFrameBinder binder;

    @Comparable(type = 13)
    public LogContext cacheKey;

    @Comparable(type = 13)
    public ContextChain callerChain;

    @Comparable(type = 13)
    public PhotoLayoutCallback fetcher;

    @Comparable(type = 14)
    public PhotoFrameOwnStateAlt stateContainer;

    @Comparable(type = 13)
    public GraphQLStoryAttachment attachment;

    /**
     * Service scope from the constructor's Context, used in onCreateLayout to resolve the error
     * reporter, experiment holder and image factory.
     */
    public ScopeSnapshot resolver;

    public PhotoLayoutColumnsComponent(Context context) {
        super("PhotoLayoutColumnsComponent");
        this.resolver = new ScopeSnapshot(3, ServiceLocator.get(context));
        this.stateContainer = new PhotoFrameOwnStateAlt();
    }

    @Override
    public final StateContainer2 populateContextChain(ComponentContext componentContext, StateContainer2 scopedContext) {
        StateContainer2 context = StateContainer2.copyOf(scopedContext);
        // Children get a key built from this component's own key (with 12), not the parent key
        // held in cacheKey.
        context.put(LogContext.class, ComponentKeyFactory.create(this.stateContainer.ownKey, 12));
        return context;
    }

    @Override
    public final void createInitialState(ComponentContext stateContainer2) {
        StateHolder5 initial = new StateHolderImpl();
        // cacheKey is whatever setContextChain stored. A null holder value leaves ownKey as it
        // was.
        LogContext key = LogContext.create(this.cacheKey, "PhotoLayoutColumnsComponentSpec");
        initial.set(key);
        Object initial2 = initial.value;
        if (initial2 != null) {
            this.stateContainer.ownKey = (LogContext) initial2;
        }
    }

    /**
     * Carries ownKey into the new state container so the key from createInitialState outlives
     * re-renders.
     */
    @Override
    public final void transferState(StateContainer prev, StateContainer next) {
        ((PhotoFrameOwnStateAlt) next).ownKey = ((PhotoFrameOwnStateAlt) prev).ownKey;
    }

    @Override
    public final void setContextChain(StateContainer2 source) {
        // A null source leaves both fields unchanged; a null callerChain is later replaced by a
        // default ContextChain for photo_layout_columns.
        if (source != null) {
            this.callerChain = (ContextChain) source.get(ContextChain.class);
            this.cacheKey = (LogContext) source.get(LogContext.class);
        }
    }

    @Override
    public final boolean isCacheable() {
        return true;
    }

    @Override
    public final StateContainer getStateContainer() {
        return this.stateContainer;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler handler, Object eventState) {
        switch (handler.id) {
            // args[1] is the media id and args[2] the column index, in the order onCreateLayout
            // packs them into the delegate.
            case -1488058955:
                ClickEvent event = (ClickEvent) eventState;
                HasEventDispatcher holder = handler.holder;
                Object[] args = handler.args;
                String mediaId = (String) args[1];
                int index = ((Integer) args[2]).intValue();
                View view = event.view;
                PhotoLayoutColumnsComponent component = (PhotoLayoutColumnsComponent) (Object) holder;
                PhotoFrameBinder binder = component.binder;
                PhotoLayoutCallback callback = component.fetcher;
                ContextChain chain = component.callerChain;
                LogContext key = component.stateContainer.ownKey;
                // The fetcher is optional and is notified before the binder, which is called with
                // no null check.
                if (callback != null) {
                    ContextChain temp = chain;
                    if (chain == null) {
                        temp = new ContextChain("p", "photo_layout_columns", null);
                    }
                    callback.onPhotoClick(CallerContext.A04(temp), key);
                }
                binder.onPhotoClick(view, index, mediaId);
                return null;
            // Error events are forwarded with the ComponentContext stored as args[0].
            case -1048037474:
                ComponentUtils.handleEvent((ComponentContext) handler.args[0], (ErrorEvent) eventState);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final Component onCreateLayout(ComponentContext context) {
        int count;
        int itemIndex;
        boolean spacerMatchesCount;
        CommonProps spacerLayout;
        GraphQLStoryAttachment attachment = this.attachment;
        ScopeSnapshot snapshot = this.resolver;
        ErrorReporter7 reporter = (ErrorReporter7) ServiceLocator.getService(0, 16967, snapshot);
        ExperimentHolder experimentHolder = (ExperimentHolder) ServiceLocator.getService(2, 8207, snapshot);
        PhotoImageFactory factory = (PhotoImageFactory) ServiceLocator.getService(1, 9499, snapshot);
        ContextChain chain = this.callerChain;
        long attachmentId = 567116072027897L;
        int maxCount = ((ExperimentConfig3) experimentHolder.config).getInt(attachmentId);
        FlexLayoutBuilder column = RowFactory.create(context);
        // The horizontal margin is 2 only when the experiment flag is on; the top and bottom
        // margins are fixed at 4 and 8.
        column.setMargin(YogaEdge.HORIZONTAL, ((ExperimentConfig3) experimentHolder.config).getBoolean(285641095255552L) ? 2.0f : 0.0f);
        column.setMargin(YogaEdge.TOP, 4.0f);
        column.setMargin(YogaEdge.BOTTOM, 8.0f);
        column.setFlex(1.0f);
        ImmutableList subAttachmentsList = attachment.getSubAttachments();
        // originalSize counts every sub-attachment, including ones dropped later, and feeds both
        // count and the stagger test below.
        int originalSize = subAttachmentsList.size();
        boolean b = false;
        int i = 0;
        ArrayList eligibleAttachments = new ArrayList();
        Iterator iterator = subAttachmentsList.iterator();
        while (true) {
            if (i >= subAttachmentsList.size()) {
                break;
            }
            GraphQLStoryAttachment subAttachment = (GraphQLStoryAttachment) subAttachmentsList.get(i);
            // Stops after maxCount items, so with 7 sub-attachments and a limit of 5 only indices
            // 0 to 4 are checked; a limit of 0 or less checks none.
            if (i > maxCount - 1) {
                break;
            }
            GraphQLMedia subMedia = subAttachment.getMedia();
            GraphQLImage image;
            // Items without media, an image or an image URI are reported with the spec name and
            // skipped; the rest keep their original order.
            if (subMedia != null && (image = subMedia.getImage()) != null && image.getUri() != null) {
                eligibleAttachments.add(subAttachment);
            } else {
                reporter.report("PhotoLayoutColumnsComponentSpec", "Media or uri from columns photo layout subattachment is null");
            }
            i++;
        }

        int colIdx = 0;
        Iterator eligibleIterator = eligibleAttachments.iterator();
        boolean lastInList;
        while (eligibleIterator.hasNext()) {
            GraphQLStoryAttachment attachmentRef = (GraphQLStoryAttachment) eligibleIterator.next();
            ContextChain temp = chain;
            if (temp == null) {
                temp = new ContextChain("p", "photo_layout_columns", null);
            }
            CallerContext callerContext = CallerContext.A04(temp);
            GraphQLMedia media = attachmentRef.getMedia();
            Preconditions.checkNotNull(media);
            // count ignores the filtering: if 5 items are checked and one is dropped, count stays
            // 5 but colIdx only reaches 3, so no column is marked last and no filler is drawn.
            count = Math.min(originalSize, maxCount);
            itemIndex = CollageAttachmentHelper.getRemainingCount(attachment, count);
            if (colIdx == 0) {
                b = true;
            } else {
                b = false;
            }
            // lastInList picks the column that can carry the filler and decides which side of it
            // keeps horizontal padding.
            if (colIdx == count - 1) {
                lastInList = true;
            } else {
                lastInList = false;
            }
            // The spacer check uses count, the remaining count and count - 1, so its result is the
            // same for every column and only matters on the last one.
            spacerMatchesCount = PhotoLayoutUtils.shouldShowSpacer(count, itemIndex, count - 1);
            ComponentBuilderCBuilderShape0_0S0300000 photo = FbFrescoComponent.create(context);
            // Every column has the same width: the experiment value plus 220, so a value of 20
            // gives 240.
            photo.setWidth(((ExperimentConfig3) experimentHolder.config).getInt(567116072224508L) + 220);
            PointF aspectRatio = ((ExperimentConfig3) experimentHolder.config).getBoolean(285641095583233L) ? AspectRatioHelper.getAspectRatio(media) : null;
            ((FbFrescoComponent) photo.A02).imageSize = aspectRatio;
            photo.A2R(factory.createImage(callerContext, attachmentRef));
            Component photoComponent = photo.A1w();
            ComponentBuilderCBuilderShape0_0S0300000 containerBuilder = ContainerProps.create(context);
            if (!lastInList || !spacerMatchesCount) {
                containerBuilder.A2e(photoComponent, 4);
            } else {
                // Last column gets a filler laid over it that shows the remaining count
                FlexLayoutBuilder wrapperBuilder = RowFactory.create(context);
                wrapperBuilder.attachChildNode(photoComponent);
                FillerComponent filler = new FillerComponent();
                Component parentComponent = context.parentComponent;
                if (parentComponent != null) {
                    ((Component) filler).ownerGlobalKey = parentComponent.globalKey;
                }
                filler.remaining = itemIndex;
                Component fillerComponent = filler;
                spacerLayout = Component.getCommonProps(fillerComponent);
                spacerLayout.setFlexGrow(0.0f);
                spacerLayout.setPositionType(YogaPositionType.A01);
                spacerLayout.setPosition(YogaEdge.ALL, 0);
                wrapperBuilder.attachChildNode(fillerComponent);
                containerBuilder.A2e(wrapperBuilder.node, 4);
            }

            YogaEdge paddingTop = YogaEdge.TOP;
            int paddingTopValue = 0;
            // Columns are staggered: unless there are exactly two sub-attachments, odd columns (1,
            // 3, ...) get 16 top padding and even ones 0; with exactly two, both get 0.
            if (originalSize != 2) {
                if (colIdx % 2 != 0) {
                    paddingTopValue = 16;
                } else {
                    paddingTopValue = 0;
                }
            }

            containerBuilder.setPadding(paddingTop, paddingTopValue);
            YogaEdge horizontalEdge = YogaEdge.HORIZONTAL;
            // Padding of 2 goes on inner sides only: the first column pads its end, the last its
            // start, and middle ones both sides. For three columns that is END, HORIZONTAL, START;
            // with a single column b wins and only the end is padded.
            if (b) {
                horizontalEdge = YogaEdge.END;
            } else if (lastInList) {
                horizontalEdge = YogaEdge.START;
            }

            containerBuilder.setPadding(horizontalEdge, 2.0f);
            // Applies the shared corner radius from PhotoImageFactory to the container and sets
            // bit 2 in the builder's BitSet together with it.
            int cornerRadius = PhotoImageFactory.CORNER_RADIUS;
            ((ContainerProps) containerBuilder.A00).cornerRadius = cornerRadius;
            ((BitSet) containerBuilder.A02).set(2);
            containerBuilder.A29(15, 46);
            containerBuilder.A29(ColorResolver2.resolveColor(context.theme, ColorToken.SURFACE_BACKGROUND_FIX_ME), 7);
            String mediaId = media.getId();
            Preconditions.checkNotNull(mediaId);
            // colIdx becomes args[2], so the binder receives the position among attached columns,
            // not the index in the original list.
            containerBuilder.setComponent(ComponentUtils.createDelegate(context, -1488058955, new Object[]{
                    context,
                    mediaId,
                    colIdx
            }));
            ContainerProps container = containerBuilder.A1i();
            // colIdx advances only when a container was built, which keeps the click index and the
            // first and last tests in line with the attached columns.
            if (container != null) {
                column.attachChildNode(container);
                colIdx++;
            }
        }
        // The badge is always appended after the columns, even when none were drawn, with
        // FeedProps built from the whole attachment and bit 0 of its BitSet set.
        ComponentBuilderCBuilderShape0_0S0300000 badge = StoryBadge.create(context);
        FeedProps feedProps = FeedProps.create(attachment);
        ((StoryBadge) badge.A02).feedProps = feedProps;
        ((BitSet) badge.A00).set(0);
        column.attachChild(badge);
        return column.node;
    }
}
