/*
 * Gathers the values of a live video composer's data in public mutable fields, with no checks of
 * its own, before they become a FacecastComposerData.
 */
package app.livingroom;

import com.facebook.composer.minutiae.model.MinutiaeObject;
import com.facebook.composer.privacy.model.ComposerPrivacyData;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.ipc.composer.model.ComposerLocationInfo;
import com.google.common.collect.ImmutableList;

import java.util.HashSet;
import java.util.Set;

/** Collects a FacecastComposerData's values; setFields names the required ones that were set. */
public final class FacecastComposerDataBuilder {
    /**
     * Only names are kept, so setting a field twice records it once.
     */
    public final Set<String> setFields = new HashSet<>();
    public ComposerLocationInfo locationInfo;
    public Object composerType;
    public ComposerPrivacyData privacyData;
    public ImmutableList taggedUsers;
    public GraphQLTextWithEntities textWithEntities;
    public MinutiaeObject minutiaeObject;
    /**
     * Defaults to the wall-clock time in milliseconds when the builder is made, unless a caller
     * replaces it.
     */
    public long timestamp = System.currentTimeMillis();
}
