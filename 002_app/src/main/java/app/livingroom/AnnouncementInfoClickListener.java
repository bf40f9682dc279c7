/*
 * On a tap, looks up an event bus from the view holder's scope and posts a new ShowInfoEvent on
 * it; the tapped view is not read.
 */
package app.livingroom;

import android.view.View;

public final class AnnouncementInfoClickListener implements View.OnClickListener {
  public final CommentSectionViewHolder presenter;

  public AnnouncementInfoClickListener(CommentSectionViewHolder presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void onClick(View view) {
    EventBus7 eventBus = (EventBus7) ServiceLocator.get(1, 9655, this.presenter.scope);
    ShowInfoEvent event = new ShowInfoEvent();
    eventBus.post(event);
  }
}
