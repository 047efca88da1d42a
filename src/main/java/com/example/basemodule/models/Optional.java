package com.example.basemodule.models;

/**
 * A value that may be missing; Rx streams cannot carry null, so they carry this instead.
 */
public class Optional<T> {
    private final T value;

    private Optional(T value) {
        this.value = value;
    }

    /**
     * A null value gives an invalid Optional.
     */
    public static <T> Optional<T> of(T value) {
        return new Optional<>(value);
    }

    public static <T> Optional<T> empty() {
        return new Optional<>(null);
    }

    public boolean isValid() {
        return value != null;
    }

    public T getValue() {
        return value;
    }
}
