/*
 * Groups an injector, an Android context and a series model tree into one value object, each fixed
 * at construction in a public final field.
 */
package app.livingroom;

import android.content.Context;
import com.facebook.graphservice.modelutil.GSTModelTree;

public class FeedPageState {
    public final InjectorLike injector;
    public final Context context;
    public final GSTModelTree series;

    public FeedPageState(InjectorLike injector, Context context, GSTModelTree series) {
        this.injector = injector;
        this.context = context;
        this.series = series;
    }
}
