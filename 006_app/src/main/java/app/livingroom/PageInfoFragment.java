/*
 * Shows a page's about surface inside a frame. onCreate reads the page id and surface-tab flag. On
 * first view creation a new PageSurfaceFragment is built with them, a reaction surface name from
 * the string table and a fresh fragment uuid, and is then put into the frame.
 */
package app.livingroom;

import android.os.Bundle;
import android.os.ParcelUuid;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** A page's about tab: the page's about surface. */
public final class PageInfoFragment extends BaseFragment implements AnalyticsNamed {
    private long pageId;
    private boolean insideSurfaceTab;
    private FrameLayout container;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A missing id becomes -1 and is passed to the surface unchanged.
        this.pageId = getArguments().getLong("com.facebook.katana.profile.id", -1L);
        this.insideSurfaceTab = getArguments().getBoolean("extra_is_inside_page_surface_tab", false);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle bundle) {
        this.container = new FrameLayout(inflater.getContext());
        this.container.setId(View.generateViewId());
        return this.container;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // This is skipped on restore, where the child manager brings back the earlier surface
        // rather than building a new one with a new uuid.
        if (bundle == null) {
            Bundle arguments = new Bundle();
            arguments.putLong("com.facebook.katana.profile.id", this.pageId);
            arguments.putString("arg_pages_surface_reaction_surface", StringTable.$const$string(352));
            arguments.putParcelable("page_fragment_uuid", new ParcelUuid(UuidGenerator.generate()));
            arguments.putBoolean("extra_is_inside_page_surface_tab", this.insideSurfaceTab);
            PageSurfaceFragment about = new PageSurfaceFragment();
            about.setArguments(arguments);
            getChildFragmentManager().beginTransaction().replace(this.container.getId(), about).commit();
        }
    }

    @Override
    public final String getAnalyticsName() {
        return "page_info_fragment";
    }
}
