/*
 * Class with no members, passed to MediaUploadController as its request.
 */
package app.livingroom;

public class MediaUploadRequest {
}
