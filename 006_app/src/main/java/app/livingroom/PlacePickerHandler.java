/*
 * Turns a place picker's result into a location mutation for one photo. handleResult reads the
 * place and photo id from the result intent and fills a mutation input with them. It then queues
 * the request on the story edit runner, which it finds through the component context the
 * constructor captured.
 */
package app.livingroom;

import android.content.Intent;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;

/** Sends the place picked for a gallery's photo. */
public final class PlacePickerHandler {
    public final ScopeSnapshot componentContext;
    public final ErrorReporter7 errorReporter;

    public PlacePickerHandler(InjectorContext injector, ErrorReporter7 errorReporter) {
        this.componentContext = new ScopeSnapshot(2, injector);
        this.errorReporter = errorReporter;
    }

    public static PlacePickerHandler getInstance(InjectorContext injector) {
        return new PlacePickerHandler(injector, ErrorReporter.getInstance(injector));
    }

    /**
     * The picked place becomes the photo's location: edit replaces the location, otherwise it is
     * suggested to the photo's owner.
     */
    public static void handleResult(PlacePickerHandler handler, Intent data, boolean edit) {
        CheckinPlace place = (CheckinPlace) BundleUtil.getModelExtra(data, "extra_place");
        String photoId = data.getStringExtra("photo_id");
        // If either extra is missing, the result is reported under the picker result tag and
        // nothing is sent. getPlaceId is called only after this check.
        if (place == null || photoId == null) {
            handler.errorReporter.report("PlacePickerResultHandler", "No place or photo in the picker result");
            return;
        }
        GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(508);
        input.setString(photoId, 232);
        input.setString(place.getPlaceId(), 85);
        // The edit flag only picks the mutation name; both mutations get the same input.
        GraphQLQuery2 mutation = new GraphQLQuery2(null, edit ? "PhotoEditLocationMutation" : "PhotoSuggestLocationMutation", null);
        mutation.setParam("input", input);
        // The runner is looked up on each call from the scope snapshot taken at construction.
        StoryEditRunner runner = (StoryEditRunner) ServiceLocator.get(1, 17528, handler.componentContext);
        runner.graphQLQueue.execute(GraphQLRequestFactory.create(mutation));
    }
}
