/*
 * Feeds a fetched saving mode into the settings row's state through the component context. ENABLED
 * binds true, any other mode binds false, and a failed fetch also binds false.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLStoryArchiveAutoSavingMode;
import com.facebook.litho.ComponentContext;

public final class StoryArchiveSettingCallback implements ResultCallback<ArchiveSavingModeResult> {
    public final ComponentContext component;

    public StoryArchiveSettingCallback(ComponentContext componentContext) {
        this.component = componentContext;
    }

    @Override
    public final void onSuccess(ArchiveSavingModeResult result) {
        // A null result leaves the row state untouched.
        if (result != null) {
            ArchiveSettingsRowComponent.bindSavingMode(this.component, result.mode == GraphQLStoryArchiveAutoSavingMode.ENABLED);
        }
    }

    @Override
    public final void onFailure(Throwable t) {
        ArchiveSettingsRowComponent.bindSavingMode(this.component, Boolean.FALSE);
    }
}
