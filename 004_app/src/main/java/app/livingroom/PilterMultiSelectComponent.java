/*
 * Builds a Litho screen that lists a pilter's options, each with a toggle, below a header with a
 * reset text button and above a done button. The edited pilter lives in pilterState.
 * createInitialState seeds it from pilterModel, and transferState carries it to new instances.
 * Taps on a row or its toggle queue StateUpdate action 0 with the row index, and the reset button
 * queues action 1. PilterStateHolder.applyStateUpdate applies these, and the list re-renders from
 * the new state. dispatchAction routes every handler made in onCreateLayout and in the row builder
 * by its numeric id. The done case sends a PilterChange holding pilterModel and the edited pilter
 * to parentRef.
 */
package app.livingroom;

import com.facebook.litho.ErrorEvent;
import com.facebook.litho.HasEventDispatcher;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.google.common.base.Preconditions;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.StateValue;
import com.facebook.litho.sections.SectionContext;

/*
 * Displays the list of pilter options. Lets the user toggle single options,
 * reset all of them and hand the result on to the parent.
 */
public final class PilterMultiSelectComponent extends Component {
    /**
     * Passed when building every text component and the done button, but not the images or
     * toggles.
     */
    public static final CallerContext CALLER_CONTEXT =
            CallerContext.A0A("SocalPilterMultiSelectComponentSpec");

    /**
     * Shown in the header row between the two buttons.
     */
    @Comparable(type = 13)
    public String title;

    /**
     * The pilter as received; it is not assigned in this file, seeds the state, and is sent as
     * oldPilter when done is tapped.
     */
    @Comparable(type = 13)
    public GSTModelShape1S0000000 pilterModel;

    /**
     * Handed to the header's left icon through A04 and otherwise unused here.
     */
    @Comparable(type = 12)
    public EventHandler stateRef;

    /**
     * Receives the PilterChange from the done case, which reads it from the component held by the
     * handler's context.
     */
    public EventHandler parentRef;

    /**
     * Injector scope made in the constructor; it supplies the DrawableFactory for the header icon
     * and for each row's pin glyph.
     */
    public ScopeSnapshot injectionContext;

    /**
     * Holds the edited pilter; each toggle or reset replaces its value through
     * PilterStateHolder.applyStateUpdate.
     */
    @Comparable(type = 14)
    public PilterStateHolder pilterState;

