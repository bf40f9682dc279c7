package app.livingroom;

/**
 * Renderer held by SectionedAdapter for its section headers; no file here uses any member of it.
 */
public class SectionHeaderRenderer {
}
