package app.livingroom;

import android.content.Context;
import android.view.TextureView;

public final class TextureViewFactory implements TextureViewProvider {
    public String tag;
    private final Context context;

    public TextureViewFactory(InjectorLike injectorLike) {
        this.context = ContextProvider.getApplicationContext(injectorLike);
    }

    @Override
    public final TextureView createTextureView(boolean z) {
        return new TagTextureView(this.context, this.tag);
    }
}
