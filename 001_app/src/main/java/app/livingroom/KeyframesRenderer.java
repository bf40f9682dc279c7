package app.livingroom;

import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import com.facebook.showreelnative.common.ShowreelNativeLoggingIdentifiers;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Renders Showreel animations as keyframes drawables. createComponent returns an empty component at
 * once; the drawn one reaches the callback when the renderable is loaded. The last renderable is
 * kept against the hash code of its attributes, so asking again for the same attributes renders
 * without a fetch.
 */
public class KeyframesRenderer implements ShowreelRenderer {
    public final StateLogger stateLogger = new StateLogger();
    public final Clock2 clock = MonotonicClock3.instance;
    public final AtomicReference renderedPair = new AtomicReference();
    public final String key = "showreel_keyframes";
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public KeyframesRenderer(InjectorContext injectorContext) {
    }

    /** The drawable for a loaded renderable; a document that can't be read fails the render. */
    public static ShowreelNativePlayer render(KeyframesRenderer renderer, String animationId, ShowreelAttributes attributes, NativeRenderable renderable, String cacheKey) throws KeyframesRenderException {
        try {
            return new ShowreelNativePlayer(ShowreelVideoInfo.parse(renderable.document.duplicate()), animationId);
        } catch (IOException | IllegalAccessException | InstantiationException | RuntimeException e) {
            throw new KeyframesRenderException("Cannot render " + animationId + " (" + cacheKey + ")", e);
        }
    }

    @Override
    public ShowreelComponent createComponent(String str, ComponentBuildContext componentContext, String str2, ShowreelAttributes showreelAttributes, ShowreelNativeLoggingIdentifiers showreelNativeLoggingIdentifiers, String str3, WeakReference weakReference, LoggingHelper loggingHelper, ComponentCallback componentCallback, boolean z) {
        final KeyframesFetchCallback callback = new KeyframesFetchCallback(this, str, componentCallback, showreelAttributes, showreelAttributes.attributeId, str3, componentContext, str2, weakReference, z);
        final Pair rendered = (Pair) this.renderedPair.get();
        final boolean cached = rendered != null && rendered.first.equals(showreelAttributes.hashCode());
        // The result is delivered after the caller has mounted the empty component returned here.
        this.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (cached) {
                    callback.onSuccess(rendered.second);
                } else {
                    // Renderables come from the Showreel server, which this build does not reach.
                    callback.onFailure(new KeyframesFetchException("No renderable for " + callback.animationId, null));
                }
            }
        });
        ShowreelComponent component = new ShowreelComponent();
        component.key = this.key;
        component.loggingTag = str2;
        component.viewRef = weakReference;
        return component;
    }

    @Override
    public void release() {
        this.renderedPair.set(null);
    }
}