    /**
     * Only creates the injection scope and an empty state holder; the pilter stays null until
     * createInitialState runs.
     */
    public PilterMultiSelectComponent(Context context) {
        super("SocalPilterMultiSelectComponent");
        Injector injector = Injector.get(context);
        injectionContext = new ScopeSnapshot(1, injector);
        pilterState = new PilterStateHolder();
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        String title = this.title;
        EventHandler stateRef = this.stateRef;
        DrawableFactory buttonDrawableFactory = (DrawableFactory) Injector.getInstance(0, 34075, injectionContext);
        // Reads the state, not pilterModel, so the list reflects every toggle and reset made so
        // far.
        GSTModelShape1S0000000 pilter = pilterState.pilter;

        FlexLayoutBuilder row = RowFactory.create(c);

        // The left button is the navigation glyph alone, 48 dp square, centred in its bounds.
        ComponentBuilderCBuilderShape0_0S0100000 leftIconComponent = Image.create(c);
        Drawable leftIcon = buttonDrawableFactory.createDrawable(c.androidContext, ButtonStyle.NAVIGATION, ButtonPlacement.OUTLINE, IconScale.SIZE_24);
        leftIconComponent.setDrawable(leftIcon);
        leftIconComponent.setScaleType(android.widget.ImageView.ScaleType.CENTER);
        leftIconComponent.widthDip(48.0f);
        leftIconComponent.heightDip(48.0f);
        leftIconComponent.backgroundRes(2132150117);
        leftIconComponent.A04(stateRef);
        row.attachChildNode(leftIconComponent.build());

        TextComponentBuilder titleComponent = TextComponentFactory.create(c)
                .setText(title)
                .setTextStyle(TextStyle3.HEADLINE3);
        // Weight 1 lets the title take whatever width the two buttons leave.
        titleComponent.setWeight(1.0f);
        row.attachChildNode(titleComponent.build(CALLER_CONTEXT));

        // The right button is a text button, 48 dp high with 16 dp on each side.
        // Every id given to newEventHandler must match a case in dispatchAction. This one clears
        // all selections.
        EventHandler rightIconClick = ComponentUtils.newEventHandler(c, 1638076600, new Object[]{c});
        TextComponentBuilder rightIconComponent = TextComponentFactory.create(c)
                .setText(c.getString(2131831195))
                .setTextStyle(TextStyle3.BUTTON2);
        rightIconComponent.heightDip(48.0f);
        rightIconComponent.paddingDip(YogaEdge.HORIZONTAL, 16.0f);
        rightIconComponent.backgroundRes(2132150117);
        rightIconComponent.clickHandler(rightIconClick);
        row.attachChildNode(rightIconComponent.build(CALLER_CONTEXT));

        row.applyAlignContent(YogaAlign.A03);
        RowFactory wrappedRow = row.node;

        // Stacks, in this order: header row, a 16 dp divider, the option list, a divider, and the
        // done button.
        FlexBoxBuilder container = ContainerFactory.create(c);
        container.attachChildNode(wrappedRow);

        ComponentBuilderCBuilderShape0_0S0300000 divider1 = DividerComponentFactory.create(c);
        divider1.A29(0, 34);
        // Only this first divider gets an explicit height, 16 dp converted to pixels by the
        // builder's resource resolver.
        divider1.heightPx(((LayoutBuilder2) divider1).resourceResolver.dipsToPixels(16.0f));
        container.attachChild(divider1);

        // Flex grow and shrink of 1 let the list take the height left between the header and the
        // done button.
        ColumnBuilder columnComponent = Column2.create(c);
        ((LayoutBuilder2) columnComponent).setFlexGrow(1.0f);
        ((LayoutBuilder2) columnComponent).setFlexShrink(1.0f);
        int bgColor = ColorResolver2.resolve(c.androidContext, ColorToken.SURFACE_BACKGROUND_FIX_ME);
        ((LayoutBuilder2) columnComponent).setBackgroundColor(bgColor);

        SectionContext sectionContext = new SectionContext(c);
        ComponentBuilder2 sectionComponent = DataDiffSection.create(sectionContext);

        // Needs a non-null state pilter, and createInitialState sets one only for a non-null
        // pilterModel; each item of this list becomes a row through case 1463818325.
        sectionComponent.setItems(pilter.A8g(390));
        // Called once per option to build its row; see case 1463818325. Each row draws the divider
        // above it (the list shows dividers between its rows).
        EventHandler pilterItemHandler = ComponentUtils.newEventHandler(c, 1463818325, new Object[]{c});
        sectionComponent.setEventHandler(pilterItemHandler);
        columnComponent.setSection(sectionComponent.section);
        container.attachChildNode(columnComponent.build());

        ComponentBuilderCBuilderShape0_0S0300000 divider2 = DividerComponentFactory.create(c);
        divider2.A29(0, 34);
        container.attachChild(divider2);

        ButtonBuilder buttonComponent = ButtonBuilders.create(c);
        buttonComponent.setLabel(c.getString(2131831107));
        buttonComponent.setSize(ButtonSize.LARGE);
        buttonComponent.setStyle(ButtonStyle2.PRIMARY_DEEMPHASIZED);
        buttonComponent.setLayoutMode(ButtonStyleMode.FLEXIBLE);
        // Done sends the PilterChange through case -891050503; it does not queue a state update.
        EventHandler doneClickHandler = ComponentUtils.newEventHandler(c, -891050503, new Object[]{c});
        buttonComponent.setClickHandler(doneClickHandler);
        buttonComponent.setMinHeight(40.0f);
        buttonComponent.setPadding(YogaEdge.ALL, 16.0f);
        container.attachChildNode(buttonComponent.build(CALLER_CONTEXT));

        return container.node;
    }

    @Override
    public final void createInitialState(ComponentContext c) {
        // The model goes through a StateHolderImpl before it is stored; with a null pilterModel
        // the state pilter keeps its prior value, null on a fresh holder.
        StateHolder5 tempHolder = new StateHolderImpl();
        tempHolder.set(pilterModel);
        GSTModelShape1S0000000 newPilter = (GSTModelShape1S0000000) tempHolder.value;
        if (newPilter != null) {
            pilterState.pilter = newPilter;
        }
    }

