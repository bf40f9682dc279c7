/*
 * Supplies two pages to a ViewPager: page 0 is the camera roll and page 1 is the uploads. Each
 * page is a grid fragment made the first time it is instantiated and then kept in fragments. A new
 * fragment gets the video flag and the life event type and subtype as arguments, the shared picker
 * handler, and a copy of the current selection, and it is added to the pager's container at once.
 * After that the pager only detaches and reattaches the same instance, so getFragment can reach it
 * to push a new selection.
 */
package app.livingroom;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;

import com.facebook.ipc.profile.newpicker.NewPickerLaunchConfig;

/**
 * The tabbed picker's two pages, the camera roll and the uploads. Both pick through the one
 * picker handler; a page's fragment is made on first show and kept, so a new selection can be
 * pushed into it.
 */
public final class NewPickerTabPagerAdapter extends PagerAdapter {
    private final Context context;
    private final FragmentManager fragmentManager;
    private final NewPickerLaunchConfig launchConfig;
    private final ThumbnailPickerHandler pickerHandler;
    private final String lifeEventType;
    private final String lifeEventSubtype;
    /**
     * Its length of 2 also sets the page count.
     */
    private final BaseFragment[] fragments = new BaseFragment[2];

    public NewPickerTabPagerAdapter(Context context, FragmentManager fragmentManager, NewPickerLaunchConfig launchConfig, ThumbnailPickerHandler pickerHandler, String lifeEventType, String lifeEventSubtype) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.launchConfig = launchConfig;
        this.pickerHandler = pickerHandler;
        this.lifeEventType = lifeEventType;
        this.lifeEventSubtype = lifeEventSubtype;
    }

    @Override
    public final int getCount() {
        return this.fragments.length;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return this.context.getString(position == 0 ? R.string.new_picker_camera_roll : R.string.new_picker_uploads);
    }

    /** The page's fragment, or null before the page was first shown. */
    public final BaseFragment getFragment(int position) {
        return this.fragments[position];
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        NewPickerGridFragment fragment = (NewPickerGridFragment) this.fragments[position];
        if (fragment == null) {
            // Both tab classes must be NewPickerGridFragments for this assignment to compile.
            fragment = position == 0 ? new PrimaryTabFragment() : new SecondaryTabFragment();
            Bundle arguments = new Bundle();
            // launchConfig must not be null here.
            arguments.putBoolean("contains_videos_key", this.launchConfig.containsVideos);
            arguments.putString("major_life_event_type", this.lifeEventType);
            arguments.putString("major_life_event_subtype", this.lifeEventSubtype);
            fragment.setArguments(arguments);
            // Both pages report taps to the handler. Only page 0 also gets it as the picker
            // handler, yet page 1 still picks through it, because the grid falls back to a
            // thumbnail handler that is also a PickerListener.
            fragment.thumbnailHandler = this.pickerHandler;
            if (position == 0) {
                fragment.pickerHandler = this.pickerHandler;
            }
            fragment.selectedThumbnails = com.google.common.collect.ImmutableList.copyOf(this.pickerHandler.selectedThumbnails);
            this.fragments[position] = fragment;
            // commitNow makes the fragment's view exist before the pager checks it with
            // isViewFromObject.
            this.fragmentManager.beginTransaction().add(container.getId(), fragment).commitNow();
        } else if (fragment.isDetached()) {
            // A page scrolled away was detached by destroyItem; attaching it again gives it a view
            // back.
            this.fragmentManager.beginTransaction().attach(fragment).commitNow();
        }
        return fragment;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        // Detaching rather than removing keeps the instance in fragments for reuse.
        this.fragmentManager.beginTransaction().detach((Fragment) object).commitNow();
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }
}
