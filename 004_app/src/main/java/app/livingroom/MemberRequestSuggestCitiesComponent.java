/*
 * Renders a city filter list: a title row, an optional row for a city missing from list 470, one
 * row per listed city and a trailing all row, each with a toggle. State holds selectedCity, set by
 * any click, and addedCity, seeded at init from a model value missing from the list or set when
 * render consumes a PendingCityAddition. Row and toggle clicks reach selectCity, which notifies
 * the MemberRequestFilterListener and queues a type-0 update. The title row calls
 * dismissListener.onAllSelected(). City models are built with a GraphQL factory looked up through
 * serviceProvider.
 */
package app.livingroom;

import com.facebook.litho.ResourceResolver;
import com.facebook.litho.EventHandler;
import com.facebook.litho.Component;
import android.content.Context;

import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.groups.memberrequests.filters.bottomsheetdialog.MemberRequestFiltersModel;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.BitSet;
import java.util.Iterator;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.ComponentContext;

public final class MemberRequestSuggestCitiesComponent extends Component {
    @Comparable(type = 13)
    public MemberRequestFilterListener callbacks;
    @Comparable(type = 13)
    public GSTModelShape1S0000000 cityOptions;
    @Comparable(type = 13)
    public FilterSelectionListener dismissListener;
    @Comparable(type = 13)
    public MemberRequestFiltersModel filtersModel;
    /**
     * A shared, mutable request to add a city. Render reads it and then clears its pending flag,
     * so it must be non-null whenever render runs.
     */
    @Comparable(type = 13)
    public PendingCityAddition pendingCity;
    /**
     * The scope captured at construction, used by render and state init to look up the GraphQL
     * service factory.
     */
    public ScopeSnapshot serviceProvider;
    @Comparable(type = 14)
    private SuggestCitiesState state;

    public MemberRequestSuggestCitiesComponent(Context context) {
        super("GroupMemberRequestMoreFiltersSuggestCitiesComponent");
        this.serviceProvider = new ScopeSnapshot(1, ServiceLocator.get(context));
        this.state = new SuggestCitiesState();
    }

    /**
     * Scans cities in order, comparing each item's field 543 with cityId. It returns false at the
     * first match and true for an empty list or when nothing matches.
     */
    private static boolean isCityAbsent(String cityId, ImmutableList cities) {
        Iterator it = cities.iterator();
        while (it.hasNext()) {
            if (((GSTModelShape1S0000000) it.next()).getStringField(543).equals(cityId)) {
                return false;
            }
        }
        return true;
    }

    /**
     * A field 543 of "all" resets the filter type. Any other value, null included, is reported as
     * a one-value model labelled by field 310, and then the clicked city is queued as a type-0
     * update.
     */
    private static void selectCity(ComponentContext context, MemberRequestFilterListener listener, GSTModelShape1S0000000 filter, GSTModelShape1S0000000 city) {
        String cityId = city.getStringField(543);
        if ("all".equals(cityId)) {
            listener.onFilterReset(filter.getFilterType());
        } else {
            listener.onFilterSelected(filter.getFilterType(), new MemberRequestFiltersModel(city.getStringField(310), Arrays.asList(new String[]{cityId})));
        }
        if (context.component != null) {
            context.updateState(new PendingStateUpdate(0, city), "updateState:GroupMemberRequestMoreFiltersSuggestCitiesComponent.onUpdateSelectedCity");
        }
    }

