/*
 * Lays out a video poll prompt for a two-option poll with Litho: a text prompt row, an optional
 * like button, an optional gradient and a pill of poll choices, with a compact mode that shows
 * only the pill. The spec class holds the layout logic as static methods. The component class
 * stores the props and state, fetches three injected services and forwards layout, click and state
 * calls to the spec. A single state flag, isInitialLoad, starts true and makes the first layout
 * call the listener's onInitialLoad; it is then set false lazily so later layouts skip that call.
 * Like-button taps travel from an EventHandler tagged ON_CLICK_ID through dispatchOnEvent back to
 * the spec's onClick.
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
import com.facebook.litho.Row;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateValue;
import com.facebook.litho.annotations.Comparable;

import android.content.Context;
import com.facebook.litho.annotations.InjectProp;
import com.facebook.litho.annotations.LayoutSpec;
import com.facebook.litho.annotations.OnCreateInitialState;
import com.facebook.litho.annotations.OnCreateLayout;
import com.facebook.litho.annotations.OnEvent;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropDefault;
import com.facebook.litho.annotations.ResType;
import com.facebook.litho.annotations.State;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.facebook.yoga.YogaPositionType;

/**
 * Static layout, state and click logic. VideoInteractivityBinaryContentComponent calls each method
 * here, passing its stored props, state and injected services as arguments.
 */
@LayoutSpec
class VideoInteractivityBinaryContentComponentSpec {

    /**
     * Default for the optional isCollapsed prop. The component's field starts from this value, so
     * an unset prop gives the expanded layout, whose edge A02 padding comes from
     * PromptPaddingUtil.
     */
    @PropDefault
    static final Boolean isCollapsed = false;

    @OnCreateInitialState
    static void onCreateInitialState(
            final ComponentContext componentContext,
            final StateValue<Boolean> isInitialLoad) {
        // Starts true so the very first layout reports onInitialLoad; every later layout reads the
        // lazily stored false.
        isInitialLoad.set(true);
    }

