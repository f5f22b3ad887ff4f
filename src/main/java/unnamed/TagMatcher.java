/*
 * Predicate that StackNavigator.checkExist passes to findFromTop; it returns true when an entry's
 * tag name equals the stored tag, using null-safe equality.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TagMatcher extends Lambda implements Function1 {
    public final String tag;

    public final Boolean invoke(ScreenEntry it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Intrinsics.areEqual(it.getTagName(), this.tag);
    }

    @Override
    public Object invoke(Object entry) {
        // The untyped Function1 entry point casts the argument and delegates to the typed invoke.
        return invoke((ScreenEntry) entry);
    }

    public TagMatcher(String $outer) {
        // 1 is the lambda's arity.
        super(1);
        this.tag = $outer;
    }
}
