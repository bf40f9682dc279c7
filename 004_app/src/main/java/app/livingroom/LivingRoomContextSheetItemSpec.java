/*
 * Builds one row of a context sheet as a Litho layout: an optional thumbnail with a subtitle pill
 * laid over it, a text column holding title, item subtitle and a header line, and a corner badge.
 * The row's content comes from itemData or, when that is null, from linkedModel, but linkedModel
 * is used only if the linked-content gate is on; with neither, the layout returns null.
 * createInitialState runs first and stores a drawee controller built from the URI that getImageUri
 * picks. createLayout reuses that stored controller in one of its two thumbnail branches.
 * getTitleText and getImageUri are shared by both methods so the title, image and content
 * description read from the same source.
 */
package app.livingroom;

import com.facebook.litho.widget.Text;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Layout;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0100000;
import com.facebook.litho.annotations.InjectProp;
import com.facebook.litho.annotations.LayoutSpec;
import com.facebook.litho.annotations.OnCreateInitialState;
import com.facebook.litho.annotations.OnCreateLayout;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;
import com.facebook.litho.annotations.State;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaPositionType;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;

@LayoutSpec
public class LivingRoomContextSheetItemSpec {
  /**
   * Shared caller context, passed to the initial image request, the image component builder and
   * the avatar builder.
   */
  public static final CallerContext CALLER_CONTEXT =
      CallerContext.A0A("LivingRoomContextSheetItemSpec");

  /**
   * Runs once when the component is created, before createLayout, so the controller state is ready
   * for the thumbnail branch that reads it.
   */
  @OnCreateInitialState
  static void createInitialState(
      ComponentContext context,
      StateHolder5<DraweeController> fbPipelineDraweeController,
      @Prop @Nullable ContextSheetItemData itemData,
      @Prop(optional = true) @Nullable GSTModelShape1S0000000 linkedModel,
      @InjectProp ImageRequestBuilder2 imageRequestBuilder,
      @InjectProp LivingRoomGatekeepers gatekeepers
      ) {
    String imageUri = getImageUri(itemData, linkedModel, gatekeepers);
    // With no URI, the set call is skipped and the state stays at whatever the holder starts with;
    // createLayout builds a thumbnail only when a URI source exists.
    if (imageUri != null) {
      imageRequestBuilder.setUri(imageUri);
      imageRequestBuilder.setCallerContext(CALLER_CONTEXT);
      fbPipelineDraweeController.set(imageRequestBuilder.build());
    }
  }

