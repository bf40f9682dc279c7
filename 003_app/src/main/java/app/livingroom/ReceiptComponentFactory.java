/*
 * Turns a list of server-sent component models into receipt list rows. addReceiptComponents walks
 * the components in order, puts a divider row between neighbours, reads each component's view type
 * and dispatches to one add helper, which sets the row on a shared ComponentRowBuilder. The
 * helpers pass the view's nested items through buildReceiptItems, which produces the row's action
 * view models. The factory instance supplies the injected Android context, the currency formatter
 * used for price text, and the scope used to look up the payments feature config. A helper that
 * finds required data missing returns without setting a row, and the component is still added.
 */
package app.livingroom;

import com.facebook.payments.checkout.configuration.model.PriceListItem;
import android.content.Context;

import com.facebook.graphql.enums.GraphQLPaymentActivityActionIdentifier;
import com.facebook.graphql.enums.GraphQLPaymentActivityActionStyle;
import com.facebook.graphql.enums.GraphQLPaymentActivityImageEffect;
import com.facebook.graphql.enums.GraphQLPaymentActivityPriceType;
import com.facebook.graphql.enums.GraphQLPaymentImageBlockLayoutViewImageSize;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.payments.currency.CurrencyAmount;
import com.facebook.payments.form.model.FormFieldAttributes;
import com.facebook.payments.model.FormFieldProperty;
import com.facebook.payments.receipt.model.ReceiptComponentControllerParams;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.Currency;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Factory that converts nested graphql components into receipt list rows.
 */
public final class ReceiptComponentFactory {
  /**
   * Matches one double-quoted run that contains no comma. buildReceiptItems strips the surrounding
   * quotes, so the text "a","b" yields the matches "a" and "b" and the options a and b.
   */
  private static final Pattern quotedValuePattern = Pattern.compile("\"[^,]*\"");

  /**
   * Scope handed to InjectorLookup when addReceiptComponents fetches the payments feature config.
   * It is built once from the constructor's injector.
   */
  private ScopeSnapshot injectionContext;
  /**
   * Read only by the price-list, order-summary and voucher helpers, which is why those three are
   * instance methods while the other helpers are static.
   */
  private final ReceiptCurrencyFormatter currencyFormatter;
  /**
   * Supplies the resources for the image-block dimension lookups in addReceiptComponents.
   */
  public final Context context;

  /**
   * All three fields are resolved from the same injector. The formatter comes from
   * ReceiptCurrencyFormatter.getInstance, which hands back its shared instance.
   */
  public ReceiptComponentFactory(InjectorLike injector) {
    this.injectionContext = new ScopeSnapshot(1, injector);
    this.currencyFormatter = ReceiptCurrencyFormatter.getInstance(injector);
    this.context = ContextProvider.get(injector);
  }

