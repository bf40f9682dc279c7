/*
 * Defines six text sizes, from XXLARGE at 24sp down to SMALL at 12sp. Each one pairs a dimension
 * resource with a size in sp, and getTextSizeResId returns that resource id to any caller working
 * through TextSizeSpec.
 */
package app.livingroom;

public enum AltTextSize implements TextSizeSpec {
    XXLARGE(R.dimen.mig_fontsize_xxlarge, 24),
    XLARGE(R.dimen.mig_fontsize_xl, 20),
    LARGE(R.dimen.mig_fontsize_large, 16),
    MEDIUM(R.dimen.mig_fontsize_medium, 14),
    SMALL_MEDIUM(R.dimen.mig_fontsize_small_medium, 13),
    SMALL(R.dimen.mig_fontsize_small, 12);

    private final int textSizeSp;
    private final int textSizeResId;

    AltTextSize(int textSizeResId, int textSizeSp) {
        this.textSizeResId = textSizeResId;
        this.textSizeSp = textSizeSp;
    }

    @Override
    public final int getTextSizeResId() {
        return textSizeResId;
    }
}
