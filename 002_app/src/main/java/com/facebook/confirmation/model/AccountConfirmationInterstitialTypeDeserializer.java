/*
 * Inherits all of its JSON reading from FbJsonDeserializer and declares nothing else.
 */
package com.facebook.confirmation.model;

import com.facebook.common.json.FbJsonDeserializer;

public class AccountConfirmationInterstitialTypeDeserializer extends FbJsonDeserializer {
}
