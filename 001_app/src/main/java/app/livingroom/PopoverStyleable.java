/*
 * Gives generated R.styleable attribute arrays other names, so callers can pass them to
 * obtainStyledAttributes and read the results with the matching R.styleable index constants.
 */
package app.livingroom;

/**
 * The attribute sets the app's custom views and components read from their layouts and styles,
 * each in the order its reader indexes it.
 */
public final class PopoverStyleable {
    /**
     * Each field refers to the same array as its R.styleable source rather than a copy, so writing
     * into one changes what every reader of that styleable sees.
     */
    public static final int[] ATTRS = R.styleable.PopoverIconBar;
    public static final int[] A1Y = R.styleable.PopoverProgressBar;
    public static final int[] A39 = R.styleable.PopoverSpinner;
    public static final int[] A1h = R.styleable.PopoverToggleButton;
    public static final int[] END_SCREEN = R.styleable.PopoverEndScreen;
    public static final int[] BLING_SUMMARY = R.styleable.PopoverBlingSummary;
    public static final int[] PARENT_HEIGHT_ANIMATION_LAYOUT = R.styleable.PopoverParentHeightAnimationLayout;
    public static final int[] REVERSE_ATTRS = R.styleable.PopoverReversibleLayout;
    public static final int[] FBB_GLYPH_ATTRS = R.styleable.PopoverFbbGlyph;
    public static final int[] MediaPickerView = R.styleable.PopoverMediaPickerView;
    public static final int[] DESCRIPTION_ATTRS = R.styleable.PopoverDescription;
    public static final int[] DISMISSIBLE_LAYOUT = R.styleable.PopoverDismissibleLayout;
    public static final int[] RATING_STYLEABLE = R.styleable.PopoverRating;
    public static final int[] headerMenuAttrs = R.styleable.PopoverHeaderMenu;
    public static final int[] FACEPILE_ATTRS = R.styleable.PopoverFacepile;
    public static final int[] snapRecyclerViewAttrs = R.styleable.PopoverSnapRecyclerView;
    public static final int[] VARIANT = R.styleable.PopoverContextualItem;
    public static final int[] QuantityStepperView = R.styleable.PopoverQuantityStepper;
    public static final int[] PAYMENTS_BUTTON_ATTRS = R.styleable.PopoverPaymentsButton;
    public static final int[] DIVIDER_LAYOUT_PARAMS = R.styleable.PopoverDividerLayoutParams;

    /**
     * The constructor is private so that the class only carries constants and is never
     * instantiated.
     */
    private PopoverStyleable() {
    }
}
