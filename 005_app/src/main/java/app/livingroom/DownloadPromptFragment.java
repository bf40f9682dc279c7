/*
 * Builds the update prompt's view in code: a vertical layout with a title, a subtitle, and a row
 * holding the mobile-data switch. The subtitle and the row start hidden. Public fields keep each
 * view so other code can fill in text and reveal them. onFragmentCreate resolves mobileConfig
 * before any view exists.
 */
package app.livingroom;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

/**
 * Prompts for an app update download. The mobile-data switch and its subtitle stay hidden until
 * OptInStateCallback learns that the viewer has not opted in to updating over mobile data.
 */
public class DownloadPromptFragment extends BaseFragment {
    public Context context;
    public Object mobileConfig;
    public View rootView;
    public TextView titleView;
    public TextView subtitleView;
    public View mobileDataSwitchContainer;
    public Switch mobileDataSwitch;

    @Override
    public void onFragmentCreate(Bundle savedInstanceState) {
        super.onFragmentCreate(savedInstanceState);
        this.context = getContext();
        // Resolves binding 41425 through a one-slot scope over the injector of this fragment's
        // context.
        this.mobileConfig = ServiceLocator.resolve(0, 41425, new ScopeSnapshot(1, ServiceLocator.get(this.context)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context viewContext = inflater.getContext();
        LinearLayout layout = new LinearLayout(viewContext);
        layout.setOrientation(LinearLayout.VERTICAL);
        this.titleView = new TextView(viewContext);
        layout.addView(this.titleView);
        this.subtitleView = new TextView(viewContext);
        // GONE rather than INVISIBLE, so the hidden subtitle takes no space until it is shown.
        this.subtitleView.setVisibility(View.GONE);
        layout.addView(this.subtitleView);
        LinearLayout switchContainer = new LinearLayout(viewContext);
        this.mobileDataSwitch = new Switch(viewContext);
        switchContainer.addView(this.mobileDataSwitch);
        // Hiding the row rather than the switch lets one visibility change show or hide the switch
        // together with its container.
        switchContainer.setVisibility(View.GONE);
        this.mobileDataSwitchContainer = switchContainer;
        layout.addView(switchContainer);
        this.rootView = layout;
        return layout;
    }
}
