package app.livingroom;

import androidx.fragment.app.Fragment;

/** Shows a comment's details; the comment comes in its arguments. */
public class CommentInfoFragment extends Fragment implements TaggingListener {
}