  /**
   * Appends to items, in input order, one ReceiptComponentRow per component, with a SINGLE_DIVIDER
   * row between each pair. So n components add 2n-1 items (3 components give 5) and an empty list
   * adds none. The builder is raw-typed, so divider and component rows share one list.
   * focusedFieldName and the controller params reach every nested action unchanged. An exception
   * from a helper leaves items holding only the rows added before it.
   */
  public static void addReceiptComponents(
      ReceiptComponentFactory factory,
      String focusedFieldName,
      ReceiptComponentControllerParams receiptComponentControllerParams,
      ImmutableList<GSTModelShape1S0000000> components,
      ImmutableList.Builder items) {
    for (int i = 0; i < components.size(); i++) {
      if (i != 0) {
        // add divider before all components except the first one
        items.add(new DividerRow(RowType.SINGLE_DIVIDER));
      }

      GSTModelShape1S0000000 component = components.get(i);
      // A fresh builder for each component. Title and description are set here, and the matching
      // helper below sets its row.
      ComponentRowBuilder rowData = new ComponentRowBuilder();
      rowData.title = component.A8i(519);
      rowData.description = component.A8i(494);

      GSTModelShape1S0000000 componentView = component.A8R(384);
      // Without a view the component still becomes a row carrying only its title and description.
      if (componentView != null) {
        // Looked up for every component that has a view, but only the image-block case reads it,
        // to choose between a URL row and a sized-image row.
        boolean useImageUrlRow =
            ((PaymentsFeatureConfig)
                    InjectorLookup.getInstance(0, 41061, factory.injectionContext))
                .useImageUrlRow();
        String viewType = componentView.A8i(171);
        // A null or unrecognized view type matches no case, so the row stays unset and only title
        // and description reach the component row.
        if (viewType != null) {
          switch (viewType) {
            // Every case hands the view's A8g(11) list to its helper as the nested items that
            // become the row's actions.
            case "PaymentPriceListViewExtension":
              factory.addPriceBreakdownComponent(
                  focusedFieldName,
                  receiptComponentControllerParams,
                  componentView,
                  componentView.A8g(11),
                  rowData);

              break;
            case "PaymentProgressViewExtension":
              addProgressComponent(
                  focusedFieldName,
                  receiptComponentControllerParams,
                  componentView,
                  componentView.A8g(11),
                  rowData);

              break;
            case "PaymentOrderSummaryViewExtension":
              factory.addOrderSummaryComponent(
                  focusedFieldName,
                  receiptComponentControllerParams,
                  componentView,
                  componentView.A8g(11),
                  rowData);

              break;
            case "PaymentActivityImageViewExtension":
              addImageViewComponent(
                  focusedFieldName,
                  receiptComponentControllerParams,
                  componentView,
                  componentView.A8g(11),
                  rowData);

              break;
            case "PaymentAmountExtension":
              addAmountComponent(
                  focusedFieldName,
                  receiptComponentControllerParams,
                  componentView,
                  componentView.A8g(11),
                  rowData);

              break;
            case "PaymentActivityFacepileViewExtension":
              addFacepileComponent(
                  focusedFieldName,
                  receiptComponentControllerParams,
                  componentView,
                  componentView.A8g(11),
                  rowData);

              break;
            case "PaymentActivityFooterViewExtension":
              addFooterComponent(
                  focusedFieldName,
                  receiptComponentControllerParams,
                  componentView,
                  componentView.A8g(11),
                  rowData);

              break;
            case "PaymentImageBlockLayoutViewExtension": {
              ImmutableList<GSTModelShape1S0000000> imageBlockItems = componentView.A8g(11);
              GSTModelShape1S0000000 image = componentView.A8R(654);
              GSTModelShape1S0000000 titleModel;
              GSTModelShape1S0000000 subtitleModel;
              // The URL row takes the raw image URL string, or null when there is no image model.
              // No pixel size is computed on this branch.
              if (useImageUrlRow) {
                rowData.row =
                    new ImageUrlWithTextRow(
                        image == null ? null : image.A8i(538),
                        (titleModel = componentView.A8R(1597)) == null
                            ? null
                            : titleModel.A8i(508),
                        (subtitleModel = componentView.A8R(1503)) == null
                            ? null
                            : subtitleModel.A8i(508),
                        buildReceiptItems(
                            focusedFieldName,
                            receiptComponentControllerParams,
                            imageBlockItems));
              } else {
                // Stays null when there is no image model, so ImageWithTextRow then receives no
                // image spec.
                ImageSpec imageSpecWithTextRow = null;
                if (image != null) {
                  int imageSize;
                  GraphQLPaymentImageBlockLayoutViewImageSize imageSizeModel =
                      componentView.A4P(
                          -1442803611,
                          GraphQLPaymentImageBlockLayoutViewImageSize.A04);
                  if (imageSizeModel != null) {
                    // Ordinals 1 and 3 each select their own dimension resource, while every other
                    // ordinal, and a null size, use the same default resource. getDimension
                    // returns pixels as a float and the int cast truncates, so 47.75 becomes 47.
                    switch (imageSizeModel.ordinal()) {
                      case 1:
                        imageSize =
                            (int)
                                factory.context
                                    .getResources()
                                    .getDimension(2132082694);
                        break;
                      case 3:
                        imageSize =
                            (int)
                                factory.context
                                    .getResources()
                                    .getDimension(2132082739);
                        break;
                      default:
                        imageSize =
                            (int)
                                factory.context
                                    .getResources()
                                    .getDimension(2132082729);
                        break;
                    }
                  } else {
                    // default size
                    imageSize =
                        (int)
                            factory.context
                                .getResources()
                                .getDimension(2132082729);
                  }
                  // The spec is square: imageSize is used for both width and height.
                  imageSpecWithTextRow = new ImageSpec(imageSize, imageSize, image.A8i(538));
                }
                // Title and subtitle each come from a nested model's A8i(508) and are null when
                // that model is absent, exactly as in the URL branch above.
                rowData.row =
                    new ImageWithTextRow(
                        imageSpecWithTextRow,
                        (titleModel = componentView.A8R(1597)) == null
                            ? null
                            : titleModel.A8i(508),
                        (subtitleModel = componentView.A8R(1503)) == null
                            ? null
                            : subtitleModel.A8i(508),
                        buildReceiptItems(
                            focusedFieldName,
                            receiptComponentControllerParams,
                            imageBlockItems));
              }
              break;
            }
            case "PaymentRedeemableVoucherViewExtension":
              factory.addRedeemableVoucherComponent(
                  focusedFieldName,
                  receiptComponentControllerParams,
                  componentView,
                  componentView.A8g(11),
                  rowData);

              break;
            // A button view carries only its nested actions. No other field of the view is read
            // here.
            case "PaymentButtonViewExtension":
              rowData.row =
                  new ButtonViewRow(
                      buildReceiptItems(
                          focusedFieldName,
                          receiptComponentControllerParams,
                          componentView.A8g(11)));

              break;
            default:
          }
        }
      }
      // Added whether or not a case set a row, so each component that is processed without an
      // exception yields exactly one component row.
      items.add(new ReceiptComponentRow(rowData));
    }
  }

