/*
 * Builds the GET request that fetches a checkout's content configuration, with the configuration
 * id placed in the path. The base operation is told to expect a CheckoutContentConfiguration as
 * the result.
 */
package app.livingroom;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.payments.checkout.configuration.model.CheckoutContentConfiguration;

/**
 * Fetches a checkout's content configuration from the payments server; the input is the checkout
 * configuration's id.
 */
public final class CheckoutConfigurationMethod extends PaymentsNetworkOperation {
    public final CheckoutConfigurationParser parserProvider = new CheckoutConfigurationParser();

    public CheckoutConfigurationMethod(NetworkOperationContext operationContext) {
        super(operationContext, CheckoutContentConfiguration.class);
    }

    @Override
    public final ApiRequest createRequest(Object input) {
        ApiRequestBuilder builder = ApiRequest.newBuilder();
        builder.friendlyName = "get_checkout_configuration";
        builder.method = "GET";
        // The input becomes text through String.valueOf, so an id of 123 gives the path
        // "123/checkout_configuration", and a null input gives "null/checkout_configuration".
        builder.relativeUri = StringFormatUtil.formatStrLocaleSafe("%s/checkout_configuration", String.valueOf(input));
        builder.parameters = CollectionFactory.newArrayList();
        builder.responseType = 2;
        return builder.build();
    }
}
