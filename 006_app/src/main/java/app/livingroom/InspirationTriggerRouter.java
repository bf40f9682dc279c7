package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;

/**
 * Routes the inspiration camera's NUX triggers (binding 10357) to the trigger dispatcher: the
 * tone trigger, fired from the tone pill, and the tray items' NUX triggers.
 */
public final class InspirationTriggerRouter {
    public static final InterstitialTrigger TRIGGER_EVENT = new InterstitialTrigger(InterstitialTrigger.Action.INSPIRATION_TONE);
    public static final String TRIGGER_SOURCE = "inspiration_tone_pill";
    /** The camera's other NUX triggers, each fired by a tap on its tray item. */
    public static final InterstitialTrigger postcaptureTrigger = new InterstitialTrigger(InterstitialTrigger.Action.INSPIRATION_POSTCAPTURE_BOOMERANG_NUX);
    public static final InterstitialTrigger boomerangTrigger = new InterstitialTrigger(InterstitialTrigger.Action.INSPIRATION_POSTCAPTURE_BOOMERANG_BUTTON_NUX);
    public static final InterstitialTrigger trayTrigger = new InterstitialTrigger(InterstitialTrigger.Action.INSPIRATION_TRAY_NUX);
    public static final InterstitialTrigger musicTrigger = new InterstitialTrigger(InterstitialTrigger.Action.INSPIRATION_MUSIC_NUX);
    public static final InterstitialTrigger musicStickerTrigger = new InterstitialTrigger(InterstitialTrigger.Action.INSPIRATION_MUSIC_STICKER_NUX);
    public static final InterstitialTrigger pagesCtaTrigger = new InterstitialTrigger(InterstitialTrigger.Action.INSPIRATION_PAGES_CTA_NUX);
    /** The source those triggers are fired from. */
    public static final String prefKey = "inspiration_camera_tray";
    public final ScopeSnapshot injector;

    public InspirationTriggerRouter(InjectorLike injectorLike) {
        this.injector = new ScopeSnapshot(4, injectorLike);
    }
}
