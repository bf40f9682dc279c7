/*
 * Mutation definition sent by AudioLibraryLogConversionRunner; it passes "AudioLibrary",
 * "log_conversion" and the input key "data" to GraphQLMutationBase.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class AudioLibraryLogConversionMutation extends GraphQLMutationBase {
    public AudioLibraryLogConversionMutation() {
        super(GSTModelShape1S0000000.class, 466420544, 466420544L, false, 96, "AudioLibrary", "log_conversion", "data", 466420544L);
    }
}
