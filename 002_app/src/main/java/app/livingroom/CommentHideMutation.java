package app.livingroom;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public class CommentHideMutation {
    public Object treeFactory;

    public static Object buildHideResult(String text, String text2, Object object) {
        return null;
    }

    public static Object executeMutation(CommentHideMutation commentHideMutation, UnhideCallbacks unhideCallbacks, GQLCallInputCInputShape1S0000000 gQLCallInputCInputShape1S0000000, GSTModelShape1S0000000 gSTModelShape1S0000000, UnhideFieldSelector unhideFieldSelector) {
        return null;
    }
}
