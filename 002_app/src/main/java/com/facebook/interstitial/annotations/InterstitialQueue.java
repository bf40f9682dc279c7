package com.facebook.interstitial.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/** Names the BlueService queue whose single background thread runs this group's operations in order. */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface InterstitialQueue {
}
