package X;

import app.livingroom.AdGapRuleTable;
import app.livingroom.ChannelFeedAdGapController;
import app.livingroom.ExperimentsHolder;
import app.livingroom.InjectorContext;
import app.livingroom.VideoChannelControllerProvider;

/** The channel feed's ad gap controller, with the experiments and rule table it reads. */
public final class BhO extends ChannelFeedAdGapController {
    public final Bi8 bi;
    public final BhY y;
    public final CSL csl;

    public BhO(InjectorContext injector, Bi8 bi, BhY y, CSL csl) {
        super(injector, ExperimentsHolder.getInstance(injector), VideoChannelControllerProvider.getInstance(injector), new AdGapRuleTable());
        this.bi = bi;
        this.y = y;
        this.csl = csl;
    }
}
