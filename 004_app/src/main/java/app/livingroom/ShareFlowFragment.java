package app.livingroom;

/** A screen of the share flow; it keeps the flow's logger, which its done button ends. */
public class ShareFlowFragment extends BaseFragment {
    public final ShareFlowLogger shareFlowLogger = new ShareFlowLogger();
}
