/*
 * Holds one shared perf test config, created when the class loads.
 */
package app.livingroom;

import com.facebook.common.perftest.base.PerfTestConfigBase;

public final class PerfTestHolder {
  public static final PerfTestConfigBase perfTestConfig= new PerfTestConfigBase();
}
