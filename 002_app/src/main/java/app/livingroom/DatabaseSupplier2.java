package app.livingroom;

/**
 * Marker implemented by the page profile and graph cursors databases; no file here declares any
 * member on it.
 */
public interface DatabaseSupplier2 {
}
