package app.livingroom;

/**
 * Single-constant enum; values() has length one.
 */
public enum ImageUploadTask {
UPLOAD_IMAGE_TASKS}
