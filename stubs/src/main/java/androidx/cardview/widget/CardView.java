// Stand-in for AndroidX's CardView: a FrameLayout drawn on a rounded, raised card background.
package androidx.cardview.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Gives every card a white background with 2dp corners and 2dp elevation, and ignores the card
 * attributes that AndroidX's CardView reads from XML.
 */
public class CardView extends FrameLayout {
    private static final float CORNER_RADIUS_DP = 2f;
    private static final float ELEVATION_DP = 2f;

    public CardView(Context context) {
        this(context, null);
    }

    public CardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(CORNER_RADIUS_DP * density);
        setBackground(background);
        setElevation(ELEVATION_DP * density);
        setClipToOutline(true);
    }
}
