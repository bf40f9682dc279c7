package app.livingroom;

/**
 * Base of the zero-rating upsell dialogs. dialtoneFeature is the feature whose limit brought the
 * dialog up; the upsell components read it to pick their text and promo request.
 */
public class UpsellFragment extends BaseDialogFragment {
    public DialtoneFeature dialtoneFeature;
}
