/*
 * Model that has no fields beyond those of its padding base.
 */
package app.livingroom;

public final class EmptyModel extends PaddingModelBase {
}
