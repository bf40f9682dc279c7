package app.livingroom;

import android.content.Context;

import com.facebook.common.callercontext.CallerContext;

/**
 * The colors a themed control (switch, check box, chip button) draws with, resolved against its
 * context, and the caller context its images load under.
 */
public final class Theme {
    public final ColorResolver2 palette;
    public final ColorResolver2 colors;
    private final CallerContext callerContext;

    public Theme(Context context, CallerContext callerContext) {
        this.palette = ColorResolver2.forContext(context);
        this.colors = this.palette;
        this.callerContext = callerContext;
    }

    public final CallerContext getCallerContext() {
        return this.callerContext;
    }
}
