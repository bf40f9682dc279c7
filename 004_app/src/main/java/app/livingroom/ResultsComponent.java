/*
 * Lays out a full-size results column with a horizontal scroller of the items, an optional page
 * control and a close button. The whole thing becomes an empty column when the prop or the state
 * visibility is off. createInitialState builds the scroller once and stores it, the scroll index
 * and three flags in ResultsState; later layouts read them from there, and transferState carries
 * them across re-renders. Events from the close button, the outer column and the scroller rows
 * come back to dispatchOnEvent by id and become ResultsState updates, as do the updates that
 * ScrollIndexListener sends while scrolling.
 */
package app.livingroom;

import com.facebook.litho.ErrorEvent;

import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.ResourceResolver;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.google.common.collect.ImmutableList;

import java.util.BitSet;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.EventHandler;

/**
 * Horizontally scrolling results with an optional page control and a close button.
 */
public final class ResultsComponent extends Component {

    /**
     * Each item becomes a scroller child between two padding columns. The item count decides
     * whether the page control shows (more than one item) and which index the listener treats as
     * the last page.
     */
    @Comparable(type = 6)
    public ImmutableList items;

    @Comparable(type = 13)
    public String title;

    @Comparable(type = 3)
    public boolean visible = true;

    /**
     * May be null; every call site here checks it first.
     */
    @Comparable(type = 13)
    public ResultsCallback callback;

    /**
     * Read only in createInitialState. Because the scroller is then reused from state, a later
     * change to this prop does not move it.
     */
    @Comparable(type = 3)
    public int initialScrollIndex;

    @Comparable(type = 3)
    public int backgroundColor;

    /**
     * Sets the height of the padding columns and the target width and height of the transition, in
     * pixels.
     */
    @Comparable(type = 3)
    public int itemSize;

    @Comparable(type = 14)
    private ResultsState state = new ResultsState();

