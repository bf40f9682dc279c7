/*
 * Holds one DatabaseConnectionStore reference, set at construction.
 */
package app.livingroom;

public final class StoreHolder
{
    public final DatabaseConnectionStore store;
    
    public StoreHolder(DatabaseConnectionStore pStore)
    {
        this.store = pStore;
    }
}
