/*
 * Renders the ticket tier list for a ticketing flow and wraps it in one of three Litho layouts
 * chosen by the model metadata's index. populateState seeds SeatSelectionState from the model
 * prop: a data loader, a filter state, the first tier as the highlighted tier, and the model
 * itself. render reads only that state plus the props. It needs state.controller and state.model
 * to be non-null, because it sets the loader's listener and reads the model's metadata straight
 * away. onEvent handles clicks and queued updates. Updates of type 1 (model) and type 2 (filter)
 * go to SeatSelectionState.applyStateUpdate, and copyState carries all four state fields into each
 * new state container.
 */
package app.livingroom;
import com.facebook.litho.CommonProps;
import com.facebook.litho.HasEventDispatcher;

import android.content.Context;
import android.content.res.Resources;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.events.tickets.common.model.EventTicketPaymentTermsAndPolicyParcelable;
import com.facebook.events.tickets.common.model.EventTicketTierModel;
import com.facebook.events.tickets.common.model.EventTicketingMerchantInfo;
import com.facebook.events.tickets.common.model.EventTicketingMetadata;
import com.facebook.events.tickets.common.model.EventTicketingUrgencyModel;
import com.facebook.graphql.enums.GraphQLEventSeatAssignmentType;
import com.facebook.graphql.enums.GraphQLEventTicketingUrgencyPosition;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.BitSet;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.ResourceResolver;
import com.facebook.litho.ErrorEvent;

/**
 * Displays a list of ticket tiers for the user to purchase
 */
public final class EventSeatSelectionComponent extends Component {
    @Comparable(type = 3)
    public boolean isExpanded;
    @Comparable(type = 13)
    public EventBuyTicketsModel model;
    @Comparable(type = 13)
    public Runnable onActionClick;
    @Comparable(type = 13)
    public TicketFlowDependencies callbacks;
    @Comparable(type = 13)
    public TicketLogger listener;
    @Comparable(type = 13)
    public StepUpdater stateUpdater;
    @Comparable(type = 13)
    public CreationStore componentFactory;
    /**
     * Per-instance state container. copy() replaces it with an empty one, so a clone has no values
     * until copyState or populateState fills it.
     */
    @Comparable(type = 14)
    private SeatSelectionState state;
    /**
     * Scope used for every ServiceLocator.getInstance lookup in this class: the presenter, the
     * analytics object and the experiments object. The constructor builds it from the context's
     * locator.
     */
    public ScopeSnapshot injectorProvider;

    /**
     * Each value is first put into its own holder and copied into state only when the holder is
     * non-null. An empty tier list therefore leaves highlightedTicketTierModel unset instead of
     * writing null. The model is also pushed to the presenter found through the locator.
     */
    public final void populateState(ComponentContext context) {
        StateHolder5 modelHolder = new StateHolderImpl();
        StateHolder5 filterHolder = new StateHolderImpl();
        StateHolder5 controllerHolder = new StateHolderImpl();
        StateHolder5 tierHolder = new StateHolderImpl();

        final EventBuyTicketsModel m = model;
        // onEvent's model-update case looks up the same key 17476 and calls setModel too, so the
        // presenter follows every model change, not just this first one.
        final TicketComponentState presenter =
            (TicketComponentState) ServiceLocator.getInstance(2, 17476, injectorProvider);

        // The loader is created once here and carried across state containers by copyState. render
        // rebinds its listener on every pass.
        controllerHolder.set(new EventDataLoader(context.androidContext));

        filterHolder.set(TierComparators.buildFilterState(m));

        // select the first tier to be highlighted by default
        final ImmutableList<EventTicketTierModel> ticketTierModels = m.getTierModels();
        // Throws NullPointerException when the model has no tier list. An empty list passes this
        // check and simply leaves no highlighted tier.
        Preconditions.checkNotNull(ticketTierModels);
        if (!ticketTierModels.isEmpty()) {
            tierHolder.set(ticketTierModels.get(0));
        }
        modelHolder.set(m);

        presenter.setModel(m);
        if (modelHolder.mValue != null) {
            state.model = (EventBuyTicketsModel) modelHolder.mValue;
        }
        if (filterHolder.mValue != null) {
            state.filterModel = (TicketFilterState) filterHolder.mValue;
        }
        if (controllerHolder.mValue != null) {
            state.controller = (EventDataLoader) controllerHolder.mValue;
        }
        if (tierHolder.mValue != null) {
            state.highlightedTicketTierModel = (EventTicketTierModel) tierHolder.mValue;
        }
    }

