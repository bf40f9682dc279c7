/*
 * Holds two PermitLock instances, each constructed with the argument 1.
 */
package app.livingroom;

public final class LockPair
{
	public final PermitLock primaryLock;
	public final PermitLock secondaryLock;
	
	public LockPair()
	{
		primaryLock = new PermitLock(1);
		secondaryLock = new PermitLock(1);
	}

	
}
