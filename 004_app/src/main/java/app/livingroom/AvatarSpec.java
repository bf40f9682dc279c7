package app.livingroom;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;

/**
 * A card backdrop: a shape of backgroundColor with corners rounded by sizePx.
 */
public final class AvatarSpec extends Component {
    @Comparable(type = 3)
    public int backgroundColor;
    @Comparable(type = 3)
    public int sizePx;

    public AvatarSpec() {
        super("AvatarSpec");
    }

    @Override
    public Object createMountContent(Context context) {
        return new GradientDrawable();
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        GradientDrawable drawable = (GradientDrawable) content;
        drawable.setColor(backgroundColor);
        drawable.setCornerRadius(sizePx);
    }
}
