/*
 * Turns the page query's response into an ArchiveSavingModeResult for the fetch caller. It reads
 * the settings child of the result value and then its saving mode field. Anything missing along
 * the way ends in onFailure rather than in a success with no value.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLStoryArchiveAutoSavingMode;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class SavingModeResponseCallback implements ResultCallback<GraphQLResult<GSTModelShape1S0000000>> {
    public final ResultCallback<ArchiveSavingModeResult> delegate;

    public SavingModeResponseCallback(ResultCallback<ArchiveSavingModeResult> callback) {
        this.delegate = callback;
    }

    @Override
    public final void onSuccess(GraphQLResult<GSTModelShape1S0000000> result) {
        GraphQLModel settings;
        if (result != null) {
            Object data = result.value;
            if (data != null && (settings = (GSTModelShape1S0000000) ((GSTModelShape1S0000000) data).A4K(
                    -808110375, GSTModelShape1S0000000.class, -866782178)) != null) {
                GraphQLStoryArchiveAutoSavingMode mode =
                        (GraphQLStoryArchiveAutoSavingMode) settings.A4P(-1682574975
                                , GraphQLStoryArchiveAutoSavingMode.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                // Only a non-null mode counts as success; a null result, value, settings or mode
                // falls through to the failure below.
                if (mode != null) {
                    this.delegate.onSuccess(new ArchiveSavingModeResult(mode));
                    return;
                }
            }
        }
        this.delegate.onFailure(new Throwable("No valid response from server"));
    }

    @Override
    public final void onFailure(Throwable error) {
        // Errors from the fetch pass through unchanged.
        this.delegate.onFailure(error);
    }
}
