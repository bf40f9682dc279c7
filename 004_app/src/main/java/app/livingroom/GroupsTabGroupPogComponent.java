/*
 * Builds a Litho pog for one group: the group image with an optional corner badge and an optional
 * badge spacer, a width-limited name label and an optional spacer, all wrapped in a rounded,
 * clickable action container. onCreateLayout works out showBadge from the click state, eligibility
 * and three gatekeeper checks, then bakes that flag into the click and visibility handlers so that
 * dispatchOnEvent acts on the same value that drew the layout. dispatchOnEvent routes by handler
 * id: visibility logs one impression and builds a navigation intent, click records the click and
 * opens the group, and long press shows a bottom sheet of actions. State is an AtomicBoolean for
 * the impression and a Boolean for the click; initState sets both to false and transferState
 * carries them to the next instance.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.enums.GraphQLSubscribeStatus;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.facebook.yoga.YogaPositionType;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.atomic.AtomicBoolean;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.ErrorEvent;

public final class GroupsTabGroupPogComponent extends Component {
    /**
     * Passed to the image and label builders so that their loads are tagged with this spec's name.
     */
    public static final CallerContext callerContext = CallerContext.A0A("GroupsTabGroupPogComponentSpec");
    @Comparable(type = 3) public int width;
    @Comparable(type = 3) public int height;
    @Comparable(type = 13) public GSTModelShape1S0000000 groupModel;
    @Comparable(type = 3) public int count;
    @Comparable(type = 3) public int position;
    @Comparable(type = 13) public BucketsConnection pogModel;
    @Comparable(type = 13) public HeaderListener pogState;
    @Comparable(type = 13) public Integer tabId;
    @Comparable(type = 13) public String pogTag;
    /**
     * Built in the constructor with eight slots, and read by every service lookup below; the
     * lookups on this scope use slots 0 through 7.
     */
    public ScopeSnapshot scope;
    /**
     * Holds hasBeenClicked and hasLoggedImpression; compared with type 14, unlike the props above.
     */
    @Comparable(type = 14) public GroupsTabGroupPogState state;

    public GroupsTabGroupPogComponent(Context context) {
        super("GroupsTabGroupPogComponent");
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        // The snapshot has to exist before onCreateLayout or any handler runs, because those
        // methods get all their services from it.
        this.scope = new ScopeSnapshot(8, serviceLocator);
        this.state = new GroupsTabGroupPogState();
    }

    /**
     * Picks one of two string resources by showBadge and formats the group's key-310 string into
     * it, which is the same value used as the label text. For example, showBadge false selects
     * 2131826602 with that name as its only argument.
     */
    private static String getDescription(ComponentContext context, boolean showBadge, GSTModelShape1S0000000 group) {
        Resources resources = context.getResources();
        Object[] formatArgs = new Object[1];
        formatArgs[0] = group.A8i(310);
        return resources.getString(showBadge ? 2131826601 : 2131826602, formatArgs);
    }

    /**
     * Returns the action container that wraps the pog, or null when PogLayout.isVisible rejects
     * the group.
     */
    @Override
    public final Component onCreateLayout(ComponentContext componentContext) {
        GSTModelShape1S0000000 group = this.groupModel;
        int width = this.width;
        int height = this.height;
        ScopeSnapshot scopeSnapshot = this.scope;
        FeatureGate9 pogConfig = (FeatureGate9) ServiceLocator.getService(5, 8801, scopeSnapshot);
        PogHelper pogHelper = (PogHelper) ServiceLocator.getService(6, 8798, scopeSnapshot);
        DrawableFactory drawableFactory = (DrawableFactory) ServiceLocator.getService(0, 34075, scopeSnapshot);
        // Reads the committed state, so after a click's state update takes effect this is true and
        // showBadge drops to false on the next layout.
        Boolean hasBeenClicked = this.state.hasBeenClicked;
        if (PogLayout.isVisible(group)) {
            boolean showBadge;
            // All three gatekeeper reads go through pogConfig's injector, and each is read only
            // when the pog has not been clicked and pogHelper accepts the group.
            if (!hasBeenClicked.booleanValue() && pogHelper.isEligible(group)) {
                // The badge needs the first gate on and the other two off
                showBadge = ((GatekeeperStore) ServiceLocator.getService(0, 41425, pogConfig.injector)).isEnabled(282518654682625L)
                        && !((GatekeeperStore) ServiceLocator.getService(0, 41425, pogConfig.injector)).isEnabled(282518654748162L)
                        && !((GatekeeperStore) ServiceLocator.getService(0, 41425, pogConfig.injector)).isEnabled(282518654813699L);
            } else {
                showBadge = false;
            }
            // The image container holds the pog image first, then the corner badge, then the badge
            // spacer; children are attached in that order.
            LayoutBuilder pogImage = Container.create(componentContext);
            pogImage.applyJustify(YogaJustify.A01);
            pogImage.applyAlignContent(YogaAlign.A03);
            // The image is sized with the component's width and height props, and the label below
            // reuses the same width.
            pogImage.attachChild(PogLayout.build(componentContext, UriParser.parse(PogHelper.getUrl(group)), width, height, callerContext));
            Component cornerBadge = null;
            // The key-110 flag also picks the mute button label in the long-press sheet, so the
            // badge and that label change together.
            if (group.A8j(110)) {
                GradientDrawable gradientDrawable = new GradientDrawable();
                // A 12dp radius on the 24dp box set below rounds it fully, and shape 0 is
                // GradientDrawable.RECTANGLE.
                gradientDrawable.setCornerRadius(DensityUtil.dpToPx(componentContext.mContext, 12.0f));
                gradientDrawable.setShape(0);
                gradientDrawable.setColor(componentContext.getColor(2131099776));
                ComponentBuilderCBuilderShape0_0S0100000 iconBuilder = ButtonComponentBuilder2.create(componentContext);
                iconBuilder.A1e(2131099846, 7);
                iconBuilder.A1g(drawableFactory.create(componentContext.mContext, ButtonStyle.BADGE, ButtonPlacement.FILLED, IconScale.SIZE_12));
                iconBuilder.A05(componentContext.getString(2131826594));
                ButtonComponentBuilder2 icon = (ButtonComponentBuilder2) iconBuilder.A00;
                LayoutBuilder badgeBox = Container.create(componentContext);
                badgeBox.setWidth(24.0f);
                badgeBox.setHeight(24.0f);
                badgeBox.applyJustify(YogaJustify.A01);
                badgeBox.applyAlignContent(YogaAlign.A03);
                // Offset 4dp from the top and start edges of the image container, so the badge
                // sits over the image's top-start corner.
                badgeBox.setPositionType(YogaPositionType.A01);
                badgeBox.position(YogaEdge.TOP, 4.0f);
                badgeBox.position(YogaEdge.START, 4.0f);
                badgeBox.setBackground(gradientDrawable);
                badgeBox.attachChildNode(icon);
                cornerBadge = badgeBox.node;
            }
            // cornerBadge is still null here when the key-110 flag is off, and it is passed on as
            // null.
            pogImage.attachChildNode(cornerBadge);
            BadgeSpacerBuilder badgeSpacer = null;
            // Built only when showBadge is true; otherwise the spacer stays null and is passed as
            // null at the attach below.
            if (showBadge) {
                ComponentBuilderCBuilderShape0_0S0300000 spacerBuilder = BadgeSpacerBuilder.create(componentContext);
                spacerBuilder.focusable(false);
                spacerBuilder.enabled(false);
                spacerBuilder.A29(2130969506, 9);
                spacerBuilder.A28(11.0f, 11);
                int ringColor = ColorResolver.resolve(componentContext.mContext, ColorToken.SURFACE_BACKGROUND_FIX_ME);
                ((BadgeSpacerBuilder) spacerBuilder.A02).color = ringColor;
                spacerBuilder.A28(1.5f, 0);
                spacerBuilder.A1R(YogaPositionType.A01);
                // Negative 5.5 offsets on the end and top edges push the spacer partly outside the
                // image's top-end corner.
                spacerBuilder.A1H(YogaEdge.END, -5.5f);
                spacerBuilder.A1H(YogaEdge.TOP, -5.5f);
                badgeSpacer = spacerBuilder.A1f();
            }
            // The spacer is attached after the corner badge, so it comes later in the image
            // container's child order.
            pogImage.attachChildNode(badgeSpacer);
            BackgroundComponentBuilder actionBuilder = ActionComponentFactory.create(componentContext);
            LayoutBuilder pogButton = Container.create(componentContext);
            actionBuilder.content = pogButton;
            Boolean showBadgeValue = Boolean.valueOf(showBadge);
            // The handler id -1351902487 is what dispatchOnEvent matches for a click, and args[1]
            // carries this layout's showBadge value.
            actionBuilder.clickHandler = ComponentUtils.createHandler(componentContext, -1351902487, new Object[]{componentContext, showBadgeValue});
            // The same description is set again on pogButton below, so the action wrapper and the
            // inner container both carry it.
            actionBuilder.contentDescription = getDescription(componentContext, showBadge, group);
            ShapeBackgroundBuilder shapeBackground = ThemeProvider.create(componentContext).withShape(ShapeType.RECTANGLE);
            shapeBackground.cornerRadius(8);
            actionBuilder = actionBuilder.background(shapeBackground);
            // The handlers, children and description are added to pogButton after it is assigned
            // as actionBuilder.content, so the builder must hold the same container object rather
            // than a copy.
            if (pogButton != null) {
                // The long-press handler is attached only when the config allows it; without it,
                // the 71235917 branch in dispatchOnEvent is never reached from this layout.
                if (pogConfig.isLongPressEnabled()) {
                    pogButton.longClickHandler(ComponentUtils.createHandler(componentContext, 71235917, new Object[]{componentContext}));
                }
                pogButton.attachChild(pogImage);
                LayoutBuilder labelBox = Container.create(componentContext);
                TextComponentBuilder textBuilder = new TextComponentBuilder(componentContext);
                String name = group.A8i(310);
                // TextUtils.isEmpty is true for null as well as "", so a missing name shows as
                // empty text.
                TextComponentBuilder label = textBuilder.setText(TextUtils.isEmpty(name) ? "" : name);
                label.textStyle = TextStyleLevel.LEVEL_4;
                label.widthPx(width);
                TextColorBuilder textColor = new TextColorBuilder();
                textColor.color = ColorToken.PRIMARY_TEXT;
                label.textColor(textColor);
                label.marginDip(YogaEdge.TOP, 8.0f);
                labelBox.attachChildNode(label.build(callerContext));
                ItemSpacerComponent itemSpacer;
                // The spacer needs both the key-179 flag and the decoration config; either one
                // being off leaves itemSpacer null.
                if (group.A8j(179) && pogConfig.isDecorationEnabled()) {
                    itemSpacer = new ItemSpacerComponent();
                    Component componentScope = componentContext.componentScope;
                    // ownerGlobalKey is set only when the context has a component scope; otherwise
                    // it is left unset.
                    if (componentScope != null) {
                        ((Component) itemSpacer).ownerGlobalKey = componentScope.globalKey;
                    }
                    itemSpacer.width = width;
                } else {
                    itemSpacer = null;
                }
                labelBox.attachChildNode(itemSpacer);
                pogButton.attachChildNode(labelBox.node);
                // The visibility handler gets the same context and showBadge arguments as the
                // click handler, so impression and navigation logs match what was drawn.
                pogButton.setVisibleHandler(ComponentUtils.createHandler(componentContext, -1132621385, new Object[]{componentContext, showBadgeValue}));
                pogButton.setContentDescription(getDescription(componentContext, showBadge, group));
                return actionBuilder.build();
            }
        }
        // Returns null when the group is not visible.
        return null;
    }

    /**
     * Creates both state values as false: the impression flag as a mutable AtomicBoolean, and the
     * click flag as an immutable Boolean that is replaced on update.
     */
    public final void initState(ComponentContext context) {
        StateHolder5 loggedImpression = new StateHolderImpl();
        StateHolder5 clicked = new StateHolderImpl();
        loggedImpression.set(new AtomicBoolean(false));
        clicked.set(Boolean.valueOf(false));
        Object value = loggedImpression.value;
        // Each value is copied into state only if its holder returned non-null, which the set
        // calls just above make sure of.
        if (value != null) {
            this.state.hasLoggedImpression = (AtomicBoolean) value;
        }
        value = clicked.value;
        if (value != null) {
            this.state.hasBeenClicked = (Boolean) value;
        }
    }

    /**
     * The AtomicBoolean reference is shared, not copied, so an impression marked on the old
     * instance stays marked on the new one.
     */
    public final void transferState(StateContainer stateContainer, StateContainer stateContainer2) {
        GroupsTabGroupPogState previousState = (GroupsTabGroupPogState) stateContainer;
        GroupsTabGroupPogState nextState = (GroupsTabGroupPogState) stateContainer2;
        nextState.hasBeenClicked = previousState.hasBeenClicked;
        nextState.hasLoggedImpression = previousState.hasLoggedImpression;
    }

    public final boolean supportsStateUpdate() {
        return true;
    }

    @Override
    public final Component makeShallowCopy() {
        GroupsTabGroupPogComponent groupsTabGroupPogComponent = (GroupsTabGroupPogComponent) super.makeShallowCopy();
        // A fresh state container keeps the copy from sharing the source's state object; its
        // fields are filled later through initState or transferState.
        groupsTabGroupPogComponent.state = new GroupsTabGroupPogState();
        return groupsTabGroupPogComponent;
    }

    public final StateContainer getStateContainer() {
        return this.state;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object obj) {
        // Handler ids line up with the ones created in onCreateLayout: -1132621385 for visibility,
        // -1351902487 for click, 71235917 for long press, and -1048037474 for errors.
        int id = eventHandler.id;
        if (id != -1132621385) {
            if (id != -1351902487) {
                if (id != -1048037474) {
                    // Only this branch returns a value, true, and it does so even when groupId is
                    // null and no sheet is shown.
                    if (id == 71235917) {
                        // Long press: log it and show the group's action sheet
                        ComponentContext componentContext = (ComponentContext) eventHandler.args[0];
                        GroupsTabGroupPogComponent component = (GroupsTabGroupPogComponent) (Object) eventHandler.holder;
                        GSTModelShape1S0000000 group = component.groupModel;
                        BucketsConnection bucketsConnection = component.pogModel;
                        int count = component.count;
                        int position = component.position;
                        HeaderListener headerListener = component.pogState;
                        ScopeSnapshot scopeSnapshot = this.scope;
                        FeedLogger feedLogger = (FeedLogger) ServiceLocator.getService(4, 8799, scopeSnapshot);
                        PogSubscriber pogSubscriber = (PogSubscriber) ServiceLocator.getService(7, 8802, scopeSnapshot);
                        String groupId = group.A8i(231);
                        // Without a key-231 id nothing is logged or shown, but the press still
                        // counts as handled.
                        if (groupId != null) {
                            feedLogger.logLongPress(groupId, position, "pog_long_press");
                            Context context = componentContext.mContext;
                            ImmutableList.Builder builder = ImmutableList.builder();
                            // The sheet always has a mute button and a subscribe toggle, with an
                            // info button between them only when its gatekeeper is on.
                            String muteLabel = context.getString(group.A8j(110) ? 2131826519 : 2131826518);
                            builder.add(DialogButtonFactory.create(muteLabel, new PogMuteAction(pogSubscriber, group, position, context, headerListener, count)).build());
                            if (((GatekeeperStore) ServiceLocator.getService(0, 41425, pogSubscriber.injector)).isEnabled(282518656189970L)) {
                                builder.add(DialogButtonFactory.create(context.getString(2131826576), new PogInfoAction((GroupNavigator) ServiceLocator.getService(1, 8843, scopeSnapshot), groupId)).build());
                            }
                            // The subscribe label depends on whether the group's status equals
                            // GraphQLSubscribeStatus.A03, and the toggle action gets the group and
                            // position to act on.
                            String subscribeLabel = GraphQLSubscribeStatus.A03.equals(group.A5t()) ? context.getString(2131826578) : context.getString(2131826574);
                            builder.add(DialogButtonFactory.create(subscribeLabel, new PogToggleSubscribeAction(pogSubscriber, group, position, context)).build());
                            BottomSheetBuilder dialogBuilder = BottomSheetFactory.create(context, builder.build());
                            String title = group.A8i(310);
                            // The sheet gets a title only when the group has a non-null key-310
                            // string.
                            if (title != null) {
                                dialogBuilder.title = DialogTitleBuilder.create(title).build();
                            }
                            dialogBuilder.build().show(true);
                        }
                        return Boolean.valueOf(true);
                    }
                } else {
                    // Error events are handed to ComponentUtils.handleClick with this handler's
                    // context, and the method then falls through to return null.
                    ComponentUtils.handleClick((ComponentContext) eventHandler.args[0], (ErrorEvent) obj);
                }
            } else {
                // Marks the pog as clicked before updating the subscription
                Object[] args = eventHandler.args;
                ComponentContext context = (ComponentContext) args[0];
                // showBadge comes from the handler args captured at layout time, not from the
                // current state.
                boolean showBadge = ((Boolean) args[1]).booleanValue();
                GroupsTabGroupPogComponent component = (GroupsTabGroupPogComponent) (Object) eventHandler.holder;
                GSTModelShape1S0000000 group = component.groupModel;
                int position = component.position;
                String pogTag = component.pogTag;
                Integer tabId = component.tabId;
                ScopeSnapshot scopeSnapshot = this.scope;
                PogHelper pogHelper = (PogHelper) ServiceLocator.getService(6, 8798, scopeSnapshot);
                PogActions pogActions = (PogActions) ServiceLocator.getService(3, 8795, scopeSnapshot);
                PogDataSource pogDataSource = (PogDataSource) ServiceLocator.getService(2, 8794, scopeSnapshot);
                // The state update named updateHasBeenClicked is queued only when the context has
                // a component scope; the group is opened in either case.
                if (context.componentScope != null) {
                    context.updateState(new StateUpdate(0), "updateState:GroupsTabGroupPogComponent.updateHasBeenClicked");
                }
                // The open request gets the same showBadge value, so it matches the badge the user
                // saw before the click cleared it.
                pogHelper.openGroup(context, showBadge, group, position, pogTag, tabId,
                        pogActions.buildOpenRequest(group.A8i(231), PogUtils.getType(tabId), pogDataSource.getSource(), pogDataSource.getSurface(), position, showBadge));
            }
        } else {
            // Logs the impression once, then opens the group
            boolean showBadge = ((Boolean) eventHandler.args[1]).booleanValue();
            GroupsTabGroupPogComponent component = (GroupsTabGroupPogComponent) (Object) eventHandler.holder;
            GSTModelShape1S0000000 group = component.groupModel;
            int position = component.position;
            int count = component.count;
            Integer tabId = component.tabId;
            ScopeSnapshot scopeSnapshot = this.scope;
            FeedLogger feedLogger = (FeedLogger) ServiceLocator.getService(4, 8799, scopeSnapshot);
            PogActions pogActions = (PogActions) ServiceLocator.getService(3, 8795, scopeSnapshot);
            PogDataSource pogDataSource = (PogDataSource) ServiceLocator.getService(2, 8794, scopeSnapshot);
            GroupNavigator groupNavigator = (GroupNavigator) ServiceLocator.getService(1, 8843, scopeSnapshot);
            // This AtomicBoolean is the state object carried along by transferState, so the check
            // below holds across re-renders.
            AtomicBoolean hasLoggedImpression = component.state.hasLoggedImpression;
            // With count 10 and position 3, the first visible event logs an impression for
            // position 3 of 10, and later visible events skip the log.
            if (!hasLoggedImpression.get()) {
                feedLogger.logImpression(group.A8i(231), position, count);
                hasLoggedImpression.set(true);
            }
            String groupId = group.A8i(231);
            // The result of checkNavigation is passed as the fourth argument of createIntent.
            boolean checkNavigation = pogActions.checkNavigation(groupId, PogUtils.getType(tabId), pogDataSource.getSource(), pogDataSource.getSurface(), position, showBadge);
            // The intent is given extras for the group id, name, pog state and tab id, then handed
            // to logNavigation with VisibilityState.VISIBLE.
            Intent intent = groupNavigator.createIntent(groupId, PogUtils.getType(tabId), false, checkNavigation, 1, position);
            intent.putExtras(PogHelper.buildExtras(groupId, group.A8i(310), PogHelper.getState(showBadge, group), tabId));
            pogActions.logNavigation(groupId, PogUtils.getType(tabId), showBadge, pogDataSource.getSource(), pogDataSource.getSurface(), position, intent, VisibilityState.VISIBLE);
        }
        // Reached after the error, click and visibility branches, and by ids that match none of
        // them.
        return null;
    }
}
