/*
 * Defines seven text sizes, from HEADLINE at 28sp down to SMALL at 12sp, each with a dimension
 * resource. TextStyle keeps one per style and returns it as its TextSizeSpec. Unlike AltTextSize,
 * XLARGE here is 18sp and textSizeSp is public.
 */
package app.livingroom;

/**
 * Text sizes, each with its dimension resource and its size in sp.
 */
public enum TextSize implements TextSizeSpec {
  HEADLINE(R.dimen.mig_fontsize_headline, 28),
  XXLARGE(R.dimen.mig_fontsize_xxlarge, 24),
  XLARGE(R.dimen.mig_fontsize_xlarge, 18),
  LARGE(R.dimen.mig_fontsize_large, 16),
  MEDIUM(R.dimen.mig_fontsize_medium, 14),
  SMALL_MEDIUM(R.dimen.mig_fontsize_small_medium, 13),
  SMALL(R.dimen.mig_fontsize_small, 12);

    final public int textSizeSp;
    private final int textSizeResId;

    TextSize(int textSizeResId, int textSizeSp) {
      this.textSizeResId = textSizeResId;
      this.textSizeSp = textSizeSp;
    }

    @Override
    public final int getTextSizeResId() {
      return textSizeResId;
    }
}
