package app.livingroom;

import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.modelutil.GSTModel;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.google.common.collect.ImmutableList;

/**
 * Reads and makes the entries of a living room's presence list: each entry is a user node whose
 * id sits in field 231.
 */
public final class LivingRoomPresenceUtils {
    private static final int ID = 231;
    private static final int USER_TYPE_TAG = "User".hashCode();

    private LivingRoomPresenceUtils() {
    }

    public static boolean containsUser(ImmutableList persons, String userId) {
        if (persons == null || userId == null) {
            return false;
        }
        for (Object person : persons) {
            if (person instanceof GSTModel && userId.equals(((GSTModel) person).getStringAt(ID))) {
                return true;
            }
        }
        return false;
    }

    /** A presence entry for the user, as the server would list it. */
    public static GSTModel createPresence(String userId, GraphQLServiceFactory factory) {
        TreeBuilderJNI builder = (TreeBuilderJNI) factory.newTreeBuilder("User", EnumFieldSetter.class, USER_TYPE_TAG);
        builder.putField(ID, userId);
        return (GSTModel) builder.getResult(GSTModel.class, USER_TYPE_TAG);
    }
}
