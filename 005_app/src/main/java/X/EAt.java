/*
 * Holds fourteen final references set once by the constructor. They cover every E9D constructor
 * argument except the InjectorContext, and add gbm, az, mb, wk and kr. Here du is typed
 * AnalyticsLogger, whereas E9D casts that argument to AnalyticsLogger4.
 */
package X;

import android.content.Context;

import app.livingroom.AnalyticsLogger;
import app.livingroom.ProviderFactory;

import com.facebook.http.common.FbHttpRequestProcessor;

public final class EAt {
    public final Context context;
    public final FbHttpRequestProcessor processor;
    public final AAB aab;
    public final AnalyticsLogger du;
    public final ProviderFactory bi;
    public final A8w a8w;
    public final A8b a8b;
    public final BTf tf;
    public final GBM gbm;
    public final EAz az;
    public final _4mb mb;
    public final _5Oy oy;
    public final _7Wk wk;
    public final AKr kr;

    /**
     * Each argument is stored exactly as passed, with no null checks or copying.
     */
    public EAt(Context context, FbHttpRequestProcessor processor, AAB aab, AnalyticsLogger du, ProviderFactory bi, A8w a8w, A8b a8b, BTf tf, GBM gbm, EAz az, _4mb mb, _5Oy oy, _7Wk wk, AKr kr) {
        this.context = context;
        this.processor = processor;
        this.aab = aab;
        this.du = du;
        this.bi = bi;
        this.a8w = a8w;
        this.a8b = a8b;
        this.tf = tf;
        this.gbm = gbm;
        this.az = az;
        this.mb = mb;
        this.oy = oy;
        this.wk = wk;
        this.kr = kr;
    }
}
