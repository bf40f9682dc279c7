/*
 * Context-scoped holder for layout bounds and the callback that is told about them. The bounds
 * start as a default-built rect, LayoutStateAdapter.getPreviewRect reads them, and the effects
 * controller sets the listener.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;
import com.facebook.photos.creativeediting.model.rect.PersistableRect;

@ContextScoped
public final class LayoutBoundsHolder
{
    /** The scope the service provider keeps this binding's instances in. */
    public static ContextScope sScope;

    public static ContextScopedInjection sharedBounds;
    public PersistableRect bounds;
    public BoundsChangeCallback listener;
    
    public LayoutBoundsHolder() {
        super();
        this.bounds = PersistableRect.newBuilder().build();
    }
}
