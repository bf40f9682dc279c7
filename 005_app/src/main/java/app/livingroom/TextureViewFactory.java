/*
 * Creates tagged texture views on the application context. Each view gets textureViewTag when that
 * is set, and tag otherwise.
 */
package app.livingroom;

import android.content.Context;
import android.view.TextureView;

public final class TextureViewFactory implements TextureViewProvider {
    public String tag;
    /** The tag the texture views get: the video they show. */
    public String textureViewTag;
    private final Context context;

    public TextureViewFactory(InjectorLike injectorLike) {
        this.context = ContextProvider.getApplicationContext(injectorLike);
    }

    @Override
    public final TextureView createTextureView(boolean z) {
        // If both fields are null, the view's tag is null.
        return new TagTextureView(this.context, this.textureViewTag != null ? this.textureViewTag : this.tag);
    }
}
