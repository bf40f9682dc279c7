package app.livingroom;

/**
 * A card form screen shown through its presenter.
 */
public class CardFormViewFragment extends BaseFragment {
    public final CardFormPresenter presenter = new CardFormPresenter();
}