  /**
   * Builds an AmountRow from the view's amount model, whose A8i(122) is the currency code and
   * whose A8i(336) is the value text. It returns with the row unset when the model or either
   * string is missing, instead of building a partial amount.
   */
  private static void addAmountComponent(
      String focusedFieldName,
      ReceiptComponentControllerParams receiptComponentControllerParams,
      GSTModelShape1S0000000 componentView,
      ImmutableList<GSTModelShape1S0000000> components,
      ComponentRowBuilder rowData) {
    GSTModelShape1S0000000 amount = componentView.A4K(-1413853096,
        GSTModelShape1S0000000.class,
        950677246);
    if (amount == null || amount.A8i(336) == null || amount.A8i(122) == null) {
      return;
    }

    String leftDecorationText = null;
    String rightDecorationText = null;
    String leftDecorationDescriptionText = null;
    String rightDecorationDescriptionText = null;
    String leftDecorationBadgeText = null;

    // All four decoration texts are filled only when both the small-amount decoration and its
    // nested description model exist, and otherwise stay null. The badge text additionally needs
    // its own badge model.
    GSTModelShape1S0000000 smallAmountDecoration = componentView.A4K(1095692943,
        GSTModelShape1S0000000.class,
        -745043227);
    if (smallAmountDecoration != null) {
      GSTModelShape1S0000000 smallAmountDescription = smallAmountDecoration.A4K(693933948,
          GSTModelShape1S0000000.class,
          705614375);
      if (smallAmountDescription != null) {
        leftDecorationText = smallAmountDecoration.A8i(231);
        rightDecorationText = smallAmountDescription.A8i(231);
        leftDecorationDescriptionText = smallAmountDecoration.A4R(-1088468436);
        rightDecorationDescriptionText = smallAmountDecoration.A4R(1708924178);
        GSTModelShape1S0000000 leftDecorationBadge = smallAmountDecoration.A4K(1746691097,
            GSTModelShape1S0000000.class,
            536930296);

        if (leftDecorationBadge != null) {
          leftDecorationBadgeText = leftDecorationBadge.A8i(231);
        }
      }
    }

    // The value text goes through Long.parseLong, so it must be a whole number. "1250" becomes
    // BigDecimal 1250 with no scaling, while "12.50" throws NumberFormatException, which escapes
    // this method and addReceiptComponents.
    AmountRowBuilder amountRowBuilder = new AmountRowBuilder(
        new CurrencyAmount(amount.A8i(122), new BigDecimal(Long.parseLong(amount.A8i(336)))),
        buildReceiptItems(
            focusedFieldName, receiptComponentControllerParams, components));

    amountRowBuilder.leftDecorationText = leftDecorationText;
    amountRowBuilder.rightDecorationText = rightDecorationText;
    amountRowBuilder.leftDecorationDescription = leftDecorationDescriptionText;
    amountRowBuilder.rightDecorationDescription = rightDecorationDescriptionText;
    amountRowBuilder.subtitle = componentView.A4R(-891202214);
    amountRowBuilder.leftDecorationBadgeText = leftDecorationBadgeText;
    amountRowBuilder.extraComponents =
        componentView.A4N(-891252218, GSTModelShape1S0000000.class, 59585574);
    amountRowBuilder.contentDescription = componentView.A4R(1985161049);

    rowData.row = new AmountRow(amountRowBuilder);
  }

