package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * Shows a classic view inside a Litho tree: the view comes from viewFactory and binder fills it
 * in while it is mounted.
 */
public final class ViewCompatComponent extends Component {
    public final ViewFactory2 viewFactory;
    public ViewBinder binder;

    public ViewCompatComponent(ViewFactory2 viewFactory, String name) {
        super(name == null || name.isEmpty() ? "ViewCompatComponent" : name);
        this.viewFactory = viewFactory;
    }

    @Override
    public Object createMountContent(Context context) {
        return this.viewFactory.createView(context, null);
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        this.binder.bindView((View) content);
    }

    @Override
    public void onUnmount(ComponentContext c, Object content) {
        this.binder.unbindView((View) content);
    }
}
