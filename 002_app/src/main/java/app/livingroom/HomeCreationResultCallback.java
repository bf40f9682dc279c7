/*
 * Completes the home-creation request. On success it builds a Page-type CheckinPlace from the
 * returned id and the typed name, records the id on the logger, logs a created event and returns
 * the place to the caller. On failure it re-enables the form and the title-bar button, logs a
 * network-error event and shows an alert whose message depends on the exception type.
 */
package app.livingroom;

import android.content.Intent;
import android.view.View;

import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.places.create.home.HomeActivity;
import com.facebook.places.create.home.HomeCreationActivity;
import com.facebook.widget.titlebar.TitleBarButtonSpec;

public final class HomeCreationResultCallback implements ResultCallback6 {
   public final HomeCreationActivity activity;

   public HomeCreationResultCallback(HomeCreationActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onFailure(Throwable throwable) {
      HomeCreationActivity activity = this.activity;
      ((HomeActivity)activity).loadingView.setVisibility(View.GONE);
      ((HomeActivity)activity).setFormEnabled(true);
      String message;
      // Rethrowing inside try lets the catch clauses choose a message by exception type, and the
      // first clause that matches wins.
      try {
         throw throwable;
      } catch (HomeCreationException exception) {
         message = activity.getResources().getString(2131829536);
      } catch (PlaceConflictException conflict) {
         message = activity.getResources().getString(2131829537);
      } catch (DuplicatePlaceException conflict2) {
         message = activity.getResources().getString(2131829537);
      } catch (Exception exception) {
         message = activity.getResources().getString(2131829547);
      } catch (Throwable throwable2) {
         // A Throwable that is not an Exception, such as an Error, is wrapped and rethrown, so no
         // dialog is shown for it.
         throw new RuntimeException(throwable2);
      }

      TitleBarStateController controller = ((HomeActivity)activity).titleBarController;
      // Title-bar states are immutable, so the current state is copied into a builder, its button
      // is re-enabled and a new state is applied.
      TitleBarStateBuilder builder = new TitleBarStateBuilder(controller.state);
      TitleBarButtonSpec buttonSpec = builder.buttonSpec;
      // A state without a button has nothing to re-enable.
      if (buttonSpec != null) {
         buttonSpec.enabled = true;
      }

      controller.setState(new TitleBarState2(builder));
      HomeLogger analyticsLogger = ((HomeActivity)activity).getLogger();
      analyticsLogger.analytics.reportEvent(HomeLogger.newEvent(analyticsLogger, HomeLogger.formatEventName(analyticsLogger, "home_%s_network_error")));
      String title = activity.getResources().getString(2131829477);
      AlertDialogBuilder2 builder2 = new AlertDialogBuilder2(activity);
      builder2.setTitle(title);
      builder2.setPositiveButton(2131829489, null);
      builder2.setMessage(message);
      builder2.show();
   }

   @Override
   public final void onSuccess(Object result) {
      // The result is the new place's id boxed as a Long, and it is used as the page id string,
      // for example 42 becomes "42".
      long id = ((Long)result).longValue();
      HomeCreationActivity activity = this.activity;
      GSMBuilderShape0S0000000 placeBuilder = CheckinPlace.newBuilder("Page", GraphQLServiceHolder.getInstance());
      String idString = String.valueOf(id);
      placeBuilder.setStringField(idString, 19);
      String pageName = ((HomeActivity)activity).nameField.getText().toString();
      placeBuilder.setStringField(pageName, 28);
      CheckinPlace place = placeBuilder.getCheckinPlace();
      HomeActivity homeActivity = activity;
      // placeId must be set before the event is built, because the created_place_id parameter
      // reads it back from the logger.
      homeActivity.getLogger().placeId = idString;
      HomeLogger analyticsLogger = homeActivity.getLogger();
      AnalyticsEvent2 analyticsEvent = HomeLogger.newEvent(analyticsLogger, "home_creation_created");
      analyticsEvent.putStringParam("created_place_id", analyticsLogger.placeId);
      analyticsLogger.analytics.reportEvent(analyticsEvent);
      Intent data = new Intent();
      IntentExtras.putModel(data, "extra_place", place);
      // -1 is RESULT_OK, and the new place is returned in the extra_place extra.
      activity.setResult(-1, data);
      activity.finish();
   }
}
