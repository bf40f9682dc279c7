/*
 * Litho component shown when the arcade fails to load: a column three quarters of the screen high
 * with a title, a centred message and a retry button. Pressing the button logs RETRY_LOADING. If
 * the host activity has a start-screen fragment and its config is enabled, the press then removes
 * and detaches that fragment in one transaction. ArcadeScrollSection creates this component with
 * the QuicksilverHost whose activity it acts on.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.Resources;
import android.text.Layout;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.quicksilver.QuicksilverActivity;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ErrorEvent;

public final class ArcadeRetryComponent
  extends Component
{
  public ScopeSnapshot injectorScope;
  @Comparable(type=13)
  public QuicksilverHost host;
  
  public ArcadeRetryComponent(Context paramContext)
  {
    super("InstantGameArcadeRetryComponent");
    ServiceLocator serviceLocator = ServiceLocator.get(paramContext);
    injectorScope = new ScopeSnapshot(1, serviceLocator);
  }
  
  public final Component onCreateLayout(ComponentContext componentContext)
  {
    // Height comes from the whole-device display metrics, not from the parent, and the cast drops
    // fractions; for example, a 2001-pixel display gives 1500.75, stored as 1500.
    int i = (int)(Resources.getSystem().getDisplayMetrics().heightPixels * 0.75D);
    FlexBoxBuilder localFlexBoxBuilder = ContainerFactory.create(componentContext);
    localFlexBoxBuilder.setHeightPx(i);
    localFlexBoxBuilder.applyAlignContent(YogaAlign.A03);
    localFlexBoxBuilder.applyJustify(YogaJustify.A01);
    ComponentBuilderCBuilderShape0_0S0300000 titleBuilder = TextComponent.create(componentContext);
    titleBuilder.A29(2131827062, 58);
    titleBuilder.A29(2131099718, 52);
    titleBuilder.A28(20.0F, 26);
    localFlexBoxBuilder.attachChild(titleBuilder);
    ComponentBuilderCBuilderShape0_0S0300000 messageBuilder = TextComponent.create(componentContext);
    messageBuilder.A29(2131827061, 58);
    messageBuilder.A29(2131099718, 52);
    messageBuilder.A2I(Layout.Alignment.ALIGN_CENTER);
    messageBuilder.A1F(YogaEdge.HORIZONTAL, 12.0F);
    messageBuilder.A1F(YogaEdge.TOP, 8.0F);
    messageBuilder.A1F(YogaEdge.BOTTOM, 16.0F);
    messageBuilder.A28(15.0F, 26);
    localFlexBoxBuilder.attachChild(messageBuilder);
    // The button takes the parent's key, and its label is resolved from resources at layout time.
    RetryButtonComponent retryButton = new RetryButtonComponent();
    com.facebook.litho.ResourceResolver localResourceResolver = componentContext.resourceResolver;
    Component parent = componentContext.parentComponent;
    if (parent != null) {
      retryButton.scopedKey = parent.key;
    }
    retryButton.text = localResourceResolver.getString(2131827060);
    // The id -2118288641 links this handler to the retry case in onEvent; params[0] carries the
    // context.
    EventHandler clickHandler = ComponentUtils.createEventHandler(componentContext, -2118288641, new Object[] { componentContext });
    // The handler goes on the button's layout props before the button is attached to the column.
    Component.newLayoutBuilder(retryButton).setEventHandler(clickHandler);
    localFlexBoxBuilder.attachChildNode(retryButton);
    return localFlexBoxBuilder.node;
  }
  
  public final Object onEvent(EventHandler paramEventHandler, Object paramObject)
  {
    switch (paramEventHandler.id)
    {
    case -2118288641: 
      {
        QuicksilverHost localHost = ((ArcadeRetryComponent)(Object)paramEventHandler.dispatcher).host;
        // A missing logger skips only the log entry; the retry still proceeds.
        ArcadeLogger logger = (ArcadeLogger)ServiceLocator.getScopedService(0, 9123, injectorScope);
        if (logger != null) {
          logger.logEvent(ArcadeEvent.RETRY_LOADING, "retry_button");
        }
        QuicksilverActivity activity = localHost.activity;
        // Nothing happens unless a start-screen fragment exists and the activity's config is
        // enabled.
        if ((activity.startScreenFragment != null) && (activity.graphQlConfig.isEnabled()))
        {
          // Remove and detach are committed together in one transaction; commit schedules the
          // transaction rather than running it at once.
          FragmentTransaction transaction = ((FragmentActivity)activity).getSupportFragmentManager().beginTransaction();
          transaction.remove(activity.startScreenFragment);
          transaction.detach(activity.startScreenFragment);
          transaction.commit();
          return null;
        }
        break;
      }
    case -1048037474: 
      // Error events go to the shared handler with the context from params[0].
      ComponentUtils.handleClick((ComponentContext)paramEventHandler.params[0], (ErrorEvent)paramObject);
      return null;
    default: 
      break;
    }
    return null;
  }
}
