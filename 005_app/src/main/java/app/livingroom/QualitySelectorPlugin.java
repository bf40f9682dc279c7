/*
 * Event subscriber that refreshes the QualitySelectorState it holds whenever a
 * QualitySelectorPluginEvent arrives; it does nothing until QualitySelectorBaseView assigns a
 * state.
 */
package app.livingroom;

public final class QualitySelectorPlugin extends VideoPlayerEventSubscriber {

   public QualitySelectorState qualityState;

   @Override
   public final Class getSubscribedEventType() {
      return QualitySelectorPluginEvent.class;
   }

   @Override
   public final void onEvent(Event input) {
      QualitySelectorState state = this.qualityState;
      if (state != null) {
         state.refresh();
      }
   }
}
