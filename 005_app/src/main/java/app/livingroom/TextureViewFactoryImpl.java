/*
 * Singleton texture view factory that takes its context from an injector context.
 */
package app.livingroom;

import android.content.Context;
import android.view.TextureView;

import javax.inject.Singleton;

@Singleton
public final class TextureViewFactoryImpl implements TextureViewProvider {
    public static volatile TextureViewFactoryImpl sInstance;
    private final Context context;

    public TextureViewFactoryImpl(InjectorContext injectorContext) {
        this.context = ContextProvider.getContext(injectorContext);
    }

    @Override
    public final TextureView createTextureView(boolean z) {
        // The boolean argument is not read, and every call returns a new CustomTextureView.
        return new CustomTextureView(this.context);
    }
}
