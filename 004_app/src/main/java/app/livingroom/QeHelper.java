package app.livingroom;

/**
 * Quick experiment exposures of a fragment's surface: which fragment they are logged for and the
 * group they concern.
 */
public final class QeHelper {
    public final InjectorLike injector;
    public BaseFragment fragment;
    public String groupId;

    public QeHelper(InjectorLike injectorLike) {
        this.injector = injectorLike;
    }

    public final QeHelper forFragment(BaseFragment baseFragment) {
        this.fragment = baseFragment;
        return this;
    }

    public final QeHelper setGroupId(String str) {
        this.groupId = str;
        return this;
    }
}
