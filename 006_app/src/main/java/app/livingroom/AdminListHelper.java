package app.livingroom;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

/** Lays the admin list's members out as one section under the group's name. */
public final class AdminListHelper {
    public final MemberSectionProvider sections;
    public final CharSequence title;
    public final List memberList = new ArrayList();
    public String cursor;

    public AdminListHelper(MemberSectionProvider sections, CharSequence title) {
        this.sections = sections;
        this.title = title;
    }

    public static void resetAdapter(AdminListHelper helper) {
        helper.sections.clear();
        helper.cursor = null;
    }

    /** append false replaces the members shown with the given ones. */
    public final void populate(ImmutableList members, String cursor, boolean append) {
        if (!append) {
            this.memberList.clear();
        }
        this.memberList.addAll(members);
        this.cursor = cursor;
        this.sections.clear();
        if (!this.memberList.isEmpty()) {
            this.sections.addSection(new IconRowItem(this.title, 0, 0), this.memberList);
        }
    }
}
