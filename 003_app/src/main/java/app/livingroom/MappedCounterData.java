/*
 * Pairs a mapped counter buffer with the file length measured before the file was resized.
 */
package app.livingroom;

import java.nio.ByteBuffer;

public final class MappedCounterData 
{
   
    public final int fileLength;
    
    public final ByteBuffer buffer;
    
    public MappedCounterData(int pfileLength, ByteBuffer pbuffer)
    {
        fileLength = pfileLength;
        buffer = pbuffer;
    }
}
