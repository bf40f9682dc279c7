package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

/** Reads what the viewer may do as an admin of a page. */
public final class PageAdminUtil {

    private PageAdminUtil() {
    }

    /** The viewer's admin permissions on the page (field 510); empty when there are none. */
    public static ImmutableList getPermissions(GSTModelShape1S0000000 page) {
        ImmutableList permissions = page.getListField(510);
        return permissions == null ? ImmutableList.of() : permissions;
    }
}
