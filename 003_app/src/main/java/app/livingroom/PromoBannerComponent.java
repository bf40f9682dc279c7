package app.livingroom;

import android.content.Intent;

/** The promo banner: a link to the promo by url, phone or sms, or to the promo list. */
public final class PromoBannerComponent extends UpsellComponent {
    public BackgroundTracker bgTracker;
    public LegacyMobileConfig deprecatedMobileConfig;
    public final DialtoneFeatureGate featureGate;
    public final DialogManager dialtone;
    public final AnalyticsLogger5 analyticsLogger;
    /** Opens an sms: link in the messaging app. */
    public static final UriHandler smsHandler = (uri, context) -> {
        context.startActivity(new Intent(Intent.ACTION_SENDTO, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return true;
    };
    /** Opens a tel: link in the dialer. */
    public static final UriHandler phoneHandler = (uri, context) -> {
        context.startActivity(new Intent(Intent.ACTION_DIAL, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return true;
    };

    public PromoBannerComponent(DialtoneFeatureGate featureGate, DialogManager dialtone, AnalyticsLogger5 analyticsLogger) {
        this.featureGate = featureGate;
        this.dialtone = dialtone;
        this.analyticsLogger = analyticsLogger;
    }

    public PromoBannerComponent(BackgroundTracker bgTracker, AnalyticsLogger5 analyticsLogger, LegacyMobileConfig deprecatedMobileConfig) {
        this(DialtoneFeatureGate.getInstance(bgTracker.injector), DialogManager.create(bgTracker.injector), analyticsLogger);
        this.bgTracker = bgTracker;
        this.deprecatedMobileConfig = deprecatedMobileConfig;
    }
}
