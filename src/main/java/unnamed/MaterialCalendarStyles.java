/*
 * Resolves the theme's calendar style and turns it into ready-made styles for day and year cells,
 * plus one Paint for filling a selected range. The constructor reads all resource ids and the
 * range colour from a single TypedArray. It builds each CalendarItemStyle from those ids and
 * recycles the array once everything has been read.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;

import com.google.android.material.R;
import com.google.android.material.datepicker.MaterialCalendar;

public final class MaterialCalendarStyles {
    public final CalendarItemStyle dayInvalidStyle;
    public final CalendarItemStyle dayStyle;
    public final CalendarItemStyle daySelectedStyle;
    public final CalendarItemStyle dayTodayStyle;
    public final Paint rangeFillPaint;
    public final CalendarItemStyle yearSelectedStyle;
    public final CalendarItemStyle yearStyle;
    public final CalendarItemStyle yearTodayStyle;

    public MaterialCalendarStyles(Context context) {
        // Looks up the materialCalendarStyle theme attribute through resolveOrThrow, which also
        // receives the MaterialCalendar class name, then reads the MaterialCalendar styleable from
        // the resulting style.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(MaterialAttributes.resolveOrThrow(context, R.attr.materialCalendarStyle, MaterialCalendar.class.getCanonicalName()), R.styleable.MaterialCalendar);
        // An unset attribute gives resource id 0, which is passed on to CalendarItemStyle.create
        // unchanged.
        this.dayStyle = CalendarItemStyle.create(context, obtainStyledAttributes.getResourceId(R.styleable.MaterialCalendar_dayStyle, 0));
        this.dayInvalidStyle = CalendarItemStyle.create(context, obtainStyledAttributes.getResourceId(R.styleable.MaterialCalendar_dayInvalidStyle, 0));
        this.daySelectedStyle = CalendarItemStyle.create(context, obtainStyledAttributes.getResourceId(R.styleable.MaterialCalendar_daySelectedStyle, 0));
        this.dayTodayStyle = CalendarItemStyle.create(context, obtainStyledAttributes.getResourceId(R.styleable.MaterialCalendar_dayTodayStyle, 0));
        ColorStateList colorStateList = MaterialResources.getColorStateList(context, obtainStyledAttributes, R.styleable.MaterialCalendar_rangeFillColor);
        this.yearStyle = CalendarItemStyle.create(context, obtainStyledAttributes.getResourceId(R.styleable.MaterialCalendar_yearStyle, 0));
        this.yearSelectedStyle = CalendarItemStyle.create(context, obtainStyledAttributes.getResourceId(R.styleable.MaterialCalendar_yearSelectedStyle, 0));
        this.yearTodayStyle = CalendarItemStyle.create(context, obtainStyledAttributes.getResourceId(R.styleable.MaterialCalendar_yearTodayStyle, 0));
        Paint paint = new Paint();
        this.rangeFillPaint = paint;
        // Only the colour list's default colour is kept, so the paint ignores any state-specific
        // colours.
        paint.setColor(colorStateList.getDefaultColor());
        // Recycling must come last, because the TypedArray cannot be read once it has been handed
        // back.
        obtainStyledAttributes.recycle();
    }
}
