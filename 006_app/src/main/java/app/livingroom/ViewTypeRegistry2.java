/*
 * Hook through which a module adds its view factories to a RecyclerRegistry.
 */
package app.livingroom;

public interface ViewTypeRegistry2 {
    void registerViewTypes(RecyclerRegistry recyclerRegistry);
}
