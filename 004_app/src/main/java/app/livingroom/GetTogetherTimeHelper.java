/*
 * Turns a get-together date mode and a timestamp into epoch seconds. For today or tomorrow modes,
 * resolveTimestamp takes a base of the next half hour from getNextHalfHourMillis. That method
 * shifts the current time by the offset between a target zone and the locator's zone. For the time
 * variants, applyTime then copies the hour and minute from the given timestamp. Any other mode
 * returns the timestamp unchanged.
 */
package app.livingroom;

import android.content.res.Resources;

import java.util.Calendar;
import java.util.TimeZone;

public final class GetTogetherTimeHelper {
	public ScopeSnapshot scope;
	public final Provider logger;
	public final Resources resources;
	public GetTogetherTimeHelper(InjectorContext injector) {
		this.scope = new ScopeSnapshot(0, injector);
		this.logger = ProviderFactory2.create(25005, injector);
		this.resources = ResourcesProvider.getResources(injector);
	}
	/**
	 * Returns the target zone's offset minus the locator zone's offset at the given instant, in
	 * milliseconds, or 0 for a null id. For example, a locator zone at +3,600,000 and a target at
	 * -18,000,000 gives -21,600,000.
	 */
	public static final int zoneOffsetDelta(GetTogetherTimeHelper self, String targetTimeZoneId, long atTimestampMs) {
		int delta;
		if (targetTimeZoneId == null) {
			delta = 0;
		} else {
			TimeZone defaultZone = (TimeZone) ServiceLocator.getInstance(9061, self.scope);
			int nowOffset = defaultZone.getOffset(atTimestampMs);
			int defaultOffset = defaultZone.getOffset(atTimestampMs);
			int targetOffset;
			if (targetTimeZoneId != null) {
				targetOffset = TimeZone.getTimeZone(targetTimeZoneId).getOffset(atTimestampMs);
			} else {
				targetOffset = nowOffset;
			}
			delta = targetOffset - defaultOffset;
		}
		return delta;
	}
	private void applyTime(Calendar target, long timestampSeconds, String dateType) {
		// Plain TODAY and TOMORROW keep the rounded base time. Other modes take the hour
		// (HOUR_OF_DAY, field 11) and minute (MINUTE, field 12) from the timestamp, read in the
		// locator zone.
		if (!"TODAY".equals(dateType) && !"TOMORROW".equals(dateType)) {
			Calendar source = getZonedCalendar();
			source.setTimeInMillis(timestampSeconds * 1000L);
			target.set(/*field*/ 11, source.get(/*field*/ 11));
			target.set(/*field*/ 12, source.get(/*field*/ 12));
		}
	}
	public final int resolveTimestamp(String folder, long timestampSeconds, String timeZoneId) {
		Calendar cal;
		long millis;
		if ("TODAY".equals(folder) || "TODAY_WITH_TIME".equals(folder)) {
			cal = getZonedCalendar();
			millis = getNextHalfHourMillis(timeZoneId);
		} else if ("TOMORROW".equals(folder) || "TOMORROW_WITH_TIME".equals(folder)) {
			cal = getZonedCalendar();
			// Adds one day, 86,400,000 ms, to the rounded base.
			millis = getNextHalfHourMillis(timeZoneId) + 86400000L;
		} else {
			// Any other mode, including null, passes the timestamp through without rounding.
			return (int) timestampSeconds;
		}
		cal.setTimeInMillis(millis);
		applyTime(cal, timestampSeconds, folder);
		return (int) (cal.getTimeInMillis() / 1000L);
	}
	public final long getNextHalfHourMillis(String timeZoneId) {
		// Calendar.getInstance() uses the device default zone, unlike getZonedCalendar.
		Calendar calendar = Calendar.getInstance();
		long nowMs = calendar.getTimeInMillis();
		calendar.setTimeInMillis(zoneOffsetDelta(this, timeZoneId, nowMs) + nowMs);
		int hourOfDay = calendar.get(11);
		int minute = calendar.get(12);
		// Rounding examples: 14:10 becomes 14:30, 14:45 becomes 15:00, and 23:40 becomes 23:59 so
		// the day does not change. Minute 59 outside hour 23 is left as it is, and seconds are
		// never cleared.
		if (hourOfDay == 23 && minute > 30) {
			calendar.set(12, 59);
		} else if (minute <= 30) {
			calendar.set(12, 30);
		} else if (minute < 59) {
			calendar.set(12, 0);
			calendar.set(11, hourOfDay + 1);
		}
		return calendar.getTimeInMillis();
	}
	public final Calendar getZonedCalendar() {
		return Calendar.getInstance((TimeZone) ServiceLocator.getInstance(9061, this.scope));
	}
}
