/*
 * Lists the failure categories a CaptureException carries, from bad input through capture, collage
 * and file errors.
 */
package app.livingroom;

public enum CaptureErrorCode {
  INVALID_INTERMEDIATE_INPUTS,
  INVALID_REQUEST,
  UNABLE_TO_CAPTURE,
  NATIVE_PHOTOSNAPSHOT_SOURCE_ERROR,
  CAMERA_CORE_PHOTOSNAPSHOT_SOURCE_ERROR,
  COLLAGE_ERROR,
  TEMP_FILE_ERROR,
  FILE_ERROR,
  VIEW_CAPTURE_ERROR
}
