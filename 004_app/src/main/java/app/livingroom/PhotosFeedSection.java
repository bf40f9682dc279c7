/*
 * Assembles the root of the photos feed from up to four children in a fixed call order: story,
 * media metadata, header, footer. Each child is built only when its inputs allow, and two of them
 * also depend on a config flag; when a child is not built, addSection receives null. The story
 * section needs feedProps with a payload and a storyKey. The media section needs a story list,
 * plus feedProps when one flag is on; the header needs hasHeader; the footer needs a footer target
 * and a second flag. isEquivalentTo compares all seven props.
 */
package app.livingroom;

import android.content.Context;

import com.google.common.collect.ImmutableList;
import com.facebook.litho.Component;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.sections.Section;

/** Root section of photos feed with the story, media, header and footer sections. */
public final class PhotosFeedSection extends Section {

  @com.facebook.litho.annotations.Comparable(type = 13)
  public FeedProps feedProps;

  @com.facebook.litho.annotations.Comparable(type = 5)
  public ImmutableList storyList;

  @com.facebook.litho.annotations.Comparable(type = 3)
  public boolean hasHeader;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public StoryKey storyKey;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public FeedbackProps2 feedbackProps;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public PhotosFeedFragment feedConfig;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public String sectionId;

  public ScopeSnapshot injector;

  public PhotosFeedSection(Context context) {
    super("PhotosFeedSection");
    ServiceLocator $serviceLocator = ServiceLocator.get(context);
    injector = new ScopeSnapshot(1, $serviceLocator);
  }

  @Override
  public final SectionTree generateSectionTree(SectionContext c) {
    FeedProps feedProps = this.feedProps;
    ImmutableList storyList = this.storyList;
    StoryKey storyKey = this.storyKey;
    boolean hasHeader = this.hasHeader;
    FeedbackProps2 feedbackProps = this.feedbackProps;
    // A single config lookup serves both flag checks below.
    ExperimentConfig3 gkStore = (MobileConfig) ServiceLocator.getScopedInstance(0, 41425, injector);
    BuySellFooterSection sectionsFooter = null;
    SectionTreeBuilder treeBuilder_b = SectionTree.newBuilder();
    StorySection sectionsStory = null;
    // Both payload and storyKey must be present, so StorySection is never created with a null
    // feedProps.
    if ((feedProps != null) && (feedProps.payload != null) && (storyKey != null)) {
      sectionsStory = new StorySection(c.androidContext);
      sectionsStory.feedProps = feedProps;
      sectionsStory.storyKey = storyKey;
    }
    // Called even when the story section is null.
    treeBuilder_b.addSection(sectionsStory);

    MediaMetadataSection sectionsMetadata = null;
    // With the flag off, a story list alone is enough; with it on, feedProps must also be
    // non-null, so a present list with the flag on and null feedProps yields no media section.
    if ((storyList != null)
        && (!gkStore.isEnabled(285800008783471L) || (feedProps != null))) {
      sectionsMetadata = new MediaMetadataSection(c.androidContext);
      sectionsMetadata.feedProps = feedProps;
      sectionsMetadata.mediaList = storyList;
      sectionsMetadata.storyKey = storyKey;
      sectionsMetadata.feedbackProps = feedbackProps;
    }
    treeBuilder_b.addSection(sectionsMetadata);

    SectionBuilderFactory2 header = null;
    if (hasHeader) {
      final SectionBuilder builder$header = SectionBuilderFactory2.create(c);
      // The header is one component wrapped in a section builder, owned by the parent's global key
      // when there is a parent.
      Component headerComponent = new HeaderComponent();
      if (c.parentComponent != null) {
        headerComponent.ownerGlobalKey = c.parentComponent.globalKey;
      }
      builder$header.setComponent(headerComponent);
      header = builder$header.build();
    }
    treeBuilder_b.addSection(header);

    // This footer-target test is the same one BuySellFooterSection makes, so a footer that is
    // added here also builds its own tree.
    if ((StoryUtil.getFooterTarget(feedProps) != null)
        && gkStore.isEnabled(285533720810928L)) {
      sectionsFooter = new BuySellFooterSection(c.androidContext);
      sectionsFooter.feedProps = feedProps;
      // The storyKey is passed as the footer's feedback target.
      sectionsFooter.feedbackTarget = storyKey;
    }
    treeBuilder_b.addSection(sectionsFooter);

    return treeBuilder_b.tree;
  }

  @Override
  public final boolean isEquivalentTo(Section other) {
    if (this == other) {
      return true;
    }
    if (other == null || getClass() != other.getClass()) {
      return false;
    }
    PhotosFeedSection photosFeedSection = (PhotosFeedSection) other;
    if (storyKey != null
        ? !storyKey.equals(photosFeedSection.storyKey)
        : photosFeedSection.storyKey != null) {
      return false;
    }
    // The boolean is compared by value; every object prop below counts as equal only when both are
    // null or equals holds.
    if (hasHeader != photosFeedSection.hasHeader) {
      return false;
    }
    if (storyList != null
        ? !storyList.equals(photosFeedSection.storyList)
        : photosFeedSection.storyList != null) {
      return false;
    }
    if (sectionId != null
        ? !sectionId.equals(photosFeedSection.sectionId)
        : photosFeedSection.sectionId != null) {
      return false;
    }
    if (feedbackProps != null
        ? !feedbackProps.equals(photosFeedSection.feedbackProps)
        : photosFeedSection.feedbackProps != null) {
      return false;
    }
    if (feedConfig != null
        ? !feedConfig.equals(photosFeedSection.feedConfig)
        : photosFeedSection.feedConfig != null) {
      return false;
    }
    if (feedProps != null
        ? !feedProps.equals(photosFeedSection.feedProps)
        : photosFeedSection.feedProps != null) {
      return false;
    }
    return true;
  }

  public final boolean equivalentTo(Object other) {
    return isEquivalentTo((Section) other);
  }
}
