/*
 * Turns the result of fetching a keyframes renderable into a Showreel component for a listener. On
 * success it caches the renderable with the attributes' hash in the renderer and renders a player.
 * It then builds a ShowreelComponent keyed to the renderer and owned by the parent component,
 * calling onStart, onDrawable and onComponent in that order. A null result, a render exception or
 * a fetch failure each end in an error callback instead. Each state change on a fetched result is
 * logged to the renderer's state logger under the request id.
 */
package app.livingroom;

import com.facebook.litho.Component;
import android.util.Pair;

import java.lang.ref.WeakReference;

public final class KeyframesFetchCallback implements ResultCallback {
    public final KeyframesRenderer renderer;
    public final String requestId;
    public final ComponentCallback listener;
    public final ShowreelAttributes attributes;
    public final String animationId;
    public final String cacheKey;
    public final ComponentBuildContext componentContext;
    public final String loggingTag;
    /**
     * Passed unchanged to the built component.
     */
    public final WeakReference viewRef;
    /**
     * When true, the component gets a border from ShowreelGatekeeper; when false, its border is
     * set to null.
     */
    public final boolean shouldTrack;

    public KeyframesFetchCallback(KeyframesRenderer keyframesRenderer, String str, ComponentCallback componentCallback, ShowreelAttributes showreelAttributes, String str2, String str3, ComponentBuildContext componentContext, String str4, WeakReference weakReference, boolean z) {
        this.renderer = keyframesRenderer;
        this.requestId = str;
        this.listener = componentCallback;
        this.attributes = showreelAttributes;
        this.animationId = str2;
        this.cacheKey = str3;
        this.componentContext = componentContext;
        this.loggingTag = str4;
        this.viewRef = weakReference;
        this.shouldTrack = z;
    }

    public final void onNativeRenderableLoaded(Object obj) {
        NativeRenderable nativeRenderable = (NativeRenderable) obj;
        StateLogger stateLogger = this.renderer.stateLogger;
        // The start state is logged even for a null renderable, so a failure entry always follows
        // a start entry.
        stateLogger.log(new RequestStateEvent(this.requestId, "STATE_START_GENERATE_KEYFRAMES_DRAWABLE"));
        if (nativeRenderable != null) {
            this.renderer.clock.now();
            // The renderer keeps only the latest renderable, paired with the attributes' hash code
            // and replacing any earlier pair.
            this.renderer.renderedPair.set(new Pair(Integer.valueOf(this.attributes.hashCode()), nativeRenderable));
            this.listener.onStart();
            try {
                // If rendering throws, onStart has already been called, but onDrawable and
                // everything after it are skipped in favour of onRenderError.
                ShowreelNativePlayer render = KeyframesRenderer.render(this.renderer, this.animationId, this.attributes, nativeRenderable, this.cacheKey);
                this.listener.onDrawable(render);
                ComponentCallback componentCallback = this.listener;
                ComponentBuildContext componentContext = this.componentContext;
                ShowreelComponent showreelComponent = new ShowreelComponent();
                Component component = componentContext.parentComponent;
                // The owner key is set only when the build context has a parent component.
                if (component != null) {
                    ((BaseComponent) showreelComponent).ownerGlobalKey = component.globalKey;
                }
                showreelComponent.key = this.renderer.key;
                showreelComponent.drawable = render;
                showreelComponent.loggingTag = this.loggingTag;
                showreelComponent.viewRef = this.viewRef;
                ComponentBorder border = this.shouldTrack ? ShowreelGatekeeper.createBorder(this.componentContext) : null;
                BaseComponent.getCommonProps(showreelComponent).setBorder(border);
                componentCallback.onComponent(showreelComponent);
                stateLogger = this.renderer.stateLogger;
                stateLogger.log(new RequestStateEvent(this.requestId, "STATE_KEYFRAMES_READY"));
                return;
            } catch (KeyframesRenderException e) {
                stateLogger = this.renderer.stateLogger;
                stateLogger.log(new StateErrorEvent(this.requestId, "STATE_GENERATE_KEYFRAMES_DRAWABLE_FAILED", e));
                this.listener.onRenderError(e);
                return;
            }
        }
        // A null renderable is reported by creating an exception, not throwing it, and is passed
        // to onError rather than onRenderError.
        NullPointerException nullPointerException = new NullPointerException("ShowreelNativeRenderableModel is null");
        stateLogger = this.renderer.stateLogger;
        stateLogger.log(new StateErrorEvent(this.requestId, "STATE_GENERATE_KEYFRAMES_DRAWABLE_FAILED", nullPointerException));
        this.listener.onError(nullPointerException);
    }

    public final void onSuccess(Object obj) {
        onNativeRenderableLoaded(obj);
    }

    /**
     * A fetch failure goes to onError with the original throwable, and no state event is logged
     * for it.
     */
    public final void onFailure(Throwable th) {
        Logger.logError("FbShowreelNativeComponentProviderV1", "fetch fail", th);
        this.listener.onError(th);
    }
}
