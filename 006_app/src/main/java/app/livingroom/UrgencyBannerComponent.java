package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;
import com.facebook.litho.widget.Image;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;

import android.graphics.Typeface;

/** A ticketing urgency banner: its icon, then its text in the banner's colour, bold when highlighted. */
public final class UrgencyBannerComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public UrgencyBanner banner;

    public UrgencyBannerComponent() {
        super("UrgencyBannerComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Image icon = new Image();
        icon.drawable = c.getResources().getDrawable(banner.iconRes, null);
        Component.A0G(icon).marginPx(YogaEdge.END, c.resourceResolver.toPx(8.0f));
        Text text = new Text();
        text.text = banner.text;
        text.textColor = c.getResources().getColor(banner.textColorRes, null);
        text.textSizePx = c.resourceResolver.toPx(14.0f);
        text.textStyle = banner.highlight ? Typeface.BOLD : Typeface.NORMAL;
        return Row.create(c).alignItems(YogaAlign.CENTER).child(icon).child(text).build();
    }
}
