package app.livingroom;

/** Marks an interstitial controller that the NUX manager may show for its triggers. */
public interface InterstitialController4 extends NuxSpec {
}
