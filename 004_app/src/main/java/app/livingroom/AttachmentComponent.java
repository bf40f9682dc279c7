/*
 * Builds the Litho layout for a feed attachment and picks one of five shapes by attachmentType: a
 * column with a cover image above optional text (0), three image-tile variants (1 to 3), or a
 * text-only block (4). onCreateLayout takes its helpers from the injector through the snapshot
 * made in the constructor. It builds one accessibility description from title, subtitle and
 * caption, and a caller context chained under contextChain; both are passed into whichever shape
 * is built. A14 must fill contextChain and attachmentModel from a state container before layout
 * for them to take effect. The three tile cases share settings applied after the switch, and any
 * other attachmentType throws.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.ContextChain;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0100000;
import com.facebook.yoga.YogaAlign;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.ErrorEvent;

/**
 * The public fields are props that callers assign before layout. makeShallowCopy gives the two
 * nested components their own copies, so a copied attachment does not share them with the source.
 */
public final class AttachmentComponent extends Component {
  /**
   * Default value of the callerContext prop. getContentComponent also passes it directly to the
   * placeholder drawable in the animated image path.
   */
  public static final CallerContext CALLER_CONTEXT = CallerContext.A0D(
      "FigAttachmentComponentSpec",
      "newsfeed_angora_attachment_view",
      "large_photo",
      "native_newsfeed");
  /**
   * Returned by resolveAspectRatio only when bit 0 of its flags is set and the cached flag
   * resolves to false.
   */
  private static final float PORTRAIT_ASPECT_RATIO = 3.4f;
  /**
   * Used when no aspectRatio prop is supplied, so a null aspectRatio gives an image about 1.91
   * times as wide as it is tall.
   */
  private static final float DEFAULT_ASPECT_RATIO = 1.91f;

  @com.facebook.litho.annotations.Comparable(type = 3)
  public boolean isCompact;
  @com.facebook.litho.annotations.Comparable(type = 3)
  public boolean showsEmptyState = false;
  @com.facebook.litho.annotations.Comparable(type = 10)
  public Component titleComponent;
  @com.facebook.litho.annotations.Comparable(type = 10)
  public Component subtitleComponent;
  @com.facebook.litho.annotations.Comparable(type = 3)
  public int attachmentType;
  @com.facebook.litho.annotations.Comparable(type = 3)
  public boolean isCompactLayout;
  @com.facebook.litho.annotations.Comparable(type = 3)
  public boolean isSmallLayout = true;
  @com.facebook.litho.annotations.Comparable(type = 12)
  public EventHandler clickHandler;
  @com.facebook.litho.annotations.Comparable(type = 12)
  public EventHandler linkClickHandler;
  @com.facebook.litho.annotations.Comparable(type = 12)
  public EventHandler titleClickHandler;
  @com.facebook.litho.annotations.Comparable(type = 13)
  public Uri imageUri;
  @com.facebook.litho.annotations.Comparable(type = 3)
  public int position;
  @com.facebook.litho.annotations.Comparable(type = 0)
  public float imageRatio = Float.MIN_VALUE;
  @com.facebook.litho.annotations.Comparable(type = 3)
  public int textStyle;
  @com.facebook.litho.annotations.Comparable(type = 3)
  public int spacing;
  @com.facebook.litho.annotations.Comparable(type = 13)
  public Float aspectRatio;
  @com.facebook.litho.annotations.Comparable(type = 13)
  public BitmapPostprocessor imageOptions;
  @com.facebook.litho.annotations.Comparable(type = 13)
  public ActionContext mediaData;
  @com.facebook.litho.annotations.Comparable(type = 13)
  public CharSequence title;
  @com.facebook.litho.annotations.Comparable(type = 13)
  public CharSequence description;
  @com.facebook.litho.annotations.Comparable(type = 13)
  public CharSequence subtitle;
  @com.facebook.litho.annotations.Comparable(type = 13)
  public CharSequence caption;
  /**
   * If a caller sets this to null, onCreateLayout builds a caller context from the attachment
   * chain alone instead of merging the two.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public CallerContext callerContext = AttachmentComponent.CALLER_CONTEXT;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public ContextChain contextChain;
  @com.facebook.litho.annotations.Comparable(type = 13)
  public AttachmentModel attachmentModel;

  /**
   * Made once per instance in the constructor. Every Injector.getInstance call in onCreateLayout
   * resolves through it, so layout needs no Context of its own.
   */
  public ScopeSnapshot injectionContext;

