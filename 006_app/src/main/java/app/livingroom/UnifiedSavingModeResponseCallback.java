/*
 * Turns the unified query's response into an ArchiveSavingModeResult. onSuccess goes from the
 * result value to its viewer settings and then to their archive settings, reads the saving mode
 * there and reports success. If any of those steps is null, the delegate gets onFailure with "No
 * valid response from server". Errors from the fetch pass through unchanged.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLStoryArchiveAutoSavingMode;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;

public final class UnifiedSavingModeResponseCallback implements ResultCallback<GraphQLResult<GSTModelShape1S0000000>> {
    public final ResultCallback<ArchiveSavingModeResult> delegate;

    public UnifiedSavingModeResponseCallback(ResultCallback<ArchiveSavingModeResult> callback) {
        this.delegate = callback;
    }

    @Override
    public final void onSuccess(GraphQLResult<GSTModelShape1S0000000> result) {
        GraphQLModel viewerSettings;
        GraphQLModel archiveSettings;
        if (result != null) {
            Object data = result.value;
            if (data != null
                    && (viewerSettings = (GSTModelShape1S0000000) ((GSTModelShape1S0000000) data).A4K(
                    -816631278,
                    GSTModelShape1S0000000.class,
                    1067654555)) != null
                    && (archiveSettings = (GSTModelShape1S0000000) viewerSettings.A4K(
                    -374028873,
                    GSTModelShape1S0000000.class,
                    665242778)) != null) {
                ResultCallback<ArchiveSavingModeResult> callback = this.delegate;
                // The mode is passed on as read, with no null check of its own, so success depends
                // only on the two settings objects.
                GraphQLStoryArchiveAutoSavingMode mode =
                        (GraphQLStoryArchiveAutoSavingMode) archiveSettings.A4P(-1682574975
                                , GraphQLStoryArchiveAutoSavingMode.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                TreeJNI treeJNI = (GSTModelShape1S0000000) viewerSettings.A4K(
                        580355094,
                        GSTModelShape1S0000000.class,
                        -1816009780);
                if (treeJNI != null) {
                    treeJNI.getBooleanValue(625523684);
                }
                // Example: a value whose viewer and archive settings hold ENABLED gives a result
                // with ENABLED; missing archive settings instead leads to onFailure.
                callback.onSuccess(new ArchiveSavingModeResult(mode));
                return;
            }
        }
        this.delegate.onFailure(new Throwable("No valid response from server"));
    }

    @Override
    public final void onFailure(Throwable error) {
        this.delegate.onFailure(error);
    }
}
