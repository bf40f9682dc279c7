package X;

import android.content.Context;

import app.livingroom.AnalyticsLogger;
import app.livingroom.InjectorContext;
import app.livingroom.ProviderFactory;

import com.facebook.http.common.FbHttpRequestProcessor;

public final class E9D {
    public static volatile E9D A04;

    public final InjectorContext injector;
    public final _5Oy oy;
    public final Context context;
    public final FbHttpRequestProcessor processor;
    public final AAB aab;
    public final AnalyticsLogger du;
    public final ProviderFactory bi;
    public final A8w a8w;
    public final A8b a8b;
    public final BTf tf;

    public E9D(InjectorContext injector, _5Oy oy, Context context, FbHttpRequestProcessor processor, AAB aab, AnalyticsLogger du, ProviderFactory bi, A8w a8w, A8b a8b, BTf tf) {
        this.injector = injector;
        this.oy = oy;
        this.context = context;
        this.processor = processor;
        this.aab = aab;
        this.du = du;
        this.bi = bi;
        this.a8w = a8w;
        this.a8b = a8b;
        this.tf = tf;
    }
}
