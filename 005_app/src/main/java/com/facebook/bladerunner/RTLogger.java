/*
 * An empty final class with no fields or methods.
 */
package com.facebook.bladerunner;

public final class RTLogger {
}
