package X;

import android.content.Context;

import app.livingroom.AnalyticsLogger;
import app.livingroom.ProviderFactory;

import com.facebook.http.common.FbHttpRequestProcessor;

public final class AVY {
    public final Context context;
    public final FbHttpRequestProcessor processor;
    public final String value;
    public final AAB aab;
    public final AnalyticsLogger du;
    public final ProviderFactory bi;
    public final A8w a8w;
    public final A8b a8b;
    public final AKr kr;

    public AVY(Context context, FbHttpRequestProcessor processor, String value, AAB aab, AnalyticsLogger du, ProviderFactory bi, A8w a8w, A8b a8b, AKr kr) {
        this.context = context;
        this.processor = processor;
        this.value = value;
        this.aab = aab;
        this.du = du;
        this.bi = bi;
        this.a8w = a8w;
        this.a8b = a8b;
        this.kr = kr;
    }
}
