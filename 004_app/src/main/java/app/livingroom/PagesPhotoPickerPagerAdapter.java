package app.livingroom;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * An adapter that knows how to create the correct fragment based on its position in the ViewPager.
 */
public final class PagesPhotoPickerPagerAdapter extends PagerAdapterBase {
  private final Context context;
  private final String pageId;

  public PagesPhotoPickerPagerAdapter(
      FragmentManager fm,
      Context context,
      String pageId) {
    super(fm);
    this.context = context;
    this.pageId = pageId;
  }

  @Override
  public final int getCount() {
    // Must stay in step with getItem and getPageTitle, which cover positions 0 and 1.
    return 2;
  }

  public final CharSequence getPageTitle(int position) {
    if (position == 0) {
      return context.getResources().getString(2131829164);
    } else if (position == 1) {
      return context.getResources().getString(2131829161);
    }
    return "";
  }

  public final Fragment getItem(int position) {
    Fragment result;
    if (position == 0) {
      Bundle bundle = new Bundle();
      // The key must match the one the page photos fragment reads in onCreate.
      bundle.putString("page_id", pageId);
      PagesPhotoPickerPagePhotosFragment fragment = new PagesPhotoPickerPagePhotosFragment();
      fragment.setArguments(bundle);
      result = fragment;
    } else {
      result = new PagesPhotoPickerCameraRollFragment();
    }

    return result;
  }
}
