package app.livingroom;

/**
 * What a footer holder reports to; implemented by the screen that owns the footer.
 */
public interface FooterDelegate {
}
