/*
 * Lays out a wager prompt over a two-option poll with Litho: prompt text, an optional like button,
 * an optional gradient, and a bottom row holding an optional round close-icon button beside the
 * poll pill, with a compact mode that shows only the pill. The spec holds the static layout,
 * transition and click logic. The component stores the props and an isInitialLoad state flag,
 * fetches two injected services and forwards each call to the spec. The flag starts true, triggers
 * onInitialLoad on the first layout and is then cleared lazily. The round button and
 * onCreateTransition share a global transition key, which lets the button's X position animate
 * when it appears.
 */
package app.livingroom;

import static app.livingroom.ButtonPlacement.START;
import static app.livingroom.ButtonStyle.ICON;
import static app.livingroom.IconScale.STANDARD;

import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.Row;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateValue;
import com.facebook.litho.annotations.Comparable;

import android.content.Context;
import com.facebook.litho.animation.AnimatedProperties;
import com.facebook.litho.annotations.InjectProp;
import com.facebook.litho.annotations.LayoutSpec;
import com.facebook.litho.annotations.OnCreateInitialState;
import com.facebook.litho.annotations.OnCreateLayout;
import com.facebook.litho.annotations.OnCreateTransition;
import com.facebook.litho.annotations.OnEvent;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;
import com.facebook.litho.annotations.State;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.facebook.yoga.YogaPositionType;

@LayoutSpec
class WagerBinaryContentComponentSpec {

    @OnCreateInitialState
    static void onCreateInitialState(
            final ComponentContext componentContext,
            final StateValue<Boolean> isInitialLoad) {
        isInitialLoad.set(true);
    }


