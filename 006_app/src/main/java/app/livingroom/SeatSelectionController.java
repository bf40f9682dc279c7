/*
 * Renders ticket tiers as rows and turns a stepper change into a whole new EventBuyTicketsModel.
 * Each row's stepper carries its tier's index in the full tier list. dispatchOnEvent rebuilds the
 * model for that index through withQuantity and sends it out through updateBuyTicketsModel, which
 * finds the controller from the section context's scope. The controller never keeps the new model
 * itself, so rows change only once the owner sets buyTicketsModel again from the
 * TicketsModelHolder it receives. The data loader's loadedCount caps how many shown rows are
 * built, and onViewportChanged asks the loader for more.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.events.tickets.common.model.EventTicketTierModel;
import com.facebook.graphql.enums.GraphQLTicketTierSaleStatus;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.Row;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.sections.Children;
import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.google.common.collect.ImmutableList;

/**
 * The ticket tier list of the seat selection: one row per tier with its title, price and a
 * quantity stepper. A quantity change builds the model anew and hands it to the owner through
 * filterChangeHandler; a filter choice goes to sortingChangeHandler. Paginated lists ask the data
 * loader for more when the last row shows.
 */
public final class SeatSelectionController extends Section {
    /**
     * Id of the handler each stepper gets; dispatchOnEvent matches on it to pick out a quantity
     * change.
     */
    private static final int QUANTITY_CHANGED = 1;
    @Comparable(type = 13)
    public EventBuyTicketsModel buyTicketsModel;
    @Comparable(type = 13)
    public TicketFilterState filterState;
    @Comparable(type = 13)
    public EventTicketTierModel tierModel;
    @Comparable(type = 13)
    public EventDataLoader dataLoader;
    @Comparable(type = 13)
    public TicketFlowDependencies config;
    /**
     * Receives a TicketsModelHolder with the rebuilt model; while it is null,
     * updateBuyTicketsModel drops the change.
     */
    public EventHandler filterChangeHandler;
    /**
     * Receives a FilterModelHolder; while it is null, updateFilterState does nothing.
     */
    public EventHandler sortingChangeHandler;
    @Comparable(type = 13)
    public TicketLogger ticketLogger;
    /**
     * Formats each tier's price; it is resolved once per controller from the context's service
     * locator.
     */
    public final CurrencyFormatter formatter;

    public SeatSelectionController(Context context) {
        super("SeatSelectionController");
        this.formatter = CurrencyFormatter.getInstance(ServiceLocator.get(context));
    }

    /** Hands a new model to the owner of the controller that the context is scoped to. */
    public static void updateBuyTicketsModel(ComponentContext c, EventBuyTicketsModel model) {
        // Null unless the context is a section context scoped to a controller of this type, so a
        // call from any other context is ignored.
        SeatSelectionController controller = scoped(c);
        if (controller != null && controller.filterChangeHandler != null) {
            TicketsModelHolder event = new TicketsModelHolder();
            event.model = model;
            controller.filterChangeHandler.dispatchEvent(event);
        }
    }

    /** Hands a new filter state to the owner of the controller that the context is scoped to. */
    public static void updateFilterState(ComponentContext c, TicketFilterState filterState) {
        SeatSelectionController controller = scoped(c);
        if (controller != null && controller.sortingChangeHandler != null) {
            FilterModelHolder event = new FilterModelHolder();
            event.filterModel = filterState;
            controller.sortingChangeHandler.dispatchEvent(event);
        }
    }

    /**
     * Both checks are needed: a plain ComponentContext has no section scope, and a section context
     * may be scoped to another kind of section.
     */
    private static SeatSelectionController scoped(ComponentContext c) {
        if (c instanceof SectionContext && ((SectionContext) c).sectionScope instanceof SeatSelectionController) {
            return (SeatSelectionController) ((SectionContext) c).sectionScope;
        }
        return null;
    }

    @Override
    public Children onCreateChildren(SectionContext c) {
        SectionTreeBuilder children = SectionTree.newBuilder();
        // A missing model or tier list yields an empty set of children rather than an error.
        ImmutableList tiers = buyTicketsModel == null ? null : buyTicketsModel.getTierModels();
        if (tiers == null) {
            return children.build();
        }
        // With no data loader every tier may show; with one, at most loadedCount rows are built.
        // Example: loadedCount 2 and tiers [hidden, A, B, C] build A and B, since the hidden tier
        // is skipped before the count drops.
        int limit = dataLoader == null ? Integer.MAX_VALUE : dataLoader.loadedCount;
        for (int i = 0; i < tiers.size() && limit > 0; i++) {
            EventTicketTierModel tier = (EventTicketTierModel) tiers.get(i);
            boolean soldOut = tier.getSaleStatus() == GraphQLTicketTierSaleStatus.SOLD_OUT;
            // Hidden tiers are always skipped; sold-out tiers only when the filter asks for
            // available ones. Skipped tiers don't use up the limit.
            if (tier.isHidden || (filterState != null && filterState.isAvailableOnly && soldOut)) {
                continue;
            }
            limit--;
            // i is the index in the full tier list, not among the shown rows, which is the index
            // withQuantity needs to find the same tier again.
            children.child(SectionBuilderFactory2.create(c).setComponent(tierRow(c, tier, i, soldOut)));
        }
        return children.build();
    }

