/*
 * Mounts a TitleBarView and keeps it in step with five props: the title, the navigation, action
 * and toolbar-button listeners, and the primary button spec. measure reports width 0 and a fixed
 * height from a dimension resource. On mount, bindContent pushes every prop to the view, and on
 * unmount, unbindContent clears the listeners and the button. The view supports recycling, so that
 * clear stops a reused view from keeping another instance's listeners. isEquivalentTo decides from
 * the same five props whether a new instance differs.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class TitleBarComponent extends Component {

  @com.facebook.litho.annotations.Comparable(type = 13)
  public View.OnClickListener navigationListener;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public ViewReadyCallback actionListener;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public ViewClickHandler toolbarButtonListener;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public TitleBarButtonSpec primaryButton;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public String title;

  public TitleBarComponent() {
    super("FB4ATitleBarComponent");
  }

  public final int getRenderType() {
    return 3;
  }

  public final Integer getMountType() {
    return IntegerEnums.SECONDARY;
  }

  public final Object createMountContent(Context context) {
    return new TitleBarView(context);
  }

  public final void measure(
      ComponentContext componentContext,
      SizeSpec layout,
      int widthSpec,
      int heightSpec,
      MeasureOutput output) {
    // The specs are ignored: the height is always the dimension resource, whatever the parent
    // allows.
    output.width = 0;
    output.height = componentContext.getResources().getDimensionPixelSize(2132082967);
  }

  public final void bindContent(ComponentContext componentContext, Object obj) {
    final TitleBarView titleBarView = (TitleBarView) obj;
    final String titleText = title;
    final TitleBarButtonSpec spec = primaryButton;
    final ViewReadyCallback action = actionListener;
    final View.OnClickListener navigation = navigationListener;
    final ViewClickHandler toolbarButton = toolbarButtonListener;

    titleBarView.setTitle(titleText);
    titleBarView.setBackButtonListener(navigation);
    titleBarView.setOnToolbarButtonListener(toolbarButton);
    titleBarView.setPrimaryButton(spec);
    titleBarView.setActionButtonOnClickListener(action);
  }

  /**
   * The title is not cleared; it remains on the view until the next bind overwrites it.
   */
  public final void unbindContent(ComponentContext componentContext, Object obj) {
    final TitleBarView titleBarView = (TitleBarView) obj;

    titleBarView.setPrimaryButton(null);
    titleBarView.setActionButtonOnClickListener(null);
    titleBarView.setBackButtonListener(null);
    titleBarView.setOnToolbarButtonListener(null);
  }

  @Override
  public final void onMount(ComponentContext componentContext, Object obj) {
    bindContent(componentContext, obj);
  }

  @Override
  public final void onUnmount(ComponentContext componentContext, Object obj) {
    unbindContent(componentContext, obj);
  }

  public final boolean supportsRecycling() {
    return true;
  }

  public final boolean isInteractive() {
    return false;
  }

  @Override
  public final boolean isEquivalentTo(Component component) {
    if (this == component) {
      return true;
    }
    if (component == null || getClass() != component.getClass()) {
      return false;
    }
    TitleBarComponent c = (TitleBarComponent) component;

    if (super.id == c.id) {
      return true;
    }
    if (toolbarButtonListener != null ? toolbarButtonListener.equals(c.toolbarButtonListener) : c.toolbarButtonListener == null) {
      if (navigationListener != null ? navigationListener.equals(c.navigationListener) : c.navigationListener == null) {
        if (primaryButton != null ? primaryButton.equals(c.primaryButton) : c.primaryButton == null) {
          if (actionListener != null ? actionListener.equals(c.actionListener) : c.actionListener == null) {
            if (title != null ? title.equals(c.title) : c.title == null) {
              return true;
            }
          }
        }
      }
    }

    return false;
  }

  /**
   * Casts and delegates, so the comparison rules are those of isEquivalentTo.
   */
  public final boolean isEquivalentToObject(Object other) {
    return isEquivalentTo((Component) other);
  }
}
