package app.livingroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.facebook.litho.LithoView;

/**
 * The friend suggestions tab: its list view, the profile it lists, the filter state and the
 * load marker's state, which its refresher and perf listener read and update.
 */
public class SuggestionsFriendListState extends Fragment {
    public ScopeSnapshot injector;
    public LithoView lithoView;
    public String profileId = "";
    public boolean filterEmpty = true;
    public boolean visible;
    public boolean loading;
    public boolean ttrcMarkerActive;
    public boolean ttrcMarkerEnded;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.injector = new ScopeSnapshot(3, ServiceLocator.get(getContext()));
        Bundle arguments = getArguments();
        if (arguments != null && arguments.getString("com.facebook.katana.profile.id") != null) {
            this.profileId = arguments.getString("com.facebook.katana.profile.id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.lithoView = new LithoView(getContext());
        return this.lithoView;
    }

    @Override
    public void onDestroyView() {
        this.lithoView = null;
        super.onDestroyView();
    }
}
