/*
 * Lays out a story's sub-attachments as a photo collage inside a colored frame with 16 of padding
 * on every edge, followed by a StoryBadge. Exactly two wide images stack in one column at height
 * 180 each. Otherwise the attachments, capped by a gatekeeper count, split between a left and a
 * right column, with heights chosen by count and side and an optional remaining-count filler on
 * the last tile. Each tile click reaches Ak4 with its media id and index; Ak4 calls listener if
 * set, then clickHandler. A14 fills specKey and callerChain, A0n derives ownKey from specKey, and
 * A0h passes a key made from ownKey onward.
 */
package app.livingroom;

import com.facebook.litho.CommonProps;

import com.facebook.litho.HasEventDispatcher;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.ContextChain;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaPositionType;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.BitSet;

import com.facebook.litho.Component;
import com.facebook.litho.StateContainer;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ErrorEvent;

public final class PhotoLayoutFrameComponent extends Component {
    /**
     * Optional; Ak4 skips it when null.
     */
    @com.facebook.litho.annotations.Comparable(type = 13) public PhotoLayoutCallback listener;
    @com.facebook.litho.annotations.Comparable(type = 13) public LogContext specKey;
    /**
     * A0a resolves a GatekeeperHolder at index 2 and a PhotoImageFactory at index 1 through this.
     */
    public ScopeSnapshot contextHolder;
    @com.facebook.litho.annotations.Comparable(type = 14) public PhotoLayoutFrameState stateHolder;
    /**
     * May be null, in which case A0a substitutes a fixed chain; Ak4 passes it to CallerContext.A04
     * as it stands.
     */
    @com.facebook.litho.annotations.Comparable(type = 13) public ContextChain callerChain;
    /**
     * Ak4 calls this without a null check, so it must be set before any tile is tapped.
     */
    @com.facebook.litho.annotations.Comparable(type = 13) public PhotoFrameBinder clickHandler;
    @com.facebook.litho.annotations.Comparable(type = 13) public GraphQLStoryAttachment attachment;

    public PhotoLayoutFrameComponent(Context context) {
        super("PhotoLayoutFrameComponent");
        ServiceLocator locator = ServiceLocator.get(context);
        contextHolder = new ScopeSnapshot(4, locator);
        stateHolder = new PhotoLayoutFrameState();
    }

