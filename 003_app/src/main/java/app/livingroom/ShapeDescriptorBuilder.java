/*
 * Mutable fields that callers fill in and that the ShapeDescriptor constructor copies.
 */
package app.livingroom;

public final class ShapeDescriptorBuilder {
    public int count;
    public int total;
    public String label;
    public String title;
    public String subtitle;
    public String footer;
}
