/*
 * Renders a two-option poll card as a Litho component and handles its events.
 * createComponentLayout hands the poll data, surface and controller to buildComponent, along with
 * the option id kept in the PollSelectionState. buildComponent draws an even 50/50 row until an
 * option is chosen and weighted percentage bars after. Clicking an option queues a state update
 * with its id, writes it into the shared poll data, logs the vote for known surfaces and sends a
 * vote mutation through the controller's fragment services. Card clicks and visibility events only
 * log.
 */
package app.livingroom;

import com.google.common.util.concurrent.Futures;
import com.facebook.litho.ResourceResolver;

import com.facebook.litho.ErrorEvent;

import android.content.Context;
import android.text.Layout;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.feedplugins.games.interactivepoll.InstantGamesInteractivePollData;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;

import java.util.concurrent.Executor;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.CommonProps;

public final class InteractivePollCardComponent extends Component {
    /**
     * Shared CallerContext passed when the subtitle text component is built.
     */
    public static final CallerContext callerContext = CallerContext.A0A("InstantGamesInteractivePollCardComponentSpec");
    @Comparable(type = 13)
    public InstantGamesInteractivePollData pollData;
    @Comparable(type = 13)
    public StartScreenHolder pollController;
    @Comparable(type = 13)
    public String surface;
    /**
     * Scope from which the poll logger is resolved in the card click, option click and visibility
     * branches of dispatchOnEvent.
     */
    public ScopeSnapshot loggerLazy;
    @Comparable(type = 14)
    private PollSelectionState stateHolder;

    public InteractivePollCardComponent(Context context) {
        super("InstantGamesInteractivePollCardComponent");
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        this.loggerLazy = new ScopeSnapshot(2, serviceLocator);
        this.stateHolder = new PollSelectionState();
    }

    /**
     * Share of i in i2 as a whole percent, rounded up when z is true and down otherwise. For
     * example, 7 of 8 is 87.5, giving 88 rounded up or 87 rounded down. When both are 0, 0.0/0.0
     * is NaN, and the int cast returns 0.
     */
    private static int percent(int i, int i2, boolean z) {
        double d = (double) i;
        d *= 100.0d;
        double d2 = (double) i2;
        d /= d2;
        return (int) (z ? Math.ceil(d) : Math.floor(d));
    }

