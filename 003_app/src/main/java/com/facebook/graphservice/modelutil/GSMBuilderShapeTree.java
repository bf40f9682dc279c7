package com.facebook.graphservice.modelutil;

/**
 * Builds a GSTModelShapeTree; the setters are those of the shape-0 builder.
 */
public class GSMBuilderShapeTree extends GSMBuilderShape0S0000000 {
    public GSMBuilderShapeTree(int shape) {
        super(shape);
    }

    /**
     * The model as built so far, of the type the builder was made for.
     */
    public final GSTModelShapeTree build(int typeTag) {
        return (GSTModelShapeTree) getResult(GSTModelShapeTree.class, typeTag);
    }
}
