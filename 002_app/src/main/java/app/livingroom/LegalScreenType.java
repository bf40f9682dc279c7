package app.livingroom;

/**
 * The kinds of screen the contact importer's legal flow shows.
 */
public enum LegalScreenType {
    LEGAL_SCREEN
}