    /**
     * Builds the card: a clickable, clipped column holding the title row, the option row inside a
     * rounded, padded background, and the subtitle row. z chooses the offset edge. str is the
     * surface carried into the click and visibility handlers. str2 is the chosen option id that
     * decides which option row is drawn.
     */
    private static Component buildComponent(ComponentContext componentContext, InstantGamesInteractivePollData instantGamesInteractivePollData, boolean z, String str, StartScreenHolder startScreenHolder, String str2) {
        BackgroundComponent backgroundComponent = new BackgroundComponent();
        ResourceResolver resources = componentContext.resources;
        Component scope = componentContext.mComponent;
        if (scope != null) {
            ((Component) backgroundComponent).ownerGlobalKey = scope.globalKey;
        }
        backgroundComponent.alpha = 0;
        backgroundComponent.strokeWidthDip = 0;
        backgroundComponent.cornerRadius = resources.dpToPx(6.0f);
        YogaEdge yogaEdge = YogaEdge.HORIZONTAL;
        int horizontalPadding = resources.dpToPx(12.0f);
        CommonProps commonProps = Component.getCommonProps(backgroundComponent);
        commonProps.paddingPx(yogaEdge, horizontalPadding);
        commonProps.paddingPx(YogaEdge.TOP, resources.dpToPx(12.0f));
        Component options;
        if (StringUtil.isNullOrEmpty(str2)) {
            // Nothing chosen yet: both options get an even split.
            FlexLayoutBuilder row = Row.create(componentContext);
            ((Component.Builder) row).heightDip(36.0f);
            row.justifyContent(YogaJustify.A05);
            PollOptionComponent firstOption = new PollOptionComponent(componentContext.androidContext);
            Component firstScope = componentContext.mComponent;
            if (firstScope != null) {
                ((Component) firstOption).ownerGlobalKey = firstScope.globalKey;
            }
            // Each option's click handler carries the context, poll data, surface, controller and
            // that option's id, in the order case 348565749 of dispatchOnEvent reads them back
            // from params.
            EventHandler firstClickHandler = ComponentUtils.newEventHandler(componentContext, 348565749, new Object[]{componentContext, instantGamesInteractivePollData, str, startScreenHolder, instantGamesInteractivePollData.getOptionId(0)});
            Component.getCommonProps(firstOption).clickHandler(firstClickHandler);
            firstOption.weight = 50;
            firstOption.selected = true;
            firstOption.highlighted = false;
            firstOption.isCorrect = false;
            firstOption.label = "50";
            firstOption.imageUrl = instantGamesInteractivePollData.option0Text;
            row.child(firstOption);
            ComponentBuilderCBuilderShape0_0S0300000 separator = SeparatorComponent.create(componentContext);
            separator.A29(2131099830, 14);
            ((SeparatorComponent) separator.A02).resolvedValue = ((Component.Builder) separator).resourceResolver.resolve(2132082720);
            separator.A29(1, 33);
            separator.A0G(0.0F);
            separator.A0d(4);
            row.childBuilder(separator);
            PollOptionComponent secondOption = new PollOptionComponent(componentContext.androidContext);
            Component secondScope = componentContext.mComponent;
            if (secondScope != null) {
                ((Component) secondOption).ownerGlobalKey = secondScope.globalKey;
            }
            EventHandler secondClickHandler = ComponentUtils.newEventHandler(componentContext, 348565749, new Object[]{componentContext, instantGamesInteractivePollData, str, startScreenHolder, instantGamesInteractivePollData.getOptionId(1)});
            Component.getCommonProps(secondOption).clickHandler(secondClickHandler);
            secondOption.weight = 50;
            secondOption.selected = true;
            secondOption.highlighted = false;
            secondOption.isCorrect = false;
            secondOption.label = "50";
            secondOption.imageUrl = instantGamesInteractivePollData.option1Text;
            row.child(secondOption);
            if (row != null) {
                options = ((Component.Builder) row).build();
            } else {
                options = null;
            }
        } else {
            // The own vote is matched case-insensitively, so the chosen option adds one to its own
            // count; the selected flag further down uses an exact match instead.
            boolean equalsIgnoreCase = str2.equalsIgnoreCase(instantGamesInteractivePollData.getOptionId(0));
            int firstOwnVote = 0;
            if (equalsIgnoreCase) {
                firstOwnVote = 1;
            }
            boolean equalsIgnoreCase2 = str2.equalsIgnoreCase(instantGamesInteractivePollData.getOptionId(1));
            int secondOwnVote = 0;
            if (equalsIgnoreCase2) {
                secondOwnVote = 1;
            }
            // When state is 1, the chosen option adds nothing to the counts, and both percentages
            // round down.
            if (instantGamesInteractivePollData.state == 1) {
                secondOwnVote = 0;
                firstOwnVote = 0;
            }
            // The total includes the own vote: counts 6 and 1 with the first option chosen give
            // 6+1+1 = 8, so the first share is 7/8 = 87.5 and the second 1/8 = 12.5.
            int voteCount = instantGamesInteractivePollData.getVoteCount(0) + instantGamesInteractivePollData.getVoteCount(1) + firstOwnVote + secondOwnVote;
            FlexLayoutBuilder row = Row.create(componentContext);
            ((Component.Builder) row).heightDip(36.0f);
            row.justifyContent(YogaJustify.A05);
            PollOptionComponent firstOption = new PollOptionComponent(componentContext.androidContext);
            Component firstScope = componentContext.mComponent;
            if (firstScope != null) {
                ((Component) firstOption).ownerGlobalKey = firstScope.globalKey;
            }
            firstOption.selected = str2.equals(instantGamesInteractivePollData.getOptionId(0));
            firstOption.highlighted = true;
            int firstCount = instantGamesInteractivePollData.getVoteCount(0) + firstOwnVote;
            int firstWeight = 20;
            // Only the option holding the own vote rounds up, so the example above yields 88 and
            // 12. The first is then drawn with weight 80 and the second with weight 20.
            int firstPercent = percent(firstCount, voteCount, firstOwnVote == 1);
            // Shares up to 20 or above 80 are shown as 20 / 80, except 0 and 100.
            if (firstPercent <= 0 || firstPercent > 20) {
                if (80 < firstPercent) {
                    firstWeight = 80;
                    if (firstPercent >= 100) {
                        firstWeight = firstPercent;
                    }
                } else {
                    firstWeight = firstPercent;
                }
            }
            firstOption.weight = firstWeight;
            // An option is marked correct only when correctOptionId is non-null and equals that
            // option's id exactly.
            String firstCorrectId = instantGamesInteractivePollData.correctOptionId;
            boolean firstIsCorrect;
            if (firstCorrectId != null) {
                firstIsCorrect = firstCorrectId.equals(instantGamesInteractivePollData.getOptionId(0));
            } else {
                firstIsCorrect = false;
            }
            firstOption.isCorrect = firstIsCorrect;
            // The label shows the unclamped percentage, while the weight set above is clamped.
            firstOption.label = String.valueOf(percent(instantGamesInteractivePollData.getVoteCount(0) + firstOwnVote, voteCount, firstOwnVote == 1));
            firstOption.imageUrl = instantGamesInteractivePollData.option0Text;
            row.child(firstOption);
            PollOptionComponent secondOption = new PollOptionComponent(componentContext.androidContext);
            Component secondScope = componentContext.mComponent;
            if (secondScope != null) {
                ((Component) secondOption).ownerGlobalKey = secondScope.globalKey;
            }
            secondOption.selected = str2.equals(instantGamesInteractivePollData.getOptionId(1));
            secondOption.highlighted = true;
            int secondCount = instantGamesInteractivePollData.getVoteCount(1) + secondOwnVote;
            int secondWeight = 20;
            int secondPercent = percent(secondCount, voteCount, secondOwnVote == 1);
            // Same clamping as the first option: 1 to 20 becomes 20, 81 to 99 becomes 80, and
            // anything else is kept as computed.
            if (secondPercent <= 0 || secondPercent > 20) {
                if (80 < secondPercent) {
                    secondWeight = 80;
                    if (secondPercent >= 100) {
                        secondWeight = secondPercent;
                    }
                } else {
                    secondWeight = secondPercent;
                }
            }
            secondOption.weight = secondWeight;
            String secondCorrectId = instantGamesInteractivePollData.correctOptionId;
            boolean secondIsCorrect;
            if (secondCorrectId != null) {
                secondIsCorrect = secondCorrectId.equals(instantGamesInteractivePollData.getOptionId(1));
            } else {
                secondIsCorrect = false;
            }
            secondOption.isCorrect = secondIsCorrect;
            secondOption.label = String.valueOf(percent(instantGamesInteractivePollData.getVoteCount(1) + secondOwnVote, voteCount, secondOwnVote == 1));
            secondOption.imageUrl = instantGamesInteractivePollData.option1Text;
            row.child(secondOption);
            if (row != null) {
                options = ((Component.Builder) row).build();
            } else {
                options = null;
            }
        }
        backgroundComponent.content = options;
        // The subtitle reads the poll data's own selectedOptionId, not str2. Once a correct answer
        // is known, it switches to one of two strings by whether the selection matched that
        // answer; otherwise pollData.subtitle stays.
        String subtitle = instantGamesInteractivePollData.subtitle;
        String selectedOptionId = instantGamesInteractivePollData.selectedOptionId;
        if (selectedOptionId != null) {
            String correctOptionId = instantGamesInteractivePollData.correctOptionId;
            if (correctOptionId != null && correctOptionId.equals(selectedOptionId)) {
                subtitle = componentContext.getString(2131827063);
            } else if (correctOptionId != null) {
                subtitle = componentContext.getString(2131827065);
            }
        }
        // The card's visible and click handlers carry the params that cases 1978894983 and
        // -200508950 of dispatchOnEvent read back.
        ColumnBuilder card = FlexBox.create(componentContext);
        ((Component.Builder) card).visibleHandler(ComponentUtils.newEventHandler(componentContext, 1978894983, new Object[]{componentContext, instantGamesInteractivePollData, str}));
        ((Component.Builder) card).clickHandler(ComponentUtils.newEventHandler(componentContext, -200508950, new Object[]{componentContext, instantGamesInteractivePollData, startScreenHolder}));
        ((Component.Builder) card).flexGrow(1.0f);
        ((Component.Builder) card).marginDip(YogaEdge.HORIZONTAL, 12.0f);
        ((Component.Builder) card).positionDip(z ? YogaEdge.TOP : YogaEdge.BOTTOM, z ? -16.0f : 0.0f);
        ((Component.Builder) card).flexShrink(2.0f);
        ((Component.Builder) card).clipChildren(true);
        ((Component.Builder) card).clickable(true);
        ((Component.Builder) card).background(new PollCardBackground());
        ColumnBuilder content = FlexBox.create(componentContext);
        content.justifyContent(YogaJustify.A03);
        ((Component.Builder) content).backgroundRes(2131099846);
        FlexLayoutBuilder titleRow = Row.create(componentContext);
        titleRow.alignItems(YogaAlign.A05);
        ((Component.Builder) titleRow).paddingDip(YogaEdge.HORIZONTAL, 20.0f);
        ((Component.Builder) titleRow).paddingDip(YogaEdge.TOP, 12.0f);
        ComponentBuilderCBuilderShape0_0S0300000 title = Label.create(componentContext);
        title.A2l(instantGamesInteractivePollData.title, 6);
        title.A28(15.0F, 24);
        title.A2I(Layout.Alignment.ALIGN_CENTER);
        title.A29(1, 63);
        title.A28(20.0F, 17);
        titleRow.child(title.A21());
        content.childBuilder(titleRow);
        // Children are added as title row, option background, then subtitle row, and that is their
        // order in the column.
        content.child(backgroundComponent);
        FlexLayoutBuilder subtitleRow = Row.create(componentContext);
        subtitleRow.alignItems(YogaAlign.A03);
        ((Component.Builder) subtitleRow).marginDip(YogaEdge.TOP, 7.0f);
        ((Component.Builder) subtitleRow).paddingDip(YogaEdge.BOTTOM, 10.0f);
        TextBlockBuilder2 subtitleText = TextBlock.create(componentContext).text(subtitle).textStyle(TextStyle.BODY3);
        subtitleText.alignSelf(YogaAlign.A03);
        subtitleRow.child(subtitleText.build(callerContext));
        content.childBuilder(subtitleRow);
        card.childBuilder(content);
        return card.component;
    }

