/*
 * Declares an empty final class with no fields or methods.
 */
package com.facebook.messaginginblue.threadview.features.navigationbar.plugins.implementations.gemstone;

public final class GemstoneThreadNavigationBar {}
