package app.livingroom;

/**
 * A feed unit or block that carries feedback: its header, its feedback, and the photo, video and
 * attachment it shows. Each is null when the item has none.
 */
public interface FeedbackItem extends ComponentEventBase {
    Object getHeader();

    Object getFeedback();

    Object getPhoto();

    Object getVideo();

    Object getAttachment();
}
