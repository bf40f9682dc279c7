/*
 * Builds one Litho card component of three kinds, chosen by the ordinal of cardType: a status card
 * with a text preview, a media card showing an image or video thumbnail, or an add-media button.
 * onCreateLayout reads the props, pulls its services by index from the dependencies snapshot, and
 * assembles a Yoga tree. When config flag twelve is on, it wraps that tree in a shaped action
 * background instead of setting a click handler directly. Click, visible and focus handlers carry
 * numeric ids and are routed back through onEvent, which switches on that id. Per-instance
 * CardState holds a gradient drawable and a visibility flag; onCreateInitialState sets them,
 * transferState carries them over, and makeCopy gives each copy its own.
 */
package app.livingroom;

import com.facebook.litho.ResourceResolver;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.composer.media.ComposerMedia;
import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.inspiration.model.InspirationEffectsModel;
import com.facebook.inspiration.model.InspirationModelWithSource;
import com.facebook.inspiration.model.InspirationNavigationState;
import com.facebook.inspiration.model.InspirationState;
import com.facebook.ipc.composer.model.ComposerShareParams;
import com.facebook.ipc.composer.model.richtext.ComposerRichTextStyle;
import com.facebook.ipc.inspiration.model.InspirationBackupEditingData;
import com.facebook.ipc.inspiration.model.InspirationEditingData;
import com.facebook.ipc.media.MediaItem;
import com.facebook.ipc.media.data.LocalMediaData;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.facebook.yoga.YogaPositionType;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.BitSet;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.CommonProps;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.EventHandler;

/**
 * The fields marked Comparable are the props that onCreateLayout and onEvent read. Event handlers
 * store the component instance, and onEvent reads the props back from that instance rather than
 * from captured locals.
 */
public final class MultimediaViewCardComponent extends Component {
	/**
	 * Card button style used when richTextStyle is null, and always for media cards. The static
	 * block sets it to PRIMARY.
	 */
	public static final CardButtonStyle DEFAULT_STYLE;
    /**
     * Caption passed to GraphQLTextWithEntities.getTextOf after a PrivacyOptionSource cast.
     * Non-empty text makes the status card show a preview, and the caption is also merged into
     * that preview.
     */
    @Comparable(type = 13)
    public Object captionText;
    /**
     * Card size in pixels. Every card kind sizes its outer container from width and height, and
     * buildActionButton derives its own width from height alone.
     */
    @Comparable(type = 13)
    public LayoutCache dimensions;
    /**
     * Controller that all the click paths in onEvent use. The media card attaches its image
     * logging listener only when this is non-null.
     */
    @Comparable(type = 13)
    public MediaPreviewController2 actions;
    /**
     * Position of the media within the composer. It defaults to -1, and the logging listener is
     * attached only for values of 0 or more. It is passed as params[1] of the discard event.
     */
    @Comparable(type = 3)
    public int mediaIndex = -1;
    /**
     * Media shown on a media card, which requires it to be non-null. An edited image URI in its
     * editing data takes priority over the item's own URI.
     */
    @Comparable(type = 13)
    public ComposerMedia media;
    /**
     * Divisor from card size to the unscaled preview size. For example, a width of 300 at a scale
     * of 1.5 gives an inner width of 200. The int cast truncates the result.
     */
    @Comparable(type = 0)
    public float scale = 1.0F;
    /**
     * Text style of the status card. It supplies the preview background and the card button style,
     * and it may be null.
     */
    @Comparable(type = 13)
    public ComposerRichTextStyle richTextStyle;
    /**
     * Share data. A link is resolved only when both the scrape data and the link are non-empty.
     */
    @Comparable(type = 13)
    public ComposerShareParams shareParams;
    /**
     * Selects the layout branch by ordinal. Ordinal 0 builds the status card, 1 the media card and
     * 2 the add-media button; any other ordinal throws IllegalArgumentException.
     */
    @Comparable(type = 13)
    public MultimediaItemType cardType;
    /**
     * Mutable per-instance state that getState returns. makeCopy replaces it, so a copy never
     * shares the object with its source.
     */
    @Comparable(type = 14)
    private CardState cardState;
    /**
     * Service snapshot built with 11 slots. onCreateLayout and the tap handlers call
     * ServiceLocator.getService with a slot index and a service key against it.
     */
    public ScopeSnapshot dependencies;
    
    /**
     * Caller context attached only to the media card's image request.
     */
    private static final CallerContext CALLER_CONTEXT = CallerContext.A0A("MultimediaViewCardComponentSpec");
    static {
        DEFAULT_STYLE = CardButtonStyle.PRIMARY;
    }

    /**
     * Private constructor, so instances come only from create. The state container is made here
     * before any props are set.
     */
    private MultimediaViewCardComponent(final Context context) {
        super("MultimediaViewCardComponent");
        final ServiceLocator serviceLocator = ServiceLocator.get(context);
        // Services are resolved lazily from this snapshot at layout or event time, not in the
        // constructor.
        this.dependencies = new ScopeSnapshot(11, serviceLocator);
        this.cardState = new CardState();
    }

    /**
     * Builds a full-height tile: an absolutely positioned backdrop with an icon and a label
     * stacked on it. The labelTextRes resource is used both as the visible text and as the content
     * description. Width is the card height times 0.37698412, rounded; for example, a height of
     * 252 gives 95.0000 and so a width of 95.
     */
    private static FlexBoxBuilder buildActionButton(final ComponentContext componentContext, final LayoutCache componentLayoutCache, final int labelTextRes, final DrawableFactory appContextDrawableFactory2, final boolean filled) {
        final FlexBoxBuilder buttonContainer = ContainerFactory.create(componentContext);
        buttonContainer.applyAlignContent(YogaAlign.A03);
        buttonContainer.applyJustify(YogaJustify.A01);
        // Math.round on a float returns an int here. Rounding keeps the width whole so adjacent
        // tiles do not differ by fractional pixels.
        buttonContainer.setWidth(Math.round(componentLayoutCache.height * 0.37698412f));
        buttonContainer.setHeight(componentLayoutCache.height);
        // The backdrop color comes from a theme attribute, with 0 as the fallback. The backdrop is
        // attached before the content, so the content sits on top of it.
        final ComponentBuilderCBuilderShape0_0S0100000 backdrop = AvatarSpec.create(componentContext);
        backdrop.setWidthDp(100.0f);
        backdrop.setHeightDp(100.0f);
        ((AvatarSpec) backdrop.A00).backgroundColor = ((ComponentBuilder) backdrop).resourceResolver.resolveColorAttr(2130969543, 0);
        backdrop.A1d(8.0f, 2);
        backdrop.A1d(1.0f, 1);
        backdrop.setPositionType(YogaPositionType.A01);
        buttonContainer.attachChild(backdrop);
        // The icon and label share this inner container, which has a 16dp margin on edge A01.
        final FlexBoxBuilder content = ContainerFactory.create(componentContext);
        content.setMargin(YogaEdge.A01, 16.0f);
        final ComponentBuilderCBuilderShape0_0S0100000 icon = ButtonComponentBuilder2.create(componentContext);
        // The filled flag only picks the icon drawable style. The status card passes false and the
        // add-media card passes true.
        final ButtonStyle style = filled ? ButtonStyle.FILLED : ButtonStyle.OUTLINED;
        final Drawable iconDrawable = DrawableFactory.createIcon(
                componentContext.context, 
                style, 
                ButtonPlacement.LEADING, 
                IconSize.MEDIUM);
        icon.A1g(iconDrawable);
        content.attachChild(icon);
        final ComponentBuilderCBuilderShape0_0S0300000 label = TextComponent.create(componentContext);
        label.setMargin(YogaEdge.A08, 12.0f);
        label.A29(2130969516, 50);
        label.A28(17.0f, 26);
        label.A2D(FontResolver.getDefaultTypeface(componentContext.context, 3));
        label.A29(labelTextRes, 58);
        content.attachChild(label);
        buttonContainer.attachChild(content);
        // The Button class name and the content description together let accessibility services
        // announce the tile as a labelled button.
        buttonContainer.setContentDescriptionRes(labelTextRes);
        buttonContainer.setClassName("android.widget.Button");
        return buttonContainer;
    }

