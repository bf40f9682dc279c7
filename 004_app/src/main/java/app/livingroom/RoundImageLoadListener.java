/*
 * Image-load callback that tells RoundImageComponent its image has loaded by queuing state update
 * 0 on the captured context.
 */
package app.livingroom;

import android.graphics.drawable.Animatable;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer.StateUpdate;

public final class RoundImageLoadListener extends ImageLoadListener {
    public final ComponentContext component;

    public RoundImageLoadListener(ComponentContext componentContext) {
        this.component = componentContext;
    }

    public final void onImageLoaded(String str, Object obj, Animatable animatable) {
        ComponentContext componentContext = this.component;
        // No update is sent when the context has no parent component.
        if (componentContext.parent != null) {
            componentContext.updateState(new StateUpdate(0), "updateState:RoundImageComponent.markAsLoaded");
        }
    }
}
