package app.livingroom;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/** A result bar with nothing picked yet: an empty bar as high as the compact bar; a tap goes to onClickListener. */
public final class EmptyResultBarComponent extends Component {
    public View.OnClickListener onClickListener;

    public EmptyResultBarComponent() {
        super("EmptyResultBarComponent");
    }

    @Override
    public Object createMountContent(Context context) {
        FrameLayout bar = new FrameLayout(context);
        bar.setMinimumHeight(DensityUtil.dpToPx(context, 48.0f));
        return bar;
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        ((View) content).setOnClickListener(this.onClickListener);
    }

    @Override
    public void onUnmount(ComponentContext c, Object content) {
        ((View) content).setOnClickListener(null);
    }
}
