/*
 * Converts a seat node into a Seat, for use as a Guava Function, and returns null for a null node
 * or for a node without a key from A8i(439).
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLMovieSeatType;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.base.Function;

public final class SeatNodeToSeatFunction implements Function {
    @Override
    public final Object apply(Object seatNode) {
        GSTModelShape1S0000000 node = (GSTModelShape1S0000000) seatNode;
        String str;
        if ((node == null) || ((str = node.A8i(439)) == null)) {
            return null;
        }
        // The values read from the node fill Seat's selectable flag, row, column, label and type
        // in constructor order.
        boolean bool = node.A8j(10);
        int i = ((TreeJNI) node).getIntValue(-1354837162);
        int j = node.A4U(116);
        String label = node.A8i(144);
        GraphQLMovieSeatType type = node.A5U();
        return new Seat(bool, i, j, label, str, type);
    }
}