    public final Component createComponentLayout(ComponentContext componentContext) {
        // Always passes false for z, so here the card is positioned 0 from its bottom edge.
        return buildComponent(componentContext, this.pollData, false, this.surface, this.pollController, this.stateHolder.selectedOptionId);
    }

    /**
     * Seeds the selection from pollData.selectedOptionId when that is non-null; a null leaves the
     * held selection as it is. pollData must already be set, or the first dereference fails.
     */
    public final void restoreSelectedOption(ComponentContext componentContext) {
        StateHolder5 stateHolderImpl = new StateHolderImpl();
        stateHolderImpl.set(this.pollData.selectedOptionId);
        Object value = stateHolderImpl.value;
        if (value != null) {
            this.stateHolder.selectedOptionId = (String) value;
        }
    }

    /**
     * Copies the selection and the transition field from the first container into the second.
     */
    public final void transferState(StateContainer stateContainer, StateContainer stateContainer2) {
        PollSelectionState pollSelectionState = (PollSelectionState) stateContainer;
        PollSelectionState pollSelectionState2 = (PollSelectionState) stateContainer2;
        pollSelectionState2.selectedOptionId = pollSelectionState.selectedOptionId;
        pollSelectionState2._transition = pollSelectionState._transition;
    }

    public final boolean shouldCache() {
        return true;
    }

