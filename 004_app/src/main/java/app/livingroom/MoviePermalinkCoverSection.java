/*
 * Describes a movie permalink's cover as a Litho section with eight comparable props, rendered as
 * a one-child tree. buildLayout takes the media from the attachment holder's story attachment, or
 * else from StoryMediaExtractor on the wrapper's attachment. With media it emits a
 * MovieCoverComponent carrying every prop but the wrapper; otherwise it emits a
 * CoverFallbackSection. Each child's owner key is copied from the context's component scope when
 * one exists, and isEquivalentTo delegates to isSameContent.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.Component;
import com.facebook.litho.sections.Children;

public final class MoviePermalinkCoverSection extends BaseSection {
    @Comparable(type = 13)
    public StoryAttachmentHolder attachment;
    @Comparable(type = 3)
    public int coverHeight;
    @Comparable(type = 13)
    public CoverState coverState;
    @Comparable(type = 13)
    public AttachmentWrapper attachmentWrapper;
    @Comparable(type = 13)
    public PlayerOrigin eventHandler;
    @Comparable(type = 13)
    public MovieLoggingParams trackingInfo;
    @Comparable(type = 13)
    public String title;
    @Comparable(type = 13)
    public PersistentState viewState;

    public MoviePermalinkCoverSection() {
        super("MoviesPermalinkCoverSection");
    }

    @Override
    public final Children render(SectionBuildContext c) {
        return buildLayout(c);
    }

    public final SectionTree buildLayout(SectionBuildContext c) {
        MovieLoggingParams loggingParams = this.trackingInfo;
        AttachmentWrapper wrapper = this.attachmentWrapper;
        String trailerOrigin = this.title;
        StoryAttachmentHolder renderSurface = this.attachment;
        CoverState coverState = this.coverState;
        int layerType = this.coverHeight;
        PlayerOrigin is3DRequest = this.eventHandler;
        PersistentState webViewStore = this.viewState;
        // Example: the holder is set but its story attachment lacks media, so StoryMediaExtractor
        // reads wrapper.attachment. If that also gives null, the fallback branch runs.
        GraphQLMedia media = (renderSurface == null || renderSurface.storyAttachment == null || ((GraphQLStoryAttachment) renderSurface.storyAttachment).getMedia() == null) ? StoryMediaExtractor.extractMedia(wrapper.attachment) : ((GraphQLStoryAttachment) renderSurface.storyAttachment).getMedia();
        SectionTreeBuilder layoutBuilder = SectionTree.create();
        if (media != null) {
            SectionBuilder createWithTemporaryContext = SectionBuilderFactory2.create(c);
            MovieCoverComponent coverComponent = new MovieCoverComponent(c.androidContext);
            Component component = c.componentScope;
            if (component != null) {
                // The cast reaches the base class field, which the cover component hides with its own.
                ((Component) coverComponent).ownerGlobalKey = component.globalKey;
            }
            coverComponent.eventListener = coverState;
            coverComponent.trackingId = loggingParams;
            coverComponent.title = trailerOrigin;
            coverComponent.storyProps = renderSurface;
            coverComponent.coverHeight = layerType;
            coverComponent.media = media;
            coverComponent.playerOrigin = is3DRequest;
            coverComponent.videoPlayer = webViewStore;
            createWithTemporaryContext.setComponent(coverComponent);
            layoutBuilder.addComponent(createWithTemporaryContext.build());
        } else {
            SectionBuilder createWithTemporaryContext = SectionBuilderFactory2.create(c);
            CoverFallbackSection coverFallbackSection = new CoverFallbackSection(c.androidContext);
            Component component2 = c.componentScope;
            if (component2 != null) {
                ((Component) coverFallbackSection).ownerGlobalKey = component2.globalKey;
            }
            coverFallbackSection.trackingId = loggingParams;
            // The fallback receives only the tracking params and the wrapper, the wrapper going in
            // as padding.
            coverFallbackSection.padding = wrapper;
            createWithTemporaryContext.setComponent(coverFallbackSection);
            layoutBuilder.addComponent(createWithTemporaryContext.build());
        }
        return layoutBuilder.result;
    }

    @Override
    public final boolean isSameContent(BaseSection other) {
        boolean z = true;
        if (this != other) {
            if (other == null || getClass() != other.getClass()) {
                z = false;
            } else {
                MoviePermalinkCoverSection moviePermalinkCoverSection = (MoviePermalinkCoverSection) other;
                // coverHeight is compared with ==, and the seven object props with null-safe
                // equals; any mismatch yields false.
                if (!((this.attachment == null ? moviePermalinkCoverSection.attachment == null : this.attachment.equals(moviePermalinkCoverSection.attachment)) && this.coverHeight == moviePermalinkCoverSection.coverHeight && (this.coverState == null ? moviePermalinkCoverSection.coverState == null : this.coverState.equals(moviePermalinkCoverSection.coverState)) && (this.attachmentWrapper == null ? moviePermalinkCoverSection.attachmentWrapper == null : this.attachmentWrapper.equals(moviePermalinkCoverSection.attachmentWrapper)) && (this.title == null ? moviePermalinkCoverSection.title == null : this.title.equals(moviePermalinkCoverSection.title)) && (this.trackingInfo == null ? moviePermalinkCoverSection.trackingInfo == null : this.trackingInfo.equals(moviePermalinkCoverSection.trackingInfo)) && (this.eventHandler == null ? moviePermalinkCoverSection.eventHandler == null : this.eventHandler.equals(moviePermalinkCoverSection.eventHandler)) && (this.viewState == null ? moviePermalinkCoverSection.viewState == null : this.viewState.equals(moviePermalinkCoverSection.viewState)))) {
                    z = false;
                }
            }
        }
        return z;
    }

    public final boolean isEquivalentTo(Object other) {
        // Casts without a check: a non-BaseSection argument throws ClassCastException, while null
        // reaches isSameContent and yields false.
        return isSameContent((BaseSection) other);
    }
}