  /**
   * Makes one FacepileEntry per facepile model that has an image, keeping input order and dropping
   * models without an image. For example, three models where the second lacks an image give two
   * entries.
   */
  private static void addFacepileComponent(
      String focusedFieldName,
      ReceiptComponentControllerParams receiptComponentControllerParams,
      GSTModelShape1S0000000 componentView,
      ImmutableList<GSTModelShape1S0000000> components,
      ComponentRowBuilder rowData) {
    ImmutableList.Builder<FacepileEntry> facepileEntries = ImmutableList.builder();
    for (GSTModelShape1S0000000 facepileEntry :
        (ImmutableList<GSTModelShape1S0000000>) componentView.A4N(-8339209,
            GSTModelShape1S0000000.class,
            -2094063946)) {
      GSTModelShape1S0000000 image = facepileEntry.A4K(3599307,
          GSTModelShape1S0000000.class,
          -1159664027);
      if (image != null) {
        facepileEntries.add(
            new FacepileEntry(
                image.A8i(231),
                facepileEntry.A8i(508),
                facepileEntry.A4P(-1306084975,
                    GraphQLPaymentActivityImageEffect.A04)));
      }
    }

    rowData.row =
        new FacepileRow(
            facepileEntries.build(),
            buildReceiptItems(focusedFieldName, receiptComponentControllerParams, components));
  }

  /**
   * Passes two ActorListModel fields of the view to FooterRow without any null checks, together
   * with the nested actions.
   */
  private static void addFooterComponent(
      String focusedFieldName,
      ReceiptComponentControllerParams receiptComponentControllerParams,
      GSTModelShape1S0000000 componentView,
      ImmutableList<GSTModelShape1S0000000> components,
      ComponentRowBuilder rowData) {
    rowData.row =
        new FooterRow(
            componentView.A4K(432371099,
                ActorListModel.class,
                1342072150),
            componentView.A4N(-311916523,
                ActorListModel.class,
                1342072150),
            buildReceiptItems(focusedFieldName, receiptComponentControllerParams, components));
  }

  /**
   * Uses only the first encoded image. An empty image list still sets an ImageRow with a null
   * spec, but a first image that lacks its formatted model makes the method return with the row
   * unset.
   */
  private static void addImageViewComponent(
      String focusedFieldName,
      ReceiptComponentControllerParams receiptComponentControllerParams,
      GSTModelShape1S0000000 componentView,
      ImmutableList<GSTModelShape1S0000000> components,
      ComponentRowBuilder rowData) {
    ImageSpec imageSpec = null;
    ImmutableList<GSTModelShape1S0000000> encodedImages =
        componentView.A4N(-1185250696,
            GSTModelShape1S0000000.class,
            345414822);
    if (!encodedImages.isEmpty()) {
      GSTModelShape1S0000000 encodedImage = encodedImages.get(0);
      GSTModelShape1S0000000 formatted = encodedImage.A4K(100313435,
          GSTModelShape1S0000000.class,
          1408491643);
      if (formatted == null) {
        return;
      }

      imageSpec = new ImageSpec(formatted.A4U(53), formatted.A4U(157), formatted.A8i(538));
    }
    rowData.row =
        new ImageRow(
            imageSpec,
            buildReceiptItems(focusedFieldName, receiptComponentControllerParams, components));
  }

