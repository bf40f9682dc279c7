package app.livingroom;

import androidx.fragment.app.Fragment;

/** A screen of the avatar editor. */
public abstract class EditorBaseFragment extends Fragment {
    /** Whether the screen is shown and resumed, so what comes next may replace it. */
    public boolean isReady() {
        return isResumed() && getView() != null;
    }
}
