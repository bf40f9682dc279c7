/*
 * Maps a resource kind number to an attribute id. For some kinds it picks among three ids based on
 * the state of two gatekeeper gates.
 */
package app.livingroom;

public final class ResourceResolver {
	public static final int ATTR_ACCENT = 2130772106;
	public static final int ATTR_PRIMARY = 2130772060;
	public static final int ATTR_SECONDARY = 2130772061;
	public static final int ATTR_TERTIARY = 2130772101;
	/**
	 * Scope used to fetch the GatekeeperStore from slot 0 on every check.
	 */
	public ScopeSnapshot provider;

	public ResourceResolver(InjectorContext injector) {
		provider = new ScopeSnapshot(1, injector);
	}

	// The second gate is only checked when the first one is on.
	private int selectResource(long gate, int whenGateOff, int whenGateOnly, int whenBothGates) {
		// The store is fetched again for each gate check rather than kept in a field.
		boolean gateOn = ((GatekeeperStore) ServiceLocator.getFromSlot(0, 41425, provider)).isEnabled(gate);
		if (!gateOn || !((GatekeeperStore) ServiceLocator.getFromSlot(0, 41425, provider)).isEnabled(286976830020520L)) {
			// Gate off returns whenGateOff whatever the second gate says. Gate on with the second
			// gate off returns whenGateOnly.
			return gateOn ? whenGateOnly : whenGateOff;
		}
		// Reached only when both gates are on.
		return whenBothGates;
	}
	/**
	 * Kinds 0 to 3 share one gate and kinds 4 to 7 share another, each case supplying three ids.
	 * Kinds 8 to 12 return a fixed id without any gate check. Other values throw
	 * IllegalArgumentException, and a null resType throws NullPointerException on unboxing. For
	 * example, kind 2 with its gate on and the second gate off returns 2130772052.
	 */
	public final int getResourceId(Integer resType) {
		long gate;
		int whenGateOff;
		int whenGateOnly;
		int whenBothGates;
		switch (resType) {
			case 0: gate = 286976830086057L; whenGateOff = ATTR_ACCENT; whenGateOnly = 2130772054; whenBothGates = 2130772046; break;
			case 1: gate = 286976830086057L; whenGateOff = ATTR_SECONDARY; whenGateOnly = 2130772055; whenBothGates = 2130772047; break;
			case 2: gate = 286976830086057L; whenGateOff = ATTR_PRIMARY; whenGateOnly = 2130772052; whenBothGates = 2130772044; break;
			case 3: gate = 286976830086057L; whenGateOff = ATTR_TERTIARY; whenGateOnly = 2130772053; whenBothGates = 2130772045; break;
			case 4: gate = 286976830151594L; whenGateOff = 2130772079; whenGateOnly = 2130772050; whenBothGates = 2130772042; break;
			// Kinds 5 and 6 fall back to the same ids as ATTR_SECONDARY and ATTR_PRIMARY, written
			// as literals.
			case 5: gate = 286976830151594L; whenGateOff = 2130772061; whenGateOnly = 2130772051; whenBothGates = 2130772043; break;
			case 6: gate = 286976830151594L; whenGateOff = 2130772060; whenGateOnly = 2130772048; whenBothGates = 2130772040; break;
			case 7: gate = 286976830151594L; whenGateOff = 2130772077; whenGateOnly = 2130772049; whenBothGates = 2130772041; break;
			case 8: return 2130772078;
			case 9: return 2130772132;
			case 10: return 2130772139;
			case 11: return 2130772142;
			case 12: return 2130772029;
			default: throw new IllegalArgumentException();
		}
		return selectResource(gate, whenGateOff, whenGateOnly, whenBothGates);
	}
}