    @Override
    public final Component A0a(ComponentContext c) {
        LayoutBuilder2 outerBuilder;
        GraphQLStoryAttachment attachment = this.attachment;
        GatekeeperHolder gatekeeperHolder = (GatekeeperHolder) ServiceLocator.getService(2, 8207, contextHolder);
        PhotoImageFactory photoImageFactory = (PhotoImageFactory) ServiceLocator.getService(1, 9499, contextHolder);
        ContextChain contextChain = callerChain;
        // Without a chain from A14, a fixed chain is built so CallerContext.A04 still receives
        // one.
        if (contextChain == null) {
            contextChain = new ContextChain("p", "photo_layout_frame", null);
        }
        CallerContext peekContext = CallerContext.A04(contextChain);
        Context context = c.A09;
        ImmutableList<GraphQLStoryAttachment> easyAccessAttachments = attachment.AHb();
        int colorResolve = ColorResolver2.resolve(context, ColorToken.SURFACE_BACKGROUND_FIX_ME);
        Gatekeeper gatekeeper = (Gatekeeper) gatekeeperHolder.gatekeeper;
        // While this gatekeeper is on, the background becomes ColorUtil.resolveColor of a
        // gatekeeper color parameter and a resource color.
        if (gatekeeper.isEnabled(285641095845380L)) {
            colorResolve = ColorUtil.resolveColor(gatekeeper.getColorParam(848591049196095L), ColorResolver.resolve(context, 2131100169));
        }
        boolean bothWide = false;
        // The stacked layout needs exactly two attachments whose media are both wide. Each media
        // must be non-null or checkNotNull throws. The second media is only checked when the first
        // is wide.
        if (easyAccessAttachments.size() == 2) {
            GraphQLMedia media = easyAccessAttachments.get(0).AHP();
            Preconditions.checkNotNull(media);
            if (isWideImage(media)) {
                GraphQLMedia media2 = easyAccessAttachments.get(1).AHP();
                Preconditions.checkNotNull(media2);
                if (isWideImage(media2)) {
                    bothWide = true;
                }
            }
        }
        if (bothWide) {
            Preconditions.checkArgument(easyAccessAttachments.size() == 2);
            FlexBoxBuilder column = ContainerFactory.create(c);
            outerBuilder = column;
            for (int i = 0; i < easyAccessAttachments.size(); i++) {
                GraphQLStoryAttachment subAttachment = easyAccessAttachments.get(i);
                LayoutBuilder2 attachmentComponent = buildAttachmentComponent(c, gatekeeperHolder, photoImageFactory, peekContext, subAttachment, false);
                GraphQLMedia subMedia = subAttachment.AHP();
                Preconditions.checkNotNull(subMedia);
                // The tile's media id from AId() and its index i come back in Ak4 as params[1] and
                // params[2].
                attachmentComponent.setClickHandler(Component.A0S(c, -1488058955, new Object[]{c, subMedia.AId(), i}));
                // buildAttachmentComponent was called with false, so the 12 gap under the first of
                // the two stacked tiles is set here.
                attachmentComponent.setEdgeMargin(YogaEdge.BOTTOM, i == 0 ? 12.0f : 0.0f);
                attachmentComponent.setHeight(180.0f);
                column.attachChildNode(attachmentComponent.build());
            }
            ComponentBuilderCBuilderShape0_0S0300000 badge = StoryBadge.create(c);
            StoryBadge badgeComponent = (StoryBadge) badge.A02;
            // In both layouts the badge gets a FeedProps of the parent attachment and bit 0 of its
            // builder's BitSet is set.
            FeedProps feedProps = FeedProps.create(attachment);
            badgeComponent.feedProps = feedProps;
            ((BitSet) badge.A00).set(0);
            column.attachChild(badge);
        } else {
            // The tile count is the smaller of the attachment count and a gatekeeper int.
            // layoutMediaRow rejects counts outside 2 to 5 once it builds a tile. A count of 0
            // builds no tile and passes no check.
            int mediaCount = Math.min(easyAccessAttachments.size(), ((Gatekeeper) gatekeeperHolder.gatekeeper).getIntParam(567116072158971L));
            int remainingCount = CollageAttachmentHelper.getRemainingCount(attachment, mediaCount);
            FlexBoxBuilder leftColumn = ContainerFactory.create(c);
            ((LayoutBuilder2) leftColumn).setEdgeMargin(YogaEdge.END, 12.0f);
            FlexBoxBuilder rightColumn = ContainerFactory.create(c);
            ((LayoutBuilder2) rightColumn).setEdgeMargin(YogaEdge.TOP, mediaCount > 2 ? 24.0f : 0.0f);
            // Five tiles split the width 62/38; every other count splits it 50/50.
            if (mediaCount == 5) {
                ((LayoutBuilder2) leftColumn).setPercentWidth(62.0f);
                ((LayoutBuilder2) rightColumn).setPercentWidth(38.0f);
            } else {
                ((LayoutBuilder2) leftColumn).setPercentWidth(50.0f);
                ((LayoutBuilder2) rightColumn).setPercentWidth(50.0f);
            }
            int lastIndex = mediaCount - 1;
            // The left column takes the first count/2 tiles. With 5 tiles, leftLastIndex is
            // (5>>1)-1 = 1, so the left column gets indices 0..1 and the right gets 2..4. With 3
            // tiles the left gets 0..0 and the right gets 1..2.
            int leftLastIndex = (mediaCount >> 1) - 1;
            layoutMediaRow(c, peekContext, leftColumn, true, gatekeeperHolder, photoImageFactory, easyAccessAttachments, 0, leftLastIndex, remainingCount, mediaCount);
            layoutMediaRow(c, peekContext, rightColumn, false, gatekeeperHolder, photoImageFactory, easyAccessAttachments, leftLastIndex + 1, lastIndex, remainingCount, mediaCount);
            FlexLayoutBuilder row = RowFactory.create(c);
            row.attachChild(leftColumn);
            row.attachChild(rightColumn);
            ComponentBuilderCBuilderShape0_0S0300000 badge = StoryBadge.create(c);
            StoryBadge badgeComponent = (StoryBadge) badge.A02;
            FeedProps feedProps = FeedProps.create(attachment);
            badgeComponent.feedProps = feedProps;
            ((BitSet) badge.A00).set(0);
            row.attachChild(badge);
            outerBuilder = row;
        }
        outerBuilder.setBackgroundColor(colorResolve);
        outerBuilder.setEdgePadding(YogaEdge.ALL, 16.0f);
        return outerBuilder.build();
    }

