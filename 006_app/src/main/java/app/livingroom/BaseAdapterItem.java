/*
 * Shared parent of the offers header, list and footer adapter items.
 */
package app.livingroom;

public abstract class BaseAdapterItem extends AbstractAdapterItem { }
