/*
 * Holds the integer codes 0 to 8 as named static constants.
 */
package app.codes;

public class ResultCodes {
    /**
     * Being set in the static block, CODE_0, CODE_3, CODE_4 and CODE_5 are read at run time and
     * cannot serve as switch case labels.
     */
    public static final int CODE_0;
    public static final int CODE_1 = 1;
    public static final int CODE_2 = 2;
    public static final int CODE_3;
    public static final int CODE_4;
    public static final int CODE_5;
    public static final int CODE_6 = 6;
    public static final int CODE_7 = 7;
    public static final int CODE_8 = 8;

    // Assigned at class initialization rather than as compile-time constants
    static {
        CODE_0 = 0;
        CODE_3 = 3;
        CODE_4 = 4;
        CODE_5 = 5;
    }
}