    @Override
    public final void transferState(StateContainer source, StateContainer target) {
        // Copies the edited pilter to the new instance, so selections survive when the component
        // is re-created.
        PilterStateHolder src = (PilterStateHolder) source;
        PilterStateHolder dst = (PilterStateHolder) target;
        dst.pilter = src.pilter;
    }

    @Override
    public final boolean hasState() {
        // Returns true so the framework uses createInitialState, transferState and
        // getStateContainer for this component.
        return true;
    }

    @Override
    public final Component makeShallowCopy() {
        // The copy gets a fresh PilterStateHolder rather than the original's, so its pilter is
        // null until state is created or transferred into it.
        PilterMultiSelectComponent component = (PilterMultiSelectComponent) super.makeShallowCopy();
        PilterStateHolder newHolder = new PilterStateHolder();
        component.pilterState = newHolder;
        return component;
    }

    @Override
    public final StateContainer getStateContainer() { return pilterState; }

    /**
     * Routes each handler by the id given to newEventHandler; an id with no case returns null and
     * does nothing.
     */
    public final Object dispatchAction(EventHandler handler, Object param) {
        switch(handler.id) {
            // Error events are passed on to ComponentUtils.handleError with the handler's context.
            case -1048037474: {
                ComponentContext c = (ComponentContext) handler.args[0];
                ErrorEvent e = (ErrorEvent) param;
                ComponentUtils.handleError(c, e);
                return null;
            }
            case -891050503: {
                // Hands the original and the edited pilter to the parent's handler.
                HasEventDispatcher holder = handler.owner;
                ComponentContext c = (ComponentContext) handler.args[0];
                // The handler's owner is taken as this component: pilterModel gives the original
                // pilter and pilterState.pilter the edited one.
                PilterMultiSelectComponent self = (PilterMultiSelectComponent) (Object) holder;
                GSTModelShape1S0000000 oldPilter = self.pilterModel;
                GSTModelShape1S0000000 newPilter = self.pilterState.pilter;

                // The receiver is the component the context holds, cast to this class; with no
                // component or a null parentRef, nothing is sent.
                Component parentComponent = c.component;
                EventHandler parentBinding;
                if (parentComponent == null) {
                    parentBinding = null;
                } else {
                    PilterMultiSelectComponent parent = (PilterMultiSelectComponent) parentComponent;
                    parentBinding = parent.parentRef;
                }

                if (parentBinding != null) {
                    PilterChange change = new PilterChange();
                    change.oldPilter = oldPilter;
                    change.newPilter = newPilter;
                    parentBinding.dispatchEvent(change);
                }
                return null;
            }
            case 1463818325: {
                // Builds the row for a single pilter option.
                StateBundle b = (StateBundle) param;
                ComponentContext c = (ComponentContext) handler.args[0];
                GSTModelShape1S0000000 pilterOption = (GSTModelShape1S0000000) b.extra;
                // The option's position in the list; it is bound into both click handlers and
                // decides whether a divider goes above the row.
                int index = b.version;

                String id = pilterOption.A8i(310);
                // checkNotNull throws NullPointerException for an option with no string at
                // A8i(310); that string is also the row's first text.
                Preconditions.checkNotNull(id);
                String key = id;

                ComponentBuilder7 builder = BuiltComponentHolder.newBuilder();

                // The row: the option's pin-type glyph, its title over its label, and a toggle that
                // shows whether it is selected. Rows after the first get a divider above them.
                FlexLayoutBuilder optionRow = RowFactory.create(c);
                optionRow.applyAlignContent(YogaAlign.A03);
                optionRow.paddingDip(YogaEdge.HORIZONTAL, 16.0f);
                optionRow.paddingDip(YogaEdge.VERTICAL, 12.0f);

                String pinTypeName = pilterOption.A8i(210);
                DrawableFactory drawableFactory = (DrawableFactory) Injector.getInstance(0, 34075, injectionContext);
                // CategoryPinTypeMap turns the string from A8i(210) into the glyph's style; the
                // glyph is drawn 24 dp square with 12 dp before the texts.
                Drawable pinGlyph = drawableFactory.createDrawable(c.androidContext, CategoryPinTypeMap.pinTypeFor(pinTypeName), ButtonPlacement.OUTLINE, IconScale.SIZE_24);
                ComponentBuilderCBuilderShape0_0S0100000 pinComponent = Image.create(c);
                pinComponent.setDrawable(pinGlyph);
                pinComponent.widthDip(24.0f);
                pinComponent.heightDip(24.0f);
                pinComponent.marginDip(YogaEdge.END, 12.0f);
                optionRow.attachChildNode(pinComponent.build());

                FlexBoxBuilder texts = ContainerFactory.create(c);
                texts.setFlexGrow(1.0f);
                texts.setFlexShrink(1.0f);
                TextComponentBuilder titleText = TextComponentFactory.create(c)
                        .setText(key)
                        .setTextStyle(TextStyle3.HEADLINE4);
                texts.attachChildNode(titleText.build(CALLER_CONTEXT));
                // The second line is added only when A8i(137) returns a string, otherwise the row
                // shows one text.
                String labelText = pilterOption.A8i(137);
                if (labelText != null) {
                    TextComponentBuilder label = TextComponentFactory.create(c)
                            .setText(labelText)
                            .setTextStyle(TextStyle3.BODY4);
                    texts.attachChildNode(label.build(CALLER_CONTEXT));
                }
                optionRow.attachChildNode(texts.build());

                boolean selected = pilterOption.A8j(202);
                ComponentBuilderCBuilderShape0_0S0300000 toggleBuilder = ToggleButtonComponent.create(c);
                ToggleButtonComponent toggle = (ToggleButtonComponent) toggleBuilder.A02;
                toggle.checked = selected;
                // A selected option shows the primary emphasis.
                toggle.checkedType = 0x100;
                // The toggle's label is picked from one of two strings by the same selection flag.
                int textRes = selected ? 2131825897 : 2131825896;
                toggle.label = c.getString(textRes);
                EventHandler clickHandler = ComponentUtils.newEventHandler(c, 1579988897, new Object[]{c, index});
                toggle.onCheckedChangedHandler = clickHandler;
                // The toggle's checked value comes from the option's flag, so what it shows
                // follows pilterState after each re-render rather than the tap itself.
                toggle.toggleable = false;
                toggleBuilder.clickHandler(clickHandler);
                optionRow.attachChildNode(toggleBuilder.build());

                // The toggle and the whole row carry the same id and index, so tapping either
                // flips the same option.
                EventHandler itemClickHandler = ComponentUtils.newEventHandler(c, 1579988897, new Object[]{c, index});
                optionRow.clickHandler(itemClickHandler);

                FlexBoxBuilder rowWithDivider = ContainerFactory.create(c);
                if (index > 0) {
                    ComponentBuilderCBuilderShape0_0S0300000 divider = DividerComponentFactory.create(c);
                    divider.A29(0, 34);
                    rowWithDivider.attachChild(divider);
                }
                rowWithDivider.attachChildNode(optionRow.build());
                // The divider and the row make up the single component this item returns.
                builder.component = rowWithDivider.build();
                return builder.build();
            }
            case 1579988897: {
                Object[] args = handler.args;
                ComponentContext c = (ComponentContext) args[0];
                // The index fixed when the row was built; it must still match the option's place
                // in the list when the tap arrives.
                int index = (int) args[1];

                Component messageReceiver = c.component;
                if (messageReceiver != null) {
                    // Action 0 carries the index and PilterStateHolder flips that option; tapping
                    // the third row, for example, queues StateUpdate(0, 2).
                    StateUpdate updateMessage = new StateUpdate(0, index);
                    c.updateState(updateMessage, "updateState:SocalPilterMultiSelectComponent.togglePilterAtIndex");
                }
                return null;
            }
            case 1638076600: {
                ComponentContext c = (ComponentContext) handler.args[0];
                Component messageReceiver = c.component;
                if (messageReceiver != null) {
                    // Action 1 takes no arguments; PilterStateHolder clears the selection flag of
                    // every option.
                    StateUpdate updateMessage = new StateUpdate(1);
                    c.updateState(updateMessage, "updateState:SocalPilterMultiSelectComponent.resetPilter");
                }
                return null;
            }
            default: {
                return null;
            }
        }
    }
}
