/*
 * Litho section that wraps a title and a caller-supplied content component in a single card item.
 * buildChildren emits one SectionBuilder holding a padded column: a divider, then a body with the
 * title text above the content. isEquivalentTo compares all four props, and makeShallowCopy gives
 * each copy its own content component.
 */
package app.livingroom;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaEdge;
import com.facebook.litho.Component;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.sections.Section;

public final class MovieCheckoutOrderCardSection extends Section {
    @Comparable(type = 3)
    public boolean indented;

    @Comparable(type = 3)
    public boolean fullBleed;

    @Comparable(type = 13)
    public String title;

    @Comparable(type = 10)
    public Component content;

    public MovieCheckoutOrderCardSection() {
        super("MovieCheckoutOrderCardSection");
    }

    public final SectionTree buildChildren(SectionContext sectionContext) {
        String title = this.title;
        Component content = this.content;
        boolean indented = this.indented;
        boolean fullBleed = this.fullBleed;
        SectionTreeBuilder builder = SectionTree.create();
        SectionBuilder sectionBuilder = SectionBuilderFactory2.create(sectionContext);
        FlexBoxBuilder card = ContainerFactory.create(sectionContext);
        // A full-bleed card drops the 12dp side padding, so the divider and body reach both edges.
        card.paddingDp(YogaEdge.HORIZONTAL, fullBleed ? 0.0f : 12.0f);
        ComponentBuilderCBuilderShape0_0S0300000 divider = DividerComponentFactory.create(sectionContext);
        divider.A29(0, 34);
        card.attachChildNode(divider.A1s());
        FlexBoxBuilder body = ContainerFactory.create(sectionContext);
        body.paddingDp(YogaEdge.VERTICAL, 20.0f);
        ComponentBuilderCBuilderShape0_0S0300000 titleText = TextBuilderFactory.create(sectionContext);
        titleText.paddingDp(YogaEdge.BOTTOM, 12.0f);
        // indented only moves the title in by 12dp on each side; the content component below is
        // not shifted.
        titleText.paddingDp(YogaEdge.HORIZONTAL, !indented ? 0.0f : 12.0f);
        titleText.A2l(title, 5);
        titleText.A29(160, 71);
        body.attachChild(titleText);
        // The content component sits under the title, inside the same 20dp vertical padding.
        body.attachChildNode(content);
        card.attachChild(body);
        sectionBuilder.setComponent(card.node);
        builder.addSectionBuilder(sectionBuilder);
        return builder.children;
    }

    @Override
    public final Section makeShallowCopy(boolean deepCopy) {
        MovieCheckoutOrderCardSection movieCheckoutOrderCardSection = (MovieCheckoutOrderCardSection) super.makeShallowCopy(deepCopy);
        // The content is copied with makeCopy, so the copy holds its own instance; a null content
        // stays null.
        movieCheckoutOrderCardSection.content = movieCheckoutOrderCardSection.content != null ? movieCheckoutOrderCardSection.content.makeCopy() : null;
        return movieCheckoutOrderCardSection;
    }

    @Override
    public final boolean isEquivalentTo(Section section) {
        boolean z = true;
        if (this == section) {
            return true;
        }
        if (section == null || getClass() != section.getClass()) {
            return false;
        }
        MovieCheckoutOrderCardSection movieCheckoutOrderCardSection = (MovieCheckoutOrderCardSection) section;
        // Checks run in the order indented, content, fullBleed, title, and the first difference
        // returns false. Content uses Component.isEquivalentTo and title uses String.equals, with
        // two nulls counting as equal.
        if (this.indented != movieCheckoutOrderCardSection.indented) {
            return false;
        }
        if (this.content != null) {
            if (!this.content.isEquivalentTo(movieCheckoutOrderCardSection.content)) {
                return false;
            }
        } else if (movieCheckoutOrderCardSection.content != null) {
            return false;
        }
        if (this.fullBleed != movieCheckoutOrderCardSection.fullBleed) {
            z = false;
        } else if (this.title != null) {
            z = this.title.equals(movieCheckoutOrderCardSection.title);
        } else if (movieCheckoutOrderCardSection.title != null) {
            z = false;
        }
        return z;
    }

    /**
     * Object-typed entry point that casts and delegates; an argument that is not a Section throws
     * ClassCastException.
     */
    public final boolean isEquivalent(Object obj) {
        return isEquivalentTo((Section) obj);
    }
}
