package com.facebook.mediastreaming.client.livestreaming.interfaces;

/**
 * A feature service (content analysis, timestamp log, on-device recording …) that a streaming
 * session is given among its service providers.
 */
public interface ServiceProviderHolder {
}
