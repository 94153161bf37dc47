/*
 * Groups the open SDK intent action name and four sets of integer codes as implicitly public
 * static final interface fields.
 */
package app.openapi;

public interface OpenApiConstants {

    String ACTION_STAY_IN_DY = "com.aweme.opensdk.action.stay.in.dy";

    /**
     * Error codes are the negatives -12 to -16 and -21, then 10001 to 10011 split into two groups
     * of six and five.
     */
    interface ErrorCodes {
        int ERROR_1 = -12;
        int ERROR_2 = -13;
        int ERROR_3 = -14;
        int ERROR_4 = -15;
        int ERROR_5 = -16;
        int ERROR_6 = -21;

        int ERROR_7 = 10001;
        int ERROR_8 = 10002;
        int ERROR_9 = 10003;
        int ERROR_10 = 10004;
        int ERROR_11 = 10005;
        int ERROR_12 = 10006;

        int ERROR_13 = 10007;
        int ERROR_14 = 10008;
        int ERROR_15 = 10009;
        int ERROR_16 = 10010;
        int ERROR_17 = 10011;

    }

    /**
     * Result codes use -3 to -5, a run from 20003 to 20016, and one separate value, 22001.
     */
    interface ResultCodes {
        int RESULT_1 = -3;
        int RESULT_2 = -4;
        int RESULT_3 = -5;

        int RESULT_4 = 20003;
        int RESULT_5 = 20004;
        int RESULT_6 = 20005;
        int RESULT_7 = 20006;
        int RESULT_8 = 20007;
        int RESULT_9 = 20008;
        int RESULT_10 = 20009;
        int RESULT_11 = 20010;
        int RESULT_12 = 20011;
        int RESULT_13 = 20012;
        int RESULT_14 = 20013;
        int RESULT_15 = 20014;
        int RESULT_16 = 20015;
        int RESULT_17 = 20016;
        int RESULT_18 = 22001;
    }

    interface AuthCodes {
        int AUTH_1 = 0;
        int AUTH_2 = -1;
        int AUTH_3 = -2;
    }

    /**
     * State codes run from 1 to 10 with no gaps, so a range check of 1 to 10 covers every named
     * state.
     */
    interface StateCodes {

        int STATE_1 = 1;
        int STATE_2 = 2;
        int STATE_3 = 3;
        int STATE_4 = 4;
        int STATE_5 = 5;
        int STATE_6 = 6;
        int STATE_7 = 7;
        int STATE_8 = 8;
        int STATE_9 = 9;
        int STATE_10 = 10;

    }
}