    public final Component render(ComponentContext context) {
        GSTModelShape1S0000000 options = this.cityOptions;
        MemberRequestFiltersModel model = this.filtersModel;
        MemberRequestFilterListener listener = this.callbacks;
        PendingCityAddition pendingCityAddition = this.pendingCity;
        GraphQLServiceFactory graphQLServiceFactory = (GraphQLServiceFactory) ServiceLocator.getInstance(0, 34008, this.serviceProvider);
        SuggestCitiesState currentState = this.state;
        // Both values are read before the pending block below, so the updates queued there are not
        // seen in this pass.
        GSTModelShape1S0000000 selectedCity = currentState.selectedCity;
        GSTModelShape1S0000000 addedCity = currentState.addedCity;
        // To consume a pending addition, this builds a city from the stored label and value,
        // queues it as addedCity (type 1) and selects it through selectCity.
        if (pendingCityAddition.pending) {
            GSMBuilderShape0S0000000 cityBuilder = GSTModelShape1S0000000.newBuilder(graphQLServiceFactory, 30);
            cityBuilder.setStringField(pendingCityAddition.cityLabel, 28);
            cityBuilder.setStringField(pendingCityAddition.cityValue, 44);
            GSTModelShape1S0000000 newCity = cityBuilder.buildModel(48);
            if (context.component != null) {
                context.updateState(new PendingStateUpdate(1, newCity), "updateState:GroupMemberRequestMoreFiltersSuggestCitiesComponent.onUpdateAddedCity");
            }
            selectCity(context, listener, options, newCity);
            // Clearing the flag on the shared object stops later renders from adding and selecting
            // the same city again.
            pendingCityAddition.pending = false;
        }
        FlexBoxBuilder rootBuilder = ContainerFactory.create(context);
        ContainerComponent containerComponent = new ContainerComponent(context.mContext);
        ResourceResolver attrResolver = context.resourceResolver;
        Component scopeComponent = context.component;
        if (scopeComponent != null) {
            containerComponent.ownerGlobalKey = scopeComponent.globalKey;
        }
        containerComponent.label = options.getStringField(310);
        // A zero result means the attribute gave no resource id, so the background is cleared.
        int resolveAttr = attrResolver.resolveResIdAttr(2130969540, 0);
        if (resolveAttr == 0) {
            Component.getCommonProps(containerComponent).background(null);
        } else {
            Component.getCommonProps(containerComponent).background(ConfigurationAwareDrawable.create(context.mContext, resolveAttr));
        }
        rootBuilder.attachChildNode(containerComponent);
        ComponentBuilderCBuilderShape0_0S0300000 titleBuilder = TitleComponent.create(context);
        ((TitleComponent) titleBuilder.A02).title = titleBuilder.resourceResolver.resolveString(2131826214);
        ((BitSet) titleBuilder.A00).set(0);
        titleBuilder.backgroundAttr(2130969540);
        // The title row's click goes through dispatchOnEvent to dismissListener.onAllSelected(),
        // not to selectCity.
        titleBuilder.A04(ComponentUtils.newEvent(context, -1111587749, new Object[]{context}));
        rootBuilder.attachChild(titleBuilder);
        FlexBoxBuilder optionsBuilder = ContainerFactory.create(context);
        String addedCityId;
        boolean allSelected;
        // The added-city row appears only when addedCity exists and is still absent from list 470.
        // Once the list contains that city, it shows up only as a normal row.
        if (addedCity != null && isCityAbsent(addedCityId = addedCity.getStringField(543), options.getListField(470))) {
            // The added row is checked when nothing has been clicked yet or when the selection
            // matches it. For example, after init seeds addedCity with selectedCity null, the
            // added row is on and the all row is off.
            boolean addedSelected = selectedCity == null || selectedCity.getStringField(543).equals(addedCityId);
            allSelected = !addedSelected;
            ComponentBuilderCBuilderShape0_0S0100000 addedRow = Button.create(context);
            addedRow.A1m(addedCity.getStringField(310), 3);
            ComponentBuilderCBuilderShape0_0S0300000 addedToggle = SelectableComponent.create(context);
            addedToggle.A29(4, 70);
            ((SelectableComponent) addedToggle.A02).enabled = addedSelected;
            ((SelectableComponent) addedToggle.A02).clickHandler = ComponentUtils.newEvent(context, 305809705, new Object[]{context, addedCity});
            addedRow.A1j(addedToggle, 0);
            addedRow.A06(addedCityId);
            addedRow.A04(ComponentUtils.newEvent(context, -1904807835, new Object[]{context, addedCity}));
            optionsBuilder.addChild(addedRow);
        } else {
            // With no added row, the all row starts out eligible to be checked.
            allSelected = true;
        }
        Iterator it = options.getListField(470).iterator();
        while (it.hasNext()) {
            GSTModelShape1S0000000 city = (GSTModelShape1S0000000) it.next();
            // Before any click, a listed city is checked when its field 543 equals the model's
            // first value. After a click, selectedCity's field 543 is null-checked before it is
            // compared.
            boolean matchesInitialFilter = selectedCity == null && model != null && ImmutableList.copyOf(model.values) != null && !ImmutableList.copyOf(model.values).isEmpty() && ((String) ImmutableList.copyOf(model.values).get(0)).equals(city.getStringField(543));
            boolean matchesSelection = selectedCity != null && selectedCity.getStringField(543) != null && selectedCity.getStringField(543).equals(city.getStringField(543));
            boolean checked = matchesInitialFilter || matchesSelection;
            // Any checked city turns the all row off, so when nothing matches, the all row is the
            // only toggle that is on.
            allSelected = allSelected && !checked;
            ComponentBuilderCBuilderShape0_0S0100000 cityRow = Button.create(context);
            cityRow.A1m(city.getStringField(310), 3);
            ComponentBuilderCBuilderShape0_0S0300000 cityToggle = SelectableComponent.create(context);
            cityToggle.A29(4, 70);
            ((SelectableComponent) cityToggle.A02).enabled = checked;
            ((SelectableComponent) cityToggle.A02).clickHandler = ComponentUtils.newEvent(context, 305809705, new Object[]{context, city});
            cityRow.A1j(cityToggle, 0);
            cityRow.A06(city.getStringField(543));
            // The toggle handler and the row handler carry the same city, and dispatchOnEvent
            // sends both ids to selectCity.
            cityRow.A04(ComponentUtils.newEvent(context, -1904807835, new Object[]{context, city}));
            optionsBuilder.addChild(cityRow);
        }
        // The all option is rebuilt on every render, with a localized label in field 28 and "all"
        // in field 44, and selectCity handles it like any city.
        GSMBuilderShape0S0000000 allBuilder = GSTModelShape1S0000000.newBuilder(graphQLServiceFactory, 30);
        allBuilder.setStringField(context.getString(2131826192), 28);
        allBuilder.setStringField("all", 44);
        GSTModelShape1S0000000 allOption = allBuilder.buildModel(48);
        ComponentBuilderCBuilderShape0_0S0100000 allRow = Button.create(context);
        allRow.A1e(2131826192, 16);
        ComponentBuilderCBuilderShape0_0S0300000 allToggle = SelectableComponent.create(context);
        allToggle.A29(4, 70);
        ((SelectableComponent) allToggle.A02).enabled = allSelected;
        ((SelectableComponent) allToggle.A02).clickHandler = ComponentUtils.newEvent(context, 305809705, new Object[]{context, allOption});
        allRow.A1j(allToggle, 0);
        allRow.A06("all_option_key");
        allRow.A04(ComponentUtils.newEvent(context, -1904807835, new Object[]{context, allOption}));
        optionsBuilder.addChild(allRow);
        rootBuilder.attachChildNode(optionsBuilder.getYogaNode());
        return rootBuilder.getYogaNode();
    }

