/*
 * Click listener that, on each click, wraps the stored CtaType2 payload in a new ActionClickEvent
 * built through ActionClickEventBuilder and dispatches it to the fixed MenuItemProvider target;
 * the clicked view is not used.
 */
package app.livingroom;

import android.view.View;

public final class ClickDispatcher implements View.OnClickListener {
  public final MenuItemProvider target;
  public final CtaType2 payload;

  public ClickDispatcher(final MenuItemProvider target, final CtaType2 payload) {
    this.target = target;
    this.payload = payload;
  }

  @Override
  public final void onClick(final View view) {
    ActionClickEventBuilder actionClickEventBuilder = new ActionClickEventBuilder();
    actionClickEventBuilder.setViewModel(this.payload);
    ActionClickEvent actionClickEvent = new ActionClickEvent(actionClickEventBuilder);
    target.dispatch(actionClickEvent);
  }
}
