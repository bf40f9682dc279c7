/*
 * Abstract adapter item base for photo tools components that adds no members.
 */
package app.livingroom;

public abstract class PhotoToolsComponentBase extends AbstractAdapterItem {
}
