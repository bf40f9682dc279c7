package app.livingroom;

import java.util.List;

/**
 * Narrows a collage's sub-attachments to those the media gallery may show.
 */
public interface AttachmentFilter {
    List filter(List attachments);
}
