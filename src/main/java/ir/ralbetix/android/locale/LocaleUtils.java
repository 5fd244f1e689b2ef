/*
 * Maps each ASCII digit in a string, or in an int's decimal text, to the matching Persian digit by
 * adding a fixed offset, and copies every other character unchanged.
 */
package ir.ralbetix.android.locale;

public class LocaleUtils {

    public static final char DIGIT_DIFF = 1776 - 48;
    public static final char PERSIAN_ZERO = 1776;
    public static final char PERSIAN_NINE = 1785;
    public static final char PERSIAN_DECIMAL_POINT = 1643 ;

    public static String persianDigits(String input) {
        String output = "";
        // Null input yields an empty string, never null.
        if (input == null) return output;

        for (int i = 0; i < input.length(); i++) {
            char c = input.charAt(i);
            if (c >= '0' && c <= '9') {
                // The offset is 1776 - 48 = 1728, so '5' (53) becomes 1781, which lies between
                // PERSIAN_ZERO and PERSIAN_NINE.
                output += Character.toString((char) (c + DIGIT_DIFF));
            } else {
                output += c;
            }
        }
        return output;
    }

    public static String persianDigits(int numberToDisplay) {
        return persianDigits(String.valueOf(numberToDisplay));
    }
}
