/*
 * Immutable value paired with an int sequence number and a long timestamp.
 */
package app.livingroom;

public final class TimestampedValue
{
	public final long timestamp;
	
	public final int sequence;
	
	public final Object value;
	
	public TimestampedValue(Object val, int seq, long time)
	{
		value = val;
		sequence = seq;
		timestamp = time;
	}
}
