// Stand-in for the native live trace service provider: the native streaming library is not here,
// so the holder carries nothing for the client to hand it.
package com.facebook.mediastreaming.client.livestreaming.livetrace;

/**
 * The live trace service a streaming client is given among its service providers.
 */
public final class LiveTraceServiceProviderHolder {
}
