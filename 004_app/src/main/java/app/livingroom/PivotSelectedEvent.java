package app.livingroom;

/** Sent to a pivot row's click handler with the kind of entity whose pivot was picked. */
public final class PivotSelectedEvent {
    public GroupsEntityType entityType;
}
