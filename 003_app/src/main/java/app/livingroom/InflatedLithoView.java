/*
 * LithoView that, on construction, inflates layout 2132215527 without a parent and drops the
 * inflated view.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.litho.LithoView;

public final class InflatedLithoView extends LithoView {
    public InflatedLithoView(Context context) {
        super(context);
        View.inflate(context, 2132215527, null);
    }
}
