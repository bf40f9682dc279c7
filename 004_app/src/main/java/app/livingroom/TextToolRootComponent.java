/*
 * Chooses between two layouts for the text tool. When showSwatchRow is false it renders a
 * TextToolComponent with forwarded props and a click handler. When it is true it renders a header
 * holding the opener and close icons above a scrolling list of color swatches. Both layouts use
 * the same transition keys, and onCreateTransitions animates those keys in sequence, but only
 * while showColorPicker is true. The state holds itemAnimating and shouldLoadColorSwatches: focus
 * events on the swatch list update the load flag, onCreateLayout consumes it to pick and animate
 * the swatches, and transferState carries both flags to each new instance.
 */
package app.livingroom;

import com.facebook.litho.ErrorEvent;

import com.facebook.litho.HasEventDispatcher;

import com.facebook.litho.ResourceResolver;
import android.content.Context;

import com.facebook.inspiration.model.fonts.InspirationFont;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaPositionType;
import com.google.common.collect.ImmutableList;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.CommonProps;
import com.facebook.litho.EventHandler;

public final class TextToolRootComponent extends Component {
    /**
     * These sizes are converted from dp to pixels once, when the class is initialized, and feed
     * the swatch slot arithmetic in onCreateLayout.
     */
    public static final int SWATCH_SIZE = DimensionUtil2.dpToPx(24.0F);
    public static final int SMALL_MARGIN = DimensionUtil2.dpToPx(6.0F);
    public static final int SPACING = DimensionUtil2.dpToPx(16.0F);
    public static final int PADDING = DimensionUtil2.dpToPx(8.0F);
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int selectedSwatchIndex;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int availableWidth;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public TextToolListener controller;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public InspirationFont font;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public RecyclerScrollController sectionConfig;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Integer selectedColor;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String alignmentLabel;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String blockingLabel;
    /**
     * Decides whether onCreateTransitions builds anything and whether focus events on the swatch
     * list change state.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean showColorPicker;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean hideFontPill;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean showSwatchRow;
    /**
     * Holds itemAnimating and shouldLoadColorSwatches; a shallow copy gets a new instance, and
     * transferState fills it from the previous one.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    private TextToolRootState state;

    public TextToolRootComponent(Context context) {
        super("TextToolRootComponent");
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        new ScopeSnapshot(1, serviceLocator);
        state = new TextToolRootState();
    }

    /**
     * Applies an immediate state update with id Integer.MIN_VALUE carrying value, and does nothing
     * when the context has no current component.
     */
    private static void resetShouldLoadColorSwatches(ComponentContext c, boolean value) {
        if (c.currentComponent != null) {
            c.updateState(new StateUpdate(Integer.MIN_VALUE, value));
        }
    }

    /**
     * Queues an asynchronous state update with id 0 and a debug name; like the immediate variant,
     * it is skipped when the context has no current component.
     */
    private static void updateShouldLoadColorSwatches(ComponentContext c, boolean value) {
        if (c.currentComponent != null) {
            c.updateStateAsync(new StateUpdate(0, value), "updateState:TextToolRootComponent.updateShouldLoadColorSwatches");
        }
    }

