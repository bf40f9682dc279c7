package app.livingroom;

import android.content.Context;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.video.plugins.CoverImagePlugin;

/**
 * The still image shown over the player while a commercial break is set up, drawn the way a
 * cover image is.
 */
public final class AdBreakImagePlugin extends CoverImagePlugin {
    public AdBreakImagePlugin(Context context, CallerContext callerContext) {
        super(context, callerContext);
    }

    @Override
    public String getLogContextTag() {
        return "AdBreakImagePlugin";
    }
}
