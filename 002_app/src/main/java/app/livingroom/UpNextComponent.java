/*
 * Builds the children of the up-next section from its props each time it is created. An optional
 * header comes first, and then each item gives one Text row holding its story's text, keyed by the
 * item.
 */
package app.livingroom;

import android.graphics.Typeface;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.sections.Children;
import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.widget.Text;
import com.google.common.collect.ImmutableList;

/**
 * The up-next list itself: the header, then one row per up-next story, showing the story's title
 * (its message when it has none). The story playing now is shown in bold.
 */
public final class UpNextComponent extends Section {
    @Comparable(type = 5)
    public ImmutableList items;
    @Comparable(type = Comparable.COMPONENT)
    public HeaderProps headerProps;
    @Comparable(type = 13)
    public ModelWrapper sectionState;
    @Comparable(type = 13)
    public ActionContext actionContext;
    @Comparable(type = 13)
    public String title;

    public UpNextComponent() {
        super("UpNextComponent");
    }

    @Override
    public final Children createChildren(SectionContext context) {
        Children.Builder children = Children.create();
        // Without headerProps, the rows start the section directly.
        if (this.headerProps != null) {
            SectionBuilderFactory2 header = new SectionBuilderFactory2();
            header.component = this.headerProps;
            children.child(header);
        }
        // Every entry must be an UpNextStoryItem, or the cast fails; items must not be null.
        for (Object item : this.items) {
            UpNextStoryItem storyItem = (UpNextStoryItem) item;
            GraphQLStory story = storyItem.getStory();
            // The title wins when present; a story with neither a title nor a message gets a row
            // with null text.
            GraphQLTextWithEntities text = story.getTitle() != null ? story.getTitle() : story.getMessage();
            Text row = new Text();
            row.text = text == null ? null : text.getText();
            row.textStyle = storyItem.isHighlighted ? Typeface.BOLD : Typeface.NORMAL;
            SectionBuilderFactory2 rowSection = new SectionBuilderFactory2();
            rowSection.component = row;
            // Keying by the item lets the section match each row to its story across rebuilds
            // instead of by position.
            rowSection.setKey(storyItem.getKey());
            children.child(rowSection);
        }
        return children.build();
    }
}
