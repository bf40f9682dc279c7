/*
 * FrameLayout that inflates the AR ad overlay layout and holds its four child views: a backdrop,
 * an icon, a border and a text. The icon and border get tinted drawables, and
 * ArAdsOverlayComponent animates their scale and the whole view's alpha, while setOverlayText
 * fills the text.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public  final class ArAdsOverlayView extends FrameLayout {

    public ArAdsOverlayView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // Inflated without a parent and then added as the only child, so every lookup below
        // searches the inflated tree.
        ViewGroup inflate = (ViewGroup) LayoutInflater.from(context).inflate(2132213963, (ViewGroup) null);
        // The border uses the first tinted drawable and the icon the second; both are tinted with
        // the same color value, -1.
        Drawable A01 = DrawableResolver.tint(context.getResources(), ColorResolver.resolve(context, 2131230817), -1);
        Drawable A012 = DrawableResolver.tint(context.getResources(), ColorResolver.resolve(context, 2131231934), -1);
        addView(inflate);
        backdrop = inflate.findViewById(2131296867);
        icon = (ImageView) inflate.findViewById(2131297336);
        border = (ImageView) inflate.findViewById(2131297322);
        text = (TextView) inflate.findViewById(2131304489);
        icon.setImageDrawable(A012);
        border.setImageDrawable(A01);
    }
    public View getBackdrop() {
        return backdrop;
    }
    public View getBorder() {
        return border;
    }
    public View getIcon() {
        return icon;
    }
    public TextView getText() {
        return text;
    }
    public void setOverlayText(String str) {
        text.setText(str);
    }

    public View backdrop;
    public ImageView icon;
    public ImageView border;
    public TextView text;
}
