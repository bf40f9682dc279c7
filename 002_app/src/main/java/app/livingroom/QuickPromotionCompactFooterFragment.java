package app.livingroom;

/**
 * The compact bottom-footer promotion: QuickPromotionFooterFragment with its compact layout.
 */
public final class QuickPromotionCompactFooterFragment extends QuickPromotionFooterFragment {
}
