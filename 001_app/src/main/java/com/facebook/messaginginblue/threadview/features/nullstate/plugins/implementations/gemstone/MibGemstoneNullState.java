/*
 * Declares a final class with no members; its private constructor stops other classes creating it.
 */
package com.facebook.messaginginblue.threadview.features.nullstate.plugins.implementations.gemstone;

public final class MibGemstoneNullState {
  private MibGemstoneNullState() {}
}
