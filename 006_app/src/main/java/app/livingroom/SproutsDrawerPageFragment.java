package app.livingroom;

/**
 * A page of the comment composer's sprouts drawer (photos, files): a fragment that shows its
 * media picker once the drawer lets it.
 */
public abstract class SproutsDrawerPageFragment extends BaseFragment {
    public abstract void tryShowPicker();
}
