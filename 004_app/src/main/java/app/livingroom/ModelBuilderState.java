/*
 * Mutable accumulator with its own ImmutableMap builder, plus a count and a model.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableMap;

public final class ModelBuilderState {
    public final ImmutableMap.Builder builder = ImmutableMap.builder();
    public int count;
    public GSTModelShape1S0000000 model;
}
