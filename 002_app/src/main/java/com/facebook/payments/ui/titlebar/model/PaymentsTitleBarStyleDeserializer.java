/*
 * An empty subclass of FbJsonDeserializer that adds no behavior of its own.
 */
package com.facebook.payments.ui.titlebar.model;

import com.facebook.common.json.FbJsonDeserializer;

public class PaymentsTitleBarStyleDeserializer extends FbJsonDeserializer {
}
