package app.livingroom;

/**
 * Where a published post was started from.
 */
public enum PublishSource {
    ADD_VIA_COMPOSER
}
