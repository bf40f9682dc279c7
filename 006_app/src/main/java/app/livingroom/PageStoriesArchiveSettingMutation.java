/*
 * Mutation description that ArchiveSavingModeApiImpl.updateSavingMode fills with an input argument
 * before building its request.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class PageStoriesArchiveSettingMutation extends GraphQLMutationBase {
    public PageStoriesArchiveSettingMutation() {
        super(GSTModelShape1S0000000.class, -1916102561, 2378864735L, false, 96,
                "PageStoriesArchiveSettingMutation", "story_archive_saving_mode", "input", 2378864735L);
    }
}
