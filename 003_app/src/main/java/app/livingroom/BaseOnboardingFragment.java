/*
 * Hosts a two-page onboarding pager: it inflates the layout, builds the page list, and wires a
 * next button and a page indicator to the pager. Pages whose drawables implement
 * PageActivationListener are told which one is current, both from a listener registered on the
 * pager and again on each resume, so only the visible page's drawable is active. The page list and
 * the pager are set up in onViewCreated and must exist before onResume or the sync helper runs.
 */
package app.livingroom;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseOnboardingFragment extends SmartCaptureBaseFragment {
    /**
     * Holds OnboardingItem entries; filled once in onViewCreated and shared by the adapter and the
     * activation sync.
     */
    private List pages;
    public ViewPager pager;

    /**
     * Walks every page, activating the drawable at activeIndex and deactivating all others; pages
     * whose drawable is null or not a listener are skipped. An index outside the list leaves every
     * listener deactivated, and an empty list does nothing.
     */
    public static void syncPageActiveStates(BaseOnboardingFragment fragment, int activeIndex) {
        for (int i = 0; i < fragment.pages.size(); i++) {
            Drawable drawable = ((OnboardingItem) fragment.pages.get(i)).drawable;
            if (drawable instanceof PageActivationListener) {
                PageActivationListener listener = (PageActivationListener) drawable;
                if (i == activeIndex) {
                    listener.onPageActivated();
                } else {
                    listener.onPageDeactivated();
                }
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.autofill_onboarding_fragment, container, false);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        view.setBackground(new ColorDrawable(ThemeUtil.resolveColor(view.getContext(), R.attr.onboarding_fragment_bg_color, R.color.autofill_default_background)));
        Button next = (Button) view.findViewById(R.id.next_button);
        ThemeUtil.styleButton(next);
        // The pages must exist before the adapter below is built from them.
        this.pages = createPages();
        ViewPager pager = (ViewPager) view.findViewById(R.id.view_pager);
        this.pager = pager;
        // A limit of two keeps up to two pages on each side of the current one alive, so with
        // these two pages neither is torn down while swiping.
        pager.setOffscreenPageLimit(2);
        OnboardingPagerAdapter pagerAdapter = new OnboardingPagerAdapter(this.pages);
        this.pager.setAdapter(pagerAdapter);
        this.pager.A0Q(new ViewPagerIndicatorListener(this));
        next.setOnClickListener(new NextButtonClickListener(this, pagerAdapter));
        ViewPagerIndicator indicator = (ViewPagerIndicator) view.findViewById(R.id.pager_indicator);
        indicator.setViewPager(this.pager);
        indicator.setOnPageChangeListener(new NextButtonPageListener(this, pagerAdapter, next));
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        // Resyncs on every resume so the drawable of the page now showing is active again.
        syncPageActiveStates(this, this.pager.getCurrentItem());
    }

    private final List createPages() {
        FragmentActivity activity = getActivity();
        // Without an attached activity no resources can be loaded, so an empty list is returned
        // and the pager shows no pages.
        if (activity == null) {
            return new ArrayList();
        }
        SmartCaptureDrawables config = SmartCaptureUtil.findSmartCaptureConfig(activity);
        ArrayList items = new ArrayList();
        // When no config provider is found, each drawable slot gets a transparent ColorDrawable so
        // the page still renders; loadAssetDrawable itself may return null if the asset cannot be
        // read or parsed.
        items.add(new OnboardingItem(R.string.selfie_notification_title, R.string.selfie_review_username, config == null ? new ColorDrawable(0) : SmartCaptureDrawables.loadAssetDrawable(activity, "identityintegrity_smartcapture_directionalcheck.b4b.kf"), true, config == null ? new ColorDrawable(0) : config.getDrawable(activity), Integer.valueOf(R.string.selfie_review_subtitle)));
        items.add(new OnboardingItem(R.string.selfie_upload_help_body, R.string.selfie_review_privacy_warning, config == null ? new ColorDrawable(0) : SmartCaptureDrawables.loadAssetDrawable(activity, "identityintegrity_smartcapture_takeselfie.b4b.kf"), true, null, null));
        return items;
    }
}
