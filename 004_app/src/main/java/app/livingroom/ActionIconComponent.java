/*
 * Mounts an ImageView that shows icon and hands taps to clickListener. onMount writes the
 * drawable, listener and clickable flag each time a view is bound, and onUnmount drops the
 * listener so a recycled view keeps no stale handler.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;

/** The icon action at the end of an attachment's footer, handing its taps to clickListener. */
public final class ActionIconComponent extends Component {
    @Comparable(type = 13)
    public Drawable icon;
    @Comparable(type = 13)
    public View.OnClickListener clickListener;
    /** The button style the footer asks for. */
    @Comparable(type = 3)
    public int style;

    public ActionIconComponent(Context context) {
        super("ActionIconComponent");
    }

    public static ComponentBuilderCBuilderShape0_0S0300000 create(ComponentContext c) {
        ComponentBuilderCBuilderShape0_0S0300000 builder = new ComponentBuilderCBuilderShape0_0S0300000(0);
        ActionIconComponent component = new ActionIconComponent(c.androidContext);
        builder.A0u(c, 0, 0, component);
        builder.A02 = component;
        return builder;
    }

    @Override
    public Object createMountContent(Context context) {
        ImageView view = new ImageView(context);
        // CENTER draws the icon at its own size in the middle of the view, without scaling it.
        view.setScaleType(ImageView.ScaleType.CENTER);
        return view;
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        ImageView view = (ImageView) content;
        view.setImageDrawable(this.icon);
        view.setOnClickListener(this.clickListener);
        // setOnClickListener alone makes the view clickable; setting the flag afterwards from the
        // listener keeps a listener-less icon from taking taps or showing a pressed state.
        view.setClickable(this.clickListener != null);
    }

    @Override
    public void onUnmount(ComponentContext c, Object content) {
        ((ImageView) content).setOnClickListener(null);
    }
}
