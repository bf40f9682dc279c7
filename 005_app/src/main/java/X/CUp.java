/*
 * Implements every WatchAndMoreSession operation as a fixed answer or a no-op while holding the
 * injector and twenty-one collaborators it is built with. Both capability checks return false,
 * getSessionType and getCurrentPlayer return null, getPlaybackOrigin returns 0 and onBackPressed
 * returns false, whatever the arguments. None of the setters, lifecycle calls or parameter methods
 * keeps state, so calls can come in any order and repeat without changing what later calls return.
 */
package X;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import app.livingroom.ContextScopedInjection;
import app.livingroom.FeedProps;
import app.livingroom.FeedUnitBinding;
import app.livingroom.InjectorContext;
import app.livingroom.LogContext;
import app.livingroom.PanelPositionInterface;
import app.livingroom.WatchAndMoreSession;

import com.facebook.inject.APAProviderShape0S0000000;

/**
 * One of the watch-and-more sessions the launcher offers a story to. No file shows which stories
 * it takes or what it opens, so it takes none and the launcher offers them to the other sessions.
 */
public final class CUp implements WatchAndMoreSession {
    /**
     * Static context-scoped injection slot, not volatile, null until some code assigns it.
     */
    public static ContextScopedInjection A07;

    public final InjectorContext injector;
    public final _5zz zz;
    public final BPc pc;
    public final Dft dft;
    public final Cpj cpj;
    public final D0C c;
    public final _49G g;
    public final CUm um;
    public final C7k c7k;
    public final CUt ut;
    public final C6E e;
    public final _5NS ns;
    public final Cto cto;
    public final Dw5 dw;
    public final _3YR yr;
    public final APAProviderShape0S0000000 provider;
    public final CUl ul;
    public final CUh uh;
    public final _3K4 k;
    public final CV9 cv;
    public final APAProviderShape0S0000000 secondProvider;
    public final CUu uu;

    /**
     * Assigns each argument to the field of the same position without null checks; the first
     * APAProviderShape0S0000000 becomes provider and the second secondProvider.
     */
    public CUp(InjectorContext injector, _5zz zz, BPc pc, Dft dft, Cpj cpj, D0C c, _49G g, CUm um, C7k c7k, CUt ut, C6E e, _5NS ns, Cto cto, Dw5 dw, _3YR yr, APAProviderShape0S0000000 provider, CUl ul, CUh uh, _3K4 k, CV9 cv, APAProviderShape0S0000000 secondProvider, CUu uu) {
        this.injector = injector;
        this.zz = zz;
        this.pc = pc;
        this.dft = dft;
        this.cpj = cpj;
        this.c = c;
        this.g = g;
        this.um = um;
        this.c7k = c7k;
        this.ut = ut;
        this.e = e;
        this.ns = ns;
        this.cto = cto;
        this.dw = dw;
        this.yr = yr;
        this.provider = provider;
        this.ul = ul;
        this.uh = uh;
        this.k = k;
        this.cv = cv;
        this.secondProvider = secondProvider;
        this.uu = uu;
    }

    @Override
    public final boolean canHandle(FeedProps feedProps) {
        return false;
    }

    @Override
    public final boolean canOpenWatchAndMore(Context context, FeedProps feedProps, int position) {
        return false;
    }

    /**
     * Boxed Integer that is always null here, so a caller unboxing it to int would throw
     * NullPointerException.
     */
    @Override
    public final Integer getSessionType() {
        return null;
    }

    /**
     * Returns null rather than a player, so callers must check before using the result.
     */
    @Override
    public final PanelPositionInterface getCurrentPlayer() {
        return null;
    }

    @Override
    public final int getPlaybackOrigin(Context context, FeedProps feedProps) {
        return 0;
    }

    @Override
    public final boolean onBackPressed() {
        return false;
    }

    /**
     * Ignores the binding and panel offset; setWatchParams below is the same no-op.
     */
    @Override
    public final void prepareWatchParams(FeedUnitBinding feedUnitBinding, int panelOffset) {
    }

    @Override
    public final void setWatchParams(FeedUnitBinding feedUnitBinding, int panelOffset) {
    }

    /**
     * Does nothing, so the instance stays usable after release and a second call changes nothing.
     */
    @Override
    public final void release() {
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig, int videoHeight) {
    }

    @Override
    public final void setLooping(boolean looping) {
    }

    @Override
    public final void setMuted(boolean muted) {
    }

    @Override
    public final void setVolumeRange(float minVolume, float maxVolume) {
    }

    @Override
    public final void setLogContext(LogContext logContext) {
    }

    @Override
    public final void setExtras(Bundle extras) {
    }
}
