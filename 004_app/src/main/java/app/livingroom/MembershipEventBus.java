package app.livingroom;

/** The bus of a group's membership changes: the members changed, or the viewer left the group. */
public class MembershipEventBus extends EventBus {
    private static volatile MembershipEventBus sInstance;

    /** The group's members or the viewer's membership changed. */
    public static final class MembershipChangedEvent implements Event {
        public final String groupId;

        public MembershipChangedEvent(String groupId) {
            this.groupId = groupId;
        }
    }

    /** The viewer is no longer a member of the group. */
    public static final class GroupLeftEvent implements Event {
        public final String groupId;

        public GroupLeftEvent(String groupId) {
            this.groupId = groupId;
        }
    }

    public static MembershipEventBus getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (MembershipEventBus.class) {
                if (sInstance == null) {
                    sInstance = new MembershipEventBus();
                }
            }
        }
        return sInstance;
    }
}
