/*
 * Renders a GraphQL model as one template section and caches the templates built from it in
 * section state, so they are rebuilt only when the model's id changes. initState builds the
 * template context, with the event source as its environment when possible, and fills uniqueId,
 * templateContext and templates. buildComponentTree reuses these while the id from
 * GSTModelShape1S0000000.A3E matches the cached one. Otherwise it builds new ones and queues an
 * async state update. isEquivalentTo compares both the props and this cached state.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.annotations.Comparable;

import java.util.List;
import com.facebook.litho.StateContainer;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.sections.Section;

public final class NativeTemplatesGraphQLGroupSection extends Section {

    @Comparable(type = 13)
    public Object model;

    @Comparable(type = 13)
    public EventSource eventSource;

    @Comparable(type = 13)
    public TemplateExtras templateExtras;

    @Comparable(type = 14)
    private NativeTemplatesGroupState state;

    public NativeTemplatesGraphQLGroupSection(Context context) {
        super("NativeTemplatesGraphQLGroupSection");
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        this.injector = new ScopeSnapshot(1, serviceLocator);
        this.state = new NativeTemplatesGroupState();
    }

    public ScopeSnapshot injector;

    public final SectionTree buildComponentTree(SectionContext context) {
        TemplateContext templateContext2;
        List templates;
        Object model = this.model;
        TemplateExtras templateExtras = this.templateExtras;
        TemplateComponentFactory factory = (TemplateComponentFactory) ServiceLocator.getService(0, 16968, this.injector);

        String uniqueId = this.state.uniqueId;
        templateContext2 = this.state.templateContext;
        templates = this.state.templates;
        // No model means no sections, and the cached state is left as it is.
        if (model == null) {
            return SectionTree.create().tree;
        }
        try {
            // The id is read fresh on every build and compared with the cached one. The same value
            // becomes the child key, so a new id gives the child section a new identity.
            String string = GSTModelShape1S0000000.A3E((GraphQLNode3) model);
            TemplateContext templateContext;
            // A new model id rebuilds the templates under a fresh context
            if (!ObjectComparator.areEqual(uniqueId, string)) {
                // The copy, not the cached context, backs the new templates. This render uses the
                // fresh context and templates directly rather than waiting for the queued update
                // to reach state.
                templateContext = templateContext2.copy();
                templates = FetchedSuggestionCache.getTemplates(model, templateContext);
                // The update is asynchronous, so a build that runs before it is applied still sees
                // the old id and builds the templates again.
                context.updateStateAsync(new StateContainer.StateUpdate(0, GSTModelShape1S0000000.A3E((GraphQLNode3) model), templateContext, templates), "NativeTemplatesGraphQLGroupSection.updateTemplates");
            } else {
                templateContext = templateContext2;
            }

            SectionTreeBuilder treeCreator = SectionTree.create();
            TemplateSection templateSection = new TemplateSection();
            templateSection.loadingRows = templates;
            templateSection.templateContext = templateContext;
            templateSection.templateExtras = templateExtras;
            templateSection.errorContext = factory.templateContext;
            templateSection.setKey(string);
            treeCreator.tree.sections.add(templateSection);
            return treeCreator.tree;
        } catch (Exception e) {
            templateContext2.reportError(e);
            return SectionTree.create().tree;
        }
    }

    /**
     * Copies the three cached fields from the first container into the second. The templates list
     * is shared, not copied.
     */
    public final void copyState(StateContainer stateContainer, StateContainer stateContainer2) {
        NativeTemplatesGroupState state2 = (NativeTemplatesGroupState) stateContainer;
        NativeTemplatesGroupState state3 = (NativeTemplatesGroupState) stateContainer2;
        state3.templateContext = state2.templateContext;
        state3.templates = state2.templates;
        state3.uniqueId = state2.uniqueId;
    }

    public final void initState(SectionContext context) {
        StateHolder5 uniqueIdHolder = new StateHolderImpl();
        StateHolder5 templateContextHolder = new StateHolderImpl();
        StateHolder5 templatesHolder = new StateHolderImpl();
        Object obj = this.model;
        EventSource bottomSheetGraphQLSuggestionEventSource = this.eventSource;
        TemplateComponentFactory factory = (TemplateComponentFactory) ServiceLocator.getService(0, 16968, this.injector);
        // The string from GSTModelShape1S0000000.A2x selects which builder or context the factory
        // returns.
        String resultString = GSTModelShape1S0000000.A2x((GraphQLNode3) obj);
        // An event source that is also a TemplateEnvironment becomes the builder's environment.
        // Any other source, including null, gets the factory's plain context.
        if (bottomSheetGraphQLSuggestionEventSource instanceof TemplateEnvironment) {
            TemplateComponentBuilder builder = factory.builderFor(resultString);
            builder.environment = (TemplateEnvironment) bottomSheetGraphQLSuggestionEventSource;
            templateContextHolder.set(builder.build());
        } else {
            templateContextHolder.set(factory.templateContextFor(resultString));
        }
        // Only these two lookups are guarded. If either throws, the error goes to the factory's
        // context, and any holder not yet set keeps its initial value, which is then written into
        // state as is.
        try {
            uniqueIdHolder.set(GSTModelShape1S0000000.A3E((GraphQLNode3) obj));
            templatesHolder.set(FetchedSuggestionCache.getTemplates(obj, (TemplateContext) templateContextHolder.value));
        } catch (Exception e) {
            factory.templateContext.reportError(e);
        }
        NativeTemplatesGroupState state = this.state;
        String resultString2 = (String) uniqueIdHolder.value;
        state.uniqueId = resultString2;
        TemplateContext resultTemplateContext2 = (TemplateContext) templateContextHolder.value;
        state.templateContext = resultTemplateContext2;
        List resultList = (List) templatesHolder.value;
        state.templates = resultList;
    }

    public final StateContainer getStateContainer() {
        return state;
    }

    @Override
    public final boolean isEquivalentTo(Section section) {
        boolean z = true;
        // The same instance is equivalent at once, and a null or a different class is not.
        // Otherwise every prop and then every cached state field must match, with two nulls
        // counting as equal.
        if (this != section) {
            if (section != null && getClass() == section.getClass()) {
                NativeTemplatesGraphQLGroupSection suggestionSection = (NativeTemplatesGraphQLGroupSection) section;
                TemplateExtras templateExtras = this.templateExtras;
                if (templateExtras != null ? templateExtras.equals(suggestionSection.templateExtras) : suggestionSection.templateExtras == null) {
                    EventSource eventSource = this.eventSource;
                    if (eventSource != null ? eventSource.equals(suggestionSection.eventSource) : suggestionSection.eventSource == null) {
                        Object obj = this.model;
                        if (obj != null ? obj.equals(suggestionSection.model) : suggestionSection.model == null) {
                            TemplateContext templateContext = this.state.templateContext;
                            if (templateContext != null ? templateContext.equals(suggestionSection.state.templateContext) : suggestionSection.state.templateContext == null) {
                                List templates = this.state.templates;
                                if (templates != null ? templates.equals(suggestionSection.state.templates) : suggestionSection.state.templates == null) {
                                    String string = this.state.uniqueId;
                                    if (string != null ? string.equals(suggestionSection.state.uniqueId) : suggestionSection.state.uniqueId == null) {
                                        return z;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            z = false;
        }

        return z;
    }

    /**
     * Casts without a check, so an argument that is not a Section throws ClassCastException.
     */
    public final boolean isEquivalent(Object o) {
        return isEquivalentTo((Section) o);
    }
}
