/*
 * Builds a single Litho layout that previews one feed story and lists actions around it, and
 * routes every click in that layout back into this class. onCreateLayout stacks sections in one
 * root column: an optional dismissible banner, a preview card, a fixed title, one row per story
 * action link, then either a see-first notice or one row per ranking signal plus a dialog row, a
 * section of control items and link rows, and a yes/no survey row. Two booleans in SurveyNuxState
 * drive the banner and the survey row: initState seeds them, transferState carries them over, and
 * click handlers request updates to them. Handlers are created with integer type ids that
 * dispatchOnEvent switches on, and every dependency comes from ServiceLocator.getScoped reading
 * the injector snapshot.
 */
package app.livingroom;

import com.facebook.content.SecureContextHelper;
import com.facebook.litho.HasEventDispatcher;

import com.google.common.collect.ImmutableList;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.enums.GraphQLSecondarySubscribeStatus;
import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLProfile;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.LithoView;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.facebook.yoga.YogaPositionType;
import com.google.common.base.Strings;

import java.util.BitSet;
import java.util.Iterator;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.ErrorEvent;

// Layout and event handling for the feed ranking tool.
public final class FeedRankingToolComponent extends Component {
  /**
   * The story the whole layout is built from. onCreateLayout dereferences it without a null check,
   * so it must be set before layout. The survey click handler also reads it back through the event
   * holder to get the story id it logs.
   */
  @Comparable(type = 13) public GraphQLStory story;

  /**
   * Every ServiceLocator.getScoped call in this class passes this snapshot. Their first arguments
   * run from 0 to 8, which fits the size 9 given to the constructor.
   */
  public ScopeSnapshot injector;

  /**
   * Holds the banner flag and the survey flag. initState fills it, transferState copies it between
   * instances, and makeShallowCopy gives each copy a fresh one.
   */
  @Comparable(type = 14) private SurveyNuxState state;

  /**
   * Sets up only the dependency snapshot and an empty state container. story stays unset until a
   * caller assigns it, and the flags stay unset until initState runs.
   */
  public FeedRankingToolComponent(Context context) {
    super("FeedRankingToolComponent");
    // Scoped dependencies are looked up by index from this snapshot
    this.injector = new ScopeSnapshot(9, ServiceLocator.get(context));
    // This container is empty at this point. initState is what gives shouldShowNux and
    // hasAnsweredSurvey their first values.
    this.state = new SurveyNuxState();
  }

  /**
   * Returns a full-width row with an icon and a title grouped at the start and a chevron at the
   * end. onClick goes on the outer row, so a tap anywhere in it fires the handler. onCreateLayout
   * calls this for the two link rows at the end of the controls section, passing handler ids that
   * dispatchOnEvent maps to opening a URI.
   */
  private static Component buildRow(
      ComponentContext componentContext, int iconRes, int titleRes, EventHandler onClick) {
    FlexLayoutBuilder rowBuilder = RowFactory.create(componentContext);
    rowBuilder.applyAlignContent(YogaAlign.A03);
    rowBuilder.applyJustify(YogaJustify.A05);
    rowBuilder.setAlignSelf(YogaAlign.A08);
    rowBuilder.setPadding(YogaEdge.VERTICAL, 10.0f);
    // Icon and title go into their own inner row. The outer row then lays out only two children,
    // this group and the chevron, and its justification places the chevron apart from the group.
    FlexLayoutBuilder iconRow = RowFactory.create(componentContext);

    // Icon on the left
    ComponentBuilderCBuilderShape0_0S0100000 buttonBuilder =
        ButtonComponentBuilder2.create(componentContext);
    buttonBuilder.A1e(iconRes, 8);
    buttonBuilder.A1e(2130969516, 5);
    buttonBuilder.A1D(YogaEdge.RIGHT, 12.0f);
    iconRow.attachChildNode((ButtonComponentBuilder2) buttonBuilder.A00);
    // Title next to the icon
    ComponentBuilderCBuilderShape0_0S0300000 textBuilder =
        TextComponent.create(componentContext);
    // The title comes from titleRes, and the colour from the primary text token is resolved
    // against the Android context on each call.
    textBuilder.A29(titleRes, 58);
    textBuilder.A29(ColorResolver2.resolve(
            componentContext.androidContext, ColorToken.PRIMARY_TEXT), 48);
    textBuilder.A29(1, 63);
    textBuilder.A28(17.0f, 26);
    textBuilder.A28(3.0f, 15);
    textBuilder.A2n(false, 7);
    iconRow.attachChildNode(textBuilder.A21());

    // The group is attached before the chevron, so it comes first in the row.
    rowBuilder.attachChildNode(iconRow.node);
    // Chevron on the right
    ComponentBuilderCBuilderShape0_0S0100000 chevronBuilder =
        ButtonComponentBuilder2.create(componentContext);
    chevronBuilder.A1e(2131232094, 8);
    chevronBuilder.A1e(2130969537, 5);
    rowBuilder.attachChildNode((ButtonComponentBuilder2) chevronBuilder.A00);

    // Make entire row clickable
    rowBuilder.setClickHandler(onClick);

    // The built node is returned instead of the builder, so callers attach it directly with
    // attachChildNode.
    return rowBuilder.node;
  }

