/*
 * Draws a 48dp pill with a gradient background, a 44dp leading countdown badge or icon, and a text
 * column holding an optional upper line and a primary line. A0n seeds the countdown state (timer,
 * seconds left, progress circle and badge text color) from durationMs, totalDurationMs, pillState
 * and timerColor. A0a then reads that state together with the props and switches on pillState to
 * choose colors, texts and icon. A0a unboxes countdownColor in the countdown branches, so the
 * state must be seeded before those branches render. A13 copies state between containers, and A1L
 * gives each copy its own state object.
 */
package app.livingroom;

import com.facebook.litho.CommonProps;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.Layout;
import android.util.TypedValue;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.facebook.yoga.YogaPositionType;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;

public final class GemPillComponent extends Component {
    @Comparable(type = 3)
    public int answerCount;
    @Comparable(type = 3)
    public int correctCount;
    @Comparable(type = 3)
    public boolean isUserTurn;
    /**
     * Used by A0a to look up the count formatter.
     */
    public ScopeSnapshot injectorHolder;
    @Comparable(type = 13)
    public QuestionCardState pillState;
    @Comparable(type = 13)
    public String primaryText;
    public EventHandler primaryAction;
    public EventHandler secondaryAction;
    @Comparable(type = 13)
    public String secondaryText;

    @Comparable(type = 14)
    private GemPillState countdownState;
    @Comparable(type = 13)
    public Long durationMs;
    @Comparable(type = 13)
    public Integer iconTint;
    @Comparable(type = 3)
    public int totalCount;
    @Comparable(type = 13)
    public Long totalDurationMs;
    @Comparable(type = 13)
    public Integer activeGradientStart;
    @Comparable(type = 13)
    public Integer activeGradientEnd;
    @Comparable(type = 13)
    public Integer rightGradientStart;
    @Comparable(type = 13)
    public Integer rightGradientEnd;
    @Comparable(type = 13)
    public Integer errorGradientStart;
    @Comparable(type = 13)
    public Integer errorGradientEnd;
    @Comparable(type = 13)
    public Integer errorColor;
    @Comparable(type = 13)
    public Integer timerColor;

    /**
     * Stacks three full-size, absolutely positioned children inside a 44dp square: a backdrop, the
     * progress circle and the centered seconds text. Because all three are absolute, they overlap
     * instead of flowing.
     */
    private static Component createCountdownBadge(ComponentContext componentContext, Integer timeRemainingSec, CountdownCircleComponent circleComponent, int countdownColor) {
        FlexLayoutBuilder badge = RowFactory.create(componentContext);
        LayoutBuilder2 badgeLayout = badge;
        badgeLayout.widthDip(44.0f);
        badgeLayout.heightDip(44.0f);
        badge.applyAlignContent(YogaAlign.A03);
        badge.applyJustify(YogaJustify.A01);
        badgeLayout.marginDip(YogaEdge.A05, 2.0f);
        badgeLayout.positionType(YogaPositionType.ABSOLUTE);
        LayoutBuilder2 backdrop = RowFactory.create(componentContext);
        backdrop.widthPercent(100.0f);
        backdrop.heightPercent(100.0f);
        backdrop.backgroundRes(2132150158);
        backdrop.positionType(YogaPositionType.ABSOLUTE);
        badge.attachChild(backdrop);
        // The circle instance comes from state, so the same object is attached on every render.
        badge.attachChildNode(circleComponent);
        ComponentBuilderCBuilderShape0_0S0300000 countdownText = TextComponent.create(componentContext, 0, StringResources.get(130));
        countdownText.A29(countdownColor, 48);
        LayoutBuilder2 countdownTextLayout = countdownText;
        countdownTextLayout.widthPercent(100.0f);
        countdownTextLayout.heightPercent(100.0f);
        // String.valueOf on a null Integer produces the text "null".
        countdownText.A2l(String.valueOf(timeRemainingSec), 6);
        countdownText.A2I(Layout.Alignment.ALIGN_CENTER);
        countdownText.A2h(VerticalAlignment.CENTER);
        countdownTextLayout.positionType(YogaPositionType.ABSOLUTE);
        badge.attachChild(countdownText);
        return badge.component;
    }

