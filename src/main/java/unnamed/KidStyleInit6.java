/*
 * Sets the style of the sixth kid row: background kid6, position icon kid6 and colour "#b7793d";
 * it becomes itemStyles[5], used for view type 5.
 */
package unnamed;

import vn.brivinia.mytvb2c.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class KidStyleInit6 extends Lambda implements Function1 {
    public final static KidStyleInit6 INSTANCE = new KidStyleInit6();

    public KidStyleInit6() {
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
        style.setBgRes(R.drawable.background_item_title_home_kid6);
        style.setPosRes(R.drawable.ic_position_kid6);
        style.setDescColorRes("#b7793d");
    }
}
