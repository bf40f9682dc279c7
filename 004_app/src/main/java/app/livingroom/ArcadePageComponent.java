/*
 * Litho component for the arcade page header. It lays out a fixed-size row with the game thumbnail
 * on the left and a column on the right. The column holds the title plus either a screenshot, a
 * divider with fixed text, or a carousel with a subtitle, chosen by gatekeepers and the game
 * context type. ArcadeScrollSection sets its props, and services come from the injector scope
 * captured in the constructor. Tapping the thumbnail fires handler 1481764208, which onEvent
 * handles by logging RESUME_GAME and resuming the Quicksilver game.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.enums.GraphQLInstantGameContextType;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.quicksilver.QuicksilverActivity;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;

import java.util.List;
import com.facebook.litho.CommonProps;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ErrorEvent;

public final class ArcadePageComponent
  extends Component
{
  @Comparable(type=13)
  public GraphQLInstantGameContextType contextType;
  @Comparable(type=13)
  public QuicksilverHost quicksilverHost;
  @Comparable(type=13)
  public Object screenshot;
  @Comparable(type=13)
  public String subtitleText;
  @Comparable(type=13)
  public String titleText;
  @Comparable(type=13)
  public String thumbnailUri;
  @Comparable(type=5)
  public List items;
  /**
   * Captured from the constructing Context so that layout and event code can resolve services by
   * slot and id; this component uses slots 0, 1 and 2.
   */
  public ScopeSnapshot injectorScope;

  public ArcadePageComponent(Context paramContext)
  {
    super("InstantGameArcadePageComponent");
    ServiceLocator serviceLocator = ServiceLocator.get(paramContext);
    injectorScope = new ScopeSnapshot(3, serviceLocator);
  }
  
  /**
   * Returns a transition only when the GraphQlConfig in slot 2 resolves. The width, height and
   * size of the arcade_screenshot element all animate to the same dimension f read from resources,
   * matching the transition key set on the thumbnail in onCreateLayout.
   */
  public final Transition getTransitionKey(ComponentContext myContext)
  {
    if ((GraphQlConfig)ServiceLocator.getScopedService(2, 40990, injectorScope) != null)
    {
      float f = myContext.getAndroidResources().getDimension(2132082746);
      TransitionBuilder sequence = Transition.create("arcade_screenshot");
      sequence.setScaleFunction(ScaleFunctions.WIDTH);
      sequence.setDimension(Dimensions.ofPixels(f));
      sequence.setScaleFunction(ScaleFunctions.HEIGHT);
      sequence.setDimension(Dimensions.ofPixels(f));
      sequence.setScaleFunction(ScaleFunctions.SIZE);
      sequence.setDimension(Dimensions.ofPixels(f));
      return sequence;
    }
    return null;
  }
  
  public final Component onCreateLayout(ComponentContext myContext)
  {
    String title = titleText;
    GraphQLInstantGameContextType localContextType = contextType;
    List localList = items;
    String subtitle = subtitleText;
    String imageUri = thumbnailUri;
    Object localScreenshot = screenshot;
    GraphQlConfig config = (GraphQlConfig)ServiceLocator.getScopedService(1, 40990, injectorScope);
    // A null context type is treated as A04, which later selects the divider branch.
    if (localContextType == null) {
      localContextType = GraphQLInstantGameContextType.A04;
    }
    // Outer row is 360 by 100. clipChildren is disabled so that children, including the animated
    // thumbnail, may draw outside the row.
    FlexLayoutBuilder localFlexLayoutBuilder1 = RowFactory.create(myContext);
    localFlexLayoutBuilder1.applyAlignContent(YogaAlign.A05);
    localFlexLayoutBuilder1.setWidth(360.0F);
    localFlexLayoutBuilder1.setHeight(100.0F);
    localFlexLayoutBuilder1.clipChildren(false);
    // Right-hand column grows to fill the row width left after the thumbnail, with a left margin
    // of 10.
    FlexBoxBuilder localFlexBoxBuilder = ContainerFactory.create(myContext);
    localFlexBoxBuilder.applyJustify(YogaJustify.A05);
    localFlexBoxBuilder.setMargin(YogaEdge.LEFT, 10.0F);
    localFlexBoxBuilder.setFlexGrow(1.0F);
    ComponentBuilderCBuilderShape0_0S0300000 titleBuilder = TextComponent.create(myContext);
    titleBuilder.A2l(title, 6);
    titleBuilder.A29(2131099718, 52);
    titleBuilder.A29(2132082700, 62);
    titleBuilder.A29(1, 63);
    localFlexBoxBuilder.attachChildNode(titleBuilder.A21());
    // Gatekeeper: show the screenshot instead of the context specific content
    if (((GatekeeperStore)ServiceLocator.getScopedService(0, 41425, config.scope)).isEnabled(286530159647167L))
    {
      // With this gatekeeper on, the context-type content is never shown, and a null screenshot
      // leaves only the title in the column.
      if (localScreenshot != null)
      {
        ComponentBuilderCBuilderShape1_0S0300000 imageBuilder = ComponentBuilderFactory2.create(myContext);
        imageBuilder.A1g(localScreenshot);
        imageBuilder.setHeight(100.0F);
        localFlexBoxBuilder.addChildNode(imageBuilder.A1d());
      }
    }
    else
    {
      ComponentBuilderCBuilderShape0_0S0300000 textBuilder;
      // For A04, the divider and fixed text appear only while a second gatekeeper is off; if it is
      // on, the column holds just the title.
      if (localContextType == GraphQLInstantGameContextType.A04)
      {
        if (!((GatekeeperStore)ServiceLocator.getScopedService(0, 41425, config.scope)).isEnabled(286530155452806L))
        {
          Component divider = new ArcadeDividerComponent();
          Component parent = myContext.parentComponent;
          if (parent != null) {
            divider.ownerGlobalKey = parent.globalKey;
          }
          localFlexBoxBuilder.addChildNode(divider);
          textBuilder = TextComponent.create(myContext);
          textBuilder.A29(2131827057, 58);
          textBuilder.A29(2131099718, 52);
          textBuilder.A28(15.0F, 24);
          localFlexBoxBuilder.addChildNode(textBuilder.A21());
        }
      }
      else if ((localList != null) && (!localList.isEmpty()))
      {
        ComponentBuilderCBuilderShape0_0S0100000 carouselBuilder = ArcadeCarouselComponent.create(myContext);
        CallerContext callerContext = CallerContext.A0A("InstantGameArcadePageComponentSpec");
        ((ArcadeCarouselComponent)carouselBuilder.A00).callerContext = callerContext;
        carouselBuilder.setItems(localList);
        // itemCount mirrors the list size while spanCount stays fixed; for example, 3 items give
        // itemCount 3 and spanCount 7.
        int j = localList.size();
        ArcadeCarouselComponent carousel = (ArcadeCarouselComponent)carouselBuilder.A00;
        carousel.itemCount = j;
        carousel.spanCount = 7;
        carouselBuilder.A1d(32.0F, 5);
        carouselBuilder.A1d(50.0F, 4);
        ((ArcadeCarouselComponent)carouselBuilder.A00).scrollable = true;
        carouselBuilder.A1d(1.0F, 0);
        ((ArcadeCarouselComponent)carouselBuilder.A00).backgroundColor = carouselBuilder.A02.A02(2131099709);
        localFlexBoxBuilder.addChildNode((ArcadeCarouselComponent)carouselBuilder.A00);
        textBuilder = TextComponent.create(myContext);
        textBuilder.A2l(subtitle, 6);
        textBuilder.A29(2131099718, 52);
        textBuilder.A28(15.0F, 24);
        localFlexBoxBuilder.addChildNode(textBuilder.A21());
      }
    }
    FlexLayoutBuilder localFlexLayoutBuilder2 = RowFactory.create(myContext);
    localFlexLayoutBuilder2.clipChildren(false);
    // The thumbnail takes the parent's key, which also scopes the transition key set below.
    ArcadeScreenshotComponent screenshotComponent = new ArcadeScreenshotComponent(myContext.androidContext);
    Component parent = myContext.parentComponent;
    if (parent != null) {
      screenshotComponent.scopedKey = parent.key;
    }
    screenshotComponent.imageUri = imageUri;
    CommonProps layoutProps = Component.newLayoutBuilder(screenshotComponent);
    layoutProps.setTransitionKey("arcade_screenshot", screenshotComponent.scopedKey);
    // A transition key needs a key type. When none is set, the global default is applied, and a
    // missing default throws instead of leaving the key untyped.
    if (layoutProps.getTransitionKeyType() == null)
    {
      Integer keyType = Transition.defaultKeyType;
      if (keyType == null) {
        throw new IllegalArgumentException("TransitionKeyType must not be null");
      }
      layoutProps.setTransitionKeyType(keyType);
    }
    // Attaches the click handler whose id onEvent matches to resume the game; params[0] carries
    // this ComponentContext.
    layoutProps.setEventHandler(ComponentUtils.createEventHandler(myContext, 1481764208, new Object[] { myContext }));
    localFlexLayoutBuilder2.attachChildNode(screenshotComponent);
    // The thumbnail row is added first, then the column, so the thumbnail sits on the left.
    localFlexLayoutBuilder1.addChildNode(localFlexLayoutBuilder2.node);
    localFlexLayoutBuilder1.addChildNode(localFlexBoxBuilder.build());
    return localFlexLayoutBuilder1.build();
  }
  
  public final Object onEvent(EventHandler paramEventHandler, Object paramObject)
  {
    switch (paramEventHandler.id)
    {
    // Error events go to the shared handler together with the ComponentContext stored in
    // params[0].
    case -1048037474: 
      ComponentUtils.handleClick((ComponentContext)paramEventHandler.params[0], (ErrorEvent)paramObject);
      return null;
    case 1481764208: 
      {
        // The host comes from the dispatching component, while services come from this instance's
        // injector scope.
        QuicksilverHost host = ((ArcadePageComponent)(Object)paramEventHandler.dispatcher).quicksilverHost;
        ScopeSnapshot scope = injectorScope;
        GraphQlConfig config = (GraphQlConfig)ServiceLocator.getScopedService(1, 40990, scope);
        ArcadeLogger logger = (ArcadeLogger)ServiceLocator.getScopedService(0, 9123, scope);
        // The game resumes only when a host is set and the gatekeeper is on; otherwise the tap
        // does nothing. A null logger only skips the log entry.
        if ((host != null) && (((GatekeeperStore)ServiceLocator.getScopedService(0, 41425, config.scope)).isEnabled(286530153224562L)))
        {
          if (logger != null) {
            logger.logEvent(ArcadeEvent.RESUME_GAME, "mini_webview");
          }
          QuicksilverActivity.resumeGame(host.activity);
          QuicksilverActivity.setLayoutMode(host.activity, true);
          return null;
        }
        break;
      }
    default: 
      break;
    }
    return null;
  }
}