    /**
     * Uses the same 44dp absolute box and 2dp margin as the countdown badge, so icon and badge
     * take the same slot.
     */
    private static Component createIconComponent(ComponentContext componentContext, int drawableRes, int tint) {
        FlexLayoutBuilder iconContainer = RowFactory.create(componentContext);
        LayoutBuilder2 layoutBuilder = iconContainer;
        layoutBuilder.widthDip(44.0f);
        layoutBuilder.heightDip(44.0f);
        layoutBuilder.marginDip(YogaEdge.A05, 2.0f);
        iconContainer.applyAlignContent(YogaAlign.A03);
        iconContainer.applyJustify(YogaJustify.A01);
        layoutBuilder.positionType(YogaPositionType.ABSOLUTE);
        ComponentBuilderCBuilderShape0_0S0100000 icon = ButtonComponentBuilder2.create(componentContext);
        icon.A1e(drawableRes, 8);
        icon.A1e(tint, 3);
        iconContainer.attachChild(icon);
        return iconContainer.component;
    }

    @Override // X.Component
    public final Component A1L() {
        // The copy gets a fresh GemPillState so it does not share this instance's state object.
        GemPillComponent gemPillComponent = (GemPillComponent) super.A1L();
        gemPillComponent.countdownState = new GemPillState();
        return gemPillComponent;
    }

