/*
 * Builds a row of call-to-action buttons for a page. Each primary action gets a flexible container
 * holding a button, and the first may also get a small label under it. Each secondary action gets
 * a fixed-width icon button, and a trailing more button follows unless the view is compact. All of
 * this sits in an outer row that carries a visibility handler. onCreateLayout reads the public
 * props and a three-field pressed-button state, and takes its services from the scope snapshot
 * built in the constructor. Handlers created during layout return through dispatchOnEvent, keyed
 * by handler id, and their touch cases write pressed flags that the next layout uses to pick
 * button backgrounds.
 */
package app.livingroom;
import com.facebook.litho.HasEventDispatcher;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import com.facebook.graphql.enums.GraphQLMoviesLoggerActionTarget;
import com.facebook.graphql.enums.GraphQLPageActionType;
import com.facebook.graphql.enums.GraphQLPageLaunchpadSecondaryButtonStyle;
import com.facebook.graphql.enums.GraphQLPagesLoggerEventTargetEnum;
import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.util.BitSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.StateValue;
import com.facebook.litho.TouchEvent;
import com.facebook.litho.ErrorEvent;

public final class PagesLaunchpadComponent extends Component {
    /**
     * MenuItemProvider elements; each one becomes a CTA container in the row, and only the element
     * at index 0 can get a label; null or empty skips the primary loop entirely.
     */
    @Comparable(type = 5)
    public ImmutableList primaryActions;
    /**
     * MenuItemProvider elements rendered as icon-only buttons whose title is still passed to the
     * builder; null or empty skips them.
     */
    @Comparable(type = 5)
    public ImmutableList secondaryActions;
    /**
     * Page id passed to the visible-log, the click logs, and the handler that builds the messaging
     * query, where it is sent as a decimal string.
     */
    @Comparable(type = 3)
    public long pageId;
    /**
     * Its lowercased enum name is logged as the event's extra value; NONE suppresses the
     * layout-time visible log, and MESSAGE can suppress the primary label.
     */
    @Comparable(type = 13)
    public CtaType2 source;
    /**
     * Starting value for the outer row's height; layout adds 20 to it when the first primary
     * action gets a label, so a prop of 0 gives a height of 20 in that case.
     */
    @Comparable(type = 3)
    public int paddingTop;
    /**
     * When true, the layout skips the visible log and the more button, uses a 3 rather than 4
     * margin on primary containers, and gives non-first primary buttons the 4100 style.
     */
    @Comparable(type = 3)
    public boolean isCompact;
    /**
     * Only the SECONDARY value changes anything: it switches secondary and more buttons to the
     * gray icon and background colors; null behaves like any other value.
     */
    @Comparable(type = 13)
    public GraphQLPageLaunchpadSecondaryButtonStyle secondaryButtonStyle;
    /**
     * Called by the more button's click handler after the click is logged; a null listener just
     * skips the call.
     */
    @Comparable(type = 13)
    public View.OnClickListener clickListener;
    /**
     * Snapshot handed to every ServiceLocator.getService call made with it; the indices passed
     * alongside it in this class run from 0 to 7, matching the size 8 given at construction.
     */
    public ScopeSnapshot componentScope;
    /**
     * Holds isPrimaryButtonPressed, pressedPrimaryButtonIndex and isMoreButtonPressed; replaced
     * with a fresh container on each shallow copy.
     */
    @Comparable(type = 14)
    private PressedButtonState state;

    private PagesLaunchpadComponent(Context context) {
        super("PagesLaunchpadComponent");
        // The scope is tied to the Android context the component is created with, so services
        // resolved later come from that context's locator.
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        this.componentScope = new ScopeSnapshot(8, serviceLocator);
        this.state = new PressedButtonState();
    }

    /**
     * Creates a fresh component for every builder, so props set through one builder never leak
     * into another; the builder keeps the instance in A02, which the caller fills before building.
     */
    public static ComponentBuilderCBuilderShape0_0S0300000 create(ComponentContext componentContext) {
        ComponentBuilderCBuilderShape0_0S0300000 baseComponentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(356);
        PagesLaunchpadComponent componentToCopy = new PagesLaunchpadComponent(componentContext.androidContext);
        baseComponentBuilder.A0u(componentContext, 0, 0, componentToCopy);
        baseComponentBuilder.A02 = componentToCopy;
        ((BitSet) baseComponentBuilder.A00).clear();
        return baseComponentBuilder;
    }

