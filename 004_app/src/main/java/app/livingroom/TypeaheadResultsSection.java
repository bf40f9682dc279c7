/*
 * Section counterpart of the typeahead results. The same three state fields drive either a single
 * null-state component or one keyed template section of rows. Unlike TypeaheadResultsComponent, it
 * builds the null-state view from the whole model, falls back to NullStateComponent, and does not
 * cap the rows. initCallbackRegistry fetches its StateHolderRegistry, and transferCallbackRegistry
 * hands it from each old section to its replacement. registerCallback puts a
 * TypeaheadResultsStateHolder in it, so updates arrive as TypeaheadResultsState updates.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.litho.annotations.Comparable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.facebook.litho.Component;
import com.facebook.litho.StateContainer;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.sections.Section;

public final class TypeaheadResultsSection extends Section {

    /**
     * Not marked Comparable and not checked by isEquivalentTo. transferCallbackRegistry carries it
     * between section instances.
     */
    public StateHolderRegistry callbackRegistry;

    @Comparable(type = 13)
    public ComponentProps2 model;

    @Comparable(type = 13)
    public TemplateContext templateContext;

    @Comparable(type = 14)
    private TypeaheadResultsState state;

    public TypeaheadResultsSection(Context context) {
        super("NTTypeaheadResultsSection");
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        this.injector = new ScopeSnapshot(2, serviceLocator);
        this.state = new TypeaheadResultsState();
    }

    public ScopeSnapshot injector;

    public final SectionTree buildComponentTree(SectionContext context) {
        boolean inNullState;
        boolean isLoading;
        List list;
        ComponentProps2 props = this.model;
        TemplateContext templateContext = this.templateContext;
        TemplateComponentFactory root = (TemplateComponentFactory) ServiceLocator.getService(0, 16968, this.injector);
        TypeaheadResultsState state = this.state;
        inNullState = state.inNullState;
        isLoading = state.isLoading;
        list = state.matchingResults;
        // The null state ignores the row lists. It shows the component built from the model, or
        // NullStateComponent when the model is null or the build returns null.
        if (inNullState) {
            Component builtComponent;
            if (props == null) {
                builtComponent = null;
            } else {
                builtComponent = ComponentFactoryWithData.buildComponent(props, templateContext, context);
            }

            Component component = builtComponent == null ? NullStateComponent.forContext(context).value : builtComponent;
            SectionTreeBuilder treeCreator = SectionTree.create();
            SectionBuilder sectionCreator = SectionBuilderFactory2.create(context);
            sectionCreator.setComponent(component);
            treeCreator.add(sectionCreator);
            return treeCreator.tree;
        }
        List loadingRows;
        SectionTreeBuilder treeCreator;
        List realRows;
        TemplateSection cBuilder;
        List rowData = list;
        // Outside the null state the model must be non-null, since its lists are read directly.
        loadingRows = props.getList(41);

        realRows = props.getList(42);
        // Example: 3 results while loading with 2 placeholder rows give 5 rows. Without
        // placeholder rows, only the 3 results show.
        if (isLoading) {
            // Loading placeholder rows go after the results found so far
            if (loadingRows != null) {
                ArrayList mergedRows = new ArrayList(rowData);
                mergedRows.addAll(loadingRows);
                rowData = mergedRows;
            }
        } else if (rowData.isEmpty() && realRows != null) {
            // Applies only when not loading and there are no results. The rows at 42 replace the
            // empty list, and if those are absent the section gets no rows.
            rowData = realRows;
        }

        treeCreator = SectionTree.create();
        cBuilder = new TemplateSection();
        cBuilder.loadingRows = rowData;
        cBuilder.templateContext = templateContext;
        cBuilder.shouldAvoidRenderingWhenContextChanges = true;
        cBuilder.errorContext = root.templateContext;
        // Keyed by the rows' hash, so the template section keeps its identity while the same rows
        // are shown and normally changes when they change.
        cBuilder.setKey(Integer.toString(rowData.hashCode()));
        treeCreator.tree.sections.add(cBuilder);
        return treeCreator.tree;
    }

    /**
     * Reads the registry of the section passed in, not of this one.
     */
    public final Object getRegistry(Section section) {
        return ((TypeaheadResultsSection) section).callbackRegistry;
    }

    public final void copyState(StateContainer stateContainer, StateContainer stateContainer2) {
        // Copies the three fields from the first container into the second. The results list is
        // shared.
        TypeaheadResultsState state2 = (TypeaheadResultsState) stateContainer;
        TypeaheadResultsState state3 = (TypeaheadResultsState) stateContainer2;
        state3.inNullState = state2.inNullState;
        state3.isLoading = state2.isLoading;
        state3.matchingResults = state2.matchingResults;
    }

    public final void initState(SectionContext context) {
        StateHolder5 inNullStateHolder = new StateHolderImpl();
        StateHolder5 isLoadingHolder = new StateHolderImpl();
        StateHolder5 matchingResultsHolder = new StateHolderImpl();
        // Starts in the null state, not loading, with an immutable empty list. These match the
        // defaults of TypeaheadResultsStateHolder.
        inNullStateHolder.set(Boolean.valueOf(true));
        isLoadingHolder.set(Boolean.valueOf(false));
        matchingResultsHolder.set(Collections.emptyList());
        TypeaheadResultsState state = this.state;
        boolean resultBool1 = (Boolean) inNullStateHolder.value;
        state.inNullState = resultBool1;
        boolean resultBool2 = (Boolean) isLoadingHolder.value;
        state.isLoading = resultBool2;
        List resultList = (List) matchingResultsHolder.value;
        state.matchingResults = resultList;
    }

    /**
     * Registers a TypeaheadResultsStateHolder under the model's string at 33. Nothing is registered when
     * that string is absent, and an existing entry under the same string is replaced.
     */
    public final void registerCallback(SectionContext context) {
        // callbackRegistry must already be set by initCallbackRegistry or
        // transferCallbackRegistry, or the put below throws.
        StateHolderRegistry registry = this.callbackRegistry;
        String string = this.model.getString(33);
        if (string != null) {
            TypeaheadResultsStateHolder callback = new TypeaheadResultsStateHolder(context);
            registry.holders.put(string, callback);
        }
    }

    public final void initCallbackRegistry(SectionContext sectionContext) {
        // Fetched from the injector snapshot made in the constructor.
        this.callbackRegistry = (StateHolderRegistry) ServiceLocator.getService(1, 16652, this.injector);
    }

    public final void transferCallbackRegistry(SectionContext sectionContext, Section section, Section section2) {
        // Copies the registry reference into the new section, so both share one registry and the
        // new section skips the lookup.
        TypeaheadResultsSection previous = (TypeaheadResultsSection) section;
        ((TypeaheadResultsSection) section2).callbackRegistry = previous.callbackRegistry;
    }

    public final StateContainer getStateContainer() {
        return state;
    }

    /**
     * Shallow copies get a fresh state container. Deep copies keep whatever super.makeShallowCopy
     * produced.
     */
    @Override
    public final Section makeShallowCopy(boolean deep) {
        TypeaheadResultsSection copy = (TypeaheadResultsSection) super.makeShallowCopy(deep);
        if (!deep) {
            copy.state = new TypeaheadResultsState();
        }

        return copy;
    }

    @Override
    public final boolean isEquivalentTo(Section section) {
        boolean z = true;
        // The same instance is equivalent, and a null or a different class is not. Otherwise
        // model, templateContext and all three state fields must match, with nulls counting as
        // equal. callbackRegistry and injector play no part.
        if (this != section) {
            if (section != null && getClass() == section.getClass()) {
                TypeaheadResultsSection embeddedSearchSection = (TypeaheadResultsSection) section;
                ComponentProps2 proValues = this.model;
                if (proValues != null ? proValues.equals(embeddedSearchSection.model) : embeddedSearchSection.model == null) {
                    TemplateContext templateContext = this.templateContext;
                    if (templateContext != null ? templateContext.equals(embeddedSearchSection.templateContext) : embeddedSearchSection.templateContext == null) {
                        TypeaheadResultsState state = this.state;
                        boolean inNullState = state.inNullState;
                        TypeaheadResultsState state2 = embeddedSearchSection.state;
                        if (inNullState == state2.inNullState && state.isLoading == state2.isLoading) {
                            List matchingResults = state.matchingResults;
                            if (matchingResults != null ? matchingResults.equals(state2.matchingResults) : state2.matchingResults == null) {
                                return z;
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
