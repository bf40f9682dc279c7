/*
 * The style, the analytics params and the payment item type are required and fixed in the
 * constructor. Every other setting is a public field that a caller may fill in.
 */
package app.livingroom;

import com.facebook.common.locale.Country;
import com.facebook.payments.model.PaymentItemType;
import com.facebook.payments.paymentmethods.cardform.CardFormAnalyticsParams;
import com.facebook.payments.paymentmethods.cardform.CardFormStyle;
import com.facebook.payments.paymentmethods.cardform.CardFormStyleParams;
import com.facebook.payments.paymentmethods.model.FbPaymentCard;
import com.facebook.payments.paymentmethods.model.NewCreditCardOption;

/**
 * Collects the launch settings of a card form before CardFormCommonParams fixes them.
 */
public final class CardFormCommonParamsBuilder {
    public final CardFormStyle cardFormStyle;
    public final CardFormAnalyticsParams cardFormAnalyticsParams;
    public final PaymentItemType paymentItemType;
    /**
     * These stay null, and the three flags below stay false, unless a caller sets them.
     */
    public CardFormStyleParams cardFormStyleParams;
    public NewCreditCardOption newCreditCardOption;
    public Country country;
    public FbPaymentCard fbPaymentCard;
    public boolean hideCountrySelector;
    /**
     * This flag only records the choice; it acts nowhere in this class.
     */
    public boolean shouldNotSubmitFormOnDoneClick;
    public boolean showOnlyErroredFields;

    public CardFormCommonParamsBuilder(CardFormStyle cardFormStyle, CardFormAnalyticsParams cardFormAnalyticsParams, PaymentItemType paymentItemType) {
        this.cardFormStyle = cardFormStyle;
        this.cardFormAnalyticsParams = cardFormAnalyticsParams;
        this.paymentItemType = paymentItemType;
    }
}
