/*
 * Interface with no methods, held by MediaUploadController as its callbacks.
 */
package app.livingroom;

public interface MediaUploadCallbacks {
}
