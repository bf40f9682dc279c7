// Stand-in for the native timestamp log service provider: the native streaming library is not
// here, so the holder carries nothing for the client to hand it.
package com.facebook.mediastreaming.client.livestreaming.tslog;

import com.facebook.mediastreaming.client.livestreaming.interfaces.ServiceProviderHolder;

/**
 * The timestamp log service a streaming client is given among its service providers.
 */
public final class LiveStreamingTsLogServiceProviderHolder implements ServiceProviderHolder {
}
