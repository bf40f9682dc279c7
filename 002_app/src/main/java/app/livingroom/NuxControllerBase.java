package app.livingroom;

import android.content.Context;
import android.content.Intent;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

/**
 * A nux interstitial: the screen it opens, its delay between impressions and its priority. Once
 * given a config it answers the config's trigger; without one it answers none.
 */
public abstract class NuxControllerBase extends AbstractInterstitialController {
    public final Object injector;
    public InterstitialConfig config;

    protected NuxControllerBase() {
        this(null);
    }

    protected NuxControllerBase(Object injector) {
        this.injector = injector;
    }

    public abstract Intent createIntent(Context context);

    public abstract long getDelayMs();

    public abstract long getPriority();

    public abstract boolean isEnabled();

    @Override
    public long getMinImpressionDelayMs() {
        return getDelayMs();
    }

    @Override
    public ImmutableList<InterstitialTrigger> getTriggers() {
        return this.config == null || this.config.trigger == null ? ImmutableList.of() : ImmutableList.of(this.config.trigger);
    }
}
