/*
 * Draws a clickable row of an icon followed by a text label, and forwards its clicks to a
 * ButtonClickListener. The row's click handler carries the id -1351902487 and the context as its
 * only parameter. dispatchOnEvent matches that id and casts the handler's holder back to this
 * class before calling the listener.
 */
package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ErrorEvent;

import com.facebook.litho.EventHandler;

import com.facebook.litho.HasEventDispatcher;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.yoga.YogaEdge;
import com.facebook.litho.ComponentContext;

public final class StagingGroundButtonComponent extends BaseComponent {
  @com.facebook.litho.annotations.Comparable(type = 13)
  public Drawable icon;
  @com.facebook.litho.annotations.Comparable(type = 13)
  public ButtonClickListener clickListener;
  @com.facebook.litho.annotations.Comparable(type = 13)
  public String label;

  public StagingGroundButtonComponent() {
    super("StagingGroundButtonComponent");
  }

  public final Component onCreateLayout(ComponentContext c) {
    Drawable icon = this.icon;
    String label = this.label;
    FlexLayoutBuilder row = RowLayout.create(c);
    ComponentBuilderCBuilderShape0_0S0100000 iconBuilder = ButtonComponentBuilder2.create(c);
    iconBuilder.A1g(icon);
    iconBuilder.A1e(R.attr.textColor, 5);
    // 4dp at the icon's end spaces it from the label.
    iconBuilder.A1F(YogaEdge.END, 4.0F);
    row.child((ButtonComponentBuilder2) iconBuilder.A00);
    ComponentBuilderCBuilderShape0_0S0300000 labelBuilder = TextComponent.create(c);
    labelBuilder.A2l(label, 6);
    labelBuilder.A29(2132082711, 62);
    labelBuilder.A29(R.attr.textColor, 50);
    // After the label is added, the background, click handler and 8dp padding are set on the row
    // itself, so the whole row takes the touch, not just the icon or the text.
    row.child(labelBuilder.A21());
    ((LayoutBuilder) row).backgroundRes(R.drawable.background_with_ripple_round_corner);
    ((LayoutBuilder) row).clickHandler(
        Component.newEventHandler(c, -1351902487, new Object[] {c}));
    ((LayoutBuilder) row).paddingDip(YogaEdge.ALL, 8.0F);
    return row.node;
  }

  /**
   * A click requires clickListener to be non-null. Error events expect params[0] to be a
   * ComponentContext. Every path returns null.
   */
  public final Object dispatchOnEvent(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      // The id must match the one passed to newEventHandler in onCreateLayout.
      case -1351902487:
        {
          ViewClickEvent clickEvent = (ViewClickEvent) eventState;
          HasEventDispatcher dispatcher = eventHandler.holder;
          View view = clickEvent.view;
          ((StagingGroundButtonComponent) (Object) dispatcher).clickListener.onClick(view);
          return null;
        }
      case -1048037474:
        Component.dispatchErrorEvent(
            (ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
        return null;
      default:
        return null;
    }
  }
}
