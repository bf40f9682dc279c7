/*
 * Builds the request that validates a payment card bin. The request is a GET with an empty
 * parameter list, and the parent class reads its response into ValidatePaymentCardBinResult.
 */
package app.livingroom;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.payments.paymentmethods.cardform.protocol.model.ValidatePaymentCardBinParams;
import com.facebook.payments.paymentmethods.cardform.protocol.model.ValidatePaymentCardBinResult;

import java.util.ArrayList;

public final class CardBinValidationMethod extends PaymentsNetworkOperation  {
  public static final String __redex_internal_original_name = "com.facebook.payments.paymentmethods.cardform.protocol.method.ValidatePaymentCardBinMethod";
  
  public CardBinValidationMethod(NetworkOperationContext v) {
    super(v, ValidatePaymentCardBinResult.class);
    
  }
  
  public final ApiRequest createRequest(Object result) {
    // The argument must be a ValidatePaymentCardBinParams, or this cast throws ClassCastException.
    ValidatePaymentCardBinParams params = (ValidatePaymentCardBinParams) result;
    ArrayList l = CollectionFactory.newArrayList();
    ApiRequestBuilder builder = ApiRequest.newBuilder();
    builder.friendlyName = "validate_payment_card_bin";
    builder.method = "GET";
    
    // The bin goes into the path, so an A00 of "123456" gives the relative URI "P2P_BIN_123456".
    builder.relativeUri = StringFormatUtil.formatStrLocaleSafe("P2P_BIN_%s", params.A00);
    builder.parameters = l;
    builder.responseType = 2;
    return builder.build();
  }
}
