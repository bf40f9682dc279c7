/*
 * Privacy warning view that inflates its layout into itself and holds the checkbox state and the
 * controller that acts on acceptance; both of these are set from outside.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PrivacySelectorView extends AnimatedOverlayView {
    public boolean checked;
    public PrivacyWarningController warningController;
    public GraphQlConfig config;

    public PrivacySelectorView(Context context) {
        this(context, null);
    }

    public PrivacySelectorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Each shorter constructor delegates here with null attributes and 0.
     */
    public PrivacySelectorView(Context context, AttributeSet attrs, int i) {
        super(context, attrs, i);
        View.inflate(context, 2132279997, this);
        this.config = GraphQlConfig.of(ServiceLocator.get(getContext()));
    }
}
