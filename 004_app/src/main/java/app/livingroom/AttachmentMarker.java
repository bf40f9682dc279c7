package app.livingroom;

// Marker for parent attachments checked in AttachmentLinkResolver.resolveCtaUrl.
public interface AttachmentMarker {
}
