package app.livingroom;

import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.modelutil.GSMBuilder;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeBuilderJNI;

/** What group creation assumes when the draft leaves it open. */
public final class GroupCreateDefaults {
    // A group needs at least one invited member besides its creator.
    public static int minMemberCount = 1;

    // The data store's default community; until one is loaded, the "-1" community that stands for none.
    public static GSTModelShape1S0000000 getDefaultCommunity(GroupCreationDataStore dataStore) {
        if (dataStore.defaultCommunity == null) {
            GSMBuilder builder = (GSMBuilder) new GraphQLServiceFactory().newTreeBuilder("Group", GSMBuilder.class, 1456791766);
            builder.setStringField("-1", 231);
            dataStore.defaultCommunity = (GSTModelShape1S0000000) ((TreeBuilderJNI) builder).getResult(GSTModelShape1S0000000.class, 1456791766);
        }
        return dataStore.defaultCommunity;
    }
}
