/*
 * Abstract base type shared by the poll's subscribers; it adds nothing to AbstractAdapterItem.
 */
package app.livingroom;

public abstract class BrandEquityPollBaseSubscriber extends AbstractAdapterItem {
}
