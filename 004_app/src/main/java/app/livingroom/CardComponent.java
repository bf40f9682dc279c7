/*
 * Builds a Litho card as one rounded container that holds an image, an optional corner action icon
 * and a content row with side overlays, text, an optional footer and optional buttons.
 * onCreateLayout reads every prop into locals, derives sizes from the cardSize, cardStyle,
 * spacingMode and textLayoutMode switches, and then nests builders, so any prop value outside
 * those switches throws before a node is returned. buildButton either builds a caller-supplied
 * button builder or returns a placeholder row. Button and facepile heights are measured once into
 * static caches in CardResources that every instance shares. makeShallowCopy also copies the
 * footer child.
 */
package app.livingroom;

import android.content.Context;
import android.net.Uri;
import android.text.Layout;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.ContextChain;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.facebook.yoga.YogaPositionType;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.BitSet;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;

public final class CardComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public CallerContext callerContext;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ContextChain contextChain;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PromoCardAction actionButton;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public SecondaryImageParams secondaryImage;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ImageRequest4 mediaParams;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean showSecondaryAction;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean showPrimaryAction;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public BadgeParams primaryBadge;
    @com.facebook.litho.annotations.Comparable(type = 10)
    public Component footerComponent;
    /**
     * An event handler despite its name: onCreateLayout sets it as the click handler of the action
     * background builder.
     */
    @com.facebook.litho.annotations.Comparable(type = 12)
    public EventHandler primaryColor;
    /**
     * An event handler despite its name: onCreateLayout sets it on the outer container through
     * setEventHandler.
     */
    @com.facebook.litho.annotations.Comparable(type = 12)
    public EventHandler secondaryColor;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public CardImageSize cardSize;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Integer layoutStyle;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Integer spacingMode;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String headlineText;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Theme contextProvider;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public CharSequence bodyText;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Integer textLayoutMode;
    /**
     * Builder for the primary button. When set, buildButton pads and builds it even if
     * showPrimaryAction is false.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ButtonBuilder mediaOverlay;
    /**
     * Builder for the secondary button, with the same rule as mediaOverlay but tied to
     * showSecondaryAction.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ButtonBuilder bottomOverlay;
    /**
     * Its drawableFactory, when present, is resolved into the overlay placed in the right-hand
     * slot of the content row.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public BadgeParams overlayTop;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Integer cardStyle;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean showFooter;
    /**
     * Snapshot that onCreateLayout passes to ServiceLocator.getService to obtain the
     * ScreenMetrics2 used for the corner radius.
     */
    public ScopeSnapshot injector;

    /**
     * Sets cardStyle, textLayoutMode and spacingMode to -1, a value that none of the switches in
     * onCreateLayout accepts, so each of them must be assigned before layout or onCreateLayout
     * throws NullPointerException.
     */
    public CardComponent(Context context) {
        super("FDSCardImplComponent");
        cardStyle = -1;
        textLayoutMode = -1;
        spacingMode = -1;
        injector = new ScopeSnapshot(1, ServiceLocator.get(context));
    }

    /**
     * A non-null builder takes priority: it gets top and start padding and is built with
     * callerContext, whatever visible says. With no builder, an invisible button yields null and a
     * visible one yields an empty row with the measured button height. The empty row keeps the
     * space a real button would use, and the padding arguments still apply to it.
     */
    private static Component buildButton(
            ComponentContext componentContext,
            CallerContext callerContext,
            ButtonBuilder buttonBuilder,
            boolean visible,
            int paddingTop,
            int restorePaddingLeft) {
        if (buttonBuilder != null) {
            buttonBuilder.setEdgePadding(YogaEdge.TOP, paddingTop);
            buttonBuilder.setEdgePadding(YogaEdge.START, restorePaddingLeft);
            return buttonBuilder.build(callerContext);
        }

        if (!visible) {
            return null;
        }

        FlexLayoutBuilder paddingBox = RowFactory.create(componentContext);

        // Double-checked creation of the static cache, so every CardComponent shares one
        // ButtonSizeCache.
        if (CardResources.buttonSizeCache == null) {
            synchronized (ButtonSizeCache.class) {
                if (CardResources.buttonSizeCache == null) {
                    CardResources.buttonSizeCache = new ButtonSizeCache();
                }
            }
        }

        ButtonSizeCache buttonSizeCache = CardResources.buttonSizeCache;

        // The check passes only while MediaItemType.STYLE_DEFAULT holds 0. Any other value makes
        // every placeholder request throw.
        Integer style = MediaItemType.STYLE_DEFAULT;
        if (style.intValue() != 0) {
            throw new IllegalArgumentException(
                    "Unknown FDSButton.Style: " + (style != null ? "ONE_LINE_LABEL_BUTTON" : "null"));
        }

        // Measures a sample button once and caches its height.
        if (buttonSizeCache.cachedHeight.get() == 0) {
            // A cached height of zero means not yet measured. If a measurement really returns 0,
            // the sample button is measured again on every call. Two threads that reach this point
            // at the same time may both measure and both store.
            LayoutCache layoutCache = new LayoutCache();
            ButtonBuilder buttonBuilder2 = ButtonBuilders.create(componentContext);
            buttonBuilder2.setStyle("TEXT");
            buttonBuilder2.setSize(ButtonSize.MEDIUM);

            Component build = buttonBuilder2.build(CallerContext.A0A("FDSSizeHelper"));
            Preconditions.checkNotNull(build);
            // Measured against the shared CardResources width and height specs, so the cached
            // height matches those constraints and not the width of this card.
            CardResources.measure(build, componentContext, CardResources.widthSpec, CardResources.heightSpec, layoutCache);

            buttonSizeCache.cachedHeight.set(layoutCache.height);
        }

        // The empty row takes the cached height, and the padding below matches what a supplied
        // builder would get.
        paddingBox.setHeight(buttonSizeCache.cachedHeight.get());
        paddingBox.setPaddingEdge(YogaEdge.TOP, paddingTop);
        paddingBox.setPaddingEdge(YogaEdge.START, restorePaddingLeft);
        return paddingBox.node;
    }

    @Override
    public final Component onCreateLayout(ComponentContext componentContext) {
        CallerContext callerContext = this.callerContext;
        ImageRequest4 mediaParams = this.mediaParams;
        CardImageSize size = this.cardSize;
        Integer cardStyle = this.cardStyle;
        Integer layoutStyle = this.layoutStyle;
        Integer spacingStyle = this.spacingMode;
        String headlineText = this.headlineText;
        Theme contextProvider = this.contextProvider;
        CharSequence bodyText = this.bodyText;
        Integer textLayoutMode = this.textLayoutMode;
        PromoCardAction actionButton = this.actionButton;
        Component footerComponent = this.footerComponent;
        boolean showFooter = this.showFooter;
        SecondaryImageParams secondaryImageParams = this.secondaryImage;
        ButtonBuilder mediaOverlayBuilder = this.mediaOverlay;
        boolean showPrimaryAction = this.showPrimaryAction;
        ButtonBuilder bottomOverlayBuilder = this.bottomOverlay;
        boolean showSecondaryAction = this.showSecondaryAction;
        BadgeParams style = this.overlayTop;
        BadgeParams params = this.primaryBadge;
        EventHandler primaryColor = this.primaryColor;
        EventHandler secondaryColor = this.secondaryColor;

        // copy is the theme's caller context. It, not the callerContext prop, is passed to
        // buildButton for both buttons.
        ScreenMetrics2 screenMetrics = (ScreenMetrics2) ServiceLocator.getService(0, 10249, injector);
        CallerContext copy = contextProvider.getCallerContext();

        // The card radius comes from screen metrics and the card size. The image corner radii
        // array has 8dp in pixels in its first two entries and zero in the other two.
        int maxCornerRadius = CardMetrics.computeCardRadius(componentContext, screenMetrics, size);
        int neighborPadding = DensityUtil.toPixels(componentContext.getAndroidContext(), 8.0F);
        int[] neighborPaddings = new int[] { neighborPadding, neighborPadding, 0, 0 };

        float aspectRatio;
        // The mapping depends on CardImageSize ordinal order, so reordering its constants changes
        // ratios silently. 1.91 is width over height, 1.7777778 is 16:9 and 1.0 is square. Ordinal
        // 6 and any later ordinal throw.
        switch (size.ordinal()) {
            case 0:
            case 1:
            case 4:
            case 5:
                aspectRatio = 1.91F;
                break;
            case 2:
                aspectRatio = 1.7777778F;
                break;
            case 3:
            case 7:
                aspectRatio = 1.0F;
                break;
            default:
                throw new IllegalArgumentException("Unknown size: " + size);
        }

        // Bits 0 and 1 of the builder's BitSet are set right after callerContext and aspectRatio
        // are assigned, which records those two props as supplied. With ratio 1.91 and a width of
        // 382 px, the image height is 382 / 1.91 = 200 px.
        ComponentBuilderCBuilderShape0_0S0300000 imageBuilder = ImageComponent.create(componentContext);
        ((ImageComponent) imageBuilder.A02).callerContext = callerContext;
        ((BitSet) imageBuilder.A00).set(0);
        Uri uri = mediaParams.uri;
        ImageComponent image = (ImageComponent) imageBuilder.A02;
        image.uri = uri;
        image.aspectRatio = aspectRatio;
        ((BitSet) imageBuilder.A00).set(1);
        Integer imageShape = mediaParams.shape;
        ImageComponent shapedImage = (ImageComponent) imageBuilder.A02;
        shapedImage.shape = imageShape;
        shapedImage.cornerRadii = neighborPaddings;
        shapedImage.tintColor = mediaParams.tintColor;
        shapedImage.tintMode = mediaParams.tintMode;
        imageBuilder.clipToOutline(true);

        // The background container carries the card corner radius and becomes the returned card,
        // while primaryColor is wired as the click handler of the action builder that wraps it.
        BackgroundComponentBuilder actionBuilder = ActionComponentFactory.create(componentContext);
        FlexBoxBuilder background = ContainerFactory.create(componentContext);
        float cornerRadius = maxCornerRadius;
        background.setCornerRadius(cornerRadius);
        actionBuilder.content = background;
        actionBuilder.clickHandler = primaryColor;
        actionBuilder.touchHandler = null;

        // Shape 0 gives a circular background and shape 1 a rectangle with corners {8, 8, 0, 0}.
        // Any other value throws IllegalArgumentException, and a null shape throws
        // NullPointerException when it is unboxed into shapeValue.
        Integer mediaShape = mediaParams.shape;
        int shapeValue = mediaShape;
        ShapeBackgroundBuilder backgroundStyle;
        switch (shapeValue) {
            case 0:
                backgroundStyle = ThemeProvider.create(componentContext).withShape(ShapeType.CIRCULAR);
                break;
            case 1:
                backgroundStyle = ThemeProvider.create(componentContext).withShape(ShapeType.RECTANGLE);
                backgroundStyle.corners = new int[]{8, 8, 0, 0};
                break;

            default:
                throw new IllegalArgumentException(
                        "Unknown MediaShape: " + (mediaShape != null ? 1 - shapeValue != 0 ? "CIRCLE" : "RECTANGLE" : "null"));
        }

        actionBuilder = actionBuilder.background(backgroundStyle);

        FlexBoxBuilder toReturn;

        boolean styledBorder;
        // cardStyle 0 gives an 8dp border on every edge and 1 gives an empty border. Any other
        // value, including the constructor's -1, throws NullPointerException.
        switch (cardStyle) {
            case 0:
                styledBorder = true;
                break;
            case 1:
                styledBorder = false;
                break;
            default:
                throw new NullPointerException();
        }

        Border border;
        if (styledBorder) {
            BorderBuilder borderBuilder = new BorderBuilder(componentContext);
            borderBuilder.widthDip(YogaEdge.ALL, 8.0f);
            border = borderBuilder.build();
        } else {
            border = Border.builder().build();
        }

        background.border(border);

        actionBuilder.build();
        toReturn = background;
        if (toReturn == null) {
            return null;
        }

        // overlayTop and primaryBadge are both optional. A null param or a null drawableFactory
        // leaves the matching overlay null, and its slot is later built empty.
        LayoutBuilder2 topOverlay = null;
        if (style != null && style.drawableFactory != null)
            topOverlay = style.drawableFactory.resolve(contextProvider);

        LayoutBuilder2 mediaOverlay = null;
        if (params != null && params.drawableFactory != null)
            mediaOverlay = params.drawableFactory.resolve(contextProvider);

        int sharedHorizontalMargin = 16;
        YogaEdge paddingEdges;

        // spacingMode 0 and 2 keep 16 and mode 1 uses 0. The value is applied as vertical padding
        // on the container, and -1 or any unknown mode throws.
        switch (spacingStyle) {
            case 0:
            case 2:
                break;

            case 1:
                sharedHorizontalMargin = 0;
                break;

            default:
                throw new NullPointerException();
        }

        paddingEdges = YogaEdge.VERTICAL;

        toReturn.setPaddingEdge(paddingEdges, sharedHorizontalMargin);

        int sharedSpacing;
        // The margin on every edge comes from CardMetrics.dimenPx resolved through the context
        // resources, unlike the fixed dip values used elsewhere.
        sharedSpacing = CardMetrics.dimenPx(componentContext.resources, 8);
        toReturn.setMargin(YogaEdge.ALL, sharedSpacing);

        toReturn.setEventHandler(secondaryColor);
        // The image is the first child, so it sits above the action icon and the content row that
        // follow.
        toReturn.attachChild(imageBuilder);

        ContainerFactory actionButtonColumn;
        // With no actionButton the icon slot stays null. Otherwise a 28 by 28 filled white icon is
        // placed 10 from the top and end edges, with the button handler as its click handler and
        // its label as the content description.
        if (actionButton == null) {
            actionButtonColumn = null;
        } else {
            IconName icon = IconName.CARD_ACTION;
            EventHandler buttonAction = actionButton.handler;
            String label = actionButton.label;
            LayoutBuilder2 styledIcon = null;
            actionButtonColumn = null;

            ComponentBuilder3 iconBuilder = new IconBuilder(componentContext)
                    .setIcon(icon)
                    .setVariant(IconVariant.FILLED)
                    .setSize(IconSize.SIZE_16)
                    .setColor(ColorToken.ALWAYS_WHITE);
            iconBuilder.setWidth(28.0F);
            iconBuilder.setHeight(28.0F);

            LayoutBuilder2 ll = iconBuilder.build(contextProvider);

            if (icon != null) {
                FlexBoxBuilder buttonContainer = ContainerFactory.create(componentContext);

                buttonContainer.setPositionType(YogaPositionType.A01);
                buttonContainer.setEdgeMargin(YogaEdge.TOP, 10.0F);
                buttonContainer.setEdgeMargin(YogaEdge.END, 10.0F);
                // If the icon builder returns null, styledIcon stays null and the container gets a
                // null child.
                if (ll != null) {
                    ll.init(componentContext, 0, 2132150027, ll.getComponent());
                    styledIcon = ll;
                }
                buttonContainer.attachChild(styledIcon);

                buttonContainer.setClickHandler(buttonAction);
                buttonContainer.setContentDescription(label);
                actionButtonColumn = buttonContainer.node;
            }
        }

        toReturn.attachChildNode(actionButtonColumn);

        // textLayoutMode maps to headline and body line counts: 0 gives 1 and 1, 1 gives 2 and 1,
        // 2 gives 1 and 2, and 3 gives 2 and 2. Any other value throws in the first switch.
        int headlineLines;
        switch (textLayoutMode) {
            case 0:
            case 2:
                headlineLines = 1;
                break;
            case 1:
            case 3:
                headlineLines = 2;
                break;
            default:
                throw new NullPointerException();
        }

        int bodyLines;
        switch (textLayoutMode) {
            case 0:
            case 1:
                bodyLines = 1;
                break;
            case 2:
            case 3:
                bodyLines = 2;
                break;
            default:
                throw new NullPointerException();
        }

        Layout.Alignment alignment = mediaParams.textOptions.textAlignment;
        TextStyleLevel level = size.hierarchyLevel;
        // When there is no body text and the body would take one line, that line is handed to the
        // headline. Mode 0 with a null body gives the headline 1 + 1 = 2 lines. Mode 2 with a null
        // body gives it 1, because bodyLines is 2 there.
        int totalLines = headlineLines + (bodyLines == 1 && bodyText == null ? 1 : 0);

        FlexLayoutBuilder root = RowFactory.create(componentContext);

        // ALIGN_NORMAL text maps to YogaJustify.A01 and every other alignment maps to A03.
        root.applyJustify(alignment == Layout.Alignment.ALIGN_NORMAL ? YogaJustify.A01 : YogaJustify.A03);
        TextComponentBuilder4 layout =
                new TextComponentBuilder4(componentContext);
        // The card size must supply a hierarchy level, or this check fails before the text builder
        // is used.
        Preconditions4.checkNotNull(level);
        layout.hierarchyLevel = level;
        layout.setTextStyle(headlineText, totalLines);
        layout.text = bodyText;
        TextColorBuilder color = new TextColorBuilder();
        color.color = ColorToken.SECONDARY_TEXT;
        layout.bodyLines = bodyLines;
        layout.setBodyStyle(color);
        Integer textStyleType = MediaItemType.STYLE_ONE;
        if (textStyleType != null) {
            layout.textStyleType = textStyleType;
        }
        layout.setAlignment(alignment);
        Component component = layout.build(contextProvider.getCallerContext());
        root.attachChildNode(component);

        Integer style2;
        TextStyleSet textSet = CardResources.textStyles();

        // Picks the text block style from the headline and body line counts.
        if (bodyText != null) {
            // The switches above only produce 1 or 2 for each count, so the throwing defaults
            // cannot be reached. Mode 3 with body text selects STYLE_FIVE. Mode 1 with no body
            // keeps headlineLines at 2 and selects STYLE_SIX.
            switch (headlineLines) {

                case 1:
                    switch (bodyLines) {
                        case 1:
                            style2 = MediaItemType.STYLE_TWO;
                            break;

                        case 2:
                            style2 = MediaItemType.STYLE_THREE;
                            break;

                        default:
                            throw new IllegalArgumentException("Invalid body text count: " + bodyLines);
                    }

                    break;

                case 2:
                    switch (bodyLines) {
                        case 1:
                            style2 = MediaItemType.STYLE_FOUR;
                            break;

                        case 2:
                            style2 = MediaItemType.STYLE_FIVE;
                            break;

                        default:
                            throw new IllegalArgumentException("Invalid body text count: " + bodyLines);
                    }

                    break;

                default:
                    throw new IllegalArgumentException("Invalid headlineText count: " + headlineLines);
            }
        } else {
            switch (headlineLines) {
                case 1:
                    style2 = MediaItemType.STYLE_ONE;
                    break;

                case 2:
                    style2 = MediaItemType.STYLE_SIX;
                    break;

                default:
                    throw new IllegalArgumentException("Invalid headlineText count: " + headlineLines);
            }
        }

        // The text row height is fixed to the value the style set gives for this level and line
        // style, instead of being measured from the actual text.
        root.setHeight(textSet.resolve(componentContext, level, style2));

        RowFactory textRow = root.node;

        TextStyleLevel cardLevel = size.hierarchyLevel;
        int horizontalMargin;
        // When FlagUtils reports flag 1 on cardStyle, the content row gets no horizontal margin.
        // Otherwise hierarchy ordinal 2 gives 12 and ordinal 3 gives 8, ordinal 1 throws
        // UnsupportedOperationException, and any other ordinal throws IllegalArgumentException.
        if (!FlagUtils.hasFlag(cardStyle, 1)) {
            switch (cardLevel.ordinal()) {
                case 1:
                    throw new UnsupportedOperationException("Unsupported FDSHierarchyLevel: " + cardLevel);

                case 2:
                    horizontalMargin = 12;
                    break;

                case 3:
                    horizontalMargin = 8;
                    break;

                default:
                    throw new IllegalArgumentException("Unknown FDSHierarchyLevel: " + cardLevel);
            }
        } else {
            horizontalMargin = 0;
        }

        // The same lazy, shared, double-checked creation as the button cache, with its own lock
        // class.
        if (CardResources.facepileSizeCache == null) {
            synchronized (FacepileSizeCache.class) {
                if (CardResources.facepileSizeCache == null) {
                    CardResources.facepileSizeCache = new FacepileSizeCache();
                }
            }
        }

        FacepileSizeCache facepileSizeCache = CardResources.facepileSizeCache;

        Integer facepileStyle = MediaItemType.STYLE_DEFAULT;
        if (facepileStyle.intValue() != 0) {
            throw new IllegalArgumentException("Unknown FDSTetraFacepileWithTextUtil.Style: "
                    + (facepileStyle != null ? "XSMALL_INLINE_PHOTO_ONE_INLINE_TEXT" : "null"));
        }

        // Measures a sample facepile once and caches its height.
        if (facepileSizeCache.cachedHeight.get() == 0) {
            // The sample facepile is built and measured only while the cached height is zero. The
            // non-null check on the callerContext prop therefore runs only on that first
            // measurement.
            LayoutCache layoutCache = new LayoutCache();
            Preconditions4.checkNotNull(componentContext);
            ImageFacepile facepileBuilder = new ImageFacepile(componentContext);
            Preconditions4.checkNotNull("TEXT");
            FacepileLabel mediaItem = FacepileLabel.of("TEXT", MediaItemType.STYLE_DEFAULT);
            Preconditions4.checkNotNull(mediaItem);
            facepileBuilder.item = mediaItem;
            ImageFacepile facepile = facepileBuilder.setType(MediaItemType.STYLE_DEFAULT);
            Integer mediaStyle = MediaItemType.STYLE_ONE;
            Preconditions4.checkNotNull(mediaStyle);
            facepile.mediaStyle = mediaStyle;
            Preconditions4.checkNotNull(callerContext);
            MediaEntry ref = MediaEntry.fromString("");
            Component component2 = facepile.setItems(ImmutableList.of(new ResourceEntry(ref)))
                    .build(CallerContext.A0A("FDSSizeHelper"));
            Preconditions.checkNotNull(component2);
            CardResources.measure(component2, componentContext, CardResources.widthSpec, CardResources.heightSpec, layoutCache);
            facepileSizeCache.cachedHeight.set(layoutCache.height);
        }

        // The facepile height sets the height of the footer row, whether or not a footer component
        // is given.
        int facepileHeight = facepileSizeCache.cachedHeight.get();

        RowFactory layoutBuilder = null;
        // showFooter false leaves layoutBuilder null, yet the footer slot below is still created
        // with 16 top padding around that null child. A true showFooter with a null
        // footerComponent gives an empty row of facepile height.
        if (showFooter) {
            FlexLayoutBuilder nodeBuilder = RowFactory.create(componentContext);

            if (footerComponent != null) {
                nodeBuilder.attachChildNode(footerComponent);
            }
            nodeBuilder.setHeight(facepileHeight);
            nodeBuilder.setPaddingEdge(YogaEdge.TOP, 16.0F);
            layoutBuilder = nodeBuilder.node;
        }

        Component compiledButtons;
        boolean compiledButtonsAreCompact = false;

        /* BEGIN Actions */
        if (showPrimaryAction || showSecondaryAction) {
            if (layoutStyle == MediaItemType.STYLE_ONE) {
                compiledButtonsAreCompact = true;
            }

            // In the row layout the secondary button gets 8 start padding, which separates it from
            // the primary. In the container layout it gets 8 top padding instead. Compact mode is
            // chosen only when layoutStyle is MediaItemType.STYLE_ONE.
            if (!compiledButtonsAreCompact) {
                FlexLayoutBuilder buttonRow = RowFactory.create(componentContext);
                buttonRow.setPaddingEdge(YogaEdge.TOP, 16.0F);
                Component primaryButton = buildButton(componentContext, copy, mediaOverlayBuilder, showPrimaryAction, 0, 0);
                buttonRow.attachChildNode(primaryButton);
                Component secondaryButton = buildButton(componentContext, copy, bottomOverlayBuilder, showSecondaryAction, 0, 8);
                buttonRow.attachChildNode(secondaryButton);
                compiledButtons = buttonRow.node;
            } else {
                FlexBoxBuilder container = ContainerFactory.create(componentContext);
                container.setPaddingEdge(YogaEdge.TOP, 16.0F);
                Component primaryButton = buildButton(componentContext, copy, mediaOverlayBuilder, showPrimaryAction, 0, 0);
                container.attachChildNode(primaryButton);
                Component secondaryButton = buildButton(componentContext, copy, bottomOverlayBuilder, showSecondaryAction, 8, 0);
                container.attachChildNode(secondaryButton);
                compiledButtons = container.node;
            }
        } else {
            compiledButtons = null;
        }

        // Each side overlay starts at alpha 0, so it takes up layout space while nothing of it is
        // drawn.
        Component topOverlayComponent = null;
        if (topOverlay == null) {
            topOverlayComponent = null;
        } else {
            topOverlay.setAlpha(0.0F);
            topOverlayComponent = topOverlay.build();
        }

        Component mediaComponent = null;
        if (mediaOverlay == null) {
            mediaComponent = null;
        } else {
            mediaOverlay.setAlpha(0.0F);
            mediaComponent = mediaOverlay.build();
        }

        // The content row holds, in order, the left slot with the primaryBadge overlay, the
        // growing text column and the right slot with the overlayTop overlay. All three share
        // space through flex grow.
        FlexLayoutBuilder mainRoot = RowFactory.create(componentContext);

        mainRoot.setEdgeMargin(YogaEdge.HORIZONTAL, (float) horizontalMargin);
        mainRoot.setFlexGrow(1.0F);

        FlexBoxBuilder imageSlot = ContainerFactory.create(componentContext);
        imageSlot.setFlexGrow(1.0F);
        imageSlot.addChildNode(mediaComponent);
        imageSlot.setPaddingEdge(YogaEdge.RIGHT, 8.0F);

        imageSlot.setPaddingEdge(YogaEdge.VERTICAL, 12.0F);

        mainRoot.attachChild(imageSlot);

        FlexBoxBuilder bottomText = ContainerFactory.create(componentContext);
        bottomText.setFlexGrow(1.0F);

        YogaEdge verticalEdge = YogaEdge.VERTICAL;
        float verticalPadding;

        // This repeats the hierarchy-level switch above with the same throwing cases. Ordinal 2
        // gives 16 and ordinal 3 gives 12 of vertical padding for the text column.
        switch (cardLevel.ordinal()) {
            case 1:
                throw new UnsupportedOperationException(
                        "Unsupported FDSHierarchyLevel: " + cardLevel);
            case 2:
                verticalPadding = 16.0F;
                break;
            case 3:
                verticalPadding = 12.0F;
                break;
            default:
                throw new IllegalArgumentException("Unknown FDSHierarchyLevel: " + cardLevel);
        }

        bottomText.setPaddingEdge(verticalEdge, verticalPadding);
        bottomText.attachChildNode(textRow);

        LayoutBuilder2 secondaryImage = null;

        if (secondaryImageParams != null && secondaryImageParams.drawableFactory != null)
            secondaryImage = secondaryImageParams.drawableFactory.resolve(contextProvider);

        // The secondary image is resolved like the side overlays and is attached between the text
        // row and the footer slot. It is null when the params or their factory are missing.
        bottomText.attachChild(secondaryImage);

        FlexBoxBuilder innerBottomImage = ContainerFactory.create(componentContext);
        innerBottomImage.addChildNode(layoutBuilder);
        innerBottomImage.setPaddingEdge(YogaEdge.TOP, 16.0F);

        bottomText.attachChild(innerBottomImage);

        FlexBoxBuilder actionsSlot = ContainerFactory.create(componentContext);
        actionsSlot.addChildNode(compiledButtons);
        actionsSlot.setPaddingEdge(YogaEdge.TOP, 16.0F);

        bottomText.attachChild(actionsSlot);

        mainRoot.attachChild(bottomText);

        // Reusing the variable does not disturb the left slot, which was already attached to
        // mainRoot.
        imageSlot = ContainerFactory.create(componentContext);
        imageSlot.setFlexGrow(1.0F);
        imageSlot.addChildNode(topOverlayComponent);
        imageSlot.setPaddingEdge(YogaEdge.LEFT, 8.0F);

        imageSlot.setAlignSelf(YogaAlign.A03);

        mainRoot.attachChild(imageSlot);

        toReturn.attachChildNode(mainRoot.node);

        boolean needToAddPanes;

        // Only spacingMode 0 wraps the card in an extra row with the same corner radius and 8 of
        // horizontal margin. Modes 1 and 2 return the container node directly.
        switch (spacingStyle) {
            case 0:
                needToAddPanes = true;
                break;
            case 1:
            case 2:
                needToAddPanes = false;
                break;

            default:
                throw new NullPointerException();
        }

        if (needToAddPanes) {
            FlexLayoutBuilder onRootewrapper = RowFactory.create(componentContext);
            onRootewrapper.setCornerRadius(cornerRadius);
            onRootewrapper.attachChild(toReturn);
            onRootewrapper.setEdgeMargin(YogaEdge.HORIZONTAL, 8.0F);
            return onRootewrapper.node;
        }

        return toReturn.node;
    }

    /**
     * A null state container leaves contextChain unchanged. Otherwise it is replaced by whatever
     * the container holds for ContextChain.class.
     */
    public final void setContextChain(StateContainer2 contextProvider) {
        if (contextProvider != null)
            this.contextChain = (ContextChain) contextProvider.get(ContextChain.class);
    }

    @Override
    public final Component makeShallowCopy() {
        // After the inherited shallow copy, the footer is replaced by its own shallow copy, so the
        // copy does not hold the original's footer instance. A null footer stays null.
        CardComponent component = (CardComponent) super.makeShallowCopy();

        Component child = component.footerComponent;
        Component usableChild = null;
        if (child != null) {
            usableChild = child.makeShallowCopy();
        }

        component.footerComponent = usableChild;
        return component;
    }
}
