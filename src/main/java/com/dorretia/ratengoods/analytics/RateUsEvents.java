/*
 * Supplies the analytics category and strings for three rate-the-app prompts: whether the user
 * enjoys the app, whether they will say what is wrong, and whether they will rate it, each with
 * its answer and open values.
 */
package com.dorretia.ratengoods.analytics;

public interface RateUsEvents {
    public static final String CATEGORY_RATE_US = "Оценка приложения";
    public static final String DO_YOU_ENJOY = "Тебе нравится Rate&Goods?";
    public static final String DO_YOU_ENJOY_YES = "Да";
    public static final String DO_YOU_ENJOY_NO = "Нет";
    /**
     * All three _OPEN constants carry the same value, so only the question constant sent alongside
     * shows which prompt was opened.
     */
    public static final String DO_YOU_ENJOY_OPEN = "Открытие";
    public static final String TELL_US_WHAT_S_WRONG = "Расскажешь, что не так?";
    public static final String TELL_US_WHAT_S_WRONG_YES = "Расскажу";
    public static final String TELL_US_WHAT_S_WRONG_NO = "Нет, отстаньте";
    public static final String TELL_US_WHAT_S_WRONG_OPEN = "Открытие";
    public static final String WOULD_YOU_LIKE_TO_RATE_US = "Оценишь приложение?";
    public static final String WOULD_YOU_LIKE_TO_RATE_US_YES = "Оценю";
    public static final String WOULD_YOU_LIKE_TO_RATE_US_NO = "Чуть позже";
    public static final String WOULD_YOU_LIKE_TO_RATE_US_LATER = "Чуть позже";
    public static final String WOULD_YOU_LIKE_TO_RATE_US_OPEN = "Открытие";
}
