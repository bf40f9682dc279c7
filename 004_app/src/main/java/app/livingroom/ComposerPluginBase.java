/*
 * Base class for composer plugins that fixes a set of per-plugin hooks and value suppliers at
 * construction. Each field is filled by a factory method that tests which concrete plugin subclass
 * this is. The factory returns a shared DEFAULT or ALTERNATE callback, a gate or provider bound to
 * the plugin, or null when the plugin takes no part. A subclass that overrides a public factory
 * replaces that instanceof choice entirely; the private factories cannot be overridden. The
 * lifecycle methods do nothing by default, and onUpdate forwards to onModelUpdated after casting
 * its arguments.
 */
package app.livingroom;

import android.view.ViewStub;

import com.facebook.composer.system.model.ComposerModelImpl;

public abstract class ComposerPluginBase implements AttachmentHost {
    /** The switch between text styles this plugin offers; null when it offers none, which counts as off. */
    public TextStyleSwitch textStyleSwitch;
    /**
     * Field initializers run in declaration order inside this class's constructor, before any
     * subclass field is set, so an overriding factory sees the subclass's own fields still at
     * their default values.
     */
    public final ComposerPostCallback hook0B = createHook08();
    /**
     * hook07, hook0A and supplier0X are null for every plugin and are not produced by any factory.
     */
    public final ComposerPostCallback hook07 = null;
    /**
     * A field's suffix does not follow its factory's suffix; for example, hook0B comes from
     * createHook08 and hook09 from createHook07. Look up the assignment rather than trusting the
     * name.
     */
    public final ValueSupplier2 supplier0Y = createSupplier0L();
    public final ComposerPostCallback hook00 = createHook0P();
    public final ValueSupplier2 supplier0b = createSupplier0g();
    public final ComposerPostCallback hook06 = createHook0V();
    public final ComposerPostCallback hook05 = createHook05();
    public final ComposerPostCallback hook0L = createHook0b();
    public final ComposerPostCallback hook0F = createHook0X();
    public final ComposerPostCallback hook02 = createHook0R();
    public final ComposerPostCallback hook03 = createHook0S();
    public final ComposerPostCallback hook08 = createHook06();
    public final ValueSupplier2 supplier0Z = createSupplier0M();
    public final ComposerPostCallback hook0G = createHook0a();
    public final ComposerPostCallback hook0H = createHook0E();
    public final ComposerPostCallback hook0J = createHook0A();
    public final ComposerPostCallback hook0I = createHook0Y();
    public final ComposerPostCallback hook0E = createHook0C();
    public final ComposerPostCallback hook0M = createHook0D();
    public final ComposerViewSupplier viewSupplier0c = createSupplier0c();
    public final ComposerPostCallback hook0Q = createHook0e();
    public final ComposerPostCallback hook0R = createHook0f();
    public final ValueSupplier2 supplier0T = createSupplier0H();
    public final ValueSupplier2 supplier0V = createSupplier0J();
    public final ValueSupplier2 supplier0W = createSupplier0K();
    public final ValueSupplier2 supplier0U = createSupplier0I();
    public final ValueSupplier2 supplier0a = createSupplier0G();
    public final ComposerPostCallback hook0A = null;
    public final ComposerPostCallback hook0N = createHook0c();
    /**
     * Private; outside code reads this value only through getHook0B, which overrides it for
     * campaign plugins.
     */
    private final ComposerPostCallback hook0d = createHook0U();
    public final ComposerPostCallback hook04 = createHook0T();
    public final ComposerPostCallback hook0K = createHook0Z();
    public final ComposerPostCallback hook0O = createHook0d();
    public final ComposerPostCallback hook01 = createHook0Q();
    public final ValueSupplier2 supplier0S = createSupplier0h();
    public final ValueSupplier2 supplier0X = null;
    public final ComposerPostCallback hook0D = createHook09();
    public final ComposerPostCallback hook09 = createHook07();
    public final ComposerPostCallback hook0C = createHook0W();
    public final ComposerPostCallback hook0P = createHook0F();
    /** Whether the plugin's attachment is fit to post; null where the plugin has no attachment. */
    public final ComposerPostCallback attachmentPlugin = createAttachmentHook();
    /** Whether the plugin lets the post go out now; null where the plugin has no say. */
    public final ComposerPostCallback postCallback = createPostHook();

