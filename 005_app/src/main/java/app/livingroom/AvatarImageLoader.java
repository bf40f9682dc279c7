package app.livingroom;

import android.graphics.drawable.Drawable;

import java.util.HashMap;
import java.util.Map;

/** The image pipeline, keeping the avatar previews rendered so far by category, so the editor shows one at once when a category opens again. */
public final class AvatarImageLoader extends ImageFetcher {
    private final Map<String, Drawable> previews = new HashMap<>();

    public AvatarImageLoader(InjectorLike injector) {
        super(injector);
    }

    public final synchronized void putPreview(String category, Drawable preview) {
        previews.put(category, preview);
    }

    /** The preview last rendered for the category, or null when there is none yet. */
    public final synchronized Drawable getPreview(String category) {
        return previews.get(category);
    }
}
