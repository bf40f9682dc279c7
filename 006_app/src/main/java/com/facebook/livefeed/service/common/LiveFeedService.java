package com.facebook.livefeed.service.common;

/**
 * Live feed service handed out by LiveFeedServiceFactory; its users only return it.
 */
public class LiveFeedService {
}
