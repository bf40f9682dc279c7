/*
 * Litho component that renders a thin row with a message and a bordered button offering a mid-roll
 * ad break. OptInState holds shouldShowOptInContent and impressionTimestamp. recordImpression
 * initialises them, makeShallowCopy gives each copy a fresh container, and transferState carries
 * the values across. When the row becomes visible, a state update sets the content flag, and the
 * fade transition raises the text and button alpha. A tap on the button logs the time since the
 * stamp and schedules a break fetch at the current playback position.
 */
package app.livingroom;

import com.facebook.litho.ResourceResolver;
import com.facebook.litho.CommonProps;
import android.content.Context;
import android.text.Layout;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.ErrorEvent;

public final class OptInMidRollComponent extends Component {
    /**
     * Built once from the FAST duration and the FADE curve, and shared by every instance's
     * transitions.
     */
    public static final Transition.Timing fadeAnimator;
    public ScopeSnapshot injector;
    /**
     * Video params and player origin read by the click branch to find the playback session.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PlayerOrigin clickAction;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public RichVideoPlayerParams feedUnit;
    @com.facebook.litho.annotations.Comparable(type = 14)
    public OptInState state;

    /**
     * Dispatches on handler id. -1351902487 is the button click and 1803022739 is the row's
     * visibility, both registered in render; -1048037474 forwards an error event. Any other id
     * returns null.
     */
    public final Object handleEvent(EventHandler eventHandler, Object obj) {
        RichVideoPlayerParams richVideoPlayerParams;
        int i = eventHandler.id;
        if (i == -1351902487) {
            // Props are read from the component that owns the handler, not from this.
            OptInMidRollComponent optInMidRollComponent = (OptInMidRollComponent) (Object) eventHandler.dispatcher;
            richVideoPlayerParams = optInMidRollComponent.feedUnit;
            PlayerOrigin playerOrigin = optInMidRollComponent.clickAction;
            ScopeSnapshot scopeSnapshot = this.injector;
            APAProviderShape0S0000000 aPAProviderShape0S0000000 = (APAProviderShape0S0000000) ServiceLocator.lookup(2, 27197, scopeSnapshot);
            CommercialBreakInfoTracker commercialBreakInfoTracker = (CommercialBreakInfoTracker) ServiceLocator.lookup(1, 33050, scopeSnapshot);
            FunnelLogger funnelLogger = (FunnelLogger) ServiceLocator.lookup(3, 49375, scopeSnapshot);
            // Elapsed milliseconds since the stamp set in recordImpression, narrowed to int. For
            // example, a stamp of 1,000,000 and a current time of 1,004,250 give 4250.
            long j = optInMidRollComponent.state.impressionTimestamp;
            j = System.currentTimeMillis() - j;
            int i2 = (int) j;
            AnalyticsParams analyticsParams = AnalyticsParams.create();
            analyticsParams.put("opt in mid roll offset", i2);
            funnelLogger.logActionWithPayload(AnalyticsEvent5.MID_ROLL_OPT_IN, "opt in mid roll clicked", "opt in mid roll offset tag", analyticsParams);
            // Without a video id nothing is scheduled, although the click has already been logged.
            if (richVideoPlayerParams.getVideoId() != null) {
                PlaybackSession playbackSession = aPAProviderShape0S0000000.A3H(richVideoPlayerParams.getVideoId(), playerOrigin);
                // With no playback session, the fetch is scheduled at position 0.
                int positionMs = playbackSession != null ? playbackSession.getCurrentPositionMs() : 0;
                AdBreakStateMachine2 breakState = commercialBreakInfoTracker.getBreakStateForParams(richVideoPlayerParams);
                breakState.scheduleFetch(CommercialBreakTrigger.OPT_IN_CLICK, positionMs);
                breakState.isOptInMidRoll = true;
                return null;
            }
        } else if (i != -1048037474) {
            if (i == 1803022739) {
                ComponentContext componentContext = (ComponentContext) eventHandler.params[0];
                FunnelLogger funnelLogger2 = (FunnelLogger) ServiceLocator.lookup(3, 49375, this.injector);
                // The state update (index 0, value true) runs only when a component scope exists;
                // the impression is logged in either case.
                if (componentContext.componentScope != null) {
                    componentContext.updateState(new StateUpdate(0, new Object[]{Boolean.valueOf(true)}), "updateState:AdBreakOptInMidRollComponent.updateShouldShowOptInContent");
                }
                funnelLogger2.logAction(AnalyticsEvent5.MID_ROLL_OPT_IN, "opt in mid roll impression");
            }
        } else {
            // Errors are passed on to the parent context instead of being handled here.
            ComponentUtils.dispatchEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) obj);
            return null;
        }
        return null;
    }

    public final boolean isReusable() {
        return true;
    }

    public final StateContainer getStateContainer() {
        return this.state;
    }

    public OptInMidRollComponent(Context context) {
        super("AdBreakOptInMidRollComponent");
        this.injector = new ScopeSnapshot(4, ServiceLocator.get(context));
        this.state = new OptInState();
    }

    /**
     * Sets the content as hidden and stamps the current time. The click handler measures from this
     * stamp, because the visibility event does not reset it.
     */
    public final void recordImpression(ComponentContext componentContext) {
        StateHolder5 stateHolderImpl = new StateHolderImpl();
        StateHolder5 stateHolderImpl2 = new StateHolderImpl();
        stateHolderImpl.set(Boolean.valueOf(false));
        stateHolderImpl2.set(Long.valueOf(System.currentTimeMillis()));
        Boolean bool = (Boolean) stateHolderImpl.value;
        this.state.shouldShowOptInContent = bool;
        Long timestamp = (Long) stateHolderImpl2.value;
        this.state.impressionTimestamp = timestamp;
    }

    /**
     * Builds the row: a text container and a bordered button. Both fade with
     * shouldShowOptInContent.
     */
    public final Component render(ComponentContext componentContext) {
        AdGatekeeper adBreakConfig = (AdGatekeeper) ServiceLocator.lookup(0, 49426, this.injector);
        boolean booleanValue = this.state.shouldShowOptInContent;
        // Height grows with the text scale. A scale of 1.0 gives 12*1.3+12=27.6, truncated to 27
        // px, and 1.5 gives 35.
        int height = (int) (adBreakConfig.getTextScale() * 12 * 1.3 + 12.0);
        FlexLayoutBuilder row = RowFactory.create(componentContext);
        ((LayoutBuilder2) row).backgroundColor(ColorResolver2.resolve(componentContext.androidContext, ColorToken.BACKGROUND));
        ((LayoutBuilder2) row).heightPx(height);
        ((LayoutBuilder2) row).marginDip(YogaEdge.A05, 0.0f);
        ((LayoutBuilder2) row).marginDip(YogaEdge.A06, 0.0f);
        row.applyAlignContent(YogaAlign.A05);
        ((LayoutBuilder2) row).positionDip(YogaEdge.A08, 2.0f);
        ((LayoutBuilder2) row).flexGrow(1.0f);
        ((LayoutBuilder2) row).flexShrink(0.0f);
        ((LayoutBuilder2) row).visibleHandler(ComponentUtils.newEventHandler(componentContext, 1803022739, new Object[]{componentContext}));
        // The transition keys on these two containers must match the keys named in
        // createTransitions, or the alpha change would not animate.
        FlexLayoutBuilder textContainer = RowFactory.create(componentContext);
        ((LayoutBuilder2) textContainer).transitionKey("OptInMidRollTextAlphaKey");
        ((LayoutBuilder2) textContainer).alpha(booleanValue ? 1.0f : 0.0f);
        ((LayoutBuilder2) textContainer).marginDip(YogaEdge.A05, 12.0f);
        ((LayoutBuilder2) textContainer).paddingDip(YogaEdge.A06, 10.0f);
        ((LayoutBuilder2) textContainer).flexShrink(1.0f);
        String string = componentContext.androidContext.getString(2131828523);
        ComponentBuilderCBuilderShape0_0S0300000 text = TextComponent.create(componentContext);
        text.A2l(string, 6);
        text.A29(2130969517, 50);
        text.A28(12.0f, 26);
        text.A2n(false, 6);
        text.A29(3, 30);
        textContainer.attachChildNode(text.A21());
        row.attachChild(textContainer);
        FlexLayoutBuilder buttonContainer = RowFactory.create(componentContext);
        ((LayoutBuilder2) buttonContainer).transitionKey("OptInMidRollButtonAlphaKey");
        ((LayoutBuilder2) buttonContainer).alpha(booleanValue ? 1.0f : 0.0f);
        ((LayoutBuilder2) buttonContainer).marginDip(YogaEdge.A06, 8.0f);
        ((LayoutBuilder2) buttonContainer).paddingDip(YogaEdge.A05, 10.0f);
        ((LayoutBuilder2) buttonContainer).flexShrink(0.0f);
        // The button background wraps the button text. It takes the current scope's global key as
        // its owner when a scope exists.
        BackgroundComponent backgroundComponent = new BackgroundComponent();
        ResourceResolver resourceResolver3 = componentContext.resourceResolver;
        Component component = componentContext.componentScope;
        if (component != null) {
            ((Component) backgroundComponent).ownerGlobalKey = component.globalKey;
        }
        // 1dp border with a 4dp corner radius, in the BORDER colour token.
        BorderBuilder borderBuilder = Border.create(componentContext);
        YogaEdge yogaEdge = YogaEdge.A01;
        borderBuilder.color(yogaEdge, ColorResolver2.resolve(componentContext.androidContext, ColorToken.BORDER));
        borderBuilder.widthDip(yogaEdge, 1.0f);
        borderBuilder.radiusDip(4.0f);
        Border border = borderBuilder.build();
        CommonProps layoutBuilder = Component.A0G(backgroundComponent);
        layoutBuilder.border(border);
        backgroundComponent.backgroundColor = resourceResolver3.resolveColorRes(2131099869);
        backgroundComponent.radius = resourceResolver3.dipsToPixels(0.0f);
        string = componentContext.androidContext.getString(2131828524);
        ComponentBuilderCBuilderShape0_0S0300000 buttonText = TextComponent.create(componentContext);
        buttonText.A2l(string, 6);
        buttonText.A28(12.0f, 26);
        buttonText.A29(2130969517, 50);
        buttonText.A2I(Layout.Alignment.ALIGN_CENTER);
        buttonText.A29(1, 63);
        ((LayoutBuilder2) buttonText).alignSelf(YogaAlign.A03);
        ((LayoutBuilder2) buttonText).paddingDip(YogaEdge.A05, 8.0f);
        ((LayoutBuilder2) buttonText).paddingDip(YogaEdge.A06, 8.0f);
        ((LayoutBuilder2) buttonText).paddingDip(YogaEdge.A08, 4.0f);
        ((LayoutBuilder2) buttonText).paddingDip(YogaEdge.A02, 4.0f);
        Component buttonTextComponent = buttonText.A21();
        // Stores a shallow copy of the text component; a null component stays null.
        backgroundComponent.content = buttonTextComponent == null ? null : buttonTextComponent.makeShallowCopy();
        // The click handler is attached to the bordered background, so that whole area is the tap
        // target. Its id matches the click branch of handleEvent.
        layoutBuilder.clickHandler(ComponentUtils.newEventHandler(componentContext, -1351902487, new Object[]{componentContext}));
        buttonContainer.attachChildNode(backgroundComponent);
        row.attachChild(buttonContainer);
        return row.node;
    }

    @Override
    public final Component makeShallowCopy() {
        OptInMidRollComponent optInMidRollComponent = (OptInMidRollComponent) super.makeShallowCopy();
        optInMidRollComponent.state = new OptInState();
        return optInMidRollComponent;
    }

    public final void transferState(StateContainer stateContainer, StateContainer stateContainer2) {
        OptInState optInState = (OptInState) stateContainer;
        OptInState optInState2 = (OptInState) stateContainer2;
        optInState2.impressionTimestamp = optInState.impressionTimestamp;
        optInState2.shouldShowOptInContent = optInState.shouldShowOptInContent;
    }

    public final Transition createTransitions(ComponentContext componentContext) {
        // A transition is built only while the content is shown. Otherwise null is returned and
        // nothing animates.
        TransitionBuilder builder = this.state.shouldShowOptInContent ? Transition.create(Transition.defaultKeyType, new String[]{"OptInMidRollTextAlphaKey", "OptInMidRollButtonAlphaKey"}) : null;
        if (builder != null) {
            builder.animate(ScaleFunctions.ALPHA);
            ((BaseTransitionBuilder) (Object) builder).animator = fadeAnimator;
        }
        return builder;
    }

    static {
        Integer visibilityState2 = VisibilityState2.FAST;
        fadeAnimator = Transition.timing((int) AnimationDurations.toMillis(visibilityState2), AnimationCurve.FADE.value);
    }
}
