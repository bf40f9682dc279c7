/*
 * Maps string keys to asset descriptors, building each one on first request and keeping it in a
 * concurrent map for later calls. A single process-wide instance comes from getInstance, which
 * wraps the caller's application injector in a ScopeSnapshot. On a cache miss, getDescriptor
 * passes that snapshot to ServiceLocator to fetch an AssetConfig, whose provider supplies the
 * resolver or component a descriptor needs. The descriptor kind is chosen by a switch on the key's
 * hash code plus an equality check. Keys it does not recognise get a shared empty descriptor, so
 * each requested key ends up with a cached entry.
 */
package app.livingroom;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import javax.inject.Singleton;

/**
 * Lazily builds and caches one asset descriptor per key.
 */
@Singleton
public final class DescriptorCache {

    /**
     * Holds one descriptor per key for the life of the instance; nothing in this class removes
     * entries, so the first value stored for a key is the one every later call returns.
     * ConcurrentHashMap rejects null keys, so a null key fails with NullPointerException on the
     * first lookup.
     */
    private final ConcurrentMap descriptors = new ConcurrentHashMap();
    /**
     * Set once by the constructor and read on every cache miss as the scope argument for the
     * AssetConfig lookup.
     */
    private ScopeSnapshot snapshot;

    /**
     * Volatile so that a thread seeing a non-null reference outside the lock also sees a fully
     * constructed object, which the unlocked first check in getInstance relies on.
     */
    private static volatile DescriptorCache instance;

    /**
     * Private, so instances come only from getInstance; the injector received here is already the
     * application injector, and it is captured once inside the snapshot rather than kept in a
     * field of its own.
     */
    private DescriptorCache(final InjectorContext injector) {
        final InjectorContext applicationInjector = injector;
        snapshot = new ScopeSnapshot(1, applicationInjector);
    }

    /**
     * The unlocked null test keeps calls after creation lock-free; inside the lock, the only
     * condition on construction is a non-null guard from ScopeGuard.enter, which is passed the
     * current value of instance.
     */
    public static final DescriptorCache getInstance(
            final InjectorContext injector) {
        if (instance == null) {
            synchronized (DescriptorCache.class) {
                // When enter returns null nothing is built, and the method falls through to return
                // whatever the field currently holds.
                final ScopeGuard guard = ScopeGuard.enter(instance, injector);
                if (guard != null) try {
                    final InjectorContext applicationInjector = injector.getApplicationInjector();
                    // The constructor receives the application injector obtained from the caller's
                    // injector, not the caller's injector itself.
                    instance = new DescriptorCache(applicationInjector);
                } finally {
                    // The finally block closes the guard even if getApplicationInjector or the
                    // constructor throws, so the scope entered above is always left.
                    guard.close();
                }
            }
        }
        // May still be null if no call has yet obtained a guard and built the instance.
        return instance;
    }