  /**
   * Children are attached to the root column in a fixed order: banner or null, preview card,
   * title, action-link rows, the see-first or signals block, the controls section, and the survey
   * row. The finished root is then wrapped in an ImageWrapperComponent. State values are read once
   * at the top, so a state update shows up only in the next layout pass.
   */
  public final Component onCreateLayout(ComponentContext componentContext) {
    GraphQLStory story = this.story;
    // The three dependencies are fetched once per layout pass. imageRequestBuilder is reused for
    // every image below, and setCallerContext and setUri are always called right before each
    // build(), so each request carries the URI set just before it.
    StoryTextBuilder storyTextBuilder =
        (StoryTextBuilder) ServiceLocator.getScoped(5, 9616, this.injector);
    ImageRequestBuilder2 imageRequestBuilder =
        (ImageRequestBuilder2) ServiceLocator.getScoped(0, 41633, this.injector);
    FeedClickHandler feedClickHandler =
        (FeedClickHandler) ServiceLocator.getScoped(2, 16890, this.injector);
    // These are snapshots for this pass. The close handler and the survey handler change the flags
    // through state updates, not by writing these locals.
    boolean shouldShowNux = this.state.shouldShowNux;
    boolean hasAnsweredSurvey = this.state.hasAnsweredSurvey;

    FlexBoxBuilder rootContainerBuilder = ContainerFactory.create(componentContext);
    rootContainerBuilder.applyAlignContent(YogaAlign.A08);
    rootContainerBuilder.setBackgroundColor(ColorResolver2.resolve(
            componentContext.androidContext, ColorToken.SURFACE_BACKGROUND_FIX_ME));
    rootContainerBuilder.setMinHeight(100.0f);

    // nuxBannerRow stays null when the banner is off. The null is still passed to attachChildNode
    // on the root.
    Component nuxBannerRow = null;
    // shouldShowNux comes from the show_nux config value in initState. The close button's handler
    // writes that value to false and requests a state update.
    if (shouldShowNux) {
      ColorResolver2 colors =
          ColorResolver2.forContext(componentContext.androidContext);
      FlexLayoutBuilder rowBuilder = RowFactory.create(componentContext);
      rowBuilder.setPadding(YogaEdge.HORIZONTAL, 20.0f);
      rowBuilder.setPadding(YogaEdge.VERTICAL, 16.0f);
      rowBuilder.setBackgroundColor(ColorResolver2.resolve(
              componentContext.androidContext, ColorToken.PRIMARY_BUTTON_BACKGROUND_FIX_ME));
      rowBuilder.applyAlignContent(YogaAlign.A05);
      rowBuilder.applyJustify(YogaJustify.A05);
      FlexBoxBuilder textDisplay = ContainerFactory.create(componentContext);
      ComponentBuilderCBuilderShape0_0S0300000 textBuilder =
          TextComponent.create(componentContext);
      // The heading and the subtext both use the white token. The subtext gets a top margin of 3
      // so it sits just below the heading inside textDisplay.
      textBuilder.A29(2131830108, 58);
      textBuilder.A28(17.0f, 26);
      textBuilder.A28(3.0f, 15);
      textBuilder.A29(colors.resolveToken(ColorToken.ALWAYS_WHITE), 48);
      textBuilder.A2D(Typeface.DEFAULT_BOLD);
      textDisplay.attachChildNode(textBuilder.A21());

      ComponentBuilderCBuilderShape0_0S0300000 subTextBuilder =
          TextComponent.create(componentContext);
      subTextBuilder.A29(2131830107, 58);
      subTextBuilder.A28(15.0f, 26);
      subTextBuilder.A28(5.0f, 15);
      subTextBuilder.A29(colors.resolveToken(ColorToken.ALWAYS_WHITE), 48);
      subTextBuilder.A1D(YogaEdge.TOP, 3.0f);
      textDisplay.attachChildNode(subTextBuilder.A21());

      rowBuilder.attachChildNode(textDisplay.node);

      ComponentBuilderCBuilderShape0_0S0100000 closeButtonBuilder =
          ButtonComponentBuilder2.create(componentContext);
      closeButtonBuilder.A1e(2131232288, 8);
      closeButtonBuilder.A1e(colors.resolveToken(ColorToken.ALWAYS_WHITE), 3);
      // Type id -746735721 is matched in dispatchOnEvent. There the handler stores show_nux as
      // false in config and requests a state update, which removes this banner.
      closeButtonBuilder.A04(ComponentUtils.newEventHandler(componentContext, -746735721, new Object[]{componentContext}));
      closeButtonBuilder.A0Y(2131823644);
      closeButtonBuilder.A1V("android.widget.Button");
      rowBuilder.attachChildNode((ButtonComponentBuilder2) closeButtonBuilder.A00);

      // Only the finished row is kept. The text column and the close button are already children
      // of it.
      nuxBannerRow = rowBuilder.node;
    }
    rootContainerBuilder.attachChildNode(nuxBannerRow);

    // A shared story is previewed through the story it shares
    GraphQLStory displayStory = story;
    if (StoryAttachments.hasSharedStory(displayStory)) {
      displayStory = displayStory.getSharedStory();
    }

    // The avatar comes from displayStory after at most one unwrap of a shared story. A sharer's
    // post therefore shows the original author's picture.
    GraphQLActor actor = AudienceValidator.getActor(displayStory);
    GraphQLImage actorPicture;
    Component profileAvatar;

    // The picture is assigned inside the condition, so the image branch runs only when the actor
    // exists and has a small picture. Otherwise the else branch draws a placeholder.
    if (actor != null && (actorPicture = actor.getSmallPicture()) != null) {
      ComponentBuilderCBuilderShape0_0S0300000 imageBuilder =
          FbFrescoComponent.create(componentContext);
      // The caller context is set on the shared request builder before the URI, as for every image
      // in this method.
      imageRequestBuilder.setCallerContext(
          CallerContext.A0A("FeedRankingToolComponentSpec"));
      imageRequestBuilder.setUri(actorPicture.getUri());
      imageBuilder.A2R(imageRequestBuilder.build());
      imageBuilder.A2Q(ImageSizeOptions.getDefault());
      imageBuilder.A2P(ImageScaleType.CENTER_CROP);
      imageBuilder.A0T(32.0f);
      imageBuilder.A0H(32.0f);
      imageBuilder.A1D(YogaEdge.BOTTOM, 8.0f);
      profileAvatar = imageBuilder.A1w();
    } else {
      // The fallback uses the same 32 size and bottom margin 8 as the image, so the card's height
      // does not depend on which branch ran.
      ComponentBuilderCBuilderShape0_0S0300000 div =
          BadgeSpacerBuilder.create(componentContext);
      div.A29(ColorResolver2.resolve(
              componentContext.androidContext, ColorToken.BLUE_80_FIX_ME), 6);
      div.A28(32f, 11);
      ((BadgeSpacerBuilder) div.A02).strokeColor = ColorResolver2.resolve(
              componentContext.androidContext, ColorToken.BLACK_ALPHA20_FIX_ME);
      div.A28(1f, 0);
      div.A1D(YogaEdge.BOTTOM, 8.0f);

      profileAvatar = div.A1f();
    }

    // badge stays null when the story has no attachments, and also when the first attachment
    // matches none of the three checks below.
    Component badge = null;
    // A second unwrap applies only to the media: if displayStory shares another story and has no
    // message text (null message or empty text) and no attachments, the preview uses the inner
    // story. For example, A shares B and B shares C with no text or attachments: the avatar above
    // comes from B, and the media below comes from C.
    if (displayStory.getSharedStory() != null
        && (displayStory.getMessage() == null || Strings.isNullOrEmpty(displayStory.getMessage().getText()))
        && displayStory.getAttachments().isEmpty()) {
      displayStory = displayStory.getSharedStory();
    }

    Component mediaContent;
    // Three outcomes set mediaContent: a text card when there are no attachments but there is a
    // message, an empty 75 by 75 box when there is neither, or an image or placeholder for the
    // first attachment.
    if (displayStory.getAttachments().isEmpty()) {
      // No attachments: show the message text, if any
      if (displayStory.getMessage() != null) {
        // The message is truncated at its end with an ellipsis. It fills a 75 by 75 text box with
        // its own background, wrapped in a card with a thin border.
        ComponentBuilderCBuilderShape0_0S0300000 cardBuilder =
            ContainerProps.create(componentContext);
        ComponentBuilderCBuilderShape0_0S0300000 textBuilder =
            TextComponent.create(componentContext);
        textBuilder.A2l(displayStory.getMessage().getText(), 6);
        textBuilder.A28(11f, 24);
        textBuilder.A28(2f, 14);
        textBuilder.A29(ColorResolver2.resolve(componentContext.androidContext, ColorToken.PRIMARY_TEXT), 48);
        textBuilder.A2D(FontResolver.resolve(
                componentContext.androidContext, FontFamily.MEDIUM, 2, null));
        textBuilder.A29(4, 30);
        textBuilder.A2J(TextUtils.TruncateAt.END, 2);
        textBuilder.A2h(VerticalAlignment.CENTER);
        textBuilder.A0T(75.0f);
        textBuilder.A0H(75.0f);
        textBuilder.A1F(YogaEdge.ALL, 8.0f);
        textBuilder.A0W(ColorResolver2.resolve(componentContext.androidContext, ColorToken.COMMENT_BACKGROUND_FIX_ME));
        cardBuilder.A2e(textBuilder.A21(), 4);
        cardBuilder.A28(4.0f, 7);
        cardBuilder.A29(15, 46);
        cardBuilder.A29(ColorResolver2.resolve(
                componentContext.androidContext, ColorToken.SURFACE_BACKGROUND_FIX_ME), 7);
        cardBuilder.A28(0.5f, 2);
        ((ContainerProps) cardBuilder.A00).borderColor = ColorResolver2.resolve(
                componentContext.androidContext, ColorToken.BLACK_ALPHA10_FIX_ME);
        mediaContent = cardBuilder.A1i();
      } else {
        // An empty box of the same 75 by 75 size keeps the card's layout unchanged when there is
        // nothing to show.
        FlexBoxBuilder containerBuilder = ContainerFactory.create(componentContext);
        containerBuilder.setWidth(75.0f);
        containerBuilder.setHeight(75.0f);
        mediaContent = containerBuilder.node;
      }
    } else {
      // The first attachment decides the badge and the preview image
      GraphQLStoryAttachment graphQLStoryAttachment =
          displayStory.getAttachments().get(0);
      // The checks run in order: album, then photo, then either share style. Only the first match
      // sets badge, so an attachment that fits several gets the album icon.
      if (AttachmentStyleChecker.hasStyle(graphQLStoryAttachment, GraphQLStoryAttachmentStyle.ALBUM)) {
        ComponentBuilderCBuilderShape0_0S0100000 buttonBuilder =
            ButtonComponentBuilder2.create(componentContext);
        buttonBuilder.A1e(2131233355, 8);
        buttonBuilder.A1e(ColorResolver2.resolve(
                componentContext.androidContext, ColorToken.SURFACE_BACKGROUND_FIX_ME), 3);
        badge = (ButtonComponentBuilder2) buttonBuilder.A00;
      } else if (AttachmentUtil2.isPhoto(graphQLStoryAttachment)) {
        ComponentBuilderCBuilderShape0_0S0100000 buttonBuilder =
            ButtonComponentBuilder2.create(componentContext);
        buttonBuilder.A1e(2131234268, 8);
        buttonBuilder.A1e(ColorResolver2.resolve(
                componentContext.androidContext, ColorToken.SURFACE_BACKGROUND_FIX_ME), 3);
        badge = (ButtonComponentBuilder2) buttonBuilder.A00;
      } else if (AttachmentUtil2.hasAnyStyle(graphQLStoryAttachment, GraphQLStoryAttachmentStyle.SHARE, GraphQLStoryAttachmentStyle.SHARE_LARGE_IMAGE)) {
        ComponentBuilderCBuilderShape0_0S0100000 buttonBuilder =
            ButtonComponentBuilder2.create(componentContext);
        buttonBuilder.A1e(2131233080, 8);
        buttonBuilder.A1e(ColorResolver2.resolve(
            componentContext.androidContext, ColorToken.SURFACE_BACKGROUND_FIX_ME), 3);
        badge = (ButtonComponentBuilder2) buttonBuilder.A00;
      }

      // The value DensityUtil.resolve returns for 12.0f is used both for the badge strip's bottom
      // corners and for the placeholder's corner radius.
      final int circleImageSize = DensityUtil.resolve(componentContext.androidContext, 12.0f);
      if (badge != null) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        // The colours run from top to bottom, so the strip darkens toward the bottom edge where
        // the badge icon sits.
        gradientDrawable.setColors(
            new int[] {
              0x00000000, // Transparent at the top
                  0x3D000000 // Transparent black at the bottom
            });
        // Android reads these eight values as an x and y radius for each corner. The first four
        // zeros keep the top square, and the last four round the bottom with circleImageSize.
        gradientDrawable.setCornerRadii(
            new float[] {
              0,
              0,
              0,
              0, // Top corners (no rounding)
                  circleImageSize,
              circleImageSize, // Bottom-left
                  circleImageSize,
              circleImageSize // Bottom-right
            });
        // The strip gets zero offsets from the bottom and from both sides, so it lies along the
        // bottom edge of the media container and spans its width.
        FlexLayoutBuilder container = RowFactory.create(componentContext);
        container.setPositionType(YogaPositionType.A01);
        container.setPosition(YogaEdge.BOTTOM, 0.0f);
        container.setPosition(YogaEdge.HORIZONTAL, 0.0f);
        container.setBackground(gradientDrawable);
        container.applyJustify(YogaJustify.A02);
        container.setPadding(YogaEdge.ALL, 8.0f);
        container.attachChildNode(badge);
        // badge now refers to the gradient strip holding the icon, not the bare icon. The strip is
        // what gets attached next to mediaContent later.
        badge = container.node;
      }

      // The image is looked up on displayStory as a whole, separately from the attachment that
      // chose the badge. A badge can therefore appear over the placeholder when no image is found.
      GraphQLImage image = StoryAttachmentFinder.findImage(displayStory);

      // Without an image, a placeholder icon is centred on a rounded 75 by 75 fill. It keeps the
      // same footprint as a real thumbnail.
      if (image == null) {
        ComponentBuilderCBuilderShape0_0S0100000 placeholderIconBuilder =
            ButtonComponentBuilder2.create(componentContext);
        placeholderIconBuilder.A1e(2131233454, 8);
        placeholderIconBuilder.A1e(2130969405, 5);

        final ButtonComponentBuilder2 targetComponent =
            (ButtonComponentBuilder2) placeholderIconBuilder.A00;

        GradientDrawable cornerlessGradient = new GradientDrawable();
        cornerlessGradient.setColor(ColorResolver2.resolve(componentContext.androidContext,
            ColorToken.SECONDARY_BUTTON_BACKGROUND_FIX_ME));
        cornerlessGradient.setCornerRadius(circleImageSize);

        FlexBoxBuilder flexBoxBuilder = ContainerFactory.create(componentContext);
        flexBoxBuilder.setBackground(cornerlessGradient);
        flexBoxBuilder.applyAlignContent(YogaAlign.A03);
        flexBoxBuilder.applyJustify(YogaJustify.A01);
        flexBoxBuilder.setWidth(75.0f);
        flexBoxBuilder.setHeight(75.0f);
        flexBoxBuilder.attachChildNode(targetComponent);
        mediaContent = flexBoxBuilder.node;
      } else {
        ComponentBuilderCBuilderShape0_0S0300000 avatarWrapperComponent =
            FbFrescoComponent.create(componentContext);
        imageRequestBuilder.setCallerContext(
            CallerContext.A0A("FeedRankingToolComponentSpec"));
        imageRequestBuilder.setUri(image.getUri());

        avatarWrapperComponent.A2R(imageRequestBuilder.build());
        // A new ImageSizeOptions is built here instead of the default one used for the avatar. It
        // carries the border colour, a 0.5 border width and a corner radius of 4, each converted
        // through DensityUtil.
        ImageSizeOptions imageSizeOptions = new ImageSizeOptions();
        imageSizeOptions.borderColor =
            ColorResolver2.resolve(componentContext.androidContext,
                ColorToken.BLACK_ALPHA10_FIX_ME);
        imageSizeOptions.setBorderWidth(DensityUtil.resolve(
            componentContext.androidContext, 0.5f));
        imageSizeOptions.setCornerRadius(DensityUtil.resolve(
            componentContext.androidContext, 4.0f));
        avatarWrapperComponent.A2Q(imageSizeOptions);
        avatarWrapperComponent.A2P(ImageScaleType.CENTER_CROP);
        avatarWrapperComponent.A0T(75.0f);
        avatarWrapperComponent.A0H(75.0f);
        mediaContent = avatarWrapperComponent.A1w();
      }
    }

