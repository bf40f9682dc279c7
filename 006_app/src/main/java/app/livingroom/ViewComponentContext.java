package app.livingroom;

import android.content.Context;

import com.facebook.litho.ComponentContext;

/** The component context of a view's LithoView, made from the view's context. */
public class ViewComponentContext extends ComponentContext {
    public ViewComponentContext(Context context) {
        super(context);
    }
}
