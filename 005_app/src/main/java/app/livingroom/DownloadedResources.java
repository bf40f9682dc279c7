/*
 * Wraps the app's Resources to serve text, plurals and string arrays from downloaded language
 * sources, and to speed up drawable and XML loading through caches. Plural and string-array
 * lookups ask each DownloadedStringSource from LanguageConfigKey in turn and fall back to a
 * Resources service from ServiceLocator, while getText goes through LanguageConfigKey itself.
 * Drawable lookups follow a fixed chain: transparent colour ids, override id lists, the
 * drawable-cache path, the reflective XML parser path, then the base class. Parsers for anim, xml
 * and drawable ids are cached as framework XmlBlock objects reached by reflection. The cache paths
 * turn themselves off for the rest of the instance's life when they hit hook or reflection
 * failures.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.LruCache;
import android.util.TypedValue;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.resources.impl.DrawableCounterLogger;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

import javax.inject.Singleton;

import org.xmlpull.v1.XmlPullParserException;

@Singleton
public final class DownloadedResources extends BaseResources implements DependencyProvider {
    /**
     * Volatile so that the unlocked null check in getInstance sees a fully constructed object
     * published by another thread.
     */
    private static volatile DownloadedResources instance = null;
    /**
     * One-way switch set on the first failure in getCachedDrawable; after that, that path is
     * skipped and callers fall through to loadXmlDrawable or the base class.
     */
    private boolean cachedDrawableDisabled;
    /**
     * The same one-way switch for loadXmlDrawable, set on hook failures and runtime exceptions.
     */
    private boolean xmlDrawableDisabled;
    /**
     * Single-slot pool for a TypedValue; it is read and written only under lock.
     */
    private TypedValue cachedTypedValue;
    private final DrawableCounterLogger counterLogger;
    /**
     * Created only when a parser or drawable cache is enabled. While it is null, no TypedValue is
     * pooled and every call allocates a new one.
     */
    public Object lock;
    /**
     * Keyed by BlockTypeKey, the resource id plus "anim", "xml" or "drawable", so one id used as
     * different kinds gets separate entries. Each value is a CachedParser holding an XmlBlock.
     */
    public LruParserCache parserCache;
    /**
     * Read from the startup config; it gates only the drawable XML path, not getXml or
     * getAnimation.
     */
    public boolean lruParsersEnabled;
    /**
     * Source of text, plural and string-array lookups, and of the locale used for formatting.
     */
    public final LanguageConfigKey registry;
    /**
     * Keyed by the boxed resource id; an entry marks an id whose drawable was loaded from an .xml
     * path.
     */
    public LruCache drawableCache;
    /**
     * True only after the reflective handles were found and parserCache was built. getXml and
     * getAnimation clear it on any exception, which also shuts off both drawable cache paths,
     * since they test it too.
     */
    public boolean lruXmlEnabled;
    public boolean drawableCacheEnabled;

    private final ResourceOverrides resourceOverrides;
    private final ParserStatePool parserStatePool;

    /**
     * Process-wide reflective handles into the framework's XmlBlock and XmlBlock$Parser, resolved
     * by the first constructor that enables the parser cache. reflectionReady stops later
     * constructions from looking them up again.
     */
    public static boolean reflectionReady;
    public static Method newParserMethod;
    public static Field parserBlockField;
    public static Method parserCloseMethod;

    /**
     * Reads a config value into resourceOverrides, binds them to this object and registers a
     * ProviderListener on the language future. It then applies the startup config: it attaches the
     * resource hook and sets up the parser and drawable caches when their sizes are positive. A
     * size of zero or less leaves that cache and its flag off.
     */
    private DownloadedResources(InjectorContext injectorContext, Context context, Resources delegate, ResourceLogger logger, LanguageConfigKey languageConfigKey, ResourceOverrides resourceOverrides, GatekeeperStore gatekeeperStore) {
        super(delegate, logger);
        this.counterLogger = DrawableCounterLogger.A00(injectorContext);
        this.registry = languageConfigKey;
        this.resourceOverrides = resourceOverrides;
        ((MobileConfig) gatekeeperStore).logExposure(287715564199436L);
        long b = ((MobileConfig) gatekeeperStore).getLong(568533410908185L);
        // A negative value disables the overrides; in every case the value is kept as their limit.
        // Example: -1 sets disabled with limit -1, while 50 clears disabled and sets limit 50.
        resourceOverrides.disabled = b < 0;
        resourceOverrides.limit = b;
        resourceOverrides.bind(this);
        // ProviderListener runs when languageConfigKey.future completes, on an executor fetched
        // from the service locator with the overrides' injector.
        FutureCallbacks.addCallbacks(languageConfigKey.future, new ProviderListener(resourceOverrides), (Executor) ServiceLocator.getService(1, 33943, resourceOverrides.injector));
        this.parserStatePool = new ParserStatePool();

        StartupConfig expConfig = StartupConfigLoader.load(context);
        int hookLevel = expConfig.hookLevel;
        int parserCacheSize = expConfig.parserCacheSize;
        int drawableCacheSize = expConfig.drawableCacheSize;
        this.lruParsersEnabled = expConfig.lruParsersEnabled;
        
        // The hook is attached only when the config asks for it and no earlier failure turned
        // hooks off. Any exception sets the static hooksDisabled, so later instances skip this
        // step too.
        if (hookLevel > 0 && !ResourceHacks.hooksDisabled) {
            try {
                ResourceHook resourceHook = ResourceHacks.getHook();
                if (resourceHook != null) {
                    resourceHook.attachResources(this, hookLevel);
                }
            } catch (Exception e) {
                ResourceHacks.hooksDisabled = true;
            }
        }
        
        if (parserCacheSize > 0) {
            boolean lruXmlEnabled;
            try {
                // Reflective access to the framework's XmlBlock so parsers can be re-created from cached blocks
                if (!reflectionReady) {
                    // A missing class, method or field here lands in the catch below, which leaves
                    // lruXmlEnabled false and reflectionReady unset.
                    Class<?> xmlBlockClass = Class.forName("android.content.res.XmlBlock");
                    newParserMethod = xmlBlockClass.getDeclaredMethod("newParser");
                    newParserMethod.setAccessible(true);
                    Class<?> parserClass = Class.forName("android.content.res.XmlBlock$Parser");
                    parserBlockField = parserClass.getDeclaredField("mBlock");
                    parserBlockField.setAccessible(true);
                    parserCloseMethod = parserClass.getDeclaredMethod("close");
                    parserCloseMethod.setAccessible(true);
                    reflectionReady = true;
                }
                // The lock turns on TypedValue pooling in obtainTypedValue.
                this.lock = new Object();
                this.parserCache = new LruParserCache(parserCacheSize);
                lruXmlEnabled = true;
            } catch (Exception e) {
                Log.e("DownloadedFbResources", "initLruXmlResourceHack failed", e);
                lruXmlEnabled = false;
            }
            this.lruXmlEnabled = lruXmlEnabled;
        }
        
        // This is independent of the parser cache, but getCachedDrawable also needs lruXmlEnabled,
        // so a drawable cache without a working parser cache is never used.
        if (drawableCacheSize > 0) {
            this.lock = new Object();
            this.drawableCache = new LruCache(drawableCacheSize);
            this.drawableCacheEnabled = true;
        }
    }

    /**
     * Returns a fresh parser opened on the cached XmlBlock, or null on a miss; each hit yields a
     * new parser that the caller owns and closes. Reflection failures pass out unchanged through
     * rethrow, so callers' catch blocks see the original exception type.
     */
    private XmlResourceParser getCachedParser(BlockTypeKey key) {
        try {
            CachedParser cached = (CachedParser) this.parserCache.get(key);
            if (cached != null) {
                return (XmlResourceParser) newParserMethod.invoke(cached.block);
            }
            return null;
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw rethrow(e);
        }
    }

    /**
     * Inflates an XML drawable from a cached or newly opened parser, and uses the resource hook
     * for the value lookup, caching and theming. It returns null when the path is switched off or
     * fails softly, so getDrawable falls back to the base class.
     */
    private Drawable loadXmlDrawable(int resourceId, Resources.Theme theme) {
        if (this.lruXmlEnabled && this.lruParsersEnabled && !this.xmlDrawableDisabled) {
            TypedValue typedValue = obtainTypedValue();
            XmlResourceParser parser = null;
            try {
                Object hookTarget = ResourceHacks.getHookTarget(this);
                ResourceHacks.prepareValue(hookTarget, resourceId, typedValue, true);
                String resourcePath = typedValue.string != null ? typedValue.string.toString() : null;
                // Values whose path does not end in ".xml", such as a path ending in .png, skip
                // the parser cache and are loaded directly by the hook.
                if (resourcePath == null || !resourcePath.endsWith(".xml")) {
                    return ResourceHacks.loadDrawable(hookTarget, this, typedValue, resourceId, theme, true);
                }
                BlockTypeKey key = new BlockTypeKey(resourceId, "drawable");
                Drawable hookResult;
                try {
                    ResourceHook resourceHook = ResourceHacks.getHook();
                    if (resourceHook == null) {
                        throw new HookException();
                    }
                    hookResult = resourceHook.loadDrawableHook(hookTarget, this, typedValue, theme);
                } catch (ClassNotFoundException | InvocationTargetException | IllegalAccessException | NoSuchFieldException | NoSuchMethodException e) {
                    ResourceHacks.logHookFailure(e);
                    throw new HookException(e);
                }
                // A non-null result from loadDrawableHook ends the lookup here; the parser cache
                // entry is only touched, not filled.
                if (hookResult != null) {
                    // Touch the entry so it stays recent in the LRU
                    this.parserCache.get(key);
                    return hookResult;
                }
                // On a miss, a parser is opened through the hook and its block is stored. The
                // parser held here is used for inflation and closed in finally, while cacheParser
                // keeps its own second parser on the same block.
                parser = getCachedParser(key);
                if (parser == null) {
                    int assetCookie = typedValue.assetCookie;
                    try {
                        ResourceHook resourceHook = ResourceHacks.getHook();
                        if (resourceHook == null) {
                            throw new HookException();
                        }
                        parser = resourceHook.openXmlParser(hookTarget, resourcePath, resourceId, assetCookie, "drawable");
                    } catch (ClassNotFoundException | InvocationTargetException | IllegalAccessException | NoSuchFieldException | NoSuchMethodException e) {
                        ResourceHacks.logHookFailure(e);
                        throw new HookException(e);
                    }
                    cacheParser(key, parser);
                }
                // openXmlParser may return null. That case yields null, and the finally still
                // releases the TypedValue.
                if (parser == null) {
                    return null;
                }
                // With a null theme, the two-argument createFromXml is used.
                Drawable inflated = theme != null ? Drawable.createFromXml(this, parser, theme) : Drawable.createFromXml(this, parser);
                Drawable drawable;
                try {
                    ResourceHook resourceHook = ResourceHacks.getHook();
                    if (resourceHook == null) {
                        throw new HookException();
                    }
                    // The themed result, not the raw inflated drawable, is what gets cached
                    // through the hook and returned.
                    drawable = resourceHook.applyTheme(inflated, theme);
                    ResourceHook cacheHook = ResourceHacks.getHook();
                    if (cacheHook == null) {
                        throw new HookException();
                    }
                    cacheHook.cacheDrawable(hookTarget, typedValue, theme, drawable);
                } catch (ClassNotFoundException | IllegalAccessException | InvocationTargetException | NoSuchFieldException | NoSuchMethodException e) {
                    ResourceHacks.logHookFailure(e);
                    throw new HookException(e);
                }
                return drawable;
            } catch (HookException | RuntimeException e) {
                // Hook and runtime failures turn this path off for the instance; the method then
                // returns null.
                this.xmlDrawableDisabled = true;
            } catch (InvocationTargetException e) {
                // A Resources.NotFoundException inside the reflective call is rethrown, so the
                // caller sees the missing resource instead of a silent fallback. With any other
                // cause, or none, the method returns null.
                Throwable cause = e.getCause();
                if (cause instanceof Resources.NotFoundException) {
                    throw (Resources.NotFoundException) cause;
                }
            } catch (IllegalAccessException | XmlPullParserException | IOException e) {
                // Fall back to the default lookup
            } finally {
                // Closing here covers every exit, including the early hook returns where parser is
                // still null.
                if (parser != null) {
                    parser.close();
                }
                releaseTypedValue(typedValue);
            }
        }
        return null;
    }

    /**
     * Loads the drawable through the resource hook and, for drawables from .xml paths, records the
     * id in drawableCache the first time it is seen. It returns the loaded drawable whether or not
     * it was recorded. Null means the path is off or failed, and the first failure sets
     * cachedDrawableDisabled.
     */
    private Drawable getCachedDrawable(int resourceId, Resources.Theme theme) {
        if (this.lruXmlEnabled && this.drawableCacheEnabled && !this.cachedDrawableDisabled) {
            TypedValue typedValue = obtainTypedValue();
            try {
                Object hookTarget = ResourceHacks.getHookTarget(this);
                ResourceHacks.prepareValue(hookTarget, resourceId, typedValue, true);
                Drawable drawable = ResourceHacks.loadDrawable(hookTarget, this, typedValue, resourceId, theme, true);
                String path = typedValue.string != null ? typedValue.string.toString() : null;
                // An entry is added only when the drawable is non-null, came from an .xml path and
                // has no entry yet, so repeat loads of the same id never replace it. LruCache.get
                // also marks an existing entry as recently used.
                if (drawable != null && path != null && path.endsWith(".xml") && ((CachedDrawableState) this.drawableCache.get(Integer.valueOf(resourceId))) == null) {
                    LruCache cache = this.drawableCache;
                    drawable.getConstantState();
                    cache.put(Integer.valueOf(resourceId), new CachedDrawableState());
                }
                return drawable;
            } catch (HookException | InvocationTargetException | IllegalAccessException | RuntimeException e) {
                this.cachedDrawableDisabled = true;
            }
        }
        return null;
    }

    /**
     * Takes the pooled TypedValue if one is free, otherwise allocates a new one. The slot is
     * cleared under the lock, so two threads never share one instance: with one value pooled, the
     * first caller gets it and the second gets a new one.
     */
    private TypedValue obtainTypedValue() {
        TypedValue value = null;
        if (this.lock != null) {
            synchronized (this.lock) {
                if (this.cachedTypedValue != null) {
                    value = this.cachedTypedValue;
                    this.cachedTypedValue = null;
                }
            }
        }
        if (value == null) {
            return new TypedValue();
        }
        return value;
    }

    /**
     * Puts a value back into the single slot only if the slot is empty; any further released value
     * is left for the garbage collector. Callers must not use the value afterwards, since another
     * thread may take it.
     */
    private void releaseTypedValue(TypedValue typedValue) {
        if (this.lock != null) {
            synchronized (this.lock) {
                if (this.cachedTypedValue == null) {
                    this.cachedTypedValue = typedValue;
                }
            }
        }
    }

    /**
     * Reads the parser's XmlBlock reflectively and stores it with a second parser opened on it;
     * the caller keeps the parser it passed in. A null parser is ignored, an access failure skips
     * caching, and an InvocationTargetException is rethrown unchanged.
     */
    private void cacheParser(BlockTypeKey key, XmlResourceParser xmlResourceParser) {
        if (xmlResourceParser != null) {
            try {
                Object block = parserBlockField.get(xmlResourceParser);
                this.parserCache.put(key, new CachedParser(block, (XmlResourceParser) newParserMethod.invoke(block)));
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
                throw rethrow(e);
            }
        }
    }

    /**
     * Serves animation parsers from the parser cache under the "anim" key. Any exception,
     * including one from the base call, turns lruXmlEnabled off for every XML and drawable cache
     * path, and the lookup is retried through the base class.
     */
    @Override // android.content.res.Resources
    public final XmlResourceParser getAnimation(int resourceId) {
        if (this.lruXmlEnabled) {
            BlockTypeKey key = new BlockTypeKey(resourceId, "anim");
            try {
                XmlResourceParser cached = getCachedParser(key);
                if (cached != null) {
                    return cached;
                }
                XmlResourceParser parser = super.getAnimation(resourceId);
                cacheParser(key, parser);
                return parser;
            } catch (Exception e) {
                this.lruXmlEnabled = false;
            }
        }
        return super.getAnimation(resourceId);
    }

    /**
     * Acts as its own provider, so the dependency lookup yields this same instance.
     */
    @Override
    public final Object get() {
        return this;
    }

    public final DependencyId getDependencyId() {
        return DependencyId.DOWNLOADED_RESOURCES;
    }

    /**
     * The finally block ends the trace section even when the lookup throws, so begin and end stay
     * balanced. Layout parsers are not cached here.
     */
    @Override // android.content.res.Resources
    public final XmlResourceParser getLayout(int resourceId) {
        try {
            TraceSection.begin("DownloadedFbResources::getLayout");
            return super.getLayout(resourceId);
        } finally {
            TraceSection.end();
        }
    }

    /**
     * Resolves plural text in two steps. First it asks the base class for a fixed resource's
     * quantity text at number and reads that text's first character as a decimal digit indexing
     * PluralCategory.VALUES; then it looks up id i in that category. Example: text starting with
     * '2' gives 50 - 48 = 2, so VALUES[2] is used if the array has at least three entries; any
     * other leading character throws.
     */
    @Override // android.content.res.Resources
    public final CharSequence getQuantityText(int i, int number) {
        if (i == 0) {
            throw new Resources.NotFoundException("Resource id 0x0 requested, this probably means a string resource is missing");
        }

        CharSequence abstractStringQuantityResult = super.getQuantityText(2131689595, number);
        int categoryIndex = (int) abstractStringQuantityResult.charAt(0) - 48;
        if (categoryIndex >= 0 && categoryIndex < PluralCategory.VALUES.length) {
            PluralCategory category = PluralCategory.VALUES[categoryIndex];
            LanguageConfigKey languageConfigKey = this.registry;
            // Only ids whose upper 16 bits equal a fixed prefix are tried against the downloaded
            // sources, and the first source returning non-null wins. Other ids, and ids that no
            // source holds, go to a Resources service from the locator, which is passed the count,
            // not the computed category.
            if ((~0xffff & i) == 2131689472) {
                Integer localeId = (Integer) ServiceLocator.getServiceValue(17114, languageConfigKey.injector);
                Iterator<DownloadedStringSource> it = ((List<DownloadedStringSource>) LanguageConfigKey.getSources(languageConfigKey, i)).iterator();
                while (it.hasNext()) {
                    DownloadedStringSource next = it.next();
                    String string = next.getPluralString(i, localeId, category);
                    if (string != null) {
                        return string;
                    }
                }
            }
            return ((Resources) ServiceLocator.getService(1, 27279, languageConfigKey.injector)).getQuantityString(i, number);
        }
        throw new RuntimeException("Requesting a PluralCategory that does not exists");
    }

    /**
     * Rejects id 0 and runs validateId. Then, for ids whose top eight bits match a fixed prefix,
     * it tries the downloaded sources in order and returns the first non-null array as is.
     * Otherwise the call goes to the Resources service from the locator.
     */
    @Override // android.content.res.Resources
    public final String[] getStringArray(int i) {

        if (i == 0) {
            throw new Resources.NotFoundException("Resource id 0x0 requested, this probably means a string resource is missing");
        }
        validateId(i);
        LanguageConfigKey languageConfigKey = this.registry;
        if ((~0xffffff & i) == 2130706432) {
            Integer localeId = (Integer) ServiceLocator.getServiceValue(17114, languageConfigKey.injector);
            Iterator<DownloadedStringSource> it = ((List<DownloadedStringSource>) LanguageConfigKey.getSources(languageConfigKey, i)).iterator();
            while (it.hasNext()) {
                String[] stringArray = it.next().getStringArray(i, localeId);
                if (stringArray != null) {
                    return stringArray;
                }
            }
        }
        return ((Resources) ServiceLocator.getService(1, 27279, languageConfigKey.injector)).getStringArray(i);
    }

    /**
     * After the id checks, the text comes from LanguageConfigKey alone, with no base-class
     * fallback here.
     */
    @Override // android.content.res.Resources
    public final CharSequence getText(int i) {
        if (i == 0) {
            throw new Resources.NotFoundException("Resource id 0x0 requested, this probably means a string resource is missing");
        }
        validateId(i);
        return this.registry.getText(i);
    }

    /**
     * The String[] from getStringArray passes as CharSequence[] through Java array covariance;
     * storing a non-String element into the returned array throws ArrayStoreException.
     */
    @Override // android.content.res.Resources
    public final CharSequence[] getTextArray(int i) {
        return getStringArray(i);
    }

    /**
     * Same caching as getAnimation, but under the "xml" key. On an exception it clears
     * lruXmlEnabled and fetches directly from the base class.
     */
    @Override // android.content.res.Resources
    public final XmlResourceParser getXml(int resourceId) {
        XmlResourceParser parser;
        if (this.lruXmlEnabled) {
            BlockTypeKey key = new BlockTypeKey(resourceId, "xml");
            try {
                parser = getCachedParser(key);
                if (parser == null) {
                    parser = super.getXml(resourceId);
                    cacheParser(key, parser);
                }
            } catch (Exception e) {
                this.lruXmlEnabled = false;
                parser = super.getXml(resourceId);
            }
        } else {
            parser = super.getXml(resourceId);
        }
        return parser;
    }

    public final synchronized void init() {

    }

    /**
     * For ids in overrideIds, returns a stream over the bytes of the string that StringUtil.concat
     * builds from "CD_" and the id, instead of the packaged data; other ids use the base class.
     * binarySearch needs overrideIds sorted in ascending order, and a null array means no
     * overrides.
     */
    @Override // android.content.res.Resources
    public final InputStream openRawResource(int resourceId) {
        int[] ids = this.resourceOverrides.overrideIds;
        boolean isOverridden = false;
        if (ids != null) {
            isOverridden = Arrays.binarySearch(ids, resourceId) >= 0;
        }
        InputStream inputStream = null;
        if (isOverridden) {
            inputStream = new ByteArrayInputStream(StringUtil.concat("CD_", resourceId).getBytes());
        }
        if (inputStream == null) {
            return super.openRawResource(resourceId);
        }
        return inputStream;
    }

    /**
     * Builds the singleton lazily, with double-checked locking on the class. Creation runs only
     * when ScopeGuard.enter returns a guard, which is released in finally; when it returns null,
     * nothing is built and the current field is returned. The logger and ResourceOverrides
     * singletons it needs are created first in the same way, each under its own class lock.
     */
    public static final DownloadedResources getInstance(InjectorContext injectorContext) {
        if (instance == null) {
            synchronized (DownloadedResources.class) {
                ScopeGuard enterScope = ScopeGuard.enter(instance, injectorContext);
                if (enterScope != null) {
                    try {
                        InjectorContext injectorContext2 = injectorContext.getApplicationInjector();
                        Context context = ContextProvider.getContext(injectorContext2);
                        Resources resources = ResourcesModule.get(injectorContext2);
                        if (ResourcesModule.resourceLogger == null) {
                            synchronized (ResourceLogger.class) {
                                ScopeGuard enterScope2 = ScopeGuard.enter(ResourcesModule.resourceLogger, injectorContext2);
                                if (enterScope2 != null) {
                                    try {
                                        InjectorContext applicationInjector = injectorContext2.getApplicationInjector();
                                        ResourcesModule.resourceLogger = new ResourceLogger(AnalyticsClientModule.A02(applicationInjector), LocaleProvider.get(applicationInjector));
                                    } finally {
                                        enterScope2.release();
                                    }
                                }
                            }
                        }
                        ResourceLogger resourceLogger = ResourcesModule.resourceLogger;
                        LanguageConfigKey languageConfigKey = LanguageConfigKey.get(injectorContext2);
                        if (ResourceOverrides.instance == null) {
                            synchronized (ResourceOverrides.class) {
                                ScopeGuard enterScope3 = ScopeGuard.enter(ResourceOverrides.instance, injectorContext2);
                                if (enterScope3 != null) {
                                    try {
                                        ResourceOverrides.instance = new ResourceOverrides(injectorContext2.getApplicationInjector());
                                    } finally {
                                        enterScope3.release();
                                    }
                                }
                            }
                        }
                        instance = new DownloadedResources(injectorContext2, context, resources, resourceLogger, languageConfigKey, ResourceOverrides.instance, MobileConfigProvider.get(injectorContext2));
                    } finally {
                        enterScope.release();
                    }
                }
            }
        }
        return instance;
    }

    /**
     * Each request is first counted by counterLogger. Ids in ColorResourceIds get a new
     * ColorDrawable of colour 0, which is fully transparent; ids in overrideIds, then in otherIds,
     * come from ResourceOverrides; after that come the drawable-cache path, the XML parser path
     * and the base class. The first step that yields a drawable ends the chain, and both binary
     * searches need sorted arrays.
     */
    @Override // android.content.res.Resources
    public final Drawable getDrawable(int i) {
        TraceSection.begin("Resources.getDrawable");
        try {
            this.counterLogger.A02(i);
            ColorDrawable colorDrawable = null;
            int i2 = 0;
            while (true) {
                // A linear scan; a match takes precedence over everything after it, including the
                // overrides.
                if (i2 >= ColorResourceIds.ids.length) {
                    break;
                } else if (ColorResourceIds.ids[i2] == i) {
                    colorDrawable = new ColorDrawable(0);
                    break;
                } else {
                    i2++;
                }
            }
            if (colorDrawable != null) {
                return colorDrawable;
            }
            int[] ids = this.resourceOverrides.overrideIds;
            boolean isOverridden = false;
            if (ids != null) {
                isOverridden = Arrays.binarySearch(ids, i) >= 0;
            }
            if (isOverridden) {
                return this.resourceOverrides.getOverrideDrawable(i, this);
            }
            ResourceOverrides resourceOverrides = this.resourceOverrides;
            boolean hasOther = false;
            if (resourceOverrides.otherIds != null) {
                hasOther = Arrays.binarySearch(resourceOverrides.otherIds, i) >= 0;
            }
            if (hasOther) {
                return this.resourceOverrides.getOtherDrawable(i, this);
            }
            // Both cache paths return null when they are disabled or fail, so the base class is
            // the last resort.
            Drawable drawable = getCachedDrawable(i, null);
            if (drawable == null) {
                drawable = loadXmlDrawable(i, null);
                if (drawable == null) {
                    drawable = super.getDrawable(i);
                }
            }
            return drawable;
        } finally {
            TraceSection.end();
        }
    }

    /**
     * Same chain as getDrawable(int), with the theme passed to both cache paths and to the base
     * call; the colour and override steps ignore the theme.
     */
    @Override // android.content.res.Resources
    public final Drawable getDrawable(int i, Resources.Theme theme) {
        TraceSection.begin("Resources.getDrawable_withTheme");
        try {
            this.counterLogger.A02(i);
            ColorDrawable colorDrawable = null;
            int i2 = 0;
            while (true) {
                if (i2 >= ColorResourceIds.ids.length) {
                    break;
                } else if (ColorResourceIds.ids[i2] == i) {
                    colorDrawable = new ColorDrawable(0);
                    break;
                } else {
                    i2++;
                }
            }
            if (colorDrawable != null) {
                return colorDrawable;
            }
            int[] ids = this.resourceOverrides.overrideIds;
            boolean isOverridden = false;
            if (ids != null) {
                isOverridden = Arrays.binarySearch(ids, i) >= 0;
            }
            if (isOverridden) {
                return this.resourceOverrides.getOverrideDrawable(i, this);
            }
            ResourceOverrides resourceOverrides = this.resourceOverrides;
            boolean hasOther = false;
            if (resourceOverrides.otherIds != null) {
                hasOther = Arrays.binarySearch(resourceOverrides.otherIds, i) >= 0;
            }
            if (hasOther) {
                return this.resourceOverrides.getOtherDrawable(i, this);
            }
            Drawable drawable = getCachedDrawable(i, theme);
            if (drawable == null) {
                drawable = loadXmlDrawable(i, theme);
                if (drawable == null) {
                    drawable = super.getDrawable(i, theme);
                }
            }
            return drawable;
        } finally {
            TraceSection.end();
        }
    }

    @Override // android.content.res.Resources
    public final String getQuantityString(int i, int i2) {
        return getQuantityText(i, i2).toString();
    }

    /**
     * Formats with the registry's locale rather than Locale.getDefault(), so argument formatting
     * follows the locale LanguageConfigKey reports.
     */
    @Override // android.content.res.Resources
    public final String getQuantityString(int i, int i2, Object... objArr) {
        String quantityString = getQuantityString(i, i2);
        return String.format(this.registry.getLocale(), quantityString, objArr);
    }

    @Override // android.content.res.Resources
    public final String getString(int i) {
        return getText(i).toString();
    }

    @Override // android.content.res.Resources
    public final String getString(int i, Object... objArr) {
        String string = getString(i);
        // As with getQuantityString, String.format uses the registry's locale, not the device
        // default.
        return String.format(this.registry.getLocale(), string, objArr);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is thrown as is. The declared
        // RuntimeException return type only lets callers write throw rethrow(e) to end a branch.
        throw (T) thrown;
    }
}