    private ComposerPostCallback createHook05() {
        // The instanceof tests run left to right, so a class matching an earlier test never
        // reaches a later one. Each cultural moment card plugin gets its own new
        // AlwaysDisabledGate, while the other three types share DEFAULT.
        return ((this instanceof LegacyComposerPlugin) || (this instanceof GoodwillFriendsBirthdayPlugin) || (this instanceof GoodwillCampaignPlugin)) ? ComposerPostCallback.DEFAULT : this instanceof CulturalMomentCardPlugin ? new AlwaysDisabledGate() : null;
    }

    private ComposerPostCallback createHook08() {
        // Only legacy and campaign plugins take part; birthday plugins, unlike in createHook05,
        // get null.
        return (this instanceof LegacyComposerPlugin) || (this instanceof GoodwillCampaignPlugin) ? ComposerPostCallback.DEFAULT : null;
    }

    private ComposerPostCallback createHook07() {
        return this instanceof PhotoComposerPlugin ? ComposerPostCallback.DEFAULT : null;
    }

    private ComposerPostCallback createHook0A() {
        // A photo plugin gets a gate bound to itself, so every photo plugin holds its own gate
        // instance.
        return this instanceof PhotoComposerPlugin ? new PhotoPluginGate((PhotoComposerPlugin) this) : this instanceof GoodwillCampaignPlugin ? ComposerPostCallback.ALTERNATE : null;
    }

    public ValueSupplier2 createSupplier0G() {
        // The chain checks NT, legacy, birthday, campaign and cultural moment card in that order.
        // A class that is an instance of two of these types gets the provider of the first match.
        return this instanceof NTComposerPlugin ? new NTComposerHintProvider((NTComposerPlugin) this) : this instanceof LegacyComposerPlugin ? new LegacyHintProvider((LegacyComposerPlugin) this) : this instanceof GoodwillFriendsBirthdayPlugin ? new GoodwillFriendsBirthdayHintProvider((GoodwillFriendsBirthdayPlugin) this) : this instanceof GoodwillCampaignPlugin ? new GoodwillCampaignHintProvider((GoodwillCampaignPlugin) this) : this instanceof CulturalMomentCardPlugin ? new CulturalMomentCardHintProvider((CulturalMomentCardPlugin) this) : null;
    }

    private ComposerPostCallback createHook09() {
        return this instanceof LegacyComposerPlugin ? ComposerPostCallback.ALTERNATE : null;
    }

    public ComposerPostCallback createHook0Q() {
        // This gives the same result as createHook05 for the first three types, but with no
        // cultural moment card case.
        return ((this instanceof LegacyComposerPlugin) || (this instanceof GoodwillFriendsBirthdayPlugin) || (this instanceof GoodwillCampaignPlugin)) ? ComposerPostCallback.DEFAULT : null;
    }

    /**
     * Returns null unless overridden, so the view supplier exists only for subclasses that supply
     * one.
     */
    public ComposerViewSupplier createSupplier0c() {
        return null;
    }

    public ComposerPostCallback createAttachmentHook() {
        return null;
    }

    public ComposerPostCallback createPostHook() {
        return null;
    }

    public ComposerPostCallback createHook0b() {
        return null;
    }

    public ComposerPostCallback createHook0D() {
        // Each cultural moment card plugin gets a new AlwaysEnabledGate here, alongside the
        // AlwaysDisabledGate from createHook05.
        return this instanceof CulturalMomentCardPlugin ? new AlwaysEnabledGate() : null;
    }

    public ComposerPostCallback createHook0Z() {
        // Photo plugins take DEFAULT and campaign plugins ALTERNATE; the photo test comes first.
        return this instanceof PhotoComposerPlugin ? ComposerPostCallback.DEFAULT : this instanceof GoodwillCampaignPlugin ? ComposerPostCallback.ALTERNATE : null;
    }

    public ComposerPostCallback createHook0e() {
        return null;
    }

    public ComposerPostCallback createHook0C() {
        return this instanceof GoodwillCampaignPlugin ? ComposerPostCallback.DEFAULT : null;
    }

    public ValueSupplier2 createSupplier0h() {
        return null;
    }

    public ComposerPostCallback createHook0c() {
        return null;
    }