  public AttachmentComponent(Context context) {
    super("FigAttachmentComponent");
    Injector injector = Injector.get(context);
    injectionContext = new ScopeSnapshot(5, injector);
  }

  /**
   * Copies the ContextChain and AttachmentModel entries, looked up by class, out of the container.
   * A null container leaves both fields as they were, and a missing entry may overwrite a field
   * with whatever get returns.
   */
  public final void A14(StateContainer2 stateContainer) {
    if (stateContainer != null) {
      contextChain = (ContextChain) stateContainer.get(ContextChain.class);
      attachmentModel = (AttachmentModel) stateContainer.get(AttachmentModel.class);
    }
  }

  /**
   * Looks up the five helpers, derives the description and caller context, then configures one
   * builder per attachmentType. The common finishing steps at the end (link click handler, full
   * width) run for every case except the early empty return in case 4.
   */
  public final Component onCreateLayout(ComponentContext c) {
    RichTextStateHolder state =
        (RichTextStateHolder) Injector.getInstance(4, 9503, injectionContext);
    CachedFlagHolder cachedFlagHolder =
        (CachedFlagHolder) Injector.getInstance(0, 8412, injectionContext);
    GatekeeperStore gatekeepers =
        (GatekeeperStoreImpl) Injector.getInstance(3, 41425, injectionContext);
    ImageFetcher imageFetcher = (ImageFetcher) Injector.getInstance(2, 9917, injectionContext);
    AnimationConfig animationConfig =
        (AnimationConfig) Injector.getInstance(1, 9505, injectionContext);

    // Computed once and reused by every case, so all shapes expose the same spoken text.
    final String contentDescription = getContentDescription(c, title, subtitle, caption,
        imageUri);

    // Wraps the incoming contextChain as its parent, so the image request's caller context shows
    // this component nested under whatever chain the caller supplied. A null contextChain still
    // gives a valid chain.
    final ContextChain attachmentContextChain = new ContextChain(
        "i",
        "FigAttachmentComponentSpec",
        contextChain);
    final CallerContext attachmentCallerContext;
    if (callerContext == null) {
      attachmentCallerContext = CallerContext.A04(attachmentContextChain);
    } else {
      attachmentCallerContext = CallerContext.A01(callerContext, attachmentContextChain);
    }

    final ComponentBuilder builder;
    // Set for the tile layouts, which share the settings applied after the switch.
    ComponentBuilderCBuilderShape0_0S0300000 tileBuilder = null;
    switch (attachmentType) {
      case 0: {
        ColumnBuilder content = FlexBox.create(c);
        builder = content;
        builder.setContentDescription(contentDescription);
        // Android's constants: 1 marks the view important for accessibility when there is a
        // description, and 2 hides it when there is none.
        builder.importantForAccessibility(contentDescription != null ? 1 : 2);
        builder.flexGrow(0.0f);
        content.alignItems(YogaAlign.A05);
        content.alignContent(YogaAlign.A08);
        builder.alignSelf(YogaAlign.A08);
        content.withStyle(2132150095);
        builder.testKey("IS_FIG_ATTACHMENT_COVER_PHOTO_TAG");
        // The image sits above the text in this column. getContentComponent returns null when
        // imageUri is null, so a URI-less cover shows only text.
        content.child(getContentComponent(
            c,
            state,
            animationConfig,
            imageUri,
            imageFetcher,
            attachmentCallerContext,
            mediaData,
            position,
            imageOptions,
            cachedFlagHolder,
            gatekeepers,
            aspectRatio,
            attachmentModel));

        ComponentBuilderCBuilderShape0_0S0300000 textBuilder;
        // Only title, subtitle and caption decide this. An attachment with just a description and
        // none of the three gets no text block, and the description is then not shown.
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(subtitle)
            && TextUtils.isEmpty(caption)) {
          textBuilder = null;
        } else {
          textBuilder = AttachmentText.create(c);
          AttachmentText text = (AttachmentText) textBuilder.A02;
          text.title = title;
          text.subtitle = subtitle;
          text.caption = caption;
          text.badge = null;
          text.footer = null;
          text.description = description;
          text.titleClickHandler = titleClickHandler;
          // A shallow copy is passed so the text block does not hold the same nested component
          // instance as this attachment.
          text.titleComponent = titleComponent == null ? null : titleComponent.makeShallowCopy();
          text = (AttachmentText) textBuilder.A02;
          text.isCompact = isCompact;
          text.subtitleComponent = subtitleComponent == null ? null : subtitleComponent.makeShallowCopy();
          ((AttachmentText) textBuilder.A02).imageRatio = imageRatio;
          ((BitSet) textBuilder.A00).set(0);
          text = (AttachmentText) textBuilder.A02;
          text.textAlignment = 0;
          text.textStyle = textStyle;
          text.titleTextAppearance = 2132082719;
          text.isSmallLayout = isSmallLayout;
          textBuilder.flexGrow(0.0f);
          ((AttachmentText) textBuilder.A02).spacing = spacing;
          textBuilder.enabled(true);
          // In this case the plain click handler goes on the text block only. linkClickHandler is
          // applied later to the whole column.
          textBuilder.clickHandler(clickHandler);
        }
        content.child(textBuilder);
        break;
      }

      // Portrait tile with a 2:3 image ratio and up to six lines. Small layout uses a 12dp title
      // and 12dp spacing; otherwise 18dp and 10dp.
      case 1: {
        tileBuilder = AttachmentTile.create(c);
        builder = tileBuilder;
        ((AttachmentTile) tileBuilder.A02).imageUri = imageUri;
        ((BitSet) tileBuilder.A00).set(1);
        tileBuilder.A29(isSmallLayout ? 2132082840 : 2132082875, 36);
        ((AttachmentTile) tileBuilder.A02).imageRatio = 0.6666667f;
        ((BitSet) tileBuilder.A00).set(0);
        AttachmentTile tile = (AttachmentTile) tileBuilder.A02;
        tile.title = title;
        tile.titleSize = builder.resourceResolver.dipsToPixels(isSmallLayout ? 12.0f : 18.0f);
        ((BitSet) tileBuilder.A00).set(4);
        ((AttachmentTile) tileBuilder.A02).background = !isSmallLayout ? 2132411486 : 2132411234;
        ((BitSet) tileBuilder.A00).set(5);
        tile = (AttachmentTile) tileBuilder.A02;
        tile.subtitle = subtitle;
        tile.maxLines = 6;
        tile.caption = caption;
        tile.textStyle = textStyle;
        tile.spacing = builder.resourceResolver.dipsToPixels(isSmallLayout ? 12.0f : 10.0f);
        ((AttachmentTile) tileBuilder.A02).position = position;
        break;
      }

      // Square tile with up to three lines. Small layout gives 12dp spacing and no icon spacing;
      // the larger layout gives 8dp for both.
      case 2: {
        tileBuilder = AttachmentTile.create(c);
        builder = tileBuilder;
        ((AttachmentTile) tileBuilder.A02).imageUri = imageUri;
        ((BitSet) tileBuilder.A00).set(1);
        tileBuilder.A29(isSmallLayout ? 2132082840 : 2132082875, 36);
        ((AttachmentTile) tileBuilder.A02).imageRatio = 1.0f;
        ((BitSet) tileBuilder.A00).set(0);
        AttachmentTile tile = (AttachmentTile) tileBuilder.A02;
        tile.title = title;
        tile.background = isSmallLayout ? 2132411234 : 2132411500;
        ((BitSet) tileBuilder.A00).set(5);
        ((AttachmentTile) tileBuilder.A02).titleSize = builder.resourceResolver.resolveDimenRes(
            isSmallLayout ? 2132082719 : 2132082689);
        ((BitSet) tileBuilder.A00).set(4);
        tile = (AttachmentTile) tileBuilder.A02;
        tile.subtitle = subtitle;
        tile.maxLines = 3;
        tile.spacing = builder.resourceResolver.dipsToPixels(isSmallLayout ? 12.0f : 8.0f);
        ((AttachmentTile) tileBuilder.A02).iconSpacing =
            builder.resourceResolver.dipsToPixels(isSmallLayout ? 0.0f : 8.0f);
        tile = (AttachmentTile) tileBuilder.A02;
        tile.caption = caption;
        tile.textStyle = textStyle;
        tile.position = position;
        break;
      }

      // Square tile with start alignment and no subtitle. Either isSmallLayout or isCompactLayout
      // picks the compact style, and the 2dp bottom padding appears only when both are false.
      case 3: {
        tileBuilder = AttachmentTile.create(c);
        builder = tileBuilder;
        ((AttachmentTile) tileBuilder.A02).imageUri = imageUri;
        ((BitSet) tileBuilder.A00).set(1);
        // Unlike cases 1 and 2, isCompactLayout also affects the style chosen here.
        tileBuilder.A29(isSmallLayout || isCompactLayout ? 2132082783 : 2132082774, 36);
        ((AttachmentTile) tileBuilder.A02).imageRatio = 1.0f;
        ((BitSet) tileBuilder.A00).set(0);
        AttachmentTile tile = (AttachmentTile) tileBuilder.A02;
        tile.alignment = YogaAlign.A03;
        tile.title = title;
        tile.titleSize = builder.resourceResolver.resolveDimenRes(2132082689);
        ((BitSet) tileBuilder.A00).set(4);
        ((AttachmentTile) tileBuilder.A02).iconSpacing =
            builder.resourceResolver.dipsToPixels(12.0f);
        ((AttachmentTile) tileBuilder.A02).background = isSmallLayout ? 2132411234 : 2132411500;
        ((BitSet) tileBuilder.A00).set(5);
        tile = (AttachmentTile) tileBuilder.A02;
        tile.caption = caption;
        tile.textStyle = textStyle;
        tile.bottomPadding = builder.resourceResolver.dipsToPixels(
            !isSmallLayout && !isCompactLayout ? 2.0f : 0.0f);
        ((AttachmentTile) tileBuilder.A02).position = position;
        break;
      }

      // With no title, subtitle or caption and showsEmptyState false, an empty column is returned
      // at once. That skips the link click handler and the 100% width applied below.
      case 4: {
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(subtitle) && TextUtils.isEmpty(caption)
            && !showsEmptyState) {
          ColumnBuilder empty = FlexBox.create(c);
          empty.flexGrow(0.0f);
          empty.alignItems(YogaAlign.A05);
          return empty.build();
        }

        ComponentBuilderCBuilderShape0_0S0300000 textBuilder = AttachmentText.create(c);
        builder = textBuilder;
        AttachmentText text = (AttachmentText) textBuilder.A02;
        text.title = title;
        text.subtitle = subtitle;
        text.caption = caption;
        text.badge = null;
        text.footer = null;
        text.description = description;
        text.titleClickHandler = titleClickHandler;
        text.titleComponent = titleComponent == null ? null : titleComponent.makeShallowCopy();
        text = (AttachmentText) textBuilder.A02;
        text.isCompact = isCompact;
        text.subtitleComponent = subtitleComponent == null ? null : subtitleComponent.makeShallowCopy();
        ((AttachmentText) textBuilder.A02).imageRatio = imageRatio;
        ((BitSet) textBuilder.A00).set(0);
        text = (AttachmentText) textBuilder.A02;
        text.textAlignment = 0;
        text.textStyle = textStyle;
        // Only this case forwards showsEmptyState, so the text block can render its empty state
        // when the early return above was skipped.
        text.showsEmptyState = showsEmptyState;
        text.titleTextAppearance = 2132082719;
        text.isSmallLayout = isSmallLayout;
        builder.flexGrow(0.0f);
        ((AttachmentText) textBuilder.A02).spacing = spacing;
        builder.setContentDescription(contentDescription);
        builder.importantForAccessibility(contentDescription != null ? 1 : 2);
        break;
      }