    /**
     * Sets up only the lookup scope and an empty state. Every state field stays null until
     * populateState or copyState runs.
     */
    public EventSeatSelectionComponent(Context context) {
        super("EventSeatSelectionComponent");
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        injectorProvider = new ScopeSnapshot(4, serviceLocator);
        state = new SeatSelectionState();
    }

    /**
     * Assigns references, so the previous and next containers share the same loader, filter, tier
     * and model objects.
     */
    public final void copyState(
        StateContainer previousState, StateContainer nextState) {
      SeatSelectionState _prev = (SeatSelectionState) previousState;
      SeatSelectionState _next = (SeatSelectionState) nextState;
      _next.controller = _prev.controller;
      _next.filterModel = _prev.filterModel;
      _next.highlightedTicketTierModel = _prev.highlightedTicketTierModel;
      _next.model = _prev.model;
    }

    public final boolean isStateful() {
      return true;
    }

    @Override
    public final Component copy() {
      EventSeatSelectionComponent copy = (EventSeatSelectionComponent) super.copy();
      // A fresh container keeps the clone from sharing state with this instance. It must be filled
      // before render, which dereferences state.controller and state.model.
      copy.state = new SeatSelectionState();
      return copy;
    }

    public final StateContainer getState() {
      return state;
    }

