package app.livingroom;

/**
 * Where in the checkout screen a fragment sits.
 */
public enum FragmentSlot {
    HEADER,
    BODY
}
