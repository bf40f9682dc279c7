/*
 * Shows an optional name header above a container. On first creation only, a timeline tab content
 * fragment for the page is added to that container as a child. The container's id is saved with
 * the state and reused when the view is rebuilt, so the child fragment manager can put the
 * restored child back into the same container.
 */
package app.livingroom;

import android.os.Bundle;
import android.os.ParcelUuid;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.graphql.enums.GraphQLPageContentListViewSurfaceType;

/** A page's profile tab: the page's name over its timeline. */
public final class PageProfileFragment extends BaseFragment implements AnalyticsNamed {
    private long pageId;
    private String pageName;
    private FrameLayout container;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A missing id becomes -1, and getArguments() must not be null here.
        this.pageId = getArguments().getLong("com.facebook.katana.profile.id", -1L);
        this.pageName = getArguments().getString("profile_name");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle bundle) {
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        if (this.pageName != null) {
            TextView name = new TextView(inflater.getContext());
            name.setText(this.pageName);
            // 16 dp is turned into pixels: at density 2.0 this is 32 px on each side.
            int padding = (int) (16 * inflater.getContext().getResources().getDisplayMetrics().density);
            name.setPadding(padding, padding, padding, padding);
            layout.addView(name);
        }
        this.container = new FrameLayout(inflater.getContext());
        // getInt gives 0 when no id was saved, and 0 then means a new id is generated.
        int containerId = bundle != null ? bundle.getInt("page_profile_container_id") : 0;
        this.container.setId(containerId != 0 ? containerId : View.generateViewId());
        // Height 0 with weight 1 gives the container all the height left below the name.
        layout.addView(this.container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0f));
        return layout;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // On a restore the child manager brings back the earlier child, so adding it here again
        // would stack a second one.
        if (bundle == null) {
            Bundle arguments = new Bundle();
            arguments.putLong("com.facebook.katana.profile.id", this.pageId);
            getChildFragmentManager().beginTransaction()
                    .replace(this.container.getId(), PagesTabContentFragment.newInstance(arguments, new ParcelUuid(UuidGenerator.generate()), GraphQLPageContentListViewSurfaceType.TIMELINE.toString()))
                    .commit();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (this.container != null) {
            outState.putInt("page_profile_container_id", this.container.getId());
        }
    }

    @Override
    public final String getAnalyticsName() {
        return "page_profile_fragment";
    }
}
