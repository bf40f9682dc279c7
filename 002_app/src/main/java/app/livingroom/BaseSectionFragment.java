package app.livingroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * A fragment whose content a subclass makes: initialize on create, createContentView for its view
 * and destroyContentView when the view goes. creationState says whether the fragment was made new
 * (NEW_INSTANCE) or restored by the system (RESTORED).
 */
public abstract class BaseSectionFragment extends Fragment {
    public final Integer creationState;

    public BaseSectionFragment(Integer creationState) {
        this.creationState = creationState;
    }

    public abstract void initialize(Bundle bundle);

    public abstract View createContentView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle);

    public abstract void destroyContentView();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initialize(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createContentView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        destroyContentView();
    }
}
