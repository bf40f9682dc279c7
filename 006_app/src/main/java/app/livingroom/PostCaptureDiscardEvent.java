/*
 * Event names for discard logging, sent with a session id and a SourceSurface.
 */
package app.livingroom;

public enum PostCaptureDiscardEvent {
  discard_captured_media_cancelled,
  discard_captured_media_confirmed,
  discard_media,
  discard_text,
  open_captured_media_discard_dialog,
  scroll
}
