/*
 * Pairs four qualities, DEGRADED to GOOD, with ascending Long values from 2000 to 2000000;
 * EXCELLENT and UNKNOWN have no entry.
 */
package app.livingroom;

import android.util.Pair;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Thresholds for the network qualities.
 */
public final class NetworkQualityThresholds 
{
  /**
   * Unmodifiable, so add or set calls throw UnsupportedOperationException.
   */
  public static final List thresholds= Collections.unmodifiableList(Arrays.asList(new Pair<?,?>[]{
      new Pair(NetworkQuality.DEGRADED, Long.valueOf(2000L)),
      new Pair(NetworkQuality.POOR, Long.valueOf(150000L)),
      new Pair(NetworkQuality.MODERATE, Long.valueOf(550000L)),
      new Pair(NetworkQuality.GOOD, Long.valueOf(2000000L))
   }));
}
