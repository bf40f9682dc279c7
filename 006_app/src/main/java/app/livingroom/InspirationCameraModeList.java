/*
 * Context-scoped holder of two fixed orderings of camera form types, created through the same
 * synchronized obtain/enter/release pattern as CameraLoggerHolder. Both lists hold the same twelve
 * entries; LIVE, BIRTHDAY_NORMAL and BIRTHDAY_CARD lead and AR_EFFECT ends in each, and only the
 * entries between them change places.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;
import com.google.common.collect.ImmutableList;

@ContextScoped
public final class InspirationCameraModeList {
    private static ContextScopedInjection scope;
    public final ImmutableList<FormType> defaultOrder = ImmutableList.of(FormType.LIVE, FormType.BIRTHDAY_NORMAL, FormType.BIRTHDAY_CARD, FormType.BOOMERANG, FormType.NORMAL, FormType.ZOOM, FormType.HANDSFREE, FormType.PHOTO_BOOTH, FormType.AR_LIGHTING, FormType.SELFIE, FormType.MUSIC, FormType.AR_EFFECT);
    /**
     * Positions four to eleven are reordered; for example SELFIE moves from tenth in defaultOrder
     * to fourth here.
     */
    public final ImmutableList<FormType> alternateOrder = ImmutableList.of(FormType.LIVE, FormType.BIRTHDAY_NORMAL, FormType.BIRTHDAY_CARD, FormType.SELFIE, FormType.MUSIC, FormType.AR_LIGHTING, FormType.PHOTO_BOOTH, FormType.ZOOM, FormType.BOOMERANG, FormType.HANDSFREE, FormType.NORMAL, FormType.AR_EFFECT);

    public static final InspirationCameraModeList getInstance(InjectorLike injectorLike) {
        InspirationCameraModeList inspirationCameraModeList;
        synchronized (InspirationCameraModeList.class) {
            ContextScopedInjection obtain = ContextScopedInjection.obtain(scope);
            scope = obtain;
            try {
                if (obtain.enter((InjectorContext) injectorLike)) {
                    scope.getScopeAwareInjector();
                    scope.value = new InspirationCameraModeList();
                }
                inspirationCameraModeList = (InspirationCameraModeList) scope.value;
            } finally {
                // In finally so the scope is released even if construction throws.
                scope.release();
            }
        }
        return inspirationCameraModeList;
    }
}
