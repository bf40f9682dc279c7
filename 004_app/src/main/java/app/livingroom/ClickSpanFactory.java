package app.livingroom;

import android.content.Context;
import android.view.View;

/** Makes the clickable "See more" spans of story text, drawn in the app's link colour. */
public final class ClickSpanFactory {
    private final Context context;

    private ClickSpanFactory(Context context) {
        this.context = context;
    }

    public static ClickSpanFactory getInstance(InjectorContext injector) {
        return new ClickSpanFactory(ContextProvider.getAppContext(injector));
    }

    /** A span whose tap goes to listener. */
    public final ReactionsSpan createSpan(View.OnClickListener listener) {
        return new ReactionsSpan(this.context, listener);
    }
}
