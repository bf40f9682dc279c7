/*
 * Fragment task that hands the stored mode and finish listener to the fragment's result handler
 * when executed; the handler itself is read from the fragment at that moment.
 */
package app.livingroom;

public final class ResultCallbackTask extends FragmentTaskBase {
    public static final String __redex_internal_original_name = "com.facebook.quicksilver.QuicksilverFragment$24";
    public final InstantGameFragment fragment;
    public final FinishListener listener;
    public final Integer mode;

    public ResultCallbackTask(InstantGameFragment instantGameFragment, Integer num, FinishListener finishListener) {
        super(instantGameFragment);
        this.fragment = instantGameFragment;
        this.mode = num;
        this.listener = finishListener;
    }

    public final void execute() {
        this.fragment.resultHandler.handle(this.mode, this.listener);
    }
}
