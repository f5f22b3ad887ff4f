/*
 * Read-only schedule entry: a styled name, image URL, codes, sort order and date.
 */
package unnamed;

import android.text.Spanned;

public interface ScheduleItem {
    Spanned getName();

    String getImageUrl();

    String getMfCode();

    String getId();

    /**
     * Lấy thứ tự của lịch
     */
    String getSortOrder();
    String getScheduleDate();


}