    // The preview card is a column with the avatar above a media container. Inside that container,
    // badge follows mediaContent, and when badge is null, null is attached.
    FlexBoxBuilder containerBuilder = ContainerFactory.create(componentContext);
    containerBuilder.setBackgroundRes(2131230945);
    containerBuilder.setAlignSelf(YogaAlign.A03);
    containerBuilder.applyAlignContent(YogaAlign.A05);
    containerBuilder.setPadding(YogaEdge.HORIZONTAL, 24.0f);
    containerBuilder.setPadding(YogaEdge.TOP, 16.0f);
    containerBuilder.setPadding(YogaEdge.BOTTOM, 32.0f);
    containerBuilder.setMargin(YogaEdge.VERTICAL, 8.0f);
    containerBuilder.attachChildNode(profileAvatar);
    FlexBoxBuilder mediaContentContainer = ContainerFactory.create(componentContext);
    // The badge strip's zero offsets are measured against this container, so the strip sits over
    // the bottom of the 75 by 75 media.
    mediaContentContainer.attachChildNode(mediaContent);
    mediaContentContainer.attachChildNode(badge);
    containerBuilder.attachChildBuilder(mediaContentContainer);

    rootContainerBuilder.attachChildNode(containerBuilder.node);

    // A fixed title follows the preview card. It does not depend on the story.
    ComponentBuilderCBuilderShape0_0S0300000 textBuilder =
        TextComponent.create(componentContext);
    textBuilder.A29(2131820745, 58);
    textBuilder.A29(ColorResolver2.resolve(
            componentContext.androidContext, ColorToken.PRIMARY_TEXT), 48);
    textBuilder.A29(1, 63);
    textBuilder.A28(20.0f, 26);
    textBuilder.A28(4.0f, 15);
    textBuilder.A1D(YogaEdge.BOTTOM, 12.0f);
    textBuilder.A1D(YogaEdge.HORIZONTAL, 16.0f);
    rootContainerBuilder.attachChildNode(textBuilder.A21());

