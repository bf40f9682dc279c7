package X;

/** The parts of a date picker date while it is put together; month and day may be unset. */
public final class DateBuilder {
    public int year;
    public Integer month;
    public Integer dayOfMonth;
}
