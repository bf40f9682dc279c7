/*
 * Supplies drawables for the smart capture screens: animated ones parsed from asset files, and
 * icons built by a DrawableFactory looked up with the scope created from the injector.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SmartCaptureDrawables {
    public ScopeSnapshot scope;

    public SmartCaptureDrawables(InjectorContext injector) {
        this.scope = new ScopeSnapshot(1, injector);
    }

    public static Drawable loadAssetDrawable(Context context, String assetPath) {
        try (InputStream inputStream = context.getResources().getAssets().open(assetPath)) {
            // The whole asset is read into memory in 16-byte chunks; the buffer starts at the
            // stream's available estimate, never below 32 bytes, and grows as needed.
            ByteArrayOutputStream buffer = new ByteArrayOutputStream(Math.max(32, inputStream.available()));
            byte[] chunk = new byte[16];
            while (true) {
                int read = inputStream.read(chunk);
                if (read == -1) {
                    // At end of stream the collected bytes are parsed once and wrapped as an
                    // animatable drawable.
                    ShowreelVideoInfo animation = ShowreelVideoInfo.parse(ByteBuffer.wrap(buffer.toByteArray()));
                    return new WrappedAnimatableDrawable(new AnimatableDrawable(animation));
                }
                buffer.write(chunk, 0, read);
            }
        } catch (IOException | IllegalAccessException | InstantiationException e) {
            // Any read, parse or instantiation failure yields null, so callers must handle a null
            // drawable; try-with-resources closes the stream either way.
            return null;
        }
    }

    public final Drawable getDrawable(Context context) {
        DrawableFactory factory = (DrawableFactory) ServiceLocator.getService(0, 34075, this.scope);
        return factory.createDrawable(context, ButtonStyle.DEFAULT, ButtonPlacement.END, IconScale.MEDIUM);
    }
}
