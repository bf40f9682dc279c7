/*
 * Hosts one page's events content list inside a frame. newInstance packs the page id, name,
 * referrer module and mechanism and the surface-tab flag into the arguments. On first view
 * creation those arguments go unchanged to a child PagesTabContentFragment for the events tab
 * surface, along with a fresh uuid.
 */
package app.livingroom;

import android.os.Bundle;
import android.os.ParcelUuid;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.graphql.enums.GraphQLPageContentListViewSurfaceType;

/**
 * A page's events tab: the page's events, as its events content list shows them. The module and
 * mechanism that led to the events go with the list for its logging.
 */
public final class PageEventsFragment extends BaseFragment implements AnalyticsNamed {
    private FrameLayout container;

    public static PageEventsFragment newInstance(long pageId, String pageName, String refModule, String refMechanism, boolean insideSurfaceTab) {
        Bundle bundle = new Bundle();
        bundle.putLong("com.facebook.katana.profile.id", pageId);
        bundle.putString("profile_name", pageName);
        bundle.putString("extra_ref_module", refModule);
        bundle.putString("event_ref_mechanism", refMechanism);
        bundle.putBoolean("extra_is_inside_page_surface_tab", insideSurfaceTab);
        PageEventsFragment fragment = new PageEventsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle bundle) {
        // The frame gets a generated id so that the child transaction has a container to replace
        // into.
        this.container = new FrameLayout(inflater.getContext());
        this.container.setId(View.generateViewId());
        return this.container;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The child is added only on a fresh creation; on restore the child fragment manager
        // brings back the earlier child, which is then not replaced by a new one with a new uuid.
        if (bundle == null) {
            getChildFragmentManager().beginTransaction()
                    .replace(this.container.getId(), PagesTabContentFragment.newInstance(getArguments(), new ParcelUuid(UuidGenerator.generate()), GraphQLPageContentListViewSurfaceType.EVENTS_TAB.toString()))
                    .commit();
        }
    }

    @Override
    public final String getAnalyticsName() {
        return "page_events_fragment";
    }
}