    @Override
    public final Component onCreateLayout(ComponentContext componentContext) {
        // Props and the scope are copied into locals once, so the whole layout works from one
        // consistent set of values.
        ImmutableList primaryActions2 = this.primaryActions;
        ImmutableList secondaryActions2 = this.secondaryActions;
        long pageId2 = this.pageId;
        CtaType2 source2 = this.source;
        int paddingTopPx = this.paddingTop;
        boolean isCompactView = this.isCompact;
        GraphQLPageLaunchpadSecondaryButtonStyle secondaryButtonStyle2 = this.secondaryButtonStyle;
        ScopeSnapshot componentScope2 = this.componentScope;
        // Six services are resolved per layout pass: tracking, a gate store, experiment flags, a
        // config holder, and two drawable helpers, each selected by an index and id pair.
        CardTrackingHelper cardTrackingHelper = (CardTrackingHelper) ServiceLocator.getService(6, 16542, componentScope2);
        GatekeeperStore2 gatekeeperStore = (GatekeeperStore2) ServiceLocator.getService(1, 49377, componentScope2);
        ExperimentConfig3 experimentConfig = (ExperimentConfig3) ServiceLocator.getService(4, 41425, componentScope2);
        ConfigHolder6 configHolder = (ConfigHolder6) ServiceLocator.getService(7, 16398, componentScope2);
        DrawableResolver drawableResolver = (DrawableResolver) ServiceLocator.getService(2, 33698, componentScope2);
        DrawableFactory drawableResolver2 = (DrawableFactory) ServiceLocator.getService(0, 34075, componentScope2);
        // The Boolean and Integer fields are unboxed later, at the secondary-button check and the
        // more-button background, so createInitialState must have set them to non-null values
        // before layout runs.
        PressedButtonState pressedButtonState = this.state;
        Boolean isPrimaryButtonPressed = pressedButtonState.isPrimaryButtonPressed;
        Integer pressedPrimaryButtonIndex = pressedButtonState.pressedPrimaryButtonIndex;
        Boolean isMoreButtonPressed = pressedButtonState.isMoreButtonPressed;
        // Logs a VISIBLE event on every call to onCreateLayout, but only for non-compact views
        // whose source is not NONE; source must be non-null here or equals throws.
        if (!(isCompactView || source2.equals(CtaType2.NONE))) {
            String name = source2.name();
            cardTrackingHelper.tracker.logEvent(pageId2, MediaItemType.VISIBLE, GraphQLPagesLoggerEventTargetEnum.A1O,
                    Strings.isNullOrEmpty(name) ? null : name.toLowerCase(Locale.US), null, null);
        }
        FlexLayoutBuilder row = RowFactory.create(componentContext);
        row.applyAlignContent(YogaAlign.A05);
        row.setPadding(YogaEdge.ALL, 8.0f);
        row.setBackgroundColor(ColorResolver2.resolve(componentContext.androidContext, ColorToken.SURFACE_BACKGROUND_FIX_ME));
        int buttonWidth;
        // When the gate passes, the width splits the screen into six slots in dp. For example, at
        // 1080 px and density 3 that is 360 dp; minus 16 gives 344, divided by 6 gives 57.33,
        // minus 8 gives 49.33, truncated to 49, plus 1 gives 50. Otherwise the width is a fixed
        // 40.
        if (gatekeeperStore.check(1080, false)) {
            DisplayMetrics displayMetrics = componentContext.getResources().getDisplayMetrics();
            buttonWidth = (int) ((displayMetrics.widthPixels / displayMetrics.density - 16.0f) / 6.0f - 8.0f) + 1;
        } else {
            buttonWidth = 40;
        }
        // The flag is only read when the holder is enabled, so a disabled holder always yields the
        // 36 height.
        Boolean plushImprovemenetGk = configHolder.enabled ? ((ExperimentConfig3) configHolder.config).getBoolean(290082091509630L) : false;
        int buttonHeight = 36;
        if (plushImprovemenetGk) {
            buttonHeight = 40;
        }
        // Primary actions are laid out first, so they sit left of the secondary and more buttons
        // in the row.
        if (!(primaryActions2 == null || primaryActions2.isEmpty())) {
            for (int index = 0; index < primaryActions2.size(); index++) {
                MenuItemProvider menuItemProvider2 = (MenuItemProvider) primaryActions2.get(index);
                // str is the optional label text under the button; it stays null unless one of the
                // branches below finds a value.
                String str = null;
                // A PageActionMenuItem gets a label only for action types A0Z and A0j, each read
                // from a different field of its node.
                if (menuItemProvider2 instanceof PageActionMenuItem) {
                    PageActionMenuItem ctaMenuItem = (PageActionMenuItem) menuItemProvider2;
                    if (ctaMenuItem.actionType == GraphQLPageActionType.A0Z) {
                        str = GSTModelShape1S0000000.A3Q(ctaMenuItem.node, 273, 1038686799);
                    } else if (ctaMenuItem.actionType == GraphQLPageActionType.A0j) {
                        str = GSTModelShape1S0000000.A3Q(ctaMenuItem.node, 454, 1038686799);
                    }
                } else if (menuItemProvider2 instanceof PageCtaMenuItem) {
                    PageCtaMenuItem pageCtaMenuItem = (PageCtaMenuItem) menuItemProvider2;
                    // A PageCtaMenuItem takes its label from the page model's field 1364 only when
                    // that field exists and the item's flag check passes.
                    if (pageCtaMenuItem.pageModel.A8R(1364) != null && ((ExperimentConfig3) pageCtaMenuItem.ctaSource).getBoolean(290210940266497L)) {
                        str = pageCtaMenuItem.pageModel.A8R(1364).A8i(428);
                    }
                    // For a MESSAGE source the label is dropped again unless the layout's own
                    // experiment flag is on.
                    if (str != null && source2.equals(CtaType2.MESSAGE) && !experimentConfig.getBoolean(290210940200960L)) {
                        str = null;
                    }
                }
                // Only index 0 can show a label; a label found for any later item is ignored.
                boolean isAlphaCTA = str != null && index == 0;
                int ctaLabelHeight = 0;
                if (isAlphaCTA) {
                    ctaLabelHeight = 20;
                }
                // The label's space is added to the outer height. Only index 0 qualifies, so at
                // most 20 is ever added.
                paddingTopPx += ctaLabelHeight;
                String ctaTitle = null;
                // The title stays null when the action item's Optional is empty; the primary
                // button is then built with a null title.
                if (menuItemProvider2.getActionItem().getTitle(componentContext.androidContext).isPresent()) {
                    ctaTitle = menuItemProvider2.getActionItem().getTitle(componentContext.androidContext).get();
                }
                FlexBoxBuilder ctaContainerComponent = ContainerFactory.create(componentContext);
                ctaContainerComponent.setFlexGrow(1.0f);
                // One primary action takes the full width; two or more each ask for 50 percent,
                // and flexGrow 1 lets them share any leftover space.
                float widthPercent = 100.0f;
                if (primaryActions2.size() > 1) {
                    widthPercent = 50.0f;
                }
                ctaContainerComponent.setWidthPercent(widthPercent);
                // The NUX handler uses this same key as its anchor, so changing it here breaks
                // that lookup.
                ctaContainerComponent.setTestKey("pages_launchpad_component_cta_key");
                float horizontalMargin = 4.0f;
                if (isCompactView) {
                    horizontalMargin = 3.0f;
                }
                ctaContainerComponent.setMargin(YogaEdge.HORIZONTAL, horizontalMargin);
                ComponentBuilderCBuilderShape0_0S0300000 button = ButtonBuilder.create(componentContext);
                // In compact views every primary button after the first switches from style 260 to
                // 4100.
                int buttonStyle = 260;
                if (isCompactView && index != 0) {
                    buttonStyle = 4100;
                }
                button.A29(buttonStyle, 68);
                Drawable drawable;
                // A remote icon URL wins over resource icons; that drawable is tinted with color
                // -1, which Android packs as opaque white.
                if (!StringUtil.isNullOrEmpty(menuItemProvider2.getActionItem().iconUrl)) {
                    drawable = DrawableFactory.createIcon(componentContext.androidContext, menuItemProvider2.getActionItem().iconUrl, ButtonPlacement.FILLED, IconScale.SIZE_12);
                    drawable.setColorFilter(-1, PorterDuff.Mode.SRC_IN);
                } else {
                    // Without a URL the icon comes from getActionIconRes, which picks between the
                    // item's resource ids.
                    drawable = drawableResolver.resolveIcon(getActionIconRes(menuItemProvider2), -1);
                }
                ((ButtonComponent) button.A02).icon = drawable;
                button.A2l(ctaTitle, 4);
                button.A05(ctaTitle);
                button.A0H(buttonHeight);
                // The click handler receives the item in params[1]; dispatchOnEvent reads source
                // and pageId from the component and the action from there.
                button.A04(ComponentUtils.createEventHandler(componentContext, -1618492329, new Object[]{componentContext, menuItemProvider2}));
                // This handler carries the index, item and page id; dispatchOnEvent only acts on
                // it for index 0.
                button.A18(ComponentUtils.createEventHandler(componentContext, -986744959, new Object[]{componentContext, Integer.valueOf(index), menuItemProvider2, Long.valueOf(pageId2)}));
                button.A2n(false, 0);
                ctaContainerComponent.attachChildNode(button.A1q());
                TextBuilderFactory ctaLabel;
                // For a label, the text is truncated at the end to one line and given a 4 top
                // margin, matching the 20 already added to the height.
                if (!isAlphaCTA) {
                    ctaLabel = null;
                } else {
                    ComponentBuilderCBuilderShape0_0S0300000 textComponent = TextBuilderFactory.create(componentContext);
                    textComponent.A1B(YogaAlign.A03);
                    textComponent.A2l(str, 5);
                    textComponent.A0H(16.0f);
                    textComponent.A29(198, 71);
                    ((TextBuilderFactory) textComponent.A02).singleLine = true;
                    textComponent.A2J(TextUtils.TruncateAt.END, 1);
                    textComponent.A2n(false, 2);
                    textComponent.A1D(YogaEdge.TOP, 4.0f);
                    textComponent.A0L(80.0f);
                    ctaLabel = textComponent.A1v();
                }
                ctaContainerComponent.attachChildNode(ctaLabel);
                row.attachChild(ctaContainerComponent);
            }
        }
        // Secondary buttons follow the primary containers and all share the same fixed width and
        // height.
        if (!(secondaryActions2 == null || secondaryActions2.isEmpty())) {
            for (int index = 0; index < secondaryActions2.size(); index++) {
                MenuItemProvider secondaryMenuItem = (MenuItemProvider) secondaryActions2.get(index);

                // A button shows pressed only when the state flag is set and the stored index
                // equals this loop's index. The index is -1 after release or cancel, which never
                // matches.
                boolean isPrimaryButtonPressed2 = false;
                if (isPrimaryButtonPressed && pressedPrimaryButtonIndex == index) {
                    isPrimaryButtonPressed2 = true;
                }
                ComponentBuilderCBuilderShape0_0S0300000 secondaryButton = ButtonBuilder.create(componentContext);
                secondaryButton.A1D(YogaEdge.HORIZONTAL, 4.0f);
                secondaryButton.A0H(buttonHeight);
                secondaryButton.A0T(buttonWidth);
                secondaryButton.A29(260, 68);
                int iconRes = getActionIconRes(secondaryMenuItem);
                // Color -1 is the default passed to resolveIcon; only the SECONDARY style swaps it
                // for the resolved gray.
                int iconColor = -1;
                if (secondaryButtonStyle2 != null && secondaryButtonStyle2.equals(GraphQLPageLaunchpadSecondaryButtonStyle.SECONDARY)) {
                    iconColor = ColorResolver2.resolve(componentContext.androidContext, ColorToken.GRAY_30_FIX_ME);
                }
                Drawable icon = drawableResolver.resolveIcon(iconRes, iconColor);
                ((ButtonComponent) secondaryButton.A02).icon = icon;
                ColorToken backgroundColor;
                Context context;
                // Four background cases: the SECONDARY style gives gray 85 when pressed and the
                // secondary background otherwise; any other style gives blue 60 when pressed and
                // the primary background otherwise.
                if (secondaryButtonStyle2 != null && secondaryButtonStyle2.equals(GraphQLPageLaunchpadSecondaryButtonStyle.SECONDARY)) {
                    if (isPrimaryButtonPressed2) {
                        context = componentContext.androidContext;
                        backgroundColor = ColorToken.GRAY_85_FIX_ME;
                    } else {
                        context = componentContext.androidContext;
                        backgroundColor = ColorToken.SECONDARY_BUTTON_BACKGROUND_FIX_ME;
                    }
                } else if (isPrimaryButtonPressed2) {
                    context = componentContext.androidContext;
                    backgroundColor = ColorToken.BLUE_60_FIX_ME;
                } else {
                    context = componentContext.androidContext;
                    backgroundColor = ColorToken.PRIMARY_BUTTON_BACKGROUND_FIX_ME;
                }
                secondaryButton.A0p(new ButtonBackground(12.0f, ColorResolver2.resolve(context, backgroundColor)));
                // The visible text is empty, so the button shows only its icon; the title is still
                // passed in the next call.
                secondaryButton.A2l("", 4);
                secondaryButton.A05((CharSequence) secondaryMenuItem.getActionItem().getTitle(componentContext.androidContext).get());
                secondaryButton.A04(ComponentUtils.createEventHandler(componentContext, -1351902487, new Object[]{componentContext, secondaryMenuItem}));
                // The touch handler gets this loop's index, so pressing secondary button 2 stores
                // index 2, and the next layout highlights that button.
                secondaryButton.A15(ComponentUtils.createEventHandler(componentContext, 1462062090, new Object[]{componentContext, Integer.valueOf(index)}));
                row.attachChildNode(secondaryButton.A1q());
            }
        }
        // The more button appears only in non-compact views, and its pressed color applies only
        // under the SECONDARY style.
        if (!isCompactView) {
            ComponentBuilderCBuilderShape0_0S0300000 moreButton = ButtonBuilder.create(componentContext);
            moreButton.A1D(YogaEdge.HORIZONTAL, 4.0f);
            moreButton.A29(4100, 68);
            boolean moreButtonPressed = isMoreButtonPressed;
            ButtonBackground moreButtonBackground;
            // For any style other than SECONDARY, including null, the button gets a 3-wide stroke
            // in the color from resolveButtonColor, and the pressed flag is not used.
            if (secondaryButtonStyle2 == null || !secondaryButtonStyle2.equals(GraphQLPageLaunchpadSecondaryButtonStyle.SECONDARY)) {
                moreButtonBackground = new ButtonBackground(12.0f, -1);
                moreButtonBackground.setStroke(resolveButtonColor(componentContext, secondaryButtonStyle2), 3.0f);
            } else {
                Context context;
                ColorToken backgroundColor;
                if (moreButtonPressed) {
                    context = componentContext.androidContext;
                    backgroundColor = ColorToken.GRAY_85_FIX_ME;
                } else {
                    context = componentContext.androidContext;
                    backgroundColor = ColorToken.SECONDARY_BUTTON_BACKGROUND_FIX_ME;
                }
                moreButtonBackground = new ButtonBackground(12.0f, ColorResolver2.resolve(context, backgroundColor));
            }
            moreButton.A0p(moreButtonBackground);
            moreButton.A2l("", 4);
            // The icon tint uses the same color as the stroke in the non-secondary case, so icon
            // and outline match.
            Drawable moreIcon = drawableResolver.resolveIcon(2131232409, resolveButtonColor(componentContext, secondaryButtonStyle2));
            ((ButtonComponent) moreButton.A02).icon = moreIcon;
            // Click goes to handler 350888706, which logs and calls the clickListener prop. Touch
            // goes to 366689465, which tracks the pressed flag and calls performClick on release,
            // so it ends up in the click handler.
            moreButton.A04(ComponentUtils.createEventHandler(componentContext, 350888706, new Object[]{componentContext}));
            moreButton.A15(ComponentUtils.createEventHandler(componentContext, 366689465, new Object[]{componentContext}));
            moreButton.A05(componentContext.getResources().getString(2131829154));
            moreButton.A0H(buttonHeight);
            moreButton.A0T(buttonWidth);
            row.attachChildNode(moreButton.A1q());
        }
        // The outer row wraps the inner row. Its test key is the container key the NUX handler
        // sets.
        FlexLayoutBuilder component = RowFactory.create(componentContext);
        component.setTestKey("pages_launchpad_component_key");
        component.setBackgroundColor(ColorResolver2.resolve(componentContext.androidContext, ColorToken.SURFACE_BACKGROUND_FIX_ME));
        component.applyAlignContent(YogaAlign.A03);
        // The outer height is paddingTop plus any label allowance, not the inner row's natural
        // size.
        component.setHeight(paddingTopPx);
        // The visibility handler logs interested and showtimes impressions for the primary
        // actions.
        component.setVisibleHandler(ComponentUtils.createEventHandler(componentContext, 906276945, new Object[]{componentContext}));
        component.attachChild(row);
        return component.node;
    }