    public ResultsComponent() {
        super("GemResultsComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext context) {
        ResultsComponent self = this;
        boolean show = self.visible;
        String title = self.title;
        int bgColor = self.backgroundColor;
        final ResultsState state = self.state;
        FilterBarLayout scrollView = state.hScroll;
        Integer index = state.scrollIndex;
        Boolean showClose = state.visibleState;
        Boolean showClose2 = state.closeButtonVisible;
        Boolean showPageControl = state.pageControlEnabled;
        // After the close action sets visibleState to false, only an empty column renders until
        // the state changes again.
        if (!show || !showClose) {
            return Column2.create(context).component;
        }
        // These names and bits record the close button's two required props; checkArgs later
        // checks that both bits were set.
        String[] requiredProps = {"onCloseHandler", "visible"};
        BitSet setProps = new BitSet(2);
        CloseResultsButtonComponent cb = new CloseResultsButtonComponent();
        ResourceResolver resolver = context.resourceResolver;
        Component owner = context.currentComponent;
        if (owner != null) {
            ((Component) cb).ownerGlobalKey = owner.globalKey;
        }
        setProps.clear();
        YogaEdge edge = YogaEdge.TOP;
        int margin = resolver.dipsToPixels(10f);
        Component.getCommonProps(cb).marginPx(edge, margin);
        // The id 1482731150 matches the close case in dispatchOnEvent.
        cb.closeHandler = ComponentUtils.newEventHandler(context, 1482731150, new Object[]{context});
        setProps.set(0);
        cb.text = title;
        // The button shows only after closeButtonVisible turns true, either on reaching the last
        // page or through the outer column's event.
        cb.visible = showClose2;
        setProps.set(1);
        // Zero means no color was given, so the button keeps its own default background.
        if (bgColor != 0) {
            cb.backgroundColor = bgColor;
        }
        ColumnBuilder outerBuilder = Column2.create(context);
        ((LayoutBuilder2) outerBuilder).setTransitionKey("GemResultsTransitionKey");
        ((LayoutBuilder2) outerBuilder).setTransitionKeyType(MediaItemType.DEFAULT);
        ((LayoutBuilder2) outerBuilder).setWidth(100f);
        ((LayoutBuilder2) outerBuilder).setHeight(100f);
        ((LayoutBuilder2) outerBuilder).setEventHandler(
                ComponentUtils.newEventHandler(context, -2019881222, new Object[]{context}));
        // The outer column's handler id -2019881222 leads to the case in dispatchOnEvent that
        // forces closeButtonVisible to true.
        outerBuilder.applyAlignContent(YogaAlign.A03);
        outerBuilder.applyJustify(YogaJustify.A03);
        ((LayoutBuilder2) outerBuilder).setEdgeMargin(YogaEdge.TOP, 66f);
        // The same scroller instance is taken from state on every layout instead of being rebuilt.
        outerBuilder.attachChildNode(scrollView);
        PageControlComponent pageControl;
        // Example: with 3 items the control gets pageCount 3 and the current scrollIndex. With one
        // item pageControlEnabled is false, so no control is built.
        if (showPageControl) {
            pageControl = new PageControlComponent();
            ResourceResolver pageResolver = context.resourceResolver;
            Component pageOwner = context.currentComponent;
            if (pageOwner != null) {
                ((Component) pageControl).ownerGlobalKey = pageOwner.globalKey;
            }
            YogaEdge pageEdge = YogaEdge.VERTICAL;
            int pageMargin = pageResolver.dipsToPixels(10f);
            Component.getCommonProps(pageControl).marginPx(pageEdge, pageMargin);
            pageControl.scrollIndex = index;
            pageControl.pageCount = self.items.size();
        } else {
            pageControl = null;
        }
        outerBuilder.attachChildNode(pageControl);
        // Both required props are checked before the button is added as the last child.
        ComponentBuilder.checkArgs(2, setProps, requiredProps);
        outerBuilder.attachChildNode(cb);
        return outerBuilder.component;
    }

    @Override
    public final Transition createTransitionSpec(ComponentContext context) {
        int imageSize = itemSize;
        TransitionBuilder b =
                Transition.create(MediaItemType.DEFAULT, "GemResultsTransitionKey");
        b.setInterpolator(ScaleFunctions.SCALE_DEFAULT);
        b.setFromX(0f);
        b.setFromY(0f);
        b.setInterpolator(ScaleFunctions.SCALE_SPRING);
        ((BaseTransitionBuilder) (Object) b).animator = Transition.durationOf(150);
        // The column animates to itemSize pixels both ways; for example, itemSize 120 gives 120 by
        // 120.
        float size = imageSize;
        b.setTransitionWidth(Dimensions.ofPixels(size));
        b.setTransitionHeight(Dimensions.ofPixels(size));
        return b;
    }

    @Override
    public final void createInitialState(ComponentContext context) {
        // Each ref holds one initial value; at the end, only non-null values are copied into the
        // matching state field.
        MutableRef ref = new MutableRef();
        MutableRef ref2 = new MutableRef();
        MutableRef ref3 = new MutableRef();
        MutableRef ref4 = new MutableRef();
        MutableRef ref5 = new MutableRef();
        int initialScrollIndex = this.initialScrollIndex;
        int itemSize = this.itemSize;
        ImmutableList items = this.items;
        ResultsCallback cb = this.callback;
        // Initial state is scroll index 0, visible, close button hidden, and a page control only
        // for more than one item.
        ref2.set(0);
        ref3.set(true);
        ref4.set(false);
        ref5.set(items.size() > 1);
        ImmutableList.Builder builder = ImmutableList.builder();
        // Padding columns at least 20 wide and itemSize high go before and after the items, so 3
        // items give 5 children.
        ColumnBuilder emptyBuilder = Column2.create(context);
        ((LayoutBuilder2) emptyBuilder).setMinWidth(20f);
        ((LayoutBuilder2) emptyBuilder).setHeightPx(itemSize);
        builder.add(emptyBuilder.component);
        builder.addAll(items);
        ColumnBuilder emptyBuilder2 = Column2.create(context);
        ((LayoutBuilder2) emptyBuilder2).setMinWidth(20f);
        ((LayoutBuilder2) emptyBuilder2).setHeightPx(itemSize);
        builder.add(emptyBuilder2.component);
        ImmutableList children = builder.build();
        FilterBarLayout hScroll = new FilterBarLayout();
        Component owner = context.currentComponent;
        if (owner != null) {
            ((Component) hScroll).ownerGlobalKey = owner.globalKey;
        }
        hScroll.children = children;
        // Row id 827300467 is handled in dispatchOnEvent, which wraps each child in a FilterRow.
        hScroll.rowHandler = ComponentUtils.newEventHandler(context, 827300467, new Object[]{context});
        // The listener gets the item count, without the padding, to work out the last index.
        hScroll.scrollListener = new ScrollIndexListener(context, cb, items.size());
        hScroll.initialScrollIndex = initialScrollIndex;
        ref.set(hScroll);
        // During state creation the callback first hears that page 0 is selected, then that state
        // is initialized.
        if (cb != null) {
            cb.onPageSelected(0);
            cb.onStateInitialized();
        }
        Object o = ref.value;
        if (o != null) {
            state.hScroll = (FilterBarLayout) o;
        }
        Object o2 = ref2.value;
        if (o2 != null) {
            state.scrollIndex = (Integer) o2;
        }
        Object o3 = ref3.value;
        if (o3 != null) {
            state.visibleState = (Boolean) o3;
        }
        Object o4 = ref4.value;
        if (o4 != null) {
            state.closeButtonVisible = (Boolean) o4;
        }
        Object o5 = ref5.value;
        if (o5 != null) {
            state.pageControlEnabled = (Boolean) o5;
        }
    }

    @Override
    public final boolean hasState() {
        return true;
    }

    @Override
    public final Component makeShallowCopy() {
        // The copy gets its own empty ResultsState, so state updates on the copy do not touch the
        // original; transferState fills it.
        ResultsComponent newInstance = (ResultsComponent) super.makeShallowCopy();
        newInstance.state = new ResultsState();
        return newInstance;
    }

    @Override
    public final StateContainer getStateContainer() {
        return state;
    }

    @Override
    public final void transferState(StateContainer oldState, StateContainer newState) {
        ResultsState oldContainer = (ResultsState) oldState;
        ResultsState newContainer = (ResultsState) newState;
        // All five fields are copied, including the scroller itself, so the new tree keeps the
        // same scroller and its listener.
        newContainer.closeButtonVisible = oldContainer.closeButtonVisible;
        newContainer.hScroll = oldContainer.hScroll;
        newContainer.pageControlEnabled = oldContainer.pageControlEnabled;
        newContainer.scrollIndex = oldContainer.scrollIndex;
        newContainer.visibleState = oldContainer.visibleState;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventInfo, Object helper) {
        switch (eventInfo.id) {
            case -1048037474: {
                ComponentContext componentContext = (ComponentContext) eventInfo.params[0];
                ErrorEvent errorEvent = (ErrorEvent) helper;
                ComponentUtils.handleError(componentContext, errorEvent);
                return null;
            }
            // Close action: a type 1 update sets visibleState to false so the next layout is
            // empty, then the callback is told. The callback is read from the event's component,
            // not from this instance.
            case 1482731150: {
                HasEventDispatcher instance = eventInfo.component;
                ComponentContext c = (ComponentContext) eventInfo.params[0];
                ResultsComponent self = (ResultsComponent) (Object) instance;
                ResultsCallback freshCb = self.callback;
                if (c.currentComponent != null) {
                    c.updateState(new StateUpdate(1, false), "updateState:GemResultsComponent.setVisibleState");
                }
                if (freshCb != null) {
                    freshCb.onVisibleStateSet();
                }
                return null;
            }
            case -2019881222: {
                ComponentContext ctx = (ComponentContext) eventInfo.params[0];
                // Type 2 update with true, which shows the close button.
                updateCloseButtonVisible(ctx, true);
                return null;
            }
            case 827300467: {
                // The row's child component arrives in the StateBundle's extra field and is
                // wrapped as a FilterRow.
                Component rowComponent =
                        (Component) ((StateBundle) helper).extra;
                FilterRowBuilder b = FilterRow.newBuilder();
                b.component = rowComponent;
                return b.build();
            }
        }
        // Unknown ids return null.
        return null;
    }

    /**
     * Skipped when the context has no current component. Type 2 combines the request with the
     * current value by OR, so passing false never hides a button already shown.
     */
    public static void updateCloseButtonVisible(ComponentContext c, boolean visible) {
        if (c.currentComponent == null) {
            return;
        }
        StateUpdate updater = new StateUpdate(2, visible);
        c.updateState(updater, "updateState:GemResultsComponent.updateCloseButtonVisible");
    }
}
