package app.livingroom;

import com.facebook.groups.memberlist.intent.GroupsMemberListMemberSectionType;

/** Which section of a group's member list a query asks for. */
public final class MemberSectionQueries {
    public static void applySectionType(GraphQLQuery2 query, GroupsMemberListMemberSectionType sectionType) {
        query.putString("member_section_type", sectionType == null ? null : sectionType.name());
    }
}
