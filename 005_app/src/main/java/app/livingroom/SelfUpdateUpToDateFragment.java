/*
 * Fragment shown when no update is available: it inflates its layout and displays the
 * application's icon. The holder is created in onFragmentCreate and the image view is found in
 * onCreateView before onActivityCreated uses both; the order of members in the class differs from
 * the call order.
 */
package app.livingroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public final class SelfUpdateUpToDateFragment extends BaseFragment {
    public static final String __redex_internal_original_name = "com.facebook.selfupdate2.SelfUpdateUpToDateFragment";
    public AppContextHolder contextProvider;
    private ImageView iconView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated unattached; container only supplies layout params.
        View v = inflater.inflate(2132215176, container, false);

        // Kept so onActivityCreated can set the image once the view exists.
        this.iconView = (ImageView) v.findViewById(2131300840);

        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Takes the icon resource id from the ApplicationInfo of the holder's context.
        this.iconView.setImageResource(
                this.contextProvider.context.getApplicationInfo().icon);
    }

    @Override
    public void onFragmentCreate(Bundle savedInstanceState) {
        super.onFragmentCreate(savedInstanceState);
        // onActivityCreated reads contextProvider, so it must be created here first.
        this.contextProvider =
                new AppContextHolder(ServiceLocator.get(getContext()));
    }
}
