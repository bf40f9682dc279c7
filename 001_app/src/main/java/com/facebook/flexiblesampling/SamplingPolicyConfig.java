package com.facebook.flexiblesampling;

import java.io.IOException;
import java.io.InputStream;

/**
 * The analytics sampling policy, refreshed from the body of each successful log upload: the
 * server answers an upload with the sampling rates to use from then on.
 */
public interface SamplingPolicyConfig {
    void CgU(InputStream responseBody) throws IOException;
}
