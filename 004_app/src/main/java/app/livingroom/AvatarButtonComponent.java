/*
 * Litho component that lays out a badge-style button from an avatar URL and three stacked drawable
 * items. The fonts and colors depend on the showBorder and isSelected props. Layout registers a
 * click handler under a fixed id. dispatchOnEvent routes that id to the stored
 * AvatarClickListener, passing the clicked view and the component's showBorder value. A second id
 * goes to the framework's error dispatch.
 */
package app.livingroom;

import com.facebook.litho.EventHandler;
import com.facebook.litho.ErrorEvent;

import android.content.Context;
import android.view.View;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaEdge;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.HasEventDispatcher;

public final class AvatarButtonComponent extends Component {
  @Comparable(type = 13)
  public AvatarClickListener clickListener;
  @Comparable(type = 13)
  public String avatarUrl;
  /**
   * Defaults to true. It decides the text and back-item colors and is also handed to the listener
   * on click.
   */
  @Comparable(type = 3)
  public boolean showBorder = true;
  @Comparable(type = 3)
  public boolean isSelected = false;

  public AvatarButtonComponent() {
    super("AvatarButtonComponent");
  }

  @Override
  public final Component onCreateLayout(ComponentContext componentContext) {
    final String avatarUrl = this.avatarUrl;
    final boolean showBorder = this.showBorder;
    final boolean isSelected = this.isSelected;

    Context androidContext = componentContext.androidContext;

    ComponentBuilderCBuilderShape0_0S0100000 button = Badge.create(componentContext);
    ((Badge) button.A00).style = 2;
    button.A0M(38.0F);
    button.paddingDip(YogaEdge.VERTICAL, 8.0F);
    button.paddingDip(YogaEdge.HORIZONTAL, 12.0F);
    ((Badge) button.A00).component = null;
    button.A1d(8.0F, 3);
    button.A1m(avatarUrl, 2);
    button.A1d(18.0F, 10);

    BadgeDrawableSpecBuilder frontItem = BadgeDrawableSpecs.newBuilder(componentContext.androidContext, false);
    frontItem.sizeDip(18.0F);
    frontItem.colorAttr(2131100159);
    button.A1i(frontItem.build());

    // Selected buttons use font variant 1; all others use variant 3.
    button.A1f(FontResolver.resolve(androidContext, isSelected ? 1 : 3));
    // With a border, selected and unselected buttons get different text colors. Without a border,
    // one color is used regardless of selection.
    int textColor;
    if (showBorder) {
      textColor = 2131099846;
      if (isSelected) {
        textColor = 2131099826;
      }
    } else {
      textColor = 2131100158;
    }
    button.A1e(textColor, 6);

    BadgeDrawableSpecBuilder borderItem = BadgeDrawableSpecs.newBuilderFilled(androidContext, true);
    borderItem.sizeDip(18.0F);
    // The border item's color depends only on isSelected, not on showBorder.
    borderItem.colorAttr(isSelected ? 2131100158 : 2131100133);
    button.A1i(borderItem.build());

    BadgeDrawableSpecBuilder backItem = BadgeDrawableSpecs.newBuilder(androidContext, showBorder);
    backItem.sizeDip(18.0F);
    // With a border, selection switches the back color. Without a border, the back item uses the
    // same color as the selected-with-border case.
    int backColor;
    if (showBorder) {
      backColor = 2131099830;
      if (isSelected) {
        backColor = 2131100159;
      }
    } else {
      backColor = 2131100159;
    }
    backItem.colorAttr(backColor);
    button.A1i(backItem.build());

    // This id must match the first case in dispatchOnEvent. componentContext is stored as the
    // handler's only param.
    button.A04(Component.newEventHandler(componentContext, -1351902487, new Object[]{componentContext}));
    return (Badge) button.A00;
  }

  public final Object dispatchOnEvent(EventHandler eventHandle, Object event) {
    switch (eventHandle.id) {
      case -1351902487: {
        ClickEvent clickEvent = (ClickEvent) event;
        HasEventDispatcher dispatchTarget = eventHandle.target;
        View view = clickEvent.view;
        // Props are read from the handler's target instance, not from the component running
        // dispatch.
        AvatarButtonComponent component = (AvatarButtonComponent) (Object) dispatchTarget;
        AvatarClickListener clickListener = component.clickListener;
        boolean showBorder = component.showBorder;
        // With no listener set, the click is ignored and the method falls through to return null.
        if (clickListener != null) {
          clickListener.onAvatarClick(view, showBorder);
          return null;
        }
        break;
      }
      // This case expects params[0] of the handler to be a ComponentContext.
      case -1048037474:
        Component.dispatchErrorEvent((ComponentContext) eventHandle.params[0], (ErrorEvent) event);
        return null;
      default:
        break;
    }
    return null;
  }
}
