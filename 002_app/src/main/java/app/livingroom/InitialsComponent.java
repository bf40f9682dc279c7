package app.livingroom;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;

/**
 * A tile's top layer: the badge icon iconHolder gives for status, in the tile's bottom end corner;
 * nothing shows when the holder has no icon for it.
 */
public final class InitialsComponent extends Component {
    @Comparable(type = 13)
    public IconResolverHolder iconHolder = IconResolverHolder.EMPTY;
    @Comparable(type = 13)
    public PaymentStatus status = PaymentStatus.NONE;

    public InitialsComponent(Context context) {
        super("InitialsComponent");
    }

    @Override
    public Object createMountContent(Context context) {
        FrameLayout frame = new FrameLayout(context);
        frame.addView(new ImageView(context), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        return frame;
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        ImageView badge = (ImageView) ((FrameLayout) content).getChildAt(0);
        int icon = this.iconHolder == null ? 0 : this.iconHolder.getIcon(this.status);
        if (icon == 0) {
            badge.setImageDrawable(null);
        } else {
            badge.setImageResource(icon);
        }
    }
}