    @OnCreateLayout
    static Component onCreateLayout(
            final ComponentContext componentContext,

            @State(canUpdateLazily = true) final boolean isInitialLoad,

            @Prop final PollModel options,
            @Prop final PollActionConfig style,
            @Prop final VideoInteractivityListener listener,
            @Prop final boolean showIcon,

            @Prop(optional = true, resType = ResType.NONE) final EventHandler primaryHandler,
            @Prop(optional = true, resType = ResType.NONE) final EventHandler secondaryHandler,

            @InjectProp final ErrorReporter errorReporter,
            @InjectProp final DrawableFactory drawableFactory) {

        // onInitialLoad fires only while the flag is true. The lazy update clears the flag without
        // forcing a new layout, so only later layouts see false.
        if (isInitialLoad) {
            if (listener != null) {
                listener.onInitialLoad();
            }
            // Only the first layout reports the initial load
            WagerBinaryContentComponent.lazyUpdateIsInitialLoad(componentContext, false);
        }

        // Reports and returns null below Lollipop; the initial-load report above has already run.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            errorReporter.report("WagerBinaryContentComponentSpec",
                    "Trying to initialize WagerBinaryContentComponentSpec with " +
                            "Build version below Lollipop");
            return null;
        }
        // Two options are expected. A larger count is reported but still laid out, while a count
        // of zero or one also returns null.
        if (options.options.size() != 2) {
            errorReporter.report("WagerBinaryContentComponentSpec",
                    "Trying to initialize WagerBinaryContentComponentSpec with " +
                            options.options + "options instead of 2 options");
            if (options.options.size() < 2) {
                return null;
            }
        }

        // Scale is relative to a base of 44, so a style.size of 88 gives 2.0 and 22 gives 0.5. The
        // pill container's width is the size converted to pixels.
        float size = style.size;
        float scale = size / 44.f;

        PillContainerComponent.Builder pillContainer = PillContainerComponent.create(componentContext)
                .width(DensityUtil.toPixels(size))
                .background(style.background)
                .pill(PollPillComponent.create(componentContext)
                        .model(options)
                        .style(style)
                        .listener(listener)
                        .alignSelf(YogaAlign.A03)
                        .size(scale)
                        .flexGrow(1));

        // Compact mode returns only the pill with padding 4 on edge A02, skipping the round
        // button, text, like button and gradient.
        if (style.isCompact) {
            return Column.create(componentContext)
                    .paddingDip(YogaEdge.A02, 4)
                    .child(pillContainer.build())
                    .build();
        }

        // Bottom row of the layout: the round button first when showIcon is set, then the pill.
        Row.Builder row = Row.create(componentContext)
                .alignContent(YogaAlign.A03);

        // showIcon is a separate prop from style.showIcon, which governs the sticker icon in the
        // text. The transitionKey must equal the key in onCreateTransition for the animation to
        // apply. The optional primaryHandler handles the button's clicks and secondaryHandler goes
        // to its handler prop; either may be null.
        if (showIcon) {
            row.child(
                    RoundButtonComponent.create(componentContext)
                            .transitionKey("round_button_transition_key")
                            .transitionKeyType(Transition.TransitionKeyType.GLOBAL)
                            .theme(style.theme)
                            .handler(secondaryHandler)
                            .alignSelf(YogaAlign.A03)
                            .contentDescription(componentContext.getAndroidContext().getResources().getString(R.string.cd_video_interactive_prompt_wager_close))
                            .clickHandler(primaryHandler)
                            .iconRes(R.drawable.lc_close)
                            .marginDip(YogaEdge.A03, 8)
                            .flexShrink(0)
                            .flexGrow(0)

            );
        }
        row.child(pillContainer);

        // Gradient colours run from 0, a fully transparent ARGB int, to the white12 resource
        // colour, and are used only when noGradient is false.
        int colors = ContextCompat.getColor(componentContext.getAndroidContext(), R.color.white12);
        int[] colorMap = {0, colors};


        CharSequence text = options.label;
        // With style.showIcon the label becomes a spannable made of the label, a bullet and a
        // space, with the sticker icon tinted in the text colour and added as a span. The bounds
        // are set first so the drawable has a size to draw at.
        if (style.showIcon) {
            Drawable stickerIcon = drawableFactory.create(componentContext.getAndroidContext(),
                    ICON, START, STANDARD);
            stickerIcon.setBounds(0, 0,
                    stickerIcon.getIntrinsicWidth(),
                    stickerIcon.getIntrinsicHeight());
            stickerIcon.setColorFilter(DrawableResolver.colorFilterFor(
                    ColorResolver.resolve(componentContext.getAndroidContext(),
                            ColorToken.LC_TEXT_COLOR)));

            SpannableBuilder text2 = new SpannableBuilder(componentContext.getResources());
            text2.append(text + " • ");
            text2.addSpan(new CenteredImageSpan(stickerIcon, 2), 0);
            text2.append(" ");

            text2.finish();
            text = text2.build();
        }

        // No colour or size is set here, so the text keeps PromptTextComponent's own defaults for
        // every theme.
        final Component promptTextComponent = PromptTextComponent
                .create(componentContext)
                .text(text)
                .build();

        // Margins are 4 on A08 and 8 on A02. Flex 1 lets the message take the free width beside
        // the like button.
        Column.Builder message = Column.create(componentContext)
                .marginDip(YogaEdge.A08, 4)
                .marginDip(YogaEdge.A02, 8)
                .alignContent(YogaAlign.A03)
                .justifyContent(YogaJustify.A01)
                .flex(1)
                .importantForAccessibility(1)
                .focusable(true)
                .child(promptTextComponent);


        // With noBottomPadding the 40 dip margin on edge A07 and the like button below are both
        // left out.
        if (!style.noBottomPadding) {
            message.marginDip(YogaEdge.A07, 40);
        }

        Row.Builder container = Row.create(componentContext)
                .alignContent(YogaAlign.A04)
                .child(message);

        if (!style.noBottomPadding) {
            // The like button always uses the heart icon in the text colour here. Its taps reach
            // onClick through ON_CLICK_ID and dispatchOnEvent.
            container.child(
                    ButtonComponent.create(componentContext)
                            .drawableRes(R.drawable.bento_ic_heart__24)
                            .iconColor(ColorResolver.resolve(componentContext.getAndroidContext(),
                                    ColorToken.LC_TEXT_COLOR))
                            .flex(0)
                            .marginDip(YogaEdge.A04, 4)
                            .widthDip(32)
                            .heightDip(32)
                            .paddingDip(YogaEdge.A09, 8)
                            .paddingDip(YogaEdge.A04, 8)
                            .clickHandler(WagerBinaryContentComponent.onClick(componentContext))
            );
        }

        Column.Builder result = Column.create(componentContext)
                .paddingDip(YogaEdge.A04, 16);

        // Edge A08 padding is 60 when the gradient is drawn and 4 when noGradient is set. A04 gets
        // 16 and A02 gets 12 either way.
        result.paddingDip(YogaEdge.A08, style.noGradient ? 4 : 60);
        result.paddingDip(YogaEdge.A02, 12);
        if (!style.noGradient) {
            // Absolutely positioned, so it takes no space in the column. Added first, so it
            // precedes the prompt row and the bottom row in child order.
            LinearGradientComponent.Builder gradientSpec = LinearGradientComponent.create(componentContext)
                    .colors(colorMap)
                    .positionType(YogaPositionType.ABSOLUTE)
                    .positionDip(YogaEdge.A01, 0);
            result.child(gradientSpec);
        }

        result.child(container);
        result.child(row);
        return result.build();
    }

    /**
     * Targets the component carrying the global key round_button_transition_key and animates X,
     * appearing from DensityUtil.toPixels(-50). With showIcon false it uses Transition.timing(1)
     * instead of the default animator.
     */
    @OnCreateTransition
    static Transition onCreateTransition(
            final ComponentContext componentContext,
            @Prop final boolean showIcon) {
        return Transition
                .create(Transition.TransitionKeyType.GLOBAL, "round_button_transition_key")
                .animate(AnimatedProperties.X)
                .appearFrom(DensityUtil.toPixels(-50))
                .animator(showIcon ? Transition.DEFAULT_ANIMATOR : Transition.timing(1));
    }

    /**
     * Handles like-button taps; it does nothing when the listener passed by dispatchOnEvent is
     * null.
     */
    @OnEvent(ClickEvent.class)
    static void onClick(
            final ComponentContext componentContext,
            @Prop(resType = ResType.NONE) final VideoInteractivityListener listener) {
        if (listener != null) {
            listener.onPromptTap();
        }
    }
}

