/*
 * Fragment that inflates a fixed layout and shows the application's icon in its image view.
 * onFragmentCreate builds the context holder, onCreateView finds the image view, and
 * onActivityCreated combines them, so it depends on both having run first.
 */
package app.livingroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public final class ReleaseInfoFetchFragment extends BaseFragment {
    public static final String __redex_internal_original_name = "com.facebook.selfupdate2.ReleaseInfoFetchFragment";
    public AppContextHolder contextProvider;
    private ImageView iconView;

    @Override
    public void onFragmentCreate(Bundle savedInstanceState) {
        super.onFragmentCreate(savedInstanceState);
        // Must be set before onActivityCreated, which reads it.
        this.contextProvider = new AppContextHolder
                (ServiceLocator.get(getContext()));
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        // attachToRoot is false, so the view is returned unattached and container only supplies
        // layout params.
        View v = inflater.inflate(
                2132215182, container, false);

        // Kept so onActivityCreated can set the image once the view exists.
        this.iconView = (ImageView)v.findViewById(2131300840);

        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // ApplicationInfo.icon is the app's icon resource id.
        this.iconView.setImageResource
                (this.contextProvider.context.getApplicationInfo().icon);
    }
}
