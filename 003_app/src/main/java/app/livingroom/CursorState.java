/*
 * Mutable cursor data: row list, position starting at -1, a label, and per-row id, timestamp and
 * sequence arrays.
 */
package app.livingroom;

import java.util.ArrayList;

public final class CursorState
{
    public ArrayList rows = null;
    
    public int position = -1;
    
    public String label = null;
    
    public long [] rowIds = null;
    
    public long timestamps[] = null;
    
    public long[] sequenceNumbers = null;
    
}