    /**
     * Builds one Fresco image tile, whose media must be non-null. isFirstItem only decides a 12
     * bottom margin, and layoutMediaRow passes its hasBottomMargin into it. imageSize stays null
     * unless the gatekeeper enables AspectRatioHelper.computeSize.
     */
    private static LayoutBuilder2 buildAttachmentComponent(ComponentContext componentContext, GatekeeperHolder gatekeeperHolder, PhotoImageFactory photoImageFactory, CallerContext callerContext, GraphQLStoryAttachment attachment, boolean isFirstItem) {
        GraphQLMedia media = attachment.AHP();
        Preconditions.checkNotNull(media);
        ComponentBuilderCBuilderShape0_0S0300000 builder = FbFrescoComponent.create(componentContext);
        builder.setEdgeMargin(YogaEdge.BOTTOM, isFirstItem ? 12.0f : 0.0f);
        PointF imageSize = null;
        if (((Gatekeeper) gatekeeperHolder.gatekeeper).isEnabled(285641095714307L)) {
            imageSize = AspectRatioHelper.computeSize(media);
        }
        ((FbFrescoComponent) builder.A02).imageSize = imageSize;
        builder.A2R(photoImageFactory.createImage(callerContext, attachment));
        return builder;
    }

    /**
     * Appends tiles index..lastIndex inclusive to column. count is the total across both columns,
     * and it drives the height table, the final-tile test and the filler decision.
     */
    private static void layoutMediaRow(ComponentContext componentContext, CallerContext callerContext, FlexBoxBuilder column, boolean isLeftColumn, GatekeeperHolder gatekeeperHolder, PhotoImageFactory photoImageFactory, ImmutableList<GraphQLStoryAttachment> attachments, int index, int lastIndex, int remainingCount, int count) {
        boolean hasMultipleItems;
        boolean isFinalItem;
        int height;
        // A column holding a single tile gets no bottom margin. In a longer column every tile but
        // the last gets one.
        int span = lastIndex - index;
        if (span > 0) {
            hasMultipleItems = true;
        } else {
            hasMultipleItems = false;
        }
        while (index <= lastIndex) {
            GraphQLStoryAttachment attachment = attachments.get(index);
            boolean hasBottomMargin = true;
            boolean isLastInColumn = index == lastIndex;
            if (!hasMultipleItems || isLastInColumn) {
                hasBottomMargin = false;
            }
            // Index count-1 is the final tile overall. It always falls in the right column,
            // because that column ends at mediaCount-1.
            if (index == count - 1) {
                isFinalItem = true;
            } else {
                isFinalItem = false;
            }
            // This depends only on count and remainingCount, so it is the same on every iteration;
            // it matters only for the final tile.
            boolean showsRemaining = PhotoLayoutUtils.shouldShowSpacer(count, remainingCount, count - 1);
            LayoutBuilder2 itemBuilder = buildAttachmentComponent(componentContext, gatekeeperHolder, photoImageFactory, callerContext, attachment, hasBottomMargin);
            boolean validCount = true;
            if (count < 2 || count > 5) {
                validCount = false;
            }
            Preconditions.checkArgument(validCount);
            // Heights by count: 2 gives 240 on both sides, 3 gives 328 left and 158 right, 4 gives
            // 180, and 5 gives 186 left and 120 right. For example, 3 tiles give one 328 tile on
            // the left and two 158 tiles on the right.
            if (count != 2) {
                if (count != 3) {
                    if (count != 4) {
                        height = isLeftColumn ? 186 : 120;
                    } else {
                        height = 180;
                    }
                } else {
                    height = isLeftColumn ? 328 : 158;
                }
            } else {
                height = 240;
            }
            itemBuilder.setHeight(height);
            // The final tile is wrapped in a row with a FillerComponent holding remainingCount,
            // set to flex-grow 0 with zero offsets on every edge. The row replaces itemBuilder, so
            // the click handler below attaches to the whole row.
            if (isFinalItem && showsRemaining) {
                FlexLayoutBuilder row = RowFactory.create(componentContext);
                itemBuilder.setFlex(1.0f);
                row.attachChildNode(itemBuilder.build());
                FillerComponent spacerComponent = new FillerComponent();
                Component component = componentContext.A04;
                if (component != null) {
                    ((Component) spacerComponent).A08 = component.A06;
                }
                spacerComponent.remaining = remainingCount;
                CommonProps layoutBuilder = Component.getCommonProps(spacerComponent);
                layoutBuilder.setFlexGrow(0.0f);
                layoutBuilder.setPositionType(YogaPositionType.A01);
                layoutBuilder.setPositionOffset(YogaEdge.ALL, 0);
                row.attachChildNode(spacerComponent);
                itemBuilder = row;
            }
            GraphQLMedia media = attachment.AHP();
            Preconditions.checkNotNull(media);
            // This uses the same event id and params layout as the stacked branch, so Ak4 handles
            // both layouts alike.
            itemBuilder.setClickHandler(Component.A0S(componentContext, -1488058955, new Object[]{componentContext, media.AId(), index}));
            column.attachChildNode(itemBuilder.build());
            index++;
        }
    }