    /**
     * Returns the cached descriptor for key, building it on first use; a hit is a single map read
     * with no locking and no service lookups.
     */
    public final AssetDescriptor getDescriptor(
            final String key) {
        // The map is raw, so values are cast; every value this class stores is either a descriptor
        // built below or EmptyDescriptor.instance.
        AssetDescriptor assetDescriptor = (AssetDescriptor) descriptors.get(key);
        // On a miss, two threads may build a descriptor for the same key concurrently; putIfAbsent
        // further down keeps only one result.
        if (assetDescriptor == null) {
            // Fetched only on a miss; its provider is the source of the ModelFileResolver each
            // effect case requests and of the ComponentHolder the sound-set cases request.
            final AssetConfig assetConfig = (AssetConfig)ServiceLocator.get(0, 8310, snapshot);

            // Stays null when the key is unknown.
            Object descriptor = null;
            // Switching on hashCode narrows the key to one candidate case; each case still
            // compares the full string, because different strings can share a hash code and a
            // mismatch must leave descriptor null.
            switch(key.hashCode()) {
                case -2081292875:
                    // Some keys come from string tables rather than literals; the case label must
                    // equal the hash of whatever string the table returns, or the key never
                    // matches and ends up with the empty descriptor.
                    if (key.equals(ConstantStrings.getString(840))) {
                        // Icon cases take an int and a float directly and need nothing from
                        // assetConfig.
                        descriptor = new IconDescriptor(2132344887, 0.86F);
                    }
                    break;
                case -2056529970:
                    if (key.equals(StringConstants5.getString(769))) {
                        // Each effect case looks up a ModelFileResolver from the provider and
                        // pairs it with one FileDescriptors entry and a float; only the entry and
                        // the float differ between effect cases.
                        descriptor = new EffectDescriptor((ModelFileResolver)ServiceLocator.get(0, 24953, assetConfig.provider), FileDescriptors.descriptor17, 0.3F);
                    }
                    break;
                case -1958496268:
                    if (key.equals("cp_invalid_phone_en")) {
                        descriptor = new EffectDescriptor((ModelFileResolver)ServiceLocator.get(0, 24953, assetConfig.provider), FileDescriptors.descriptor06, 1.0F);
                    }
                    break;
                // Keys ending in _en and _hi differ only in their last two characters, so their
                // hashes differ by (104·31 + 105) − (101·31 + 110) = 3329 − 3241 = 88, which
                // matches −1958496180 − (−1958496268).
                case -1958496180:
                    if (key.equals("cp_invalid_phone_hi")) {
                        descriptor = new EffectDescriptor((ModelFileResolver)ServiceLocator.get(0, 24953, assetConfig.provider), FileDescriptors.descriptor07, 1.0F);
                    }
                    break;
                case -1883889409:
                    if (key.equals(StringConstants5.getString(770))) {
                        descriptor = new EffectDescriptor((ModelFileResolver)ServiceLocator.get(0, 24953, assetConfig.provider), FileDescriptors.descriptor18, 0.35F);
                    }
                    break;
                case -1785663486:
                    if (key.equals("party_end")) {
                        descriptor = new EffectDescriptor((ModelFileResolver)ServiceLocator.get(0, 24953, assetConfig.provider), FileDescriptors.descriptor40, 0.2F);
                    }
                    break;
                case -1642623552:
                    if (key.equals("post_comment")) {
                        descriptor = new IconDescriptor(2132344876, 0.213F);
                    }
                    break;
                case -1428277820:
                    if (key.equals(ConstantStrings.getString(528))) {
                        descriptor = new EffectDescriptor((ModelFileResolver)ServiceLocator.get(0, 24953, assetConfig.provider), FileDescriptors.descriptor12, 0.17F);
                    }
                    break;
                case -1351161637:
                    if (key.equals(StringTable.getString(1154))) {
                        descriptor = new EffectDescriptor((ModelFileResolver)ServiceLocator.get(0, 24953, assetConfig.provider), FileDescriptors.descriptor26, 0.2F);
                    }
                    break;
                case -1348026953:
                    if (key.equals(StringConstants5.getString(81))) {
                        descriptor = new IconDescriptor(2132344856, 1.0F);
                    }
                    break;
                case -1273001243:
                    if (key.equals(ConstantStrings.getString(833))) {
                        descriptor = new IconDescriptor(2132344880, 0.08F);
                    }
                    break;
                case -1154441037:
                    if (key.equals(StringTable.getString(896))) {
                        descriptor = new EffectDescriptor((ModelFileResolver)ServiceLocator.get(0, 24953, assetConfig.provider), FileDescriptors.descriptor20, 0.45F);
                    }
                    break;
                case -916839648:
                    if (key.equals("story_reply")) {
                        descriptor = new EffectDescriptor((ModelFileResolver)ServiceLocator.get(0, 24953, assetConfig.provider), FileDescriptors.descriptor36, 0.213F);
                    }
                    break;
                // The three sfx keys differ only in the final digit, whose weight in
                // String.hashCode is 1, so their case labels are consecutive numbers.
                case -773710060:
                    if (key.equals("stories_haha_sticker_sfx_1")) {
                        descriptor = new EffectDescriptor((ModelFileResolver)ServiceLocator.get(0, 24953, assetConfig.provider), FileDescriptors.descriptor29, 1.0F);
                    }
                    break;
                case -773710059:
                    if (key.equals("stories_haha_sticker_sfx_2")) {
                        descriptor = new EffectDescriptor((ModelFileResolver)ServiceLocator.get(0, 24953, assetConfig.provider), FileDescriptors.descriptor30, 1.0F);
                    }
                    break;
                case -773710058:
                    if (key.equals("stories_haha_sticker_sfx_3")) {
                        descriptor = new EffectDescriptor((ModelFileResolver)ServiceLocator.get(0, 24953, assetConfig.provider), FileDescriptors.descriptor31, 1.0F);
                    }
                    break;
                case -691285718:
                    if (key.equals(ConstantStrings.getString(421))) {
                        descriptor = new EffectDescriptor((ModelFileResolver)ServiceLocator.get(0, 24953, assetConfig.provider), FileDescriptors.descriptor00, 0.15F);
                    }
                    break;
                case -647707099:
                    if (key.equals(ConstantStrings.getString(834))) {
                        descriptor = new IconDescriptor(2132344881, 0.08F);
                    }
                    break;
                case -647707098:
                    if (key.equals(ConstantStrings.getString(835))) {
                        descriptor = new IconDescriptor(2132344882, 0.08F);
                    }
                    break;
                case -647707097:
                    if (key.equals(ConstantStrings.getString(836))) {
                        descriptor = new IconDescriptor(2132344883, 0.08F);
                    }
                    break;
                case -647707096:
                    if (key.equals(ConstantStrings.getString(837))) {
                        descriptor = new IconDescriptor(2132344884, 0.08F);
                    }
                    break;
                case -647707095:
                    if (key.equals(ConstantStrings.getString(838))) {
                        descriptor = new IconDescriptor(2132344885, 0.08F);
                    }
                    break;
                case -647707094:
                    if (key.equals(ConstantStrings.getString(839))) {
                        descriptor = new IconDescriptor(2132344886, 0.08F);
                    }
                    break;
                case -576620384:
                    if (key.equals("stories_fire_sticker")) {
                        descriptor = new EffectDescriptor((ModelFileResolver)ServiceLocator.get(0, 24953, assetConfig.provider), FileDescriptors.descriptor28, 1.0F);
                    }
                    break;
                case -505940753:
                    if (key.equals(ConstantStrings.getString(831))) {
                        descriptor = new IconDescriptor(2132344878, 0.06F);
                    }
                    break;
                case -163826335:
                    if (key.equals(StringConstants5.getString(261))) {
                        descriptor = new IconDescriptor(2132344857, 0.99F);
                    }
                    break;
                case -45229509:
                    if (key.equals(StringConstants5.getString(699))) {
                        descriptor = new EffectDescriptor((ModelFileResolver)ServiceLocator.get(0, 24953, assetConfig.provider), FileDescriptors.descriptor09, 0.5F);
                    }
                    break;
                case 51811628:
                    if (key.equals("password_weak_en")) {
                        descriptor = new EffectDescriptor((ModelFileResolver)ServiceLocator.get(0, 24953, assetConfig.provider), FileDescriptors.descriptor22, 1.0F);
                    }
                    break;
                case 51811716:
                    if (key.equals("password_weak_hi")) {
                        descriptor = new EffectDescriptor((ModelFileResolver)ServiceLocator.get(0, 24953, assetConfig.provider), FileDescriptors.descriptor23, 1.0F);
                    }
                    break;
                // A sound-set key maps to a list of other keys rather than to a file; each listed
                // sfx key has its own effect case in this switch.
                case 59613016:
                    if (key.equals("stories_heart_sticker")) {
                        // Sound sets take the holder's component instead of a ModelFileResolver
                        // and are built from a different ServiceLocator lookup than the effect
                        // cases.
                        descriptor = new SoundSetDescriptor(((ComponentHolder)ServiceLocator.get(1,
                                49413,
                                assetConfig.provider)).component, new String[]{"stories_heart_sticker_sfx_1", "stories_heart_sticker_sfx_2", "stories_heart_sticker_sfx_3"});
                    }
                    break;
                case 82760454:
                    if (key.equals("cp_invalid_email_en")) {
                        descriptor = new EffectDescriptor((ModelFileResolver)ServiceLocator.get(0, 24953, assetConfig.provider), FileDescriptors.descriptor03, 1.0F);
                    }
                    break;
                case 82760542:
                    if (key.equals("cp_invalid_email_hi")) {
                        descriptor = new EffectDescriptor((ModelFileResolver)ServiceLocator.get(0, 24953, assetConfig.provider), FileDescriptors.descriptor04, 1.0F);
                    }
                    break;
                // Worked example: "share" hashes to 115·31^4 + 104·31^3 + 97·31^2 + 114·31 + 101 =
                // 106204915 + 3098264 + 93217 + 3534 + 101 = 109400031, the label of this case.
                case 109400031:
                    if (key.equals("share")) {
                        descriptor = new IconDescriptor(2132344889, 0.136F);
                    }
                    break;
                case 208173354:
                    if (key.equals("cp_invalid_email_hi_en")) {
                        descriptor = new EffectDescriptor((ModelFileResolver)ServiceLocator.get(0, 24953, assetConfig.provider), FileDescriptors.descriptor05, 1.0F);
                    }
                    break;
                case 295285949:
                    if (key.equals("remote_pause")) {
                        descriptor = new EffectDescriptor((ModelFileResolver)ServiceLocator.get(0, 24953, assetConfig.provider), FileDescriptors.descriptor41, 0.2F);
                    }
                    break;
                case 345977693:
                    if (key.equals("add_video")) {
                        descriptor = new EffectDescriptor((ModelFileResolver)ServiceLocator.get(0, 24953, assetConfig.provider), FileDescriptors.descriptor38, 0.2F);
                    }
                    break;
                case 705450956:
                    if (key.equals(ConstantStrings.getString(832))) {
                        descriptor = new IconDescriptor(2132344879, 0.08F);
                    }
                    break;
                case 734757033:
                    if (key.equals(StringConstants5.getString(1059))) {
                        descriptor = new EffectDescriptor((ModelFileResolver)ServiceLocator.get(0, 24953, assetConfig.provider), FileDescriptors.descriptor37, 0.7F);
                    }
                    break;
                case 774502606:
                    if (key.equals(ConstStrings.getString(352))) {
                        descriptor = new EffectDescriptor((ModelFileResolver)ServiceLocator.get(0, 24953, assetConfig.provider), FileDescriptors.descriptor15, 1.0F);
                    }
                    break;
                case 785291788:
                    if (key.equals(ConstantStrings.getString(671))) {
                        descriptor = new IconDescriptor(2132344861, 0.3F);
                    }
                    break;
                case 811550724:
                    if (key.equals("remote_unpause")) {
                        descriptor = new EffectDescriptor((ModelFileResolver)ServiceLocator.get(0, 24953, assetConfig.provider), FileDescriptors.descriptor42, 0.2F);
                    }
                    break;
                case 879174274:
                    if (key.equals("party_invite")) {
                        descriptor = new EffectDescriptor((ModelFileResolver)ServiceLocator.get(0, 24953, assetConfig.provider), FileDescriptors.descriptor39, 0.2F);
                    }
                    break;
                case 950398559:
                    if (key.equals("comment")) {
                        descriptor = new IconDescriptor(2132344840, 0.13F);
                    }
                    break;
                case 1012915024:
                    if (key.equals("stories_heart_sticker_sfx_1")) {
                        descriptor = new EffectDescriptor((ModelFileResolver)ServiceLocator.get(0, 24953, assetConfig.provider), FileDescriptors.descriptor32, 1.0F);
                    }
                    break;
                case 1012915025:
                    if (key.equals("stories_heart_sticker_sfx_2")) {
                        descriptor = new EffectDescriptor((ModelFileResolver)ServiceLocator.get(0, 24953, assetConfig.provider), FileDescriptors.descriptor33, 1.0F);
                    }
                    break;
                case 1012915026:
                    if (key.equals("stories_heart_sticker_sfx_3")) {
                        descriptor = new EffectDescriptor((ModelFileResolver)ServiceLocator.get(0, 24953, assetConfig.provider), FileDescriptors.descriptor34, 1.0F);
                    }
                    break;
                case 1045614420:
                    if (key.equals(StringConstants5.getString(722))) {
                        descriptor = new EffectDescriptor((ModelFileResolver)ServiceLocator.get(0, 24953, assetConfig.provider), FileDescriptors.descriptor13, 0.5F);
                    }
                    break;
                case 1066695539:
                    if (key.equals(StringTable.getString(895))) {
                        descriptor = new EffectDescriptor((ModelFileResolver)ServiceLocator.get(0, 24953, assetConfig.provider), FileDescriptors.descriptor19, 0.35F);
                    }
                    break;
                case 1119621230:
                    if (key.equals(StringConstants5.getString(286))) {
                        descriptor = new IconDescriptor(2132344888, 0.86F);
                    }
                    break;
                case 1134682718:
                    if (key.equals(ConstantStrings.getString(818))) {
                        descriptor = new EffectDescriptor((ModelFileResolver)ServiceLocator.get(0, 24953, assetConfig.provider), FileDescriptors.descriptor27, 0.35F);
                    }
                    break;
                case 1406542736:
                    if (key.equals(StringConstants5.getString(723))) {
                        descriptor = new EffectDescriptor((ModelFileResolver)ServiceLocator.get(0, 24953, assetConfig.provider), FileDescriptors.descriptor14, 0.6F);
                    }
                    break;
                case 1571112316:
                    if (key.equals("cp_invalid_phone_hi_en")) {
                        descriptor = new EffectDescriptor((ModelFileResolver)ServiceLocator.get(0, 24953, assetConfig.provider), FileDescriptors.descriptor08, 1.0F);
                    }
                    break;
                case 1629666628:
                    if (key.equals("password_weak_hi_en")) {
                        descriptor = new EffectDescriptor((ModelFileResolver)ServiceLocator.get(0, 24953, assetConfig.provider), FileDescriptors.descriptor24, 1.0F);
                    }
                    break;
                case 1677386157:
                    if (key.equals(ConstantStrings.getString(527))) {
                        descriptor = new EffectDescriptor((ModelFileResolver)ServiceLocator.get(0, 24953, assetConfig.provider), FileDescriptors.descriptor11, 0.17F);
                    }
                    break;
                case 1777272348:
                    if (key.equals("stories_haha_sticker")) {
                        descriptor = new SoundSetDescriptor(((ComponentHolder)ServiceLocator.get(1,
                                49413, assetConfig.provider)).component, new String[]{"stories_haha_sticker_sfx_1", "stories_haha_sticker_sfx_2", "stories_haha_sticker_sfx_3"});
                    }
                    break;
                case 1862846322:
                    if (key.equals("video_viewer_end")) {
                        descriptor = new EffectDescriptor((ModelFileResolver)ServiceLocator.get(0, 24953, assetConfig.provider), FileDescriptors.descriptor43, 0.2F);
                    }
                    break;
                case 1906841425:
                    if (key.equals(StringConstants5.getString(8))) {
                        descriptor = new EffectDescriptor((ModelFileResolver)ServiceLocator.get(0, 24953, assetConfig.provider), FileDescriptors.descriptor25, 0.208F);
                    }
                    break;
                case 1951591976:
                    if (key.equals(ConstantStrings.getString(560))) {
                        descriptor = new EffectDescriptor((ModelFileResolver)ServiceLocator.get(0, 24953, assetConfig.provider), FileDescriptors.descriptor16, 0.3F);
                    }
                    break;
                case 1954328599:
                    if (key.equals("end_video")) {
                        descriptor = new EffectDescriptor((ModelFileResolver)ServiceLocator.get(0, 24953, assetConfig.provider), FileDescriptors.descriptor10, 0.15F);
                    }
                    break;
                case 1984255539:
                    if (key.equals("story_reaction")) {
                        descriptor = new EffectDescriptor((ModelFileResolver)ServiceLocator.get(0, 24953, assetConfig.provider), FileDescriptors.descriptor35, 0.86F);
                    }
                    break;
                case 2002749944:
                    if (key.equals("post_main")) {
                        descriptor = new IconDescriptor(2132344877, 0.661F);
                    }
                    break;
                // An unmatched hash leaves descriptor null, the same result as a matched hash
                // whose equals check fails.
                default:
                    break;
            }

            // A null result is replaced by the shared empty descriptor so the miss is cached as
            // well; the warning below is therefore logged about once per unknown key rather than
            // on every call, though racing threads can each log it.
            Object newEntry = descriptor;
            if (newEntry == null) {
                Logger2.warn(DescriptorCache.class, "Unable to make descriptor! (%s)", new Object[]{key});
                newEntry = EmptyDescriptor.instance;
            }

            // putIfAbsent keeps the first descriptor stored for key; if another thread stored one
            // first, the object built by this call is discarded.
            descriptors.putIfAbsent(key, newEntry);
            // Reading back after putIfAbsent makes every racing caller return the same stored
            // object rather than the one it built itself.
            assetDescriptor = (AssetDescriptor)descriptors.get(key);
        }
        // Non-null once the entry has been stored above, since this class never removes entries.
        return assetDescriptor;
    }

}