    /**
     * An InterestedCtaItem that is not interested always uses its default icon. Any other item
     * uses iconRes, or defaultIconRes when iconRes is 0.
     */
    private static int getActionIconRes(MenuItemProvider menuItemProvider) {
        int iconRes;
        if (menuItemProvider instanceof InterestedCtaItem && !((InterestedCtaItem) menuItemProvider).isInterested()) {
            iconRes = menuItemProvider.getActionItem().defaultIconRes;
        } else {
            MenuItem2 actionItem = menuItemProvider.getActionItem();
            iconRes = actionItem.iconRes;
            if (iconRes == 0) {
                return actionItem.defaultIconRes;
            }
        }
        return iconRes;
    }

    /**
     * Gray 30 for the SECONDARY style; the primary button background color for every other style,
     * including null.
     */
    private static int resolveButtonColor(final ComponentContext componentContext,
                                          final GraphQLPageLaunchpadSecondaryButtonStyle graphQLPageLaunchpadSecondaryButtonStyle) {
        Context androidContext;
        ColorToken colorToken;
        if (graphQLPageLaunchpadSecondaryButtonStyle != null && graphQLPageLaunchpadSecondaryButtonStyle.equals(GraphQLPageLaunchpadSecondaryButtonStyle.SECONDARY)) {
            androidContext = componentContext.androidContext;
            colorToken = ColorToken.GRAY_30_FIX_ME;
        } else {
            androidContext = componentContext.androidContext;
            colorToken = ColorToken.PRIMARY_BUTTON_BACKGROUND_FIX_ME;
        }
        return ColorResolver2.resolve(androidContext, colorToken);
    }

