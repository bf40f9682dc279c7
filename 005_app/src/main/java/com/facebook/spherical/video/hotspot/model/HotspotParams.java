package com.facebook.spherical.video.hotspot.model;

/**
 * The hotspot of a spherical video: the spot's id, the address of what it shows, and the id of
 * this instance of it.
 */
public final class HotspotParams {
    public final String id;
    public final String uri;
    public final String instanceId;

    public HotspotParams(String id, String uri, String instanceId) {
        this.id = id;
        this.uri = uri;
        this.instanceId = instanceId;
    }
}