    public final Component onCreateLayout(ComponentContext c) {
        boolean showSwatchRow = this.showSwatchRow;
        TextToolListener controller = this.controller;
        String blockingLabel = this.blockingLabel;
        String alignmentLabel = this.alignmentLabel;
        int selectedSwatchIndex = this.selectedSwatchIndex;
        InspirationFont font = this.font;
        int availableWidth = this.availableWidth;
        Integer selectedColor = this.selectedColor;
        boolean showColorPicker = this.showColorPicker;
        boolean hideFontPill = this.hideFontPill;
        RecyclerScrollController sectionConfig = this.sectionConfig;
        TextToolRootState state = this.state;
        // Both flags are copied into locals here, so the reset further down affects a later
        // layout, not these values.
        boolean itemAnimating = state.itemAnimating;
        boolean shouldLoadColorSwatches = state.shouldLoadColorSwatches;
        if (showSwatchRow) {
            ImmutableList swatches;
            // While the picker is shown and loading has not been flagged, the PLACEHOLDER list is
            // used; otherwise colors are loaded from the Android context, filtered and copied into
            // an immutable list.
            if (showColorPicker && !shouldLoadColorSwatches) {
                swatches = DefaultSwatches.PLACEHOLDER;
            } else {
                swatches = ImmutableList.copyOf(ColorSwatchLoader.filterColors(ColorSwatchLoader.loadColors(c.androidContext), false, true));
            }
            int swatchSize = SWATCH_SIZE;
            int spacing = SPACING;
            int swatchCount = swatches.size();
            int slotWidth = swatchSize + spacing;
            // Number of swatch slots that fit; a remainder of at most half the spacing drops the last slot
            int visibleSlots = availableWidth / slotWidth;
            // Example at 1 px per dp: a swatch of 24 and spacing of 16 give 40-pixel slots. A
            // width of 330 gives 8 slots with a remainder of 10, which is more than 8, so all 8
            // stay. A width of 328 leaves a remainder of 8 and drops to 7 slots.
            if (availableWidth % slotWidth <= spacing >> 1) {
                visibleSlots--;
            }
            // Shift binds more loosely than subtraction, so this is ((width / visibleSlots) -
            // swatchSize) >> 1. The width first loses half a swatch plus one spacing when not
            // every swatch fits. Example: width 330, 8 slots and 10 swatches give (330 - 28) / 8 =
            // 37, then 37 - 24 = 13, then 13 >> 1 = 6. A visibleSlots of zero makes the division
            // throw ArithmeticException.
            int startOffset = (visibleSlots < swatchCount ? availableWidth - ((swatchSize >> 1) + spacing) : availableWidth) / visibleSlots - swatchSize >> 1;
            int swatchSpacing = SwatchLayout.computeSpacing(availableWidth, swatchSize, spacing, swatches.size());
            boolean animateSwatches = false;
            // The load flag is consumed here. If no item animation is running, this layout
            // animates the swatches and the flag is reset at once, so later layouts do not animate
            // again until an unfocus event sets it back.
            if (!itemAnimating && shouldLoadColorSwatches) {
                animateSwatches = true;
                resetShouldLoadColorSwatches(c, false);
            }
            FlexLayoutBuilder container = RowFactory.create(c);
            FlexLayoutBuilder header = RowFactory.create(c);
            YogaEdge startEdge = YogaEdge.START;
            // The start margin is PADDING plus the start offset, and the end margin is the start
            // offset alone, each reduced by SMALL_MARGIN. At 1 px per dp with an offset of 6, that
            // is 8 + 6 - 6 = 8 at the start and 0 at the end.
            int startMargin = PADDING + startOffset;
            int smallMargin = SMALL_MARGIN;
            ((Component.Builder) header).marginPx(startEdge, startMargin - smallMargin);
            ((Component.Builder) header).marginPx(YogaEdge.END, startOffset - smallMargin);
            ComponentBuilderCBuilderShape0_0S0100000 colorPickerOpener = ButtonComponentBuilder2.create(c);
            // Chooses between two drawables based on whether selectedColor is the same object as
            // Transition.APPEARING.
            colorPickerOpener.A1e(selectedColor == Transition.APPEARING ? 2131230885 : 2131230900, 8);
            colorPickerOpener.transitionKey("colorPickerOpener");
            colorPickerOpener.transitionKeyType(Transition.APPEARING);
            colorPickerOpener.alignSelf(YogaAlign.A03);
            // Hidden and rotated here, while TextToolComponent shows the opener at alpha 1 and
            // rotation 0, so the change between layouts can animate under the shared
            // "colorPickerOpener" key.
            colorPickerOpener.alpha(0.0F);
            colorPickerOpener.rotation(-100.0F);
            colorPickerOpener.positionType(YogaPositionType.A01);
            header.child(colorPickerOpener);
            TextToolColorPickerHeaderComponent closeButton = new TextToolColorPickerHeaderComponent(c.androidContext);
            Component currentComponent = c.currentComponent;
            if (currentComponent != null) {
                ((Component) closeButton).ownerGlobalKey = currentComponent.globalKey;
            }
            closeButton.endInset = 0;
            closeButton.startInset = 0;
            CommonProps closeButtonProps = Component.getCommonProps(closeButton);
            closeButtonProps.transitionKey("xIcon", ((Component) closeButton).ownerGlobalKey);
            // Fall back to the default transition key type before applying the explicit one
            if (closeButtonProps.getTransitionKeyType() == null) {
                Integer defaultKeyType = Transition.defaultKeyType;
                if (defaultKeyType == null) {
                    throw new IllegalArgumentException("TransitionKeyType must not be null");
                }
                closeButtonProps.transitionKeyType(defaultKeyType);
            }
            Integer keyType = Transition.APPEARING;
            if (keyType == null) {
                throw new IllegalArgumentException("TransitionKeyType must not be null");
            }
            closeButtonProps.transitionKeyType(keyType);
            // The close icon is the reverse of the opener: visible here and hidden in
            // TextToolComponent.
            closeButtonProps.alpha(1.0F);
            closeButtonProps.rotation(0.0F);
            closeButton.listener = controller;
            header.child(closeButton);
            ((Component.Builder) header).testKey("inspiration_text_tool_color_picker_close_button_test_key");
            container.child(header);
            // Focus and unfocus of the list raise events whose ids dispatchOnEvent turns into
            // updates of shouldLoadColorSwatches.
            RecyclerCollectionBuilder swatchList = RecyclerCollection.create(c);
            ((Component.Builder) swatchList).focusedHandler(ComponentUtils.newEventHandler(c, -1932591986, new Object[]{c}));
            ((Component.Builder) swatchList).unfocusedHandler(ComponentUtils.newEventHandler(c, -1548597147, new Object[]{c}));
            ((Component.Builder) swatchList).transitionKey("swatches");
            ((Component.Builder) swatchList).transitionKeyType(Transition.APPEARING);
            // The swatch animator is used only in the layout that consumed the load flag while the
            // picker is shown; every other layout uses the plain animator.
            boolean useSwatchAnimator = showColorPicker && animateSwatches;
            Object animator = useSwatchAnimator ? new SwatchItemAnimator() : new PlainItemAnimator();
            swatchList.recycler.itemAnimator = (ItemAnimator) animator;
            ((Component.Builder) swatchList).testKey("inspiration_text_color_picker_recycler_view_test_key");
            swatchList.recyclerConfiguration(new RecyclerConfiguration(0, false, 0));
            swatchList.disablePullToRefresh(true);
            new SectionContext(c);
            // The section receives the swatches, the selected index, the controller, the spacing
            // from SwatchLayout.computeSpacing and the same startOffset that shaped the header
            // margins.
            SwatchRowComponent swatchRow = new SwatchRowComponent();
            swatchRow.swatches = swatches;
            swatchRow.selectedIndex = selectedSwatchIndex;
            swatchRow.listener = controller;
            swatchRow.spacing = swatchSpacing;
            swatchRow.startOffset = startOffset;
            swatchList.section(swatchRow);
            swatchList.scrollController(sectionConfig);
            ((Component.Builder) swatchList).heightDip(64.0F);
            ((Component.Builder) swatchList).flexGrow(1.0F);
            container.child(swatchList);
            return container.node;
        }
        // Without the swatch row, the whole tool is a single TextToolComponent: its props are
        // copied field by field, its clicks reach onTextToolClick through dispatchOnEvent, and its
        // minimum height is 64 dip.
        TextToolComponent textTool = new TextToolComponent(c.androidContext);
        ResourceResolver resourceResolver = c.resourceResolver;
        Component currentComponent = c.currentComponent;
        if (currentComponent != null) {
            ((Component) textTool).ownerGlobalKey = currentComponent.globalKey;
        }
        EventHandler clickHandler = ComponentUtils.newEventHandler(c, 465382491, new Object[]{c});
        CommonProps textToolProps = Component.getCommonProps(textTool);
        textToolProps.clickHandler(clickHandler);
        textTool.selectedColor = selectedColor;
        textTool.blockingLabel = blockingLabel;
        textTool.alignmentLabel = alignmentLabel;
        textTool.font = font;
        textTool.hideFontPill = hideFontPill;
        textTool.controller = controller;
        textToolProps.minHeightPx(resourceResolver.dipsToPixels(64.0F));
        return textTool;
    }

