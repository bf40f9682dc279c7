package app.livingroom;

import android.content.Context;
import com.facebook.litho.ComponentContext;

/** The component context that surfaces and their props are built with, made from an Android context. */
public class ComponentContext2 extends ComponentContext {
    public ComponentContext2(Context context) {
        super(context);
    }
}
