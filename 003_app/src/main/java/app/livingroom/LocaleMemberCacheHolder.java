package app.livingroom;

import com.facebook.common.locale.LocaleMember;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.collect.ImmutableMap;

import java.util.Locale;
import java.util.MissingResourceException;

/**
 * Looks locale members up by their two-letter code, made once per code, or by their three-letter
 * code among all the countries the platform knows.
 */
public abstract class LocaleMemberCacheHolder {
    public final LoadingCache<String, LocaleMember> alpha2Cache = CacheBuilder.newBuilder().build(new CacheLoader<String, LocaleMember>() {
        @Override
        public LocaleMember load(String code) {
            return create(new Locale("", code.toUpperCase(Locale.US)));
        }
    });

    public final Supplier<ImmutableMap<String, LocaleMember>> alpha3Map = Suppliers.memoize(new Supplier<ImmutableMap<String, LocaleMember>>() {
        @Override
        public ImmutableMap<String, LocaleMember> get() {
            ImmutableMap.Builder<String, LocaleMember> builder = ImmutableMap.builder();
            for (String code : Locale.getISOCountries()) {
                try {
                    builder.put(new Locale("", code).getISO3Country(), alpha2Cache.getUnchecked(code));
                } catch (MissingResourceException e) {
                    // A country without a three-letter code is found by its two-letter code only.
                }
            }
            return builder.build();
        }
    });

    protected abstract LocaleMember create(Locale locale);
}
