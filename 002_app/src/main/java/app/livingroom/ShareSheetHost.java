/*
 * Holds a context and three sizes, width, height and padding, fixed at construction; it only
 * stores them.
 */
package app.livingroom;

import android.content.Context;

public class ShareSheetHost {
    public final Context context;
    public final int width;
    public final int height;
    public final int padding;

    public ShareSheetHost(Context context, int width, int height, int padding) {
        this.context = context;
        this.width = width;
        this.height = height;
        this.padding = padding;
    }
}
