/*
 * Model adding no fields to its padding base; only its class tells it apart.
 */
package app.livingroom;

public final class PlaceholderModelE extends PaddingModelBase {
}
