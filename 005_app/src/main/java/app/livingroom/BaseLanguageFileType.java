package app.livingroom;

/**
 * A kind of translation file; its variants only tell the kinds apart by class.
 */
public abstract class BaseLanguageFileType {
}
