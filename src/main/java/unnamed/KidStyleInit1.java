/*
 * Sets the style of the first kid row: background kid1, position icon kid1 and description colour
 * "#9b4730"; buildStyle places it in itemStyles[0].
 */
package unnamed;

import vn.brivinia.mytvb2c.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class KidStyleInit1 extends Lambda implements Function1 {
    public final static KidStyleInit1 INSTANCE = new KidStyleInit1();

    public KidStyleInit1() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // The generic entry casts to ItemStyle, so any other argument throws ClassCastException,
        // and it returns Unit.
        this.invoke((KidCategoryAdapter.ItemStyle) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(KidCategoryAdapter.ItemStyle style) {
        Intrinsics.checkNotNullParameter(style, "$this$initData");
        style.setBgRes(R.drawable.background_item_title_home_kid1);
        style.setPosRes(R.drawable.ic_position_kid1);
        style.setDescColorRes("#9b4730");
    }
}
