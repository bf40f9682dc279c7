/*
 * Receives the result of an event watch or guest status request, derives a connected flag from its
 * data and posts it as a synchronous state update of type 1. A null result or null data changes
 * nothing, and a failure is only logged.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer.StateUpdate;

public final class EventWatchStatusCallback implements ResultCallback6 {
   public final ComponentContext componentContext;

   public EventWatchStatusCallback(ComponentContext componentContext) {
      this.componentContext = componentContext;
   }

   @Override
   public final void onSuccess(Object o) {
      GraphQLResult t = (GraphQLResult) o;
      if (t != null) {
         Object model = ((GraphQLResultWrapper) (Object) t).data;
         if (model != null) {
            ComponentContext c = this.componentContext;
            // EventPreviewComponent.isEventGoingOrWatched turns the model into the flag that is
            // sent as the update's only argument.
            Boolean isConnected = EventPreviewComponent.isEventGoingOrWatched((EventModel2) model);
            if (c.componentScope != null) {
               // Type 1 is the branch that PlacePreviewState.applyStateUpdate uses to set
               // isUserConnected.
               c.updateState(new StateUpdate(1, isConnected), "updateState:EventPreview.updateConnectedState");
            }

         }
      }
   }

   @Override
   public final void onFailure(Throwable throwable) {
      Logger2.error("ContentValues", "Failed to subscribe event watch/guest status", throwable);
   }
}
