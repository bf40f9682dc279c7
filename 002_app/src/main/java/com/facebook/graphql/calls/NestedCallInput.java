package com.facebook.graphql.calls;

/**
 * A call input that goes inside another one, under the key its parent's setter chooses; the shape
 * id says which input type it stands for.
 */
public class NestedCallInput extends GraphQlCallInput {
    public final int shapeId;

    public NestedCallInput(int shapeId) {
        this.shapeId = shapeId;
    }
}
