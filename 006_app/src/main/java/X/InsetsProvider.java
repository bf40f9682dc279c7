package X;

/**
 * A screen that tells the content below its header how far to keep clear: the top and bottom
 * insets, and the height of everything above the content.
 */
public interface InsetsProvider {
    int getTopInset();

    int getBottomInset();

    int getTotalHeaderHeight();
}
