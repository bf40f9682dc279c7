/*
 * Litho component for a card column with 24dp padding all round. It holds a positioned background
 * child, a full-width flexible image, a title, a meta line and an avatar button. onPrepare builds
 * the image options with the default scale type and a 16dp radius on two corners and stores them
 * in state. transferState carries the options to new instances, and onCreateLayout applies them to
 * the image. The image also gets a caller context chained onto the inherited ContextChain.
 */
package app.livingroom;

import com.facebook.litho.ResourceResolver;
import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.ContextChain;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0100000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaPositionType;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer;
import com.facebook.litho.CommonProps;

public final class MirrorNuxComponent extends Component {
  @Comparable(type = 13)
  public String avatarUrl;
  @Comparable(type = 13)
  public String imageUrl;
  @Comparable(type = 13)
  public String metaText;
  @Comparable(type = 13)
  public String titleText;

  @Comparable(type = 13)
  public AvatarClickListener clickListener;

  /**
   * Filled from tree props by setContextChain, and left unchanged when the tree props are null.
   */
  @Comparable(type = 13)
  public ContextChain contextChain;

  @Comparable(type = 14)
  private MirrorNuxComponentState state = new MirrorNuxComponentState();

  public MirrorNuxComponent() {
    super("MirrorNuxComponent");
  }

  public final boolean isCacheable() {
    return true;
  }

  public final StateContainer getStateContainer() {
    return state;
  }

  public final void setContextChain(TreeProps treeProps) {
    if (treeProps != null) {
      contextChain = (ContextChain) treeProps.get(ContextChain.class);
    }
  }

  public final void transferState(StateContainer copyFrom, StateContainer copyTo) {
    MirrorNuxComponentState from = (MirrorNuxComponentState) copyFrom;
    MirrorNuxComponentState to = (MirrorNuxComponentState) copyTo;
    // Only the options reference is copied, so new instances reuse the options built in onPrepare.
    to.imageOptions = from.imageOptions;
  }

  @Override
  public final void onPrepare(ComponentContext componentContext) {
    StateHolder5 imageOptions = new SimpleStateHolder();
    // The 16dp radius is converted to whole pixels and then widened to float for the corner radii.
    int radius = DensityUtil.dpToPx(componentContext.androidContext, 16.f);
    ImageAttachmentOptionsBuilder optionsBuilder = ImageAttachmentOptions.newBuilder();
    ((BaseImageOptionsBuilder) optionsBuilder).scaleType(ImageScaleType.DEFAULT);
    float radiusPx = radius;
    ((BaseImageOptionsBuilder) optionsBuilder).cornerRadii(CornerRadii.of(radiusPx, radiusPx, 0.0F, 0.0F));
    imageOptions.set(optionsBuilder.build());
    state.imageOptions = (ImageAttachmentOptions) imageOptions.value;
  }

  @Override
  public final Component onCreateLayout(ComponentContext componentContext) {
    final String titleText = this.titleText;
    final String metaText = this.metaText;
    final String avatarUrl = this.avatarUrl;
    final String imageUrl = this.imageUrl;
    final AvatarClickListener clickListener = this.clickListener;
    final ImageAttachmentOptions imageOptions = state.imageOptions;
    final ContextChain contextChain = this.contextChain;
    // A segment with "p" and "mirror_nux_component" is pushed onto the inherited chain and wrapped
    // as the image's caller context.
    CallerContext callercontext = CallerContext.A04(new ContextChain("p", "mirror_nux_component", contextChain));

    FlexBoxBuilder root = ContainerFactory.create(componentContext);
    YogaEdge allEdges = YogaEdge.ALL;
    ((LayoutBuilder2) root).paddingDip(allEdges, 24.0F);

    AvatarSpec background = new AvatarSpec();
    ResourceResolver backgroundResolver = componentContext.resourceResolver;
    Component backgroundParent = componentContext.parentComponent;
    if (backgroundParent != null) {
      background.ownerGlobalKey = backgroundParent.globalKey;
    }
    // The background is placed by position type and set 24dp from every edge, which matches the
    // root's 24dp padding.
    YogaPositionType positionType = YogaPositionType.A01;
    CommonProps backgroundProps = Component.getCommonProps(background);
    backgroundProps.positionType(positionType);
    backgroundProps.positionPx(allEdges, backgroundResolver.dipsToPixels(24.0F));
    background.backgroundColor = backgroundResolver.resolveColorAttr(2130969540, 0);
    background.sizePx = backgroundResolver.dipsToPixels(16.0F);
    root.attachChildNode(background);

    ComponentBuilderCBuilderShape4_0S0100000 image = FrescoVitoImageComponent.create(componentContext);
    ((LayoutBuilder2) image).widthPercent(100.0F);
    ((LayoutBuilder2) image).flex(1.0F);
    image.A1f(imageOptions);
    // imageUrl must be non-null, because Uri.parse throws NullPointerException on null.
    image.A1d(Uri.parse(imageUrl));
    image.A1e(callercontext);
    root.attachChildBuilder(image);

    // The title and meta have flex 0, so the image, with flex 1, takes the remaining space along
    // the main axis.
    ComponentBuilderCBuilderShape0_0S0300000 title = ComponentBuilderFactory.create(componentContext);
    title.flex(0.0F);
    title.A2D(FontResolver.resolve(componentContext.androidContext, 3));
    title.A2l(titleText, 6);
    title.A28(20.0F, 26);
    title.A28(24.0F, 18);
    title.A29(2130969423, 50);
    title.A1D(YogaEdge.TOP, 16.0F);
    title.A1D(YogaEdge.HORIZONTAL, 16.0F);
    root.attachChildBuilder(title);

    ComponentBuilderCBuilderShape0_0S0300000 meta = ComponentBuilderFactory.create(componentContext);
    meta.flex(0.0F);
    meta.A2D(FontResolver.resolve(componentContext.androidContext, 1));
    meta.A2l(metaText, 6);
    meta.A28(16.0F, 26);
    meta.A28(21.0F, 18);
    meta.A29(2130969537, 50);
    meta.A1D(YogaEdge.TOP, 4.0F);
    meta.A1D(YogaEdge.HORIZONTAL, 16.0F);
    root.attachChildBuilder(meta);

    // The avatar button gets a flex basis of 0 px, a 16dp margin on every edge and the caller's
    // listener. showBorder and isSelected keep their defaults.
    AvatarButtonComponent avatarButton = new AvatarButtonComponent();
    ResourceResolver avatarResolver = componentContext.resourceResolver;
    Component avatarParent = componentContext.parentComponent;
    if (avatarParent != null) {
      avatarButton.ownerGlobalKey = avatarParent.globalKey;
    }
    CommonProps avatarProps = Component.getCommonProps(avatarButton);
    avatarProps.flexBasisPx(avatarResolver.dipsToPixels(0.0F));
    avatarButton.avatarUrl = avatarUrl;
    avatarButton.clickListener = clickListener;
    avatarProps.marginPx(allEdges, avatarResolver.dipsToPixels(16.0F));
    root.attachChildNode(avatarButton);

    return root.node;
  }
}
