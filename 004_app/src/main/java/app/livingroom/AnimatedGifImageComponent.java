/*
 * Litho component that shows an auto-playing animated image for a story. onPrepare resolves an
 * image model from the story props and template context, reads a URI string from it, and builds an
 * image controller with a builder taken from the provider set in the constructor. The controller
 * is kept in the state container, and transferState hands that reference to the next instance.
 * onCreateLayout wraps the controller in a Fresco component, choosing a scale type from a string
 * prop. If onPrepare stored no controller, layout renders nothing.
 */
package app.livingroom;

import android.content.Context;
import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer;

public final class AnimatedGifImageComponent extends Component {
  /**
   * Attached to each controller that onPrepare builds.
   */
  public static final CallerContext callerContext = CallerContext.A0A(
      "NTAnimatedGifImageComponentSpec");
  @Comparable(type = 13)
  public ComponentProps2 storyProps;
  @Comparable(type = 13)
  public TemplateContext storyModel;

  @Comparable(type = 14)
  private AnimatedGifImageComponentState state;

  /**
   * Resolved once from the context's service locator; onPrepare gets a controller builder from it
   * on each call.
   */
  public Provider controllerProvider;

  public AnimatedGifImageComponent(Context context) {
    super("NTAnimatedGifImageComponent");
    this.controllerProvider = ImageRequestBuilder2.getProvider(ServiceLocator.get(context));
    this.state = new AnimatedGifImageComponentState();
  }

  public final boolean isCacheable() {
    return true;
  }

  public final StateContainer getStateContainer() {
    return this.state;
  }

  /**
   * Only the controller reference is copied, so the new instance uses the same controller object
   * that onPrepare built.
   */
  public final void transferState(StateContainer stateContainer, StateContainer stateContainer2) {
    ((AnimatedGifImageComponentState) stateContainer2).draweeController =
        ((AnimatedGifImageComponentState) stateContainer).draweeController;
  }

  @Override
  public final void onPrepare(ComponentContext componentContext) {
    StateHolder5 draweeController = new SimpleStateHolder();
    ComponentProps2 props = storyProps;
    TemplateContext templateContext = storyModel;
    Provider controllerProvider = this.controllerProvider;
    Object profileImageProps = OverlayImageResolver.resolveImageModel(props, templateContext, 54);
    String uriStr;
    // The resolved model and the URI read from it must both be non-null. Otherwise the state gets
    // a null controller and onCreateLayout returns null.
    if (profileImageProps != null
        && (uriStr = GSTModelShape1S0000000.A3G((PrivacyOptionSource) profileImageProps)) != null) {
      ImageRequestBuilder2 dataSource = (ImageRequestBuilder2) controllerProvider.get();
      ImageRequestBuilder3 imageRequest = ImageRequestBuilder3.of(Uri.parse(uriStr));
      ImageAttachmentOptionsBuilder imageOptionsBuilder = ImageAttachmentOptions.newBuilder();
      // Options are enabled and attached before the request is built. The builder then receives
      // the request, the caller context and autoPlay, so the animation starts on its own.
      imageOptionsBuilder.setEnabled(true);
      imageRequest.imageOptions = imageOptionsBuilder.build();
      ((ImageRequestBuilderBase) dataSource).setImageRequest(imageRequest.build());
      dataSource.setCallerContext(callerContext);
      ((ImageRequestBuilderBase) dataSource).autoPlay = true;
      draweeController.set(dataSource.buildController());
    } else {
      draweeController.set(null);
    }
    // The holder contains either the built controller or null, and that value becomes the new
    // state.
    this.state.draweeController = (ImageController) draweeController.value;
  }

  @Override
  public final Component onCreateLayout(ComponentContext componentContext) {
    ComponentProps2 props = storyProps;
    ImageController draweeController = this.state.draweeController;
    // A null controller means no image model or URI was found, so no layout is produced.
    if (draweeController == null) {
      return null;
    }

    ComponentBuilderCBuilderShape0_0S0300000 builder = FbFrescoComponent.create(componentContext);
    builder.A2R(draweeController);
    // "COVER" is passed as the default value. Its third character is 'V', which reaches the
    // default branch below.
    String key = props.getStringProp(55, "COVER");
    // The third character of the scale type name selects the scale type
    char scaleType = '\0';
    // If the key is null or shorter than three characters, this throws. The exception is
    // swallowed, scaleType stays '\0', and DEFAULT is used.
    try {
      scaleType = key.charAt(2);
    } catch (Exception ignored) {
    }
    ImageScaleType imageScaleType;
    switch (scaleType) {
      case 'N':
        imageScaleType = ImageScaleType.NONE;
        break;
      case 'R':
        imageScaleType = ImageScaleType.RESIZE;
        break;
      default:
        imageScaleType = ImageScaleType.DEFAULT;
        break;
    }
    builder.A2P(imageScaleType);
    return builder.A1w();
  }
}
