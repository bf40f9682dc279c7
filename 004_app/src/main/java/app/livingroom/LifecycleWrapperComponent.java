package app.livingroom;

import android.content.Context;

import com.facebook.litho.CommonProps;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;

/**
 * Lays out the component it wraps and tells its owner when that content is attached to the screen
 * (onAttachedHandler) and when it leaves it again (onDetachedHandler).
 */
public final class LifecycleWrapperComponent extends Component {
    public Component delegate;
    public EventHandler onAttachedHandler;
    public EventHandler onDetachedHandler;

    public LifecycleWrapperComponent(Context context) {
        super("LifecycleWrapperComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        if (this.delegate != null) {
            CommonProps props = Component.getCommonProps(this.delegate);
            if (this.onAttachedHandler != null) {
                props.visibleHandler(this.onAttachedHandler);
            }
            if (this.onDetachedHandler != null) {
                props.invisibleHandler(this.onDetachedHandler);
            }
        }
        return this.delegate;
    }
}
