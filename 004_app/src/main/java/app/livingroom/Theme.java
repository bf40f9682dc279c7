package app.livingroom;

import android.content.Context;

import com.facebook.common.callercontext.CallerContext;
import com.google.common.base.Objects;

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

    // Themes for one context and caller context are equal, so the color lists cached under a theme
    // key are built once for them rather than once per built component.
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Theme)) {
            return false;
        }
        Theme other = (Theme) obj;
        return this.palette.equals(other.palette) && Objects.equal(this.callerContext, other.callerContext);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.palette, this.callerContext);
    }
}