    /**
     * Builds the row of icon and label placed on status and media cards. Its click handler comes
     * from getEventHandler, so a card kind other than ordinal 0 or 1 gets a null handler. The
     * style decides the text color, the shadow, the icon drawable and the icon margin.
     */
    private static Component buildActionLabel(final ComponentContext componentContext, final MultimediaItemType cardType, final CardButtonStyle cardButtonStyle, final InspirationExperiments inspirationExperiments) {
        // The label text and the content description share this resource id regardless of card
        // kind.
        final int textRes = 2131828030;
        final int textColor = cardButtonStyle.mColor;
        final FlexLayoutBuilder labelRow = RowFactory.create(componentContext);
        final ComponentBuilderCBuilderShape0_0S0300000 label = TextComponent.create(componentContext);
        
        final Typeface typeface = FontResolver.getTypeface(
                componentContext.context,
                FontFamily.ROBOTO, 
                1, 
                null);
        // checkNotNull throws NullPointerException if the font cannot be resolved, so layout fails
        // rather than drawing with no typeface.
        Preconditions.checkNotNull(typeface);
        label.A2D(typeface);
        
        label.A28(14.0f, 26);
        label.A29(textRes, 58);
        label.A29(textColor, 48);
        // Only PRIMARY text gets a shadow, colored from the PRIMARY_TEXT token with offsets of 1
        // and 2. Other styles get neither.
        if (cardButtonStyle == CardButtonStyle.PRIMARY) {
            final int shadowColor = ColorResolver2.getColor(componentContext.context, ColorToken.PRIMARY_TEXT);
            ((TextComponent) label.A02).shadowColor = shadowColor;
            label.A28(1.0f, 19);
            label.A28(2.0f, 20);
        }
        
        // PRIMARY selects a different icon drawable and a 2dp margin instead of 4dp.
        final ComponentBuilderCBuilderShape0_0S0100000 icon = ButtonComponentBuilder2.create(componentContext);
        icon.A1e((cardButtonStyle == CardButtonStyle.PRIMARY) ? 2131235080 : 2131233419, 8);
        icon.setMargin(YogaEdge.A03, (float)((cardButtonStyle == CardButtonStyle.PRIMARY) ? 2 : 4));
        
        labelRow.attachChild(icon);
        labelRow.attachChild(label);
        labelRow.setPositionType(YogaPositionType.A01);
        labelRow.setAlignSelf(YogaAlign.A04);
        labelRow.setMargin(YogaEdge.A08, 14.0f);
        labelRow.setMargin(YogaEdge.A03, 16.0f);
        labelRow.setContentDescriptionRes(textRes);
        labelRow.setClassName("android.widget.Button");
        
        // With flag twelve on, the row becomes the content of a rounded-rect action component that
        // holds the click handler and the description. Otherwise the handler is set on the row
        // itself.
        if (inspirationExperiments.isConfigFlagTwelve()) {
            final BackgroundComponentBuilder background = ActionComponentFactory.create(componentContext);
            background.content = labelRow;
            background.clickHandler = getEventHandler(componentContext, cardType);
            background.contentDescription = componentContext.getString(textRes);
            final ShapeBackgroundBuilder shape = ThemeProvider.create(componentContext).withShape(ShapeType.ROUNDED_RECT);
            shape.colorMode(ColorMode.DEFAULT);
            return background.background(shape).build();
        }
        
        // The returned node carries the click handler directly, because no background wrapper
        // exists on this path.
        labelRow.setClickHandler(getEventHandler(componentContext, cardType));
        return labelRow.node;
    }

    /**
     * Returns null when the gatekeeper is off, so call sites then attach nothing useful. The
     * position is stored as params[1] of event 143680755, which onEvent reads as the index to
     * discard. The status card passes 0 and the media card passes mediaIndex.
     */
    private static Component buildIconButton(final ComponentContext componentContext, final MultimediaItemType cardType, final CardButtonStyle cardButtonStyle, final InspirationExperiments inspirationExperiments, final int position) {
        // The gatekeeper is read on every layout, so a change takes effect on the next layout
        // pass.
        final boolean enabled = ((GatekeeperStore) ServiceLocator.getService(0, 41425, inspirationExperiments.injectorContext)).isEnabled(285851548849868L);
        Component component;
        if (!enabled) {
            component = null;
        } else {
            // The minimum size is 48 by 48dp and the drawable is centered unscaled, so the touch
            // area stays at least 48dp even if the icon is smaller.
            final ComponentBuilderCBuilderShape0_0S0300000 iconBuilder = DividerBuilderFactory.create(componentContext);
            iconBuilder.A29((cardButtonStyle == CardButtonStyle.PRIMARY) ? 2131235073 : 2131232294, 19);
            iconBuilder.setMinWidthDp(48.0f);
            iconBuilder.setMinHeightDp(48.0f);
            iconBuilder.A2L(ImageView.ScaleType.CENTER);
            iconBuilder.setPositionType(YogaPositionType.A01);
            iconBuilder.setClassName("android.widget.Button");
            // The flag twelve path uses a circle shape, while the label and cards use rounded
            // rects. Both paths attach the same event id and description.
            if (inspirationExperiments.isConfigFlagTwelve()) {
                final BackgroundComponentBuilder actionBuilder = ActionComponentFactory.create(componentContext);
                actionBuilder.content = iconBuilder;
                actionBuilder.clickHandler = ComponentUtils.createEventHandler(componentContext, 143680755, new Object[] { componentContext, position });
                actionBuilder.contentDescription = getButtonLabel(componentContext, cardType);
                final ShapeBackgroundBuilder shape = ThemeProvider.create(componentContext).withShape(ShapeType.CIRCLE);
                shape.colorMode(ColorMode.DEFAULT);
                component = actionBuilder.background(shape).build();
            }
            else {
                iconBuilder.setContentDescription(getButtonLabel(componentContext, cardType));
                iconBuilder.setClickHandler(ComponentUtils.createEventHandler(componentContext, 143680755, new Object[] { componentContext, position }));
                component = iconBuilder.A1z();
            }
        }
        return component;
    }

    /**
     * Litho entry point. It creates the component, binds the builder with languageSpecificInit,
     * and clears the BitSet that the builder uses to track required props before the caller sets
     * any.
     */
    public static ComponentBuilderCBuilderShape1_0S0300000 create(final ComponentContext componentContext) {
        final ComponentBuilderCBuilderShape1_0S0300000 builder = new ComponentBuilderCBuilderShape1_0S0300000(16);
        final MultimediaViewCardComponent component = new MultimediaViewCardComponent(componentContext.context);
        builder.languageSpecificInit(componentContext, 0, 0, component);
        // The builder keeps this component and fills its public prop fields as the caller sets
        // them.
        builder.A02 = component;
        ((BitSet) builder.A00).clear();
        return builder;
    }

    /**
     * Maps the card kind to the click handler of the action label. Ordinal 0 gets event 733371064,
     * which opens the text editor. Ordinal 1 gets the tap handler with inactiveCard set to true,
     * so a tap on the label logs TAP_BUTTON and animates the parent view. Other ordinals get null.
     */
    private static EventHandler getEventHandler(final ComponentContext componentContext, final MultimediaItemType multimediaItemType) {
        switch (multimediaItemType.ordinal()) {
            case 0:
                return ComponentUtils.createEventHandler(componentContext, 733371064, new Object[] { componentContext });
            case 1:
                return getTapEventHandler(componentContext, true);
            default:
                return null;
        }
    }

    /**
     * The boolean travels as params[1] and is read back in onEvent case 168616857.
     */
    private static EventHandler getTapEventHandler(final ComponentContext componentContext, final boolean inactiveCard) {
        return ComponentUtils.createEventHandler(componentContext, 168616857, new Object[] { componentContext, inactiveCard });
    }

    /**
     * Content description for the icon button, by card ordinal. Ordinals other than 0 and 1 get
     * null.
     */
    private static String getButtonLabel(final ComponentContext componentContext, final MultimediaItemType multimediaItemType) {
        switch (multimediaItemType.ordinal()) {
            case 0:
                return componentContext.getString(2131826874);
            case 1:
                return componentContext.getString(2131826873);
            default:
                return null;
        }
    }

    /**
     * Applies the card_in and card_out transitions only when flag three is on. When inactiveCard
     * is true, both transitions target the parent of the tapped view instead of the view itself.
     * card_in is applied before card_out.
     */
    private static void bindCardTransition(final CardStateRegistry cardTransitionFactory, final InspirationExperiments inspirationExperiments, final boolean inactiveCard, final View view) {
        if (inspirationExperiments.isConfigFlagThree()) {
            final TransitionBuilder2 cardIn = cardTransitionFactory.getCardState("card_in");
            // getParent returns a ViewParent; the cast assumes the parent is a View.
            final View targetView = inactiveCard ? ((View)view.getParent()) : view;
            cardIn.inTarget = TransitionBuilder2.forView(targetView);
            TransitionBuilder2.apply(cardIn);
            // The out transition chooses its target by the same rule as the in transition, so both
            // animate one view.
            final TransitionBuilder2 cardOut = cardTransitionFactory.getCardState("card_out");
            final View targetView2 = inactiveCard ? ((View)view.getParent()) : view;
            cardOut.outTarget = TransitionBuilder2.forView(targetView2);
            TransitionBuilder2.apply(cardOut);
        }
    }
    
