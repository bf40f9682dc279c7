/*
 * Declares no methods; it serves only as a type others can name.
 */
package app.livingroom;

public interface UploadSource {
}