    public ComposerPostCallback createHook0d() {
        return null;
    }

    public ValueSupplier2 createSupplier0J() {
        return null;
    }

    public ComposerPostCallback createHook0U() {
        // Feeds the private hook0d, which is DEFAULT only for legacy plugins.
        return this instanceof LegacyComposerPlugin ? ComposerPostCallback.DEFAULT : null;
    }

    public ComposerPostCallback createHook0V() {
        return this instanceof GoodwillCampaignPlugin ? ComposerPostCallback.DEFAULT : null;
    }

    public ComposerPostCallback createHook0Y() {
        return this instanceof LegacyComposerPlugin ? ComposerPostCallback.DEFAULT : null;
    }

    public ComposerPostCallback createHook0T() {
        return this instanceof PhotoComposerPlugin ? ComposerPostCallback.DEFAULT : null;
    }

    /**
     * Campaign plugins always get DEFAULT here, even though their hook0d is null. Every other
     * plugin gets hook0d, which is DEFAULT only for legacy plugins and null otherwise.
     */
    public final ComposerPostCallback getHook0B() {
        return this instanceof GoodwillCampaignPlugin ? ComposerPostCallback.DEFAULT : this.hook0d;
    }

    public ComposerPostCallback createHook0S() {
        return this instanceof GoodwillCampaignPlugin ? ComposerPostCallback.DEFAULT : null;
    }

    public ComposerPostCallback createHook0a() {
        return null;
    }

    public ValueSupplier2 createSupplier0H() {
        return null;
    }

    public ValueSupplier2 createSupplier0K() {
        return null;
    }

    public ValueSupplier2 createSupplier0L() {
        return null;
    }

    public ValueSupplier2 createSupplier0M() {
        return null;
    }

    public ValueSupplier2 createSupplier0g() {
        // Title providers exist only for legacy and campaign plugins; every other plugin leaves
        // this supplier null.
        return this instanceof LegacyComposerPlugin ? new LegacyTitleProvider((LegacyComposerPlugin) this) : this instanceof GoodwillCampaignPlugin ? new GoodwillCampaignTitleProvider((GoodwillCampaignPlugin) this) : null;
    }

    public ValueSupplier2 createSupplier0I() {
        return null;
    }

    public ComposerPostCallback createHook0f() {
        return null;
    }

    public ComposerPostCallback createHook0X() {
        // ALTERNATE is used only for campaign plugins; every other plugin gets null.
        return this instanceof GoodwillCampaignPlugin ? ComposerPostCallback.ALTERNATE : null;
    }

    public ComposerPostCallback createHook0R() {
        return this instanceof GoodwillCampaignPlugin ? ComposerPostCallback.DEFAULT : null;
    }

    public ComposerPostCallback createHook0E() {
        return null;
    }

    public ComposerPostCallback createHook0W() {
        // Photo plugins get ALTERNATE here but DEFAULT from createHook07 and createHook0T.
        return this instanceof PhotoComposerPlugin ? ComposerPostCallback.ALTERNATE : null;
    }

    public ComposerPostCallback createHook0F() {
        return null;
    }

    public ComposerPostCallback createHook0P() {
        return (this instanceof LegacyComposerPlugin) || (this instanceof GoodwillCampaignPlugin) ? ComposerPostCallback.DEFAULT : null;
    }

    private ComposerPostCallback createHook06() {
        // Private and tied to text plugins alone, so no subclass can change this hook.
        return this instanceof TextComposerPlugin ? ComposerPostCallback.DEFAULT : null;
    }

    /**
     * The lifecycle callbacks are empty so that a subclass overrides only the ones it needs.
     */
    public void onLayout(ComposerLayout layout) {
    }

    public void onModelUpdated(ComposerModelImpl model, ComposerContextState state) {
    }

    public void onStubInflated(ViewStub viewStub) {
    }

    public void onStateChange(ComposerEvent event) {
    }

    public boolean shouldInflate(ViewStub viewStub) {
        return false;
    }

    public void onUpdate(Object a, Object b) {
        // Both untyped arguments are cast before dispatch, so a non-null argument of another type
        // throws ClassCastException instead of reaching onModelUpdated.
        onModelUpdated((ComposerModelImpl) a, (ComposerContextState) b);
    }
}
