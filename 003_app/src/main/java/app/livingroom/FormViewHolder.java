package app.livingroom;

/**
 * The view a CardFormViewFactory builds for a card form.
 */
public class FormViewHolder {
}
