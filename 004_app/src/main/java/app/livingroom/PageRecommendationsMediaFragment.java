/*
 * Hosts a LithoView as the fragment's view; onCreateView creates it and a ComponentContext from
 * the same Android context and keeps both in public fields, and no component is set here.
 */
package app.livingroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.litho.LithoView;
import com.facebook.litho.ComponentContext;

public final class PageRecommendationsMediaFragment extends BaseFragment {
    public LithoView lithoView;
    public ComponentContext componentContext;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        lithoView = new LithoView(getContext());
        componentContext = new ComponentContext(getContext());

        return lithoView;
    }
}
