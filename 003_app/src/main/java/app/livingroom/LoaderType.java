package app.livingroom;

/**
 * What a payments screen is waiting for while its loading indicator shows.
 */
public enum LoaderType {
    CHECKOUT_LOADER,
    PAYMENTS_COMPONENT_WITH_UI_PROGRESS,
    PAYMENTS_COMPONENT_WITHOUT_UI_PROGRESS,
    PRIVACY_LOADER
}
