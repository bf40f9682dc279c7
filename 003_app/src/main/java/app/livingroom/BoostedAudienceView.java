package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The line of a boost card that names the audience the boost reaches.
 */
public class BoostedAudienceView extends TextView {
    public BoostedAudienceView(Context context) {
        super(context);
    }

    public BoostedAudienceView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
