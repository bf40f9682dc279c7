package app.livingroom;

import com.facebook.litho.HasEventDispatcher;

import android.content.Context;
import android.view.View;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaPositionType;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ErrorEvent;

/**
 * Renders the header of a friending bucket in notifications.
 */
public final class NotificationsFriendingBucketHeaderComponent extends Component {

  public NotificationsFriendingBucketHeaderComponent(Context context) {
    super("NotificationsFriendingBucketHeaderComponent");
    ServiceLocator glf;
    glf = ServiceLocator.get(context);
    // Built once per component from the context's service locator; onCreateLayout resolves the
    // text transformer through it.
    this.injector = new ScopedProvider(1, glf);
  }

  public ScopedProvider injector;

  /**
   * These props are annotated for Litho's comparison of old and new props.
   */
  @Comparable(type = 13)
  public AdBreakController3 friendingListener;

  @Comparable(type = 13)
  public String title;

  @Comparable(type = 13)
  public String subtitle;

  @Comparable(type = 13)
  public View.OnClickListener clickListener;

  @Comparable(type = 13)
  public String friendLabel;

  @Override
  public final Component onCreateLayout(final ComponentContext cc) {
    final String title = this.title;
    final String friendLabel = this.friendLabel;
    final View.OnClickListener clickListener = this.clickListener;
    final String subtitle = this.subtitle;
    TextTransformer textTransformer;
    // Looked up on every layout pass and used only for the friend label.
    textTransformer = (TextTransformer) ServiceLocator.getInstance(0, 34063, this.injector);

    FlexLayoutBuilder rowBuilder = RowFactory.create(cc);
    rowBuilder.setFlexShrink(0.0F);
    rowBuilder.applyAlignItems(YogaAlign.A05);
    rowBuilder.setMargin(YogaEdge.ALL, 0);
    // A dimension in pixels divided by the screen density gives the height in dp, e.g. 96 px at
    // density 2.0 becomes 48.
    rowBuilder.setHeight((int) (cc.getResources().getDimension(2132082741)
        / cc.getResources().getDisplayMetrics().density));
    rowBuilder.setPaddingRes(YogaEdge.HORIZONTAL, 2132082719);
    rowBuilder.applyAlignContent(YogaAlign.A03);
    rowBuilder.setBackgroundRes(2130969539);

    ComponentBuilderCBuilderShape0_0S0300000 spacingBuilder = TextComponent.create(cc);
    spacingBuilder.A2n(false, 3);
    spacingBuilder.A2l(title, 6);
    spacingBuilder.A29(2130969515, 50);
    spacingBuilder.A29(1, 63);
    spacingBuilder.A29(2132082711, 62);
    spacingBuilder.A2n(true, 6);
    rowBuilder.addChild(spacingBuilder);

    // The subtitle node is added only when a subtitle is set; its text is a space, a resource
    // string, a space, then the subtitle, so "Now" becomes " X Now" if the resource reads "X".
    if (subtitle != null) {
      ComponentBuilderCBuilderShape0_0S0300000 subtitleBuilder;
      subtitleBuilder = TextComponent.createWithStyle(cc, 0, 2132411503);
      subtitleBuilder.A2n(false, 3);
      String subtitleText;
      subtitleText = StringUtil2.concat(" ", cc.getResources().getString(2131822118), " ", subtitle);
      subtitleBuilder.A2l(subtitleText, 6);
      rowBuilder.addChild(subtitleBuilder);
    }

    // The label is drawn only when both the label and the click listener are set, so a label
    // without a listener is not shown at all.
    if (friendLabel != null && clickListener != null) {
      ComponentBuilderCBuilderShape0_0S0300000 buttonBuilder = TextComponent.create(cc);
      buttonBuilder.A2n(false, 3);
      // The label goes through the text transformer before it is displayed.
      buttonBuilder.A2l(textTransformer.getTransformation(friendLabel, null).toString(), 6);
      buttonBuilder.A29(2132082711, 62);
      buttonBuilder.A29(2130969435, 50);
      buttonBuilder.A2n(true, 6);
      buttonBuilder.A0G(0.0F);
      buttonBuilder.A1N(YogaEdge.HORIZONTAL, 2132082719);
      buttonBuilder.A1R(YogaPositionType.A01);
      buttonBuilder.A1O(YogaEdge.END, 0);
      // The handler id here must equal the case in dispatchOnEvent, and the context is stored as
      // its first parameter.
      buttonBuilder.A04(ComponentUtils.createEventHandler(cc, -1351902487, new Object[]{cc}));
      buttonBuilder.A1V("android.widget.Button");
      rowBuilder.addChildNode(buttonBuilder.A21());
    }

    FlexBoxBuilder containerBuilder;
    containerBuilder = ContainerFactory.create(cc);
    containerBuilder.setFlexShrink(0.0F);
    containerBuilder.applyAlignItems(YogaAlign.A05);
    // The row is attached before the divider, so the divider sits after the row.
    containerBuilder.attachChildNode(rowBuilder.build());

    ComponentBuilderCBuilderShape0_0S0300000 dividerBuilder = DividerComponentFactory.create(cc);
    dividerBuilder.A29(0, 34);
    containerBuilder.attachChildNode(dividerBuilder.A1s());
    return containerBuilder.build();
  }

  @Override
  public final Object dispatchOnEvent(EventHandler eventHandlerParams, Object event) {
    // The handler id chooses the branch; any other id returns null.
    switch (eventHandlerParams.id) {
      case -1048037474: {
        // Error events go to ComponentUtils.handleClick with the context stored as the handler's
        // first parameter.
        ComponentUtils.handleClick((ComponentContext) eventHandlerParams.params[0], (ErrorEvent) event);
        return null;
      }
      case -1351902487: {
        ClickEvent clickEvent = (ClickEvent) event;
        HasEventDispatcher dispatcher = eventHandlerParams.component;
        View view = clickEvent.view;
        // Props are read from the component that owns the handler.
        NotificationsFriendingBucketHeaderComponent component =
            (NotificationsFriendingBucketHeaderComponent) (Object) dispatcher;
        AdBreakController3 friendingListener = component.friendingListener;
        View.OnClickListener clickListener = component.clickListener;
        // The friending listener is marked updated only after the click listener has run; with no
        // click listener the event ends with null and nothing else happens.
        if (clickListener != null) {
          clickListener.onClick(view);
          ((NotificationBucketUpdater) friendingListener).setUpdated(true);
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
