package X;

/** A host told when its child screen resumes, so it can refresh the child at once. */
public interface ChildRefreshHost {
    void notifyChildResumed();
}