    // Action links are read from the outer story, not from displayStory, so a share lists the
    // sharer's links.
    Iterator iterator = ((ImmutableList) story.getStoryActionLinksList()).iterator();
    while (iterator.hasNext()) {
      GQLTypeModelWTreeShape1S0000000 storyActionLink =
          (GQLTypeModelWTreeShape1S0000000) iterator.next();

      ColorResolver2 androidTokens = ColorResolver2.forContext(componentContext.androidContext);
      // The text is built from tree field 53 of the link and may be null. A null result leaves
      // middleBlock null.
      Spannable spannable = storyTextBuilder.buildText(storyActionLink.getTreeField(53),
          true, null);
      // When the link has an image, leftBlock stacks it over a 32-size filled circle. Otherwise
      // leftBlock is null.
      GraphQLImage graphQLImage2 = storyActionLink.getImageField(100);
      Component leftBlock;
      if (graphQLImage2 != null) {
        ComponentBuilderCBuilderShape0_0S0300000 avatarWrapperComponents =
            FbFrescoComponent.create(componentContext);
        imageRequestBuilder.setCallerContext(
            CallerContext.A0A("FeedRankingToolComponentSpec"));
        imageRequestBuilder.setUri(graphQLImage2.getUri());
        avatarWrapperComponents.A2R(imageRequestBuilder.build());
        avatarWrapperComponents.A0H(32.0f);
        avatarWrapperComponents.A0T(32.0f);
        avatarWrapperComponents.A2P(ImageScaleType.CENTER_INSIDE);

        avatarWrapperComponents.A1F(YogaEdge.ALL, 8.0f);
        avatarWrapperComponents.A1R(YogaPositionType.A01);
        avatarWrapperComponents.A1H(YogaEdge.ALL, 0.0f);
        Component badgeBackgroundAvatarComponent = avatarWrapperComponents.A1w();
        FlexBoxBuilder containerBuilders = ContainerFactory.create(componentContext);

        containerBuilders.setAlignSelf(YogaAlign.A05);
        containerBuilders.setFlex(0.0f);
        containerBuilders.setMargin(YogaEdge.END, 12.0f);

        // Circle behind the icon
        ComponentBuilderCBuilderShape0_0S0300000 div =
            BadgeSpacerBuilder.create(componentContext);
        div.A28(32f, 11);
        div.A29(ColorResolver2.resolve(
                componentContext.androidContext, ColorToken.COMMENT_BACKGROUND_FIX_ME), 6);
        // The circle is attached before the image, so the image is layered on top of it inside the
        // same container.
        containerBuilders.attachChildNode(div.A1f());
        containerBuilders.attachChildNode(badgeBackgroundAvatarComponent);
        leftBlock = containerBuilders.node;
      } else {
        leftBlock = null;
      }
      Component middleBlock;
      if (spannable != null) {
        FlexBoxBuilder containerBuilders = ContainerFactory.create(componentContext);
        ComponentBuilderCBuilderShape0_0S0300000 textBuilders =
            TextComponent.create(componentContext);
        textBuilders.A2l(spannable, 6);
        textBuilders.A29(androidTokens.resolveToken(ColorToken.PRIMARY_TEXT), 48);
        textBuilders.A28(15.0f, 26);
        textBuilders.A28(5.0f, 15);
        textBuilders.A2n(false, 7);
        ((TextComponent) textBuilders.A02).handleClickableSpans = true;
        containerBuilders.attachChildNode(textBuilders.A21());
        ComponentBuilderCBuilderShape0_0S0300000 textSpannable =
            TextComponent.create(componentContext);
        // A second, smaller line in the secondary text colour comes from string field 838 of the
        // same link. It is shown only when the main text exists.
        textSpannable.A2l(storyActionLink.getStringField(838), 6);
        textSpannable.A29(androidTokens.resolveToken(ColorToken.SECONDARY_TEXT),
            48);
        textSpannable.A28(13.0f, 26);
        textSpannable.A2n(false, 7);
        textSpannable.A1D(YogaEdge.TOP, 3.0f);
        containerBuilders.attachChildNode(textSpannable.A21());
        middleBlock = containerBuilders.node;
      } else {
        middleBlock = null;
      }
      FlexLayoutBuilder mainContainerBuilder = RowFactory.create(componentContext);
      mainContainerBuilder.setPadding(YogaEdge.VERTICAL, 10.0f);
      mainContainerBuilder.setPadding(YogaEdge.HORIZONTAL, 16.0f);
      mainContainerBuilder.applyAlignContent(YogaAlign.A03);
      mainContainerBuilder.applyJustify(YogaJustify.A03);
      // Either block may be null. Both are attached anyway, so a link with neither image nor text
      // still adds an empty padded row.
      mainContainerBuilder.attachChildNode(leftBlock);
      mainContainerBuilder.attachChildNode(middleBlock);
      rootContainerBuilder.attachChildNode(mainContainerBuilder.node);
    }

