package app.livingroom;

/**
 * The fragment a list of reviews is shown in. The fragments that extend it load and show the
 * reviews and set the title while they are resumed.
 */
public abstract class BaseReviewsFragment extends BaseFragment {
}