    private Component tierRow(SectionContext c, EventTicketTierModel tier, int index, boolean soldOut) {
        // The tier whose id matches tierModel gets the larger title, 18 instead of 16; a null
        // tierModel or id highlights nothing.
        boolean highlighted = tierModel != null && tierModel.tierId != null && tierModel.tierId.equals(tier.tierId);
        Text title = new Text();
        title.text = tier.title == null ? "" : tier.title.toString();
        title.textColor = 0xFF1C1E21;
        title.textSizePx = c.resourceResolver.toPx(highlighted ? 18.0f : 16.0f);
        Text price = new Text();
        // A tier with no price shows an empty price line.
        price.text = tier.price == null ? "" : formatter.formatAmount(tier.price);
        price.textColor = 0xFF606770;
        price.textSizePx = c.resourceResolver.toPx(14.0f);
        Component labels = Column.create(c).child(title).child(price).build();
        // flexGrow lets the labels take the row's free width, which pushes the stepper or status
        // to the end.
        Component.A0G(labels).flexGrow(1.0f);

        Component quantity;
        if (soldOut) {
            Text status = new Text();
            // A sold-out tier shows the status's string form in place of a stepper, so its
            // quantity can't be changed.
            status.text = String.valueOf(GraphQLTicketTierSaleStatus.SOLD_OUT);
            status.textColor = 0xFFBEC3C9;
            status.textSizePx = c.resourceResolver.toPx(14.0f);
            quantity = status;
        } else {
            QuantitySelectorComponent selector = new QuantitySelectorComponent();
            selector.minQuantity = tier.minQuantity;
            // The max is raised to the min so the stepper's range is never empty; for example, min
            // 2 and max 0 give a range of 2 to 2.
            selector.maxQuantity = Math.max(tier.maxQuantity, tier.minQuantity);
            selector.selectedQuantity = tier.selectedQuantity;
            // The handler carries the context and the tier's index, which dispatchOnEvent reads
            // back as params[0] and params[1] in that order.
            selector.changeHandler = ActionFactory.createEventHandler(c, QUANTITY_CHANGED, new Object[]{c, index});
            quantity = selector;
        }
        Component row = Row.create(c).alignItems(YogaAlign.CENTER).child(labels).child(quantity).build();
        Component.A0G(row).paddingPx(YogaEdge.ALL, c.resourceResolver.toPx(12.0f));
        return row;
    }

    @Override
    public Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        if (eventHandler.id == QUANTITY_CHANGED) {
            // The holder is the controller that built the row, so its buyTicketsModel is the one
            // the index refers to.
            SeatSelectionController self = (SeatSelectionController) (Object) eventHandler.holder;
            SectionContext c = (SectionContext) eventHandler.params[0];
            int index = (Integer) eventHandler.params[1];
            // The event's count replaces the tier's quantity, and the rebuilt model goes to the
            // owner instead of into this controller.
            updateBuyTicketsModel(c, withQuantity(self.buyTicketsModel, index, ((SelectedSeatCount) event).count));
        }
        return null;
    }

    /** Asks the data loader for the next page once the last row comes into view. */
    @Override
    public void onViewportChanged(SectionContext c, int firstVisibleIndex, int lastVisibleIndex, int totalCount,
            int firstFullyVisibleIndex, int lastFullyVisibleIndex) {
        // Loads only once the last item is visible, and an empty list (totalCount 0) never loads.
        // With 10 items, lastVisibleIndex 9 calls loadMore.
        if (dataLoader != null && totalCount > 0 && lastVisibleIndex >= totalCount - 1) {
            dataLoader.loadMore();
        }
    }

    /** The model with the tier at index holding the given quantity and every other tier as it was. */
    static EventBuyTicketsModel withQuantity(EventBuyTicketsModel model, int index, int quantity) {
        // Needs a non-null model with a tier list; an index outside the list leaves every tier as
        // it was.
        ImmutableList tiers = model.getTierModels();
        ImmutableList.Builder changed = ImmutableList.builder();
        for (int i = 0; i < tiers.size(); i++) {
            EventTicketTierModel tier = (EventTicketTierModel) tiers.get(i);
            if (i != index) {
                changed.add(tier);
                continue;
            }
            // The tier is rebuilt field by field through a builder, so any field not copied here
            // is lost from the changed tier.
            TicketTierBuilder builder = new TicketTierBuilder();
            builder.additionalCharges = tier.additionalCharges;
            builder.allowedQuantities = tier.allowedQuantities;
            builder.changedFields.addAll(tier.changedFields);
            builder.color = tier.color;
            builder.footnote = tier.footnote;
            builder.isCheapest = tier.isCheapest;
            builder.isFeatured = tier.isFeatured;
            builder.isHidden = tier.isHidden;
            builder.maxQuantity = tier.maxQuantity;
            builder.minQuantity = tier.minQuantity;
            builder.mode = tier.mode;
            builder.notes = tier.notes;
            builder.price = tier.price;
            builder.promoText = tier.promoText;
            builder.saleEndTime = tier.saleEndTime;
            builder.saleStartTime = tier.saleStartTime;
            builder.saleStatus = tier.saleStatus;
            // Only selectedQuantity takes the new value.
            builder.selectedQuantity = quantity;
            builder.subtitle = tier.subtitle;
            builder.tierId = tier.tierId;
            builder.title = tier.title;
            changed.add(new EventTicketTierModel(builder));
        }
        // The builder starts from the old model, so everything except the tier list carries over.
        BuyTicketsModelBuilder builder = new BuyTicketsModelBuilder(model);
        builder.ticketTiers = changed.build();
        return new EventBuyTicketsModel(builder);
    }
}
