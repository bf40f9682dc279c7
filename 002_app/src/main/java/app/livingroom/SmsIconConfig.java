package app.livingroom;

import android.content.Context;

/** The size an SMS thread's icon takes when its model gives none: 40dp on this device. */
public final class SmsIconConfig {
    private static final int DEFAULT_SIZE_DP = 40;
    private final Context context;

    private SmsIconConfig(Context context) {
        this.context = context;
    }

    public static SmsIconConfig create(InjectorLike injector) {
        return new SmsIconConfig(ContextProvider.getApplicationContext(injector));
    }

    public final int getDefaultSize() {
        return Math.round(DEFAULT_SIZE_DP * this.context.getResources().getDisplayMetrics().density);
    }
}
