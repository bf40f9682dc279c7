package app.livingroom;

import androidx.fragment.app.Fragment;

/**
 * The React search screen under a search title bar. Its arguments are the extras of the intent that
 * opened it.
 */
public class FbReactSearchFragment extends Fragment {
}