    /**
     * Runs once to seed state with no selection. An added city is created only when a non-null
     * filters model has a first value missing from list 470, and it is built with the model's
     * filterKey as its label and that value. A non-null model must hold at least one value,
     * because the first value is read without a size check.
     */
    public final void OnNeedsStateInit(ComponentContext context) {
        StateHolder5 selectedHolder = new StateHolderImpl();
        StateHolder5 addedHolder = new StateHolderImpl();
        GraphQLServiceFactory graphQLServiceFactory = (GraphQLServiceFactory) ServiceLocator.getInstance(0, 34008, this.serviceProvider);
        MemberRequestFiltersModel model = this.filtersModel;
        GSTModelShape1S0000000 options = this.cityOptions;
        selectedHolder.setValue(null);
        if (model != null && isCityAbsent((String) ImmutableList.copyOf(model.values).get(0), options.getListField(470))) {
            GSMBuilderShape0S0000000 cityBuilder = GSTModelShape1S0000000.newBuilder(graphQLServiceFactory, 30);
            cityBuilder.setStringField(model.filterKey, 28);
            cityBuilder.setStringField((String) ImmutableList.copyOf(model.values).get(0), 44);
            addedHolder.setValue(cityBuilder.buildModel(48));
        } else {
            addedHolder.setValue(null);
        }
        SuggestCitiesState suggestCitiesState = this.state;
        suggestCitiesState.selectedCity = (GSTModelShape1S0000000) selectedHolder.value;
        suggestCitiesState.addedCity = (GSTModelShape1S0000000) addedHolder.value;
    }

    /**
     * Copies both the added city and the selected city into the next state container.
     */
    public final void OnUpdateState(ComponentState previousState, ComponentState nextState) {
        SuggestCitiesState source = (SuggestCitiesState) previousState;
        SuggestCitiesState target = (SuggestCitiesState) nextState;
        target.addedCity = source.addedCity;
        target.selectedCity = source.selectedCity;
    }

    public final ComponentState createStateContainer() {
        return this.state;
    }

    /**
     * Row and toggle ids call selectCity with the holder's callbacks and cityOptions, and the
     * title id calls dismissListener.onAllSelected(). The id -1048037474 forwards an ErrorEvent to
     * ComponentUtils.handleClick, and any other id does nothing.
     */
    public final Object dispatchOnEvent(EventHandler eventHandle, Object event) {
        switch (eventHandle.id) {
            case -1904807835:
            case 305809705: {
                Object holder = eventHandle.holder;
                Object[] args = eventHandle.args;
                ComponentContext context = (ComponentContext) args[0];
                GSTModelShape1S0000000 city = (GSTModelShape1S0000000) args[1];
                MemberRequestSuggestCitiesComponent component = (MemberRequestSuggestCitiesComponent) holder;
                selectCity(context, component.callbacks, component.cityOptions, city);
                return null;
            }
            case -1111587749:
                ((MemberRequestSuggestCitiesComponent) (Object) eventHandle.holder).dismissListener.onAllSelected();
                return null;
            case -1048037474:
                ComponentUtils.handleClick((ComponentContext) eventHandle.args[0], (ErrorEvent) event);
                return null;
            default:
                return null;
        }
    }

    public final boolean isStateful() {
        return true;
    }

    @Override
    public final Component makeShallowCopy() {
        // The copy gets a fresh state container, so it never shares state with the original.
        MemberRequestSuggestCitiesComponent memberRequestSuggestCitiesComponent = (MemberRequestSuggestCitiesComponent) super.makeShallowCopy();
        memberRequestSuggestCitiesComponent.state = new SuggestCitiesState();
        return memberRequestSuggestCitiesComponent;
    }
}
