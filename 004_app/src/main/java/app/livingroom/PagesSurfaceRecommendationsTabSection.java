/*
 * Builds a recommendations tab. Without a title, only a badge row is built. With a title, a title
 * row comes first, followed by template content when a tab node is present and by a badge row
 * otherwise. The templates come from the tab node, under a context whose environment wraps a
 * PagesRecommendationsFeedEnvironment. Nothing is cached in state, so the templates are rebuilt on
 * every build.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0300000;
import com.facebook.litho.annotations.Comparable;

import java.util.List;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.sections.Section;

public final class PagesSurfaceRecommendationsTabSection extends Section {

    @Comparable(type = 13)
    public Object tabNode;

    @Comparable(type = 13)
    public Object title;

    public PagesSurfaceRecommendationsTabSection(Context context) {
        super("PagesSurfaceRecommendationsTabSection");
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        this.injector = new ScopeSnapshot(2, serviceLocator);
    }

    public ScopeSnapshot injector;

    public final SectionTree buildComponentTree(SectionContext context) {
        Object graphQLText;
        Object obj;
        // Both services come from the snapshot made in the constructor. The provider is only
        // handed on to the feed environment.
        TemplateComponentFactory instance = (TemplateComponentFactory) ServiceLocator.getService(1, 16968, this.injector);
        APAProviderShape0S0000000 provider = (APAProviderShape0S0000000) ServiceLocator.getService(0, 26806, this.injector);

        graphQLText = this.title;
        obj = this.tabNode;
        SectionTreeBuilder sectionTree = SectionTree.create();
        SectionBuilder sectionCreator;

        // The title gates everything: without it, the tab node is ignored even when it is set.
        if (graphQLText != null) {
            sectionCreator = SectionBuilderFactory2.create(context);
            ComponentBuilderCBuilderShape1_0S0300000 cBuilder = ComponentBuilderFactory2.create(context);
            cBuilder.A1g(graphQLText);
            sectionCreator.setRoot(cBuilder);
            sectionTree.add(sectionCreator);
            if (obj != null) {
                // The string from GSTModelShape1S0000000.A2y selects the template builder. Its
                // environment is set before build, so the resulting context carries the feed
                // environment.
                String templateName = GSTModelShape1S0000000.A2y((GraphQLNode3) obj);
                Context context3 = ((ComponentContext) context).androidContext;
                PagesRecommendationsFeedEnvironment pagesRecommendationsFeedEnvironment = new PagesRecommendationsFeedEnvironment(provider, context3);
                EnvironmentWrapper environmentWrapper = new EnvironmentWrapper(null, pagesRecommendationsFeedEnvironment);

                TemplateComponentBuilder builder = instance.builderFor(templateName);
                builder.environment = environmentWrapper;

                TemplateContext templateContext = builder.build();
                List templates = FetchedSuggestionCache.getTemplates(obj, templateContext);
                new SectionContext(context);
                TemplateSection section = new TemplateSection();
                section.loadingRows = templates;
                section.templateContext = templateContext;
                // The section gets the tab's context for rendering and the factory's own context
                // as errorContext. No key is set on it.
                section.errorContext = instance.templateContext;
                sectionTree.addSection(section);
            } else {
                sectionCreator = SectionBuilderFactory2.create(context);
                sectionCreator.setComponent((BadgeRowPropsFactory) BadgeRowPropsFactory.create(context).A00);
                sectionTree.add(sectionCreator);
            }
        } else {
            sectionCreator = SectionBuilderFactory2.create(context);
            sectionCreator.setComponent((BadgeRowPropsFactory) BadgeRowPropsFactory.create(context).A00);
            sectionTree.add(sectionCreator);
        }

        return sectionTree.tree;
    }

    @Override
    public final boolean isEquivalentTo(Section section) {
        boolean z = true;
        // Equivalence checks tabNode and then title, each null-safe. The injector plays no part.
        if (this != section) {
            if (section != null && getClass() == section.getClass()) {
                PagesSurfaceRecommendationsTabSection pagesSurfaceRecommendationsTabSection = (PagesSurfaceRecommendationsTabSection) section;
                Object obj = this.tabNode;
                if (obj != null ? obj.equals(pagesSurfaceRecommendationsTabSection.tabNode) : pagesSurfaceRecommendationsTabSection.tabNode == null) {
                    obj = this.title;
                    if (obj != null ? obj.equals(pagesSurfaceRecommendationsTabSection.title) : pagesSurfaceRecommendationsTabSection.title == null) {
                        return z;
                    }
                }
            }
            z = false;
        }

        return z;
    }

    public final boolean isEquivalent(Object o) {
        return isEquivalentTo((Section) o);
    }
}