    FlexLayoutBuilder nuxBannerBuilder;
    // When the story has a secondary subscribe, the see-first notice is shown and the
    // ranking-signal rows and the dialog row are skipped entirely. Otherwise the signal rows and
    // that row are built instead.
    if (AttachmentPredicates.hasSecondarySubscribe(story)) {
      // Find the actor with the matching secondary subscribe status
      GraphQLActor secondarySubscribeActor = null;
      // The scan stops at the first mentioned actor whose secondary subscribe status is SEE_FIRST.
      // Later matches are ignored.
      Iterator actorIterator = ((ImmutableList) story.getMentionedActors()).iterator();
      while (actorIterator.hasNext()) {
        GraphQLActor mentionedActor = (GraphQLActor) actorIterator.next();
        if (mentionedActor.getSecondarySubscribeStatus() == GraphQLSecondarySubscribeStatus.SEE_FIRST) {
          secondarySubscribeActor = mentionedActor;
          break;
        }
      }

      ColorResolver2 androidTokens = ColorResolver2.forContext(componentContext.androidContext);
      FlexBoxBuilder textColumn = ContainerFactory.create(componentContext);
      ComponentBuilderCBuilderShape0_0S0300000 textBuilders =
          TextComponent.create(componentContext);
      // That actor's display name is formatted into a string resource to form the notice's main
      // line.
      textBuilders.A2l(componentContext.getResources().getString(2131830697, secondarySubscribeActor.getDisplayName()), 6);
      textBuilders.A29(androidTokens.resolveToken(ColorToken.PRIMARY_TEXT), 48);
      textBuilders.A28(17.0f, 26);
      textBuilders.A28(3.0f, 15);
      textColumn.attachChildNode(textBuilders.A21());

      ComponentBuilderCBuilderShape0_0S0300000 threeBuilders =
          TextComponent.create(componentContext);
      threeBuilders.A29(2131830696, 58);
      threeBuilders.A29(androidTokens.resolveToken(ColorToken.SECONDARY_TEXT), 48);
      threeBuilders.A28(15.0f, 26);
      threeBuilders.A28(5.0f, 15);
      textColumn.attachChildNode(threeBuilders.A21());
      Component textBlock = textColumn.node;

      FlexLayoutBuilder nuxBannerBuilders = RowFactory.create(componentContext);
      ComponentBuilderCBuilderShape0_0S0300000 avatarWrapperComponents =
          ContainerProps.create(componentContext);
      FlexLayoutBuilder iconBox = RowFactory.create(componentContext);
      iconBox.setWidth(32.0f);
      iconBox.setHeight(32.0f);
      iconBox.setBackgroundColor(-3375);
      ComponentBuilderCBuilderShape0_0S0100000 iconBuilder =
          ButtonComponentBuilder2.create(componentContext);
      iconBuilder.A1e(2131233948, 8);
      iconBuilder.A1e(2130969559, 5);
      iconBuilder.A1h(ImageView.ScaleType.CENTER);
      iconBuilder.A1R(YogaPositionType.A01);
      iconBuilder.A1H(YogaEdge.ALL, 0.0f);
      iconBox.attachChildNode((ButtonComponentBuilder2) iconBuilder.A00);
      iconBox.setMargin(YogaEdge.END, 12.0f);
      iconBox.setFlex(0.0f);
      // The 32 by 32 icon box is wrapped in a card before it goes into the row, beside the
      // two-line text column.
      avatarWrapperComponents.A2e(iconBox.node, 4);
      avatarWrapperComponents.A28(16f, 7);
      avatarWrapperComponents.A29(15, 46);
      avatarWrapperComponents.A29(ColorResolver2.resolve(
          componentContext.androidContext, ColorToken.SURFACE_BACKGROUND_FIX_ME), 7);

      nuxBannerBuilders.attachChildNode(avatarWrapperComponents.A1i());
      nuxBannerBuilders.attachChildNode(textBlock);

      nuxBannerBuilders.applyAlignContent(YogaAlign.A05);
      nuxBannerBuilders.setMargin(YogaEdge.VERTICAL, 10.0f);
      nuxBannerBuilders.setMargin(YogaEdge.HORIZONTAL, 16.0f);

      // Both branches end by storing their row here. The shared alignment after the branch applies
      // to whichever row was built.
      nuxBannerBuilder = nuxBannerBuilders;
    } else {
      // Each ranking signal becomes one tappable row: an optional 32-size image, text built from
      // tree field 245, and a chevron.
      Iterator iterator2 = story.getRankingSignals().iterator();
      while (iterator2.hasNext()) {
        GQLTypeModelWTreeShape1S0000000 signal = (GQLTypeModelWTreeShape1S0000000) iterator2.next();
        FlexLayoutBuilder rowBuilder = RowFactory.create(componentContext);

        FlexLayoutBuilder mainContainerBuilder = RowFactory.create(componentContext);
        GraphQLImage graphQLImage = signal.getImageField(100);
        Component leftBlock;
        if (graphQLImage == null) {
          leftBlock = null;
        } else {
          ComponentBuilderCBuilderShape0_0S0300000 avatarWrapperComponents =
              FbFrescoComponent.create(componentContext);
          imageRequestBuilder.setCallerContext(
              CallerContext.A0A("FeedRankingToolComponentSpec"));
          imageRequestBuilder.setUri(graphQLImage.getUri());
          avatarWrapperComponents.A2R(imageRequestBuilder.build());
          avatarWrapperComponents.A0H(32.0f);
          avatarWrapperComponents.A0T(32.0f);
          avatarWrapperComponents.A2P(ImageScaleType.CENTER_INSIDE);
          avatarWrapperComponents.A1D(YogaEdge.END, 12f);
          avatarWrapperComponents.A0G(0.0f);
          avatarWrapperComponents.A1B(YogaAlign.A05);
          Component badgeBackgroundAvatarComponent = avatarWrapperComponents.A1w();
          leftBlock = badgeBackgroundAvatarComponent;
        }
        mainContainerBuilder.attachChildNode(leftBlock);

        ComponentBuilderCBuilderShape0_0S0300000 textBuilders =
            TextComponent.create(componentContext);
        // Unlike the action-link text, this passes false as the second argument to buildText.
        textBuilders.A2l(storyTextBuilder.buildText(signal.getTreeField(245), false, null), 6);
        textBuilders.A29(ColorResolver2.resolve(
                componentContext.androidContext, ColorToken.PRIMARY_TEXT), 48);
        textBuilders.A28(15.0f, 26);
        textBuilders.A28(5.0f, 15);
        textBuilders.A1B(YogaAlign.A03);
        mainContainerBuilder.attachChildNode(textBuilders.A21());
        rowBuilder.attachChildNode(mainContainerBuilder.node);
        ComponentBuilderCBuilderShape0_0S0100000 buttonBuilder =
            ButtonComponentBuilder2.create(componentContext);
        buttonBuilder.A1e(2131232094, 8);
        buttonBuilder.A1e(2130969537, 5);
        buttonBuilder.A0G(0.0f);
        rowBuilder.attachChildNode((ButtonComponentBuilder2) buttonBuilder.A00);
        // The signal travels as params[1], so the handler for type -154513216 knows which row was
        // tapped. That handler opens a dialog for the signal and loads its details.
        rowBuilder.setClickHandler(
            ComponentUtils.newEventHandler(componentContext, -154513216, new Object[]{componentContext, signal}));
        rowBuilder.applyAlignContent(YogaAlign.A03);
        rowBuilder.applyJustify(YogaJustify.A05);
        rowBuilder.setPadding(YogaEdge.VERTICAL, 10.0f);
        rowBuilder.setPadding(YogaEdge.HORIZONTAL, 16.0f);
        rowBuilder.setAlignSelf(YogaAlign.A08);
        rootContainerBuilder.attachChildNode(rowBuilder.node);
      }

      // After the signal rows, one more row with a fixed label and a chevron is added. Its
      // handler, type 359240020, opens a dialog built in dispatchOnEvent.
      FlexLayoutBuilder nuxBannerBuilders = RowFactory.create(componentContext);
      FlexLayoutBuilder unfollowLeftSide = RowFactory.create(componentContext);
      ComponentBuilderCBuilderShape0_0S0300000 avatarWrapperComponents =
          ContainerProps.create(componentContext);
      FlexLayoutBuilder iconBox = RowFactory.create(componentContext);
      iconBox.setWidth(32.0f);
      iconBox.setHeight(32.0f);
      iconBox.setBackgroundColor(ColorResolver2.resolve(
          componentContext.androidContext, ColorToken.COMMENT_BACKGROUND_FIX_ME));
      ComponentBuilderCBuilderShape0_0S0100000 unfollowIcon =
          ButtonComponentBuilder2.create(componentContext);
      unfollowIcon.A1e(2131232952, 8);
      unfollowIcon.A1e(2130969537, 5);
      unfollowIcon.A1h(ImageView.ScaleType.CENTER);
      unfollowIcon.A1R(YogaPositionType.A01);
      unfollowIcon.A1H(YogaEdge.ALL, 0.0f);
      iconBox.attachChildNode((ButtonComponentBuilder2) unfollowIcon.A00);
      iconBox.setMargin(YogaEdge.END, 12.0f);
      iconBox.setFlex(0.0f);
      avatarWrapperComponents.A2e(iconBox.node, 4);
      avatarWrapperComponents.A28(16f, 7);
      avatarWrapperComponents.A29(15, 46);
      avatarWrapperComponents.A29(
          ColorResolver2.resolve(componentContext.androidContext, ColorToken.SURFACE_BACKGROUND_FIX_ME),
          7);
      unfollowLeftSide.attachChildNode(avatarWrapperComponents.A1i());
      ComponentBuilderCBuilderShape0_0S0300000 threeBuilders =
          TextComponent.create(componentContext);
      threeBuilders.A29(2131826767, 58);
      threeBuilders.A29(ColorResolver2.resolve(
              componentContext.androidContext, ColorToken.PRIMARY_TEXT), 48);
      threeBuilders.A28(15.0f, 26);
      threeBuilders.A28(5.0f, 15);
      threeBuilders.A1B(YogaAlign.A03);
      threeBuilders.A1D(YogaEdge.END, 12.0f);
      unfollowLeftSide.attachChildNode(threeBuilders.A21());

      nuxBannerBuilders.attachChildNode(unfollowLeftSide.node);

      ComponentBuilderCBuilderShape0_0S0100000 chevronBuilder =
          ButtonComponentBuilder2.create(componentContext);
      chevronBuilder.A1e(2131232094, 8);
      chevronBuilder.A1e(2130969537, 5);
      chevronBuilder.A0G(0.0f);
      nuxBannerBuilders.attachChildNode((ButtonComponentBuilder2) chevronBuilder.A00);
      nuxBannerBuilders.setClickHandler(ComponentUtils.newEventHandler(componentContext, 359240020, new Object[]{componentContext}));
      nuxBannerBuilders.applyAlignContent(YogaAlign.A03);
      nuxBannerBuilders.applyJustify(YogaJustify.A05);
      nuxBannerBuilders.setPadding(YogaEdge.VERTICAL, 10.0f);
      nuxBannerBuilders.setPadding(YogaEdge.HORIZONTAL, 16.0f);

      nuxBannerBuilder = nuxBannerBuilders;
    }

