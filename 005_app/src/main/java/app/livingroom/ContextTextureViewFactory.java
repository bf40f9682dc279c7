/*
 * Singleton factory that creates texture views from the application context. The flag picks which
 * of two TextureView types each call builds.
 */
package app.livingroom;

import android.content.Context;
import android.view.TextureView;

import javax.inject.Singleton;

@Singleton
public final class ContextTextureViewFactory implements TextureViewProvider {
    public static volatile ContextTextureViewFactory INSTANCE;
    public final Context context;

    public ContextTextureViewFactory(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public final TextureView createTextureView(boolean z) {
        // True gives a HardwareTextureView and false a plain TextureView, and each call builds a
        // new view.
        return z ? new HardwareTextureView(this.context) : new TextureView(this.context);
    }
}
