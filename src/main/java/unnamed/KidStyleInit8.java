/*
 * Sets the style of the eighth kid row: background kid8, position icon kid8 and colour "#b36278";
 * it becomes itemStyles[7], used for view type 7.
 */
package unnamed;

import vn.brivinia.mytvb2c.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class KidStyleInit8 extends Lambda implements Function1 {
    public final static KidStyleInit8 INSTANCE = new KidStyleInit8();

    public KidStyleInit8() {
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
        style.setBgRes(R.drawable.background_item_title_home_kid8);
        style.setPosRes(R.drawable.ic_position_kid8);
        style.setDescColorRes("#b36278");
    }
}
