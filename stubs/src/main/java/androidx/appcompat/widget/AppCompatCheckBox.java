// Stand-in for AndroidX's AppCompatCheckBox: the platform check box, which already draws and toggles itself.
package androidx.appcompat.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.CheckBox;

public class AppCompatCheckBox extends CheckBox {
    public AppCompatCheckBox(Context context) {
        super(context);
    }

    public AppCompatCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Tints the check mark drawable; AppCompat's name for the platform's button tint. */
    public void setSupportButtonTintList(ColorStateList tint) {
        setButtonTintList(tint);
    }
}
