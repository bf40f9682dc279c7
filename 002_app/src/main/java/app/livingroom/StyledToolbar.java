/*
 * A Toolbar that reads two attributes from its STYLED_TOOLBAR styleable. Before the superclass is
 * built, the attribute at index 1 can supply a theme that wraps the context. After construction,
 * the attribute at index 0 can supply a navigation content description. The context-only
 * constructor skips the theme step.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;

import androidx.appcompat.widget.Toolbar;

public class StyledToolbar extends Toolbar {
    /**
     * Makes applyNavigationDescription run its body at most once per instance.
     */
    private boolean initialized;

    public StyledToolbar(Context context) {
        super(context);
        // With no attribute set, the description lookup still runs with a null set, so only
        // defaults apply.
        applyNavigationDescription(context, null);
    }

    public StyledToolbar(Context context, AttributeSet attributeSet) {
        super(wrapWithStyle(context, attributeSet, 0), attributeSet);
        // The description is read from the unwrapped context passed in, not from the themed
        // context given to super.
        applyNavigationDescription(context, attributeSet);
    }

    public StyledToolbar(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(wrapWithStyle(context, attributeSet, defStyleAttr), attributeSet, defStyleAttr);
        applyNavigationDescription(context, attributeSet);
    }

    // Wraps the context in the theme given by the toolbar's attributes, if any
    private static Context wrapWithStyle(Context context, AttributeSet attributeSet, int defStyleAttr) {
        if (attributeSet != null) {
            TypedArray array = context.obtainStyledAttributes(attributeSet, StyleableAttrs.STYLED_TOOLBAR, defStyleAttr, 0);
            int themeResId = array.getResourceId(1, 0);
            array.recycle();
            // A resource id of 0 means the theme attribute is absent, so the original context is
            // returned unchanged.
            if (themeResId != 0) {
                return new ContextThemeWrapper(context, themeResId);
            }
        }
        return context;
    }

    private void applyNavigationDescription(Context context, AttributeSet attributeSet) {
        if (!this.initialized) {
            this.initialized = true;
            TypedArray array = context.obtainStyledAttributes(attributeSet, StyleableAttrs.STYLED_TOOLBAR);
            int descriptionResId = array.getResourceId(0, 0);
            // A resource id of 0 leaves the toolbar's existing navigation description untouched.
            if (descriptionResId != 0) {
                setNavigationContentDescription(descriptionResId);
            }
            array.recycle();
        }
    }
}
