package app.livingroom;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/** Builds the intent of the places picker that chooses where a live video is shown. */
public final class AudienceIntentFactory {
    private AudienceIntentFactory() {
    }

    /**
     * The picker starts with the given places as tokens; a null title keeps the picker's own
     * title.
     */
    public static Intent create(Context context, String title, List selectedLocations) {
        Intent intent = new Intent(context, TargetingSelectorActivity.class);
        if (title != null) {
            intent.putExtra("title", title);
        }
        if (selectedLocations != null && !selectedLocations.isEmpty()) {
            IntentExtras.putList(intent, "initialData", new ArrayList(selectedLocations));
        }
        return intent;
    }
}