    @OnCreateLayout
    static Component onCreateLayout(
            final ComponentContext componentContext,

            @State(canUpdateLazily = true) final boolean isInitialLoad,

            @Prop final PollModel binaryContent,
            @Prop final PollActionConfig style,
            @Prop final VideoInteractivityListener listener,
            @Prop(optional = true, resType = ResType.NONE) final Boolean isCollapsed,

            @InjectProp final ErrorReporter errorReporter,
            @InjectProp final DrawableFactory drawableFactory,
            @InjectProp final PollsConfig config) {

        // The lazy update does not force a new layout, so this layout still finishes with the full
        // UI; only the following layout sees false.
        if (isInitialLoad) {
            // The listener prop may be null; the report is then skipped, but the flag is still
            // cleared below.
            if (listener != null) {
                listener.onInitialLoad();
            }
            // Only the first layout reports the initial load
            VideoInteractivityBinaryContentComponent.lazyUpdateIsInitialLoad(componentContext, false);
        }

        // Below Lollipop the problem is reported and null is returned, so nothing is drawn. The
        // initial-load report above has already run by then.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            errorReporter.report("VideoInteractivityBinaryContentComponentSpec",
                    "Trying to initialize VideoInteractivityBinaryContentComponentSpec with " +
                            "Build version below Lollipop");
            return null;
        }
        // Any count other than two is reported, but only a smaller count aborts. With three
        // options the error is logged and layout goes on; with one option null is returned.
        if (binaryContent.options.size() != 2) {
            errorReporter.report("VideoInteractivityBinaryContentComponentSpec",
                    "Trying to initialize VideoInteractivityBinaryContentComponentSpec with " +
                            binaryContent.options + "options instead of 2 options");
            if (binaryContent.options.size() < 2) {
                return null;
            }
        }

        // The pill scales against a base of 36: a style.size of 72 gives a scale of 2.0, and 18
        // gives 0.5. The container width is the same size passed through DensityUtil.toPixels.
        final float size = style.size;
        final float scale = size / 36.f;

        // The builder stays unbuilt so each branch below can add margins or wrap it before it
        // becomes a child. Opacity is 1/6 for bento_light and bento_extra_light and 1/2 for every
        // other theme. A null theme also gets 1/2, because equals is called on the string
        // literals.
        PillContainerComponent.Builder pillContainer = PillContainerComponent.create(componentContext)
                .width(DensityUtil.toPixels(size))
                .background(style.background)
                .opacity("bento_light".equals(style.theme) ? 1f / 6f :
                        "bento_extra_light".equals(style.theme) ? 1f / 6f :
                                1f / 2f)
                .pill(PollPillComponent.create(componentContext)
                        .model(binaryContent)
                        .style(style)
                        .listener(listener)
                        .alignSelf(YogaAlign.A08)
                        .size(scale)
                        .flexGrow(1))
                .testKey("com.facebook.video.interactive.platform.ui.VideoInteractivityBinaryContentComponentSpec.PollPill");


        // Compact pill needs no additional styling
        if (style.isCompact) {
            // Compact mode returns here with only the pill and padding 4 on edge A02. The prompt
            // text, icon, like button, gradient and isCollapsed have no effect in this mode.
            return Column.create(componentContext)
                    .paddingDip(YogaEdge.A02, 4)
                    .child(pillContainer.build())
                    .build();
        }


        // Gradient colours run from 0, which as an Android ARGB int is fully transparent, to the
        // white12 resource colour. They are used only when the gradient is drawn in the non-bento
        // branch.
        int colors = ContextCompat.getColor(componentContext.getAndroidContext(), R.color.white12);
        int[] colorMap = {0, colors};


        CharSequence text = binaryContent.label;
        // With style.showIcon the label becomes a spannable made of the label, a bullet and a
        // space, with the sticker icon added as a span and tinted with the text colour.
        if (style.showIcon) {
            Drawable stickerIcon = drawableFactory.create(componentContext.getAndroidContext(),
                    ICON, START, STANDARD);
            // The drawable gets its intrinsic size as bounds before it goes into the span, since a
            // drawable with empty bounds has no area to draw in.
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


        // The replacement is built from the raw label, so when PromptTextUtil asks for it, it also
        // discards the icon spannable built above.
        if (PromptTextUtil.shouldReplace(binaryContent.label, config)) {
            text = PromptTextUtil.replace(binaryContent.label, config);
        }

        // A textColorOverride other than -1 wins. Otherwise bento_light and bento_extra_light use
        // the inverse text colour token and other themes the normal one. Text size is 184 for
        // those two themes and 192 for the rest.
        final Component promptTextComponent = PromptTextComponent
                .create(componentContext)
                .text(text)
                .textColor(
                        style.textColorOverride != -1 ?
                                style.textColorOverride :
                        ColorResolver.resolve(componentContext.getAndroidContext(),
                                "bento_light".equals(style.theme) ||
                                        "bento_extra_light".equals(style.theme) ?
                                        ColorToken.LC_INVERSE_TEXT_COLORS :
                                        ColorToken.LC_TEXT_COLOR))
                .textSize("bento_light".equals(style.theme) ? 184 :
                        "bento_extra_light".equals(style.theme) ? 184 :
                                192)
                .build();

        // The message column takes the free width with flex 1. It is focusable and important for
        // accessibility, so the prompt text is read as one item.
        Column.Builder message = Column.create(componentContext)
                .marginDip(YogaEdge.A09, 4)
                .paddingDip(YogaEdge.A09, 8)
                .alignContent(YogaAlign.A03)
                .justifyContent(YogaJustify.A01)
                .flex(1)
                .importantForAccessibility(1)
                .focusable(true)
                .child(promptTextComponent);


        // When bottom padding is allowed, the message gets a 40 dip margin on edge A07 and the
        // like button is added below. With noBottomPadding both are left out.
        if (!style.noBottomPadding) {
            message.marginDip(YogaEdge.A07, 40);
        }

        Row.Builder container = Row.create(componentContext)
                .alignContent(YogaAlign.A04)
                .child(message)
                .testKey("com.facebook.video.interactive.platform.ui.VideoInteractivityBinaryContentComponentSpec.PromptRow");

        // The button's icon and tint follow the same bento-theme test as the text. Its click
        // handler carries ON_CLICK_ID, so a tap reaches onClick through dispatchOnEvent and calls
        // listener.onPromptTap.
        if (!style.noBottomPadding) {
            container.child(
                    ButtonComponent.create(componentContext)
                            .drawableRes("bento_light".equals(style.theme) ||
                                    "bento_extra_light".equals(style.theme) ?
                                    R.drawable.bento_ic_logo_circle__24 :
                                    R.drawable.bento_ic_heart__24)
                            .contentDescription(R.string.lc_user_like_button_content_description)
                            .iconColor(ColorResolver.resolve(componentContext.getAndroidContext(),
                                    "bento_light".equals(style.theme) ||
                                            "bento_extra_light".equals(style.theme) ?
                                            ColorToken.LC_INVERSE_GLYPH_COLOR :
                                            ColorToken.LC_TEXT_COLOR))
                            .flex(0)
                            .alignSelf(YogaAlign.A05)
                            .marginDip(YogaEdge.A04, 4)
                            .widthDip(32)
                            .heightDip(32)
                            .paddingDip(YogaEdge.A09, 8)
                            .paddingDip(YogaEdge.A04, 8)
                            .clickHandler(VideoInteractivityBinaryContentComponent.onClick(componentContext))
            );
        }

        Column.Builder result = Column.create(componentContext);

        // Edge A02 padding comes from PromptPaddingUtil for the expanded layout and is a fixed 12
        // when isCollapsed is true.
        result.paddingDip(YogaEdge.A04, 12)
                .paddingDip(YogaEdge.A02, (!isCollapsed ? (float) PromptPaddingUtil.getPadding(style) : 12));

        // Bento themes place the prompt and the pill inside a row container instead of over a gradient
        if (!isCollapsed && ("bento_light".equals(style.theme) ||
                "bento_extra_light".equals(style.theme))) {

            result.paddingDip(YogaEdge.A08, 4);

            // The prompt row and the pill are stacked in one column inside
            // PromptRowContainerComponent, with 12 dip margins on edges A02 and A04 around the
            // pill. No gradient is added in this branch, whatever noGradient says.
            result.child(
                    PromptRowContainerComponent.create(componentContext)
                            .style(style)
                            .matchParentHeight(true)
                            .matchParentWidth(true)
                            .spacing(12)
                            .flex(1)
                            .widthPercent(100)
                            .heightPercent(100)
                            .child(Column.create(componentContext)
                                    .child(container)
                                    .child(pillContainer
                                            .marginDip(YogaEdge.A02, 12)
                                            .marginDip(YogaEdge.A04, 12))
                            )
            );
        } else {
            // A collapsed bento prompt also lands here. Edge A08 padding is 60 to leave room for
            // the gradient, or 0 when there is no gradient.
            result.paddingDip(YogaEdge.A08, style.noGradient ? 0 : 60);
            if (!style.noGradient) {
                // The gradient is absolutely positioned, so it takes no space in the column. It is
                // added before the prompt row and the pill, so it comes first in child order.
                LinearGradientComponent.Builder gradientSpec = LinearGradientComponent.create(componentContext)
                        .colors(colorMap)
                        .positionType(YogaPositionType.ABSOLUTE)
                        .positionDip(YogaEdge.A01, 0);
                result.child(gradientSpec);
            }

            result.child(container);
            result.child(pillContainer);
        }

        return result
                .build();
    }

    /**
     * Handles taps on the like button, using the listener that dispatchOnEvent passes in; it does
     * nothing when that listener is null.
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

/** The component of VideoInteractivityBinaryContentComponentSpec: its props, state and event handlers. */
public final class VideoInteractivityBinaryContentComponent extends Component {
    /**
     * Identifies the onClick handler: onClick stamps this id on the EventHandler and
     * dispatchOnEvent checks for it. No other event id is handled.
     */
    private static final int ON_CLICK_ID = 1870375853;

