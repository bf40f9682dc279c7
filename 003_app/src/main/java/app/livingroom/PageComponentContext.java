package app.livingroom;

import android.content.Context;

import com.facebook.litho.ComponentContext;

/**
 * The component context of a page creation step's Litho content.
 */
public final class PageComponentContext extends ComponentContext {
    public PageComponentContext(Context context) {
        super(context);
    }
}