    /**
     * Dispatches on handler id. The ids built in render (-1904409772 for the ticket list
     * click, -402100373 for the header click) must match the cases here. Unknown ids return null.
     */
    public final Object onEvent(EventHandler eventHandler, Object eventState) {
      switch (eventHandler.id) {
        // Model update. The presenter is updated at once, and a type 1 state update carrying the
        // new model is queued. Without a component scope, nothing is queued and the call falls
        // through to return null.
        case -1950962126: {
          TicketsModelHolder stateHolder_model = (TicketsModelHolder) eventState;
          ComponentContext c = (ComponentContext) eventHandler.params[0];
          EventBuyTicketsModel m = stateHolder_model.model;
          ((TicketComponentState) ServiceLocator.getInstance(1, 17476, injectorProvider)).setModel(m);
          if (c.componentScope != null) {
            c.updateState(
                new StateUpdate(1, new Object[]{m}),
                "updateState:EventSeatSelectionComponent.updateBuyTicketsModel");
            return null;
          }
          break;
        }

        // Ticket list click. Advances the dispatching component's stateUpdater by one step, and
        // does nothing when no updater was given.
        case -1904409772: {
          StepUpdater updater = ((EventSeatSelectionComponent) (Object) eventHandler.dispatcher).stateUpdater;
          if (updater != null) {
            updater.update(1);
            return null;
          }
          break;
        }

        // Forwards an error event to ComponentUtils.dispatchClick, using the context stored as the
        // handler's first parameter.
        case -1048037474: {
          ComponentUtils.dispatchClick((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
          return null;
        }

        // Filter update. Queues a type 2 state update with the new filter state, but only when the
        // context has a component scope.
        case -884496087: {
          FilterModelHolder stateHolder_filterModel = (FilterModelHolder) eventState;
          ComponentContext c = (ComponentContext) eventHandler.params[0];
          TicketFilterState f = stateHolder_filterModel.filterModel;
          if (c.componentScope != null) {
            c.updateState(
                new StateUpdate(2, new Object[]{f}),
                "updateState:EventSeatSelectionComponent.updateFilterModel");
            return null;
          }
          break;
        }

        // Header click. params[1] is the model captured when render built this handler, not the
        // current state model. With zero selected tickets nothing happens. Otherwise the selection
        // is logged, for example logSelection(type, 3) for three tickets. Reserved seating then
        // goes to startReservation and every other assignment type goes to onTicketsSelected.
        case -402100373: {
          HasEventDispatcher stateHolder_eventComponent = eventHandler.holder;
          EventBuyTicketsModel ticketsModel = (EventBuyTicketsModel) eventHandler.params[1];
          TicketFlowDependencies callbacks = ((EventSeatSelectionComponent) (Object) stateHolder_eventComponent).callbacks;
          TicketAnalytics ticketsAnalytics = (TicketAnalytics) ServiceLocator.getInstance(0, 17474, injectorProvider);

          int ticketCount = ticketsModel.getSelectedTicketCount();
          if (ticketCount != 0) {
            ticketsAnalytics.logSelection(ticketsModel.getPaymentType(), ticketCount);
            if (ticketsModel.getMetadata().seatAssignment == GraphQLEventSeatAssignmentType.RESERVED_SEATING) {
              callbacks.startReservation(ticketsModel);
              return null;
            }
            callbacks.onTicketsSelected(ticketsModel);
            return null;
          }
          break;
        }

        default:
          break;
      }
      return null;
    }

    @Override
    public final Component render(ComponentContext c) {
      final TicketFlowDependencies cb = callbacks;
      final CreationStore componentFactory = this.componentFactory;
      final TicketLogger l = listener;
      final boolean expanded = this.isExpanded;
      final Runnable onActionClickRunnable = this.onActionClick;
      final SeatSelectionExperiments experiments =
          (SeatSelectionExperiments) ServiceLocator.getInstance(3, 17477, injectorProvider);
      final EventDataLoader controller = state.controller;
      final EventBuyTicketsModel m = state.model;
      final TicketFilterState f = state.filterModel;
      final EventTicketTierModel highlightedTier = state.highlightedTicketTierModel;

      // The loader outlives each render through copyState, so its listener is pointed at this
      // pass's context every time.
      controller.listener = new ContextDataListener(c);
      final EventTicketingMetadata md = m.getMetadata();
      // The loader is handed to the list factory only when the metadata reports reserved tiers;
      // otherwise the factory gets null.
      ColumnBuilder ticketList = componentFactory.createBuilder(
              new TicketSeatSelectionFactory(
                  m, f, highlightedTier, !md.hasReservedTiers ? null : controller, cb, c, l));

      ComponentSpecFactoryBuilder specBuilder = ComponentSpecFactory.create();
      // The click handler attached next uses id -1904409772, which onEvent routes to the
      // stateUpdater step.
      ticketList.setSpanSize(specBuilder.build());

      ((ComponentBuilder) ticketList).clickHandler(
          ComponentUtils.newEventHandler(c, -1904409772, new Object[]{c}));
      ticketList.setFullWidth(true);
      ticketList.setAlignSelf(YogaAlign.STRETCH);
      ((ComponentBuilder) ticketList).flex(1.0F);

      // Built once and reused by every layout branch. The top/bottom layout stores a copy of it
      // rather than the instance itself.
      final Component ticketColumn = ticketList.build();

      // Selects the layout branch: 1, 2, or any other value.
      final int layoutStyle = md.index;

      if (layoutStyle == 1) {
        TicketHeaderComponent header = new TicketHeaderComponent(c.androidContext);
        Component bottomComponent = header;
        Component headerScope = c.componentScope;
        if (headerScope != null) {
          bottomComponent.ownerKey = headerScope.globalKey;
        }
        header.model = m;
        Resources resources = c.getResources();
        int ticketCount = m.getSelectedTicketCount();
        // Label choice. Zero selected tickets gives a fixed string. Reserved seating gives a
        // quantity string formatted with the count, so two tickets pass 2 as both quantity and
        // argument. Otherwise the string depends on whether TicketUtils.isOnSale reports the
        // tickets as on sale.
        header.label = ticketCount == 0 ? resources.getString(2131824143)
            : m.getMetadata().seatAssignment == GraphQLEventSeatAssignmentType.RESERVED_SEATING
            ? resources.getQuantityString(2131689558, ticketCount, Integer.valueOf(ticketCount))
            : TicketUtils.isOnSale(m) ? resources.getString(2131825878) : resources.getString(2131824144);
        // Capturing c and m here is what lets onEvent's header case read this render's model from
        // params[1].
        header.clickHandler = ComponentUtils.newEventHandler(c, -402100373, new Object[]{c, m});
        boolean hasTickets = m.getSelectedTicketCount() > 0;
        // The header is disabled when no tickets are selected, which matches onEvent ignoring a
        // zero count.
        Component.A0G(bottomComponent).enabled(hasTickets);
        header.hasTickets = hasTickets;
        // isExperimentEnabled returns true for style 1 without reading any config, so showLink
        // comes down to the single config boolean.
        header.showLink = SeatSelectionExperiments.isExperimentEnabled(experiments, 1)
            ? ((MobileConfig) experiments.gatekeeper).getBoolean(284550173757439L)
            : false;
        header.centered = true;
        header.style = 1;

        // required props of the top/bottom layout, checked below
        String[] requiredProps = {"bottom", "top"};
        // Bit 0 stands for "bottom" and bit 1 for "top", matching the name array. checkArgs
        // verifies that both bits are set once both slots are filled.
        BitSet requiredSet = new BitSet(2);
        TopBottomComponent builder = new TopBottomComponent();
        Component builderScope = c.componentScope;
        if (builderScope != null) {
          ((Component) builder).ownerKey = builderScope.globalKey;
        }
        requiredSet.clear();
        builder.top = ticketColumn == null ? null : ticketColumn.copy();
        requiredSet.set(1);

        String merchantId = m.getMerchantId();
        // isFeatureEnabled(1) also passes the experiment gate for style 1, so merchant info
        // depends only on a non-empty merchant id and one config flag. When shown, the bottom slot
        // becomes a container holding the header followed by the merchant info.
        if (!StringUtil.isEmpty(merchantId) && experiments.isFeatureEnabled(1)) {
          FlexBoxBuilder container = ContainerFactory.create(c);
          container.child(bottomComponent);
          MerchantInfoComponent merchantInfo = new MerchantInfoComponent(c.androidContext);
          Component merchantScope = c.componentScope;
          if (merchantScope != null) {
            ((Component) merchantInfo).ownerKey = merchantScope.globalKey;
          }
          merchantInfo.paymentType = m.getPaymentType();
          EventTicketingMerchantInfo info = m.getMerchantInfo();
          merchantInfo.merchantName = info.name;
          merchantInfo.merchantId = merchantId;
          merchantInfo.merchantUrl = info.url;
          merchantInfo.listener = l;
          container.child(merchantInfo);
          bottomComponent = container.component;
        }
        // The bottom slot gets a copy of either the bare header or the header-plus-merchant
        // container.
        builder.bottom = bottomComponent == null ? null : bottomComponent.copy();
        requiredSet.set(0);
        ComponentBuilder.checkArgs(2, requiredSet, requiredProps);

        return builder;
      } else if (layoutStyle == 2) {
        // The outer container holds the ticket column, then a padded footer with flex and shrink
        // set to zero, containing the terms, the submit button and the merchant info.
        FlexBoxBuilder ticketListContainerBuilder = ContainerFactory.create(c);
        ticketListContainerBuilder.child(ticketColumn);

        FlexBoxBuilder flexBoxBuilder = ContainerFactory.create(c);
        ((ComponentBuilder) flexBoxBuilder).paddingDip(YogaEdge.A04, 12.0F);
        ((ComponentBuilder) flexBoxBuilder).paddingDip(YogaEdge.A02, 8.0F);
        ((ComponentBuilder) flexBoxBuilder).paddingDip(YogaEdge.A08, 12.0F);
        ((ComponentBuilder) flexBoxBuilder).flex(0.0F);
        ((ComponentBuilder) flexBoxBuilder).flexShrink(0.0F);

        EventTicketPaymentTermsAndPolicyParcelable termsAndPolicy = m.getPurchaseData().paymentTerms;
        TicketTermsAndPolicyComponent termsComponent;
        // With no payment terms, termsComponent stays null and is passed to child as null.
        if (termsAndPolicy != null) {
          termsComponent = new TicketTermsAndPolicyComponent();
          Component termsScope = c.componentScope;
          if (termsScope != null) {
            ((Component) termsComponent).ownerKey = termsScope.globalKey;
          }
          termsComponent.terms = termsAndPolicy.content;
        } else {
          termsComponent = null;
        }
        flexBoxBuilder.child(termsComponent);

        TicketSubmitComponent submit = new TicketSubmitComponent(c.androidContext);
        Component submitScope = c.componentScope;
        if (submitScope != null) {
          ((Component) submit).ownerKey = submitScope.globalKey;
        }
        submit.model = m;
        // The submit tap runs onActionClick through RunnableClickListener2, whose onClick skips a
        // null runnable.
        submit.onClickListener = new RunnableClickListener2(onActionClickRunnable);
        flexBoxBuilder.child(submit);

        String merchantId = m.getMerchantId();
        MerchantInfoComponent merchantInfo;
        // This passes layoutStyle 2, so unlike the style 1 branch the experiment gate here depends
        // on a config flag as well.
        if (!StringUtil.isEmpty(merchantId) && experiments.isFeatureEnabled(layoutStyle)) {
          merchantInfo = new MerchantInfoComponent(c.androidContext);
          Component merchantScope = c.componentScope;
          if (merchantScope != null) {
            ((Component) merchantInfo).ownerKey = merchantScope.globalKey;
          }
          merchantInfo.paymentType = m.getPaymentType();
          EventTicketingMerchantInfo info = m.getMerchantInfo();
          merchantInfo.merchantName = info.name;
          merchantInfo.merchantId = merchantId;
          merchantInfo.merchantUrl = info.url;
          merchantInfo.listener = l;
        } else {
          merchantInfo = null;
        }
        flexBoxBuilder.child(merchantInfo);

        ticketListContainerBuilder.child(flexBoxBuilder.component);
        return ticketListContainerBuilder.component;
      } else {
        // Without a footer-positioned urgency model, the ticket column is returned on its own.
        final EventTicketingUrgencyModel urgencyModel = m.getUrgencyModel();
        boolean isFooter = urgencyModel != null && urgencyModel.getPosition() == GraphQLEventTicketingUrgencyPosition.FOOTER;

        // Without urgency considerations, just return the ticket column component
        if (!isFooter) {
          return ticketColumn;
        }

        final EventTicketingUrgencyModel footerUrgency = m.getUrgencyModel();
        // createUrgencyBanner returns null for icon ordinals other than 1 to 3. A footer urgency
        // with such an icon therefore produces the decline view below instead of a banner.
        final UrgencyBanner banner = footerUrgency != null &&
                (footerUrgency == null ||
                        footerUrgency.getPosition() == GraphQLEventTicketingUrgencyPosition.FOOTER) ?
                TicketUrgencyIcons
                        .createUrgencyBanner(footerUrgency.getIconType(),
                                footerUrgency.text,
                                footerUrgency.highlighted) :
            null;

        final FlexBoxBuilder flexBoxBuilder = ContainerFactory.create(c);
        ((ComponentBuilder) flexBoxBuilder).alignSelf(YogaAlign.A08);
        flexBoxBuilder.child(ticketColumn);

        if (banner != null) {
          // The banner sits in a row with padding, a background attribute and a one-dip divider
          // border, and the row is added as a builder after the ticket column.
          FlexLayoutBuilder urgencyBannerContainer = RowFactory.create(c);
          urgencyBannerContainer.justifyContent(YogaJustify.A01);
          ((ComponentBuilder) urgencyBannerContainer).paddingDip(YogaEdge.A01, 8.0F);
          ((ComponentBuilder) urgencyBannerContainer).backgroundAttr(2130969540);
          BorderBuilder borderBuilder = Border.create(c);
          YogaEdge borderEdge = YogaEdge.A08;
          borderBuilder.widthDip(borderEdge, 1);
          borderBuilder.colorRes(borderEdge, R.color.fblite_fb_box_divider);
          ((ComponentBuilder) urgencyBannerContainer).border(borderBuilder.build());
          UrgencyBannerComponent bannerComponent = new UrgencyBannerComponent();
          Component bannerScope = c.componentScope;
          if (bannerScope != null) {
            ((Component) bannerComponent).ownerKey = bannerScope.globalKey;
          }
          bannerComponent.banner = banner;
          urgencyBannerContainer.child(bannerComponent);

          flexBoxBuilder.childBuilder(urgencyBannerContainer);
        } else {
          // Fallback child when there is no banner. It shows the merchant name, with a zero margin
          // on one edge and no flex growth.
          EventDeclineTicketsView declineView = new EventDeclineTicketsView();
          ResourceResolver resolver = c.resourceResolver;
          Component declineScope = c.componentScope;
          if (declineScope != null) {
            ((Component) declineView).ownerKey = declineScope.globalKey;
          }
          declineView.eventName = m.getMerchantInfo().name;
          YogaEdge marginEdge = YogaEdge.A02;
          int marginPx = resolver.dipsToPixels(0.0F);
          CommonProps props = Component.A0G(declineView);
          props.marginPx(marginEdge, marginPx);
          props.flexGrow(0.0F);
          flexBoxBuilder.child(declineView);
        }

        return flexBoxBuilder.component;
      }
    }
}
