package app.livingroom;

/**
 * The look a pivot-link section is given by its host, handed down from the links component to
 * the section, which re-renders when it changes.
 */
public final class PivotLinkSectionStyle {
}
