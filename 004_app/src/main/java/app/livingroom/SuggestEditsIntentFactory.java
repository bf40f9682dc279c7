package app.livingroom;

import android.content.ComponentName;
import android.content.Intent;

/**
 * Makes the intent of the suggest-edits screen for a place: the fragment host showing
 * SuggestEditsFragment (target fragment 110) for the page, with where it was opened from.
 */
public final class SuggestEditsIntentFactory {
    private final ComponentName fragmentHost;

    public SuggestEditsIntentFactory(InjectorLike injector) {
        this.fragmentHost = (ComponentName) ServiceLocator.get(0, 33825, injector);
    }

    /** The intent for the page's suggest-edits screen; null when no fragment host is bound. */
    public final Intent createIntent(long pageId, String pageName, String pagePhotoUri, EditEntryPoint entryPoint, String source) {
        if (this.fragmentHost == null) {
            return null;
        }
        return new Intent().setComponent(this.fragmentHost)
                .putExtra("target_fragment", 110)
                .putExtra("arg_page_id", String.valueOf(pageId))
                .putExtra("arg_page_name", pageName)
                .putExtra("arg_page_photo_uri", pagePhotoUri)
                .putExtra("entry_point", entryPoint.name())
                .putExtra("source", source);
    }
}
