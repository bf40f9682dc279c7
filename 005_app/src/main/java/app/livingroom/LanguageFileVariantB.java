/*
 * Another language file type with no members beyond BaseLanguageFileType.
 */
package app.livingroom;

public final class LanguageFileVariantB extends BaseLanguageFileType {}