  private void addOrderSummaryComponent(
      String focusedFieldName,
      ReceiptComponentControllerParams receiptComponentControllerParams,
      GSTModelShape1S0000000 componentView,
      ImmutableList<GSTModelShape1S0000000> components,
      ComponentRowBuilder rowData) {
    ImmutableList.Builder<ComponentSection> orderItems = ImmutableList.builder();
    for (GSTModelShape1S0000000 orderItem :
        (ImmutableList<GSTModelShape1S0000000>) componentView.A4N(100526016,
            GSTModelShape1S0000000.class,
            -1237368649)) {
      GSTModelShape1S0000000 amount = orderItem.A4K(106934601,
          GSTModelShape1S0000000.class,
          -1837679926);
      // Every order item must carry an amount. checkNotNull throws NullPointerException with this
      // message, which aborts the whole addReceiptComponents pass.
      Preconditions.checkNotNull(amount, "Price cannot be null in order summary");

      // The amount text is parsed with new BigDecimal, so decimal text is accepted: "12.50" gives
      // 12.50. This differs from the whole-number parse in addAmountComponent.
      CurrencyAmount currencyAmount =
          new CurrencyAmount(
              amount.A8i(122), new BigDecimal(amount.A8i(19)));
      orderItems.add(
          new ComponentSection(
              orderItem.A8i(310),
              currencyFormatter.formatAmount(currencyAmount),
              orderItem.A4M(-1249574770)));
    }
    rowData.row =
        new OrderSummaryRow(
            orderItems.build(),
            buildReceiptItems(focusedFieldName, receiptComponentControllerParams, components));
  }

  /**
   * Each progress model becomes a LabelValue of its A8i(310) and A8i(128) strings, in input order.
   * The optional header uses the same pair of strings and is null when its model is absent.
   */
  private static void addProgressComponent(
      String focusedFieldName,
      ReceiptComponentControllerParams receiptComponentControllerParams,
      GSTModelShape1S0000000 componentView,
      ImmutableList<GSTModelShape1S0000000> components,
      ComponentRowBuilder rowData) {
    ImmutableList.Builder<LabelValue> progressEntries = ImmutableList.builder();
    for (GSTModelShape1S0000000 progressEntry :
        (ImmutableList<GSTModelShape1S0000000>) componentView.A4N(752731697,
            GSTModelShape1S0000000.class,
            -10561783)) {
      progressEntries.add(
          new LabelValue(progressEntry.A8i(310), progressEntry.A8i(128)));
    }
    GSTModelShape1S0000000 header = componentView.A4K(1468892626,
        GSTModelShape1S0000000.class,
        -947055250);
    rowData.row =
        new ProgressRow(
            header == null ? null : new LabelValue(header.A8i(310), header.A8i(128)),
            progressEntries.build(),
            buildReceiptItems(focusedFieldName, receiptComponentControllerParams, components));
  }

  /**
   * Builds a PriceListRow with one formatted PriceListItem per price entry. An empty price list,
   * or any entry without an amount model (the first or a later one), makes the method return with
   * no row and discards the items already built.
   */
  private void addPriceBreakdownComponent(
      String focusedFieldName,
      ReceiptComponentControllerParams receiptComponentControllerParams,
      GSTModelShape1S0000000 componentView,
      ImmutableList<GSTModelShape1S0000000> components,
      ComponentRowBuilder rowData) {
    ImmutableList<GSTModelShape1S0000000> priceList =
        componentView.A4N(-1463411244,
            GSTModelShape1S0000000.class,
            1878525552);
    if (priceList.isEmpty()) {
      return;
    }

    ImmutableList.Builder<PriceListItem> priceListItems = ImmutableList.builder();
    GSTModelShape1S0000000 firstPriceAmount = priceList.get(0).A8R(306);
    if (firstPriceAmount == null) {
      return;
    }

    CurrencyAmount totalAmount = CurrencyAmount.zero(firstPriceAmount.A8i(122));
    for (GSTModelShape1S0000000 entry : priceList) {
      GSTModelShape1S0000000 priceAmountModel = entry.A8R(306);
      if (priceAmountModel == null) {
        return;
      }

      // Each entry is parsed with its own currency code and amount text through new BigDecimal,
      // and each is formatted separately by the shared formatter.
      CurrencyAmount priceAmount =
          new CurrencyAmount(
              priceAmountModel.A8i(122), new BigDecimal(priceAmountModel.A8i(19)));
      totalAmount = totalAmount.add(priceAmount);
      // Only the label from A8h(199), the formatted price and the primary flag are filled, and the
      // remaining slots get null or false. The flag is true only when the entry's price type
      // equals PRIMARY.
      priceListItems.add(
          new PriceListItem(
              null,
              entry.A8h(199),
              currencyFormatter.formatAmount(priceAmount),
              null,
              null,
              entry.A4P(
                      -1463157648,
                      GraphQLPaymentActivityPriceType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)
                  == GraphQLPaymentActivityPriceType.PRIMARY,
              false,
              false));
    }
    rowData.row =
        new PriceListRow(
            priceListItems.build(),
            buildReceiptItems(focusedFieldName, receiptComponentControllerParams, components));
  }

