/*
 * Creates the texture view used as the effects video surface. The view is seeded from the
 * referenced plugin's video size, rotation, input-wrap flag, rotation offsets and defaultAlpha.
 */
package app.livingroom;

import android.content.Context;
import android.view.TextureView;

public final class EffectsViewFactory implements TextureViewProvider {
    private final Context context;
    private final EffectsPluginRef sourceProvider;

    @Override
    public final TextureView createTextureView(boolean opaque) {
        // Without a plugin reference, the view starts with zero size and rotation and no input
        // wrapping.
        if (sourceProvider == null) {
            return new EffectsTextureView(context, 0, 0, 0, false);
        }
        EffectsTextureView textureView = new EffectsTextureView(context, sourceProvider.plugin.videoWidth, sourceProvider.plugin.videoHeight, sourceProvider.plugin.videoRotation, sourceProvider.plugin.wrapInputToViewSize);
        textureView.setRotation(sourceProvider.plugin.rotationOffset, sourceProvider.plugin.displayRotation);
        textureView.setTransform(0.0f, 0.0f, sourceProvider.plugin.defaultAlpha, 0.0f);
        return textureView;
    }

    public EffectsViewFactory(InjectorContext injector, EffectsPluginRef sourceProvider) {
        this.context = ContextProvider.getContext(injector);
        this.sourceProvider = sourceProvider;
    }
}
