/*
 * An empty final class with no fields, methods or state.
 */
package com.facebook.compass.datafetch;

public final class CompassParallelFetchPluginSpec {
}