      // Any type outside 0 to 4, for example 5, fails layout with the type in the message.
      default:
        throw new UnsupportedOperationException(
            StringUtil.concat("Unsupported attachment type = ", attachmentType));
    }

    // tileBuilder is set only by cases 1 to 3, so this block applies the settings those three
    // tiles share and never touches the column or text builders.
    if (tileBuilder != null) {
      builder.flexGrow(0.0f);
      builder.setContentDescription(contentDescription);
      builder.importantForAccessibility(contentDescription != null ? 1 : 2);
      // mediaData gives a scroll source only when it is a ScrollEventSource; any other value,
      // including null, sets the tile's scrollSource to null.
      ScrollEventSource scrollSource =
          mediaData instanceof ScrollEventSource ? (ScrollEventSource) mediaData : null;
      ((AttachmentTile) tileBuilder.A02).scrollSource = scrollSource;
      ((BitSet) tileBuilder.A00).set(3);
    }

    // Added last, so the link handler is set on the outermost builder of every shape; when it is
    // null, no handler is added here.
    if (linkClickHandler != null) {
      builder.clickHandler(linkClickHandler);
    }
    // Every shape takes the full width of its parent.
    builder.widthPercent(100.0f);
    return builder.build();
  }

  /**
   * Returns null when there is no image. Otherwise it wraps one of three image components in a
   * column followed by a divider, and the aspect ratio of each comes from resolveAspectRatio.
   */
  private static Component getContentComponent(
      ComponentContext c, RichTextStateHolder richTextStateHolder,
      AnimationConfig animationConfig,
      Uri imageUri,
      ImageFetcher imageFetcher,
      CallerContext callerContext,
      ActionContext mediaData,
      int position,
      BitmapPostprocessor imageOptions,
      CachedFlagHolder cachedFlagHolder,
      GatekeeperStore gatekeepers,
      Float aspectRatio,
      AttachmentModel attachmentModel) {

    if (imageUri == null) {
      return null;
    }

    // The gatekeeper is read once and the Boolean is stored on animationConfig, so later layouts
    // reuse that answer instead of querying again.
    if (animationConfig.incrementalEnabled == null) {
      animationConfig.incrementalEnabled = ((GatekeeperStoreImpl) Injector.getInstance(
          0, 41425, animationConfig.injectionContext)).getBoolean(281702610108847L);
    }
    boolean isAnimationEnabled = animationConfig.incrementalEnabled;

    ColumnBuilder column = FlexBox.create(c);
    column.flexGrow(0.0f);
    column.alignItems(YogaAlign.A05);
    column.alignContent(YogaAlign.A08);
    column.enabled(true);
    column.testKey("link_attachment_large_photo");

    Component component;
    // The animated path needs both a scrollable media source and the cached gate. If either is
    // missing, the static image paths below are used.
    if (mediaData instanceof ScrollEventSource && isAnimationEnabled) {
      int placeHolderColor = ColorResolver2.resolve(c.androidContext, ColorToken.COMMENT_BACKGROUND);
      Drawable drawable = RichTextStateHolder.createDrawable(richTextStateHolder,
          imageUri.toString(), placeHolderColor, CALLER_CONTEXT, null,
          PlaceholderParam.sDefaultPlaceHolderParam);
      AnimationImageAttachmentComponent animationComponent =
          new AnimationImageAttachmentComponent(c.androidContext);
      component = animationComponent;
      // The component is built with new rather than through a builder, so its owner key is copied
      // from the current scope by hand when one exists.
      Component scope = c.componentScope;
      if (scope != null) {
        component.ownerGlobalKey = scope.globalKey;
      }
      animationComponent.drawable = drawable;
      animationComponent.scrollSource = (ScrollEventSource) mediaData;
      animationComponent.animationType = VisibilityState2.DEFAULT;
      Component.getCommonProps(component)
          .aspectRatio(resolveAspectRatio(aspectRatio, 0, cachedFlagHolder));
    } else {
      ComponentBuilder imageBuilder;
      // The gatekeeper value picks between the FrescoVitoImageComponent path and the
      // FrescoImageComponent path.
      if (gatekeepers.getBoolean(282424166057364L)) {
        ImageAttachmentOptionsBuilder newBuilder = ImageAttachmentOptions.newBuilder();
        newBuilder.setBackgroundColor(2131100159);
        Drawable spinner = c.getResources().getDrawable(2131235327);
        // The spinner is the loading drawable here, rotating with a 1000 ms interval. The other
        // path uses the same spinner as its failure drawable instead.
        newBuilder.loadingDrawable = new AutoRotateDrawable(spinner, 1000);
        newBuilder.requestPostprocessor = imageOptions;
        newBuilder.placeholder = null;
        newBuilder.bitmapConfig =
            BitmapConfigUtil.toBitmapConfig(gatekeepers.getLong(563899141390883L));
        newBuilder.fadeEnabled = gatekeepers.getBoolean(282424167433640L);

        ImageAttachmentOptions options = newBuilder.build();
        // mediaData must be null or a FeedActionHost at this point, or the cast throws.
        ImageListener listener = imageFetcher.fetch(options, imageUri,
            (FeedActionHost) mediaData, null, callerContext);

        ComponentBuilderCBuilderShape4_0S0100000 vitoBuilder = FrescoVitoImageComponent.create(c);
        imageBuilder = vitoBuilder;
        vitoBuilder.A1d(imageUri);
        vitoBuilder.A1f(options);
        vitoBuilder.A1e(callerContext);
        // When attachmentModel is present, its image options add a second listener chained with
        // the fetcher's listener. With no model, only the fetcher's listener is passed on.
        ImageListener wrappedListener = ImageListenerChain.wrap(listener,
            attachmentModel == null ? null
                : ImageListenerWrapper.create(attachmentModel.imageOptions));
        ((FrescoVitoImageComponent) vitoBuilder.A00).listener = wrappedListener;
        imageBuilder.aspectRatio(resolveAspectRatio(aspectRatio, 0, cachedFlagHolder));
      } else {
        ComponentBuilderCBuilderShape0_0S0300000 frescoBuilder = FrescoImageComponent.create(c);
        imageBuilder = frescoBuilder;
        ((FrescoImageComponent) frescoBuilder.A02).analyticsListener = (FeedActionHost) mediaData;
        frescoBuilder.A2N(callerContext, 1);
        frescoBuilder.A2F(imageUri);
        ((FrescoImageComponent) frescoBuilder.A02).placeholderDrawable =
            new ColorDrawable(imageBuilder.resourceResolver.resolveColorAttr(2130969528, 0));
        Drawable spinner = c.getResources().getDrawable(2131235327);
        AutoRotateDrawable failureDrawable = new AutoRotateDrawable(spinner, 1000);
        FrescoImageComponent image = (FrescoImageComponent) frescoBuilder.A02;
        image.failureDrawable = failureDrawable;
        // imageOptions is the same postprocessor prop that the other path passes as
        // requestPostprocessor.
        image.requestListener = imageOptions;
        float ratio = resolveAspectRatio(aspectRatio, 0, cachedFlagHolder);
        image = (FrescoImageComponent) frescoBuilder.A02;
        image.aspectRatio = ratio;
        image.overlayDrawable = null;
        // Both static paths get the same resolved ratio, so with a null aspectRatio either image
        // is laid out at 1.91.
        image.isPrefetch = true;
        image.imageOptions = attachmentModel == null ? null : attachmentModel.imageOptions;
      }
      component = imageBuilder.build();
    }

    // The divider always follows the image, whichever of the three image components was built.
    column.child(component);
    column.child(DividerComponentFactory.create(c));
    return column.build();
  }

  /**
   * If bit 0 of flags is set and the cached flag is false, the result is 3.4. In every other case
   * the result is aspectRatio, or 1.91 when it is null; for example null gives 1.91 and 1.5f gives
   * 1.5.
   */
  private static float resolveAspectRatio(Float aspectRatio,
                                          int flags,
                                          CachedFlagHolder cachedFlagHolder) {
    if ((flags & 1) > 0) {
      // The gatekeeper is read once and the result kept on the holder, so later calls reuse it.
      if (cachedFlagHolder.cachedFlag == null) {
        cachedFlagHolder.cachedFlag =
            cachedFlagHolder.gatekeeper.getBoolean(284653252514141L);
      }
      if (!cachedFlagHolder.cachedFlag) {
        return PORTRAIT_ASPECT_RATIO;
      }
    }

    return aspectRatio != null ? aspectRatio : DEFAULT_ASPECT_RATIO;
  }

  /**
   * Joins the non-empty parts in order with ", " and formats them into a string resource. For
   * example, title "A" and caption "C" give the joined text "A, C". With no text but an image, a
   * second fixed resource is used; with neither, the result is null.
   */
  private static String getContentDescription(
      ComponentContext c,
      CharSequence title,
      CharSequence subtitle,
      CharSequence caption,
      Uri imageUri) {
    String contentDescription = null;
    List<CharSequence> contentDescriptions = new ArrayList<>();

    if (!TextUtils.isEmpty(title)) {
      contentDescriptions.add(title);
    }
    if (!TextUtils.isEmpty(subtitle)) {
      contentDescriptions.add(subtitle);
    }
    if (!TextUtils.isEmpty(caption)) {
      contentDescriptions.add(caption);
    }
    if (!contentDescriptions.isEmpty()) {
      contentDescription = c.androidContext.getString(
          2131825313,
          TextUtils.join(", ", contentDescriptions));
    }
    if ((contentDescription == null) && (imageUri != null)) {
      contentDescription = c.androidContext.getString(2131825314);
    }

    return contentDescription;
  }

  @Override
  public final Component makeShallowCopy() {
    // The superclass copy would leave the two nested components shared, so each is replaced by its
    // own shallow copy, and a null stays null.
    AttachmentComponent next = (AttachmentComponent) super.makeShallowCopy();
    next.subtitleComponent = next.subtitleComponent != null
        ? next.subtitleComponent.makeShallowCopy() : null;
    next.titleComponent = next.titleComponent != null
        ? next.titleComponent.makeShallowCopy() : null;
    return next;
  }

  @Override
  public final Object dispatchOnEvent(EventHandler eventHandler, Object o) {
    // Every case returns null. Only the second handler id does any work: it passes the handler's
    // first parameter and the event to ComponentUtils.handleClick.
    switch (eventHandler.id) {
      case -1351902487:
        return null;
      case -1048037474:
        ComponentUtils.handleClick((ComponentContext) eventHandler.params[0],
            (ErrorEvent) o);
        return null;
      default:
        return null;
    }
  }
}