    public final Component A0a(ComponentContext componentContext) {
        int gradientStart;
        int gradientEnd;
        Component icon;
        boolean isUserTurn = this.isUserTurn;
        int correctCount = this.correctCount;
        QuestionCardState questionCardState = this.pillState;
        int totalCount = this.totalCount;
        String secondaryText = this.secondaryText;
        String primaryText = this.primaryText;
        int answerCount = this.answerCount;
        Integer errorColor = this.errorColor;
        // Resolved on each render through the injector snapshot.
        CountFormatter countFormatter = (CountFormatter) ServiceLocator.getInstance(0, 33603, this.injectorHolder);
        GemPillState gemPillState = this.countdownState;
        Integer timeRemainingSec = gemPillState.timeRemainingSec;
        CountdownCircleComponent circleComponent = gemPillState.circleComponent;
        Integer countdownColor = gemPillState.countdownColor;
        Integer activeStart = this.activeGradientStart;
        // Each unset color prop falls back to a fixed ARGB value; for example, -16776961 is
        // 0xFF0000FF.
        if (activeStart == null) {
            activeStart = -16776961;
        }
        Integer activeEnd = this.activeGradientEnd;
        if (activeEnd == null) {
            activeEnd = -16776961;
        }
        Integer errorStart = this.errorGradientStart;
        if (errorStart == null) {
            errorStart = -65536;
        }
        Integer errorEnd = this.errorGradientEnd;
        if (errorEnd == null) {
            errorEnd = -65536;
        }
        Integer rightStart = this.rightGradientStart;
        if (rightStart == null) {
            rightStart = -16711936;
        }
        Integer rightEnd = this.rightGradientEnd;
        if (rightEnd == null) {
            rightEnd = -16711936;
        }
        Integer iconTint = this.iconTint;
        if (iconTint == null) {
            iconTint = -1;
        }
        if (errorColor == null) {
            errorColor = -65536;
        }
        // Text style of the upper line; only the error states override the default.
        Integer secondaryTextStyle = null;
        // Formatted once and used by every plural count line below.
        String formattedCount = countFormatter.formatCount(answerCount, 1);
        // Branches on ordinal(), so case numbers follow QuestionCardState's declaration order: 0
        // is ANSWERABLE and 12 is EXTRA_LIFE_USED. Reordering the enum changes which branch runs.
        switch (questionCardState.ordinal()) {
            case 0:
            case 1:
                gradientStart = activeStart.intValue();
                gradientEnd = activeEnd.intValue();
                // For example, correctCount 3 and totalCount 10 are passed as the two format
                // arguments.
                primaryText = componentContext.A09.getString(2131825797, Integer.valueOf(correctCount), Integer.valueOf(totalCount));
                icon = createCountdownBadge(componentContext, timeRemainingSec, circleComponent, countdownColor.intValue());
                if (!isUserTurn) {
                    secondaryText = componentContext.A09.getString(2131825784);
                } else {
                    secondaryText = null;
                }
                break;
            case 2:
                gradientStart = activeStart.intValue();
                gradientEnd = activeEnd.intValue();
                primaryText = componentContext.A09.getString(2131825799);
                icon = createCountdownBadge(componentContext, timeRemainingSec, circleComponent, countdownColor.intValue());
                secondaryText = null;
                break;
            case 3:
                // TIMED_OUT shares the turn-based upper line of the first branch but uses error
                // colors and a fixed icon in place of the countdown badge.
                if (!isUserTurn) {
                    secondaryText = componentContext.A09.getString(2131825784);
                } else {
                    secondaryText = null;
                }
                gradientStart = errorStart.intValue();
                gradientEnd = errorEnd.intValue();
                primaryText = componentContext.A09.getString(2131825776);
                icon = createIconComponent(componentContext, 2131232542, iconTint.intValue());
                break;
            case 4:
                gradientStart = rightStart.intValue();
                gradientEnd = rightEnd.intValue();
                primaryText = componentContext.A0B(2131825771);
                icon = createIconComponent(componentContext, 2131232040, iconTint.intValue());
                secondaryText = null;
                break;
            case 5:
            case 6:
                gradientStart = rightStart.intValue();
                gradientEnd = rightEnd.intValue();
                // ANSWER_CORRECT gets a fixed string. The player-count state gets a plural string
                // whose form follows answerCount, with formattedCount as its argument.
                primaryText = questionCardState == QuestionCardState.ANSWER_CORRECT ? componentContext.A09.getString(2131825774) : componentContext.A02().getQuantityString(2131689611, answerCount, formattedCount);
                icon = createIconComponent(componentContext, 2131232040, iconTint.intValue());
                secondaryText = null;
                break;
            case 7:
            case 8:
            case 12:
                gradientStart = errorStart.intValue();
                gradientEnd = errorEnd.intValue();
                // EXTRA_LIFE_USED is not ANSWER_INCORRECT, so it shows the plural count line just
                // like the player-count state.
                primaryText = questionCardState == QuestionCardState.ANSWER_INCORRECT ? componentContext.A09.getString(2131825785) : componentContext.A02().getQuantityString(2131689611, answerCount, formattedCount);
                icon = createIconComponent(componentContext, 2131232542, iconTint.intValue());
                secondaryText = null;
                break;
            case 9:
                secondaryText = null;
                gradientStart = errorStart.intValue();
                gradientEnd = errorEnd.intValue();
                primaryText = componentContext.A09.getString(2131825776);
                icon = createIconComponent(componentContext, 2131232542, iconTint.intValue());
                break;
            case 10:
            case 11:
                // Both gradient stops are the same color, which gives a flat fill. Style 144 for
                // the upper line matches the primary line's style.
                gradientStart = errorColor.intValue();
                gradientEnd = gradientStart;
                secondaryTextStyle = 144;
                // ANSWER_ERROR keeps the primaryText prop as given.
                if (questionCardState != QuestionCardState.ANSWER_ERROR) {
                    primaryText = componentContext.A02().getQuantityString(2131689611, answerCount, formattedCount);
                }
                icon = createIconComponent(componentContext, 2131232020, iconTint.intValue());
                break;
            default:
                // All 13 current ordinals have a case, so this only runs if constants are added to
                // the enum.
                throw new IllegalStateException("Unsupported pill state: " + questionCardState);
        }
        FlexLayoutBuilder pill = RowFactory.create(componentContext);
        LayoutBuilder2 layoutBuilder = pill;
        layoutBuilder.heightDip(48.0f);
        pill.applyAlignContent(YogaAlign.A03);
        pill.applyJustify(YogaJustify.A03);
        Context context = componentContext.A09;
        GradientDrawable gradientDrawable = new GradientDrawable();
        // Below API 16 only the end color is applied, so no gradient is drawn.
        if (Build.VERSION.SDK_INT >= 16) {
            gradientDrawable.setColors(new int[]{gradientStart, gradientEnd});
            gradientDrawable.setOrientation(GradientDrawable.Orientation.BL_TR);
        } else {
            gradientDrawable.setColor(gradientEnd);
        }
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the radius is 18dp in pixels.
        gradientDrawable.setCornerRadius(TypedValue.applyDimension(1, 18.0f, context.getResources().getDisplayMetrics()));
        // 204 of 255 is 80% opacity.
        gradientDrawable.setAlpha(204);
        layoutBuilder.background(gradientDrawable);
        pill.attachChildNode(icon);
        FlexBoxBuilder textColumn = ContainerFactory.create(componentContext);
        LayoutBuilder2 textColumnLayout = textColumn;
        // The icon is absolutely positioned and takes no row space, so this 52dp margin on the
        // same edge keeps the text clear of the 44dp slot and its 2dp margin.
        textColumnLayout.marginDip(YogaEdge.A05, 52.0f);
        textColumnLayout.paddingDip(YogaEdge.A06, 16.0f);
        textColumn.applyAlignContent(YogaAlign.A05);
        textColumn.applyJustify(YogaJustify.A01);
        ComponentBuilderCBuilderShape0_0S0300000 secondaryTextBuilder;
        // When no upper line is set, the builder stays null and only the primary line gets text.
        if (secondaryText != null) {
            // Style 138 is the default; the error branches choose 144.
            secondaryTextBuilder = TextComponent.create(componentContext, 0, StringResources.get(secondaryTextStyle != null ? secondaryTextStyle.intValue() : 138));
            secondaryTextBuilder.A2l(secondaryText, 6);
            LayoutBuilder2 secondaryTextLayout = secondaryTextBuilder;
            secondaryTextLayout.paddingDip(YogaEdge.A02, 2.0f);
        } else {
            secondaryTextBuilder = null;
        }
        textColumn.attachChild(secondaryTextBuilder);
        ComponentBuilderCBuilderShape0_0S0300000 primaryTextBuilder = TextComponent.create(componentContext, 0, StringResources.get(144));
        primaryTextBuilder.A2l(primaryText, 6);
        textColumn.attachChild(primaryTextBuilder);
        pill.attachChildNode(textColumn.component);
        return pill.component;
    }

