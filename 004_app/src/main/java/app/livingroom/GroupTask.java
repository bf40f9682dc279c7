package app.livingroom;

/** The tasks of the group creation screens, as the task manager knows them. */
public enum GroupTask {
    TASK_CREATE_GROUP
}
