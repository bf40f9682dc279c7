/*
 * Lays out a trailing component with a reactions wrapper positioned over it, choosing the
 * placement from measured sizes. Because it can measure, createLayout receives the parent's size
 * specs and measures the leading component, the wrapper and the trailing row. If the wrapper fits
 * beside the leading component within the trailing row's width, it gets the inline insets.
 * Otherwise it is raised by the spacing, and when the row leaves too little free width, the
 * trailing row is shifted away from the end. The leading component is only measured; it is never
 * added to the returned tree, and with showReactions false only the tagged trailing row comes
 * back.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.graphql.model.GraphQLComment;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaPositionType;

import java.util.BitSet;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class TopReactionsWrapperComponent extends Component {
    /**
     * The gap kept between the leading component and the wrapper when checking whether the wrapper
     * fits inline.
     */
    public static final int gapWidth = DimensionUtil2.dp(10.0f);
    /**
     * Mode 0 is View.MeasureSpec.UNSPECIFIED, so a measure with this spec gives the wrapper its
     * natural size; it is used for both width and height.
     */
    public static final int unspecifiedWidthSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
    @Comparable(type = 3)
    public int endOffset;
    @Comparable(type = 13)
    public CommentReactionHandler commentState;
    @Comparable(type = 13)
    public GraphQLComment comment;
    @Comparable(type = 10)
    public Component leadingComponent;
    @Comparable(type = 10)
    public Component trailingComponent;
    @Comparable(type = 3)
    public boolean forceInline;
    @Comparable(type = 3)
    public boolean fillWidth;
    @Comparable(type = 3)
    public boolean showReactions = true;
    /**
     * Supplies the comment flags from slot 0.
     */
    public ScopeSnapshot scopedInjector;

    public TopReactionsWrapperComponent(Context context) {
        super("TopReactionsWrapperComponent");
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        this.scopedInjector = new ScopeSnapshot(1, serviceLocator);
    }

    /**
     * Makes the framework call createLayout with the parent's size specs, which the placement math
     * depends on.
     */
    public final boolean canMeasure() {
        return true;
    }

    public final Component createLayout(ComponentContext context, int widthSpec, int heightSpec) {
        GraphQLComment comment = this.comment;
        Component trailing = this.trailingComponent;
        boolean showReactions = this.showReactions;
        CommentReactionHandler reactionState = this.commentState;
        int endOffset = this.endOffset;
        Component leading = this.leadingComponent;
        boolean fillWidth = this.fillWidth;
        boolean forceInline = this.forceInline;
        CommentFlags flags = (CommentFlags) ServiceLocator.getService(0, 9792, this.scopedInjector);
        // Even without reactions, the trailing row carries the same "REACTION_WRAPPER" tag as the
        // row built below.
        if (!showReactions) {
            FlexLayoutBuilder layout = RowFactory.create(context);
            layout.setTag("REACTION_WRAPPER");
            layout.attachChildNode(trailing);
            return layout.node;
        }
        MeasureOutput leadingOutput;
        // With no leading component, leadingOutput is left unmeasured, and a leading width that is
        // not positive forces level 0 below.
        if (leading == null) {
            leadingOutput = new MeasureOutput();
        } else {
            leadingOutput = new MeasureOutput();
            int leadingMaxWidth = View.MeasureSpec.getSize(widthSpec);
            if (fillWidth) {
                leadingOutput.width = leadingMaxWidth;
                leadingOutput.height = 0;
            } else {
                FlexLayoutBuilder leadingWrapper = RowFactory.create(context);
                leadingWrapper.attachChildNode(leading);
                leadingWrapper.applyAlignContent(YogaAlign.A05);
                // Integer.MIN_VALUE is the AT_MOST mode, so the leading row is measured up to the
                // incoming width.
                leadingWrapper.node.measure(context, View.MeasureSpec.makeMeasureSpec(leadingMaxWidth, Integer.MIN_VALUE), heightSpec, leadingOutput);
            }
        }
        ComponentBuilderCBuilderShape0_0S0300000 wrapperBuilder2 = ReactionsWrapperProps.create(context);
        ((ReactionsWrapperProps) wrapperBuilder2.A00).comment = comment;
        ((BitSet) wrapperBuilder2.A02).set(0);
        ((ReactionsWrapperProps) wrapperBuilder2.A00).commentState = reactionState;
        // Only comments that are not top level, on configs where the capability is enabled, get
        // the three extra builder calls.
        boolean shouldWrapAction = DeviceCapabilities3.isEnabled(flags.deviceConfig) && !CommentFlags.isTopLevel(comment);
        if (shouldWrapAction) {
            wrapperBuilder2.A0l(0);
            wrapperBuilder2.A0b(0);
            wrapperBuilder2.A03(0.0f);
        }
        Component wrapperComponent = wrapperBuilder2.A09();
        MeasureOutput wrapperOutput = new MeasureOutput();
        // Measured without limits, so wrapperOutput holds the wrapper's own width and height.
        wrapperComponent.measure(context, unspecifiedWidthSpec, unspecifiedWidthSpec, wrapperOutput);
        MeasureOutput trailingOutput = new MeasureOutput();
        FlexLayoutBuilder trailingBuilder = RowFactory.create(context);
        trailingBuilder.setTag("REACTION_WRAPPER");
        trailingBuilder.attachChildNode(trailing);
        trailingBuilder.applyAlignContent(YogaAlign.A05);
        trailing = trailingBuilder.node;
        // The trailing row is measured with the incoming specs, and the placement math uses its
        // measured width.
        trailing.measure(context, widthSpec, heightSpec, trailingOutput);
        // Trailing width 300, endOffset 20, leading width 150 and a 30 px gap give 300 - 20 - 180
        // = 100.
        int availableWidthForLeadingComponent = (trailingOutput.width - endOffset) - (leadingOutput.width + gapWidth);
        int level;
        // Level 1 needs a positive leading width and more room than the wrapper's width, e.g. 100
        // > 80; a room of 80 or less gives level 0.
        if (leadingOutput.width <= 0 || availableWidthForLeadingComponent <= wrapperOutput.width) {
            level = 0;
        } else {
            level = 1;
        }
        Component leadingContainer;
        // Reactions overlap the trailing row only when there is room beside the leading component
        boolean placeInline = level != 0 && !forceInline;
        if (placeInline) {
            LayoutBuilder2 container = CallToActionBuilders.create(context);
            container.child(wrapperComponent);
            container.positionType(YogaPositionType.A01);
            container.setEdgeInset(YogaEdge.END, endOffset);
            // Spacing 18 and wrapper height 40 give a bottom inset of -22, moving the wrapper down
            // past the bottom edge.
            container.setEdgeInset(YogaEdge.BOTTOM, ReactionsWrapperSpacing.spacing - wrapperOutput.height);
            leadingContainer = container.build();
        } else {
            int leadingSpaceNeeded = wrapperOutput.width - ReactionsWrapperSpacing.spacing;
            // Width 360, trailing 300, spacing 18 and wrapper width 80 give a limit of 78, which
            // is less than 80, so the check fails; leadingSpaceNeeded is 62.
            int leadingLimit = (View.MeasureSpec.getSize(widthSpec) - trailingOutput.width) + ReactionsWrapperSpacing.spacing;
            boolean centeringSpaceAvailable = leadingLimit >= wrapperOutput.width;
            int leadingOffset = endOffset;
            if (centeringSpaceAvailable) {
                // With enough space, the wrapper's end inset shrinks by leadingSpaceNeeded, so it
                // extends beyond the end offset into the free width.
                leadingOffset -= leadingSpaceNeeded;
            }
            LayoutBuilder2 container = CallToActionBuilders.create(context);
            container.child(wrapperComponent);
            container.positionType(YogaPositionType.A01);
            container.setEdgeInset(YogaEdge.END, leadingOffset);
            container.setEdgeInset(YogaEdge.BOTTOM, ReactionsWrapperSpacing.spacing);
            leadingContainer = container.build();
            if (!centeringSpaceAvailable) {
                LayoutBuilder2 container2 = CallToActionBuilders.create(context);
                container2.child(trailing);
                // Without enough space, the trailing row moves away from the end by
                // leadingSpaceNeeded, and the wrapper keeps the plain end offset.
                container2.setEdgeOffset(YogaEdge.END, leadingSpaceNeeded);
                trailing = container2.build();
            }
        }
        // The trailing row is added first and the positioned wrapper last.
        FlexBoxBuilder container3 = ContainerFactory.create(context);
        container3.child(trailing);
        container3.child(leadingContainer);
        return container3.node;
    }

    @Override
    public final Component makeShallowCopy() {
        TopReactionsWrapperComponent instance = (TopReactionsWrapperComponent) super.makeShallowCopy();
        // The child components are copied shallowly as well, so the copy does not share them with
        // the original; a null child stays null.
        instance.leadingComponent = instance.leadingComponent != null ? instance.leadingComponent.makeShallowCopy() : null;
        instance.trailingComponent = instance.trailingComponent != null ? instance.trailingComponent.makeShallowCopy() : null;
        return instance;
    }
}
