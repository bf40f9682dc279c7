/*
 * Builds a BuyTicketsModelBuilder for one ticketing time entry by reading a TicketTimeTreeModel
 * and an optional price-range model through numeric tree keys. buildBuyTicketsModel assembles
 * event info, merchant info, metadata, purchase data and viewer info in that order, each from its
 * own small builder, then sets them on the result. The tier helpers getFirstTierModel, getTierList
 * and getTierId walk nested tree nodes and return null as soon as a level is missing.
 * buildBuyTicketsModel uses getTierId for the linked tier id and getTierList to choose which tier
 * list to scan. Instances come from getInstance and hold a CurrencyFormatter, whose timeFormatter
 * formats the event's time range, and the logged-in viewer. allSeatsReserved takes a
 * TicketTierDataProvider whose config flag gates its check.
 */
package app.livingroom;

import android.net.Uri;

import com.facebook.auth.annotations.LoggedInUser;
import com.facebook.events.tickets.common.model.EventBuyTicketsDiscountModel;
import com.facebook.events.tickets.common.model.EventTicketPaymentTermsAndPolicyParcelable;
import com.facebook.events.tickets.common.model.EventTicketingEventInfo;
import com.facebook.events.tickets.common.model.EventTicketingMerchantInfo;
import com.facebook.events.tickets.common.model.EventTicketingMetadata;
import com.facebook.events.tickets.common.model.EventTicketingPurchaseData;
import com.facebook.events.tickets.common.model.EventTicketingViewerInfo;
import com.facebook.events.tickets.logging.BuyTicketsLoggingInfo;
import com.facebook.graphql.enums.GraphQLEventSeatAssignmentType;
import com.facebook.graphql.enums.GraphQLEventTicketType;
import com.facebook.graphql.enums.GraphQLEventTicketingCheckoutConfigurationType;
import com.facebook.graphql.enums.GraphQLEventWatchStatus;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.user.model.User;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import java.util.Date;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

public final class BuyTicketsModelFactory {
	/**
	 * Shared predicate, set once in the static block, that picks the viewer's ticket edge through
	 * Iterables.tryFind in buildBuyTicketsModel.
	 */
	public static final Predicate presentModelFilter;
	public final TicketTierDataProvider experimentHelper;
	/**
	 * Used only for its timeFormatter when the event description is built.
	 */
	private final CurrencyFormatter ticketingHelper;

	/**
	 * Logged-in user whose name and email fill the viewer info.
	 */
	@LoggedInUser
	public final User viewer;

