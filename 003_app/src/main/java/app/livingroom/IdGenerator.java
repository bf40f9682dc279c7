package app.livingroom;

// Hands out strictly increasing ids: the requested value if it is larger than every id before, else the next free one.
public final class IdGenerator {
	
	/**
	 * Tracks the last generated id (last generated value for {@link #nextId(long)})
	 */
    private static long lastId = 0;
	
    /** 
     * @return a guaranteed unique number. 
     */
	public synchronized static long nextId(long pKeyType) {
		// Example: with lastId 10, nextId(5) returns 11 and nextId(20) returns 20. Both calls
		// update lastId.
		if (pKeyType > lastId)
		{
	        lastId = pKeyType;
		}
		else
		{
		    ++lastId;
		    pKeyType = lastId;
		}
       
        return pKeyType;
    }

    /** A new id, above every id handed out before. */
    public static int generateId() {
        return (int) nextId(0);
    }
}