    /**
     * Returns null unless showColorPicker is true. Otherwise it builds four transitions, all keyed
     * with Transition.APPEARING, for the control icons, the close icon, the opener and the swatch
     * list, and joins them with Transition.sequence.
     */
    public final Transition onCreateTransitions(ComponentContext c) {
        boolean showColorPicker = this.showColorPicker;
        Transition transitions = null;
        if (showColorPicker) {
            TransitionBuilder[] builders = new TransitionBuilder[4];
            Integer keyType = Transition.APPEARING;
            // The blocking, alignment and pill icons scale over 150 ms, from 0 when appearing and
            // to 0 when disappearing; the keys match those set in TextToolComponent.
            TransitionBuilder iconsTransition = Transition.create(keyType, new String[]{"textBlockingIcon", "textAlignmentIcon", "pillIcon"});
            iconsTransition.scaleFunction(ScaleFunctions.SCALE);
            ((BaseTransitionBuilder) iconsTransition).animator = Transition.timing(150);
            iconsTransition.appearFrom(0.0F);
            iconsTransition.disappearTo(0.0F);
            builders[0] = iconsTransition;
            TransitionBuilder closeIconTransition = Transition.create(keyType, "xIcon");
            closeIconTransition.scaleFunction(ScaleFunctions.ALPHA);
            ((BaseTransitionBuilder) closeIconTransition).animator = Transition.timing(150);
            closeIconTransition.scaleFunction(ScaleFunctions.SCALE);
            ((BaseTransitionBuilder) closeIconTransition).animator = Transition.timing(100);
            closeIconTransition.scaleFunction(ScaleFunctions.SCALE);
            ((BaseTransitionBuilder) closeIconTransition).animator = Transition.timing(150);
            builders[1] = closeIconTransition;
            TransitionBuilder openerTransition = Transition.create(keyType, "colorPickerOpener");
            openerTransition.scaleFunction(ScaleFunctions.ALPHA);
            ((BaseTransitionBuilder) openerTransition).animator = Transition.timing(150);
            openerTransition.scaleFunction(ScaleFunctions.SCALE);
            ((BaseTransitionBuilder) openerTransition).animator = Transition.timing(150);
            openerTransition.scaleFunction(ScaleFunctions.SCALE);
            ((BaseTransitionBuilder) openerTransition).animator = Transition.timing(100);
            builders[2] = openerTransition;
            // The swatch list scales over 150 ms and disappears to 0 but, unlike the icons, sets
            // no appearFrom value.
            TransitionBuilder swatchesTransition = Transition.create(Transition.APPEARING, "swatches");
            swatchesTransition.scaleFunction(ScaleFunctions.SCALE);
            ((BaseTransitionBuilder) swatchesTransition).animator = Transition.timing(150);
            swatchesTransition.disappearTo(0.0F);
            builders[3] = swatchesTransition;
            transitions = Transition.sequence(builders);
        }
        return transitions;
    }