/** The component of WagerBinaryContentComponentSpec: its props, state and event handlers. */
public final class WagerBinaryContentComponent extends Component {
    /**
     * Stamped on the EventHandler by onClick and checked by dispatchOnEvent; no other event id is
     * handled.
     */
    private static final int ON_CLICK_ID = -1351902487;

    @Comparable(type = 13)
    public PollModel options;
    @Comparable(type = 13)
    public PollActionConfig style;
    @Comparable(type = 13)
    public VideoInteractivityListener listener;
    @Comparable(type = 3)
    public boolean showIcon;
    /**
     * Both optional handlers are passed as-is to the round button: primaryHandler as its click
     * handler and secondaryHandler as its handler prop.
     */
    @Comparable(type = 13)
    public EventHandler primaryHandler;
    @Comparable(type = 13)
    public EventHandler secondaryHandler;
    /**
     * Injection scope from the Context's ServiceLocator. onCreateLayout fetches the ErrorReporter
     * and DrawableFactory from it at indices 0 and 1.
     */
    public ScopeSnapshot injectors;
    /**
     * Holds isInitialLoad. makeShallowCopy replaces it with a fresh container, and transferState
     * fills it from a previous instance.
     */
    @Comparable(type = 14)
    private WagerBinaryContentState state = new WagerBinaryContentState();

    public WagerBinaryContentComponent(Context context) {
        super("WagerBinaryContentComponent");
        this.injectors = new ScopeSnapshot(2, ServiceLocator.get(context));
    }

    /** Sets isInitialLoad without a new layout; the next layout sees it. */
    public static void lazyUpdateIsInitialLoad(ComponentContext c, boolean isInitialLoad) {
        // Update type 0 is the only kind WagerBinaryContentState.applyStateUpdate handles;
        // params[0] becomes the new flag.
        c.updateStateLazy(new StateContainer.StateUpdate(0, isInitialLoad));
    }

    public static EventHandler onClick(ComponentContext c) {
        // The context travels as params[0] so dispatchOnEvent can pass it back to the spec's
        // onClick.
        return Component.newEventHandler(c, ON_CLICK_ID, new Object[]{c});
    }

    @Override
    public void onCreateInitialState(ComponentContext c) {
        StateValue<Boolean> isInitialLoad = new StateValue<>();
        WagerBinaryContentComponentSpec.onCreateInitialState(c, isInitialLoad);
        // The spec sets the holder to true, and that value is copied into this instance's state
        // container.
        this.state.isInitialLoad = isInitialLoad.get();
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        // Forwards the props, the current flag and two services from the injection scope. The
        // result can be null below Lollipop or with fewer than two options.
        return WagerBinaryContentComponentSpec.onCreateLayout(c, this.state.isInitialLoad, this.options, this.style, this.listener, this.showIcon,
                this.primaryHandler, this.secondaryHandler,
                (ErrorReporter) ServiceLocator.getService(0, 16967, this.injectors),
                (DrawableFactory) ServiceLocator.getService(1, 34075, this.injectors));
    }

    /**
     * Forwards the showIcon prop so the spec can choose between the default animator and
     * timing(1).
     */
    public Transition onCreateTransition(ComponentContext c) {
        return WagerBinaryContentComponentSpec.onCreateTransition(c, this.showIcon);
    }

    @Override
    public Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        // Only ON_CLICK_ID is routed, using this component's current listener prop. Every event
        // returns null.
        if (eventHandler.id == ON_CLICK_ID) {
            WagerBinaryContentComponentSpec.onClick((ComponentContext) eventHandler.params[0], this.listener);
        }
        return null;
    }

    @Override
    public StateContainer getStateContainer() {
        return this.state;
    }

    /**
     * Carries isInitialLoad over to the replacing state, so onInitialLoad is not reported again.
     */
    @Override
    public void transferState(StateContainer previous, StateContainer next) {
        ((WagerBinaryContentState) next).isInitialLoad = ((WagerBinaryContentState) previous).isInitialLoad;
    }

    @Override
    public Component makeShallowCopy() {
        WagerBinaryContentComponent copy = (WagerBinaryContentComponent) super.makeShallowCopy();
        // A fresh container keeps state updates on the copy from writing into the original's
        // state.
        copy.state = new WagerBinaryContentState();
        return copy;
    }

    static final class WagerBinaryContentState extends StateContainer {
        @Comparable(type = 3)
        boolean isInitialLoad;

        @Override
        public void applyStateUpdate(StateUpdate stateUpdate) {
            // Only type 0 changes the flag; any other update type is ignored.
            if (stateUpdate.type == 0) {
                this.isInitialLoad = (Boolean) stateUpdate.params[0];
            }
        }
    }
}
