/*
 * Contract for view holders that fill their view from one untyped item.
 */
package app.livingroom;

public interface ViewBinder2 {
    void bind(Object obj);
}
