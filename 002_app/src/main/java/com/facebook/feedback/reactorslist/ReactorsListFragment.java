package com.facebook.feedback.reactorslist;

import androidx.fragment.app.Fragment;

/** The list of the people who reacted to a comment, opened from the comment's reactions. */
public class ReactorsListFragment extends Fragment {
}
