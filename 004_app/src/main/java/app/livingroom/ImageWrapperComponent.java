package app.livingroom;

import android.content.Context;
import android.widget.ScrollView;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.LithoView;

/**
 * Scrolls its content vertically when the content is taller than the space it is given.
 */
public class ImageWrapperComponent extends Component {
    @Comparable(type = Comparable.COMPONENT)
    public Component content;

    public ImageWrapperComponent() {
        super("ImageWrapperComponent");
    }

    @Override
    public Object createMountContent(Context context) {
        ScrollView scrollView = new ScrollView(context);
        scrollView.setFillViewport(true);
        scrollView.addView(new LithoView(context));
        return scrollView;
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        ((LithoView) ((ScrollView) content).getChildAt(0)).setComponent(this.content);
    }

    @Override
    public void onUnmount(ComponentContext c, Object content) {
        ((LithoView) ((ScrollView) content).getChildAt(0)).setComponent(null);
    }
}
