/*
 * Shows a photo picker screen. onCreateView inflates the layout, A18 sets up the title bar with a
 * back button, a title and a text button, and onViewCreated connects a ViewPager to an adapter
 * built from the profile id and links a page indicator to it. A back press notifies PickerEventBus
 * and returns false.
 */
package app.livingroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.facebook.litho.ComponentContext;

public final class PagesPhotoPickerFragment extends BaseFragment implements BackPressHandler2 {
    public static final String __redex_internal_original_name = "com.facebook.pages.common.surface.ui.header.pagesphotopicker.PagesPhotoPickerFragment";

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        super.onCreateView(layoutInflater, viewGroup, bundle);
        new ComponentContext(getContext());
        return layoutInflater.inflate(2132215414, viewGroup, false);
    }

    @Override
    public final void A18() {
        super.A18();
        TitleBarController titleBar = (TitleBarController) findInterface(TitleBarController.class);
        // The title bar is set up only when the host provides one, and otherwise the screen runs
        // without it.
        if (titleBar != null) {
            titleBar.setShowBackButton(true);
            titleBar.setTitle(getContext().getResources().getString(2131828946));

            TitleBarButtonSpecBuilder buttonBuilder = TitleBarButtonSpec.A00();
            buttonBuilder.title = A0x(2131829162);
            titleBar.setButtonSpec(buttonBuilder.build());
            // Toolbar button clicks go to PagesPhotoPickerTitleListener, which holds this
            // fragment.
            titleBar.setOnToolbarButtonListener(new PagesPhotoPickerTitleListener(this));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The layout inflated in onCreateView must contain both view ids, because the results are
        // used without a null check.
        ViewPager viewPager = (ViewPager) (Object) findViewById(2131302114);
        // The profile id is read as a long from A0H and turned into a string for the adapter.
        viewPager.setAdapter(new PagesPhotoPickerPagerAdapter(getChildFragmentManager(), getContext(),
                String.valueOf(A0H.getLong("com.facebook.katana.profile.id"))));
        ((PagerIndicator) (Object) findViewById(2131302113)).setViewPager(viewPager);
    }

    @Override
    public final void A22(Bundle bundle) {
        super.A22(bundle);
        // The service locator is read only when the fragment has a context.
        if (getContext() != null) {
            ServiceLocator.get(getContext());
        }
    }

    @Override
    public final boolean onBackPressed() {
        // After notifying the bus it returns false, so the press is not reported as handled here.
        PickerEventBus.onPickerClosed();
        return false;
    }
}