    /**
     * Each branch either returns its container directly, when flag twelve is off or when a status
     * card has nothing to show, or leaves an action background builder for the shared final step.
     * That step adds the default background config.
     */
    @Override
    public final Component onCreateLayout(final ComponentContext componentContext) {
        final MultimediaItemType cardType = this.cardType;
        final LayoutCache dimensions = this.dimensions;
        final MediaPreviewController2 actions = this.actions;
        final float scale = this.scale;
        final int mediaIndex = this.mediaIndex;
        final ComposerMedia media = this.media;
        final Object captionText = this.captionText;
        final ComposerRichTextStyle richTextStyle = this.richTextStyle;
        final ComposerShareParams shareParams = this.shareParams;
        final ScopeSnapshot dependencies = this.dependencies;
        
        // All services are fetched before the branch is chosen, so each layout resolves them even
        // when its branch does not need them.
        final MediaEventLogger mediaEventLogger = (MediaEventLogger) ServiceLocator.getService(0, 61030, dependencies);
        final AdsFeatureCheck experimentHolder = (AdsFeatureCheck) ServiceLocator.getService(6, 17922, dependencies);
        
        final ImageRequestBuilder2 imageRequestBuilder = (ImageRequestBuilder2) ServiceLocator.getService(1, 41633, dependencies);
        final InspirationExperiments inspirationExperiments = (InspirationExperiments) ServiceLocator.getService(9, 18118, dependencies);
        final StoryviewerTextBackgroundHelper storyviewerTextBackgroundHelper = (StoryviewerTextBackgroundHelper) ServiceLocator.getService(8, 18095, dependencies);
        final ShareLinkResolver shareLinkResolver = (ShareLinkResolver) ServiceLocator.getService(4, 49281, dependencies);
        
        final MediaSizeProvider mediaSizeProvider = (MediaSizeProvider) ServiceLocator.getService(7, 17511, dependencies);
        final MultimediaEditorDelegate multimediaEditorDelegate = (MultimediaEditorDelegate) ServiceLocator.getService(3, 17726, dependencies);
        final DrawableFactory drawableFactory = (DrawableFactory) ServiceLocator.getService(2, 34075, dependencies);
        
        // State values are read once here, so one layout pass sees a consistent visibility flag
        // and gradient.
        final CardState cardState = this.cardState;
        final boolean isCardVisible = cardState.isCardVisible;
        final GradientDrawable gradientBackground = cardState.gradientBackground;

        final MediaItem mediaItem = (media != null) ? media.mediaItem : null;
        
        // The edited image URI wins over the original media URI. With null media, imageUri stays
        // null, and a media card then fails at checkNotNull further down.
        Uri imageUri = null;
        if (media != null && media.mInspirationEditingData != null && media.mInspirationEditingData.editedImageUri != null) {
            final String editedImageUri = media.mInspirationEditingData.editedImageUri;
            imageUri = Uri.parse(editedImageUri);
        }
        else if (mediaItem != null) {
            imageUri = mediaItem.getUri();
        }
        // The link is resolved only when both strings are non-empty; otherwise resolve stays null
        // and the status card counts only the caption.
        ShareLink resolve = null;
        if (shareParams != null && !StringUtil.isNullOrEmpty(shareParams.shareScrapeData) && !StringUtil.isNullOrEmpty(shareParams.linkForShare)) {
            resolve = shareLinkResolver.resolve(shareParams.shareScrapeData, shareParams.linkForShare);
        }
        
        BackgroundComponentBuilder backgroundComponentBuilder;
        // Ordinal values are used directly, so reordering MultimediaItemType constants would
        // change which branch each kind takes.
        switch (cardType.ordinal()) {
            case 0: {
                final FlexBoxBuilder statusCard = ContainerFactory.create(componentContext);
                // XOR with true negates isNullOrEmpty. hasCaption is true only for a non-null
                // caption with non-empty text.
                final boolean hasCaption = captionText != null && StringUtil.isNullOrEmpty(GraphQLTextWithEntities.getTextOf((PrivacyOptionSource) captionText)) ^ true;
                boolean showPreview;
                boolean hasContent;
                // showPreview and hasContent always end up equal: both are true for a caption or a
                // resolved link, and false otherwise.
                if (hasCaption) {
                    showPreview = true;
                    hasContent = true;
                }
                else {
                    showPreview = (resolve != null);
                    hasContent = (resolve != null);
                }
                // With nothing to preview and the gatekeeper off, an empty container is returned
                // with no children, handlers or size.
                if (!showPreview && !((GatekeeperStore)ServiceLocator.getService(0, 41425, inspirationExperiments.injectorContext)).isEnabled(285851548587720L)) {
                    return statusCard.container;
                }
                FlexBoxBuilder preview;
                // A preview draws the styled text over its background. Without one, the card falls
                // back to an outlined add-text tile labelled with resource 2131828031.
                if (showPreview) {
                    preview = ContainerFactory.create(componentContext);
                    Drawable textBackground;
                    // Background precedence: a gradient, then the background image URL, then the
                    // fallback image URL, then a plain background color. With no style, the
                    // background is null.
                    if (richTextStyle != null) {
                        // The gradient uses the background color as its start color, plus an end
                        // color and a direction taken from the style.
                        if (StoryviewerTextBackgroundHelper.hasGradientBackground(richTextStyle)) {
                            textBackground = StoryviewerTextBackgroundHelper.createGradientDrawable(richTextStyle.backgroundColor, richTextStyle.gradientEndColor, richTextStyle.gradientDirection);
                        }
                        else {
                            // The image path shares one request builder and one hierarchy builder
                            // owned by the helper, so they are reconfigured in place for each
                            // request.
                            final String backgroundImageUrl = richTextStyle.backgroundImageUrl;
                            if (!StringUtil.isNullOrEmpty(backgroundImageUrl)) {
                                final ImageRequestBuilder2 requestBuilder = storyviewerTextBackgroundHelper.storyTextBackgroundHelper;
                                requestBuilder.reset();
                                final ImageRequestBuilder3 request = ImageRequestBuilder3.of(Uri.parse(backgroundImageUrl));
                                request.progressiveRenderingEnabled = true;
                                requestBuilder.setImageRequest(request.build());
                                requestBuilder.setCallerContext(StoryviewerTextBackgroundHelper.callerContext);
                                // The main controller is built before the builder is reset for the
                                // border request; building it after the reset would lose the main
                                // image request.
                                final DraweeController controller = storyviewerTextBackgroundHelper.storyTextBackgroundHelper.build();
                                final DraweeHierarchyBuilder storyBackgroundStyler = storyviewerTextBackgroundHelper.storyBackgroundStyler;
                                // Width is divided as a float, so the ratio keeps its fraction.
                                // For example, a layout of 1080 by 1920 gives 0.5625. If the
                                // configured target were 0.5625 and the tolerance 0.01, the
                                // difference of 0 would skip the bordered background.
                                final float layoutRatio = storyviewerTextBackgroundHelper.storyLayoutHelper.getWidth() / (float)storyviewerTextBackgroundHelper.storyLayoutHelper.getHeight();
                                final double targetRatio = storyviewerTextBackgroundHelper.storyBackgroundResolver.getDouble(1133197056475522L);
                                final double ratioTolerance = storyviewerTextBackgroundHelper.storyBackgroundResolver.getDouble(1133197056541059L);
                                Drawable backgroundDrawable;
                                // Only layouts whose ratio is off the target get a bordered,
                                // center-cropped copy of the same image as the backdrop behind the
                                // main image.
                                if (Math.abs(layoutRatio - targetRatio) < ratioTolerance) {
                                    backgroundDrawable = null;
                                }
                                else {
                                    // The border request reuses the same builder after a reset.
                                    // Its postprocessor takes a color parsed from a config string,
                                    // and Color.parseColor throws IllegalArgumentException on text
                                    // it cannot parse.
                                    final ImageRequestBuilder2 borderRequestBuilder = storyviewerTextBackgroundHelper.storyTextBackgroundHelper;
                                    borderRequestBuilder.reset();
                                    final ImageRequestBuilder3 borderRequest = ImageRequestBuilder3.of(Uri.parse(backgroundImageUrl));
                                    borderRequest.progressiveRenderingEnabled = true;
                                    borderRequest.postprocessor = new BorderPostprocessor(20, 4.0f, Color.parseColor(storyviewerTextBackgroundHelper.storyBackgroundResolver.getString(851722079896460L)));
                                    borderRequestBuilder.setImageRequest(borderRequest.build());
                                    borderRequestBuilder.setCallerContext(StoryviewerTextBackgroundHelper.callerContext);
                                    final DraweeController borderController = storyviewerTextBackgroundHelper.storyTextBackgroundHelper.build();
                                    final DraweeHierarchyBuilder borderStyler = storyviewerTextBackgroundHelper.storyBackgroundStyler;
                                    borderStyler.setActualImageScaleType(ImageScaleType.CENTER_CROP);
                                    final DrawableSource borderSource = DrawableSource.of(borderStyler.build());
                                    borderSource.setController(borderController);
                                    backgroundDrawable = borderSource.build();
                                }
                                // The backdrop, which may be null, the crop mode and the color
                                // placeholder are set on the shared styler before the main
                                // drawable is built, so the placeholder shows until the image
                                // loads.
                                storyBackgroundStyler.backgroundDrawable = backgroundDrawable;
                                storyBackgroundStyler.setActualImageScaleType(ImageScaleType.CENTER_CROP);
                                // The style's background color must be parseable by
                                // Color.parseColor, or IllegalArgumentException is thrown during
                                // layout.
                                storyBackgroundStyler.placeholderDrawable = new ColorDrawable(Color.parseColor(richTextStyle.backgroundColor));
                                final DrawableSource drawableSource = DrawableSource.of(storyBackgroundStyler.build());
                                drawableSource.setController(controller);
                                textBackground = drawableSource.build();
                            }
                            else {
                                // The fallback URL path builds a single request with no border
                                // check, and uses the background color as its placeholder.
                                final String fallbackBackgroundImageUrl = richTextStyle.fallbackBackgroundImageUrl;
                                if (!StringUtil.isNullOrEmpty(fallbackBackgroundImageUrl)) {
                                    final ImageRequestBuilder2 requestBuilder = storyviewerTextBackgroundHelper.storyTextBackgroundHelper;
                                    final ImageRequestBuilder3 request = ImageRequestBuilder3.of(Uri.parse(fallbackBackgroundImageUrl));
                                    request.progressiveRenderingEnabled = true;
                                    requestBuilder.setImageRequest(request.build());
                                    requestBuilder.setCallerContext(StoryviewerTextBackgroundHelper.callerContext);
                                    final DraweeHierarchyBuilder styler = storyviewerTextBackgroundHelper.storyBackgroundStyler;
                                    styler.setActualImageScaleType(ImageScaleType.CENTER_CROP);
                                    styler.placeholderDrawable = new ColorDrawable(Color.parseColor(richTextStyle.backgroundColor));
                                    final DrawableSource drawableSource = DrawableSource.of(styler.build());
                                    drawableSource.setController(storyviewerTextBackgroundHelper.storyTextBackgroundHelper.build());
                                    textBackground = drawableSource.build();
                                }
                                else {
                                    // With no image URL at all, the background is a solid color
                                    // parsed from the style.
                                    textBackground = new ColorDrawable(Color.parseColor(richTextStyle.backgroundColor));
                                }
                            }
                        }
                    }
                    else {
                        // With no rich text style, the preview container gets no background.
                        textBackground = null;
                    }
                    preview.setBackground(textBackground);
                    preview.setPositionType(YogaPositionType.A01);
                    // The preview fills the whole card, and its absolute position lets it overlay
                    // siblings.
                    preview.setWidth(dimensions.width);
                    preview.setHeight(dimensions.height);
                    // Merges the caption, the style and the resolved link. Any of the three may be
                    // null.
                    final EntityTextMerger textMerger = new EntityTextMerger(captionText, richTextStyle, resolve, null);
                    // Required props are tracked in the BitSet: bit 0 for height, bit 1 for width
                    // and bit 2 for previewComponent, and all three are set below. The inner size
                    // is the card size divided by scale; for example, 300 by 480 at a scale of 2
                    // gives 150 by 240.
                    final ComponentBuilderCBuilderShape1_0S0300000 previewBuilder = new ComponentBuilderCBuilderShape1_0S0300000(17);
                    final ScaledStoryPreviewComponent component = new ScaledStoryPreviewComponent();
                    previewBuilder.languageSpecificInit(componentContext, 0, 0, component);
                    previewBuilder.A00 = component;
                    ((BitSet) previewBuilder.A02).clear();
                    // The outer size stays at full card dimensions while the inner size is divided
                    // by scale, so the preview is laid out larger and shown scaled.
                    previewBuilder.setWidth(dimensions.width);
                    previewBuilder.setHeight(dimensions.height);
                    ((ScaledStoryPreviewComponent) previewBuilder.A00).height = (int)(dimensions.height / scale);
                    ((BitSet) previewBuilder.A02).set(0);
                    ((ScaledStoryPreviewComponent) previewBuilder.A00).width = (int)(dimensions.width / scale);
                    ((BitSet) previewBuilder.A02).set(1);
                    // The inner preview inherits tree props from the parent component's scope when
                    // there is a parent.
                    final PreviewImageComponent previewImageComponent = new PreviewImageComponent(componentContext.context);
                    final ResourceResolver resources = componentContext.resources;
                    final Component parentComponent = componentContext.parentComponent;
                    // With no parent component, the tree props are left unset.
                    if (parentComponent != null) {
                        previewImageComponent.mTreeProps = parentComponent.scope;
                    }
                    // The 80dp and 58dp margins are converted to pixels through the context
                    // resources before being applied to edges A08 and A02.
                    final int topMargin = resources.dpToPx(80.0f);
                    final CommonProps layoutBuilder = Component.A0G(previewImageComponent);
                    layoutBuilder.setMargin(YogaEdge.A08, topMargin);
                    layoutBuilder.setMargin(YogaEdge.A02, resources.dpToPx(58.0f));
                    previewImageComponent.sizeProvider = mediaSizeProvider;
                    previewImageComponent.textMerger = textMerger;
                    ((ScaledStoryPreviewComponent) previewBuilder.A00).previewComponent = previewImageComponent;
                    ((BitSet) previewBuilder.A02).set(2);
                    preview.attachChild(previewBuilder);
                }
                else {
                    // The outlined tile is used only when the gatekeeper allowed an empty status
                    // card through.
                    preview = buildActionButton(componentContext, dimensions, 2131828031, drawableFactory, false);
                }
                statusCard.attachChild(preview);
                statusCard.setClassName("android.widget.Button");
                // The visible and focus handlers carry different ids, but onEvent handles both the
                // same way by enqueuing the visibility state update.
                statusCard.setVisibleHandler(ComponentUtils.createEventHandler(componentContext, 1514996707, new Object[] { componentContext }));
                statusCard.setFocusHandler(ComponentUtils.createEventHandler(componentContext, 447265502, new Object[] { componentContext }));
                // Only a card with content gets a fixed size and a 16dp margin. Otherwise its size
                // comes from the tile inside it.
                if (hasContent) {
                    statusCard.setMargin(YogaEdge.A01, 16.0f);
                    statusCard.setHeight(dimensions.height);
                    statusCard.setWidth(dimensions.width);
                }
                // isCardVisible starts false in onCreateInitialState, so these buttons are left
                // out until the state changes.
                if (hasContent && isCardVisible) {
                    final MultimediaItemType status = MultimediaItemType.STATUS;
                    CardButtonStyle cardButtonStyle;
                    // The card button style follows the rich text style, and falls back to
                    // DEFAULT_STYLE without one. The same choice is made again for the label.
                    if (richTextStyle != null) {
                        cardButtonStyle = richTextStyle.getCardButtonStyle();
                    }
                    else {
                        cardButtonStyle = DEFAULT_STYLE;
                    }
                    statusCard.attachChild(buildIconButton(componentContext, status, cardButtonStyle, inspirationExperiments, 0));
                    CardButtonStyle cardButtonStyle2;
                    if (richTextStyle != null) {
                        cardButtonStyle2 = richTextStyle.getCardButtonStyle();
                    }
                    else {
                        cardButtonStyle2 = DEFAULT_STYLE;
                    }
                    statusCard.attachChild(buildActionLabel(componentContext, status, cardButtonStyle2, inspirationExperiments));
                }
                // With flag twelve on, the status card becomes content of a rounded action
                // background with an 8 corner radius. It uses the same text-editor event id and
                // content description as the direct path.
                if (inspirationExperiments.isConfigFlagTwelve()) {
                    final BackgroundComponentBuilder actionBuilder = ActionComponentFactory.create(componentContext);
                    actionBuilder.content = statusCard;
                    actionBuilder.clickHandler = ComponentUtils.createEventHandler(componentContext, 733371064, new Object[] { componentContext });
                    actionBuilder.contentDescription = componentContext.getString(2131828031);
                    final ShapeBackgroundBuilder shape = ThemeProvider.create(componentContext).withShape(ShapeType.ROUNDED_RECT);
                    shape.cornerRadius(8);
                    shape.colorMode(ColorMode.DEFAULT);
                    backgroundComponentBuilder = actionBuilder.background(shape);
                }
                else {
                    statusCard.setContentDescriptionRes(2131828031);
                    statusCard.setClickHandler(ComponentUtils.createEventHandler(componentContext, 733371064, new Object[] { componentContext }));
                    // Without flag twelve, the container returns directly with its own click
                    // handler and skips the default background step.
                    return statusCard.container;
                }
                break;
            }
            // Media card: an image scaled by aspect ratio, optional icon and label buttons, a
            // video badge overlay and a tag overlay.
            case 1: {
                // The default aspect ratio comes from the media event logger service and is
                // compared against the media's own ratio.
                final float defaultAspectRatio = mediaEventLogger.getDefaultAspectRatio();
                Preconditions.checkNotNull(media);
                final FlexBoxBuilder mediaCard = ContainerFactory.create(componentContext);
                final FlexBoxBuilder imageContainer = ContainerFactory.create(componentContext);
                final MediaItem cardMediaItem = media.mediaItem;
                final float mediaAspectRatio = cardMediaItem.getAspectRatio();
                final double defaultRatio = defaultAspectRatio;
                final double mediaRatio = mediaAspectRatio;
                // For example, with a default of 0.5625 and the gatekeeper off, media at 0.75
                // differs by (0.75-0.5625)/0.5625, about 0.33, which is at least 0.15, so it takes
                // the fit branch. Media at 0.6 differs by about 0.067 and is cropped. With the
                // gatekeeper on, any ratio of at least the default takes the fit branch.
                ImageScaleType imageScaleType;
                // Media whose ratio is close to the default fills the card; other media is fitted unless it was zoom-cropped.
                if ((((GatekeeperStore) ServiceLocator.getService(0, 41425, experimentHolder.gatekeeper)).isEnabled(285361932801096L) ? !(mediaRatio < defaultRatio) : (Double.compare(Math.abs((mediaRatio - defaultRatio) / defaultRatio), 0.15) >= 0))) {
                    // Zoom-cropped means editing data is present with no edited image URI but with
                    // zoom crop params. Such media is still center-cropped.
                    final boolean zoomCropped = media.mInspirationEditingData != null && media.mInspirationEditingData.editedImageUri == null && media.mInspirationEditingData.zoomCropParams != null;
                    if (!zoomCropped) {
                        imageScaleType = ImageScaleType.FIT_CENTER;
                    }
                    else {
                        imageScaleType = ImageScaleType.CENTER_CROP;
                    }
                }
                else {
                    imageScaleType = ImageScaleType.CENTER_CROP;
                }
                // The logging listener is attached only for fitted images with a valid index and a
                // controller. It is keyed by the media data id.
                if (mediaIndex >= 0 && actions != null && imageScaleType == ImageScaleType.FIT_CENTER) {
                    imageRequestBuilder.setListener(new MediaLoggingListener(componentContext, cardMediaItem.getMediaData().mId, multimediaEditorDelegate));
                }
                // A media card needs a URI. With neither an edited URI nor a media item URI, this
                // throws NullPointerException.
                Preconditions.checkNotNull(imageUri);
                final ImageRequestBuilder3 imageRequest = ImageRequestBuilder3.of(imageUri);
                imageRequest.thumbnailPreviewsEnabled = true;
                // Resize options come from the card dimensions and the media aspect ratio, so the
                // decoded image is sized for the card.
                imageRequest.resizeOptions = MultimediaViewProcessingHelper.measureMediaSize(dimensions, cardMediaItem.getAspectRatio());
                final ComponentBuilderCBuilderShape0_0S0300000 image = FbFrescoComponent.create(componentContext);
                if (imageRequest != null) {
                    imageRequestBuilder.setImageRequest(imageRequest.build());
                }
                imageRequestBuilder.setCallerContext(MultimediaViewCardComponent.CALLER_CONTEXT);
                image.A2R(imageRequestBuilder.build());
                // The placeholder is a ColorDrawable using the same color int as the initial
                // gradient.
                image.A2E(new ColorDrawable(654311423), 2);
                ((FbFrescoComponent) image.A02).aspectRatio = mediaAspectRatio;
                image.A2P(imageScaleType);
                image.setWidth(dimensions.width);
                image.setHeight(dimensions.height);
                // Only cropped images get rounded 8dp corners.
                if (imageScaleType == ImageScaleType.CENTER_CROP) {
                    image.A2Q(ImageSizeOptions.withRadius(DensityUtil2.dpToPx(8.0f)));
                }
                // A cropped image is attached as is. A fitted image sits in a full-size container
                // that centers it.
                if (imageScaleType == ImageScaleType.CENTER_CROP) {
                    imageContainer.attachChild(image);
                }
                else {
                    imageContainer.setHeight(dimensions.height);
                    imageContainer.setWidth(dimensions.width);
                    imageContainer.applyJustify(YogaJustify.A01);
                    imageContainer.applyAlignContent(YogaAlign.A03);
                    imageContainer.attachChild(image);
                }
                // The state gradient fills the space around a fitted image. Cropped images cover
                // the card, so they get no gradient.
                if (imageScaleType == ImageScaleType.FIT_CENTER && gradientBackground != null) {
                    mediaCard.setBackground(gradientBackground);
                }
                mediaCard.setHeight(dimensions.height);
                mediaCard.setWidth(dimensions.width);
                mediaCard.attachChild(imageContainer);
                mediaCard.setVisibleHandler(ComponentUtils.createEventHandler(componentContext, 1514996707, new Object[] { componentContext }));
                mediaCard.setFocusHandler(ComponentUtils.createEventHandler(componentContext, 447265502, new Object[] { componentContext }));
                // When the card is not visible, null is passed in place of each button.
                mediaCard.attachChild(isCardVisible ? buildIconButton(componentContext, MultimediaItemType.MEDIA, DEFAULT_STYLE, inspirationExperiments, mediaIndex) : null);
                mediaCard.attachChild(isCardVisible ? buildActionLabel(componentContext, MultimediaItemType.MEDIA, DEFAULT_STYLE, inspirationExperiments) : null);
                ContainerFactory videoOverlay;
                // Video media get a centered, absolutely positioned overlay holding a badge and a
                // play icon. Photos get null.
                if (cardMediaItem.getMediaData().mType == MediaType.Video) {
                    final FlexBoxBuilder overlayBuilder = ContainerFactory.create(componentContext);
                    overlayBuilder.applyAlignContent(YogaAlign.A03);
                    overlayBuilder.applyJustify(YogaJustify.A01);
                    overlayBuilder.setWidth(dimensions.width);
                    overlayBuilder.setHeight(dimensions.height);
                    overlayBuilder.setPositionType(YogaPositionType.A01);
                    final ComponentBuilderCBuilderShape0_0S0300000 badge = BadgeSpacerBuilder.create(componentContext);
                    badge.A29(2130969540, 0);
                    badge.A29(2130969417, 9);
                    badge.A28(2.0f, 0);
                    badge.A28(102.5f, 11);
                    overlayBuilder.attachChild(badge);
                    final ComponentBuilderCBuilderShape0_0S0100000 playIcon = ButtonComponentBuilder2.create(componentContext);
                    playIcon.A1e(2131233514, 8);
                    playIcon.A1e(2130969540, 5);
                    // The play icon keeps an aspect ratio of 1.5 and overlays the badge through
                    // absolute positioning.
                    playIcon.setAspectRatio(1.5f);
                    playIcon.setPositionType(YogaPositionType.A01);
                    overlayBuilder.attachChild(playIcon);
                    videoOverlay = overlayBuilder.container;
                }
                else {
                    videoOverlay = null;
                }
                mediaCard.attachChild(videoOverlay);
                ContainerFactory tagsOverlay;
                // The tag overlay is built only when a place or users are tagged. It holds a
                // scaled preview whose text merger has all inputs null.
                if (media.mTaggedPlace == null && media.mTaggedUsers.isEmpty()) {
                    tagsOverlay = null;
                }
                else {
                    // The overlay spans the card width, with zero padding on edge A01.
                    final FlexBoxBuilder tagsBuilder = ContainerFactory.create(componentContext);
                    tagsBuilder.setPositionType(YogaPositionType.A01);
                    tagsBuilder.setPadding(YogaEdge.A01, 0.0f);
                    tagsBuilder.setWidth(dimensions.width);
                    final EntityTextMerger emptyTextMerger = new EntityTextMerger(null, null, null, null);
                    // checkRequiredProps checks that all three named props were set. All three
                    // bits are set below, so the check passes.
                    final String[] descriptionAt = { "bigHeight", "bigWidth", "child" };
                    final BitSet set = new BitSet(3);
                    final ScaledStoryPreviewComponent scaledPreview = new ScaledStoryPreviewComponent();
                    final Component parentComponent2 = componentContext.parentComponent;
                    if (parentComponent2 != null) {
                        scaledPreview.mTreeProps = parentComponent2.scope;
                    }
                    // The scaled preview is built directly, without a builder, so its own BitSet
                    // tracks the required props.
                    set.clear();
                    final int width = dimensions.width;
                    final CommonProps layoutBuilder2 = Component.A0G(scaledPreview);
                    layoutBuilder2.setWidth(width);
                    layoutBuilder2.setHeight(dimensions.height);
                    // The same rule as the status preview applies: card size divided by scale,
                    // truncated to int.
                    scaledPreview.height = (int)(dimensions.height / scale);
                    set.set(0);
                    scaledPreview.width = (int)(dimensions.width / scale);
                    set.set(1);
                    final PreviewImageComponent previewImageComponent2 = new PreviewImageComponent(componentContext.context);
                    final ResourceResolver resources2 = componentContext.resources;
                    final Component parentComponent3 = componentContext.parentComponent;
                    if (parentComponent3 != null) {
                        previewImageComponent2.mTreeProps = parentComponent3.scope;
                    }
                    final int topMargin2 = resources2.dpToPx(80.0f);
                    final CommonProps layoutBuilder3 = Component.A0G(previewImageComponent2);
                    layoutBuilder3.setMargin(YogaEdge.A08, topMargin2);
                    layoutBuilder3.setMargin(YogaEdge.A02, resources2.dpToPx(58.0f));
                    previewImageComponent2.sizeProvider = mediaSizeProvider;
                    previewImageComponent2.textMerger = emptyTextMerger;
                    scaledPreview.previewComponent = previewImageComponent2;
                    set.set(2);
                    // Runs after all three bits are set; a missing prop would make this check
                    // fail.
                    ComponentBuilder.checkRequiredProps(3, set, descriptionAt);
                    tagsBuilder.attachChild(scaledPreview);
                    tagsOverlay = tagsBuilder.container;
                }
                mediaCard.attachChild(tagsOverlay);
                // With flag twelve on, the card wraps in an 8-radius rounded rect with INVERSE
                // color mode. A tap uses the tap handler with inactiveCard false, so it logs
                // TAP_CARD and animates the view itself.
                if (inspirationExperiments.isConfigFlagTwelve()) {
                    final BackgroundComponentBuilder actionBuilder = ActionComponentFactory.create(componentContext);
                    actionBuilder.content = mediaCard;
                    actionBuilder.clickHandler = getTapEventHandler(componentContext, false);
                    actionBuilder.contentDescription = componentContext.getString(2131828030);
                    final ShapeBackgroundBuilder shape2 = ThemeProvider.create(componentContext).withShape(ShapeType.ROUNDED_RECT);
                    shape2.cornerRadius(8);
                    shape2.colorMode(ColorMode.INVERSE);
                    backgroundComponentBuilder = actionBuilder.background(shape2);
                }
                else {
                    mediaCard.setClickHandler(getTapEventHandler(componentContext, false));
                    return mediaCard.container;
                }
                break;
            }
            // Add-media card: a filled tile wired to event -325638926, which opens the camera roll
            // tray after a permission check.
            case 2: {
                final FlexBoxBuilder addMediaButton = buildActionButton(componentContext, dimensions, 2131828028, drawableFactory, true);
                if (inspirationExperiments.isConfigFlagTwelve()) {
                    final BackgroundComponentBuilder actionBuilder = ActionComponentFactory.create(componentContext);
                    actionBuilder.content = addMediaButton;
                    // Both paths use the same event id, so onEvent handles a tap the same way with
                    // or without the background wrapper.
                    actionBuilder.clickHandler = ComponentUtils.createEventHandler(componentContext, -325638926, new Object[] { componentContext });
                    actionBuilder.contentDescription = componentContext.getString(2131828028);
                    final ShapeBackgroundBuilder shape3 = ThemeProvider.create(componentContext).withShape(ShapeType.ROUNDED_RECT);
                    shape3.cornerRadius(8);
                    shape3.colorMode(ColorMode.INVERSE);
                    backgroundComponentBuilder = actionBuilder.background(shape3);
                }
                else {
                    addMediaButton.setClickHandler(ComponentUtils.createEventHandler(componentContext, -325638926, new Object[] { componentContext }));
                    return addMediaButton.build();
                }
                break;
            }
            // A card ordinal other than 0, 1 or 2 throws IllegalArgumentException.
            default: {
                throw new IllegalArgumentException();
            }
        }
        // Reached only on the flag twelve paths. The default background config is applied on top
        // of the shape and the result is built.
        final BackgroundComponentBuilder backgroundComponentBuilder2 = backgroundComponentBuilder;
        backgroundComponentBuilder2.background(BackgroundDefaults.getDefaults().getBackgroundConfig());
        return backgroundComponentBuilder2.build();
    }

