/*
 * Closeable cursor over store rows. It moves to the first or next row and exposes state, the
 * current value, row-id bounds and the count. Its close() declares no checked exception.
 */
package app.livingroom;

import java.io.Closeable;

public interface StoreCursor extends Closeable{
    
    public boolean moveToFirst();
    
    public boolean moveToNext();
    
    public CursorState getCursorState();
   
    public PrivacyOptionSource getRowValue();

    public long getMinRowId();
    
    public long getMaxRowId();
    
    public int getCount();
    
    @Override
    public void close() ;
}
