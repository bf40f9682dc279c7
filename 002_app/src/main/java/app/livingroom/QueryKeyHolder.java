package app.livingroom;

import android.content.Context;

import com.facebook.litho.ComponentContext;

/**
 * The context a data-driven surface is built in: surface props make their renderers, components
 * and intents from it. type says how the surface is built (0 on screen; 1 lets it apply changes in
 * the background).
 */
public class QueryKeyHolder extends ComponentContext {
    public final int type;

    public QueryKeyHolder(Context context, int type) {
        super(context);
        this.type = type;
    }
}
