/*
 * Immutable value built from a ShapeDescriptorBuilder, with equality and hashing over all six
 * fields.
 */
package app.livingroom;

public final class ShapeDescriptor {
    private final int count;
    private final String label;
    private final int total;
    public final String title;
    private final String subtitle;
    private final String footer;

    /**
     * The fields are copied, so later changes to the builder do not reach this object.
     */
    public ShapeDescriptor(ShapeDescriptorBuilder builder) {
        this.count = builder.count;
        this.label = builder.label;
        this.total = builder.total;
        this.title = builder.title;
        this.subtitle = builder.subtitle;
        this.footer = builder.footer;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (obj instanceof ShapeDescriptor) {
            ShapeDescriptor shapeDescriptor = (ShapeDescriptor) obj;
            // The ints are compared with == and the strings through ArgumentChecks.equal; a single
            // differing field makes the objects unequal.
            if (this.count == shapeDescriptor.count && ArgumentChecks.equal(this.label, shapeDescriptor.label) && this.total == shapeDescriptor.total && ArgumentChecks.equal(this.title, shapeDescriptor.title) && ArgumentChecks.equal(this.subtitle, shapeDescriptor.subtitle) && ArgumentChecks.equal(this.footer, shapeDescriptor.footer)) {
                return true;
            }
        }
        z = false;
        return z;
    }

    @Override
    public final int hashCode() {
        // The hash starts from count + 31 and folds in label. It then multiplies by 31, adds
        // total, and folds in title, subtitle and footer in that order.
        return ArgumentChecks.hash(ArgumentChecks.hash(ArgumentChecks.hash(ArgumentChecks.hash(this.count + 31, this.label) * 31 + this.total, this.title), this.subtitle), this.footer);
    }
}
