package app.livingroom;

import android.content.Context;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.drawee.controller.ControllerListener;

/**
 * The cover image with none of the params and gates of CoverImagePlugin2: it hides while the
 * video plays and shows when a bind forces it.
 */
public class BasicCoverImagePlugin extends CoverImagePlugin2 {
    public BasicCoverImagePlugin(Context context, CallerContext callerContext, ControllerListener controllerListener) {
        super(context, callerContext, controllerListener);
    }

    @Override
    public String getLogContextTag() {
        return "BasicCoverImagePlugin";
    }
}
