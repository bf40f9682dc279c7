/*
 * Defines fifteen single-element immutable scope groups as static constants, built once when the
 * class is initialised and shared by every caller. Scope2 compares by name, so a scope built
 * elsewhere with one of these names counts as the same member in sets and in ScopeHolder.contains.
 * ScopeSetFactory.create joins any of these groups with a ScopeDefaults' extra scopes into one
 * set.
 */
package app.livingroom;

import com.google.common.collect.ImmutableSet;

/**
 * The named groups of access scopes the scope sets are made of. Each group holds the scope named
 * after it.
 */
public final class ScopeConstants {
    /**
     * Groups are independent sets; two groups with matching scope names would hold equal scopes,
     * and a set built from both would keep only one.
     */
    public static final ImmutableSet<Scope2> SHARED_CORE_SCOPES = ImmutableSet.of(new Scope2("shared_core"));
    public static final ImmutableSet<Scope2> COMMON_CORE_SCOPES = ImmutableSet.of(new Scope2("common_core"));
    public static final ImmutableSet<Scope2> CORE_BASIC_SCOPES = ImmutableSet.of(new Scope2("core_basic"));
    public static final ImmutableSet<Scope2> CORE_EXTENDED_SCOPES = ImmutableSet.of(new Scope2("core_extended"));
    public static final ImmutableSet<Scope2> CORE_OPTIONAL_SCOPES = ImmutableSet.of(new Scope2("core_optional"));
    public static final ImmutableSet<Scope2> CORE_ADDITIONAL_SCOPES = ImmutableSet.of(new Scope2("core_additional"));
    public static final ImmutableSet<Scope2> CORE_SUPPLEMENTARY_SCOPES = ImmutableSet.of(new Scope2("core_supplementary"));
    public static final ImmutableSet<Scope2> COMMON_READ_SCOPES = ImmutableSet.of(new Scope2("common_read"));
    public static final ImmutableSet<Scope2> READ_BASIC_SCOPES = ImmutableSet.of(new Scope2("read_basic"));
    public static final ImmutableSet<Scope2> READ_EXTENDED_SCOPES = ImmutableSet.of(new Scope2("read_extended"));
    public static final ImmutableSet<Scope2> READ_ADDITIONAL_SCOPES = ImmutableSet.of(new Scope2("read_additional"));
    public static final ImmutableSet<Scope2> SECONDARY_SCOPES = ImmutableSet.of(new Scope2("secondary"));
    public static final ImmutableSet<Scope2> WRITE_SCOPES = ImmutableSet.of(new Scope2("write"));
    public static final ImmutableSet<Scope2> AUTH_SCOPES = ImmutableSet.of(new Scope2("auth"));
    public static final ImmutableSet<Scope2> FAMILY_SCOPES = ImmutableSet.of(new Scope2("family"));

    /**
     * The private constructor keeps the class from being instantiated; only its constants are
     * used.
     */
    private ScopeConstants() {
    }
}
