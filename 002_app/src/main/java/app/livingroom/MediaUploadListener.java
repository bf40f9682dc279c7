/*
 * Interface with no methods, held by MediaUploadController as its listener.
 */
package app.livingroom;

public interface MediaUploadListener {
}
