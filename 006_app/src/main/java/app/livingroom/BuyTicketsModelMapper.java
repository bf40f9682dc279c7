/*
 * Turns a paged fetch state holding a ticketing query result into a paged state holding an
 * EventBuyTicketsModel. apply first passes errors and unfinished loads straight through. It then
 * branches on one string field of the result. When that field is null or empty, it builds ticket
 * tiers, either through TicketTierFactory when a tier list is present or by hand from a tier
 * container, and adds share links, registration questions and urgency data. Otherwise it builds a
 * placeholder model from default sub-models and uses that string as the currency. The three
 * injected collaborators are only read, so one instance serves every call.
 */
package app.livingroom;

import com.google.common.base.Function;
import android.graphics.Color;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.events.tickets.common.model.EventBuyTicketsRegistrationModel;
import com.facebook.events.tickets.common.model.EventTicketTierModel;
import com.facebook.events.tickets.common.model.EventTicketingEventInfo;
import com.facebook.events.tickets.common.model.EventTicketingMerchantInfo;
import com.facebook.events.tickets.common.model.EventTicketingMetadata;
import com.facebook.events.tickets.common.model.EventTicketingPurchaseData;
import com.facebook.events.tickets.common.model.EventTicketingUrgencyModel;
import com.facebook.events.tickets.common.model.EventTicketingViewerInfo;
import com.facebook.events.tickets.common.model.EventTicketsFormattedString;
import com.facebook.events.tickets.logging.BuyTicketsLoggingInfo;
import com.facebook.graphql.enums.GraphQLEventRegistrationTargetTypeEnum;
import com.facebook.graphql.enums.GraphQLEventSeatAssignmentType;
import com.facebook.graphql.enums.GraphQLEventTicketType;
import com.facebook.graphql.enums.GraphQLEventTicketingUrgencyIconType;
import com.facebook.graphql.enums.GraphQLEventTicketingUrgencyPosition;
import com.facebook.graphql.enums.GraphQLEventWatchStatus;
import com.facebook.graphql.enums.GraphQLTicketTierSaleStatus;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.payments.currency.CurrencyAmount;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Currency;
import java.util.Iterator;
import java.util.Locale;

/**
 * Works as a Guava Function so it can be applied to each emitted state. Input and output are typed
 * Object, so a non-null input must be a PagedState or the first cast throws ClassCastException.
 */
public final class BuyTicketsModelMapper implements Function<Object, Object> {
    /**
     * Supplies the Android Context used to load the share text resource.
     */
    public final FetchContext2 contextProvider;
    /**
     * Copied into the model built by either branch.
     */
    public final BuyTicketsLoggingInfo loggingInfo;
    /**
     * Passed to the static BuyTicketsModelFactory helpers; its experimentHelper feeds the
     * all-seats-reserved check.
     */
    public final BuyTicketsModelFactory ticketUtils;

    public BuyTicketsModelMapper(FetchContext2 fetchContext, BuyTicketsLoggingInfo buyTicketsLoggingInfo, BuyTicketsModelFactory buyTicketsModelFactory) {
        this.contextProvider = fetchContext;
        this.loggingInfo = buyTicketsLoggingInfo;
        this.ticketUtils = buyTicketsModelFactory;
    }

