package com.facebook.reactivesocket.flipper.common;

/**
 * The provider FlipperLiveDataProviderFactory looks up as service 34019; no file shows its members.
 */
public class FlipperLiveDataProvider {}