    /**
     * The flags start as false, false and -1, so the first layout shows no pressed buttons and the
     * index matches no loop position.
     */
    public final void createInitialState(ComponentContext componentContext) {
        StateHolder5 stateValue = new SimpleStateValue();
        StateHolder5 stateValue2 = new SimpleStateValue();
        StateHolder5 stateValue3 = new SimpleStateValue();
        Boolean notPressed = false;
        stateValue.set(notPressed);
        stateValue2.set(-1);
        stateValue3.set(notPressed);
        this.state.isPrimaryButtonPressed = (Boolean) stateValue.value;
        this.state.pressedPrimaryButtonIndex = (Integer) stateValue2.value;
        this.state.isMoreButtonPressed = (Boolean) stateValue3.value;
    }

    /**
     * Copies all three pressed fields from the old container to the new one, so a pressed
     * highlight survives the framework replacing the component.
     */
    public final void transferState(StateContainer stateContainer, StateContainer stateContainer2) {
        PressedButtonState previousState = (PressedButtonState) stateContainer;
        PressedButtonState nextState = (PressedButtonState) stateContainer2;
        nextState.isMoreButtonPressed = previousState.isMoreButtonPressed;
        nextState.isPrimaryButtonPressed = previousState.isPrimaryButtonPressed;
        nextState.pressedPrimaryButtonIndex = previousState.pressedPrimaryButtonIndex;
    }

