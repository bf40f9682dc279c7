package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;

/**
 * A text that acts as a button, its text and background colors set by its owner.
 */
public class ColorableButton extends FbTextView {
    public ColorableButton(Context context) {
        super(context);
    }

    public ColorableButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColorableButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** A button takes clicks and focus, and is announced as a button. */
    public void setUsedAsButton(boolean usedAsButton) {
        setClickable(usedAsButton);
        setFocusable(usedAsButton);
        setAccessibilityDelegate(usedAsButton ? new AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setClassName(Button.class.getName());
            }
        } : null);
    }
}
