package app.livingroom;

import android.content.Context;

import androidx.fragment.app.Fragment;

/** A fragment of a LoadingHost activity, keeping the context it is attached to. */
public class HostFragment extends Fragment {
    public Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }
}
