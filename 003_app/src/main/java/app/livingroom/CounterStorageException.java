package app.livingroom;

import java.io.IOException;

// Thrown when counters do not fit in the mapped counter storage
public final class CounterStorageException extends IOException 
{
   
    public CounterStorageException(String message)
    {
        super(message);
    }
    
}
