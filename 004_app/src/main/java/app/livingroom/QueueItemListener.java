/*
 * Moves the queue bar to a new current video from QueueItemEvents and renders the bar again.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.LithoView;
import com.google.common.base.Objects;

public final class QueueItemListener extends EventSubscriber {
  public final QueueBarController controller;
  
  public QueueItemListener(QueueBarController controller) {
    this.controller = controller;
  }
  
  public final Class getEventType() {
    return QueueItemEvent.class;
  }
  
  public final void onEvent(Event event) {
    QueueItemEvent queueItemEvent = (QueueItemEvent)event;
    // Applies only when data exists and the tag equals the id that renderBar shows as
    // livingRoomId; under Objects.equal, two nulls also match.
    if (this.controller.hasData() && Objects.equal(((QueueTaggedEvent)queueItemEvent).tag, ((GSTModelShape1S0000000)this.controller.data).A8i(231))) {
      this.controller.currentVideo = queueItemEvent.item;
      // The index becomes startIndex, so the bar shows this value plus one as the position.
      this.controller.startIndex = queueItemEvent.index;
      QueueBarController.renderBar(this.controller, (LithoView)this.controller.view);
    } 
  }
}
