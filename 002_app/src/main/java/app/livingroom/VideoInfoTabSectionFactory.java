/*
 * Builds a VideoInfoTabSection from the fragment's current fields on each createSection call,
 * passing the fragment's own EdgeFlags instance rather than a copy.
 */
package app.livingroom;

import com.google.common.base.Preconditions;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.sections.Section;

public final class VideoInfoTabSectionFactory implements ComponentProvider3 {
    public final VideoInfoTabFragment fragment;

    public VideoInfoTabSectionFactory(VideoInfoTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Section createSection(SectionContext context, EventHandler eventHandler) {
        VideoInfoTabSection videoInfoTabSection = new VideoInfoTabSection(((ComponentContext) context).androidContext);
        // containerState and videoPlayer may be null and are passed without a check.
        videoInfoTabSection.containerState = this.fragment.provider;
        videoInfoTabSection.videoPlayer = this.fragment.listener;
        ((Section) videoInfoTabSection).eventHandler = eventHandler;
        ModelWrapper modelWrapper = this.fragment.sectionState;
        // sectionState and headerProps must be set on the fragment, since the no-argument
        // constructor leaves them null; a missing one throws NullPointerException.
        Preconditions.checkNotNull(modelWrapper);
        videoInfoTabSection.sectionState = modelWrapper;
        videoInfoTabSection.edgeFlags = this.fragment.flags;
        HeaderProps headerProps = this.fragment.headerProps;
        Preconditions.checkNotNull(headerProps);
        videoInfoTabSection.headerProps = headerProps;
        return videoInfoTabSection;
    }
}
