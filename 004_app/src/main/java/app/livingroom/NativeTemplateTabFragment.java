/*
 * Fragment that renders one tab. onCreate fetches the view factory registry; onCreateView takes
 * props 36 from params, picks a factory by their type name, builds the view with the listener and
 * callbacks, and places it in a full-size FrameLayout. params, listener and callbacks are public
 * fields that must be set before the view is created, as TabPagerAdapter.getItem does.
 */
package app.livingroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public final class NativeTemplateTabFragment extends BaseFragment {
    public static final String __redex_internal_original_name = "com.facebook.nativetemplates.fb.screenviews.tabs.NTScreenTabFragment";

    public ComponentProps2 params;

    public ViewFactoryRegistry viewFactories;

    public TabCallbacks callbacks;

    public ScreenDataBase listener;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ComponentProps2 componentProps2 = this.params.getProps(36);
        TemplateViewFactory templateViewFactory = this.viewFactories.getFactory(componentProps2.getTypeName());
        // A type name with no registered factory fails this check instead of reaching createView
        // on null.
        TemplateAssertions.checkNotNull(templateViewFactory);
        View createView = templateViewFactory.createView(componentProps2, ((Fragment) this).getContext(), this.listener, this.callbacks);
        FrameLayout container = new FrameLayout(((Fragment) this).getContext());
        // -1 is MATCH_PARENT, so the container fills its parent in both directions.
        container.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        container.addView(createView);
        return container;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.viewFactories = ViewFactoryRegistries.fromInjector(ServiceLocator.get(((Fragment) this).getContext()));
    }

}
