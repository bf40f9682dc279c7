/*
 * Wraps a single raw HashMap exposed as the entries field.
 */
package app.livingroom;

import java.util.HashMap;

public final class KeyedMap  
{
    public final HashMap entries = new HashMap();
   
}
