package app.livingroom;

/**
 * The component an InnerWrapper holds; no file here shows its members.
 */
public final class WrappedComponent {
}
