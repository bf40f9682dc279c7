/*
 * Builds one list row per story of a page tab; each row is a Text component whose text is read
 * from the story by AJ5.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.litho.Column;
import com.facebook.litho.sections.Children;
import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.widget.Text;

import java.util.List;

/** The rows of a page tab's feed: one per story of the page, spaced apart. */
public final class PageTabFeedSection extends Section {
    public List stories;
    public int spacingPx;

    public PageTabFeedSection() {
        super("PageTabFeedSection");
    }

    @Override
    public final Children createChildren(SectionContext context) {
        Children.Builder children = Children.create();
        // A null story list yields a section with no children rather than failing.
        if (this.stories != null) {
            for (Object item : this.stories) {
                // Every item must be a GraphQLStory; any other type throws ClassCastException
                // here.
                GraphQLStory story = (GraphQLStory) item;
                Text text = new Text();
                text.text = story.AJ5();
                SectionBuilderFactory2 row = new SectionBuilderFactory2();
                row.component = text;
                children.child(row);
            }
        }
        return children.build();
    }
}
