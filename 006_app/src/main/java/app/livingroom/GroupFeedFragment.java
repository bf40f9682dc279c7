package app.livingroom;

import androidx.fragment.app.Fragment;

/** The fragment of a group's photo feed; its binder holds the views of its header. */
public class GroupFeedFragment extends Fragment {
    public GroupFeedTitleBinder binder;
}
