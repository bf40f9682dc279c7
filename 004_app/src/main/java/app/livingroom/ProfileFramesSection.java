package app.livingroom;

import android.content.Context;

import com.facebook.litho.sections.Children;
import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;

/**
 * The profile photos with frames of one profile, page by page as its fetcher asks the app's
 * GraphQL server for them. That server is not reached here, so the section holds no photos.
 */
public final class ProfileFramesSection extends Section {
    public long profileId;
    public OwnerStoryFetcher profileIdHolder;

    public ProfileFramesSection(Context context) {
        super("ProfileFramesSection");
    }

    @Override
    public Children buildComponent(SectionContext c) {
        return Children.create().build();
    }
}