  /**
   * Returns null when there is no usable source, otherwise a row of thumbnail, text column and
   * badge, where any of the thumbnail, header pieces and badge may be null children.
   */
  @OnCreateLayout
  static Component createLayout(
      ComponentContext c,
      @Prop @Nullable ContextSheetItemData itemData,
      @Prop(resType = ResType.BOOL, optional = true) boolean highlighted,
      @Prop @Nullable Drawable primaryColor,
      @Prop(optional = true) @Nullable GSTModelShape1S0000000 ownerModel,
      @Prop(optional = true) @Nullable ItemCreatorSource creatorData,
      @Prop(optional = true) @Nullable ContextSheetHeader headerData,
      @Prop(optional = true) @Nullable String subtitle,
      @Prop(optional = true) @Nullable Drawable overrideColor,
      @Prop(optional = true) @Nullable Drawable backgroundColor,
      @Prop(optional = true) @Nullable
      GSTModelShape1S0000000 linkedModel,
      @State DraweeController fbPipelineDraweeController,
      @InjectProp TimeFormatter2 timeFormatter,
      @InjectProp DrawableResolver drawableResolver,
      @InjectProp CountFormatter countFormatter,
      @InjectProp LivingRoomGatekeepers gatekeepers
      ) {
    // Example: itemData null and linkedModel set but the gate off gives null, so the row renders
    // nothing.
    if (itemData == null && !(linkedModel != null && gatekeepers.isLinkedContentEnabled())) {
      return null;
    }

    FlexLayoutBuilder builder = Row.create(c);
    builder.paddingDip(YogaEdge.HORIZONTAL, 12.0F);
    builder.paddingDip(YogaEdge.VERTICAL, 6.0F);
    // The pressed background is applied only when primaryColor is given; 0 means no background
    // resource.
    builder.backgroundRes(primaryColor == null
        ? 0 : R.drawable.livingroom_context_sheet_item_pressed_selectable_background);

    // Thumbnail container
    GSTModelShape1S0000000 linkedMedia =
      linkedModel == null ? null : linkedModel.A8R(1348);
    Component thumbnail;
    // These checks match the sources getImageUri reads, in the same order, so inside this branch
    // the URI comes from the same place as the one used in createInitialState.
    if ((itemData != null && itemData.getThumbnailUri() != null)
        || (linkedMedia != null && linkedMedia.A8R(1259) != null
            && gatekeepers.isLinkedContentEnabled())) {
      ColumnBuilder thumbnailBuilder = Column2.create(c);
      thumbnailBuilder.flexShrink(0.0F);
      Component thumbnailImage;
      // A mobile config flag chooses between building a fresh image component from the URI and
      // reusing the controller made in createInitialState; both use a 160 by 90 dp size and 8 dp
      // corners.
      if (((MobileConfig) Injector.getInstance(1, 41425, gatekeepers.gatekeepers))
          .getBoolean(284571656523993L)) {
        ComponentBuilderCBuilderShape4_0S0100000 vitoBuilder = FrescoVitoImageComponent.create(c);
        vitoBuilder.A1d(Uri.parse(getImageUri(itemData, linkedModel, gatekeepers)));
        vitoBuilder.A1e(CALLER_CONTEXT);
        ImageAttachmentOptionsBuilder attachmentOptions = ImageAttachmentOptions.builder();
        attachmentOptions.scaleType(ImageScaleType.CENTER_INSIDE);
        // Corner radius is given in dp and converted to pixels with the context's resources before
        // it is used.
        attachmentOptions.cornerRadii(CornerRadii.of(DensityUtil.toPx(c.A09, 8.0F)));
        vitoBuilder.A1f(attachmentOptions.build());
        vitoBuilder.widthDip(160.0F);
        vitoBuilder.heightDip(90.0F);
        vitoBuilder.foreground(primaryColor);
        vitoBuilder.accessibilityHintRes(2131827571);
        thumbnailImage = (FrescoVitoImageComponent) vitoBuilder.A00;
      } else {
        ComponentBuilderCBuilderShape0_0S0300000 draweeBuilder = FbFrescoComponent.create(c);
        draweeBuilder.A2R(fbPipelineDraweeController);
        draweeBuilder.A2P(ImageScaleType.THUMBNAIL);
        draweeBuilder.widthDip(160.0F);
        draweeBuilder.heightDip(90.0F);
        ImageSizeOptions sizeOptions = new ImageSizeOptions();
        sizeOptions.cornerRadii(DensityUtil.toPx(c.A09, 8.0F));
        draweeBuilder.A2Q(sizeOptions);
        draweeBuilder.foreground(primaryColor);
        draweeBuilder.accessibilityHintRes(2131827571);
        thumbnailImage = draweeBuilder.A1w();
      }
      thumbnailBuilder.child(thumbnailImage);

      // All three values fall back to 0 when itemData is null, which is the linked-only case.
      final int isFilmstrip = (itemData == null ? 0 : itemData.isFilmstrip() ? 1 : 0);
      final int videoDuration = itemData == null ? 0 : itemData.getVideoDuration();
      final int lastTimeAdded = itemData == null ? 0 : itemData.getLastTimeAdded();
      final boolean isSharedByFriend = !TextUtils.isEmpty(subtitle);
      // A row built only from linkedModel is treated as the owner's story.
      final boolean isOwnerStory = itemData == null && linkedModel != null;

      // Subtitle choice has a fixed priority: owner story, then filmstrip, then a non-empty
      // subtitle prop, then the formatted time added. A filmstrip item therefore loses any
      // subtitle prop that was passed.
      String subtitleString = subtitle;
      int subtitleColor;
      if (isOwnerStory) {
        subtitleString = c.A02().getString(2131827498);
        subtitleColor = 2132150396;
      } else if (isFilmstrip != 0) {
        subtitleString = c.A02().getString(2131824705);
        // Filmstrip pill color depends on whether the item has a positive video duration.
        subtitleColor = videoDuration > 0 ? 2132148675 : 2132148677;
      } else if (isSharedByFriend) {
        subtitleColor = 2132148691;
      } else {
        // Multiplying by the long 1000L keeps the product from overflowing int: 2,000,000,000
        // seconds becomes 2,000,000,000,000 rather than wrapping.
        subtitleString = timeFormatter.format(lastTimeAdded * 1000L);
        subtitleColor = 2132148655;
      }

      Component subtitleSection;
      // An empty or null subtitle adds no overlay; the null child is passed to the column and
      // nothing is drawn over the image.
      if (TextUtils.isEmpty(subtitleString)) {
        subtitleSection = null;
      } else {
        ComponentBuilderCBuilderShape0_0S0300000 subtitleComponent = TextComponent.create(c);
        subtitleComponent.A2n(false, 2);
        subtitleComponent.A2l(subtitleString, 5);
        subtitleComponent.A29(204, 71);
        subtitleComponent.A2H(Layout.Alignment.ALIGN_NORMAL);
        subtitleComponent.paddingDip(YogaEdge.HORIZONTAL, 5.0F);
        subtitleComponent.paddingDip(YogaEdge.VERTICAL, 3.0F);
        ComponentBuilder subtitlePill;
        // When the subtitle came from the prop, an icon and the text share a row, and that row
        // carries the pill background. Otherwise the text component carries the background itself.
        if (isSharedByFriend) {
          ComponentBuilderCBuilderShape0_0S0100000 iconBuilder = ButtonComponentBuilder2.create(c);
          iconBuilder.A1e(R.drawable.ic_creator_tray_icon, 8);
          iconBuilder.A1e(2130969540, 5);
          iconBuilder.widthDip(12.0F);
          iconBuilder.heightDip(12.0F);
          ButtonComponentBuilder2 icon = (ButtonComponentBuilder2) iconBuilder.A00;
          FlexLayoutBuilder iconRow = Row.create(c);
          subtitlePill = iconRow;
          subtitlePill.paddingDip(YogaEdge.HORIZONTAL, 5.0F);
          subtitlePill.paddingDip(YogaEdge.VERTICAL, 3.0F);
          subtitlePill.backgroundRes(subtitleColor);
          iconRow.child(icon);
          iconRow.child(subtitleComponent);
        } else {
          subtitleComponent.backgroundRes(subtitleColor);
          subtitlePill = subtitleComponent;
        }
        FlexLayoutBuilder subtitleWrapper = Row.create(c);
        // The wrapper is placed 8 dp from the bottom and end edges of the thumbnail column.
        subtitleWrapper.positionType(YogaPositionType.A01);
        subtitleWrapper.positionDip(YogaEdge.BOTTOM, 8.0F);
        subtitleWrapper.positionDip(YogaEdge.END, 8.0F);
        subtitleWrapper.child(subtitlePill);
        Text countText;
        // The count pill appears only for filmstrips with a positive duration, and its text comes
        // from countFormatter.
        if (isFilmstrip != 0 && videoDuration > 0) {
          ComponentBuilderCBuilderShape0_0S0300000 countBuilder = TextComponent.create(c);
          countBuilder.A2n(false, 2);
          countBuilder.A2l(countFormatter.formatCount(videoDuration, 1), 5);
          countBuilder.A29(204, 71);
          countBuilder.A2H(Layout.Alignment.ALIGN_NORMAL);
          countBuilder.paddingDip(YogaEdge.HORIZONTAL, 5.0F);
          countBuilder.paddingDip(YogaEdge.VERTICAL, 3.0F);
          countBuilder.backgroundRes(2132148676);
          countText = countBuilder.A1v();
        } else {
          countText = null;
        }
        // A null countText adds no child, leaving only the subtitle pill.
        subtitleWrapper.child(countText);
        subtitleSection = subtitleWrapper.node;
      }
      thumbnailBuilder.child(subtitleSection);
      thumbnail = thumbnailBuilder.component;
    } else {
      thumbnail = null;
    }
    builder.child(thumbnail);

    // The override is applied after the thumbnail has already used primaryColor, so it affects
    // only the text section's foreground. The row background chosen earlier still follows the
    // original primaryColor.
    if (overrideColor != null) {
      primaryColor = overrideColor;
    }

    // Text section
    ColumnBuilder textSection = Column2.create(c);
    textSection.flexGrow(1.0F);
    textSection.alignItems(YogaAlign.A05);
    textSection.marginDip(YogaEdge.HORIZONTAL, 14.0F);

    // The title is built as multi-line text at 14; a null title adds no child.
    String titleText = getTitleText(itemData, linkedModel);
    textSection.child(titleText == null
        ? null : buildTextComponent(c, 14, false, 2, titleText).build());

    // The item's own subtitle is hidden when the row is highlighted and for linked-only rows.
    final boolean showSubtitle = !highlighted && itemData != null && itemData.getSubtitle() != null;
    textSection.child(showSubtitle
        ? buildTextComponent(c, 19, true, 1, itemData.getSubtitle()).build() : null);

    Component headSpec;
    // A second config flag chooses the header style. The first style uses preformatted strings,
    // puts a back arrow or avatar before the text, and aligns the row's items. The second style
    // puts the arrow after the text and shows no avatar.
    if (((MobileConfig) Injector.getInstance(1, 41425, gatekeepers.gatekeepers))
        .getBoolean(2306127580864974999L)) {
      String headMessage = null;
      // Header text priority is headerData, then ownerModel, then creatorData's creator. If none
      // applies, headMessage stays null and a text component is still built with it.
      if (headerData != null) {
        headMessage = c.A09.getString(headerData.textRes);
      } else if (ownerModel != null) {
        headMessage = c.A09.getString(
            R.string.living_room_context_sheet_subheader_from_preformatted_shared_by_from,
            ownerModel.A8i(310));
      } else if (creatorData != null) {
        ItemCreator creator = creatorData.getCreator();
        if (creator != null) {
          headMessage = c.A09.getString(
              R.string.living_room_context_sheet_subheader_from_preformatted_shared_by_from,
              creator.getName());
        }
      }

      //add header
      ComponentBuilder headText =
          buildTextComponent(
              c,
              32,
              true,
              1,
              headMessage);
      FlexLayoutBuilder headSection = Row.create(c);
      headSection.alignItems(YogaAlign.A03);
      // An explicit header shows a back arrow with a 6 dp end margin instead of an avatar.
      if (headerData != null) {
        ComponentBuilderCBuilderShape0_0S0100000 arrowBuilder = ButtonComponentBuilder2.create(c);
        arrowBuilder.marginDip(YogaEdge.END, 6.0F);
        arrowBuilder.A1e(R.drawable.ic_icon_action_arrow_back, 8);
        arrowBuilder.A1e(R.color.context_sheet_creator_avatar_drawable_color_filter, 7);
        headSection.child(arrowBuilder);
      } else {
        String creatorProfilePictureUri = null;
        // The avatar URI is read from the owner model first.
        if (ownerModel != null) {
          GSTModelShape1S0000000 image = ((BaseTreeModel) ownerModel)
              .getTreeModel(1782764648, GSTModelShape1S0000000.class, -1205436361);
          if (image != null) {
            creatorProfilePictureUri = image.A8i(538);
          }
        }
        // Fall back to the creator's picture when the owner has none
        if (creatorProfilePictureUri == null && creatorData != null) {
          ItemCreator creator = creatorData.getCreator();
          if (creator != null) {
            CreatorProfilePicture image = creator.getProfilePicture();
            if (image != null) {
              creatorProfilePictureUri = image.getUri();
            }
          }
        }
        //add creator avatar
        AvatarComponentFactory avatar = null;
        // Without any picture URI the avatar is null and only the header text remains in the row.
        if (creatorProfilePictureUri != null) {
          ComponentBuilderCBuilderShape0_0S0300000 avatarBuilder = AvatarComponentFactory.create(c);
          avatarBuilder.A2m(creatorProfilePictureUri, 1);
          avatarBuilder.marginDip(YogaEdge.END, 5.0F);
          avatarBuilder.A2N(CALLER_CONTEXT, 2);
          avatarBuilder.flexShrink(0.0F);
          avatarBuilder.A29(1, 47);
          avatar = avatarBuilder.A1u();
        }
        headSection.child(avatar);
      }
      //Add text
      headSection.child(headText);

      headSpec = headSection.node;
    } else {
      // Same message priority as the other branch, but with different string resources.
      String headMessage = null;
      if (headerData != null) {
        headMessage = c.A09.getString(headerData.textRes);
      } else if (ownerModel != null) {
        headMessage = c.A09.getString(
            R.string.living_room_context_sheet_subheader_shared_by_from_graph,
            ownerModel.A8i(310));
      } else if (creatorData != null) {
        ItemCreator creator = creatorData.getCreator();
        if (creator != null) {
          headMessage = c.A09.getString(
              R.string.living_room_context_sheet_subheader_shared_by_from, creator.getName());
        }
      }

      //add header
      ComponentBuilder headText =
          buildTextComponent(
              c,
              32,
              true,
              1,
              headMessage);
      // Only the explicit-header case needs a row; otherwise the bare text component is the
      // header.
      if (headerData != null) {
        FlexLayoutBuilder headSection = Row.create(c);
        headSection.child(headText);
        ComponentBuilderCBuilderShape0_0S0100000 arrowBuilder = ButtonComponentBuilder2.create(c);
        arrowBuilder.marginDip(YogaEdge.START, 6.0F);
        arrowBuilder.A1e(R.drawable.ic_icon_action_arrow_back, 8);
        arrowBuilder.A1e(R.color.context_sheet_creator_avatar_drawable_color_filter, 7);
        headSection.child(arrowBuilder);
        headSpec = headSection.node;
      } else {
        headSpec = headText.build();
      }
    }
    textSection.child(headSpec);
    // The background and the possibly overridden foreground cover the whole text column, title and
    // header included.
    textSection.backgroundRes(2132148494);
    textSection.foreground(primaryColor);
    builder.child(textSection.component);

    // Badge shown only for items without linked content
    Badge badge;
    // Rows with linked content get no badge. Item-only rows get a colored icon badge placed 4 dp
    // from the top and end edges.
    if (linkedModel != null) {
      badge = null;
    } else {
      ComponentBuilderCBuilderShape0_0S0100000 badgeBuilder = Badge.create(c);
      Drawable drawable = drawableResolver.getColoredDrawable(2131232415, -7760738);
      ((Badge) badgeBuilder.A00).icon = drawable;
      badgeBuilder.positionType(YogaPositionType.A01);
      badgeBuilder.positionDip(YogaEdge.TOP, 4.0F);
      badgeBuilder.positionDip(YogaEdge.END, 4.0F);
      badgeBuilder.backgroundRes(2132148494);
      badgeBuilder.foreground(backgroundColor);
      badgeBuilder.accessibilityHintRes(2131827491);
      badge = (Badge) badgeBuilder.A00;
    }
    builder.child(badge);
    // The content description uses the same title lookup as the visible title, so it is null
    // exactly when no title is shown.
    builder.contentDescription(getTitleText(itemData, linkedModel));
    return builder.node;
  }