    @Override
    public final Component makeShallowCopy() {
        // The copy gets its own fresh PollSelectionState, so a state update on one instance cannot
        // change the other's selection.
        InteractivePollCardComponent interactivePollCardComponent = (InteractivePollCardComponent) super.makeShallowCopy();
        interactivePollCardComponent.stateHolder = new PollSelectionState();
        return interactivePollCardComponent;
    }

    public final StateContainer getStateContainer() {
        return this.stateHolder;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object obj) {
        // Routes by handler id to the handlers built in buildComponent; every branch returns null.
        switch (eventHandler.id) {
            case -1048037474:
                ComponentUtils.handleClick((ComponentContext) eventHandler.params[0], (ErrorEvent) obj);
                return null;
            // Card click: logs POLL_CLICK with the poll id, app id and entry point.
            case -200508950: {
                InstantGamesInteractivePollData instantGamesInteractivePollData = (InstantGamesInteractivePollData) eventHandler.params[1];
                ((InteractivePollLogger) ServiceLocator.resolve(1, 9045, this.loggerLazy)).logImpression(instantGamesInteractivePollData.pollId, instantGamesInteractivePollData.appId, instantGamesInteractivePollData.entryPoint, InteractivePollEvent.POLL_CLICK);
                return null;
            }
            case 348565749: {
                Object[] params = eventHandler.params;
                ComponentContext componentContext2 = (ComponentContext) params[0];
                InstantGamesInteractivePollData instantGamesInteractivePollData2 = (InstantGamesInteractivePollData) params[1];
                String str3 = (String) params[2];
                StartScreenHolder startScreenHolder2 = (StartScreenHolder) params[3];
                String str4 = (String) params[4];
                InteractivePollLogger interactivePollLogger2 = (InteractivePollLogger) ServiceLocator.resolve(1, 9045, this.loggerLazy);
                // The state update is queued only while the context has a current component.
                if (componentContext2.mComponent != null) {
                    componentContext2.updateState(new StateUpdate(0, str4), "updateState:InstantGamesInteractivePollCardComponent.pollOptionClicked");
                }
                // Without a controller, the click only queues the local state update; nothing is
                // logged, stored or sent.
                if (startScreenHolder2 != null) {
                    // Calling equals on the clicked id means a null correctOptionId counts as a
                    // wrong vote.
                    boolean equals = str4.equals(instantGamesInteractivePollData2.correctOptionId);
                    // Vote logging depends on the surface: post and interactive_header each log
                    // their own event, and any other surface logs nothing.
                    if (str3.equals("post")) {
                        interactivePollLogger2.logVoteResult(instantGamesInteractivePollData2.pollId, InteractivePollEvent.POST_VOTE, equals);
                    } else if (str3.equals("interactive_header")) {
                        interactivePollLogger2.logVoteResult(instantGamesInteractivePollData2.pollId, InteractivePollEvent.INTERSTITIAL_VOTE, equals);
                    }
                    // Writes the choice into the shared poll data object, which the subtitle logic
                    // reads on the next layout.
                    instantGamesInteractivePollData2.selectedOptionId = str4;
                    // Builds the mutation input from pollGraphId and the clicked id. It runs with
                    // the fragment's GraphServiceClient, and its result goes to a
                    // NoOpServiceCallback on an executor from the same scope.
                    String str5 = instantGamesInteractivePollData2.pollGraphId;
                    InteractivePollVoteMutation interactivePollVoteMutation = new InteractivePollVoteMutation();
                    GQLCallInputCInputShape1S0000000 gQLCallInputCInputShape1S0000000 = new GQLCallInputCInputShape1S0000000(307);
                    gQLCallInputCInputShape1S0000000.A0G(str5, 180);
                    ((GraphQlCallInput) gQLCallInputCInputShape1S0000000).A0A("voted_option_id", str4);
                    ((GraphQLQueryBase) interactivePollVoteMutation).setVariable("input", gQLCallInputCInputShape1S0000000);
                    GraphQLRequest request = GraphQLRequestFactory.create(interactivePollVoteMutation);
                    Futures.addCallback(((GraphServiceClient) ServiceLocator.resolve(1, 27315, startScreenHolder2.fragment.scope)).execute(request), new NoOpServiceCallback(), (Executor) ServiceLocator.resolve(2, 33943, startScreenHolder2.fragment.scope));
                    return null;
                }
                break;
            }
            case 1978894983: {
                Object[] params = eventHandler.params;
                InstantGamesInteractivePollData instantGamesInteractivePollData = (InstantGamesInteractivePollData) params[1];
                String string = (String) params[2];
                InteractivePollLogger interactivePollLogger3 = (InteractivePollLogger) ServiceLocator.resolve(1, 9045, this.loggerLazy);
                // The impression is logged only for the interactive_header surface.
                if (string.equals("interactive_header")) {
                    interactivePollLogger3.logImpression(instantGamesInteractivePollData.pollId, instantGamesInteractivePollData.appId, instantGamesInteractivePollData.entryPoint, InteractivePollEvent.INTERSTITIAL_IMPRESSION);
                    return null;
                }
                break;
            }
            default:
                break;
        }
        return null;
    }
}
