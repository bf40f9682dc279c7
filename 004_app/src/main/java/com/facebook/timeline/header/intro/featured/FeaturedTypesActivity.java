/*
 * Hosts a picker screen for one featured type. It titles the bar from the integer "featured_type"
 * intent extra and wires the back button. On first creation it adds a FeaturedTypesFragment whose
 * arguments are copied from the intent. The listener is handed over in onFragmentAttached rather
 * than when the fragment is built, so any FeaturedTypesFragment passed to that hook receives it,
 * not only the one made here.
 */
package com.facebook.timeline.header.intro.featured;

import X.FeaturedTypesFragment;
import X.FeaturedTypesPickerListener;
import androidx.fragment.app.FragmentTransaction;
import app.livingroom.PickerListener;
import app.livingroom.TitleBarBackClickListener;
import app.livingroom.TitleBarView;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.facebook.base.activity.FbFragmentActivity;

import java.util.ArrayList;

public class FeaturedTypesActivity extends FbFragmentActivity {

    /**
     * Created once per activity and shared by every FeaturedTypesFragment passed to
     * onFragmentAttached; fragments of other types are left untouched.
     */
    private final PickerListener fragmentListener = new FeaturedTypesPickerListener(this);
    public TitleBarView toolbar;

    @Override
    public final void onFragmentAttached(Fragment fragment) {
        super.onFragmentAttached(fragment);
        if (fragment instanceof FeaturedTypesFragment) {
            ((FeaturedTypesFragment) fragment).listener = fragmentListener;
        }
    }

    @Override
    public final void onActivityCreate(Bundle bundle) {
        super.onActivityCreate(bundle);
        setContentView(2132214525);

        toolbar = (TitleBarView) findView(2131304626);
        // A missing extra reads as 0, and 0 (or any value such as 5 that has no case) falls to the
        // default branch, so the title is set with id 0.
        int type = getIntent().getIntExtra("featured_type", 0);
        TitleBarView toolbar = this.toolbar;
        int titleId;
        switch (type) {
            case 3:
                titleId = 2131825088;
                break;
            case 4:
                titleId = 2131825090;
                break;
            case 6:
                titleId = 2131825086;
                break;
            case 7:
                titleId = 2131825081;
                break;
            case 9:
                titleId = 2131825084;
                break;
            default:
                titleId = 0;
        }
        toolbar.setTitle(titleId);

        this.toolbar.setBackButtonListener(new TitleBarBackClickListener(this));

        // A non-null bundle means the activity is being recreated and the fragment manager
        // restores its fragments itself, so adding one again here would stack a duplicate.
        if (bundle == null) {
            String featuredTypeId = getIntent().getStringExtra("featured_type_id");
            int featuredType = getIntent().getIntExtra("featured_type", 0);
            // Null when the extra is absent; that null is passed on into the fragment arguments
            // unchanged.
            ArrayList preselectedItemIds = getIntent()
                    .getParcelableArrayListExtra("preselected_feature_item_ids");

            FeaturedTypesFragment fragment = new FeaturedTypesFragment();
            Bundle bundle1 = new Bundle();
            bundle1.putString("featured_type_id", featuredTypeId);
            // The integer type is stored under "type_number", a different key than in the intent,
            // while the id and the preselected list keep their intent keys.
            bundle1.putInt("type_number", featuredType);
            bundle1.putParcelableArrayList("preselected_feature_item_ids", preselectedItemIds);
            fragment.setArguments(bundle1);

            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.A08(2131299083, fragment);
            fragmentTransaction.A03();
        }
    }
}
