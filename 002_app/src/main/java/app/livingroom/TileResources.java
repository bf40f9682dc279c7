/*
 * Application-wide singleton supplying tile icon sizes, SMS shape checks and a bitmap extraction
 * helper.
 */
package app.livingroom;

import android.graphics.Bitmap;

import javax.inject.Singleton;

@Singleton
public final class TileResources {
    private static volatile TileResources instance;
    private ScopedProvider scopedProvider;
    private final SmsIconConfig smsConfig;

    private TileResources(InjectorContext lp) {
        this.scopedProvider = new ScopedProvider(0, lp);
        this.smsConfig = SmsIconConfig.create(lp);
    }

    /**
     * Returns a single-bitmap image's bitmap or a reference image's referent; null for other image
     * types or an empty reference.
     */
    public static Bitmap getBitmap(CloseableImage closeableImage) {
        if (closeableImage instanceof SingleBitmapImage) {
            return ((SingleBitmapImage) closeableImage).getBitmap();
        }
        if (closeableImage instanceof ReferenceBitmapImage) {
            CloseableReference reference = ((ReferenceBitmapImage) closeableImage).getHolder().getReference();
            if (reference != null) {
                return (Bitmap) reference.get();
            }
        }
        return null;
    }

    /**
     * Lazily creates one instance under the class lock from the application injector, not the
     * caller's; the volatile field lets later calls return without locking, and the guard exits
     * even if construction throws.
     */
    public static final TileResources getInstance(InjectorContext lp) {
        if (instance == null) {
            synchronized (TileResources.class) {
                ScopeGuard scopeGuard = ScopeGuard.enter(instance, lp);
                if (scopeGuard != null) {
                    try {
                        InjectorContext applicationInjector = lp.getApplicationInjector();
                        instance = new TileResources(applicationInjector);
                    } finally {
                        scopeGuard.exit();
                    }
                }
            }
        }
        return instance;
    }

    public final int getIconSize(IconModel iconModel) {
        int i;
        if (iconModel == null) {
            return 0;
        }
        // SMS models scale their size, or the configured default when the size is 0, by 0.73
        // through ColorUtil.scale; other models return their size unchanged, and a null model
        // gives 0.
        if (iconModel.getPaymentStatus() == PaymentStatus.SMS) {
            SmsIconConfig smsIconConfig = this.smsConfig;
            int size = iconModel.getSize();
            if (size == 0) {
                i = smsIconConfig.getDefaultSize();
            } else {
                i = size;
            }
            return ColorUtil.scale(i, 0.73f);
        }
        return iconModel.getSize();
    }

    public final boolean isDefaultIconShape(PaymentStatus paymentStatus) {
        // True for any non-SMS status, and for SMS only while the SMS feature gate is disabled.
        return paymentStatus != PaymentStatus.SMS || !((SmsFeatureGate) ServiceLocator.getService(25481, this.scopedProvider)).isEnabled();
    }

    public final boolean shouldUseSmsIcon(PaymentStatus paymentStatus, ImageRequest2 imageRequest2) {
        // A missing request always qualifies; otherwise both the default shape and a valid request
        // URI are required.
        return imageRequest2 == null || (isDefaultIconShape(paymentStatus) && UriParser2.isValidUri(imageRequest2.uri));
    }
}
