/*
 * An empty subclass of FbJsonDeserializer that adds no behavior of its own.
 */
package com.facebook.payments.logging;

import com.facebook.common.json.FbJsonDeserializer;

public class PaymentsFlowNameDeserializer extends FbJsonDeserializer {
}
