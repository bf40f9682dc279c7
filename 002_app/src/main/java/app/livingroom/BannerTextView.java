/*
 * Adds nothing to its base text view; both constructors pass the context and attributes straight
 * through, for code and for inflation.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

/** The text of the data-mode banner. */
public class BannerTextView extends FbTextView {
    public BannerTextView(Context context) {
        super(context);
    }

    public BannerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
