/*
 * Full-screen dialog that shows birthday rule text and offers two optional actions. setupViews
 * binds this view to the layout, creates the presenter and asks it for the rule. The text view is
 * filled only by onDataBirthdayRule, which shows an empty string when the rule or its description
 * is null. Each action button runs its callback, if any, and then dismisses the dialog. Errors
 * open a QR error dialog with retry and exit texts, and the exit action closes this dialog. The
 * loading hooks only check their argument.
 */
package unnamed;

import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import java.util.concurrent.Callable;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.base.BaseActivity;
import vn.brivinia.mytvb2c.model.birthday.BirthdayRule;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RuleDialog extends BaseDialogFragment2<FragmentRuleBinding, BirthdayRuleView.Presenter> implements BirthdayRuleView {
    public static final Companion Companion = new Companion(null);
    public final Function0<Unit> openGiftCallback;
    public final Function0<Unit> prizeCallback;

    public RuleDialog() {
        // Mask 3 sets both default bits, so a dialog built this way has no callbacks and its
        // buttons only dismiss it.
        this(null, null, 3, null);
    }

    public RuleDialog(Function0 openGiftCallback, Function0 prizeCallback, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 replaces the gift callback with null and bit 2 replaces the prize callback. For
        // example, mask 2 keeps the gift callback and drops the prize one.
        this((i & 1) != 0 ? null : openGiftCallback, (i & 2) != 0 ? null : prizeCallback);
    }

    public RuleDialog(Function0<Unit> openGiftCallback, Function0<Unit> prizeCallback) {
        this.openGiftCallback = openGiftCallback;
        this.prizeCallback = prizeCallback;
    }

    @Override
    public <Z> void onErrorWithThrowable(Throwable throwable, Callable<Z> callable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        Intrinsics.checkNotNullParameter(callable, "func");
        BaseActivity activity = activity();
        String retryText = getString(R.string.action_retry);
        Intrinsics.checkNotNullExpressionValue(retryText, "getString(R.string.action_retry)");
        String exitText = getString(R.string.action_exit);
        Intrinsics.checkNotNullExpressionValue(exitText, "getString(R.string.action_exit)");
        // The callable is handed over so the error dialog can retry the failed call; the last
        // function is the exit action.
        DialogHelperKt.showErrorWithQRCode(activity, throwable, callable, retryText, exitText, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                dismissDialog();
                return Unit.INSTANCE;
            }

            private void dismissDialog() {
                RuleDialog.this.dismiss();
            }
        });
    }

    /**
     * The callback runs before dismiss, and a null callback just closes the dialog.
     */
    public final void onOpenGiftClick() {
        Function0<Unit> function = this.openGiftCallback;
        if (function != null) {
            function.invoke();
        }
        dismiss();
    }

    public final void onPrizeClick() {
        Function0<Unit> function = this.prizeCallback;
        if (function != null) {
            function.invoke();
        }
        dismiss();
    }

    @Override
    public LogScreen getLogBHScreen() {
        return LogScreen.BIRTHDAY_TERM;
    }

    @Override
    public void setupViews() {
        getBinding().setView(this);
        new BirthdayRulePresenter(this, new BirthdayRepository2(), Dispatchers.getMain());
        // The rule text arrives later, through onDataBirthdayRule.
        getPresenter().getBirthdayRule();
        TextView textView = getBinding().ruleText;
        // Lets the text view scroll its own content when the rule is longer than the view.
        textView.setMovementMethod(new ScrollingMovementMethod());
    }

    @Override
    public boolean setFullScreen() {
        return true;
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_rule;
    }

    @Override
    public void showLoading(LoadingType loadingType) {
        // Besides the null check, no loading indicator is shown.
        Intrinsics.checkNotNullParameter(loadingType, "loadingType");
    }

    @Override
    public void dismissLoading(LoadingType loadingType) {
        Intrinsics.checkNotNullParameter(loadingType, "loadingType");
    }

    @Override
    public void onDataBirthdayRule(BirthdayRule birthdayRule) {
        String description = birthdayRule != null ? birthdayRule.getDescription() : null;
        getBinding().ruleText.setText(description != null ? description : "");
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
