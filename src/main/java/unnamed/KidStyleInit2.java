/*
 * Sets the style of the second kid row: background kid2, position icon kid2 and colour "#bea636";
 * buildStyle stores it as itemStyles[1], used for view type 1.
 */
package unnamed;

import vn.brivinia.mytvb2c.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class KidStyleInit2 extends Lambda implements Function1 {
    public final static KidStyleInit2 INSTANCE = new KidStyleInit2();

    public KidStyleInit2() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // Casts the argument to ItemStyle, so other types throw ClassCastException, then returns
        // Unit.
        this.invoke((KidCategoryAdapter.ItemStyle) obj);
        return Unit.INSTANCE;
    }

    public final void invoke( final KidCategoryAdapter.ItemStyle style) {
        Intrinsics.checkNotNullParameter(style, "$this$initData");
        style.setBgRes(R.drawable.background_item_title_home_kid2);
        style.setPosRes(R.drawable.ic_position_kid2);
        style.setDescColorRes("#bea636");
    }
}
