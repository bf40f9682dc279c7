/*
 * Lays out typeahead results from three pieces of state: the null-state flag, the loading flag and
 * the results found so far. initializeState sets these to true, false and an empty list. It also
 * registers a TypeaheadResultsStateHolder in the shared registry under a string from the props,
 * and that holder later pushes updates through TypeaheadResultsState.applyStateUpdate.
 * onCreateLayout then picks either a null-state component or a keyed, capped list of rows from the
 * child props at 57.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.litho.annotations.Comparable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer;

public final class TypeaheadResultsComponent extends Component {

    @Comparable(type = 13)
    public ComponentProps2 props;

    @Comparable(type = 13)
    public TemplateContext templateContext;

    @Comparable(type = 14)
    private TypeaheadResultsState state;

    public TypeaheadResultsComponent(Context context) {
        super("NTTypeaheadResultsComponent");
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        this.scope = new ScopeSnapshot(1, serviceLocator);
        this.state = new TypeaheadResultsState();
    }

    public ScopeSnapshot scope;

    @Override
    public final Component onCreateLayout(ComponentContext context) {
        boolean inNullState;
        boolean isLoading;
        List list;
        ComponentProps2 props = this.props;
        TemplateContext templateContext = this.templateContext;
        TypeaheadResultsState state = this.state;
        inNullState = state.inNullState;
        isLoading = state.isLoading;
        list = state.matchingResults;
        Component nullStateRows = null;
        Component result;
        ComponentProps2 params;

        // Without the child props at 57, nothing is rendered, whatever the state.
        params = props.getChildProps(57);
        if (params != null) {
            if (!inNullState) {
                List loadingRows;
                List rows;
                List matchingResults;
                int maxResults;
                List nodes;
                loadingRows = params.getList(41);

                rows = params.getList(42);
                if (isLoading) {
                    // Loading placeholder rows go after the results found so far
                    if (loadingRows != null) {
                        matchingResults = new ArrayList(list);
                        matchingResults.addAll(loadingRows);
                    } else {
                        matchingResults = list;
                    }
                } else if (list.isEmpty() && rows != null) {
                    // Reached only when not loading and nothing matched: the rows at 42 are shown
                    // instead of an empty list.
                    matchingResults = rows;
                } else {
                    matchingResults = list;
                }
                // Caps the rows at props int 54, which defaults to 10. For example, 8 results
                // while loading with 5 placeholder rows give 13 rows, cut to the 8 results plus
                // the first 2 placeholders. subList returns a view over the chosen list, not a
                // copy.
                maxResults = props.getInt(54, 10);
                if (matchingResults.size() > maxResults) {
                    matchingResults = matchingResults.subList(0, maxResults);
                }

                // An empty row list renders nothing rather than an empty list component.
                if (!matchingResults.isEmpty()) {
                    ListComponent instance;
                    Component defComponent;
                    String string;

                    nodes = matchingResults;
                    instance = new ListComponent();
                    defComponent = context.parentComponent;
                    if (defComponent != null) {
                        instance.parentScopeKey = defComponent.globalKey;
                    }

                    // The key is the list's hash. Equal row lists keep the same key, and a change
                    // in rows normally gives a new one, which replaces the list component.
                    string = Integer.toString(nodes.hashCode());
                    if (string == null) {
                        string = StringUtil2.format("Setting a null key from ", ((defComponent = context.parentComponent) != null ? defComponent.getName() : "unknown component"), " which is usually a mistake! If it is not, explicitly set the String 'null'");
                        ComponentsReporter.emitMessage(VisibilityState2.WARNING, "Component:NullKeySet", string);
                        string = "null";
                    }
                    instance.setKey(string);
                    instance.items = nodes;
                    instance.templateContext = templateContext;
                    instance.shouldAvoidRenderingWhenContextChanges = true;
                    result = instance;
                } else {
                    result = nullStateRows;
                }
            } else {
                // In the null state the rows are ignored. The component built from child props 43
                // is shown, or nothing when those props are absent.
                ComponentProps2 nullStateProps = params.getChildProps(43);
                if (nullStateProps != null) {
                    result = ComponentFactoryWithData.buildComponent(nullStateProps, templateContext, context);
                } else {
                    result = nullStateRows;
                }
            }
        } else {
            result = nullStateRows;
        }
        return result;
    }

    @Override
    public final void createInitialState(ComponentContext c) {
        initializeState(c);
    }

    public final void initializeState(ComponentContext context) {
        StateHolder5 inNullStateHolder = new StateHolderImpl();
        StateHolder5 isLoadingHolder = new StateHolderImpl();
        StateHolder5 matchingResultsHolder = new StateHolderImpl();
        ComponentProps2 proValues = this.props;
        // The registry is looked up on every initialization. A later component with the same
        // string replaces this holder in the map.
        StateHolderRegistry stateHolderRegistry = (StateHolderRegistry) ServiceLocator.getService(0, 16652, this.scope);
        ComponentProps2 props;
        inNullStateHolder.set(Boolean.valueOf(true));
        isLoadingHolder.set(Boolean.valueOf(false));
        matchingResultsHolder.set(Collections.emptyList());
        props = proValues.getChildProps(57);
        String string;
        if (props != null) {
            string = props.getString(33);
        } else {
            string = null;
        }
        // Without props 57 or its string at 33, no holder is registered for this component.
        if (string != null) {
            TypeaheadResultsStateHolder typeaheadStateHolder = new TypeaheadResultsStateHolder(context);
            stateHolderRegistry.holders.put(string, typeaheadStateHolder);
        }
        TypeaheadResultsState state = this.state;
        boolean resultBool1 = (Boolean) inNullStateHolder.value;
        state.inNullState = resultBool1;
        boolean resultBool2 = (Boolean) isLoadingHolder.value;
        state.isLoading = resultBool2;
        List resultList = (List) matchingResultsHolder.value;
        state.matchingResults = resultList;
    }

    /**
     * Copies the three fields from the first container into the second. The results list is
     * shared.
     */
    public final void copyState(StateContainer stateContainer, StateContainer stateContainer2) {
        TypeaheadResultsState sourceState = (TypeaheadResultsState) stateContainer;
        TypeaheadResultsState state2 = (TypeaheadResultsState) stateContainer2;
        state2.inNullState = sourceState.inNullState;
        state2.isLoading = sourceState.isLoading;
        state2.matchingResults = sourceState.matchingResults;
    }

    public final boolean hasState() {
        return true;
    }

    @Override
    public final Component makeShallowCopy() {
        TypeaheadResultsComponent copy = (TypeaheadResultsComponent) super.makeShallowCopy();
        // The copy gets its own container with Java defaults (false, false, null), so state writes
        // to one container do not reach the other.
        copy.state = new TypeaheadResultsState();

        return copy;
    }

    public final StateContainer getStateContainer() {
        return state;
    }
}
