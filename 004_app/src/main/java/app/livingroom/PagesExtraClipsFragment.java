/*
 * Fragment that hosts one profile's extra clips. onCreate reads the profile id from the arguments,
 * then initialises a CreationStore, binds its sections and sets the logging event. onCreateView
 * renders the store's builder from an ExtraClipsSectionFactory, which reads profileId back, so
 * onCreate must run first. refresh goes through the store's scroll controller when it exists.
 */
package app.livingroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;

public final class PagesExtraClipsFragment extends BaseFragment implements AnalyticsNamed, Refreshable3 {
    public static final String __redex_internal_original_name = "com.facebook.pages.fb4a.showpages.fragments.PagesExtraClipsFragment";
    public long profileId;
    public CreationStore sectionsHost;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Unlike the episodes and playlists fragments, this one keeps the column's default
        // background.
        return this.sectionsHost.render(this.sectionsHost.createBuilder(new ExtraClipsSectionFactory(this)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.sectionsHost = CreationStore.from(ServiceLocator.get(getContext()));
        Bundle arguments = getArguments();
        // A missing argument leaves -1, which the section receives unchanged.
        this.profileId = arguments.getLong("com.facebook.katana.profile.id", -1L);
        this.sectionsHost.init(getContext());
        bindSectionTarget(this.sectionsHost.sections);

        CreationStore store = this.sectionsHost;
        LoggingConfigBuilder builder = LoggingConfiguration.A00("PagesExtraClipsFragment");
        builder.name = "PagesExtraClipsFragment";
        builder.eventName = "showpages_extra_clips_section";
        store.setLoggingParams(builder.build());
    }

    @Override
    public final String getAnalyticsName() {
        return "page_extra_clips_fragment";
    }

    public final void refresh() {
        RecyclerScrollController scrollController = this.sectionsHost.scrollController;
        // With no controller yet, refresh does nothing.
        if (scrollController != null) {
            scrollController.refresh();
        }
    }
}
