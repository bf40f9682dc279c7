/*
 * Fragment that hosts one profile's playlists. onCreate reads the profile id, then initialises a
 * CreationStore, binds its sections and sets the logging event. onCreateView renders a column with
 * no background from a PlaylistsSectionFactory that reads profileId back, so onCreate must run
 * before onCreateView. refresh passes the request to the store's scroll controller when one is
 * present.
 */
package app.livingroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;

public final class PagesShowPlaylistsFragment extends BaseFragment implements AnalyticsNamed, Refreshable3 {
    public static final String __redex_internal_original_name = "com.facebook.pages.fb4a.showpages.fragments.PagesShowPlaylistsFragment";
    public long profileId;
    public CreationStore sectionsHost;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ColumnBuilder column = this.sectionsHost.createBuilder(new PlaylistsSectionFactory(this));
        // The background is cleared so the column draws none of its own.
        column.setBackground(null);
        return this.sectionsHost.render(column);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.sectionsHost = CreationStore.from(ServiceLocator.get(getContext()));
        Bundle arguments = getArguments();
        // A missing argument leaves -1, which is passed to the section as is.
        this.profileId = arguments.getLong("com.facebook.katana.profile.id", -1L);
        this.sectionsHost.init(getContext());
        bindSectionTarget(this.sectionsHost.sections);

        CreationStore store = this.sectionsHost;
        LoggingConfigBuilder builder = LoggingConfiguration.A00("PagesShowPlaylistsFragment");
        builder.name = "PagesShowPlaylistsFragment";
        builder.eventName = "showpages_showplaylists_section";
        store.setLoggingParams(builder.build());
    }

    @Override
    public final String getAnalyticsName() {
        return "page_playlist_fragment";
    }

    public final void refresh() {
        RecyclerScrollController scrollController = this.sectionsHost.scrollController;
        // With no controller yet, refresh does nothing.
        if (scrollController != null) {
            scrollController.refresh();
        }
    }
}