    /**
     * Initial state is a top-to-bottom gradient of two equal colors with 8dp corners, and a
     * visibility flag of false. Values pass through holders and are copied into cardState only
     * when non-null.
     */
    @Override
    public final void onCreateInitialState(final ComponentContext componentContext) {
        final StateHolder5 gradientHolder = new StateHolderImpl();
        final StateHolder5 visibilityHolder = new StateHolderImpl();
        // Both gradient stops use the same color int as the image placeholder, so the gradient is
        // a flat fill.
        final GradientDrawable gradientBackground = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[] { 654311423, 654311423 });
        gradientBackground.setCornerRadius(DensityUtil2.dpToPx(8.0f));
        gradientHolder.set(gradientBackground);
        visibilityHolder.set(false);
        // Null holder values leave the current cardState fields unchanged.
        final Object gradientValue = gradientHolder.value;
        if (gradientValue != null) {
            this.cardState.gradientBackground = (GradientDrawable) gradientValue;
        }
        final Object visibilityValue = visibilityHolder.value;
        if (visibilityValue != null) {
            this.cardState.isCardVisible = (Boolean) visibilityValue;
        }
    }

    /**
     * Copies both state fields from the old container to the new one. This is what keeps the
     * gradient and the visibility flag across component updates.
     */
    @Override
    public final void transferState(final StateContainer stateContainer, final StateContainer stateContainer2) {
        ((CardState)stateContainer2).gradientBackground = ((CardState)stateContainer).gradientBackground;
        ((CardState)stateContainer2).isCardVisible = ((CardState)stateContainer).isCardVisible;
    }

    /**
     * Returning true marks the component as stateful, which makes getState and transferState apply
     * to it.
     */
    @Override
    public final boolean isStateful() {
        return true;
    }

    /**
     * The copy shares prop values with the source through super.makeCopy, but gets a fresh
     * CardState so state changes on one do not reach the other.
     */
    @Override
    public final Component makeCopy() {
        final MultimediaViewCardComponent copy = (MultimediaViewCardComponent) super.makeCopy();
        copy.cardState = new CardState();
        return copy;
    }

    /**
     * Returns the live container, which onCreateInitialState and transferState fill.
     */
    @Override
    public final StateContainer getState() {
        return this.cardState;
    }

    /**
     * Dispatches on the handler id chosen when the handler was created. Most cases read props from
     * event.instance and params from event.params in the order they were packed. Every case
     * returns null.
     */
    @Override
    public final Object onEvent(final EventHandler event, final Object o) {
        switch (event.id) {
            // Passes the error event and the context from params[0] to ComponentUtils.handleClick.
            case -1048037474: {
                ComponentUtils.handleClick((ComponentContext)event.params[0], (ErrorEvent) o);
                return null;
            }
            // Add-media tap. If the composer is busy, nothing happens. It logs the tap, and
            // without camera permission it requests the permission, logs the denial and stops.
            // With permission, it opens the bottom tray on CAMERA_ROLL and starts a gallery
            // session.
            case -325638926:
            {
                final MediaPreviewController2 mediaPreviewController2 = ((MultimediaViewCardComponent) (Object) event.instance).actions;
                final Analytics analytics = (Analytics) ServiceLocator.getSingleton(18126, mediaPreviewController2.componentContext);
                final Object value = mediaPreviewController2.composerModelRef.get();
                Preconditions.checkNotNull(value);
                final ComposerHost2 composerHost2 = (ComposerHost2) (ComposerHost) value;
                // The busy check comes first, so a tap while busy neither logs nor asks for
                // permission.
                if (!ComposerChevronHelper.isComposerBusy(composerHost2)){
                    ((MultimediaEditorLogger) ServiceLocator.getService(11, 17731, mediaPreviewController2.componentContext)).logTapAddPhoto((SessionIdProvider2)composerHost2.getComposerModel(), MultimediaReason.ADD_MEDIA_CARD);
                    // The permission request returns early, so the tray opens only on a later tap
                    // once permission is granted.
                    if (!mediaPreviewController2.inspirationDelegate.hasPermissions(PermissionType.CAMERA)) {
                        mediaPreviewController2.inspirationDelegate.checkAndRequestPermissions(mediaPreviewController2.stateCallback,  PermissionType.CAMERA);
                        analytics.logPermissionDenied();
                        return null;
                    }
                    // The marker is set before the tray opens, and the gallery session starts
                    // after it.
                    analytics.getEvent().withMarker(11927607);
                    ((ComposerChevronHelper) ServiceLocator.getService(1, 18117, mediaPreviewController2.componentContext)).openBottomTray(composerHost2, MediaPreviewController2.LOG, BottomTrayState.CAMERA_ROLL);
                    mediaPreviewController2.eventLogger.startGallerySession(ComposerActionSource.NOT_IMPORTANT, CaptureAction.ADD_MEDIA_CARD, null);
                    return null;
                }
                
                // Falls through to the final return null.
                break;
            }
            // Visible and focus events both enqueue state update 0, labelled as the card
            // visibility update, but only when the context has a parent component.
            case 447265502:
            case 1514996707: {
                final ComponentContext componentContext = (ComponentContext)event.params[0];
                boolean hasScope;
                // hasScope simply mirrors whether parentComponent is non-null.
                if (componentContext.parentComponent != null) {
                    hasScope = true;
                }
                else {
                    hasScope = false;
                }
                // Without a parent component, no state update is sent.
                if (hasScope) {
                    componentContext.updateState(new StateUpdate(0, new Object[0]), "updateState:MultimediaViewCardComponent.updateCardVisibility");
                    return null;
                }
                break;
            }
            // Discard tap. params[1] is the position packed by buildIconButton. Non-status media
            // that is no longer eligible is deleted at once without a dialog. Otherwise a dialog
            // whose negative button runs MediaDiscardClickListener is shown.
            case 143680755:
            {
                final Object instance = event.instance;
                final Object[] params = event.params;
                // The int cast depends on buildIconButton packing an Integer as params[1].
                final int intValue = (Integer) params[1];
                final MultimediaViewCardComponent component = (MultimediaViewCardComponent) instance;
                final MediaPreviewController2 mediaPreviewController2 = component.actions;
                final MultimediaItemType cardType = component.cardType;
                final ComposerMedia media = component.media;
                final MultimediaItemType status = MultimediaItemType.STATUS;
                final boolean isStatus = cardType == status;
                MediaItem mediaItem = null;
                if (media != null) {
                    mediaItem = media.mediaItem;
                }
                
                // Only non-status cards need a media item and a composer model here. For status
                // cards, mediaItem may stay null and is passed on as is.
                if (!isStatus) {
                    Preconditions.checkNotNull(mediaItem);
                    Preconditions.checkNotNull(media);
                    final Object value2 = mediaPreviewController2.composerModelRef.get();
                    Preconditions.checkNotNull(value2);
                    // Media that fails isMediaEligible against the current composer model is
                    // removed at the packed index, and the method returns early.
                    if (!InspirationNavigator.isMediaEligible(media, (ComposerModelAccessor)((ComposerHost2)(ComposerHost)value2).getComposerModel())) {
                        MediaPreviewController2.deleteMediaItem(mediaPreviewController2, mediaItem, intValue);
                        return null;
                    }
                }
                
                int dialogTextId;
                // A status discard sets targetPosition to 0 and uses the status title.
                if (isStatus) {
                    mediaPreviewController2.targetPosition = 0;
                    dialogTextId = 2131826895;
                }
                else {
                    // The title depends on whether the media type is Photo. Any other type, such
                    // as Video, uses the second title.
                    dialogTextId = ((mediaItem.getMediaData().mType == MediaType.Photo) ? 2131826890 : 2131826899);
                }
                
                final AlertDialogBuilder dialogBuilder = new AlertDialogBuilder((Context) ServiceLocator.getService(0, 41360, mediaPreviewController2.componentContext));
                dialogBuilder.setTitle(dialogTextId);
                dialogBuilder.setMessage(2131826894);
                dialogBuilder.setPositiveButton(2131826888, new DismissDialogClickListener3());
                // The negative button performs the discard with the card kind, the item and the
                // index. The positive button only dismisses the dialog.
                dialogBuilder.setNegativeButton(2131826887, new MediaDiscardClickListener(mediaPreviewController2, isStatus, mediaItem, intValue));
                dialogBuilder.create().show();
                return null;
            }
            // Media or label tap. It runs the transition, finds the tapped media among the
            // attachments by URI, and returns early if a tray is open or the index is invalid.
            // Otherwise it logs the tap, rebuilds the editing data if present, selects the index
            // and pushes the single media preview screen. For example, with attachments A, B and C
            // and B tapped, n is 1, targetPosition is 3 and media_index is logged as "2".
            case 168616857:
            {
                final ViewEvent viewEvent = (ViewEvent)o;
                final Object instance = event.instance;
                final Object[] params = event.params;
                final View inTarget = viewEvent.view;
                // True when the tap came from the action label, which uses the parent view as the
                // transition target and logs TAP_BUTTON.
                final boolean inactiveCard = (Boolean) params[1];
                
                final MultimediaViewCardComponent component = (MultimediaViewCardComponent)instance;
                final MediaPreviewController2 mediaPreviewController2 = component.actions;
                final ComposerMedia media = component.media;
                
                final ScopeSnapshot dependencies = this.dependencies;
                final InspirationExperiments inspirationExperiments = (InspirationExperiments) ServiceLocator.getService(9, 18118, dependencies);
                final CardStateRegistry cardTransitionFactory = (CardStateRegistry) ServiceLocator.getService(5, 18096, dependencies);
                // The transition runs before any checks, so it plays even if the tap is later
                // ignored.
                bindCardTransition(cardTransitionFactory, inspirationExperiments, inactiveCard, inTarget);
                Preconditions.checkNotNull(media);
                
                final Object value3 = mediaPreviewController2.composerModelRef.get();
                Preconditions.checkNotNull(value3);
                
                final ComposerHost composerHost = (ComposerHost)value3;
                final ComposerHost2 composerHost2 = (ComposerHost2)composerHost;
                final ImmutableList attachments = ((ComposerModelImpl)composerHost2.getComposerModel()).getAttachments();

                // n is the index of the first attachment whose URI equals the tapped media's URI,
                // or -1 when none matches or there are no attachments.
                int n;
                // break search exits with n at the match. Falling out of the block sets n to -1.
                search: {
                    if (media != null) {
                        n = 0;
                        if (attachments != null) {
                            while (n < attachments.size()) {
                                if (((ComposerMedia) attachments.get(n)).mediaItem.getUri().equals(media.mediaItem.getUri())) {
                                    break search;
                                }
                                ++n;
                            }
                        }
                    }
                    // Reached only when no attachment matched or the list was null.
                    n = -1;
                }
                
                // While any bottom tray is open, the tap is only logged as a screen tap and
                // nothing else changes.
                if (((ComposerModelImpl)composerHost2.getComposerModel()).getTrayModel().getTrayState() != BottomTrayState.NONE) {
                    MediaPreviewController2.logTapScreenEvent(mediaPreviewController2);
                    return null;
                }
                
                // targetPosition is set before the index is validated, so a miss with n of -1
                // still leaves it at 1.
                mediaPreviewController2.targetPosition = n + 2;
                final int size = ((ComposerModelImpl)composerHost2.getComposerModel()).getAttachments().size();
                // A miss or an out-of-range index is reported through softReport with the index,
                // the null flag and the size, and the tap is dropped without throwing.
                if (n >= size || n < 0) {
                    ((ErrorReporter7) ServiceLocator.getSingleton(16967, mediaPreviewController2.componentContext)).softReport("Multimedia", new StringBuilder("Invalid index ").append(n).append(" isNull ").append(media == null).append(" size ").append(size).toString());
                    return null;
                }
                
                // The logged reason is TAP_BUTTON for label taps and TAP_CARD for card taps. The
                // media type comes from the attachment at n, not from the tapped props.
                final MultimediaEditorLogger multimediaEditorLogger = (MultimediaEditorLogger)ServiceLocator.getService(11, 17731, mediaPreviewController2.componentContext);
                final SessionIdProvider2 composerModelHolder = (SessionIdProvider2)composerHost2.getComposerModel();
                final MultimediaAction tapAction = inactiveCard ? MultimediaAction.TAP_BUTTON : MultimediaAction.TAP_CARD;
                final MediaItem tappedItem = ((ComposerMedia)((ComposerModelImpl)composerHost2.getComposerModel()).getAttachments().get(n)).mediaItem;
                final MultimediaEditorEvent tapEditButton = MultimediaEditorEvent.TAP_EDIT_BUTTON;
                final MultimediaEditorExtras multimediaEditorExtras = new MultimediaEditorExtras();
                // media_index is 1-based, so n plus 1 is logged.
                multimediaEditorExtras.putString("media_index", String.valueOf(n + 1));
                multimediaEditorExtras.putString("media_type", MediaItem.getTypeName(tappedItem));
                multimediaEditorExtras.putString("reason", tapAction.mValue);
                MultimediaEditorLogger.logEvent(multimediaEditorLogger, tapEditButton, composerModelHolder, multimediaEditorExtras);
                
                final EditingDataHelper editingDataHelper = (EditingDataHelper)ServiceLocator.getService(6, 18093, mediaPreviewController2.componentContext);
                final ComposerModelEditor composerModelEditor = (ComposerModelEditor)((ControllerSupplier) composerHost).getController().getEditor(MediaPreviewController2.LOG);
                final ComposerModelAccessor composerModelAccessor = (ComposerModelAccessor)composerHost2.getComposerModel();
                Preconditions.checkState(n < composerModelAccessor.getAttachments().size());
                final ComposerMedia mediaAtIndex = (ComposerMedia) composerModelAccessor.getAttachments().get(n);
                final InspirationEditingData mInspirationEditingData = mediaAtIndex.mInspirationEditingData;
                // With editing data present, the media at n is rebuilt from the composed data. Its
                // backup editing data records the current overlay, doodle, text and effects
                // params. Doodle and movable-overlay params must be non-null, or ArgumentChecks
                // rejects them.
                if (mInspirationEditingData != null) {
                    // Composes fresh editing data from the attachment at n. The builder is then
                    // seeded from that composed data before the backup is attached.
                    final InspirationEditingData composedData = EditingDataHelper.compose(editingDataHelper, mediaAtIndex, mInspirationEditingData, false).build();
                    final InspirationEditingDataBuilder editingDataBuilder = InspirationEditingData.toBuilder(composedData);
                    final InspirationParamsBuilder inspirationParamsBuilder = new InspirationParamsBuilder();
                    final InspirationModelWithSource modelSource = composedData.modelWithSource;
                    inspirationParamsBuilder.modelSource = modelSource;
                    inspirationParamsBuilder.overlayParams = composedData.overlayParams;
                    // checkNotNull rejects null doodle params; the key is also recorded in
                    // requiredKeys.
                    ArgumentChecks.checkNotNull(inspirationParamsBuilder.doodleParams = composedData.getDoodleParams(), "inspirationDoodleParams");
                    inspirationParamsBuilder.requiredKeys.add("inspirationDoodleParams");
                    ArgumentChecks.checkNotNull(inspirationParamsBuilder.movableOverlayParams = composedData.movableOverlayParams, "inspirationMovableOverlayParams");
                    inspirationParamsBuilder.textParams = composedData.textParams;
                    final ComposerModelImpl composerModel = (ComposerModelImpl)composerModelAccessor;
                    final InspirationEffectsModel effectsModel = inspirationParamsBuilder.effectsModel = composerModel.getInspirationEffectsModel();
                    // The backup includes the current effects model from the composer, read just
                    // before this line.
                    editingDataBuilder.backupEditingData = new InspirationBackupEditingData(inspirationParamsBuilder);
                    
                    final InspirationEditingData rebuiltData = editingDataBuilder.build();
                    final LocalMediaData localMediaData = composedData.localMediaData;
                    
                    ComposerMediaBuilder composerMediaBuilder;
                    // Without local media data, the rebuilt media keeps the attachment's own item.
                    // Otherwise a new media item is created from the local data.
                    if (localMediaData == null) {
                        composerMediaBuilder = ComposerMediaBuilder.of(mediaAtIndex);
                    } 
                    else {
                        composerMediaBuilder = ComposerMediaBuilder.of(MediaFileUtils.createMediaItem(localMediaData));
                    }
                    composerMediaBuilder.inspirationEditingData = rebuiltData;
                    composerMediaBuilder.inspirationMediaState = mediaAtIndex.mInspirationMediaState;
                    final ComposerMedia updatedMedia = composerMediaBuilder.build();
                    Preconditions.checkNotNull(updatedMedia);
                    // Replaces only the entry at n and then updates the tagged users from the
                    // composed data.
                    composerModelEditor.setMedia(ComposerMediaUtil.replaceAt(composerModelAccessor.getAttachments(), updatedMedia, n));
                    composerModelEditor.setTaggedUsers(composedData.getTaggedUsers());
                    final InspirationStateBuilder inspirationStateBuilder = InspirationState.newBuilder(composerModel.getInspirationState());
                    // Requests a movable overlay reset so the overlays follow the rebuilt editing
                    // data.
                    inspirationStateBuilder.setMovableOverlayState(ComposerMode.RESET_MOVABLE_OVERLAY_REQUESTED);
                    composerModelEditor.setInspirationState(inspirationStateBuilder.build());
                    
                    // The effects model is updated only when the composed data carries a model
                    // source.
                    if (modelSource != null) {
                        final InspirationEffectsModelBuilder effectsModelBuilder = InspirationEffectsModel.newBuilder(effectsModel);
                        effectsModelBuilder.setInspirationModelWithSource(modelSource);
                        composerModelEditor.setEffectsModel(effectsModelBuilder.build());
                    }
                }
                // The index and the pushed screen are set whether or not editing data existed, and
                // the changes are published together by notifyDataChanged.
                composerModelEditor.setIndex(n);
                final InspirationNavigationState navigationState = ((ComposerModelImpl)composerHost2.getComposerModel()).getInspirationNavigationState();
                final ComposerScreen singleMediaPreview = ComposerScreen.SINGLE_MEDIA_PREVIEW;
                final NavigationStateBuilder navigationStateBuilder = InspirationNavigationState.newBuilder(navigationState);
                // appendScreen adds SINGLE_MEDIA_PREVIEW to the existing screen list, so the
                // previous screens stay beneath it.
                navigationStateBuilder.setScreens(ComposerEventDispatcher.appendScreen(navigationState.screens, singleMediaPreview));
                composerModelEditor.setNavigationState(navigationStateBuilder.build());
                ((StateCommitter) composerModelEditor).notifyDataChanged();
                // The editing session and the impression start after the model change is
                // published, both tagged TAP_MEDIA_CARD.
                final CaptureAction tapMediaCard = CaptureAction.TAP_MEDIA_CARD;
                mediaPreviewController2.eventLogger.startEditingSession(tapMediaCard);
                mediaPreviewController2.eventLogger.startImpression(tapMediaCard, false);
                return null;
            }
            // Status card tap. It runs the transition on the tapped view with inactiveCard false,
            // then opens the text editor.
            case 733371064: {
                final ViewEvent viewEvent = (ViewEvent)o;
                final Object instance = event.instance;
                final View inTarget = viewEvent.view;
                final MultimediaViewCardComponent component = (MultimediaViewCardComponent)instance;
                final ScopeSnapshot dependencies = this.dependencies;
                final CardStateRegistry cardTransitionFactory = (CardStateRegistry) ServiceLocator.getService(5, 18096, dependencies);
                final InspirationExperiments inspirationExperiments = (InspirationExperiments) ServiceLocator.getService(9, 18118, dependencies);
                final MediaPreviewController2 actions = component.actions;
                // The transition is bound before the editor opens, so it targets the view that was
                // tapped.
                bindCardTransition(cardTransitionFactory, inspirationExperiments, false, inTarget);
                actions.openTextEditor(false);
                return null;
            }
            // An unknown id falls through to return null.
            default:
                break;
        }
        // The shared exit for the busy add-media tap, for visibility events with no parent
        // component, and for unknown ids.
        return null;
    }
}
