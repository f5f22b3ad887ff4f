/*
 * Sets the style of the seventh kid row: background kid7, position icon kid7 and colour "#4c8638";
 * it becomes itemStyles[6], used for view type 6.
 */
package unnamed;

import vn.brivinia.mytvb2c.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class KidStyleInit7 extends Lambda implements Function1 {
    public final static KidStyleInit7 INSTANCE = new KidStyleInit7();

    public KidStyleInit7() {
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
        style.setBgRes(R.drawable.background_item_title_home_kid7);
        style.setPosRes(R.drawable.ic_position_kid7);
        style.setDescColorRes("#4c8638");
    }
}
