package app.livingroom;

/** The rule an interstitial's eligibility is checked by; DEFAULT is the usual impression delay. */
public enum InterstitialTypes {
    DEFAULT
}
