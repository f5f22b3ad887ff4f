/*
 * Sets the style of the tenth kid row: background kid10, position icon kid10 and colour "#3e7ba4";
 * it becomes itemStyles[9], the last entry, used for view type 9.
 */
package unnamed;

import vn.brivinia.mytvb2c.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class KidStyleInit10 extends Lambda implements Function1 {
    public final static KidStyleInit10 INSTANCE = new KidStyleInit10();

    public KidStyleInit10() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // Casts the argument to ItemStyle and returns Unit, which Function1 requires.
        this.invoke((KidCategoryAdapter.ItemStyle) obj);
        return Unit.INSTANCE;
    }

    public final void invoke( final KidCategoryAdapter.ItemStyle style) {
        Intrinsics.checkNotNullParameter(style, "$this$initData");
        style.setBgRes(R.drawable.background_item_title_home_kid10);
        style.setPosRes(R.drawable.ic_position_kid10);
        style.setDescColorRes("#3e7ba4");
    }
}
