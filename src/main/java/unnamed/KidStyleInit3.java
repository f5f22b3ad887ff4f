/*
 * Sets the style of the third kid row: background kid3, position icon kid3 and colour "#809c3c";
 * it becomes itemStyles[2], used for view type 2.
 */
package unnamed;

import vn.brivinia.mytvb2c.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class KidStyleInit3 extends Lambda implements Function1 {
    public final static KidStyleInit3 INSTANCE = new KidStyleInit3();

    public KidStyleInit3() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // Casts the argument to ItemStyle, so other types throw ClassCastException, then returns
        // Unit.
        this.invoke((KidCategoryAdapter.ItemStyle) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(final KidCategoryAdapter.ItemStyle style) {
        Intrinsics.checkNotNullParameter(style, "$this$initData");
        style.setBgRes(R.drawable.background_item_title_home_kid3);
        style.setPosRes(R.drawable.ic_position_kid3);
        style.setDescColorRes("#809c3c");
    }
}
