/*
 * Mutation description that UnifiedArchiveSavingModeApi.updateSavingMode fills with an input
 * argument holding only the new saving mode.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class UnifiedStoriesArchiveSavingModeMutation extends GraphQLMutationBase {
    public UnifiedStoriesArchiveSavingModeMutation() {
        super(GSTModelShape1S0000000.class, -780943956, 3514023340L, false, 96,
                "UnifiedStoriesArchiveSavingModeMutation", "unified_stories_archive_saving_mode_update"
                , "input", 3514023340L);
    }
}