    public final boolean A1C() {
        return true;
    }

    public GemPillComponent(Context context) {
        super("GemPillComponent");
        // Captures an injector snapshot for service lookups and starts with an empty countdown
        // state.
        this.injectorHolder = new ScopeSnapshot(1, ServiceLocator.get(context));
        this.countdownState = new GemPillState();
    }

    /**
     * Copies all four countdown fields from the first container to the second. Any field added to
     * GemPillState also needs a line here.
     */
    public final void A13(StateContainer stateContainer, StateContainer stateContainer2) {
        GemPillState gemPillState = (GemPillState) stateContainer;
        GemPillState gemPillState2 = (GemPillState) stateContainer2;
        gemPillState2.circleComponent = gemPillState.circleComponent;
        gemPillState2.countdownColor = gemPillState.countdownColor;
        gemPillState2.countdownTimer = gemPillState.countdownTimer;
        gemPillState2.timeRemainingSec = gemPillState.timeRemainingSec;
    }

    public final StateContainer A1O() {
        return this.countdownState;
    }

    /**
     * Builds every countdown object once and stores it in the state through holders, which A0a
     * later reads.
     */
    public final void A0n(ComponentContext componentContext) {
        StateHolder5 timerHolder = new StateHolderImpl();
        StateHolder5 timeRemainingHolder = new StateHolderImpl();
        StateHolder5 circleHolder = new StateHolderImpl();
        StateHolder5 colorHolder = new StateHolderImpl();
        Long duration = this.durationMs;
        Long totalDuration = this.totalDurationMs;
        QuestionCardState questionCardState = this.pillState;
        Integer color = this.timerColor;
        if (color == null) {
            color = -65536;
        }
        // Remaining time rounded up to whole seconds.
        long roundedDurationMs = ((long) ((int) Math.ceil(((double) duration.longValue()) / 1000.0d))) * 1000;
        // The flag passed is true only for ANSWERABLE and ANSWER_SELECTED.
        timerHolder.set(new CountdownTimerComponent(componentContext, roundedDurationMs, questionCardState == QuestionCardState.ANSWERABLE || questionCardState == QuestionCardState.ANSWER_SELECTED, color.intValue()));
        double roundedDuration = roundedDurationMs;
        // For example, 3000 ms gives 3 seconds.
        timeRemainingHolder.set((int) Math.ceil(roundedDuration / 1000.0d));
        // For example, 3000 of 10000 gives 30. Rounding up can push the value past 100: 9500 of
        // 9800 rounds to 10000, which gives 102.
        int progressPercent = (int) (100.0d * roundedDuration / totalDuration.longValue());
        Component component = componentContext.A04;
        CountdownCircleComponent countdownCircleComponent = new CountdownCircleComponent();
        if (component != null) {
            ((Component) countdownCircleComponent).A08 = component.A06;
        }
        CommonProps layoutBuilder = Component.A0G(countdownCircleComponent);
        layoutBuilder.widthPercent(100.0f);
        layoutBuilder.heightPercent(100.0f);
        layoutBuilder.positionType(YogaPositionType.ABSOLUTE);
        countdownCircleComponent.durationMs = roundedDurationMs;
        countdownCircleComponent.progressValue = progressPercent;
        circleHolder.set(countdownCircleComponent);
        // The badge text color starts as -1 no matter what timerColor is.
        colorHolder.set(-1);
        GemPillState gemPillState = this.countdownState;
        gemPillState.countdownTimer = (CountdownTimerComponent) timerHolder.value;
        gemPillState.timeRemainingSec = (Integer) timeRemainingHolder.value;
        gemPillState.circleComponent = (CountdownCircleComponent) circleHolder.value;
        gemPillState.countdownColor = (Integer) colorHolder.value;
    }
}