    // Alignment is set after the branch so that both variants get it before the row is attached to
    // the root.
    nuxBannerBuilder.setAlignSelf(YogaAlign.A08);
    rootContainerBuilder.attachChildNode(nuxBannerBuilder.node);
    // This column holds the controls section: a divider of height 1, a heading, a control item for
    // the sharer and one for the creator when they differ, then the two link rows.
    FlexBoxBuilder unfollowLeftSide = ContainerFactory.create(componentContext);
    unfollowLeftSide.setAlignSelf(YogaAlign.A08);
    unfollowLeftSide.setPadding(YogaEdge.HORIZONTAL, 16.0f);
    ComponentBuilderCBuilderShape0_0S0300000 unfollowIcon =
        DividerComponentFactory.create(componentContext);
    unfollowIcon.A29(ColorResolver2.resolve(
            componentContext.androidContext, ColorToken.COMMENT_BACKGROUND_FIX_ME), 8);
    unfollowIcon.A0H(1.0f);
    unfollowLeftSide.attachChildNode(unfollowIcon.A20());
    ComponentBuilderCBuilderShape0_0S0300000 avatarWrapperComponents =
        TextComponent.create(componentContext);
    avatarWrapperComponents.A29(2131823469, 58);
    avatarWrapperComponents.A29(1, 63);
    avatarWrapperComponents.A28(20.0f, 26);
    avatarWrapperComponents.A28(4.0f, 15);
    avatarWrapperComponents.A2n(false, 7);
    avatarWrapperComponents.A1F(YogaEdge.TOP, 12.0f);
    avatarWrapperComponents.A1F(YogaEdge.BOTTOM, 8.0f);
    unfollowLeftSide.attachChildNode(avatarWrapperComponents.A21());
    // Control for the sharer, if the story is a share
    boolean sharedStory = StoryAttachments.hasSharedStory(story);

    GraphQLActor actor2;

    if (sharedStory) {
      GraphQLActor actor3 = AudienceValidator.getActor(story);
      FeedRankingToolControlItemComponent sharerRow =
          new FeedRankingToolControlItemComponent(componentContext.androidContext);
      // Each control item is tied to the current scope's global key when a scope exists, and is
      // left untied otherwise.
      Component parentComponent = componentContext.componentScope;
      if (parentComponent != null) {
        sharerRow.ownerGlobalKey = parentComponent.globalKey;
      }
      sharerRow.entityId = actor3.getUsername();
      sharerRow.typeName = ((TreeJNI) actor3).getTypeName();
      sharerRow.title = actor3.getDisplayName();
      GraphQLImage sharerImage = actor3.getSmallPicture();
      sharerRow.imageUrl = sharerImage == null ? null : sharerImage.getUri();
      // The description is derived from the type name and entity id just set, so those two lines
      // must stay above this call.
      sharerRow.description = feedClickHandler.resolveDescription(sharerRow.typeName, sharerRow.entityId);
      sharerRow.subscribeStatus = actor3.getSubscribeStatus();
      sharerRow.secondarySubscribeStatus = actor3.getSecondarySubscribeStatus();
      unfollowLeftSide.attachChildNode(sharerRow);
      actor2 = actor3;
    } else {
      actor2 = null;
    }

    // story2 unwraps the share by exactly one level, like displayStory did before the second
    // unwrap. The creator here can therefore differ from the story whose media is previewed.
    GraphQLStory story2;
    if (StoryAttachments.hasSharedStory(story)) {
      story2 = story.getSharedStory();
    } else {
      story2 = story;
    }

    GraphQLSecondarySubscribeStatus secondaryStatus;

    // Control for the creator, unless it is the sharer already shown
    if (AttachmentPredicates.isGroupStory(story2)) {
      GraphQLProfile profile = story2.getProfile();
      if (actor2 == null || !actor2.getUsername().equals(profile.getId())) {
        FeedRankingToolControlItemComponent creatorRow =
            new FeedRankingToolControlItemComponent(componentContext.androidContext);
        Component parentComponent = componentContext.componentScope;
        if (parentComponent != null) {
          creatorRow.ownerGlobalKey = parentComponent.globalKey;
        }
        creatorRow.entityId = profile.getId();
        creatorRow.typeName = ((TreeJNI) profile).getTypeName();
        creatorRow.title = profile.getName();
        GraphQLImage creatorImage = profile.getProfileImage();
        creatorRow.imageUrl = creatorImage != null ? creatorImage.getUri() : null;
        creatorRow.description = feedClickHandler.resolveDescription(creatorRow.typeName, creatorRow.entityId);
        creatorRow.subscribeStatus = profile.getSubscribeStatus();
        secondaryStatus = profile.getSecondarySubscribeStatus();
        creatorRow.secondarySubscribeStatus = secondaryStatus;
        unfollowLeftSide.attachChildNode(creatorRow);
      }
    } else {
      GraphQLActor creator = AudienceValidator.getActor(story2);
      if (actor2 == null || !actor2.getUsername().equals(creator.getUsername())) {
        FeedRankingToolControlItemComponent creatorRow =
            new FeedRankingToolControlItemComponent(componentContext.androidContext);
        Component parentComponent = componentContext.componentScope;
        if (parentComponent != null) {
          creatorRow.ownerGlobalKey = parentComponent.globalKey;
        }
        creatorRow.entityId = creator.getUsername();
        creatorRow.typeName = ((TreeJNI) creator).getTypeName();
        creatorRow.title = creator.getDisplayName();
        GraphQLImage creatorImage = creator.getSmallPicture();
        creatorRow.imageUrl = creatorImage != null ? creatorImage.getUri() : null;
        creatorRow.description = feedClickHandler.resolveDescription(creatorRow.typeName, creatorRow.entityId);
        creatorRow.subscribeStatus = creator.getSubscribeStatus();
        secondaryStatus = creator.getSecondarySubscribeStatus();
        creatorRow.secondarySubscribeStatus = secondaryStatus;
        unfollowLeftSide.attachChildNode(creatorRow);
      }
    }

    // Handler ids 970389112 and 1079889294 are matched in dispatchOnEvent. Both open a URI through
    // the same handler, each with its own string constant.
    Component unfollowRow =
        buildRow(
            componentContext, 2131233424, 2131823746, ComponentUtils.newEventHandler(componentContext, 970389112, new Object[]{componentContext}));
    Component reportRow =
        buildRow(
            componentContext,
            2131233601,
            2131830709,
            ComponentUtils.newEventHandler(componentContext, 1079889294, new Object[]{componentContext}));
    unfollowLeftSide.attachChildNode(unfollowRow);
    unfollowLeftSide.attachChildNode(reportRow);
    rootContainerBuilder.attachChildNode(unfollowLeftSide.node);

    // Survey row, hidden once answered
    FlexLayoutBuilder nuxBannerBuilders = RowFactory.create(componentContext);
    nuxBannerBuilders.setVisibility(hasAnsweredSurvey ? 4 : 0);
    nuxBannerBuilders.setPadding(YogaEdge.VERTICAL, 16.0f);
    nuxBannerBuilders.setPadding(YogaEdge.HORIZONTAL, 16.0f);
    nuxBannerBuilders.setBackgroundColor(ColorResolver2.resolve(
            componentContext.androidContext, ColorToken.INFO_TILE_BACKGROUND_FIX_ME));
    nuxBannerBuilders.setAlignSelf(YogaAlign.A08);
    nuxBannerBuilders.applyAlignContent(YogaAlign.A08);

    FlexLayoutBuilder leftContent = RowFactory.create(componentContext);
    leftContent.applyAlignContent(YogaAlign.A03);
    leftContent.applyJustify(YogaJustify.A05);
    // The question text and the two buttons share this inner row, which has a minimum width of
    // 100.
    leftContent.setMinWidth(100.0f);

    ComponentBuilderCBuilderShape0_0S0300000 nuxTextBuilder =
        TextComponent.create(componentContext);
    nuxTextBuilder.A29(2131831676, 58);
    nuxTextBuilder.A28(15.0f, 26);
    nuxTextBuilder.A28(5.0f, 15);
    leftContent.attachChildNode(nuxTextBuilder.A21());

    FlexLayoutBuilder buttonsContainer = RowFactory.create(componentContext);

