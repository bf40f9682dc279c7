/*
 * Mutable record of how one story was served, read by FeedCacheManager.buildLogEntry. Numeric
 * fields start at -1 and category at null to mean not recorded, and the logger skips them in that
 * state. stateFlags is a bitmask written through setFlag and read through hasFlag. Getters are
 * synchronized on the instance, the same monitor outside readers take with synchronized(state).
 */
package app.livingroom;

public final class StoryServingState {
	public String category;
	public double rankScore = -1.0d;
	public double adTimeTokensUsed = -1.0d;
	public int organicPos = -1;
	public long prepareTime = -1;
	public long selectTime = -1;
	/**
	 * Starts at 0 with no flags set. Bits are placed by flagIndex, not by the flag number itself.
	 */
	public int stateFlags;
	public int edgeCountInSnapshot = -1;
	public long requestTime = -1;
	public int adSlotTokens = -1;
	public int adOrigDist = -1;
	public int gapHint = -1;
	public boolean isInstantFeedCachedStory;
	public boolean isPrefetched;
	/** Why the batch that served the story was fetched (see FetchReasons); -1 until served. */
	public int servedReason = -1;
	public int adServerDist = -1;
	public int adServerDistAlloc = -1;
	public int adServerDistOrig = -1;
	public long servedTime = -1;
	public double adTimeTokens = -1.0d;
	public long loadTime = -1;
	public int sourceIndex = -1;
	public int initType = -1;
	public int consumeType = -1;
	public long networkLatencyMs = -1;
	public int adDist = -1;
	public int networkPos = -1;
	public long fetchTime = -1;
	public int bumpedByPred = -1;
	public int predictionGap = -1;
	public long networkTime = -1;
	public int adOrigPos = -1;
	public int adOrganicsSinceLast = -1;
	public int loadType = -1;
	public int serverPos = -1;

	// Maps a flag value to its bit position in stateFlags.
	private static int flagIndex(Integer flag) {
		// Flags 0 to 12, 26, 30 and 31 keep their own bit, while the others move: flag 13 goes to
		// bit 23 and flag 16 to bit 13. Values outside 0 to 31 throw NullPointerException, and so
		// does a null flag when it is unboxed.
		switch (flag.intValue()) {
			case 0:
				return 0;
			case 1:
				return 1;
			case 2:
				return 2;
			case 3:
				return 3;
			case 4:
				return 4;
			case 5:
				return 5;
			case 6:
				return 6;
			case 7:
				return 7;
			case 8:
				return 8;
			case 9:
				return 9;
			case 10:
				return 10;
			case 11:
				return 11;
			case 12:
				return 12;
			case 13:
				return 23;
			case 14:
				return 24;
			case 15:
				return 25;
			case 16:
				return 13;
			case 17:
				return 14;
			case 18:
				return 15;
			case 19:
				return 16;
			case 20:
				return 17;
			case 21:
				return 18;
			case 22:
				return 19;
			case 23:
				return 20;
			case 24:
				return 21;
			case 25:
				return 22;
			case 26:
				return 26;
			case 27:
				return 29;
			case 28:
				return 27;
			case 29:
				return 28;
			case 30:
				return 30;
			case 31:
				return 31;
			default:
				throw new NullPointerException();
		}
	}

	/**
	 * Sets or clears the flag's bit while holding the state's monitor, so concurrent updates to
	 * other bits are not lost.
	 */
	public static void setFlag(StoryServingState state, Integer flag, boolean set) {
		synchronized (state) {
			if (set) {
				state.stateFlags |= 1 << flagIndex(flag);
			} else {
				// Exclusive-or with -1 inverts the mask, so for flag 13 the mask ~(1 << 23) clears
				// only bit 23.
				state.stateFlags &= (1 << flagIndex(flag)) ^ -1;
			}
		}
	}

	public final synchronized double getAdTimeTokensUsed() {
		return this.adTimeTokensUsed;
	}

	public final synchronized int getAdDist() {
		return this.adDist;
	}

	public final synchronized int getAdServerDist() {
		return this.adServerDist;
	}

	public final synchronized long getFetchTime() {
		return this.fetchTime;
	}

	public final synchronized long getNetworkTime() {
		return this.networkTime;
	}

	public final synchronized long getRequestTime() {
		return this.requestTime;
	}

	public final synchronized long getServedTime() {
		return this.servedTime;
	}

	/**
	 * Tests the same mapped bit that setFlag writes, so flag 13 checks bit 23.
	 */
	public final synchronized boolean hasFlag(Integer flag) {
		return (this.stateFlags & (1 << flagIndex(flag))) != 0;
	}
}
