package app.livingroom;

import android.content.Context;

import com.facebook.common.callercontext.CallerContext;

/** What an offer's video player reports to: the screen it plays in, and the caller it plays for. */
public final class OfferVideoEnvironment implements PluginListener {
    public final Context context;
    public final CallerContext callerContext;

    public OfferVideoEnvironment(Context context, CallerContext callerContext) {
        this.context = context;
        this.callerContext = callerContext;
    }
}
