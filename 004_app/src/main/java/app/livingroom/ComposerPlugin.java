package app.livingroom;

/**
 * Combines both interstitial controller interfaces and declares no members of its own.
 */
public interface ComposerPlugin extends InterstitialController, InterstitialController3 {

}
