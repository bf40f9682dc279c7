/*
 * Renders a divider above a row. The row holds an optional group tile, a column with a
 * horizontally scrolling title list and an optional action text line, and a button bound to
 * buttonEventHandler. The list uses the given section if one is set; otherwise it uses a
 * TitleTextListSection built from titleTextList, so one of the two must be set. A static counter
 * is bumped on every layout and placed in the tile's transition key, and createTransitionSpec
 * rebuilds that key from the counter's value at that moment. With shouldAnimate set, the bar fades
 * and changes height over 200 ms and the tile springs in from 80% scale.
 */
package app.livingroom;

import com.facebook.litho.CommonProps;

import android.text.TextUtils;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.atomic.AtomicInteger;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.sections.Section;

public final class ScrollableTextActionBarComponent extends Component {
    /**
     * Recycler configuration with range ratio 2.0, passed to the title list as its
     * recyclerConfiguration.
     */
    public static final ComponentSpecFactory DEFAULT_BUTTON_STYLE;
    /**
     * Shared by all instances and used only to build the tile's transition key.
     */
    public static final AtomicInteger keyCounter = new AtomicInteger();

    @Comparable(type = 12)
    public EventHandler buttonEventHandler;

    @Comparable(type = 3)
    public int buttonSize;

    @Comparable(type = 3)
    public boolean isCompact;

    @Comparable(type = 13)
    public CharSequence actionText;

    @Comparable(type = 5)
    public ImmutableList titleTextList;

    /**
     * When set, this section is used for the list instead of titleTextList.
     */
    @Comparable(type = 15)
    public Section section;

    @Comparable(type = 13)
    public RecyclerScrollController recyclerCollectionEventsController;

    @Comparable(type = 3)
    public boolean shouldAnimate;

    @Comparable(type = 13)
    public IconModel groupImage;

    @Comparable(type = 12)
    public EventHandler textEventHandler;

    static {
        BinderConfigurationBuilder configBuilder = BinderConfiguration.builder();
        configBuilder.setRangeRatio(2.0f);
        DEFAULT_BUTTON_STYLE = new ComponentSpecFactory(0, false, -1, configBuilder.build());
    }

