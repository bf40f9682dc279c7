/*
 * GraphQL model whose getShape reads one tree field as GSTModelShape1S0000000, using the two fixed
 * ids passed to getTreeModel.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class StoryShapeModel extends GraphQLModel implements GraphQLNode3 {

    private StoryShapeModel(int i, int[] i2) {
        super(i, i2);
    }

    public final GSTModelShape1S0000000 getShape() {
        return ((GraphQLModel) this).getTreeModel(3386882, GSTModelShape1S0000000.class, 1908804618);
    }

}
