/*
 * Changes case and compares strings, treating only ASCII A–Z and a–z as letters; every other
 * character passes through unchanged. Both conversions scan for the first character that needs a
 * change and return the input object itself when there is none. Otherwise they copy to a char
 * array and convert from that point onward.
 */
package unnamed;

public abstract class AsciiCase {
    public static String toUpperCase(String inputString) {
        int length = inputString.length();
        for (int i = 0; i < length; i++) {
            if (isLowerCase(inputString.charAt(i))) {
                char[] chars = inputString.toCharArray();
                // Scanning resumes at the first match, because earlier characters are already
                // known to need no change.
                while (i < length) {
                    char c = chars[i];
                    if (isLowerCase(c)) {
                        // XOR with the space character (0x20) flips case. For example, 'a' (97)
                        // becomes 'A' (65). The range check above keeps every other character
                        // untouched.
                        chars[i] = (char) (c ^ ' ');
                    }
                    i++;
                }
                return String.valueOf(chars);
            }
        }
        return inputString;
    }

    public static String toLowerCase(String inputString) {
        int length = inputString.length();
        for (int i = 0; i < length; i++) {
            if (isUpperCase(inputString.charAt(i))) {
                char[] chars = inputString.toCharArray();
                while (i < length) {
                    char c = chars[i];
                    if (isUpperCase(c)) {
                        chars[i] = (char) (c ^ ' ');
                    }
                    i++;
                }
                return String.valueOf(chars);
            }
        }
        return inputString;
    }

    public static boolean equalsIgnoreCase(CharSequence inputString, CharSequence expectedString) {
        int length = inputString.length();
        if (inputString == expectedString) {
            return true;
        }
        if (length != expectedString.length()) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            char actualChar = inputString.charAt(i);
            char expectedChar = expectedString.charAt(i);
            // Unequal characters still match when both are the same letter in different case, for
            // example 'a' and 'A' both give index 0. '[' and '{' differ only by 0x20 but fail
            // because their index is 26.
            if (actualChar != expectedChar && (letterIndex(actualChar) >= 26 || letterIndex(actualChar) != letterIndex(expectedChar))) {
                return false;
            }
        }
        return true;
    }

    // Position of an ASCII letter in the alphabet ignoring case; non-letters give 26 or more
    public static int letterIndex(char c) {
        // The char cast wraps negative results to large values, for example '0' gives 65487, so a
        // single ">= 26" test rejects characters on both sides of the alphabet.
        return (char) ((c | ' ') - 97);
    }

    public static boolean isLowerCase(char c) {
        return c >= 'a' && c <= 'z';
    }

    public static boolean isUpperCase(char c) {
        return c >= 'A' && c <= 'Z';
    }
}
