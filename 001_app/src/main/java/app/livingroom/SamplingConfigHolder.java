/*
 * Holds one sampling policy config, which is passed through Checks.checkNotNull before being
 * stored.
 */
package app.livingroom;

import com.facebook.flexiblesampling.SamplingPolicyConfig;

public final class SamplingConfigHolder {
  public final SamplingPolicyConfig config;

  public SamplingConfigHolder(SamplingPolicyConfig config) {
    Checks.checkNotNull(config);
    this.config = config;
  }
}
