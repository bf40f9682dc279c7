/*
 * Lays out a padded column holding at most one button, built from a FooterButtonModel and
 * ButtonOptions. Options take priority over the model: a non-null options size replaces the
 * model's size, and a non-null options icon is added. A null model leaves the column with no
 * button.
 */
package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.yoga.YogaEdge;
import com.google.common.base.Preconditions;
import com.facebook.litho.ComponentContext;

public final class FriendingBucketButtonBuilder extends ComponentBuilder3 {
  public FooterButtonModel button;
  public ButtonOptions buttonOptions = ButtonOptions.EMPTY;

  public FriendingBucketButtonBuilder(ComponentContext componentContext) {
    super(componentContext);
  }

  @Override
  public final ComponentBuilder3 setEdgePadding(YogaEdge edge, float padding) {
    super.setEdgePadding(edge, padding);
    return this;
  }

  @Override
  public final LayoutBuilder2 buildLayout(Theme theme) {
    ColumnBuilder root = ColumnLayout.create(componentContext);
    // With no button only the top gets 20dp; with a button both top and bottom do.
    root.paddingDip(
        button == null ? YogaEdge.TOP : YogaEdge.VERTICAL,
        20.0F);

    root.paddingDip(YogaEdge.HORIZONTAL, SpacingResolver.resolve(VisibilityState2.PRIMARY));

    ComponentContext c = componentContext;
    CallerContext callerContext = theme.getCallerContext();
    FooterButtonModel model = button;
    ButtonOptions options = buttonOptions;
    Component buttonComponent;
    if (model == null) {
      buttonComponent = null;
    } else {
      ButtonBuilder builder = ButtonBuilders.create(c);
      String label = model.label;
      // A null label throws here, before any builder state is set.
      Preconditions.checkNotNull(label);
      builder.setText(label);
      builder.setStyle(ChipStyle.SECONDARY);
      builder.isPrimary = model.isPrimary;
      builder.update();
      ButtonSize size = options.size;
      // Example: an options size of MEDIUM wins over the model's LARGE; a null options size falls
      // back to the model's size.
      builder.setSize(size == null ? model.size : size);
      ButtonIcon icon = options.icon;
      if (icon != null) {
        builder.buttonIcon = icon;
      }
      builder.update();
      builder.setWidthMode(ButtonStyleMode.FLEXIBLE);
      builder.setClickHandler(model.clickHandler);
      buttonComponent = builder.build(callerContext);
    }

    root.child(buttonComponent);

    return root;
  }
}
