package app.livingroom;

import com.facebook.litho.EventHandler;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.sections.Children;
import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;

import java.util.List;

/**
 * The pages of a pager, one row each: every page is a template (ComponentProps2) laid out in the
 * template context; the pager starts at initialPage and tells onPageChanged when it moves.
 */
public final class PagerSection extends Section {
    @Comparable(type = 5)
    public List pages;
    @Comparable(type = 13)
    public TemplateContext template;
    @Comparable(type = 3)
    public int initialPage;
    public EventHandler onPageChanged;

    public PagerSection() {
        super("PagerSection");
    }

    @Override
    public Children createChildren(SectionContext c) {
        Children.Builder children = Children.create();
        for (Object page : pages) {
            TemplateComponent pageComponent = new TemplateComponent();
            pageComponent.template = (ComponentProps2) page;
            pageComponent.templateContext = template;
            SectionBuilderFactory2 row = new SectionBuilderFactory2();
            row.component = pageComponent;
            children.child(row);
        }
        return children.build();
    }
}
