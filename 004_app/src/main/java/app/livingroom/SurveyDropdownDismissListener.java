/*
 * When the dropdown popup closes by any route, this listener queues a toggleCollapsed update so
 * the arrow flips back.
 */
package app.livingroom;

import android.widget.PopupWindow;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer.StateUpdate;

public final class SurveyDropdownDismissListener implements PopupWindow.OnDismissListener {

  public final ComponentContext renderContext;

  public SurveyDropdownDismissListener(
    ComponentContext renderContext
  ) {
    this.renderContext = renderContext;
  }

  @Override
  public void onDismiss() {
    ComponentContext context = this.renderContext;
    // Updates are queued only while the context is bound to a component; otherwise the dismissal
    // has no state effect.
    if (context.componentScope != null) {
      // Update type 1 flips isCollapsed in SurveyDropdownState, undoing the flip made when the
      // popup opened.
      context.updateStateAsync(new StateUpdate(1), "updateState:SurveyDropdownQuestionComponent.toggleCollapsed");
    }
  }
}
