/*
 * Photo access state for the cover collage unit: it always reports blocking and retryable, and its
 * reason is the IG_COVER_COLLAGE unit type.
 */
package app.livingroom;

public final class CoverCollageUnitSource implements PhotoAccessState {
    /**
     * Set only by the constructor, so every instance holds IG_COVER_COLLAGE.
     */
    private final CreativeLabUnitType unitType;

    @Override
    public final boolean isBlocking() {
        return true;
    }

    @Override
    public final CreativeLabUnitType getReason() {
        return this.unitType;
    }

    @Override
    public final boolean isRetryable() {
        return true;
    }

    /**
     * Instances of exactly this class are equal when their unit types match; since the constructor
     * fixes the type, any two instances are equal.
     */
    @Override
    public final boolean equals(final Object o) {
        final boolean b = true;
        if (this == o) {
            return b;
        }
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        final CoverCollageUnitSource coverCollageUnitSource = (CoverCollageUnitSource)o;
        return this.unitType == coverCollageUnitSource.unitType && b;
    }

    /**
     * Uses the unit type's hash, or 0 for null, which agrees with equals.
     */
    @Override
    public final int hashCode() {
        final CreativeLabUnitType unitType = this.unitType;
        int hashCode;
        if (unitType != null) {
            hashCode = unitType.hashCode();
        }
        else {
            hashCode = 0;
        }
        return hashCode;
    }

    public CoverCollageUnitSource() {
        this.unitType = CreativeLabUnitType.IG_COVER_COLLAGE;
    }
}
