package app.livingroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Hosts the steps of a pages setup flow: each step is a child fragment that the host swaps into
 * its container through fragmentManager. isAdminView is set when the host is shown to an admin of
 * the page.
 */
public abstract class SetupHostFragment extends BaseFragment {
    public FragmentManager fragmentManager;
    public boolean isAdminView;

    @Override
    public void onFragmentCreate(Bundle bundle) {
        super.onFragmentCreate(bundle);
        this.fragmentManager = getChildFragmentManager();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle bundle) {
        return inflater.inflate(R.layout.setup_host_fragment, parent, false);
    }

    /** Swaps step into the container; back returns to the step before it. */
    public final void showFragment(Fragment step) {
        this.fragmentManager.beginTransaction().replace(R.id.setup_host_container, step).addToBackStack(null).commit();
    }
}