    // Yes button
    ComponentBuilderCBuilderShape0_0S0300000 yesButtonCard =
        ContainerProps.create(componentContext);
    ComponentBuilderCBuilderShape0_0S0100000 yesButtonBuilder =
        Badge.create(componentContext);
    yesButtonBuilder.A1e(2131831677, 12);
    yesButtonBuilder.A1d(15.0f, 10);
    yesButtonBuilder.A1f(Typeface.DEFAULT_BOLD);
    yesButtonBuilder.A1F(YogaEdge.VERTICAL, 8.0f);
    yesButtonBuilder.A1F(YogaEdge.HORIZONTAL, 12.0f);
    yesButtonBuilder.A0W(
        ColorResolver2.resolve(componentContext.androidContext,
            ColorToken.SECONDARY_BUTTON_BACKGROUND_FIX_ME));
    yesButtonBuilder.A1D(YogaEdge.RIGHT, 8.0f);
    // Yes and No use the same handler type, 289213974. They differ only in the Boolean at
    // params[1], which dispatchOnEvent reads as the response to log.
    yesButtonBuilder.A04(ComponentUtils.newEventHandler(componentContext, 289213974, new Object[]{
        componentContext, Boolean.TRUE}));
    yesButtonCard.A2e((Badge) yesButtonBuilder.A00, 4);
    yesButtonCard.A28(6.0f, 7);
    yesButtonCard.A29(ColorResolver2.resolve(
            componentContext.androidContext, ColorToken.INFO_TILE_BACKGROUND_FIX_ME), 7);
    yesButtonCard.A29(15, 46);
    buttonsContainer.attachChildNode(yesButtonCard.A1i());

    // No button
    ComponentBuilderCBuilderShape0_0S0300000 noButtonCard =
        ContainerProps.create(componentContext);
    ComponentBuilderCBuilderShape0_0S0100000 noButtonBuilder =
        Badge.create(componentContext);
    noButtonBuilder.A1e(2131831675, 12);
    noButtonBuilder.A1d(15.0f, 10);
    noButtonBuilder.A1f(Typeface.DEFAULT_BOLD);
    noButtonBuilder.A1F(YogaEdge.VERTICAL, 8.0f);
    noButtonBuilder.A1F(YogaEdge.HORIZONTAL, 12.0f);
    noButtonBuilder.A0W(
        ColorResolver2.resolve(componentContext.androidContext,
            ColorToken.SECONDARY_BUTTON_BACKGROUND_FIX_ME));
    noButtonBuilder.A04(ComponentUtils.newEventHandler(componentContext, 289213974, new Object[]{
        componentContext, Boolean.FALSE}));
    noButtonCard.A2e((Badge) noButtonBuilder.A00, 4);
    noButtonCard.A28(6.0f, 7);
    noButtonCard.A29(ColorResolver2.resolve(
            componentContext.androidContext, ColorToken.INFO_TILE_BACKGROUND_FIX_ME), 7);
    noButtonCard.A29(15, 46);
    buttonsContainer.attachChildNode(noButtonCard.A1i());

    leftContent.attachChildNode(buttonsContainer.node);

    nuxBannerBuilders.attachChildNode(leftContent.node);

    // Show thank you text if user has answered
    if (hasAnsweredSurvey) {
      FlexLayoutBuilder thankYouRow = RowFactory.create(componentContext);
      thankYouRow.setBackgroundColor(
          ColorResolver2.resolve(componentContext.androidContext,
              ColorToken.INFO_TILE_BACKGROUND_FIX_ME));
      thankYouRow.setPositionType(YogaPositionType.A01);
      thankYouRow.setPosition(YogaEdge.ALL, 0.0f);
      thankYouRow.applyAlignContent(YogaAlign.A03);
      thankYouRow.applyJustify(YogaJustify.A01);

      ComponentBuilderCBuilderShape0_0S0300000 thankYouTextBuilder =
          TextComponent.create(componentContext);
      thankYouTextBuilder.A29(2131831673, 58);
      thankYouTextBuilder.A28(15.0f, 26);
      thankYouRow.attachChildNode(thankYouTextBuilder.A21());

      nuxBannerBuilders.attachChildNode(thankYouRow.node);
    }

    rootContainerBuilder.attachChildNode(nuxBannerBuilders.node);

    // The result wraps a shallow copy of the root node, not the root itself. The null check only
    // guards the copy call.
    ImageWrapperComponent avatarComponent = new ImageWrapperComponent();
    Component parentComponent = componentContext.componentScope;
    if (parentComponent != null) {
      avatarComponent.ownerGlobalKey = parentComponent.globalKey;
    }
    Component backgroundColorComponent2 = rootContainerBuilder.node;
    avatarComponent.content = backgroundColorComponent2 == null ? null : backgroundColorComponent2
        .makeShallowCopy();

