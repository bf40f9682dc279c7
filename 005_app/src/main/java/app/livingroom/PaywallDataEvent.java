/*
 * Carries a fetched block list, its request kind and an offer flag; PaywallStyleCounter reads all
 * three.
 */
package app.livingroom;

public final class PaywallDataEvent implements BusEvent{
	public final BlockList dataModel;
	public final FetchRequestKind style;
	public final boolean hasOffer;
	
	public PaywallDataEvent(BlockList dataModel,
			FetchRequestKind style,
			boolean hasOffer){
		this.dataModel = dataModel;
		this.style = style;
		this.hasOffer = hasOffer;
	}
}
