package com.facebook.compactdisk.current;

/**
 * Compact disk manager constructed without any dependencies.
 */
public class NoOpCompactDiskManager extends CompactDiskManager
{
  /**
   * All four superclass dependencies are passed as null.
   */
  public NoOpCompactDiskManager() {
      super(null, null, null, null);
    }
};
