package app.livingroom;

/**
 * Base of DefaultOperation; no file here uses any member of it.
 */
public class BaseOperation {
}