    return avatarComponent;
  }

  /**
   * Runs once for a new state container. show_nux defaults to true when the config has no value,
   * and the close handler later sets it to false, which suppresses the banner for later instances.
   * The survey flag always starts false here.
   */
  public final void initState(ComponentContext componentContext) {
    StateHolder5 showNux = new StateHolderImpl();
    StateHolder5 hasAnswered = new StateHolderImpl();

    ConfigStore2 mobileConfig = (ConfigStore2) ServiceLocator.getScoped(4, 33981, this.injector);
    boolean shouldShowNux = mobileConfig.section("feed_ranking_tool").getBoolean("show_nux", true);
    showNux.set(shouldShowNux);
    // Always start as false for a new session
    hasAnswered.set(false);

    // The values pass through the two holders and are unboxed into the state fields. Their types
    // must match what was set above.
    this.state.shouldShowNux = (Boolean) showNux.value;
    this.state.hasAnsweredSurvey = (Boolean) hasAnswered.value;
  }

  @Override
  public final void transferState(StateContainer src, StateContainer dst) {
    SurveyNuxState srcState = (SurveyNuxState) src;
    SurveyNuxState dstState = (SurveyNuxState) dst;
    dstState.hasAnsweredSurvey = srcState.hasAnsweredSurvey;
    dstState.shouldShowNux = srcState.shouldShowNux;
  }

  /**
   * Always returning true makes Litho create and carry this component's state, so initState and
   * transferState are used.
   */
  public final boolean hasState() {
    return true;
  }

  @Override
  public final Component makeShallowCopy() {
    // The copy gets its own fresh SurveyNuxState instead of sharing the original's. Its flags are
    // filled later through initState or transferState.
    FeedRankingToolComponent copy = (FeedRankingToolComponent) super.makeShallowCopy();
    copy.state = new SurveyNuxState();
    return copy;
  }

  public final StateContainer getStateContainer() {
    return state;
  }

  @Override
  public final Object dispatchOnEvent(EventHandler eventHandler, Object eventState) {
    ComponentContext componentContext;
    switch (eventHandler.type) {
      // This case comes from the chevron row inside the dialog built in case 359240020. The URI is
      // resolved to an Intent with the clicked view's context, and the Intent is launched with the
      // dialog row's component context.
      case -1236685267:
        {
          ClickEvent clickEvent = (ClickEvent) eventState;
          ComponentContext c = (ComponentContext) eventHandler.params[0];

          UriIntentResolver resolver = (UriIntentResolver) ServiceLocator.getScoped(8, 17378, this.injector);
          Intent intent = resolver.getIntentForUri(
              clickEvent.view.getContext(),
              "https://m.facebook.com/help/520348825116417");

          SecureContextHelper launcher = AppServices.get().getProvider();
          launcher.launch(intent, c.androidContext);
          return null;
        }
      case -1048037474:
        {
          // The ErrorEvent is forwarded unchanged, using the context from params[0].
          ComponentUtils.dispatchEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
        }
        return null;
      // Comes from the banner's close button. The config write happens first, so later initState
      // calls read false. The state update then hides the banner in this instance.
      case -746735721:
        componentContext = (ComponentContext) eventHandler.params[0];

        // Persist that the NUX was dismissed
        ConfigStore2 mobileConfig = (ConfigStore2) ServiceLocator.getScoped(4, 33981, this.injector);
        ConfigEditor editor = mobileConfig.section("feed_ranking_tool").edit();
        editor.putBoolean("show_nux", false);
        editor.apply();

        // The update is requested only when the context has a component scope. Without one, only
        // the stored config value changes.
        if (componentContext.componentScope != null) {
          StateUpdate stateUpdate = new StateUpdate(0, false);
          componentContext.updateState(stateUpdate, "updateState:FeedRankingToolComponent.updateNuxValue");
        }
        return null;
      // Comes from a ranking-signal row, with the signal at params[1]. The dialog is shown at once
      // with a details component, and a query then loads the details. The callback gets the same
      // LithoView so it can refresh the dialog's content when the result arrives.
      case -154513216:
        {
          Object[] signalParams = eventHandler.params;
          ComponentContext c = (ComponentContext) signalParams[0];
          GQLTypeModelWTreeShape1S0000000 signal = (GQLTypeModelWTreeShape1S0000000) signalParams[1];
          GraphServiceClient graphServiceClient =
              (GraphServiceClient) ServiceLocator.getScoped(3, 27315, this.injector);
          BaseDialog2 signalDialog = new BaseDialog2(c.androidContext);

          // Build the signal details component with its one required prop
          ComponentBuilderCBuilderShape0_0S0300000 detailsBuilder =
              new ComponentBuilderCBuilderShape0_0S0300000(60);
          SignalDetailsComponent details = new SignalDetailsComponent(c.androidContext);
          // The builder is initialised with the new details component before the required-prop
          // bookkeeping below.
          detailsBuilder.A0u(c, 0, 0, details);
          detailsBuilder.A02 = details;
          ((BitSet) detailsBuilder.A00).clear();
          ((SignalDetailsComponent) detailsBuilder.A02).signal = signal;
          ((BitSet) detailsBuilder.A00).set(0);
          // checkArgs is told there is 1 required prop and is given the BitSet. Bit 0 is set only
          // after signal is assigned, so this check passes only when the prop is filled.
          Component.Builder.checkArgs(1, (BitSet) detailsBuilder.A00, (String[]) detailsBuilder.A01);
          LithoView lithoView = LithoView.A04(c, (SignalDetailsComponent) detailsBuilder.A02);
          signalDialog.setContentView(lithoView);
          signalDialog.show();

          // Load the signal details and update the dialog when they arrive
          GraphQLQuery2 query = new GQSQStringShape0S0000000_0(343);
          query.setString("signal_identifier", signal.getStringField(404));
          FutureCallbacks.addCallback(
              graphServiceClient.query(QueryRequest.of(query)),
              new SignalQueryCallback(c, signal, lithoView));
          return null;
        }
      // Comes from the Yes and No buttons. The story is read from the component that owns the
      // handler, while the logger comes from this instance's injector. The state update that hides
      // the survey runs before logging.
      case 289213974:
        ClickEvent clickEvent = (ClickEvent) eventState;
        HasEventDispatcher holder = eventHandler.holder;
        Object[] params = eventHandler.params;
        componentContext = (ComponentContext) params[0];
        boolean response = (Boolean) params[1];

        FeedRankingToolComponent component = (FeedRankingToolComponent) (Object) holder;
        GraphQLStory story = component.story;

        AnalyticsLogger analyticsLogger =
            (AnalyticsLogger) ServiceLocator.getScoped(6, 33628, this.injector);

        if (componentContext.componentScope != null) {
          // Requests update index 1 with true, asked for only when a scope exists. The next layout
          // then reads hasAnsweredSurvey as true and adds the thank-you overlay.
          StateUpdate newState = new StateUpdate(1, true);
          componentContext.updateState(newState, "updateState:FeedRankingToolComponent.updateSurveyValue");
        }

        // Create and log analytics event
        AnalyticsEvent3 analyticsEvent = analyticsLogger.newEvent("frtp_survey_response");
        AnalyticsEventBuilder builder = new USLEBaseShape0S0000000(analyticsEvent, 310);

        // The log happens only for sampled events; the accessibility announcement happens for
        // every click.
        if (builder.isSampled()) {
          // The response is the Boolean the button put into params[1], and the story id identifies
          // which story was rated.
          builder.putBoolean("response", response);
          builder.putString("story_identifier", story.getId());
          builder.log();
        }
        // The announced text uses the same string resource as the thank-you overlay in
        // onCreateLayout.
        AccessibilityAnnouncer.announce(
            clickEvent.view,
            componentContext.androidContext.getString(2131831673));
        return null;
      // Comes from the last row after the ranking signals. The dialog body is a column with a
      // heading and one tappable row with an icon, bold text and a chevron.
      case 359240020:
        componentContext = (ComponentContext) eventHandler.params[0];
        // Create and show dialog
        BaseDialog2 baseDialog = new BaseDialog2(componentContext.androidContext);

        FlexBoxBuilder div2 = ContainerFactory.create(componentContext);
        div2.applyAlignContent(YogaAlign.A08);
        div2.setBackgroundColor(ColorResolver2.resolve(componentContext.androidContext,
            ColorToken.SURFACE_BACKGROUND_FIX_ME));
        div2.setMinHeight(100.0f);
        ComponentBuilderCBuilderShape0_0S0300000 threeBuilder =
            TextComponent.create(componentContext);
        threeBuilder.A29(2131826768, 58);
        threeBuilder.A29(ColorResolver2.resolve(
                componentContext.androidContext,
                ColorToken.PRIMARY_TEXT),
            48);
        threeBuilder.A28(17.0f, 26);
        threeBuilder.A28(3.0f, 15);
        threeBuilder.A1D(YogaEdge.HORIZONTAL, 16.0f);
        threeBuilder.A1D(YogaEdge.TOP, 12.0f);
        div2.attachChildNode(threeBuilder.A21());
        FlexLayoutBuilder row = RowFactory.create(componentContext);
        row.applyAlignContent(YogaAlign.A03);
        row.setAlignSelf(YogaAlign.A08);
        row.applyJustify(YogaJustify.A05);
        row.setPadding(YogaEdge.HORIZONTAL, 16.0f);
        row.setPadding(YogaEdge.TOP, 12.0f);
        row.setPadding(YogaEdge.BOTTOM, 16.0f);
        FlexLayoutBuilder row2 = RowFactory.create(componentContext);
        row2.applyAlignContent(YogaAlign.A03);
        ComponentBuilderCBuilderShape0_0S0100000 iconBuilder =
            ButtonComponentBuilder2.create(componentContext);
        iconBuilder.A1e(
            2131232957, 8);
        iconBuilder.A1e(2130969537,
            5);
        iconBuilder.A1D(YogaEdge.END, 12.0f);
        row2.attachChildNode((ButtonComponentBuilder2) iconBuilder.A00);
        ComponentBuilderCBuilderShape0_0S0300000 overlayTextComponent =
            TextComponent.create(componentContext);
        overlayTextComponent.A29(2131830105, 58);
        overlayTextComponent.A29(ColorResolver2.resolve(
                componentContext.androidContext,
                ColorToken.PRIMARY_TEXT),
            48);
        overlayTextComponent.A2D(Typeface.DEFAULT_BOLD);
        overlayTextComponent.A28(17.0f, 26);
        row2.attachChildNode(overlayTextComponent.A21());
        row2.setMargin(YogaEdge.END, 12.0f);
        row.attachChildNode(row2.node);
        ComponentBuilderCBuilderShape0_0S0100000 chevronBuilder =
            ButtonComponentBuilder2.create(componentContext);
        chevronBuilder.A1e(
            2131232093,
            8);
        chevronBuilder.A1e(2130969537,
            5);
        row.attachChildNode((ButtonComponentBuilder2) chevronBuilder.A00);
        // Type id -1236685267 sends a tap on this row to the first case above, which launches the
        // resolved Intent.
        row.setClickHandler(
            ComponentUtils.newEventHandler(componentContext, -1236685267, new Object[]{componentContext})
        );
        div2.attachChildNode(row.node);
        // The column node is wrapped in a LithoView so that a plain dialog can host it, and the
        // dialog is then shown.
        baseDialog.setContentView(LithoView.A04(componentContext, div2.node));
        baseDialog.show();
        return null;
      // Comes from the first link row built by buildRow. It opens the LEARN_MORE_URL constant with
      // the context at params[0].
      case 970389112:
        ((DonationLinkHandler) ServiceLocator.getScoped(1, 9766, this.injector)).openUri(
            ((ComponentContext) eventHandler.params[0]).androidContext,
            StringResources2.LEARN_MORE_URL);
        return null;
      // Comes from the second link row. It opens FEEDBACK_URL through the same handler as the case
      // above.
      case 1079889294:
        ((DonationLinkHandler) ServiceLocator.getScoped(1, 9766, this.injector)).openUri(
            ((ComponentContext) eventHandler.params[0]).androidContext,
            StringResources2.FEEDBACK_URL);
        return null;
      default:
        return null;
    }
  }

}
