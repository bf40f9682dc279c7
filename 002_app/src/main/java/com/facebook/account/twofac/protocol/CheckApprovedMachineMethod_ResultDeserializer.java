/*
 * An empty subclass of FbJsonDeserializer that adds no fields or methods.
 */
package com.facebook.account.twofac.protocol;

import com.facebook.common.json.FbJsonDeserializer;

public class CheckApprovedMachineMethod_ResultDeserializer extends FbJsonDeserializer {
}
