package app.livingroom;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.LithoView;

import java.util.BitSet;

/**
 * Scrolls its content vertically when the content is taller than the space it is given.
 */
public class ImageWrapperComponent extends Component {
    public static final int BUILDER_KIND = 134;

    @Comparable(type = Comparable.COMPONENT)
    public Component content;
    // The content takes the full width rather than its own.
    public boolean fillWidth = true;
    // The content shows scrolled to its end, as a view anchored at its bottom does.
    public boolean alignEnd;
    public boolean clipToBounds = true;

    public ImageWrapperComponent() {
        super("ImageWrapperComponent");
    }

    /** A builder whose content (prop 0) is set with A2d. */
    public static ComponentBuilderCBuilderShape0_0S0300000 create(ComponentContext c) {
        ComponentBuilderCBuilderShape0_0S0300000 builder = new ComponentBuilderCBuilderShape0_0S0300000(BUILDER_KIND);
        ImageWrapperComponent component = new ImageWrapperComponent();
        builder.A0u(c, 0, 0, component);
        builder.A02 = component;
        ((BitSet) builder.A00).clear();
        return builder;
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
        final ScrollView scrollView = (ScrollView) content;
        LithoView child = (LithoView) scrollView.getChildAt(0);
        child.setLayoutParams(new ScrollView.LayoutParams(this.fillWidth ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        scrollView.setClipChildren(this.clipToBounds);
        child.setComponent(this.content);
        if (this.alignEnd) {
            scrollView.post(() -> scrollView.fullScroll(View.FOCUS_DOWN));
        }
    }

    @Override
    public void onUnmount(ComponentContext c, Object content) {
        ((LithoView) ((ScrollView) content).getChildAt(0)).setComponent(null);
    }
}