  /**
   * Returns the unbuilt builder so callers can either build it or nest it in a row. Text is
   * ellipsized at the end with 6 dp vertical padding. The lines flag is stored as the single-line
   * setting, and the color argument is applied only when lines is false.
   */
  private static ComponentBuilder buildTextComponent(ComponentContext c, int textSizeSp,
      boolean lines, int color, CharSequence text) {

        ComponentBuilderCBuilderShape0_0S0300000 m2dText = TextComponent.create(c);
        m2dText.A2n(false, 2);
        m2dText.A29(textSizeSp, 71);
        m2dText.A2l(text, 5);
        ((Text) m2dText.A02).isSingleLine = lines;
        m2dText.A2J(TextUtils.TruncateAt.END, 1);
        m2dText.paddingDip(YogaEdge.TOP, 6.0F);
        m2dText.paddingDip(YogaEdge.BOTTOM, 6.0F);
        if (!lines) {
          m2dText.A29(color, 29);
        }
        return m2dText;
      }

  /**
   * Whenever itemData is present, its title wins even if it is null. Example: itemData with a null
   * title and a linkedModel carrying a name still yields null, because the linked media is
   * consulted only when itemData itself is null.
   */
  private static String getTitleText(ContextSheetItemData itemData,
      GSTModelShape1S0000000 linkedModel) {
    final GSTModelShape1S0000000 linkedMedia =
        linkedModel == null ? null : linkedModel.A8R(1348);
    final String titleText = itemData != null ? itemData.getTitle() :
        linkedMedia != null ? linkedMedia.A8i(310) : null;
    return (titleText != null ? titleText : null);
  }

  /**
   * The item's thumbnail is tried first. If it is missing, the image under the linked media is
   * used, but only when the linked-content gate is on. Otherwise the result is null.
   */
  private static String getImageUri(ContextSheetItemData itemData,
      GSTModelShape1S0000000 linkedModel, LivingRoomGatekeepers gatekeepers) {
    if (itemData != null) {
      if (itemData.getThumbnailUri() != null) {
        return itemData.getThumbnailUri();
      }
    }

    if (linkedModel != null) {
      final GSTModelShape1S0000000 media = linkedModel.A8R(1348);
      if (media != null) {
        final GSTModelShape1S0000000 image = media.A8R(1259);
        // The gate is checked after the model walk, so a gated-off linked image still yields null
        // even when every level exists.
        if (image != null && gatekeepers.isLinkedContentEnabled()) {
          return image.A8i(538);
        }
      }
    }

    return null;
  }
}
