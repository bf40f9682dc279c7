/*
 * Shows a page's timeline tab by hosting a PagesTabContentFragment for the TIMELINE surface inside
 * a bare FrameLayout. onCreate reads the page id and onCreateView builds the container.
 * onViewCreated then adds the child by the container's id, so these steps rely on that order.
 */
package app.livingroom;

import android.os.Bundle;
import android.os.ParcelUuid;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.graphql.enums.GraphQLPageContentListViewSurfaceType;

/** A page's timeline tab: the page's posts, as its timeline content list shows them. */
public final class PageTimelineFragment extends BaseFragment implements AnalyticsNamed {
    private long pageId;
    private FrameLayout container;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Arguments must be set before onCreate; a missing id becomes -1 and is passed on to the
        // child as it is.
        this.pageId = getArguments().getLong("com.facebook.katana.profile.id", -1L);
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
        // This runs only on a first creation. On restore, the child fragment manager brings back
        // the earlier child, and adding another would stack a second one.
        if (bundle == null) {
            Bundle arguments = new Bundle();
            arguments.putLong("com.facebook.katana.profile.id", this.pageId);
            getChildFragmentManager().beginTransaction()
                    .replace(this.container.getId(), PagesTabContentFragment.newInstance(arguments, new ParcelUuid(UuidGenerator.generate()), GraphQLPageContentListViewSurfaceType.TIMELINE.toString()))
                    .commit();
        }
    }

    @Override
    public final String getAnalyticsName() {
        return "page_timeline_fragment";
    }
}
