package com.facebook.spectrum;

/** The image pipeline's settings; none are set here. */
public final class Configuration {
}