  /**
   * Builds a RedeemableVoucherRow whose amount text is read through CurrencyAmount.A04 with the
   * formatter's supported locale and the resolved Currency. The order-summary and price-list
   * helpers instead parse amounts with new BigDecimal.
   */
  private void addRedeemableVoucherComponent(
      String focusedFieldName,
      ReceiptComponentControllerParams receiptComponentControllerParams,
      GSTModelShape1S0000000 componentView,
      ImmutableList<GSTModelShape1S0000000> components,
      ComponentRowBuilder rowData) {
    if (componentView != null) {
      GSTModelShape1S0000000 price = componentView.A4K(978012320,
          GSTModelShape1S0000000.class,
          830851609);
      CurrencyAmount redeemableAmount = null;
      try {
        // Without a price model the amount stays null and the row gets null amount text.
        if (price != null) {
          ReceiptCurrencyFormatter formatter = currencyFormatter;
          String currencyCode = price.A8i(122);
          String amountText = price.A8i(19);
          // Only ParseException is caught below. Any other exception from the code check or
          // Currency.getInstance, which throws IllegalArgumentException for a code it doesn't
          // know, propagates to the caller.
          CurrencyAmount.validateCurrencyCode(currencyCode);
          Currency currency = Currency.getInstance(currencyCode);
          redeemableAmount =
              CurrencyAmount.A04(
                  formatter.currencyFormatProvider.getSupportedLocale(),
                  currency,
                  amountText);
        } else {
          redeemableAmount = null;
        }
      } catch (ParseException e) {
        // Don't bail if we get a parse exception
      }

      // When parsing failed, redeemableAmount is still null, so the row is built with no amount
      // text. The text and actor fields are passed as read, along with a boolean taken from the
      // view.
      rowData.row =
          new RedeemableVoucherRow(
              componentView.A4R(-246098722),
              componentView.A4K(1854793275,
                  ActorListModel.class,
                  1342072150),
              componentView.A4R(-245830500),
              redeemableAmount == null ? null : currencyFormatter.formatAmount(redeemableAmount),
              componentView.A4K(301526158,
                  ActorListModel.class,
                  1342072150),
              componentView.A4K(-1854767153,
                  ActorListModel.class,
                  1342072150),
              buildReceiptItems(focusedFieldName, receiptComponentControllerParams, components),
              componentView.getBooleanValue(-512916169));
    }
  }

