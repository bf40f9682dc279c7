package com.facebook.reactivesocket.liveset.common;

/**
 * The live set subscription service, as the locator hands it out to LiveSetServiceFactory.
 */
public interface LiveSetService {
}
