/*
 * Updates the queue bar's item count from QueueIndexEvents and renders the bar again.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.LithoView;
import com.google.common.base.Objects;

public final class QueueIndexListener extends EventSubscriber {
  public final QueueBarController controller;
  
  public QueueIndexListener(QueueBarController controller) {
    this.controller = controller;
  }
  
  public final Class getEventType() {
    return QueueIndexEvent.class;
  }
  
  public final void onEvent(Event event) {
    QueueIndexEvent queueIndexEvent = (QueueIndexEvent)event;
    // Applies only when data exists and the tag equals the id that renderBar shows as
    // livingRoomId; under Objects.equal, two nulls also match.
    if (this.controller.hasData() && Objects.equal(((QueueTaggedEvent)queueIndexEvent).tag, ((GSTModelShape1S0000000)this.controller.data).A8i(231))) {
      // The event's index is stored as the item count, not as a position.
      this.controller.itemCount = queueIndexEvent.index;
      QueueBarController.renderBar(this.controller, (LithoView)this.controller.view);
    } 
  }
}
