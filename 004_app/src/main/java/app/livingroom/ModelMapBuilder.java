/*
 * Mutable counterpart of ModelBundle, with a fresh ImmutableMap builder for each instance and
 * settable count, label and model.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableMap;

public final class ModelMapBuilder {
    public final ImmutableMap.Builder builder = ImmutableMap.builder();
    public int count;
    public String label;
    public GSTModelShape1S0000000 model;
}
