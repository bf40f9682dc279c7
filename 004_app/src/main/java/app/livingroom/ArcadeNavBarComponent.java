/*
 * Builds a Litho nav bar for an instant game in one of two views. The collapsed view shows a
 * game-info row with a tappable game icon and an optional badge. The expanded view shows a
 * Continue button and a Quit button, laid out in a row or, when compact and not running, in a
 * column. The isGameIconClicked flag in ArcadeNavBarState picks the view. Tapping the icon queues
 * state update 0 to expand, Continue queues update 1 to collapse and resumes the game, and Quit
 * hands an end-of-session log task to ConnectionState2 and quits. Each click handler carries an id
 * that dispatchOnEvent switches on.
 */
package app.livingroom;

import com.facebook.litho.ErrorEvent;
import com.facebook.litho.HasEventDispatcher;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.quicksilver.QuicksilverActivity;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.facebook.yoga.YogaPositionType;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.CommonProps;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class ArcadeNavBarComponent extends Component {
    /**
     * Shared typeface for the Continue and Quit labels; style 0 is Typeface.NORMAL.
     */
    public static final Typeface SANS_SERIF_MEDIUM = Typeface.create("sans-serif-medium", 0);
    /**
     * Service lookup snapshot taken in the constructor; the logger, ConnectionState2 and
     * DrawableFactory are all resolved through it.
     */
    public ScopeSnapshot componentProvider;
    @Comparable(type = 13)
    public ArcadeNavBarListener gameInfo;
    @Comparable(type = 13)
    public IconModel gameIconSource;
    @Comparable(type = 13)
    public Object gameId;
    @Comparable(type = 3)
    public int badgeOffset;
    @Comparable(type = 13)
    public Boolean isCompact;
    @Comparable(type = 13)
    public Boolean isRunning;
    @Comparable(type = 3)
    public boolean isGameIconHidden;
    @Comparable(type = 14)
    private ArcadeNavBarState state;
    @Comparable(type = 13)
    public String title;

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object obj) {
        // The ids match those passed to createEventHandler in the build methods: -42760930 by the
        // game icon, -1047175806 by Continue and 1941584776 by Quit.
        switch (eventHandler.id) {
            case -1048037474:
                // An error event, forwarded with the context stored in params[0].
                ComponentUtils.handleClick((ComponentContext) eventHandler.params[0], (ErrorEvent) obj);
                return null;
            // Continue button
            case -1047175806: {
                // gameInfo is read from the handler's holder, the component that created the
                // handler, not from this instance. The logger is resolved through this instance's
                // snapshot.
                HasEventDispatcher componentHolder2 = eventHandler.holder;
                ComponentContext componentContext2 = (ComponentContext) eventHandler.params[0];
                ArcadeNavBarListener gameInfo3 = ((ArcadeNavBarComponent) componentHolder2).gameInfo;
                ArcadeLogger arcadeLogger3 = (ArcadeLogger) ServiceLocator.resolve(1, 9123, this.componentProvider);
                if (arcadeLogger3 != null) {
                    arcadeLogger3.logEvent(ArcadeEvent.RESUME_GAME, "top_bar");
                }
                // A state update needs an owning component. Without one, the update is skipped,
                // but logging and the resume call still run.
                if (componentContext2.owner != null) {
                    // Update type 1 makes ArcadeNavBarState clear isGameIconClicked and animate
                    // the game icon key. The tag carries the component name given to the
                    // constructor.
                    componentContext2.updateStateWithTag(new StateUpdate(1), "updateState:InstantGameArcadeNavBarComponent.isContinueClicked");
                }
                if (gameInfo3 != null) {
                    QuicksilverActivity.resumeGame(gameInfo3.game);
                    return null;
                }
                break;
            }
            // Game icon
            case -42760930: {
                ComponentContext componentContext = (ComponentContext) eventHandler.params[0];
                ArcadeNavBarListener gameInfo2 = ((ArcadeNavBarComponent) eventHandler.holder).gameInfo;
                ArcadeLogger arcadeLogger2 = (ArcadeLogger) ServiceLocator.resolve(1, 9123, this.componentProvider);
                if (arcadeLogger2 != null) {
                    arcadeLogger2.logEvent(ArcadeEvent.OPEN_ARCADE, "nav_menu_controller_button");
                }
                if (componentContext.owner != null) {
                    // Update type 0 sets isGameIconClicked and isBadgeClicked to true, resets
                    // totalBadgeCount to 0 and queues the Continue-then-Quit spring sequence.
                    componentContext.updateStateWithTag(new StateUpdate(0), "updateState:InstantGameArcadeNavBarComponent.isGameIconClicked");
                }
                if (gameInfo2 != null) {
                    QuicksilverActivity.openArcade(gameInfo2.game);
                    return null;
                }
                break;
            }
            // Quit button
            case 1941584776: {
                ArcadeNavBarListener gameInfo = ((ArcadeNavBarComponent) eventHandler.holder).gameInfo;
                ScopeSnapshot scopeSnapshot = this.componentProvider;
                ArcadeLogger arcadeLogger = (ArcadeLogger) ServiceLocator.resolve(1, 9123, scopeSnapshot);
                // Both the logger and ConnectionState2 must resolve before the end-of-session task
                // is handed off. If either is missing, logging is skipped but quitGame(true) still
                // runs.
                ConnectionState2 connectionState2 = (ConnectionState2) ServiceLocator.resolve(2, 17994, scopeSnapshot);
                if (arcadeLogger != null && connectionState2 != null) {
                    // The task's doInBackground logs END_ARCADE_SESSION with source
                    // quit_game_button through the resolved logger.
                    connectionState2.execute(new EndArcadeSessionTask(arcadeLogger), new Void[0]);
                }
                // Unlike the other two cases, Quit makes no state update; the bar keeps its
                // current view.
                if (gameInfo != null) {
                    gameInfo.game.quitGame(true);
                    return null;
                }
                break;
            }
            default:
                break;
        }
        // Unknown ids and a null gameInfo fall through to here, so every path returns null.
        return null;
    }

    /**
     * Lays out the collapsed view: a GameInfoComponent, then the clickable game icon, then a badge
     * spacer when needed. z is compact, obj the game id, i the badge offset, bool the current
     * isBadgeClicked, str the title, iconModel the icon source and num the current
     * totalBadgeCount. bool and num are unboxed, so they must be non-null; populateState sets
     * both.
     */
    private static void buildBadgeSection(LayoutBuilder layoutBuilder, ComponentContext componentContext, DrawableFactory drawableFactory, boolean z, Object obj, int i, Boolean bool, String str, IconModel iconModel, Integer num) {
        // Compact and normal layouts use different main-axis justification for the parent row.
        layoutBuilder.setJustifyContent(z ? YogaJustify.A03 : YogaJustify.A02);
        GameInfoComponent gameInfoComponent = new GameInfoComponent();
        Component component = componentContext.owner;
        if (component != null) {
            gameInfoComponent.parentKey = component.key;
        }
        gameInfoComponent.gameId = obj;
        gameInfoComponent.title = str;
        gameInfoComponent.gameIconSource = iconModel;
        layoutBuilder.addChildNode(gameInfoComponent);
        // With a game id, two lazy updates are queued. The first stores num plus i, so num 2 and
        // offset 3 store 5. The second resets isBadgeClicked to false. Lazy updates do not start a
        // layout on their own, and this pass keeps using the local num.
        if (obj != null) {
            Integer newBadgeCount = num.intValue() + i;
            if (componentContext.owner != null) {
                // -2147483647 is the totalBadgeCount update in ArcadeNavBarState.applyStateUpdate,
                // and Integer.MIN_VALUE below is the isBadgeClicked update.
                componentContext.updateStateLazy(new StateUpdate(-2147483647, newBadgeCount));
            }
            Boolean badgeClicked = false;
            if (componentContext.owner != null) {
                componentContext.updateStateLazy(new StateUpdate(Integer.MIN_VALUE, badgeClicked));
            }
        }
        GameIconComponent gameIconComponent = new GameIconComponent();
        Component component2 = componentContext.owner;
        if (component2 != null) {
            gameIconComponent.parentKey = component2.key;
        }
        // Icon taps reach the game-icon case of dispatchOnEvent, with this context as params[0].
        EventHandler createEventHandler = ComponentUtils.createEventHandler(componentContext, -42760930, new Object[]{componentContext});
        CommonProps builderFor = Component.builderFor(gameIconComponent);
        builderFor.setClickHandler(createEventHandler);
        gameIconComponent.drawableFactory = drawableFactory;
        gameIconComponent.isCompact = z;
        // A null key type throws during layout. The key game_icon_transition_key is the one the
        // collapse transition of update 1 animates.
        Integer num2 = VisibilityState2.TRANSITION_KEY_TYPE;
        if (num2 != null) {
            builderFor.setTransitionKeyType(num2);
            builderFor.setTransitionKey("game_icon_transition_key", gameIconComponent.parentKey);
        } else {
            throw new IllegalArgumentException("TransitionKeyType must not be null");
        }
        // Falls back to Transition.defaultKeyType if the builder still reports no key type, and
        // throws if that is null too.
        if (builderFor.getTransitionKeyType() == null) {
            num2 = Transition.defaultKeyType;
            if (num2 == null) {
                throw new IllegalArgumentException("TransitionKeyType must not be null");
            }
            builderFor.setTransitionKeyType(num2);
        }
        layoutBuilder.addChildNode(gameIconComponent);
        // The spacer appears only while the badge is unclicked and the count read at the start of
        // layout is positive. For example, num 0 hides it even with offset 5, because the lazily
        // stored sum is not read in this pass.
        if (!bool.booleanValue() && num.intValue() > 0) {
            ComponentBuilderCBuilderShape0_0S0300000 create = BadgeSpacerBuilder.create(componentContext);
            create.A28(8.0f, 11);
            create.A29(2131099682, 13);
            create.A29(2131099709, 3);
            create.A28(1.0f, 0);
            create.A1R(YogaPositionType.A01);
            create.A1H(YogaEdge.RIGHT, 10.0f);
            create.A1H(YogaEdge.TOP, 10.0f);
            layoutBuilder.addChildNode(create.A1f());
        }
    }

    /**
     * Copies all four fields, including any pending transition, from the previous state container
     * into the new one.
     */
    public final void copyState(StateContainer stateContainer, StateContainer stateContainer2) {
        ArcadeNavBarState arcadeNavBarState = (ArcadeNavBarState) stateContainer;
        ArcadeNavBarState arcadeNavBarState2 = (ArcadeNavBarState) stateContainer2;
        arcadeNavBarState2.isBadgeClicked = arcadeNavBarState.isBadgeClicked;
        arcadeNavBarState2.isGameIconClicked = arcadeNavBarState.isGameIconClicked;
        arcadeNavBarState2.totalBadgeCount = arcadeNavBarState.totalBadgeCount;
        arcadeNavBarState2._transition = arcadeNavBarState._transition;
    }

    public final StateContainer getState() {
        return this.state;
    }

    /**
     * Seeds initial state. isGameIconClicked is the negation of isGameIconHidden, so with the icon
     * not hidden the bar starts expanded into Continue and Quit. isBadgeClicked starts false and
     * totalBadgeCount starts at 0.
     */
    public final void populateState(ComponentContext componentContext) {
        StateHolder5 stateHolder = new StateHolderImpl();
        StateHolder5 stateHolder2 = new StateHolderImpl();
        StateHolder5 stateHolder3 = new StateHolderImpl();
        stateHolder.setValue(Boolean.valueOf(!this.isGameIconHidden));
        stateHolder2.setValue(Boolean.valueOf(false));
        stateHolder3.setValue(Integer.valueOf(0));
        if (stateHolder.value != null) {
            this.state.isGameIconClicked = (Boolean) stateHolder.value;
        }
        if (stateHolder2.value != null) {
            this.state.isBadgeClicked = (Boolean) stateHolder2.value;
        }
        if (stateHolder3.value != null) {
            this.state.totalBadgeCount = (Integer) stateHolder3.value;
        }
    }

    public final boolean supportsStateSharing() {
        return true;
    }

    @Override
    public final Component onCreateLayout(ComponentContext componentContext) {
        Boolean compact = this.isCompact;
        Boolean running = this.isRunning;
        Object obj = this.gameId;
        int i = this.badgeOffset;
        String str = this.title;
        IconModel iconModel = this.gameIconSource;
        DrawableFactory drawableFactory = (DrawableFactory) ServiceLocator.resolve(0, 34075, this.componentProvider);
        ArcadeNavBarState navBarState = this.state;
        Boolean gameIconClicked = navBarState.isGameIconClicked;
        Boolean badgeClicked = navBarState.isBadgeClicked;
        Integer num = navBarState.totalBadgeCount;
        LayoutBuilder create2 = RowFactory.create(componentContext);
        // For a running game, the expanded view always uses the row with Continue before Quit and
        // ignores compact; collapsed shows the badge section.
        if (running) {
            if (gameIconClicked) {
                buildGameIconSection(create2, componentContext, drawableFactory, false);
                buildQuitSection(create2, componentContext, false);
            } else {
                buildBadgeSection(create2, componentContext, drawableFactory, compact, obj, i, badgeClicked, str, iconModel, num);
            }
        } else if (gameIconClicked) {
            boolean z = compact;
            // Compact layout stacks the buttons in a column, quit first
            if (z) {
                // The row created above is discarded in favour of a column container.
                create2 = ContainerFactory.create(componentContext);
                buildQuitSection(create2, componentContext, z);
                buildGameIconSection(create2, componentContext, drawableFactory, z);
            } else {
                buildGameIconSection(create2, componentContext, drawableFactory, z);
                buildQuitSection(create2, componentContext, z);
            }
        } else {
            // Not running and collapsed: the same badge section as a collapsed running game.
            buildBadgeSection(create2, componentContext, drawableFactory, compact, obj, i, badgeClicked, str, iconModel, num);
        }
        return create2.build();
    }

    /**
     * Builds the Continue button: a colored rounded container whose taps reach the Continue case
     * of dispatchOnEvent. When z is true it is a column: a 120 by 120 box holding the label
     * rotated 270 degrees, followed by the icon, also rotated. Otherwise it is a 120 by 36 row
     * with the icon followed by a growing label.
     */
    private static void buildGameIconSection(LayoutBuilder layoutBuilder, ComponentContext componentContext, DrawableFactory drawableFactory, boolean z) {
        LayoutBuilder create;
        Drawable createIcon = drawableFactory.createIcon(componentContext.androidContext, ButtonStyle.PRIMARY, ButtonPlacement.FILLED, IconScale.SIZE_20);
        int resolve = ColorResolver.resolve(componentContext.androidContext, 2131099737);
        float dimension = DensityUtil.getDimension(componentContext.androidContext, 2132082754);
        if (z) {
            create = ContainerFactory.create(componentContext);
        } else {
            create = RowFactory.create(componentContext);
        }
        create.setAlignContent(YogaAlign.A03);
        create.setClickHandler(ComponentUtils.createEventHandler(componentContext, -1047175806, new Object[]{componentContext}));
        // This justification value is reused for the outer container and for both label wrappers.
        YogaJustify justify = YogaJustify.A01;
        create.setJustifyContent(justify);
        create.setBackground(BackgroundFactory.create(resolve, dimension));
        create.setPadding(YogaEdge.HORIZONTAL, 2132082696);
        create.setPadding(YogaEdge.VERTICAL, 2132082696);
        create.setTransitionKeyType(VisibilityState2.TRANSITION_KEY_TYPE);
        // The expand transition of state update 0 animates this key first in its sequence.
        create.setTransitionKey("continue_transition_key");
        if (z) {
            FlexBoxBuilder create3 = ContainerFactory.create(componentContext);
            create3.applyAlignContent(YogaAlign.A03);
            create3.applyJustify(YogaJustify.A05);
            create3.setPadding(YogaEdge.HORIZONTAL, 2132082696);
            create3.setPadding(YogaEdge.VERTICAL, 2132082696);
            create3.setHeight(120.0f);
            create3.setWidth(120.0f);
            FlexBoxBuilder create4 = ContainerFactory.create(componentContext);
            create4.setFlexGrow(1.0f);
            create4.applyAlignContent(YogaAlign.A03);
            create4.applyJustify(justify);
            create4.setRotation(270.0f);
            ComponentBuilderCBuilderShape0_0S0300000 create2 = TextComponent.create(componentContext);
            create2.A29(2131827056, 58);
            create2.A29(2131099718, 52);
            create2.A29(2132082755, 62);
            create2.A2D(SANS_SERIF_MEDIUM);
            create4.attachChildNode(create2.A21());
            create3.attachChildNode(create4.node);
            create.addChildNode(create3.node);
            FlexBoxBuilder create5 = ContainerFactory.create(componentContext);
            create5.applyAlignContent(YogaAlign.A03);
            create5.applyJustify(YogaJustify.A01);
            create5.setPadding(YogaEdge.BOTTOM, 2132082696);
            create5.setRotation(270.0f);
            ComponentBuilderCBuilderShape0_0S0100000 iconBuilder = ButtonComponentBuilder2.create(componentContext);
            iconBuilder.A1g(createIcon);
            iconBuilder.A1e(2131099736, 7);
            create5.attachChildNode((ButtonComponentBuilder2) iconBuilder.A00);
            create.addChildNode(create5.node);
        } else {
            FlexLayoutBuilder create6 = RowFactory.create(componentContext);
            create6.applyAlignContent(YogaAlign.A03);
            create6.applyJustify(YogaJustify.A05);
            create6.setPadding(YogaEdge.HORIZONTAL, 2132082696);
            create6.setWidth(120.0f);
            create6.setHeight(36.0f);
            ComponentBuilderCBuilderShape0_0S0100000 iconBuilder = ButtonComponentBuilder2.create(componentContext);
            iconBuilder.A1g(createIcon);
            iconBuilder.A1e(2131099736, 7);
            create6.attachChildNode((ButtonComponentBuilder2) iconBuilder.A00);
            FlexLayoutBuilder create7 = RowFactory.create(componentContext);
            create7.setFlexGrow(1.0f);
            create7.applyAlignContent(YogaAlign.A03);
            create7.applyJustify(justify);
            ComponentBuilderCBuilderShape0_0S0300000 textBuilder = TextComponent.create(componentContext);
            textBuilder.A29(1, 30);
            textBuilder.A29(2131827056, 58);
            textBuilder.A29(2131099718, 52);
            textBuilder.A29(2132082755, 62);
            textBuilder.A2D(SANS_SERIF_MEDIUM);
            create7.attachChildNode(textBuilder.A21());
            create6.attachChildNode(create7.node);
            create.addChildNode(create6.node);
        }
        layoutBuilder.addChildNode(create.build());
    }

    /**
     * Gives the copy its own empty state container, so the copy and the original never write to
     * the same one.
     */
    @Override
    public final Component makeShallowCopy() {
        ArcadeNavBarComponent arcadeNavBarComponent = (ArcadeNavBarComponent) super.makeShallowCopy();
        arcadeNavBarComponent.state = new ArcadeNavBarState();
        return arcadeNavBarComponent;
    }

    /**
     * Builds the Quit button: a growing 36-high row whose taps reach the Quit case of
     * dispatchOnEvent. Its key is the second part of the expand sequence. When z is true, its
     * 145-wide label is rotated 270 degrees. It also resets the parent's main-axis justification.
     */
    private static void buildQuitSection(LayoutBuilder layoutBuilder, ComponentContext componentContext, boolean z) {
        layoutBuilder.setJustifyContent(YogaJustify.A02);
        FlexLayoutBuilder create = RowFactory.create(componentContext);
        create.setFlexGrow(1.0f);
        int resolve = ColorResolver.resolve(componentContext.androidContext, 2131099682);
        float dimension = DensityUtil.getDimension(componentContext.androidContext, 2132082754);
        create.setAlignContent(YogaAlign.A03);
        create.setClickHandler(ComponentUtils.createEventHandler(componentContext, 1941584776, new Object[]{componentContext}));
        create.setJustifyContent(YogaJustify.A01);
        create.setHeight(36.0f);
        create.setBackground(BackgroundFactory.create(resolve, dimension));
        create.setPadding(YogaEdge.VERTICAL, 2132082696);
        create.setPadding(YogaEdge.HORIZONTAL, 2132082696);
        create.setTransitionKeyType(VisibilityState2.TRANSITION_KEY_TYPE);
        create.setTransitionKey("quit_transition_key");
        FlexLayoutBuilder create2 = RowFactory.create(componentContext);
        create2.applyAlignContent(YogaAlign.A03);
        create2.applyJustify(YogaJustify.A01);
        create2.setRotation(z ? 270.0f : 0.0f);
        create2.setWidth(145.0f);
        ComponentBuilderCBuilderShape0_0S0300000 create3 = TextComponent.create(componentContext);
        create3.A29(2131827059, 58);
        create3.A29(2131099718, 52);
        create3.A29(2132082755, 62);
        create3.A2D(SANS_SERIF_MEDIUM);
        create2.attachChildNode(create3.A21());
        create.addChildNode(create2.node);
        layoutBuilder.addChildNode(create.build());
    }

    /**
     * The name given to super is the one that appears in the state update tags. The service
     * snapshot comes from the Android context. state starts as an empty container that
     * populateState fills.
     */
    public ArcadeNavBarComponent(Context context) {
        super("InstantGameArcadeNavBarComponent");
        ServiceLocator instance = ServiceLocator.get(context);
        this.componentProvider = new ScopeSnapshot(3, instance);
        this.state = new ArcadeNavBarState();
    }
}
