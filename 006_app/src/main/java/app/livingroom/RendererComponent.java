/*
 * Hands its layout to a function: the layout is whatever rendererListener returns for data, so
 * rendererListener must be set before layout.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.google.common.base.Function;

/** Data drawn by the component its listener makes of it. */
public final class RendererComponent extends Component {
    @Comparable(type = 13)
    public Object data;
    @Comparable(type = 13)
    public Function<Object, Component> rendererListener;

    public RendererComponent(Context context) {
        super("RendererComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        // Throws if rendererListener is null; a null data is passed on to it as is.
        return rendererListener.apply(data);
    }
}
