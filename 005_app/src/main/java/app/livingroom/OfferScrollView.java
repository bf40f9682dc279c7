/*
 * A plain ScrollView that also implements ScrollingViewProxy; both constructors only pass through,
 * the second for inflation from layout XML.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/** The scrolling content of the offer detail screen. */
public class OfferScrollView extends ScrollView implements ScrollingViewProxy {
    public OfferScrollView(Context context) {
        super(context);
    }

    public OfferScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
