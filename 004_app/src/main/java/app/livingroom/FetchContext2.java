package app.livingroom;

import android.content.Context;
import com.facebook.litho.ComponentContext;

/** The component context a data fetch runs in, with the props or config the fetch was made for. */
public class FetchContext2 extends ComponentContext {
    public final Object config;

    public FetchContext2(Context context, Object config) {
        super(context);
        this.config = config;
    }
}
