package app.flags;

/**
 * Common type of the flag readers (BooleanFlag, IntegerFlag, LongFlag, StringFlag), each reading
 * one value of type T from SharedPreferences.
 */
public abstract class FlagReader<T> {
}