    @Comparable(type = 13)
    public PollModel binaryContent;
    @Comparable(type = 13)
    public PollActionConfig style;
    @Comparable(type = 13)
    public VideoInteractivityListener listener;
    /**
     * Starts from the spec's PropDefault, so the expanded layout is used unless a caller sets the
     * prop.
     */
    @Comparable(type = 13)
    public Boolean isCollapsed = VideoInteractivityBinaryContentComponentSpec.isCollapsed;
    /**
     * Injection scope built from the Context's ServiceLocator. onCreateLayout fetches the
     * ErrorReporter, DrawableFactory and PollsConfig from it at indices 0, 1 and 2.
     */
    public ScopeSnapshot injectors;
    /**
     * Holds isInitialLoad for this instance. makeShallowCopy replaces it with a fresh container,
     * and transferState fills it from a previous instance.
     */
    @Comparable(type = 14)
    private BinaryContentState state = new BinaryContentState();

    public VideoInteractivityBinaryContentComponent(Context context) {
        super("VideoInteractivityBinaryContentComponent");
        this.injectors = new ScopeSnapshot(3, ServiceLocator.get(context));
    }

    /** Sets isInitialLoad without a new layout; the next layout sees it. */
    public static void lazyUpdateIsInitialLoad(ComponentContext c, boolean isInitialLoad) {
        // Update type 0 is the only kind BinaryContentState.applyStateUpdate handles; it stores
        // params[0] as the new flag.
        c.updateStateLazy(new StateContainer.StateUpdate(0, isInitialLoad));
    }

