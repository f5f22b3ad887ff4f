package vn.brivinia.mytvb2c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.api.ApiStandIn;
import vn.brivinia.mytvb2c.common.App;
import vn.brivinia.mytvb2c.utils.StorageUtils;
import vn.brivinia.mytvb2c.views.splash.SplashScreenActivity;

/**
 * The EMC variant (issue 22): a box that the stand-in marks as an EMC box gets EMC mode from the
 * configuration server, the EMC splash authenticates it by domain and opens the EMC home; a box
 * whose domain is refused gets the splash's message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class EmcTest {
    private static final String EMC_SPLASH = "vn.brivinia.mytvb2c.emc.ui.splash.EmcSplashScreenActivity";
    private static final String EMC_MAIN = "vn.brivinia.mytvb2c.emc.ui.home.EmcMainActivity";

    private ApiStandIn server;
    private AppHost host;

    @Before
    public void start() {
        server = ApiStandIn.start(0);
        System.setProperty("mytv.ctl.url", server.ctlUrl());
        host = new AppHost();
    }

    @After
    public void stop() {
        host.close();
        server.stop();
    }

    @Test
    public void emcBoxIsAuthenticatedAndOpensTheEmcHome() {
        server.store().markEmcBox(App.Companion.androidIdValue(), "khachsan-demo");
        host.launch(SplashScreenActivity.class);
        Activity a = host.until(a2 -> is(a2, EMC_MAIN), Duration.ofSeconds(30));
        assertTrue("an EMC box goes through the EMC splash to the EMC home, got " + host.describe(), is(a, EMC_MAIN));
        assertTrue("EMC mode is stored", StorageUtils.INSTANCE.isEnableEMCMode());
    }

    @Test
    public void emcHomeShowsTrailerServicesAndClock() {
        server.store().markEmcBox(App.Companion.androidIdValue(), "khachsan-demo");
        host.launch(SplashScreenActivity.class);
        host.until(a -> is(a, EMC_MAIN) && host.texts().contains("Chào mừng quý khách"), Duration.ofSeconds(30));
        assertTrue("the EMC home shows the stand-in's trailer, got " + host.describe(),
                host.texts().contains("Chào mừng quý khách") && host.texts().contains("Truyền hình trực tiếp tại phòng"));
        RecyclerView services = grid(host.current().getWindow().getDecorView());
        assertEquals("the stand-in's two services", 2, services.getAdapter().getItemCount());
        assertTrue("the clock shows the time, got " + host.texts(), host.texts().stream().anyMatch(t -> t.matches("\\d\\d:\\d\\d")));
        host.until(a -> services.hasFocus(), Duration.ofSeconds(3));
        assertTrue("the first service has the focus, focus on " + host.current().getCurrentFocus(),
                services.hasFocus() && services.getChildAdapterPosition(services.getFocusedChild()) == 0);
    }

    @Test
    public void refusedDomainShowsTheMessage() {
        server.store().markEmcBox(App.Companion.androidIdValue(), "khachsan-ngung");
        host.launch(SplashScreenActivity.class);
        host.until(a -> is(a, EMC_SPLASH) && !dialogs().isEmpty(), Duration.ofSeconds(30));
        List<DialogFragment> shown = dialogs();
        assertTrue("a refused domain: the EMC splash shows its dialog, got " + host.describe(), !shown.isEmpty());
        List<String> texts = new ArrayList<>();
        collect(shown.get(0).getView(), texts);
        assertTrue("the dialog carries the server's refusal, got " + texts,
                texts.stream().anyMatch(t -> t.contains("chưa được đăng ký dịch vụ")));
        assertTrue("no EMC home after a refusal", !is(host.current(), EMC_MAIN));
    }

    /** The EMC home's service row. */
    private static RecyclerView grid(View v) {
        if (v instanceof vn.brivinia.mytvb2c.widget.CustomHorizontalGridView) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = grid(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    private static boolean is(Activity a, String name) {
        return a != null && a.getClass().getName().equals(name);
    }

    private List<DialogFragment> dialogs() {
        List<DialogFragment> out = new ArrayList<>();
        Activity a = host.current();
        if (a instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
                if (f instanceof DialogFragment && f.getView() != null) out.add((DialogFragment) f);
            }
        }
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v == null || v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }
}
