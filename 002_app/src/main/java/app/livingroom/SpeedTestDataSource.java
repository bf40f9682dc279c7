/*
 * The contract for a named speed test source that gives immutable extras and metadata maps and a
 * memory intensity flag.
 */
package app.livingroom;

import com.google.common.collect.ImmutableMap;

public interface SpeedTestDataSource {
   public ImmutableMap getExtras();
   public ImmutableMap getMetadata();

   public String getName();

   public boolean isMemoryIntensive();
}
