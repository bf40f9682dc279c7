package app.livingroom;

import android.content.Context;
import android.content.Intent;

import com.facebook.composer.events.sprouts.page.PageEventsCreationAndSelectionActivity;
import com.facebook.ipc.composer.model.ComposerTargetData;

/** Builds the intent that opens the events sprout for a composer target that is not a page. */
public final class ComposerTargetRouter {
    public Intent createIntent(Context context, ComposerTargetData targetData) {
        return new Intent(context, PageEventsCreationAndSelectionActivity.class)
                .putExtra("composer_target_data", targetData);
    }
}
