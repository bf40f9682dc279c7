/*
 * Footer card shown while a channel feed loads: the constructor inflates its content, then finds a
 * FrameLayout container and a DraweeImageView spinner in it. ChannelFeedViewController.setLoading
 * fills the spinner with a thumbnail controller built through this card's injector and
 * callerContext, and switches the container between VISIBLE and GONE.
 */
package app.livingroom;

import android.content.Context;
import android.widget.FrameLayout;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;

public final class ChannelFeedLoadingCard extends PluginHost implements CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.video.channelfeed.ChannelFeedLoadingCard";
    public final CallerContext callerContext;
    public final FrameLayout container;
    public final DraweeImageView spinner;
    public ScopeSnapshot injector;

    public ChannelFeedLoadingCard(Context context) {
        super(context);
        this.callerContext = CallerContext.A05(ChannelFeedLoadingCard.class);
        ServiceLocator serviceLocator = ServiceLocator.get(this.getContext());
        this.injector = new ScopeSnapshot(2, serviceLocator);
        ((PluginHost) this).setContentView(2132279450);
        this.container = (FrameLayout)((PluginHost) this).findById(2131300805);
        this.spinner = (DraweeImageView)((PluginHost) this).findById(2131300804);
    }
}