    @Override
    public final StateContainer2 A0h(ComponentContext c, StateContainer2 incomingContext) {
        // The scoped LogContext passed onward is ComponentKeyFactory.createKey(ownKey, 12), not
        // ownKey itself.
        StateContainer2 copy = StateContainer2.copyOf(incomingContext);
        copy.put(LogContext.class, ComponentKeyFactory.createKey(stateHolder.ownKey, 12));
        return copy;
    }

    @Override
    public final void A14(StateContainer2 scopedValues) {
        // With a non-null container, both fields are overwritten, possibly with null.
        if (scopedValues != null) {
            this.callerChain = (ContextChain) scopedValues.get(ContextChain.class);
            this.specKey = (LogContext) scopedValues.get(LogContext.class);
        }
    }

    @Override
    public final void A0n(ComponentContext c) {
        // Derives ownKey from specKey and the spec name. A null result leaves the previous ownKey
        // in place.
        StateHolder5 stateHolder5 = new StateHolderImpl();
        stateHolder5.set(LogContext.create(specKey, "PhotoLayoutFrameComponentSpec"));
        if (stateHolder5.value != null) {
            this.stateHolder.ownKey = (LogContext) stateHolder5.value;
        }
    }

    /**
     * The ratio stays 0, so not wide, when the media, its AHg() image or either dimension is
     * missing or 0; this also avoids dividing by zero. For example, AHQ 1200 and AHP 800 give 1.5,
     * which is wide, while 800 and 800 give 1.0, which is not.
     */
    private static boolean isWideImage(GraphQLMedia media) {
        GraphQLImage image;
        float aspectRatio = 0.0f;
        if (!(media == null || (image = media.AHg()) == null || image.AHQ() == 0 || image.AHP() == 0)) {
            aspectRatio = ((float) image.AHQ()) / ((float) image.AHP());
        }
        if (aspectRatio > 1.0f) {
            return true;
        }
        return false;
    }

    @Override
    public final void A13(StateContainer currentState, StateContainer nextState) {
        // Only ownKey is carried from the current state into the next; both states must be
        // PhotoLayoutFrameState.
        PhotoLayoutFrameState photoLayoutFrameState = (PhotoLayoutFrameState) currentState;
        ((PhotoLayoutFrameState) nextState).ownKey = photoLayoutFrameState.ownKey;
    }

    @Override
    public final Object Ak4(EventHandler eventHandler, Object obj) {
        // -1488058955 is a tile click, -1048037474 forwards the ErrorEvent to Component.A0U, and
        // any other id returns null.
        switch (eventHandler.A01) {
            case -1488058955: {
                ClickEvent clickEvent = (ClickEvent) obj;
                HasEventDispatcher owner = eventHandler.A00;
                Object[] params = eventHandler.A02;
                String mediaId = (String) params[1];
                int index = (Integer) params[2];
                View view = clickEvent.view;
                PhotoLayoutFrameComponent component = (PhotoLayoutFrameComponent) (Object) owner;
                PhotoFrameBinder handler = component.clickHandler;
                PhotoLayoutCallback callback = component.listener;
                ContextChain chain = component.callerChain;
                LogContext ownKey = component.stateHolder.ownKey;
                // listener is told first, with ownKey as its LogContext; clickHandler then always
                // receives the view, the tile index and the media id.
                if (callback != null) {
                    callback.onPhotoClick(CallerContext.A04(chain), ownKey);
                }
                handler.onPhotoClick(view, index, mediaId);
                return null;
            }
            case -1048037474:
                Component.A0U((ComponentContext) eventHandler.A02[0], (ErrorEvent) obj);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final StateContainer A1O() {
        return stateHolder;
    }

    @Override
    public final boolean A1C() {
        return true;
    }
}
