package unnamed;

/**
 * Short month names in the nominative case, January first: the month of a date that the platform
 * printed as a number (Utils.formatBrokenDate).
 */
public final class NominativeShortMonthDateTimePrinter {
    public static final String[] names_ru = {
            "янв", "фев", "мар", "апр", "май", "июн", "июл", "авг", "сен", "окт", "ноя", "дек"};
    public static final String[] names_en = {
            "jan", "feb", "mar", "apr", "may", "jun", "jul", "aug", "sep", "oct", "nov", "dec"};

    private NominativeShortMonthDateTimePrinter() {
    }
}
