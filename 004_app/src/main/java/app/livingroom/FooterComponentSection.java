package app.livingroom;

import android.content.Context;

import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.litho.Component;
import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.Children;
import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;

/**
 * The feedback footer of a story as a one-row section: the story's likes and comments beside
 * their actions' labels. A tap on the row goes to the click handler; the logging params are those
 * the footer's feedback is logged with.
 */
public final class FooterComponentSection extends Section {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public EventHandler clickHandler;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FeedProps feedProps;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FeedbackLoggingParams params;

    public final Context context;

    public FooterComponentSection(Context context) {
        super("FooterComponentSection");
        this.context = context;
    }

    @Override
    public final Children createChildren(SectionContext c) {
        StoryFooterEnvironmentComponent footer = new StoryFooterEnvironmentComponent();
        footer.storyProps = this.feedProps;
        if (this.clickHandler != null) {
            Component.getCommonProps(footer).clickHandler(this.clickHandler);
        }
        SectionTreeBuilder children = SectionTree.newBuilder();
        children.addSectionBuilder(SectionBuilderFactory2.create(c).setComponent(footer));
        return children.tree;
    }
}
