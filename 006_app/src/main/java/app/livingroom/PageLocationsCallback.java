/*
 * Fills the fragment's child-location list when a locations query returns. The result may be one
 * of two model types, and both are read through the same nested model and list; any other type is
 * logged as a warning. A null result, a missing nested model or an empty list returns early and
 * leaves the current list as it is. A failure is only logged.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

public final class PageLocationsCallback extends FailureHandler {

    public final PageChildLocationsListFragment fragment;

    public PageLocationsCallback(PageChildLocationsListFragment pageChildLocationsListFragment) {
        this.fragment = pageChildLocationsListFragment;
    }

    public final void handleSuccess(Object obj) {
        ImmutableList<? extends GSTModelShape1S0000000> locations;
        ReactionDataResult graphQLResult = (GraphQLResult) obj;
        if (graphQLResult != null) {
            Object value = graphQLResult.value;
            if (value != null) {
                // The two accepted type checks lead to the same lookup; a result of a third type
                // falls into the warning branch unless a branch is added for it here.
                if (GSTModelShape1S0000000.isOfType(value, -422417394)) {
                    GSTModelShape1S0000000 locationsModel = (GSTModelShape1S0000000) ((GSTModelShape1S0000000) value).getModel(207);
                    if (locationsModel != null) {
                        locations = locationsModel.getModelList(265);
                        // An empty reply returns before anything is cleared, so the entries
                        // already shown stay on screen.
                        if (locations.isEmpty()) {
                            return;
                        }
                    } else {
                        return;
                    }
                } else if (GSTModelShape1S0000000.isOfType(value, -1719932438)) {
                    GSTModelShape1S0000000 locationsModel = (GSTModelShape1S0000000) ((GSTModelShape1S0000000) value).getModel(207);
                    if (locationsModel != null) {
                        locations = locationsModel.getModelList(265);
                        if (locations.isEmpty()) {
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    this.fragment.logger.warn(getClass().getSimpleName(), "Unknown returned location model");
                    return;
                }
                // Clearing before adding keeps the adapter's items equal to childLocations, with
                // no entries left over from an earlier reply.
                this.fragment.locationAdapter.items.clear();
                this.fragment.childLocations = locations;
                this.fragment.locationAdapter.items.addAll(this.fragment.childLocations);
                this.fragment.locationAdapter.notifyDataSetChanged();
            }
        }
    }

    public final void handleFailure(Throwable th) {
        this.fragment.logger.error(getClass().getSimpleName(), th);
    }
}
