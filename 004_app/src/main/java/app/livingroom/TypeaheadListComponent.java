/*
 * Litho component listing up to four typeahead filter rows for a search query. Each row is a
 * button with the value's picture, its text with query matches bolded through spanFactory, and a
 * click handler. The displayed list lives in TypeaheadListState: createInitialState seeds it from
 * items, transferState carries it to the next component version, and makeShallowCopy gives each
 * copy an empty state first. A row click goes through dispatchOnEvent, which calls listener with
 * that row's FilterValue and hides the keyboard.
 */
package app.livingroom;

import android.net.Uri;
import android.view.View;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.search.results.protocol.filters.FilterValue;
import com.google.common.collect.ImmutableList;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.ErrorEvent;

public final class TypeaheadListComponent extends Component {

    /**
     * One shared factory for all instances; it is stateless and makes a new span per call.
     */
    public static final ObjectFactory spanFactory = new StyleSpanFactory();

    @com.facebook.litho.annotations.Comparable(type = 13)
    public String query;
    @com.facebook.litho.annotations.Comparable(type = 5)
    public ImmutableList items;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FilterValueListener listener;
    /**
     * Holds the list that onCreateLayout renders; items is only read when the state is created.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    private TypeaheadListState state;

    public TypeaheadListComponent() {
        super("SearchResultsTypeaheadListComponent");
        state = new TypeaheadListState();
    }

    @Override
    public final void createInitialState(ComponentContext componentContext) {
        // The list passes through a state holder; when the holder's value is null, itemList stays
        // null and no rows render.
        StateHolder5 filterValuesStateHolder = new StateHolderImpl();
        filterValuesStateHolder.addAll(this.items);
        Object itemListValue = filterValuesStateHolder.value;
        if (itemListValue != null) {
            this.state.itemList = (ImmutableList) itemListValue;
        }
    }

    @Override
    public final void transferState(StateContainer stateContainer, StateContainer state) {
        ((TypeaheadListState) state).itemList = ((TypeaheadListState) stateContainer).itemList;
    }

    @Override
    public final boolean isCacheable() {
        return true;
    }

    @Override
    public final Component makeShallowCopy() {
        // A fresh state keeps a copy from sharing the original's container; transferState then
        // moves itemList into it.
        TypeaheadListComponent copiedData = (TypeaheadListComponent) super.makeShallowCopy();
        copiedData.state = new TypeaheadListState();

        return copiedData;
    }

    @Override
    public final StateContainer getStateContainer() {
        return this.state;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object o) {
        // Event ids match those given to newEventHandler; unknown ids return null.
        switch (eventHandler.id) {
            case -1048037474: {
                // Error events are forwarded with the context stored as the handler's first param.
                ComponentUtils.dispatchClick((ComponentContext) eventHandler.params[0], (ErrorEvent) o);
                return null;
            }
            case -493579573: {
                ClickEvent clickEvent = (ClickEvent) o;
                // The listener is read from the component version that made the handler.
                TypeaheadListComponent component2 = ((TypeaheadListComponent) (Object) eventHandler.component);

                View v = clickEvent.view;
                // params[1] is the row's FilterValue, set when the handler was created in
                // onCreateLayout.
                FilterValue filterValue = (FilterValue) eventHandler.params[1];
                if (component2.listener != null) {
                    FilterValueListener filterValueListener = component2.listener;
                    filterValueListener.onFilterValueSelected(filterValue);
                }
                // The keyboard is hidden even when no listener is set.
                KeyboardHelper.hideKeyboard(v);

                return null;
            }
        }
        return null;
    }

    @Override
    public final Component onCreateLayout(ComponentContext componentContext) {
        String query = this.query;
        ImmutableList itemList = this.state.itemList;
        FlexBoxBuilder columnBuilder = ContainerFactory.create(componentContext);
        ((LayoutBuilder2) columnBuilder).setPaddingRes(2130969540);
        // At most four rows are shown
        int itemCount = itemList != null ? Math.min(itemList.size(), 4) : 0;

        // With 7 items only rows 0 to 3 are built; with 2 items both are built; a null or empty
        // list builds none.
        if (itemList != null && !itemList.isEmpty()) {
            for (int i = 0; i < itemCount; i++) {
                FilterValue filterValue = (FilterValue) itemList.get(i);
                ComponentBuilderCBuilderShape0_0S0100000 rowButton = Button.create(componentContext);
                rowButton.A1e(4, 15);
                String picUri = filterValue.pictureUri;

                Uri imageUri;
                if (picUri != null) {
                    // A row without a picture uri gets a null image.
                    imageUri = Uri.parse(picUri);
                } else {
                    imageUri = null;
                }

                ((Button) rowButton.A00).imageUri = imageUri;
                // Matches of the query in the row text get a span from spanFactory.
                rowButton.A1m(SearchHighlighter.highlight(filterValue.text, query, HighlightDefaults.EMPTY, ImmutableList.of(spanFactory)), 3);
                ((Button) rowButton.A00).scaleType = ImageScaleType.values()[1];
                rowButton.A0c(2132082721);
                // Params are the context and this row's FilterValue, in the order dispatchOnEvent
                // reads them.
                rowButton.A04(ComponentUtils.newEventHandler(componentContext, -493579573, new Object[] {componentContext ,(FilterValue) itemList.get(i)}));
                ((LayoutBuilder) columnBuilder).addChildNode((Button) rowButton.A00);
            }
        }
        ((LayoutBuilder2) columnBuilder).setWidthPercent(100.0F);
        // The column spans the full width of its parent.
        return ((LayoutBuilder2) columnBuilder).build();
    }
}
