package com.facebook.maps.pins;

import com.facebook.tigon.nativeservice.authed.NativeAuthedTigonServiceHolder;

/**
 * A map data source whose features a layer fetches over the app's authenticated HTTP service,
 * under the id its layers name. The service is a stand-in, so no features come.
 */
public final class HTTPDataSource {
    public final NativeAuthedTigonServiceHolder service;
    public final String id;

    public HTTPDataSource(NativeAuthedTigonServiceHolder service, String id) {
        this.service = service;
        this.id = id;
    }
}
