package app.livingroom;

/** Told when an attachment controller asks to edit the item at a position in a given mode. */
public interface AttachmentActionListener {

  void onAttachmentAction(int position, MultimediaEditMode mode);
}
