package app.livingroom;

import androidx.fragment.app.Fragment;

/** Shows a comment's earlier versions; the comment comes in its arguments. */
public class CommentEditHistoryFragment extends Fragment implements TaggingListener {
}
