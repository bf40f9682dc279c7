package app.livingroom;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.modelutil.GSTModelShape2S0000000;
import com.facebook.graphservice.tree.TreeJNI;

/**
 * Convert from the Living Room treemodel to the reusable Media model.
 */
public final class LivingRoomMediaConverter {

    /**
     * Null gives null. A valid Tree is converted through ModelConverter. Anything else, including
     * an invalid Tree, is copied into a builder and reinterpreted. Both paths use type tag 995505444.
     */
    public static GraphQLMedia toMedia(final Object context) {
        return (context == null ?
                null
                : (context instanceof Tree && ((Tree) context).isValid() ?

                ModelConverter.convert(
                        (Tree) context,
                        GraphQLMedia.class,
                        995505444)

                :

                ((TreeJNI) GSTModelShape2S0000000.A18(
                        context,
                        GraphQLServiceHolder.getFactory(),
                        995505444)

                        .buildModel(0)).reinterpret(

                                                GraphQLMedia.class,
                                                995505444))

        );
    }

}
