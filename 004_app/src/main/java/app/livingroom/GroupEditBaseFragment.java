package app.livingroom;

/**
 * Base of the screens that edit one setting of a group; each names itself for analytics.
 */
public abstract class GroupEditBaseFragment extends BaseFragment implements AnalyticsNamed {
    @Override
    public abstract String getAnalyticsName();
}
