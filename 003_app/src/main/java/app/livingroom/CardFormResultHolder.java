package app.livingroom;

/**
 * A card form screen whose results and errors go to its view.
 */
public class CardFormResultHolder extends BaseFragment {
    public CardFormResultListener view;
}
