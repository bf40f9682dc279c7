package com.facebook.video.plugins;

import android.content.Context;

import com.facebook.drawee.controller.ControllerListener;
import app.livingroom.CoverImagePlugin2;
import com.facebook.common.callercontext.CallerContext;

/** The cover image shown over a video until it plays, optionally in a layout of its own. */
public class CoverImagePlugin extends CoverImagePlugin2 {

    public CoverImagePlugin(Context context, CallerContext callerContext) {
        this(context, callerContext, null);
    }

    public CoverImagePlugin(Context context, CallerContext callerContext, ControllerListener controllerListener) {
        super(context, callerContext, controllerListener);
    }

    public CoverImagePlugin(Context context, CallerContext callerContext, ControllerListener controllerListener, int contentLayout) {
        super(context, callerContext, controllerListener);
        setContentView(contentLayout);
    }
}
