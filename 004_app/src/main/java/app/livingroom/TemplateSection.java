package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.sections.Children;
import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;

import java.util.List;

/**
 * A list section of native-template rows: each row node becomes one single-component section,
 * made by the spec its template context registers for the node's type. A row that fails to build
 * is reported through errorContext and left out.
 */
public final class TemplateSection extends Section {
    @Comparable(type = 5)
    public List loadingRows;

    @Comparable(type = 13)
    public TemplateContext templateContext;

    @Comparable(type = 13)
    public TemplateContext errorContext;

    @Comparable(type = 3)
    public boolean shouldAvoidRenderingWhenContextChanges;

    /** Values set as the named template states before the rows are made; null sets none. */
    @Comparable(type = 13)
    public TemplateExtras templateExtras;

    public TemplateSection() {
        super("TemplateSection");
    }

    @Override
    public final Children A0E(SectionContext c) {
        SectionTreeBuilder builder = SectionTree.create();
        if (this.loadingRows == null) {
            return builder.tree;
        }
        if (this.templateExtras != null && this.templateContext != null) {
            for (java.util.Map.Entry<String, Object> extra : this.templateExtras.values.entrySet()) {
                TemplateContext.applyUpdate(this.templateContext, extra.getKey(), extra.getValue());
            }
        }
        for (Object row : this.loadingRows) {
            Component component;
            try {
                component = ComponentFactoryWithData.buildComponent((ComponentProps2) row, this.templateContext, c);
            } catch (RuntimeException e) {
                (this.errorContext != null ? this.errorContext : this.templateContext).reportException(e);
                continue;
            }
            if (component != null) {
                builder.add(SectionBuilderFactory2.create(c).setComponent(component));
            }
        }
        return builder.tree;
    }
}
