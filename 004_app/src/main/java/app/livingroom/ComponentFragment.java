package app.livingroom;

/**
 * Base of the fragments that render a Litho component tree as their screen; each names itself for
 * analytics.
 */
public abstract class ComponentFragment extends BaseFragment {
    public abstract String getAnalyticsName();
}
