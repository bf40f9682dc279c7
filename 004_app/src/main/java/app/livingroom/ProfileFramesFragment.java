/*
 * Fragment that shows a profile's photos with frames. onCreate reads the profile id, wraps it in
 * an OwnerStoryFetcher, initialises the CreationStore and sets its logging event. onCreateView
 * renders a section from ProfileFramesSectionFactory, which reads both the id and the fetcher back
 * from this fragment.
 */
package app.livingroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;

public final class ProfileFramesFragment extends BaseFragment implements AnalyticsNamed {
    public static final String __redex_internal_original_name = "com.facebook.pages.fb4a.profileframes.ProfileFramesFragment";
    public long profileId;
    public OwnerStoryFetcher profileIdHolder;
    public CreationStore sectionsHost;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return this.sectionsHost.render(this.sectionsHost.createBuilder(new ProfileFramesSectionFactory(this)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.sectionsHost = CreationStore.from(ServiceLocator.get(getContext()));
        Bundle arguments = getArguments();
        this.profileId = arguments.getLong("com.facebook.katana.profile.id", -1L);
        // Built after profileId is set, so it receives -1 when the argument is missing.
        this.profileIdHolder = new OwnerStoryFetcher(this.profileId);
        this.sectionsHost.init(getContext());
        // The store is initialised with the context before its sections are bound to this
        // fragment.
        bindSectionTarget(this.sectionsHost.sections);

        CreationStore store = this.sectionsHost;
        LoggingConfigBuilder builder = LoggingConfiguration.A00("ProfileFramesFragment");
        builder.name = "ProfileFramesFragment";
        builder.eventName = "profile_photos_with_frames";
        store.setLoggingParams(builder.build());
    }

    public final void refresh() {
    }
}
