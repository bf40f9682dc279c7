/*
 * Composer plugin that owns the helpers the living room attachments call back into: the attachment
 * remover, the NUX binder and the NUX scheduler. All of them are built in the constructor or in
 * field initializers around one weakly held composer. Components reach the composer only through
 * composerModelRef, so closing and removal throw NullPointerException once it has been collected.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

/**
 * Composer plugin for living room attachments. Holds a weak reference to the composer and the
 * helper that shows the welcome NUX.
 */
public final class LivingRoomWelcomeNuxController extends LithoAttachmentPlugin {

    /**
     * Shared tag that LivingRoomAttachmentRemover passes to beginTransaction.
     */
    public static final Logger3 logger = Logger3.forClass(LivingRoomWelcomeNuxController.class);

    private final APAProviderShape0S0000000 factory;

    public ScopeSnapshot provider;

    /**
     * Weak, so this plugin does not keep the composer reachable; get() may return null.
     */
    public final WeakReference<ComposerStateHolder> composerModelRef;
    public final NuxScheduler nuxHelper;
    public final LivingRoomGatekeepers composerConfig;

    /**
     * Field initializers run before the constructor body, so the remover and the binder receive
     * this before its other fields are set; they only store the reference.
     */
    public final LivingRoomAttachmentRemover attachmentRemover = new LivingRoomAttachmentRemover(this);

    public final LivingRoomNuxBinder nuxBinder = new LivingRoomNuxBinder(this);

    public final LivingRoomLogger analyticsLogger;

    public LivingRoomWelcomeNuxController(InjectorContext injectorContext, ComposerStateHolder composerStateHolder) {
        this.provider = new ScopeSnapshot(0, injectorContext);
        this.composerConfig = LivingRoomGatekeepers.create(injectorContext);
        this.analyticsLogger = LivingRoomLogger.getInstance(injectorContext);
        this.factory = new APAProviderShape0S0000000(injectorContext, 595);
        // A null holder fails here rather than later in closeComposer.
        Preconditions.checkNotNull(composerStateHolder);
        this.composerModelRef = new WeakReference<>(composerStateHolder);
        ShoppingFormatOptions shoppingFormatOptions = new ShoppingFormatOptions();
        shoppingFormatOptions.flagOne = false;
        shoppingFormatOptions.flagTwo = true;
        // The injector-backed factory builds the NUX scheduler from these options.
        this.nuxHelper = factory.A0y(new NuxConfig(shoppingFormatOptions));
    }

    /**
     * Closes the composer through its record controller, and throws if the composer has been
     * collected.
     */
    public static void closeComposer(LivingRoomWelcomeNuxController controller) {
        ComposerStateHolder composerStateHolder = controller.composerModelRef.get();
        Preconditions.checkNotNull(composerStateHolder);
        ((RecordControllerProvider) composerStateHolder).getRecordController().close();
    }
}
