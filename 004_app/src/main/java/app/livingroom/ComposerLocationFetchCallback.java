/*
 * Receives place search results for ComposerLocationController.fetchLocation and records success
 * or failure in the status tracker under the request's refresh flag. On a non-null result it
 * rewrites the composer's location info with the returned places and search results id.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class ComposerLocationFetchCallback implements ResultCallback6 {
    public final boolean shouldRefresh;
    public final ComposerLocationController owner;

    public ComposerLocationFetchCallback(ComposerLocationController composerLocationController, boolean z) {
        this.owner = composerLocationController;
        this.shouldRefresh = z;
    }

    @Override
    public final void onSuccess(Object obj) {
        LocationSearchResult locationSearchResult = (LocationSearchResult) obj;
        this.owner.statusTracker.updateStatus(this.shouldRefresh, LocationStatus.SUCCEEDED);
        LocationHostHolder locationHostHolder = this.owner.hostHolder;
        // A null result still counts as success but leaves the model untouched.
        if (locationSearchResult != null) {
            // Starting from the current location info keeps the tagged place, session id and other
            // fields; only the picker places and results id are replaced.
            ComposerLocationBuilder composerLocationBuilder = new ComposerLocationBuilder(((ComposerModelImpl) locationHostHolder.host.composerHost.getComposerModel()).getLocationInfo());
            List<CheckinPlace> list = locationSearchResult.places;
            ImmutableList.Builder builder = new ImmutableList.Builder();
            // Each place is copied before it is stored.
            for (CheckinPlace copy : list) {
                builder.add(CheckinPlace.copy(copy, GraphQLServiceHolder.get()));
            }
            composerLocationBuilder.placePickerPlaces = builder.build();
            composerLocationBuilder.placePickerSearchResultsId = locationSearchResult.searchResultsId;
            ComposerModelEditor composerModelEditor = (ComposerModelEditor) locationHostHolder.host.controllerSupplier.getEditorProvider().getByKey(ComposerDataSource.EDITOR_KEY);
            // Writing through the editor and then calling notifyDataChanged lets listeners see the
            // new places.
            composerModelEditor.setLocationInfo(composerLocationBuilder.build());
            ((DataChangeNotifier) composerModelEditor).notifyDataChanged();
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        this.owner.statusTracker.updateStatus(this.shouldRefresh, LocationStatus.FAILED);
    }
}
