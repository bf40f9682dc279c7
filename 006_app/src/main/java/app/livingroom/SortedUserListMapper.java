/*
 * Maps a member-list operation result to a map for the member picker, with users sorted by display
 * name under the picker's section key. Each usable member becomes a User with an id, a name and a
 * picture URL.
 */
package app.livingroom;

import com.facebook.fbservice.service.OperationResult;
import com.facebook.graphservice.modelutil.GSTModelShapeTree;
import com.facebook.user.model.Name;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

/**
 * Returns a map whose single key holds users sorted by display name. If the result, its data or
 * the member list is missing, the map is empty, so callers must handle an absent SECTION_KEY.
 */
public final class SortedUserListMapper implements Function {
    @Override
    public final Object apply(Object input) {
        OperationResult operationResult = (OperationResult) input;
        ImmutableMap.Builder builder = ImmutableMap.builder();
        if (operationResult != null) {
            GSTModelShapeTree resultData = (GSTModelShapeTree) operationResult.getResult();
            GSTModelShapeTree membersData;
            if (resultData == null) {
                membersData = null;
            } else {
                membersData = resultData.getModelField(462);
            }
            if (membersData != null && membersData.getModelList(309) != null) {
                ArrayList users = new ArrayList();
                Iterator it = ((ImmutableList) membersData.getModelList(309)).iterator();
                while (it.hasNext()) {
                    GSTModelShapeTree next = (GSTModelShapeTree) it.next();
                    GSTModelShapeTree picture = next.getModelField(1253);
                    String userId = next.getString(231);
                    // Members without an id, a display name or a picture node are skipped, so the
                    // list may be shorter than the input or even empty.
                    if (userId != null) {
                        String displayName = next.getString(310);
                        if (displayName != null && picture != null) {
                            UserBuilder builder2 = new UserBuilder();
                            // Type 0 is set on every user built here.
                            builder2.type = 0;
                            builder2.id = userId;
                            builder2.name = new Name(displayName);
                            builder2.profilePicUrl = picture.getString(538);
                            users.add(builder2.build());
                        }
                    }
                }
                // Every user built here has a Name, so the order comes from Name comparison alone.
                Collections.sort(users, new UserDisplayNameComparator());
                // An empty member list still yields the key with an empty list, unlike the
                // missing-data case, which yields no key.
                builder.put(MemberPickerBaseFragment.SECTION_KEY, ImmutableList.copyOf(users));
                return builder.build();
            }
        }
        return builder.build();
    }
}
