/*
 * Read-only accessors for per-item logging fields; VoyagerEventLogger copies them into event
 * payloads and shifts the endpoint and attachment types down by one.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

public interface ContentLoggingViewModel extends PrivacyOptionSource {
    ImmutableList getAttachmentTypeWithIds();

    ImmutableList getAttachmentTypes();

    String getBackendLoggingData();

    String getChainingContentId();

    Integer getContentType();

    Integer getEndpointType();

    String getLoggingUnitId();

    int getServerRank();

    String getTopicId();
}