    /**
     * Copies both flags from the previous state so a new component instance keeps them;
     * makeShallowCopy depends on this because its copy starts from a new state object.
     */
    public final void transferState(StateContainer previousState, StateContainer nextState) {
        TextToolRootState previous = (TextToolRootState) previousState;
        TextToolRootState next = (TextToolRootState) nextState;
        next.itemAnimating = previous.itemAnimating;
        next.shouldLoadColorSwatches = previous.shouldLoadColorSwatches;
    }

    public final boolean isStateful() {
        return true;
    }

    @Override
    public final Component makeShallowCopy() {
        TextToolRootComponent copy = (TextToolRootComponent) super.makeShallowCopy();
        // The copy receives a new TextToolRootState, so updates to the copy's state do not touch
        // this instance's state.
        copy.state = new TextToolRootState();
        return copy;
    }

    public final StateContainer getState() {
        return state;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        // Focus and unfocus events act only while showColorPicker is true; otherwise they break
        // out to the final return null.
        switch (eventHandler.type) {
            case -1932591986:
                {
                    HasEventDispatcher owner = eventHandler.instance;
                    ComponentContext c = (ComponentContext) eventHandler.args[0];
                    // On focus, shouldLoadColorSwatches is cleared twice: first through the queued
                    // update, then through the immediate one.
                    if (((TextToolRootComponent) owner).showColorPicker) {
                        updateShouldLoadColorSwatches(c, false);
                        resetShouldLoadColorSwatches(c, false);
                        return null;
                    }
                    break;
                }
            case -1548597147:
                {
                    HasEventDispatcher owner = eventHandler.instance;
                    ComponentContext c = (ComponentContext) eventHandler.args[0];
                    // On unfocus, a queued update sets shouldLoadColorSwatches to true. The next
                    // layout then loads the real colors and, if no item animation is running,
                    // animates them.
                    if (((TextToolRootComponent) owner).showColorPicker) {
                        updateShouldLoadColorSwatches(c, true);
                        return null;
                    }
                    break;
                }
            case -1048037474:
                ComponentUtils.handleError((ComponentContext) eventHandler.args[0], (ErrorEvent) event);
                return null;
            case 465382491:
                ((TextToolRootComponent) eventHandler.instance).controller.onTextToolClick();
                return null;
            default:
                break;
        }
        return null;
    }
}