	/**
	 * Static, and takes the factory explicitly. The merchant model, event id, event name, photo
	 * URI and merchant name must be present, or Preconditions.checkNotNull throws
	 * NullPointerException. The price range, venue, checkout configuration and discount model may
	 * be absent and fall back to defaults.
	 */
	public static BuyTicketsModelBuilder buildBuyTicketsModel(BuyTicketsModelFactory factory, int index, Integer apiMethod, BuyTicketsLoggingInfo buyTicketsLoggingInfo, TicketTimeTreeModel ticketTimeTreeModel, GSTModelShape1S0000000 priceRange, Integer source, String currency, boolean isCheckoutEnabled) {
		GSTModelShape1S0000000 merchant = (GSTModelShape1S0000000) ((TreeModel) ticketTimeTreeModel).getModel(-1555182049, GSTModelShape1S0000000.class, -789596704);
		Preconditions.checkNotNull(merchant);

		// Linked tier id, read through the checkout-page branch of getTierId; it is null when any
		// tree level on the way is missing.
		String linkedTierId = factory.getTierId(ticketTimeTreeModel, true);
		// True when a tier other than the linked one is listed.
		boolean areAllSeatsReserved = false;
		if (ticketTimeTreeModel != null) {
			GSTModelShape1S0000000 tiers = (GSTModelShape1S0000000) ((TreeModel) ticketTimeTreeModel).getModel(-1675149346, GSTModelShape1S0000000.class, -1137025864);
			if (tiers != null) {
				ImmutableList tierList = tiers.listAt(269);
				// An empty tier list skips both scans, leaving the flag false even when
				// getTierList has edges.
				if (!tierList.isEmpty()) {
					// When getTierList finds a first tier model its edges are scanned; otherwise
					// the tierList entries are scanned through a different child node. Either scan
					// stops at the first non-empty tier id that differs from linkedTierId. With
					// linkedTierId "A" and ids "A", "B", the flag turns true at "B"; with
					// linkedTierId null, any non-empty id turns it true.
					if (getTierList(ticketTimeTreeModel) != null) {
						ImmutableList tierEdges = getTierList(ticketTimeTreeModel);
						Preconditions.checkNotNull(tierEdges);
						Iterator it = tierEdges.iterator();
						while (it.hasNext()) {
							GSTModelShape1S0000000 edge = (GSTModelShape1S0000000) it.next();
							GSTModelShape1S0000000 node = edge.modelAt(1390);
							if (node != null) {
								GSTModelShape1S0000000 tier = node.modelAt(1391);
								if (tier != null) {
									String otherTierId = tier.stringAt(538);
									if (!Strings.isNullOrEmpty(otherTierId) && !Objects.equal(otherTierId, linkedTierId)) {
										areAllSeatsReserved = true;
										break;
									}
								}
							}
						}
					} else {
						Iterator it2 = tierList.iterator();
						while (it2.hasNext()) {
							GSTModelShape1S0000000 linkedTier = (GSTModelShape1S0000000) it2.next();
							GSTModelShape1S0000000 reservedSeat = linkedTier.modelAt(1392);
							if (reservedSeat != null) {
								String seatTierId = reservedSeat.stringAt(538);
								if (!Strings.isNullOrEmpty(seatTierId) && !Objects.equal(seatTierId, linkedTierId)) {
									areAllSeatsReserved = true;
									break;
								}
							}
						}
					}
				}
			}
		}

		// The event id, name and profile photo URI are required and checked twice, once by
		// Preconditions and once by ArgumentChecks.
		EventInfoBuilder eventInfoBuilder = new EventInfoBuilder();
		String eventId = ((TreeModel) ticketTimeTreeModel).getString(3355);
		Preconditions.checkNotNull(eventId);
		eventInfoBuilder.eventId = eventId;
		ArgumentChecks.checkNotNull(eventId, "eventId");
		String eventName = ((TreeModel) ticketTimeTreeModel).getString(3373707);
		Preconditions.checkNotNull(eventName);
		eventInfoBuilder.eventName = eventName;
		ArgumentChecks.checkNotNull(eventName, "eventName");
		String photoUri = GSTModelShape1S0000000.readUri((PrivacyOptionSource) ticketTimeTreeModel.getProfilePhoto());
		Preconditions.checkNotNull(photoUri);
		eventInfoBuilder.eventProfilePhotoUriString = photoUri;
		ArgumentChecks.checkNotNull(photoUri, "eventProfilePhotoUriString");
		CurrencyFormatter formatter = factory.ticketingHelper;
		boolean isAllDay = ticketTimeTreeModel.isAllDay();
		long startTime = ticketTimeTreeModel.getStartTimeMs();
		long endTime = ticketTimeTreeModel.getEndTimeMs();
		GSTModelShape1S0000000 place = ticketTimeTreeModel.getVenueModel();
		// Start and end are in seconds and are turned into milliseconds, so 1,000 becomes a Date
		// at 1,000,000 ms. An end time of 0 is passed as null instead of a Date.
		String description = formatter.timeFormatter.formatTimeRange(isAllDay, new Date(TimeUnit.SECONDS.toMillis(startTime)),
				endTime != 0L ? new Date(TimeUnit.SECONDS.toMillis(endTime)) : null);
		// With a venue model, its string is appended after a bullet separator, giving "<time
		// range> • <venue string>".
		if (place != null) {
			description = StringUtil.concat(description, " \u2022 ", place.stringAt(310));
		}
		eventInfoBuilder.eventDescription = description;
		ArgumentChecks.checkNotNull(description, "eventDescription");
		EventTicketingEventInfo eventInfo = new EventTicketingEventInfo(eventInfoBuilder);

		LinkData data = new LinkData();
		String merchantName = merchant.stringAt(310);
		Preconditions.checkNotNull(merchantName);
		data.merchantName = merchantName;
		ArgumentChecks.checkNotNull(merchantName, "merchantName");
		String merchantUrl = merchant.stringAt(283);
		// A null or empty URL leaves merchantUri null instead of being parsed.
		data.merchantUri = Strings.isNullOrEmpty(merchantUrl) ? null : Uri.parse(merchantUrl);
		TreeModel eventNode = (GSTModelShape1S0000000) ((TreeModel) ticketTimeTreeModel).getModel(1972018592, GSTModelShape1S0000000.class, -161291799);
		// The event note and price note are optional and stay null when their source model is
		// missing.
		data.eventNote = eventNode == null ? null : eventNode.getString(-2102555285);
		data.priceNote = priceRange == null ? null : ((TreeModel) priceRange).getString(-663955714);
		EventTicketingMerchantInfo merchantInfo = new EventTicketingMerchantInfo(data);

		// Without a price range the seat assignment defaults to GENERAL_ADMISSION; with one, an
		// unreadable value falls back to UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
		GraphQLEventSeatAssignmentType seatAssignment = priceRange == null ? GraphQLEventSeatAssignmentType.GENERAL_ADMISSION
				: (GraphQLEventSeatAssignmentType) ((TreeModel) priceRange)
				.getEnum(-638476361, GraphQLEventSeatAssignmentType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
		GraphQLEventTicketType ticketType = (GraphQLEventTicketType) ((TreeModel) ticketTimeTreeModel)
				.getEnum(-1121613422, GraphQLEventTicketType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
		// A null ticket type is replaced by UNSET_OR_UNRECOGNIZED_ENUM_VALUE before the metadata
		// builder is created.
		TicketingMetadataBuilder metadataBuilder = EventTicketingMetadata.create(apiMethod, seatAssignment,
				ticketType == null ? GraphQLEventTicketType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE : ticketType);

		TreeModel checkoutConfig = (GSTModelShape1S0000000) ((TreeModel) ticketTimeTreeModel).getModel(-1921851706, GSTModelShape1S0000000.class, 1789079371);
		GraphQLEventTicketingCheckoutConfigurationType checkoutType;
		// A present checkout configuration with no readable type gives UNRECOGNIZED, while a
		// missing configuration gives DEFAULT, so the two cases stay apart.
		if (checkoutConfig != null) {
			checkoutType = (GraphQLEventTicketingCheckoutConfigurationType) checkoutConfig.getEnum(3575610,
					GraphQLEventTicketingCheckoutConfigurationType.UNRECOGNIZED);
		} else {
			checkoutType = GraphQLEventTicketingCheckoutConfigurationType.DEFAULT;
		}
		metadataBuilder.checkoutType = checkoutType;
		ArgumentChecks.checkNotNull(checkoutType, "checkoutType");
		// checkoutType and source are set after create, so their names are added to the metadata
		// builder's changedFields by hand.
		metadataBuilder.changedFields.add("checkoutType");
		metadataBuilder.isCheckoutEnabled = isCheckoutEnabled;
		boolean hasCheckoutOptions = false;
		// Checkout options exist when another tier was found or a linked tier id exists. Only when
		// both are absent, for example linkedTierId null and no other tier, does this stay false.
		if (areAllSeatsReserved || linkedTierId != null) {
			hasCheckoutOptions = true;
		}
		metadataBuilder.hasCheckoutOptions = hasCheckoutOptions;
		metadataBuilder.hasReservedTiers = areAllSeatsReserved;
		metadataBuilder.source = source;
		ArgumentChecks.checkNotNull(source, "source");
		metadataBuilder.changedFields.add("source");
		metadataBuilder.index = index;
		EventTicketingMetadata metadata = new EventTicketingMetadata(metadataBuilder);

		PurchaseDataBuilder purchaseDataBuilder = new PurchaseDataBuilder();
		purchaseDataBuilder.currency = currency;
		ArgumentChecks.checkNotNull(purchaseDataBuilder.currency, "currency");

		// Payment terms are built only when the checkout configuration carries a terms model.
		EventTicketPaymentTermsAndPolicyParcelable paymentTerms = null;
		GSTModelShape1S0000000 termsModel = checkoutConfig != null ? (GSTModelShape1S0000000) checkoutConfig.getModel(1749793097, GSTModelShape1S0000000.class, -1063417231) : null;
		if (termsModel != null) {
			paymentTerms = new EventTicketPaymentTermsAndPolicyParcelable(termsModel);
		}
		purchaseDataBuilder.paymentTerms = paymentTerms;

		purchaseDataBuilder.quantity = ((TreeJNI) ticketTimeTreeModel).getIntValue(474022384);

		EventBuyTicketsDiscountModel discountModel = null;
		GSTModelShape1S0000000 discountModelShape = (GSTModelShape1S0000000) ((TreeModel) ticketTimeTreeModel).getModel(-431175601, GSTModelShape1S0000000.class, -881344990);
		// A discount model is built only when the tree has one; its currency, label and count come
		// from that node.
		if (discountModelShape != null) {
			TicketPriceInfo priceInfo = new TicketPriceInfo();
			priceInfo.currency = discountModelShape.stringAt(90);
			priceInfo.label = discountModelShape.stringAt(257);
			priceInfo.count = ((TreeJNI) discountModelShape).getIntValue(-921832806);
			discountModel = new EventBuyTicketsDiscountModel(priceInfo);
		}
		purchaseDataBuilder.discountModel = discountModel;

		EventTicketingPurchaseData purchaseData = new EventTicketingPurchaseData(purchaseDataBuilder);

		// Watch status falls back to UNRECOGNIZED when it can't be read, and becomes the viewer
		// status.
		GraphQLEventWatchStatus watchStatus = (GraphQLEventWatchStatus) ((TreeModel) ticketTimeTreeModel)
				.getEnum(1255634543, GraphQLEventWatchStatus.UNRECOGNIZED);
		ViewerInfoSnapshot viewerSnapshot = new ViewerInfoSnapshot();
		viewerSnapshot.viewerStatus = watchStatus;
		ArgumentChecks.checkNotNull(watchStatus, "viewerStatus");
		viewerSnapshot.viewerStatus = watchStatus;
		ArgumentChecks.checkNotNull(watchStatus, "viewerStatus");
		// viewerName and viewerRole both take the logged-in user's name, and viewerProfileUrl
		// takes the user's email.
		viewerSnapshot.viewerName = factory.viewer.getName();
		TreeModel viewerTicketRef = null;
		String viewerTicketId = null;
		// The viewer ticket id comes from the first ticket edge that matches presentModelFilter.
		// It stays null when the configuration, its ticket reference or a matching edge is
		// missing.
		if (checkoutConfig != null) {
			viewerTicketRef = (GSTModelShape1S0000000) checkoutConfig.getModel(357398346, GSTModelShape1S0000000.class, 368256528);
		}
		if (viewerTicketRef != null) {
			ImmutableList ticketEdges = viewerTicketRef.getModelList(1452447373, GSTModelShape1S0000000.class, -865328014);
			Optional anyOfficialTicket = Iterables.tryFind(ticketEdges, presentModelFilter);
			if (anyOfficialTicket.isPresent()) {
				viewerTicketId = ((GSTModelShape1S0000000) anyOfficialTicket.get()).stringAt(318);
			}
		}
		viewerSnapshot.viewerRole = factory.viewer.getName();
		User user = factory.viewer;
		viewerSnapshot.viewerTicketId = viewerTicketId;
		viewerSnapshot.viewerProfileUrl = user.getEmail();
		EventTicketingViewerInfo viewerInfo = new EventTicketingViewerInfo(viewerSnapshot);

		// The result is assembled on a fresh builder, so ticketTiers starts empty and fields not
		// set here, such as quantity and state, keep their defaults.
		BuyTicketsModelBuilder b = new BuyTicketsModelBuilder();
		b.eventInfo = eventInfo;
		ArgumentChecks.checkNotNull(b.eventInfo, "eventInfo");
		b.loggingInfo = buyTicketsLoggingInfo;
		ArgumentChecks.checkNotNull(b.loggingInfo, "loggingInfo");
		b.merchantInfo = merchantInfo;
		ArgumentChecks.checkNotNull(b.merchantInfo, "merchantInfo");
		b.metadata = metadata;
		ArgumentChecks.checkNotNull(b.metadata, "metadata");
		b.setPurchaseData(purchaseData);
		b.viewerInfo = viewerInfo;
		ArgumentChecks.checkNotNull(b.viewerInfo, "viewerInfo");
		// Unlike linkedTierId, this uses the checkout-page branch only when checkout is disabled.
		// So when getTierList finds tiers and isCheckoutEnabled is true, the other child node of
		// the first tier supplies the id.
		b.tierId = factory.getTierId(ticketTimeTreeModel, !isCheckoutEnabled);

		ImmutableList charges;
		// No price range gives an empty charge list; otherwise the range's list is copied into an
		// ImmutableList.
		if (priceRange == null) {
			charges = EmptyImmutableList.EMPTY;
		} else {
			charges = ImmutableList.copyOf(priceRange.listAt(17));
		}
		b.additionalCharges = charges;
		ArgumentChecks.checkNotNull(b.additionalCharges, "additionalCharges");
		b.changedFields.add("additionalCharges");

		return b;
	}

	/**
	 * Each call builds a new factory from the injector context.
	 */
	public static final BuyTicketsModelFactory getInstance(InjectorContext injectorContext) {
		return new BuyTicketsModelFactory(injectorContext);
	}

	/**
	 * Walks three levels down from obj and returns the first tier model. It returns null when any
	 * level is missing or the tier list is empty.
	 */
	private static GSTModelShape1S0000000 getFirstTierModel(Object obj) {
		TreeModel timeNode = GSTModelShape1S0000000.A1R((PrivacyOptionSource) obj, 66);
		if (timeNode == null) {
			return null;
		}
		TreeModel tierNode = (GSTModelShape1S0000000) timeNode.getModel(865651819, GSTModelShape1S0000000.class, 925236603);
		if (tierNode == null) {
			return null;
		}
		ImmutableList tiers = tierNode.getModelList(104993457, GSTModelShape1S0000000.class, 15574591);
		if (tiers.isEmpty()) {
			return null;
		}

		return (GSTModelShape1S0000000) tiers.get(0);
	}

	/**
	 * Returns the edges under the first tier model, or null when there is none; callers treat null
	 * as the sign to use the other tier layout.
	 */
	public static ImmutableList getTierList(Object o) {
		TreeModel firstTierNode = getFirstTierModel(o);
		if (firstTierNode != null) {
			return firstTierNode.getModelList(865651819, GSTModelShape1S0000000.class, -2117385526);
		}
		return null;
	}

	/**
	 * Handles two layouts. When getTierList is null, the id comes from the first entry of a
	 * container list and a nested node under it. Otherwise the first tier model's child supplies
	 * it, and isCheckoutPage chooses which child. Any missing level returns null; a found node
	 * yields its id string.
	 */
	private String getTierId(TicketTimeTreeModel ticketTimeTreeModel, boolean isCheckoutPage) {
		GSTModelShape1S0000000 firstTierNode;
		GSTModelShape1S0000000 tierNode = null;
		if (getTierList(ticketTimeTreeModel) == null) {
			GSTModelShape1S0000000 tierContainer = (GSTModelShape1S0000000) ((TreeModel) ticketTimeTreeModel).getModel(-1715916810, GSTModelShape1S0000000.class, 490392008);
			if (tierContainer != null) {
				ImmutableList tiers = tierContainer.listAt(270);
				// An empty list or a null first entry leaves tierNode null, which returns null
				// just below.
				if (!tiers.isEmpty() && tiers.get(0) != null) {
					tierNode = (GSTModelShape1S0000000) tiers.get(0);
				}
			}
			if (tierNode == null)
				return null;
			firstTierNode = (GSTModelShape1S0000000) ((TreeModel) tierNode).getModel(-1692680522, GSTModelShape1S0000000.class, -952919612);
			if (firstTierNode == null)
				return null;
		} else {
			firstTierNode = getFirstTierModel(ticketTimeTreeModel);
			if (isCheckoutPage) {
				if (firstTierNode == null) {
					firstTierNode = null;
				} else {
					firstTierNode = (GSTModelShape1S0000000) firstTierNode.getModel(-240293187, GSTModelShape1S0000000.class, -198069979);
				}
			} else if (firstTierNode == null) {
				firstTierNode = null;
			} else {
				firstTierNode = (GSTModelShape1S0000000) firstTierNode.getModel(-1690693155, GSTModelShape1S0000000.class, -1958435312);
			}
		}
		if (firstTierNode == null) {
			return null;
		}
		return firstTierNode.stringAt(538);
	}

	/**
	 * Returns false at once when the config flag is off. Otherwise every RESERVED_SEATING node
	 * must have a non-empty seat list, other seat types pass, and an empty list gives true.
	 * Example: a general-admission node followed by a reserved node with an empty seat list
	 * returns false at the second node.
	 */
	public static boolean allSeatsReserved(TicketTierDataProvider ticketTierDataProvider, ImmutableList list) {
		if (!((ExperimentConfig3) ticketTierDataProvider.client).getBool(284554468265984L)) {
			return false;
		}
		Iterator it = list.iterator();
		while (true) {
			// Reset for each node; only a reserved node without seats turns it false.
			boolean allReserved = true;
			if (!it.hasNext()) {
				return true;
			}
			GSTModelShape1S0000000 node = (GSTModelShape1S0000000) it.next();
			if ((GraphQLEventSeatAssignmentType) ((TreeModel) node)
					.getEnum(1101493042, GraphQLEventSeatAssignmentType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)
					== GraphQLEventSeatAssignmentType.RESERVED_SEATING) {
				GSTModelShape1S0000000 reservedSeat = node.modelAt(1390);
				if (reservedSeat != null) {
					ImmutableList seatList = reservedSeat.listAt(392);
					if (seatList != null && !seatList.isEmpty()) {
						// Seats are present, so the loop moves to the next node without clearing
						// the flag.
						continue;
					}
				}
				allReserved = false;
			}
			if (!allReserved) {
				return false;
			}
		}
	}

	static {
		// Creates the shared filter once, when the class loads.
		presentModelFilter = new HasFlagPredicate();
	}

	/**
	 * Pulls the formatter, the logged-in user and the tier data provider from the injector
	 * context.
	 */
	private BuyTicketsModelFactory(InjectorContext injectorContext) {
		this.ticketingHelper = CurrencyFormatter.getInstance(injectorContext);
		this.viewer = UserIdProviderFactory.getLoggedInUser(injectorContext);
		this.experimentHelper = new TicketTierDataProvider(injectorContext);
	}
}
