/*
 * Bitwise and, or, xor and inversion for byte and short values. Each method widens the operands to
 * int, applies the Java operator and casts back, so bits above 8 or 16 are dropped. For example,
 * (byte) -1 and 0x0F gives 15.
 */
package optin;

import kotlin.internal.InlineOnly;

import kotlin.SinceKotlin;

public final class BitwiseKt {
    @InlineOnly
    @SinceKotlin(version = "1.1")
    public static final byte and(byte $this$and, byte other) {
        return (byte) ($this$and & other);
    }

    @InlineOnly
    @SinceKotlin(version = "1.1")
    public static final short and(short $this$and, short other) {
        return (short) ($this$and & other);
    }

    @InlineOnly
    @SinceKotlin(version = "1.1")
    public static final byte or(byte $this$or, byte other) {
        return (byte) ($this$or | other);
    }

    @InlineOnly
    @SinceKotlin(version = "1.1")
    public static final short or(short $this$or, short other) {
        return (short) ($this$or | other);
    }

    @InlineOnly
    @SinceKotlin(version = "1.1")
    public static final byte xor(byte $this$xor, byte other) {
        return (byte) ($this$xor ^ other);
    }

    @InlineOnly
    @SinceKotlin(version = "1.1")
    public static final short xor(short $this$xor, short other) {
        return (short) ($this$xor ^ other);
    }

    @InlineOnly
    @SinceKotlin(version = "1.1")
    public static final byte inv(byte $this$inv) {
        // XOR with -1 flips every bit: 0x0F becomes 0xF0, which is -16 as a byte.
        return (byte) ($this$inv ^ (byte) -1);
    }

    @InlineOnly
    @SinceKotlin(version = "1.1")
    public static final short inv(short $this$inv) {
        return (short) ($this$inv ^ (short) -1);
    }
}
