/*
 * Inflates the payment result dialog layout through DataBindingUtil inside a plain Application,
 * with no activity and no app startup, then checks which binding class comes back. It also checks
 * that the binding's fields point at the layout's views. The field names do not follow the ids;
 * for example, textTitle is the view with id text3.
 */
package vn.brivinia.mytvb2c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.DialogPaymentSuccessOrFailBinding;
import unnamed.ThreeTextBindingImpl;

/** A layout inflated through DataBindingUtil gets its binding class from DataBinderMapperImpl. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi", application = android.app.Application.class)
public class DataBindingTest {

    @Test
    public void paymentResultDialogLayoutIsBoundByItsImpl() {
        Context context = RuntimeEnvironment.getApplication();
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_payment_success_or_fail, null, false);

        // The ThreeTextBindingImpl type check must pass before the cast below, which would
        // otherwise throw.
        assertTrue(binding instanceof ThreeTextBindingImpl);
        DialogPaymentSuccessOrFailBinding dialog = (DialogPaymentSuccessOrFailBinding) binding;
        assertSame(dialog.getRoot().findViewById(R.id.text1), dialog.textMessage);
        assertSame(dialog.getRoot().findViewById(R.id.text2), dialog.textButton);
        assertSame(dialog.getRoot().findViewById(R.id.text3), dialog.textTitle);
        dialog.textMessage.setText("ok");
        // executePendingBindings runs any pending bindings at once; the text set by hand must
        // still be there afterwards.
        dialog.executePendingBindings();
        assertEquals("ok", dialog.textMessage.getText().toString());
    }
}
