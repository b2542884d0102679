package com.dorretia.ratengoods.tools;

/**
 * A value or nothing, for Rx streams, which carry no nulls.
 */
public final class RxOptional<T> {
    private final T value;

    private RxOptional(T value) {
        this.value = value;
    }

    public static <T> RxOptional<T> of(T value) {
        return new RxOptional<>(value);
    }

    public static <T> RxOptional<T> empty() {
        return new RxOptional<>(null);
    }

    public T getValue() {
        return value;
    }

    public boolean isEmpty() {
        return value == null;
    }
}
