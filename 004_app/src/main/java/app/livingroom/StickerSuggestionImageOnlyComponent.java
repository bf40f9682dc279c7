/*
 * Litho component that draws a static sticker suggestion as a clickable image and reports clicks
 * back to its callbacks. createComponent builds a fixed-height container holding a background
 * wrapper around a Fresco Vito image, and registers a click handler whose id dispatchOnEvent
 * recognises. On click, the stored suggestion is passed to the click handler. Error events are
 * forwarded to the component context.
 */
package app.livingroom;

import com.facebook.litho.ErrorEvent;

import android.content.Context;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0100000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaJustify;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;

public final class StickerSuggestionImageOnlyComponent extends Component {

  /**
   * Caller context attached to every image request made by this component.
   */
  public static final CallerContext CALLER_CONTEXT =
      CallerContext.A0A("StickerSuggestionImageOnlyComponentSpec");

  @Comparable(type = 13)
  public StaticStickerSuggestion suggestion;

  @Comparable(type = 13)
  public StickerSuggestionCallbacks clickHandler;

  /**
   * Scope snapshot used to fetch the placeholder provider each time the component is built.
   */
  public ScopeSnapshot contextProvider;


  public StickerSuggestionImageOnlyComponent(Context context) {
    super("StickerSuggestionImageOnlyComponent");
    ServiceLocator serviceLocator = ServiceLocator.get(context);
    this.contextProvider = new ScopeSnapshot(1, serviceLocator);
  }


  public final Component createComponent(ComponentContext context) {
    StaticStickerSuggestion staticStickerSuggestion=suggestion;
    PlaceholderProvider placeholder= (PlaceholderProvider) ServiceLocator.getInstance(0, 17792, contextProvider);
    ComponentBuilderCBuilderShape4_0S0100000 imageBuilder=FrescoVitoImageComponent.create(context);
    // Only the first image URI is used, so the suggestion must carry at least one.
    imageBuilder.A1d(UriParser.parse(staticStickerSuggestion.imageUris.get(0)));
    imageBuilder.A1e(CALLER_CONTEXT);
    ImageAttachmentOptionsBuilder optionsBuilder=ImageAttachmentOptions.builder();
    optionsBuilder.setPlaceholderDrawable(placeholder.getPlaceholderDrawable(context.androidContext));
    ((BaseImageOptionsBuilder) optionsBuilder).setScaleType(ImageScaleType.CENTER_CROP);
    imageBuilder.A1f(optionsBuilder.build());
    // Flex shrink 0 keeps the image at its full width even when space is short.
    imageBuilder.setFlexShrink(0.0f);
    // The suggestion's size sets the width of both the image and its container, while the
    // container height stays at 80; a size of 64 gives a 64 by 80 box.
    int size =staticStickerSuggestion.size;
    imageBuilder.setWidth(size);
    FlexBoxBuilder container=ContainerFactory.create(context);
    ((LayoutBuilder) container).setWidth(size);
    ((LayoutBuilder) container).setHeight(80.0f);
    BackgroundComponentBuilder backgroundBuilder=ActionComponentFactory.create(context);
    backgroundBuilder.content = imageBuilder;
    // This handler id must match the click case in dispatchOnEvent.
    backgroundBuilder.clickHandler = ComponentUtils.createEventHandler(context, -1351902487, new Object[]{context});
    backgroundBuilder.contentDescription = staticStickerSuggestion.label;
    backgroundBuilder.background(BackgroundStyles.get());
    container.attachChildNode(backgroundBuilder.build());
    // Marks the container as a button for accessibility services, alongside the label set as the
    // content description.
    container.accessibilityRole("android.widget.Button");
    container.applyJustify(YogaJustify.A01);
    return container.node;

  }


  @Override
  public final Object dispatchOnEvent(EventHandler event, Object eventData) {
    switch (event.id) {
      case -1351902487:
        {
          // The suggestion and click handler are read from the handler's target component at click
          // time.
          StickerSuggestionImageOnlyComponent component = (StickerSuggestionImageOnlyComponent) (Object) event.target;
          component.clickHandler.OnStickerSelected(component.suggestion);
          return null;
        }
      case -1048037474:
        ComponentUtils.dispatchErrorEvent((ComponentContext) event.args[0], (ErrorEvent) eventData);
        return null;
    }
    // Any other id returns null.
    return null;
  }
}