  /**
   * Turns each nested component item into a ViewModel, keeping input order, and returns an empty
   * list for empty input. For each item it builds form-field snapshots from the item's field
   * models, picks an action target, and wraps the item with its identifier and style enums and its
   * title.
   */
  private static ImmutableList<ViewModel> buildReceiptItems (
      String focusedFieldName,
      ReceiptComponentControllerParams receiptComponentControllerParams,
      ImmutableList<GSTModelShape1S0000000> components) {
    ImmutableList.Builder<ViewModel> receiptListItems = ImmutableList.builder();
    for (GSTModelShape1S0000000 componentItem : components) {
      ReceiptActionTarget actionTarget = null;
      ImmutableList.Builder<FormFieldSnapshot> optionalFields = ImmutableList.builder();
      for (GSTModelShape1S0000000 currentField : (ImmutableList<GSTModelShape1S0000000>) componentItem.A8g(1)) {
        // Each field is marked SERVER_SENT. A8j(252) true makes it OPTIONAL and false makes it
        // REQUIRED, and the field type comes from FormFieldType.fromString on its type string.
        FormFieldDraft optionalField = new FormFieldDraft(currentField.A8i(232));
        FormFieldAttributesBuilder attributesBuilder =
            new FormFieldAttributesBuilder(
                FormFieldOrigin.SERVER_SENT,
                currentField.A8i(368),
                currentField.A8j(252)
                    ? FormFieldProperty.OPTIONAL
                    : FormFieldProperty.REQUIRED,
                FormFieldType.fromString(
                    currentField.A8i(242)));
        // maxLength has to be set before the next line, because FormFieldAttributes is built from
        // the builder's state at that moment.
        attributesBuilder.maxLength = currentField.A4U(65);
        optionalField.attributes = new FormFieldAttributes(attributesBuilder);
        // Only type-ahead fields get options, taken from the first "values" rule that has a
        // non-null value string. A "values" rule with a null value is skipped, the break ignores
        // any rules after the match, and fields without such a rule keep null options.
        if ("type-ahead".equals(currentField.A8i(74))) {
          for (GSTModelShape1S0000000 validationRule : (ImmutableList<GSTModelShape1S0000000>) currentField.A8g(19)) {
            if ("values".equals(validationRule.A8i(254))) {
              String valueOfTypeAhead = validationRule.A8i(543);
              if (valueOfTypeAhead != null) {
                ImmutableList.Builder<String> options = new ImmutableList.Builder<>();
                Matcher matcher = quotedValuePattern.matcher(valueOfTypeAhead);
                while (matcher.find()) {
                  // start()+1 and end()-1 drop the quote characters. In the text "a" the match
                  // spans positions 0 to 3, so substring(1, 2) gives a.
                  options.add(valueOfTypeAhead.substring(
                      matcher.start() + 1, matcher.end() - 1));
                }
                optionalField.options = options.build();
                break;
              }
            }
          }
        }
        // The snapshot is taken after options are set, so it carries them. Snapshots are built for
        // every item, even when no form target ends up using them.
        optionalFields.add(new FormFieldSnapshot(optionalField));
      }
     
      // A URL target is set when the item has this string. A native mutation model below replaces
      // it, so an item with both gets a FormReceiptActionTarget, and an item with neither keeps a
      // null target.
      String activity = componentItem.A4R(-1422950858);
      if (activity != null) {
        actionTarget = new UrlReceiptActionTarget(activity);
      }

      GSTModelShape1S0000000 nativeMutationActionNet = componentItem.A4K(1960198957,
          GSTModelShape1S0000000.class,
          -1120138026);
      if (nativeMutationActionNet != null) {
        // The form target carries the mutation model's A8i(231) string, the controller params' A02
        // value and this item's field snapshots.
        actionTarget = new FormReceiptActionTarget(
            new FormActionConfig(nativeMutationActionNet.A8i(231),
                receiptComponentControllerParams.A02,
                optionalFields.build()));
      }
      // focusedFieldName is the same for every item. UNSET_OR_UNRECOGNIZED_ENUM_VALUE is given as
      // the default for both enums, and the whole item model is passed along, later copied by
      // ReceiptFormSaveClickListener.
      ReceiptActionBuilder data =
          new ReceiptActionBuilder(
              focusedFieldName,
              componentItem.A4P(-1061837230,
                  GraphQLPaymentActivityActionIdentifier.UNSET_OR_UNRECOGNIZED_ENUM_VALUE),
              componentItem.A8i(519),
              componentItem.A4P(109780401,
                  GraphQLPaymentActivityActionStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE),
              componentItem);
      // Set after construction, so a null target is simply left in place.
      data.actionTarget = actionTarget;
      receiptListItems.add(new ViewModel(data));
    }
    return receiptListItems.build();
  }
}
