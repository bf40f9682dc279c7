package app.livingroom;

/**
 * An item of the effects section: a category's entry or the section header.
 */
public interface EffectsSectionItem {
}
