/*
 * Immutable record of a key range with two further keys, active and dirty flags, an offset and a
 * timestamp. The constructor checks four things: both bound keys are exactly 24 characters, the
 * lower key compares at or above the upper key by String.compareTo, and the offset is
 * non-negative. A failed check throws IllegalArgumentException; a null bound key throws
 * NullPointerException from length().
 */
package app.livingroom;

import com.google.common.base.Preconditions;

public final class KeyRange 
{
    public final String lowerKey;
    public final String upperKey;
   
    public final String middleKey;
    public final String extraKey;
    public final boolean active;
    
    public final boolean dirty;
    
    public final int offset;
    
    public final long timestamp;

    public KeyRange(String pLowerKey, String pUpperKey, 
                    String pMiddleKey, String pExtraKey,
                    boolean pActive,
                    boolean pDirty,
                    int pOffset, 
                    long pTimestamp)
    {
        Preconditions.checkArgument(pLowerKey.length() == 24);
        Preconditions.checkArgument(pUpperKey.length() == 24);
        Preconditions.checkArgument(pLowerKey.compareTo(pUpperKey) >=0);
        Preconditions.checkArgument(pOffset >= 0);
        
        lowerKey = pLowerKey;
        upperKey = pUpperKey;
        middleKey = pMiddleKey;
        extraKey = pExtraKey;
        active = pActive;
        dirty = pDirty;
        offset = pOffset;
        timestamp = pTimestamp;
    }



    
}
