package X;

import app.livingroom.BaseFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

/**
 * The admin home screen of a page: a container that hosts the page's admin view as its one child,
 * which then titles itself without a title bar of its own.
 */
public final class AdminHomeContainer extends BaseFragment {
    private static final int CONTAINER_ID = 0x7f0a1000;
    public Fragment child;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout frame = new FrameLayout(inflater.getContext());
        frame.setId(CONTAINER_ID);
        return frame;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (this.child != null && this.child.getParentFragment() == null) {
            getChildFragmentManager().beginTransaction().replace(CONTAINER_ID, this.child).commit();
        }
    }
}
