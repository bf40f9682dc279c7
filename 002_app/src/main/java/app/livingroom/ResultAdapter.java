/*
 * Groups a context, a menu with its title and two helper objects into one holder whose fields are
 * all final and set once.
 */
package app.livingroom;

import android.content.Context;
import android.view.Menu;

public class ResultAdapter {
    public final ImageRequestBuilder2 imageRequestBuilder2;
    public final LoggerProvider2 loggerProvider2;
    public final Context context;
    public final Menu menu;
    public final CharSequence title;

    /**
     * No argument is checked, so nulls are stored as given.
     */
    public ResultAdapter(ImageRequestBuilder2 imageRequestBuilder2, LoggerProvider2 loggerProvider2, Context context, Menu menu, CharSequence title) {
        this.imageRequestBuilder2 = imageRequestBuilder2;
        this.loggerProvider2 = loggerProvider2;
        this.context = context;
        this.menu = menu;
        this.title = title;
    }
}