    /**
     * The checks run in a fixed order. An error on the input wins and is forwarded with code 2. A
     * null input, or one whose state is not 2, gives an empty state with code 1. A finished state
     * with null items becomes an error state holding a NullPointerException. Only after these
     * checks does mapping start, so the casts below see non-null items. A failed
     * Preconditions.checkNotNull further down throws out of apply instead of producing an error
     * state.
     */
    public final Object apply(Object obj) {
        BasePagedState pagedState = (PagedState) obj;
        FetchContext2 context = this.contextProvider;
        BuyTicketsLoggingInfo buyTicketsLoggingInfo = this.loggingInfo;
        BuyTicketsModelFactory buyTicketsModelFactory = this.ticketUtils;
        if (pagedState != null && pagedState.error != null) {
            return new BasePagedState(null, pagedState.error, 2);
        }
        if (pagedState == null || pagedState.state != 2) {
            return new BasePagedState(null, null, 1);
        }
        Object items = pagedState.items;
        if (items == null) {
            return new BasePagedState(null, new NullPointerException("Ticketing Info was received null."), 2);
        }
        TicketTimeTreeModel result = (TicketTimeTreeModel) items;
        EventBuyTicketsRegistrationModel eventBuyTicketsRegistrationModel = null;
        // Loaded on every call, though it is used only as the share URL when the mode flag is set.
        String resourceText = context.getContext().getString(2131825903);
        EventBuyTicketsModel eventBuyTicketsModel;
        // This string chooses the branch. Null or empty leads to full mapping; any other value
        // becomes the currency of the placeholder model built in the else branch.
        String stringField = ((GraphQLModel) result).getStringField(995426710);
        TicketFormFields ticketFormFields;
        EventTicketingEventInfo eventTicketingEventInfo;
        LinkData linkData;
        EventTicketingMerchantInfo eventTicketingMerchantInfo;
        TicketingMetadataBuilder ticketingMetadataBuilder;
        EventTicketingMetadata eventTicketingMetadata;
        PurchaseDataBuilder purchaseDataBuilder;
        EventTicketingPurchaseData eventTicketingPurchaseData;
        GraphQLEventWatchStatus graphQLEventWatchStatus;
        ViewerInfoSnapshot viewerInfoSnapshot;
        EventTicketingViewerInfo eventTicketingViewerInfo;
        BuyTicketsModelBuilder buyTicketsModelBuilder;
        if (StringUtil.isNullOrEmpty(stringField)) {
            // The event model is required and checkNotNull throws when it is absent. It is read
            // again only for the share URL, and only when modeEnabled is false.
            GSTModelShape1S0000000 eventModel = (GSTModelShape1S0000000) ((GraphQLModel) result).getModelField(-1555182049, GSTModelShape1S0000000.class, -789596704);
            Preconditions.checkNotNull(eventModel);
            GSTModelShape1S0000000 quantityContainer = (GSTModelShape1S0000000) ((GraphQLModel) result).getModelField(-1715916810, GSTModelShape1S0000000.class, 490392008);
            ImmutableList quantityModels;
            GSTModelShape1S0000000 defaultQuantityModel;
            // The first entry of the quantity list supplies the default quantity. A missing
            // container, an empty list or a null first entry leaves defaultQuantityModel null,
            // which later yields a default quantity of 0.
            if (quantityContainer != null && !(quantityModels = quantityContainer.getModelList(270)).isEmpty() && quantityModels.get(0) != null) {
                defaultQuantityModel = (GSTModelShape1S0000000) quantityModels.get(0);
            } else {
                defaultQuantityModel = null;
            }
            // A true flag gives mode 1 and false gives mode 0. In the hand-built tier path, mode 0
            // turns off every preselection.
            boolean modeEnabled = ((TreeJNI) result).getBooleanValue(1728647165);
            int mode = 0;
            if (modeEnabled) {
                mode = 1;
            }
            // getTierList is called twice: once here to test for presence and again inside the
            // branch to fetch the list.
            boolean hasTierList = BuyTicketsModelFactory.getTierList(result) != null;
            if (hasTierList) {
                ImmutableList tierList = BuyTicketsModelFactory.getTierList(result);
                Preconditions.checkNotNull(tierList);
                // Computed once and passed to both the tier factory and the model builder.
                boolean allSeatsReserved = BuyTicketsModelFactory.allSeatsReserved(buyTicketsModelFactory.experimentHelper, tierList);
                // For example, a default quantity model holding 2 gives 2, and no model gives 0.
                int defaultQuantity = defaultQuantityModel == null ? 0 : defaultQuantityModel.getInt(32);
                GSTModelShape1S0000000 seatingModel = (GSTModelShape1S0000000) ((GraphQLModel) result).getModelField(-414221963, GSTModelShape1S0000000.class, 1698812548);
                Preconditions.checkNotNull(seatingModel);
                ImmutableList createTiers = TicketTierFactory.createTiers(mode, defaultQuantity, seatingModel, tierList, allSeatsReserved);
                // The first created tier, if any, supplies the overall selected quantity set on
                // the builder further down.
                EventTicketTierModel eventTicketTierModel = createTiers.isEmpty() ? null : (EventTicketTierModel) createTiers.get(0);
                // These two MediaItemType values are passed in the opposite order from the
                // hand-built branch.
                Integer num = MediaItemType.SECOND;
                Integer num2 = MediaItemType.FIRST;
                String currencyCode;
                // With no tiers, the currency comes from the device's default locale.
                // Currency.getInstance throws IllegalArgumentException for a locale whose country
                // has no supported currency.
                if (tierList.isEmpty()) {
                    currencyCode = Currency.getInstance(Locale.getDefault()).getCurrencyCode();
                } else {
                    // Otherwise the currency string from the first tier's nested price model is
                    // used, and it must be non-null.
                    String tierCurrency = ((GSTModelShape1S0000000) tierList.get(0)).getModel(398).getString(122);
                    Preconditions.checkNotNull(tierCurrency);
                    currencyCode = tierCurrency;
                }
                // The factory builds the common parts. Tiers and quantity are then assigned on the
                // returned builder.
                buyTicketsModelBuilder = BuyTicketsModelFactory.buildBuyTicketsModel(buyTicketsModelFactory, mode, num, buyTicketsLoggingInfo, result, defaultQuantityModel, num2, currencyCode, allSeatsReserved);
                buyTicketsModelBuilder.ticketTiers = createTiers;
                ArgumentChecks.checkNotNullNamed(buyTicketsModelBuilder.ticketTiers, "ticketTiers");
                buyTicketsModelBuilder.quantity = eventTicketTierModel == null ? 0 : eventTicketTierModel.selectedQuantity;
            } else {
                // Without a tier list, tiers are read from this container, which must exist.
                GSTModelShape1S0000000 tierContainer = (GSTModelShape1S0000000) ((GraphQLModel) result).getModelField(-1675149346, GSTModelShape1S0000000.class, -1137025864);
                Preconditions.checkNotNull(tierContainer);
                int defaultQuantity = defaultQuantityModel == null ? 0 : defaultQuantityModel.getInt(32);
                ImmutableList tierModels = tierContainer.getModelList(269);
                ImmutableList tiers;
                ImmutableList.Builder builder = ImmutableList.builder();
                // First pass: each tier's price is turned into a CurrencyAmount and stored in the
                // map. The second pass reads the map's cheapestAmount field, so this pass must
                // finish over all tiers first.
                CheapestAmountMap cheapestAmountMap = new CheapestAmountMap<>(tierModels.size());
                Iterator it = tierModels.iterator();
                while (it.hasNext()) {
                    GSTModelShape1S0000000 tierModel = (GSTModelShape1S0000000) it.next();
                    GSTModelShape1S0000000 priceModel = (GSTModelShape1S0000000) tierModel.getModelField(-1271794516, GSTModelShape1S0000000.class, -530804526);
                    Preconditions.checkNotNull(priceModel);
                    // Each price needs its amount, formatted text and currency string; a null
                    // string throws.
                    int amountValue = priceModel.getInt(89);
                    String amountText = priceModel.getString(336);
                    Preconditions.checkNotNull(amountText);
                    String currencyText = priceModel.getString(122);
                    Preconditions.checkNotNull(currencyText);
                    cheapestAmountMap.put(tierModel, CurrencyAmountFactory.createAmount(amountValue, amountText, currencyText));
                }
                // Single-tier and multi-tier lists choose the preselected quantity differently
                // below.
                boolean hasMultipleTiers = tierModels.size() > 1;
                it = tierModels.iterator();
                int index = 0;
                while (it.hasNext()) {
                    GSTModelShape1S0000000 tierModel = (GSTModelShape1S0000000) it.next();
                    // A stored time of 0 means unset and becomes -1. Any other value is scaled by
                    // 1000, so 1700 becomes 1700000.
                    long saleStartTime = tierModel.getLong(30) == 0 ? -1 : tierModel.getLong(30) * 1000;
                    long saleEndTime = tierModel.getLong(11) == 0 ? -1 : tierModel.getLong(11) * 1000;
                    CurrencyAmount currencyAmount = (CurrencyAmount) cheapestAmountMap.get(tierModel);
                    TicketTierBuilder tierBuilder = new TicketTierBuilder();
                    tierBuilder.price = currencyAmount;
                    ArgumentChecks.checkNotNullNamed(tierBuilder.price, "price");
                    tierBuilder.mode = mode;
                    CurrencyAmount cheapestAmount = cheapestAmountMap.cheapestAmount;
                    Preconditions.checkNotNull(cheapestAmount);
                    // Amounts are compared with equals, so several tiers that share the lowest
                    // price are all flagged cheapest.
                    tierBuilder.isCheapest = currencyAmount.equals(cheapestAmount);
                    String tierId = tierModel.getString(231);
                    Preconditions.checkNotNull(tierId);
                    tierBuilder.tierId = tierId;
                    ArgumentChecks.checkNotNullNamed(tierBuilder.tierId, "ticketTierId");
                    tierBuilder.setTitle(new EventTicketsFormattedString(tierModel.getString(310)));
                    // A missing sale status falls back to the unrecognized enum value.
                    GraphQLTicketTierSaleStatus graphQLTicketTierSaleStatus = (GraphQLTicketTierSaleStatus) tierModel.getEnumField(-2083160443, GraphQLTicketTierSaleStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                    Preconditions.checkNotNull(graphQLTicketTierSaleStatus);
                    tierBuilder.saleStatus = graphQLTicketTierSaleStatus;
                    ArgumentChecks.checkNotNullNamed(tierBuilder.saleStatus, "saleStatus");
                    tierBuilder.changedFields.add("saleStatus");
                    tierBuilder.saleStartTime = saleStartTime;
                    tierBuilder.saleEndTime = saleEndTime;
                    int minQuantity = tierModel.getIntValue(-1782679706);
                    tierBuilder.minQuantity = minQuantity;
                    int maxQuantity = tierModel.getIntValue(-698337892);
                    tierBuilder.maxQuantity = maxQuantity;
                    ImmutableList allowedQuantities = tierModel.getIntListField(2005629280);
                    tierBuilder.allowedQuantities = allowedQuantities;
                    ArgumentChecks.checkNotNullNamed(tierBuilder.allowedQuantities, "allowedQuantities");
                    // Only the tier at index 0 can receive the default quantity. The default is
                    // allowed when the tier's allowed-quantities list is empty or contains it.
                    boolean isFirstTier = index == 0;
                    boolean defaultAllowed = isFirstTier && (allowedQuantities.isEmpty() || allowedQuantities.contains(defaultQuantity));
                    // The default quantity is only preselected on the first tier when allowed
                    int selectedQuantity = 0;
                    // Worked cases. In mode 0 the quantity stays 0. In mode 1 with two tiers,
                    // default 2, min 1 and allowed [1,2,3], the first tier gets max(2,1)=2 and the
                    // second gets 0. With one tier, default 1, min 1 and max 4, the second branch
                    // gives max(1,4)=4. With one tier, default 3, min 1 and max 4, the default
                    // exceeds min, so the last branch gives max, 4.
                    if (mode != 0) {
                        if (defaultAllowed && hasMultipleTiers) {
                            // Without a default quantity nothing is preselected.
                            selectedQuantity = defaultQuantity == 0 ? 0 : Math.max(defaultQuantity, minQuantity);
                        } else if (defaultAllowed && defaultQuantity <= minQuantity) {
                            selectedQuantity = Math.max(defaultQuantity, maxQuantity);
                        } else {
                            selectedQuantity = hasMultipleTiers ? 0 : maxQuantity;
                        }
                    }
                    tierBuilder.selectedQuantity = selectedQuantity;
                    String notes = tierModel.getString(137);
                    // Null or empty notes become the shared empty list; otherwise the notes form a
                    // single-entry list.
                    tierBuilder.setNotes(StringUtil.isNullOrEmpty(notes) ? EmptyListHolder.EMPTY : ImmutableList.of(new EventTicketsFormattedString(notes)));
                    tierBuilder.isHidden = tierModel.getBooleanValue(725884889);
                    GSTModelShape1S0000000 subtitleModel = (GSTModelShape1S0000000) tierModel.getModelField(-1270669041, GSTModelShape1S0000000.class, 924637104);
                    // The subtitle and footnote are optional nested models; either one being
                    // absent leaves a null string.
                    tierBuilder.subtitle = subtitleModel == null ? null : subtitleModel.getString(538);
                    tierBuilder.additionalCharges = ImmutableList.copyOf(tierModel.getModelList(17));
                    ArgumentChecks.checkNotNullNamed(tierBuilder.additionalCharges, "additionalCharges");
                    tierBuilder.changedFields.add("additionalCharges");
                    GSTModelShape1S0000000 footnoteModel = tierModel.getModel(1392);
                    tierBuilder.footnote = footnoteModel == null ? null : footnoteModel.getString(538);
                    tierBuilder.promoText = tierModel.getStringField(1898763127);
                    String colorHex = tierModel.getStringField(-1420614337);
                    // Colors arrive as hex without a leading '#', so one is added before
                    // Color.parseColor. For example, "FF0000" parses to opaque red, and text that
                    // parseColor cannot read throws IllegalArgumentException.
                    tierBuilder.color = colorHex == null ? null : Integer.valueOf(Color.parseColor("#" + colorHex));
                    tierBuilder.isFeatured = tierModel.getBooleanValue(180006683);
                    builder.add(new EventTicketTierModel(tierBuilder));
                    // The index rises per tier so that only the first tier is treated as the
                    // default holder.
                    index++;
                }
                tiers = builder.build();
                // The first tier's price currency becomes the model currency. The device locale is
                // the fallback when there are no tiers or that price is null.
                EventTicketTierModel firstTier = tiers.isEmpty() ? null : (EventTicketTierModel) tiers.get(0);
                Integer num = MediaItemType.FIRST;
                Integer num2 = MediaItemType.SECOND;
                String currencyCode;
                if (firstTier == null || firstTier.price == null) {
                    currencyCode = Currency.getInstance(Locale.getDefault()).getCurrencyCode();
                } else {
                    currencyCode = firstTier.price.currency;
                }
                // False is passed for the all-seats-reserved flag because this path does no
                // seating check.
                buyTicketsModelBuilder = BuyTicketsModelFactory.buildBuyTicketsModel(buyTicketsModelFactory, mode, num, buyTicketsLoggingInfo, result, defaultQuantityModel, num2, currencyCode, false);
                buyTicketsModelBuilder.ticketTiers = tiers;
                ArgumentChecks.checkNotNullNamed(buyTicketsModelBuilder.ticketTiers, "ticketTiers");
                // The overall quantity mirrors the first tier's selection; the two-tier example
                // above gives 2.
                buyTicketsModelBuilder.quantity = firstTier == null ? 0 : firstTier.selectedQuantity;
            }
            // Steps from here on are shared by both tier paths.
            buyTicketsModelBuilder.loggingInfo = buyTicketsLoggingInfo;
            ArgumentChecks.checkNotNullNamed(buyTicketsModelBuilder.loggingInfo, "loggingInfo");
            // When the mode flag is set, the loaded resource text is the share URL; otherwise the
            // event model's field is used.
            buyTicketsModelBuilder.shareUrl = modeEnabled ? resourceText : eventModel.getStringField(-1505295705);
            buyTicketsModelBuilder.eventUrl = ((GraphQLModel) result).getStringField(539480413);
            GSTModelShape1S0000000 shareModel = (GSTModelShape1S0000000) ((GraphQLModel) result).getModelField(-738967924, GSTModelShape1S0000000.class, 923797271);
            // The share path is null when the share model is absent.
            buyTicketsModelBuilder.sharePath = shareModel == null ? null : shareModel.getString(508);
            GSTModelShape1S0000000 registrationContainer = (GSTModelShape1S0000000) ((GraphQLModel) result).getModelField(-2040806167, GSTModelShape1S0000000.class, -682435802);
            RegistrationModelBuilder registrationModelBuilder;
            GraphQLEventRegistrationTargetTypeEnum graphQLEventRegistrationTargetTypeEnum;
            if (registrationContainer != null) {
                ImmutableList registrationTargets = registrationContainer.getModelListField(104993457, GSTModelShape1S0000000.class, 1364836251);
                // The target type comes from the first registration target. A null or empty target
                // list, or a null enum value, gives the unrecognized value.
                if (registrationTargets == null || registrationTargets.isEmpty() || ((GSTModelShape1S0000000) registrationTargets.get(0)).getEnumField(-2084558552, GraphQLEventRegistrationTargetTypeEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) == null) {
                    graphQLEventRegistrationTargetTypeEnum = GraphQLEventRegistrationTargetTypeEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                } else {
                    graphQLEventRegistrationTargetTypeEnum = (GraphQLEventRegistrationTargetTypeEnum) ((GSTModelShape1S0000000) registrationTargets.get(0)).getEnumField(-2084558552, GraphQLEventRegistrationTargetTypeEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                }
                registrationModelBuilder = new RegistrationModelBuilder();
                registrationModelBuilder.registrationTargetType = graphQLEventRegistrationTargetTypeEnum;
                ArgumentChecks.checkNotNullNamed(registrationModelBuilder.registrationTargetType, "registrationTargetType");
                ImmutableList.Builder questionsBuilder = ImmutableList.builder();
                // Questions from each target are joined in target order into one list.
                Iterator targetIterator = registrationTargets.iterator();
                while (targetIterator.hasNext()) {
                    questionsBuilder.addAll(ImmutableList.copyOf(((GSTModelShape1S0000000) targetIterator.next()).getModelListField(-2146610873, GSTModelShape1S0000000.class, -1603303869)));
                }
                registrationModelBuilder.registrationQuestions = questionsBuilder.build();
                ArgumentChecks.checkNotNullNamed(registrationModelBuilder.registrationQuestions, "registrationQuestions");
                registrationModelBuilder.changedFields.add("registrationQuestions");
                eventBuyTicketsRegistrationModel = new EventBuyTicketsRegistrationModel(registrationModelBuilder);
            }
            // Stays null when the result has no registration container.
            buyTicketsModelBuilder.registrationModel = eventBuyTicketsRegistrationModel;
            buyTicketsModelBuilder.setState(ReservationState.SELECT);
            // Urgency data is optional, but when present its icon type, position and text are all
            // required.
            GSTModelShape1S0000000 urgencyData = (GSTModelShape1S0000000) ((GraphQLModel) result).getModelField(43730272, GSTModelShape1S0000000.class, 1267046447);
            EventTicketingUrgencyModel eventTicketingUrgencyModel;
            if (urgencyData == null) {
                eventTicketingUrgencyModel = null;
            } else {
                UrgencyMessage urgencyMessage = new UrgencyMessage();
                urgencyMessage.isUrgent = urgencyData.getBooleanValue(-1530233576);
                GraphQLEventTicketingUrgencyIconType graphQLEventTicketingUrgencyIconType = (GraphQLEventTicketingUrgencyIconType) urgencyData.getEnumField(-1390416064, GraphQLEventTicketingUrgencyIconType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                Preconditions.checkNotNull(graphQLEventTicketingUrgencyIconType);
                urgencyMessage.urgencyIconType = graphQLEventTicketingUrgencyIconType;
                ArgumentChecks.checkNotNullNamed(urgencyMessage.urgencyIconType, "ticketingUrgencyIconType");
                // Each field name is recorded in urgencyTags right after that field is set.
                urgencyMessage.urgencyTags.add("ticketingUrgencyIconType");
                GraphQLEventTicketingUrgencyPosition graphQLEventTicketingUrgencyPosition = (GraphQLEventTicketingUrgencyPosition) urgencyData.getEnumField(747804969, GraphQLEventTicketingUrgencyPosition.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                Preconditions.checkNotNull(graphQLEventTicketingUrgencyPosition);
                urgencyMessage.urgencyPosition = graphQLEventTicketingUrgencyPosition;
                ArgumentChecks.checkNotNullNamed(urgencyMessage.urgencyPosition, "ticketingUrgencyPosition");
                urgencyMessage.urgencyTags.add("ticketingUrgencyPosition");
                String urgencyText = urgencyData.getString(508);
                Preconditions.checkNotNull(urgencyText);
                urgencyMessage.urgencyText = urgencyText;
                ArgumentChecks.checkNotNullNamed(urgencyMessage.urgencyText, "ticketingUrgencyText");
                eventTicketingUrgencyModel = new EventTicketingUrgencyModel(urgencyMessage);
            }
            buyTicketsModelBuilder.urgencyModel = eventTicketingUrgencyModel;
            eventBuyTicketsModel = new EventBuyTicketsModel(buyTicketsModelBuilder);
        } else {
            // Placeholder branch: it sets only event, merchant, metadata, purchase and viewer info
            // with default values, plus the currency. Metadata uses general admission and an
            // unrecognized ticket type, and viewer status is NONE. No tiers, registration or
            // urgency are set.
            ticketFormFields = new TicketFormFields();
            eventTicketingEventInfo = new EventTicketingEventInfo(ticketFormFields);
            linkData = new LinkData();
            eventTicketingMerchantInfo = new EventTicketingMerchantInfo(linkData);
            ticketingMetadataBuilder = EventTicketingMetadata.newBuilder(MediaItemType.FIRST, GraphQLEventSeatAssignmentType.GENERAL_ADMISSION, GraphQLEventTicketType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
            eventTicketingMetadata = new EventTicketingMetadata(ticketingMetadataBuilder);
            purchaseDataBuilder = new PurchaseDataBuilder();
            eventTicketingPurchaseData = new EventTicketingPurchaseData(purchaseDataBuilder);
            graphQLEventWatchStatus = GraphQLEventWatchStatus.NONE;
            viewerInfoSnapshot = new ViewerInfoSnapshot();
            viewerInfoSnapshot.viewerStatus = graphQLEventWatchStatus;
            ArgumentChecks.checkNotNullNamed(viewerInfoSnapshot.viewerStatus, "viewerStatus");
            eventTicketingViewerInfo = new EventTicketingViewerInfo(viewerInfoSnapshot);
            buyTicketsModelBuilder = new BuyTicketsModelBuilder();
            buyTicketsModelBuilder.eventInfo = eventTicketingEventInfo;
            ArgumentChecks.checkNotNullNamed(buyTicketsModelBuilder.eventInfo, "eventInfo");
            buyTicketsModelBuilder.loggingInfo = buyTicketsLoggingInfo;
            ArgumentChecks.checkNotNullNamed(buyTicketsModelBuilder.loggingInfo, "loggingInfo");
            buyTicketsModelBuilder.merchantInfo = eventTicketingMerchantInfo;
            ArgumentChecks.checkNotNullNamed(buyTicketsModelBuilder.merchantInfo, "merchantInfo");
            buyTicketsModelBuilder.metadata = eventTicketingMetadata;
            ArgumentChecks.checkNotNullNamed(buyTicketsModelBuilder.metadata, "metadata");
            buyTicketsModelBuilder.setPurchaseData(eventTicketingPurchaseData);
            buyTicketsModelBuilder.viewerInfo = eventTicketingViewerInfo;
            ArgumentChecks.checkNotNullNamed(buyTicketsModelBuilder.viewerInfo, "viewerInfo");
            // Here the non-empty string from the result is used directly as the currency.
            buyTicketsModelBuilder.currency = stringField;
            eventBuyTicketsModel = new EventBuyTicketsModel(buyTicketsModelBuilder);
        }
        // Both branches end with a finished state, code 2, holding the model and no error.
        return new BasePagedState(eventBuyTicketsModel, null, 2);
    }
}
