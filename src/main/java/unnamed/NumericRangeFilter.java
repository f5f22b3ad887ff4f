package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

public class NumericRangeFilter implements InputFilter {
    public int maxValue;

    public NumericRangeFilter(int i) {
        this.maxValue = i;
    }

    // Accepts the edit only if the resulting text parses to a number not above maxValue.
    @Override
    public CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        try {
            // Builds the text the edit would produce: dest with the range dstart to dend replaced
            // by the inserted slice.
            StringBuilder sb = new StringBuilder(spanned);
            sb.replace(i3, i4, charSequence.subSequence(i, i2).toString());
            if (Integer.parseInt(sb.toString()) <= this.maxValue) {
                return null;
            }
        } catch (NumberFormatException e) {
        }
        // Empty or non-numeric results are rejected, including deleting every digit. For example,
        // with max 100, typing 0 after 10 gives 100, which is accepted.
        return "";
    }
}