    public final boolean hasState() {
        return true;
    }

    /**
     * Gives each copy its own state container, so pressed updates on a copy never change the
     * original's state.
     */
    @Override
    public final Component makeShallowCopy() {
        PagesLaunchpadComponent component = (PagesLaunchpadComponent) super.makeShallowCopy();
        component.state = new PressedButtonState();
        return component;
    }

    public final StateContainer getStateContainer() {
        return state;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object obj) {
        // Handlers carry their arguments in params, whose order is set where they were created in
        // onCreateLayout. Click cases return null, touch cases return whether the event was
        // consumed, and unknown ids return null.
        switch (eventHandler.id) {
            // The click handler for primary buttons. It dispatches an ActionClickEvent tagged with
            // the source and the "page_launchpad" surface, and for action type A0M it also logs a
            // SHOWTIMES_CTA click.
            case -1618492329: {
                HasEventDispatcher dispatcher = eventHandler.component;
                MenuItemProvider clickableAction = (MenuItemProvider) eventHandler.params[1];
                PagesLaunchpadComponent component = (PagesLaunchpadComponent) (Object) dispatcher;
                CtaType2 clickSource = component.source;
                long clickedPageId = component.pageId;
                MoviesLoggerHolder showtimesLogger = (MoviesLoggerHolder) ServiceLocator.getService(5, 9242, componentScope);
                ActionClickEventBuilder contextBuilder = new ActionClickEventBuilder();
                contextBuilder.setViewModel(clickSource);
                contextBuilder.surface = "page_launchpad";
                // The action runs first, so it still happens when the showtimes log event is null.
                clickableAction.dispatch(new ActionClickEvent(contextBuilder));
                Long boxedPageId = clickedPageId;
                boolean isShowtimesAction = clickableAction instanceof PageActionMenuItem
                        && ((PageActionMenuItem) clickableAction).actionType.equals(GraphQLPageActionType.A0M);
                if (isShowtimesAction) {
                    AnalyticsEventBuilder logEvent = MoviesLogger.createEvent(showtimesLogger.logger, MoviesLoggerHolder.buildParams(boxedPageId),
                            GraphQLMoviesLoggerActionTarget.SHOWTIMES_CTA, MediaItemType.CLICK);
                    if (logEvent != null) {
                        logEvent.log();
                        return null;
                    }
                }
                return null;
            }
            // The click handler for secondary buttons. It dispatches with the source only and sets
            // no surface, unlike the primary case.
            case -1351902487: {
                HasEventDispatcher dispatcher = eventHandler.component;
                MenuItemProvider clickableAction = (MenuItemProvider) eventHandler.params[1];
                CtaType2 clickSource = ((PagesLaunchpadComponent) (Object) dispatcher).source;
                ActionClickEventBuilder contextBuilder = new ActionClickEventBuilder();
                contextBuilder.setViewModel(clickSource);
                clickableAction.dispatch(new ActionClickEvent(contextBuilder));
                return null;
            }
            // Forwards the error event to dispatchClick with the context stored in params[0].
            case -1048037474:
                ComponentUtils.dispatchClick((ComponentContext) eventHandler.params[0], (ErrorEvent) obj);
                return null;
            // Runs only for the first primary button. Action type A0M shows the controller's NUX
            // anchored to this layout's test keys; action type A0p starts an async query and hands
            // the result to the messaging controller's callback.
            case -986744959: {
                Object[] params = eventHandler.params;
                ComponentContext componentContext = (ComponentContext) params[0];
                int index = (Integer) params[1];
                MenuItemProvider menuItemProvider = (MenuItemProvider) params[2];
                long visiblePageId = (Long) params[3];
                ActionRunner interstitialManager = (ActionRunner) ServiceLocator.getService(3, 27380, componentScope);
                if (index == 0 && menuItemProvider instanceof PageActionMenuItem) {
                    GraphQLPageActionType actionType = ((PageActionMenuItem) menuItemProvider).actionType;
                    if (actionType.equals(GraphQLPageActionType.A0M)) {
                        // A null controller from the runner means nothing is shown.
                        ShowtimesNuxController showtimesNuxController = interstitialManager.getController("6111", ShowtimesNuxController.class);
                        if (showtimesNuxController != null) {
                            // These keys equal the ones set on the outer row and on each primary
                            // container, which is how the NUX finds its container and anchor.
                            showtimesNuxController.containerTestKey = "pages_launchpad_component_key";
                            showtimesNuxController.anchorTestKey = "pages_launchpad_component_cta_key";
                            showtimesNuxController.nuxHelper.showNux(showtimesNuxController.interstitialId, ShowtimesNuxController.TRIGGER,
                                    InterstitialController.class, componentContext);
                            return null;
                        }
                        return null;
                    }
                    if (actionType.equals(GraphQLPageActionType.A0p)) {
                        MessagingCtaNuxController messagingCtaNuxController = interstitialManager.getController("7419", MessagingCtaNuxController.class);
                        if (messagingCtaNuxController != null) {
                            // The query sends the page id as a decimal string plus fixed default,
                            // name and qe parameters.
                            GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(672);
                            query.A0H(Long.toString(visiblePageId), 79);
                            ((GraphQlQueryString) query).setBooleanParam("param_default", false);
                            ((GraphQlQueryString) query).setStringParam("param_name", "show_bluetip_mobile");
                            ((GraphQlQueryString) query).setStringParam("qe", "whatsapp_cta_user_engagement_growth_universe");
                            GraphQLRequest request = GraphQLRequest.create(query);
                            // The callback runs on the executor taken from the controller's scope,
                            // not on the event thread, so it must not assume the UI thread.
                            FutureCallbacks.addCallback(
                                    ((GraphQLQueryExecutor) ServiceLocator.getService(2, 27315, messagingCtaNuxController.scope)).start(request),
                                    new MessagingCtaNuxQueryCallback(messagingCtaNuxController, componentContext),
                                    (ExecutorService) ServiceLocator.getService(3, 33958, messagingCtaNuxController.scope));
                            return null;
                        }
                        return null;
                    }
                }
                return null;
            }
            // Logs a click for the more button with the lowercased source name, then forwards the
            // original view to the listener prop.
            case 350888706: {
                ClickEvent clickEvent = (ClickEvent) obj;
                HasEventDispatcher dispatcher = eventHandler.component;
                View view = clickEvent.view;
                PagesLaunchpadComponent component = (PagesLaunchpadComponent) (Object) dispatcher;
                long clickedPageId = component.pageId;
                CtaType2 clickSource = component.source;
                View.OnClickListener listener = component.clickListener;
                CardTrackingHelper cardTrackingHelper = (CardTrackingHelper) ServiceLocator.getService(6, 16542, componentScope);
                String name = clickSource.name();
                cardTrackingHelper.tracker.logEvent(clickedPageId, MediaItemType.CLICK, GraphQLPagesLoggerEventTargetEnum.A0e,
                        Strings.isNullOrEmpty(name) ? null : name.toLowerCase(Locale.US), null, null);
                if (listener != null) {
                    listener.onClick(view);
                    return null;
                }
                return null;
            }
            // The more button's touch handler. Android's ACTION_DOWN (0) sets pressed, ACTION_UP
            // (1) clears it and calls performClick, and ACTION_CANCEL (3) clears it without a
            // click.
            case 366689465: {
                TouchEvent touchEvent = (TouchEvent) obj;
                ComponentContext componentContext = (ComponentContext) eventHandler.params[0];
                MotionEvent motionEvent = touchEvent.motionEvent;
                View view = touchEvent.view;
                // Returns whether the touch event was handled
                switch (motionEvent.getAction()) {
                    case 0:
                        updateIsMoreButtonPressed(componentContext, true);
                        return true;
                    case 1:
                        updateIsMoreButtonPressed(componentContext, false);
                        // Consuming the touch would stop the normal click, so performClick is
                        // called here to still reach the click handler.
                        view.performClick();
                        return true;
                    case 3:
                        updateIsMoreButtonPressed(componentContext, false);
                        return true;
                    default:
                        return false;
                }
            }
            // The visibility handler. It loops over the primary actions and logs impressions for
            // interested items and for A0M showtimes items.
            case 906276945: {
                PagesLaunchpadComponent component = (PagesLaunchpadComponent) (Object) eventHandler.component;
                long visiblePageId = component.pageId;
                ImmutableList actions = component.primaryActions;
                MoviesLoggerHolder showtimesLogger = (MoviesLoggerHolder) ServiceLocator.getService(5, 9242, componentScope);
                // A null primaryActions list is treated as empty, so the handler logs nothing.
                Iterator iterator = actions == null ? ImmutableList.of().iterator() : actions.iterator();
                while (iterator.hasNext()) {
                    MenuItemProvider menuItemProvider = (MenuItemProvider) iterator.next();
                    if (menuItemProvider instanceof InterestedCtaItem) {
                        InterestedCtaItem interestedCtaItem = (InterestedCtaItem) menuItemProvider;
                        String eventId = interestedCtaItem.eventId;
                        boolean isInterested = interestedCtaItem.isInterested();
                        Long boxedPageId = visiblePageId;
                        MoviesLoggingParamsBuilder paramsBuilder = new MoviesLoggingParamsBuilder();
                        paramsBuilder.eventId = eventId;
                        paramsBuilder.pageId = String.valueOf(boxedPageId);
                        paramsBuilder.surface = "PAGE";
                        // Each field is null-checked right after it is set, before build, on the
                        // mechanism and surface values the logger needs.
                        ParamChecks.checkNotNull("PAGE", "surface");
                        paramsBuilder.setMechanism("PAGE_INTERESTED_CTA");
                        paramsBuilder.refSurface = "PAGE";
                        ParamChecks.checkNotNull("PAGE", "refSurface");
                        paramsBuilder.refMechanism = "SURFACE";
                        ParamChecks.checkNotNull("SURFACE", "refMechanism");
                        MoviesLoggingParams loggingParams = paramsBuilder.build();
                        MoviesLogger moviesLogger = showtimesLogger.logger;
                        // The item's current interest state picks between the two impression
                        // kinds.
                        if (isInterested) {
                            moviesLogger.logInterestedImpression(loggingParams);
                        } else {
                            moviesLogger.logNotInterestedImpression(loggingParams);
                        }
                    }
                    boolean isShowtimesAction = menuItemProvider instanceof PageActionMenuItem
                            && ((PageActionMenuItem) menuItemProvider).actionType.equals(GraphQLPageActionType.A0M);
                    if (isShowtimesAction) {
                        Long boxedPageId = visiblePageId;
                        MoviesLogger moviesLogger = showtimesLogger.logger;
                        MoviesLoggingParams loggingParams = MoviesLoggerHolder.buildParams(boxedPageId);
                        // The showtimes CTA impression is logged only once per logger
                        if (!moviesLogger.showtimesImpressionLogged) {
                            AnalyticsEventBuilder logEvent = MoviesLogger.createEvent(moviesLogger, loggingParams,
                                    GraphQLMoviesLoggerActionTarget.SHOWTIMES_CTA, MediaItemType.IMPRESSION);
                            if (logEvent != null) {
                                logEvent.log();
                            }
                            moviesLogger.showtimesImpressionLogged = true;
                        }
                    }
                }
                return null;
            }
            // The secondary buttons' touch handler. On down it stores pressed with this button's
            // index; up and cancel store false with -1, and up also calls performClick so the
            // click handler runs.
            case 1462062090: {
                TouchEvent touchEvent2 = (TouchEvent) obj;
                Object[] params = eventHandler.params;
                ComponentContext componentContext = (ComponentContext) params[0];
                int index = (Integer) params[1];
                MotionEvent motionEvent2 = touchEvent2.motionEvent;
                View view2 = touchEvent2.view;
                switch (motionEvent2.getAction()) {
                    case 0:
                        updateIsPrimaryButtonPressed(componentContext, true, index);
                        return true;
                    case 1:
                        updateIsPrimaryButtonPressed(componentContext, false, -1);
                        view2.performClick();
                        return true;
                    case 3:
                        updateIsPrimaryButtonPressed(componentContext, false, -1);
                        return true;
                    default:
                        return false;
                }
            }
            default:
                return null;
        }
    }

    /**
     * Does nothing when the context has no state container, for example outside a live component
     * tree. Update id 0 carries the flag and index that the secondary loop reads.
     */
    private static void updateIsPrimaryButtonPressed(final ComponentContext componentContext,
                                                     final boolean isPrimaryButtonPressed, final int pressedPrimaryButtonIndex) {
        if (componentContext.stateContainer != null) {
            componentContext.updateState(new StateUpdate(0, isPrimaryButtonPressed, pressedPrimaryButtonIndex), "updateState:PagesLaunchpadComponent.updateIsPrimaryButtonPressed");
        }
    }

    /**
     * Update id 1 sets the more button's flag; like the primary update, it is skipped when no
     * state container is present.
     */
    private static void updateIsMoreButtonPressed(final ComponentContext componentContext, final boolean isButtonPressed) {
        if (componentContext.stateContainer != null) {
            componentContext.updateState(new StateUpdate(1, isButtonPressed), "updateState:PagesLaunchpadComponent.updateIsMoreButtonPressed");
        }
    }
}