    public ScrollableTextActionBarComponent() {
        super("ScrollableTextActionBarComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext componentContext) {
        EventHandler eventHandler = this.textEventHandler;
        RecyclerScrollController recyclerScrollController = this.recyclerCollectionEventsController;
        EventHandler eventHandler2 = this.buttonEventHandler;
        int buttonSize = this.buttonSize;
        boolean compact = this.isCompact;
        ImmutableList immutableList = this.titleTextList;
        CharSequence charSequence = this.actionText;
        Section section = this.section;
        IconModel iconModel = this.groupImage;
        // Precondition: if titleTextList is null, section must be non-null, or checkNotNull throws
        // with this message.
        if (immutableList == null) {
            Preconditions.checkNotNull(section, "Must specify either titleTextList or section");
        }
        new SectionContext(componentContext);
        Component component = componentContext.componentScope;
        // Incremented on every layout of any instance, so the tile key changes each time.
        keyCounter.incrementAndGet();
        // The bar is 48 dp tall when compact and 64 dp otherwise.
        int barHeight = compact ? 48 : 64;
        boolean isEmpty = TextUtils.isEmpty(charSequence);
        // The list is 26 dp tall when action text is present; without action text it takes the
        // full bar height, for example 48 dp when compact.
        int listHeight = 26;
        if (isEmpty) {
            listHeight = barHeight;
        }
        FlexLayoutBuilder rowBuilder = RowFactory.create(componentContext);
        ((LayoutBuilder2) rowBuilder).flexShrink(0.0f);
        rowBuilder.applyAlignItems(YogaAlign.A05);
        rowBuilder.applyAlignContent(YogaAlign.A03);
        ((LayoutBuilder2) rowBuilder).heightDip(compact ? 48.0f : 64.0f);
        ((LayoutBuilder2) rowBuilder).backgroundAttr(2130969540);
        ((LayoutBuilder2) rowBuilder).paddingDip(YogaEdge.HORIZONTAL, 12.0f);
        ThreadTileComponent threadTileComponent = null;
        // The tile is built only when groupImage is set; otherwise a null child is passed to the
        // row.
        if (iconModel != null) {
            threadTileComponent = new ThreadTileComponent(componentContext.androidContext);
            com.facebook.litho.ResourceResolver resourceResolver3 = componentContext.resourceResolver;
            Component scope = componentContext.componentScope;
            if (scope != null) {
                ((Component) threadTileComponent).ownerGlobalKey = scope.globalKey;
            }
            threadTileComponent.inset = resourceResolver3.resolveDimenSize(2132082714);
            threadTileComponent.iconModel = iconModel;
            // The tile is 36 dp when compact and 40 dp otherwise, converted to pixels.
            threadTileComponent.size = resourceResolver3.dipsToPixels(compact ? 36.0f : 40.0f);
            CommonProps layoutBuilder = Component.getCommonProps(threadTileComponent);
            // The key ends with the counter's current string value, for example group_image_key_7
            // after the seventh layout.
            layoutBuilder.transitionKey("group_image_key_" + keyCounter.toString(), ((Component) threadTileComponent).ownerGlobalKey);
            if (layoutBuilder.getTransitionKeyType() == null) {
                Integer defaultKeyType = Transition.defaultKeyType;
                if (defaultKeyType == null) {
                    throw new IllegalArgumentException("TransitionKeyType must not be null");
                }
                layoutBuilder.transitionKeyType(defaultKeyType);
            }
            // GLOBAL overrides whatever key type the fallback just above chose; a null GLOBAL
            // throws.
            Integer keyType = VisibilityState2.GLOBAL;
            if (keyType == null) {
                throw new IllegalArgumentException("TransitionKeyType must not be null");
            }
            layoutBuilder.transitionKeyType(keyType);
        }
        rowBuilder.attachChildNode(threadTileComponent);
        FlexBoxBuilder columnBuilder = ContainerFactory.create(componentContext);
        ((LayoutBuilder2) columnBuilder).flexShrink(1.0f);
        ((LayoutBuilder2) columnBuilder).flexGrow(1.0f);
        columnBuilder.applyAlignItems(YogaAlign.A05);
        ((LayoutBuilder2) columnBuilder).alignSelf(YogaAlign.A03);
        columnBuilder.applyAlignContent(YogaAlign.A05);
        ((LayoutBuilder2) columnBuilder).marginDip(YogaEdge.HORIZONTAL, 12.0f);
        // A horizontally padded list with pull-to-refresh disabled, clipping enabled, and
        // scrolling driven by the caller's controller.
        RecyclerCollectionBuilder listBuilder = RecyclerCollection.create(componentContext);
        listBuilder.recyclerConfiguration(DEFAULT_BUTTON_STYLE);
        listBuilder.scrollController(recyclerScrollController);
        RecyclerCollection column2 = listBuilder.recycler;
        column2.disablePullToRefresh = true;
        column2.leftPadding = ((LayoutBuilder2) listBuilder).resourceResolver.dipsToPixels(12.0f);
        listBuilder.setIsClipped(true);
        // Without a caller-supplied section, builds one from titleTextList that sends item events
        // to textEventHandler.
        if (section == null) {
            TitleTextListSection titleTextListSection = new TitleTextListSection();
            section = titleTextListSection;
            titleTextListSection.titleTextList = immutableList;
            titleTextListSection.eventHandler = eventHandler;
        }
        listBuilder.section(section);
        ((LayoutBuilder2) listBuilder).flexShrink(0.0f);
        YogaAlign yogaAlign2 = YogaAlign.A08;
        ((LayoutBuilder2) listBuilder).alignSelf(yogaAlign2);
        ((LayoutBuilder2) listBuilder).heightDip(listHeight);
        columnBuilder.attachChildNode(listBuilder.build());
        TextComponent actionTextComponent = null;
        // The action line exists only for non-empty text, which matches the list-height choice
        // above.
        if (!TextUtils.isEmpty(charSequence)) {
            ComponentBuilderCBuilderShape0_0S0300000 textBuilder = TextComponent.create(componentContext, 0, 2132411503);
            textBuilder.A2n(false, 3);
            textBuilder.A2l(charSequence, 6);
            textBuilder.A2J(TextUtils.TruncateAt.END, 2);
            textBuilder.A29(1, 30);
            textBuilder.A2n(true, 6);
            textBuilder.A2n(false, 7);
            textBuilder.A2h(VerticalAlignment.CENTER);
            textBuilder.A1B(yogaAlign2);
            actionTextComponent = textBuilder.A21();
        }
        columnBuilder.attachChildNode(actionTextComponent);
        rowBuilder.attachChild(columnBuilder);
        ComponentBuilderCBuilderShape0_0S0300000 buttonBuilder = ComponentBuilderFactory.create(componentContext);
        // The compact flag picks between two alternative values for each of these two builder
        // settings.
        buttonBuilder.A29(compact ? 258 : 260, 68);
        buttonBuilder.A0c(compact ? 2132082758 : 2132082694);
        // buttonSize feeds two separate builder settings.
        buttonBuilder.A29(buttonSize, 55);
        buttonBuilder.A0Y(buttonSize);
        buttonBuilder.A0G(0.0f);
        buttonBuilder.A1J(YogaEdge.ALL, 12.0f);
        buttonBuilder.A1W("scrollable_text_action_bar_button");
        buttonBuilder.A04(eventHandler2);
        rowBuilder.attachChildNode(buttonBuilder.A1q());
        RowFactory rowNode = rowBuilder.node;
        // Outer column: the divider first, then the row. It is keyed action_bar_key, so the spec
        // below can animate the bar as a whole.
        FlexBoxBuilder containerBuilder = ContainerFactory.create(componentContext);
        ((LayoutBuilder2) containerBuilder).testKey("scrollable_text_action_bar_container");
        ComponentBuilderCBuilderShape0_0S0300000 dividerBuilder = DividerComponent.create(componentContext);
        dividerBuilder.A29(0, 34);
        containerBuilder.attachChildNode(dividerBuilder.A1s());
        containerBuilder.attachChildNode(rowNode);
        ((LayoutBuilder2) containerBuilder).transitionKey("action_bar_key");
        ((LayoutBuilder2) containerBuilder).transitionKeyType(VisibilityState2.GLOBAL);
        return containerBuilder.node;
    }

    @Override
    public final Transition createTransitionSpec(ComponentContext componentContext) {
        boolean shouldAnimate = this.shouldAnimate;
        ParallelAnimation animationSet = null;
        // Without shouldAnimate no transition is returned, and the bar appears and disappears
        // without animation.
        if (shouldAnimate) {
            TransitionBuilder[] transitionBuilders = new TransitionBuilder[2];
            TransitionBuilder actionBarTransition = Transition.create(VisibilityState2.GLOBAL, "action_bar_key");
            actionBarTransition.animate(ScaleFunctions.ALPHA);
            // The bar appears from and disappears to alpha 0 and also animates its height, each
            // over 200 ms.
            actionBarTransition.appearFrom(0.0f);
            actionBarTransition.disappearTo(0.0f);
            actionBarTransition.animate(ScaleFunctions.HEIGHT);
            actionBarTransition.appearAnimator(Transition.timing(200));
            actionBarTransition.disappearAnimator(Transition.timing(200));
            transitionBuilders[0] = actionBarTransition;
            // The key is rebuilt from the counter's value at the time the spec is created.
            TransitionBuilder groupImageTransition = Transition.create(VisibilityState2.GLOBAL, "group_image_key_" + keyCounter.toString());
            groupImageTransition.animate(ScaleFunctions.SCALE);
            // The tile scales in from 0.8 on a spring of 500 and 20.
            groupImageTransition.appearFrom(0.8f);
            ((BaseTransitionBuilder) (Object) groupImageTransition).animator = new SpringConfig(500.0d, 20.0d);
            transitionBuilders[1] = groupImageTransition;
            animationSet = Transition.parallel(transitionBuilders);
        }
        return animationSet;
    }

    @Override
    public final Component makeShallowCopy() {
        ScrollableTextActionBarComponent scrollableTextActionBarComponent = (ScrollableTextActionBarComponent) super.makeShallowCopy();
        Section copiedSection = scrollableTextActionBarComponent.section;
        // The copy gets the result of the section's own makeShallowCopy(false) instead of the
        // original section reference; a null section stays null.
        scrollableTextActionBarComponent.section = copiedSection != null ? copiedSection.makeShallowCopy(false) : null;
        return scrollableTextActionBarComponent;
    }
}