    public static EventHandler onClick(ComponentContext c) {
        // The context is packed as params[0] so dispatchOnEvent can hand it back to the spec's
        // onClick.
        return Component.newEventHandler(c, ON_CLICK_ID, new Object[]{c});
    }

    @Override
    public void onCreateInitialState(ComponentContext c) {
        // The spec fills a StateValue holder, which is then copied into the state container; the
        // result is true.
        StateValue<Boolean> isInitialLoad = new StateValue<>();
        VideoInteractivityBinaryContentComponentSpec.onCreateInitialState(c, isInitialLoad);
        this.state.isInitialLoad = isInitialLoad.get();
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        // Passes the stored props and the current flag to the spec, together with three services
        // looked up in the injection scope. The result can be null below Lollipop or with fewer
        // than two options.
        return VideoInteractivityBinaryContentComponentSpec.onCreateLayout(c, this.state.isInitialLoad, this.binaryContent, this.style, this.listener, this.isCollapsed,
                (ErrorReporter) ServiceLocator.getService(0, 16967, this.injectors),
                (DrawableFactory) ServiceLocator.getService(1, 34075, this.injectors),
                (PollsConfig) ServiceLocator.getService(2, 10181, this.injectors));
    }

    @Override
    public Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        // Only ON_CLICK_ID is routed. The listener passed on is this component's current prop, not
        // one captured when the handler was made. Every event returns null.
        if (eventHandler.id == ON_CLICK_ID) {
            VideoInteractivityBinaryContentComponentSpec.onClick((ComponentContext) eventHandler.params[0], this.listener);
        }
        return null;
    }

    @Override
    public StateContainer getStateContainer() {
        return this.state;
    }

    /**
     * Copies isInitialLoad from the old state to the new one, so a replacing instance does not
     * report onInitialLoad a second time.
     */
    @Override
    public void transferState(StateContainer previous, StateContainer next) {
        ((BinaryContentState) next).isInitialLoad = ((BinaryContentState) previous).isInitialLoad;
    }

    @Override
    public Component makeShallowCopy() {
        VideoInteractivityBinaryContentComponent copy = (VideoInteractivityBinaryContentComponent) super.makeShallowCopy();
        // The copy gets its own state container, so a state update on the copy never writes into
        // the original's container.
        copy.state = new BinaryContentState();
        return copy;
    }

    static final class BinaryContentState extends StateContainer {
        @Comparable(type = 3)
        boolean isInitialLoad;

        @Override
        public void applyStateUpdate(StateUpdate stateUpdate) {
            // Type 0 is the only update applied; any other type leaves the flag unchanged.
            if (stateUpdate.type == 0) {
                this.isInitialLoad = (Boolean) stateUpdate.params[0];
            }
        }
    }
}
