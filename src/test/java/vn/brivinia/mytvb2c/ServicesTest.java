package vn.brivinia.mytvb2c;

import static vn.brivinia.mytvb2c.AppHost.isA;
import static vn.brivinia.mytvb2c.AppHost.md5;
import static vn.brivinia.mytvb2c.AppHost.texts;
import static vn.brivinia.mytvb2c.AppHost.viewMoreCard;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubs.api.ApiStandIn;
import vn.brivinia.mytvb2c.utils.StorageUtils;
import vn.brivinia.mytvb2c.views.splash.SplashScreenActivity;

/**
 * The service modules, each opened from the left menu's "Tất cả dịch vụ" list by its
 * module id (ServiceNavigator): the lucky wheel, the birthday event, the games, the sport home and
 * its live score; VNPT Meeting from the settings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class ServicesTest {
    private static final String MAIN = "vn.brivinia.mytvb2c.views.main.MainActivity";

    private ApiStandIn server;
    private AppHost host;

    @Before
    public void start() {
        server = ApiStandIn.start(0);
        System.setProperty("mytv.ctl.url", server.ctlUrl());
        StorageUtils.INSTANCE.saveUserInfo("hn_demo01", md5("123456"), "");
        host = new AppHost();
    }

    @After
    public void stop() {
        host.close();
        server.stop();
    }

    /** A spin shows the prize the stand-in gives; with no spins left the server's refusal shows. */
    @Test
    public void luckyWheelSpinsUntilNoTurnLeft() {
        openService("Vòng quay may mắn");
        host.until(a -> isTop("unnamed.LuckyWheelFragment"), Duration.ofSeconds(10));
        View spin = host.current().findViewById(R.id.btn_spin);
        assertTrue("the spin button has the focus, got " + host.describe(), spin != null && spin.hasFocus());
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        host.until(a -> host.texts().contains("Chúc mừng! Bạn nhận được: Gói MyTV Nâng cao 1 tháng"), Duration.ofSeconds(10));
        assertTrue("the prize shows, got " + host.describe(), host.texts().contains("Chúc mừng! Bạn nhận được: Gói MyTV Nâng cao 1 tháng"));
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        host.until(a -> host.describe().contains("Quý khách đã hết lượt quay"), Duration.ofSeconds(10));
        assertTrue("no spins left shows the message, got " + host.describe(), host.describe().contains("Quý khách đã hết lượt quay"));
    }

    /** The rules, then the prizes from them, and a phone-card prize taken with its card supplier. */
    @Test
    public void birthdayRulesPrizesAndPhoneCard() {
        openService("Sinh nhật MyTV");
        host.until(a -> isA(a, "vn.brivinia.mytvb2c.views.mytv_birthday.BirthdayActivity") && host.texts().contains("Sinh nhật MyTV"), Duration.ofSeconds(10));
        host.choose("Thể lệ");
        host.until(a -> host.describe().contains("1. Mỗi thuê bao được mở quà một lần."), Duration.ofSeconds(10));
        assertTrue("the rules show, got " + host.describe(), host.describe().contains("1. Mỗi thuê bao được mở quà một lần."));
        host.choose("Quà của bạn");
        host.until(a -> host.describe().contains("50000"), Duration.ofSeconds(10));
        host.choose("50000");
        host.until(a -> host.describe().contains("Tiếp tục"), Duration.ofSeconds(10));
        View suppliers = ((androidx.fragment.app.DialogFragment) dialog("GetPhoneCardRewardDialog")).getDialog().findViewById(R.id.supplier_list);
        host.choose(((ViewGroup) suppliers).getChildAt(0));
        host.choose("Tiếp tục");
        host.until(a -> host.describe().contains("Quý khách đã chọn thẻ cào Vinaphone trị giá 50.000 đ"), Duration.ofSeconds(10));
        assertTrue("the card taken is confirmed, got " + host.describe(), host.describe().contains("Quý khách đã chọn thẻ cào Vinaphone trị giá 50.000 đ"));
    }

    /** A Galaxy prize: a title chosen and agreed to; asked again, the prize's status closes the event on that title. */
    @Test
    public void birthdayGalaxyGift() {
        openService("Sinh nhật MyTV");
        host.until(a -> isA(a, "vn.brivinia.mytvb2c.views.mytv_birthday.BirthdayActivity") && host.texts().contains("Sinh nhật MyTV"), Duration.ofSeconds(10));
        host.choose("Quà của bạn");
        // An untaken Galaxy prize shows its date only.
        host.until(a -> host.describe().contains("05/12/2026"), Duration.ofSeconds(10));
        host.choose("05/12/2026");
        host.until(a -> host.describe().contains("Mùa hè xanh"), Duration.ofSeconds(10));
        host.choose("Mùa hè xanh");
        host.until(a -> host.describe().contains("Xem phim"), Duration.ofSeconds(10));
        host.choose("Xem phim");
        host.until(a -> host.describe().contains("100000"), Duration.ofSeconds(10));
        host.choose("100000");
        host.until(a -> isA(a, MAIN), Duration.ofSeconds(10));
        assertTrue("the taken Galaxy prize closes the event for its title, got " + host.describe(), isA(host.current(), MAIN));
    }

    /** A VNPT Money prize: the wallet's number typed on the prize form's keypad, then "Tiếp tục" sends it and the prize is paid; the prize list asked for again carries neither the wallet's number nor the prize's id. */
    @Test
    public void birthdayVnptMoneyPrize() {
        openService("Sinh nhật MyTV");
        host.until(a -> isA(a, "vn.brivinia.mytvb2c.views.mytv_birthday.BirthdayActivity") && host.texts().contains("Sinh nhật MyTV"), Duration.ofSeconds(10));
        host.choose("Quà của bạn");
        host.until(a -> host.describe().contains("30000"), Duration.ofSeconds(10));
        host.choose("30000");
        host.until(a -> host.describe().contains("Nhập số điện thoại của ví VNPT Money"), Duration.ofSeconds(10));
        host.settle(Duration.ofSeconds(1));
        host.type("0987654321");
        // The prize's form is a dialog: its texts are in describe(), not in the activity's texts().
        assertTrue("the typed number shows, got " + host.describe(), host.describe().contains("text: 0987654321\n"));
        host.choose(host.current().getString(R.string.birthday_continue));
        host.until(a -> host.describe().contains("Phần quà trị giá 30.000 đ đã được chuyển vào ví VNPT Money"), Duration.ofSeconds(10));
        assertTrue("the prize is paid to the wallet, got " + host.describe(), host.describe().contains("Phần quà trị giá 30.000 đ đã được chuyển vào ví VNPT Money"));
        host.until(a -> sent("birthday/gifts").size() == 2, Duration.ofSeconds(10));
        com.google.gson.JsonObject again = sent("birthday/gifts").get(1);
        assertTrue("the prize list asked for again keeps to its own fields, got " + again, !again.has("phone_vnpt_money") && !again.has("pro_win_id"));
    }

    /** "Mở quà", focused on the event's screen, asks to open the gift of the event the screen shows, by its id. */
    @Test
    public void birthdayOpenGiftSendsTheEventsId() {
        openService("Sinh nhật MyTV");
        host.until(a -> isA(a, "vn.brivinia.mytvb2c.views.mytv_birthday.BirthdayActivity") && host.texts().contains("Sinh nhật MyTV"), Duration.ofSeconds(10));
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        host.until(a -> sent("birthday/open").size() == 1, Duration.ofSeconds(10));
        com.google.gson.JsonObject open = sent("birthday/open").get(0);
        assertTrue("the event's id goes with the request, got " + open, open.has("birthday_id") && open.get("birthday_id").getAsString().equals("2023"));
    }

    /** EloFun lists the link games; the cloud game, not installed here, shows the app's message. */
    @Test
    public void gamesListAndAbsentApp() {
        openService("EloFun");
        host.until(a -> isA(a, "vn.brivinia.mytvb2c.views.eloplay.EloPlayActivity") && host.texts().contains("Cờ tướng — https://elofun.example/co-tuong"), Duration.ofSeconds(10));
        assertTrue("the first game has the focus, got " + host.describe(), host.describe().contains("focus: TextView [Cờ tướng"));
        host.press(KeyEvent.KEYCODE_BACK);
        host.until(a -> isA(a, MAIN), Duration.ofSeconds(10));
        openMoreList();
        host.choose("Cloud game");
        assertEquals(host.current().getString(R.string.error_cannot_open_app), ShadowToast.getTextOfLatestToast());
    }

    /** The tele-conference service asks for the code its message tells of; the code typed opens the conference screen. */
    @Test
    public void teleconferenceByOtp() {
        openService("Hội nghị truyền hình");
        host.until(a -> host.describe().contains("Vui lòng nhập mã OTP"), Duration.ofSeconds(5));
        host.type("4829");
        host.choose(host.current().getString(R.string.action_continue));
        host.until(a -> isTop("unnamed.ConferenceFragment"), Duration.ofSeconds(10));
        assertTrue("the code opens the conference screen, got " + host.describe(), isTop("unnamed.ConferenceFragment"));
    }

    /** The sport home opens from the services list; its live score row opens the leagues' schedule, whose ranking tab shows the table the matches make; the second league is chosen by the D-pad. */
    @Test
    public void sportHomeLiveScoreScheduleAndRanking() {
        openService("Thể thao");
        host.until(a -> isTop("unnamed.HomeVodFragment") && host.texts().contains("Tỉ số trực tiếp"), Duration.ofSeconds(15));
        View home = host.current().getWindow().getDecorView();
        for (int i = 0; i < 8 && !(row(home, "Tỉ số trực tiếp") != null && row(home, "Tỉ số trực tiếp").hasFocus()); i++) host.press(KeyEvent.KEYCODE_DPAD_DOWN);
        host.choose(viewMoreCard(row(home, "Tỉ số trực tiếp")));
        host.until(a -> isTop("unnamed.SportScheduleFragment") && host.texts().contains("2 - 1"), Duration.ofSeconds(15));
        assertTrue("the first league's schedule shows, got " + host.describe(),
                host.texts().containsAll(java.util.Arrays.asList("V.League 2026", "Hà Nội FC", "Công An HN", "2 - 1", "Kết thúc")));
        host.choose(host.current().getString(R.string.sport_ranking));
        View table = host.current().findViewById(R.id.recycler_ranking);
        host.until(a -> table.isShown() && ((ViewGroup) table).getChildCount() > 0, Duration.ofSeconds(5));
        View first = ((ViewGroup) table).getChildAt(0);
        assertTrue("the ranking puts Hà Nội FC first with 2 wins, got " + host.describe(),
                texts(first).equals(java.util.Arrays.asList("1", "Hà Nội FC", "2", "4", "6")));
        host.choose("Cúp Quốc gia 2026");
        host.until(a -> host.texts().contains("Thanh Hóa"), Duration.ofSeconds(10));
        assertTrue("the second league's schedule shows, got " + host.describe(), host.texts().containsAll(java.util.Arrays.asList("Thanh Hóa", "2 - 2", "Bình Định")));
    }

    /** The music home opens from the services list with the music rows of its type. */
    @Test
    public void musicHomeShowsItsMusicVideos() {
        openService("Âm nhạc");
        host.until(a -> isTop("unnamed.HomeVodFragment") && host.texts().contains("Video ca nhạc"), Duration.ofSeconds(15));
        assertTrue("the music home shows its music videos only, got " + host.describe(),
                host.texts().contains("Giai điệu mùa thu") && !host.texts().contains("Đường đua"));
    }

    /** The settings' VNPT Meeting tab: the meeting password opens the meetings; OK on one shows its roll call, which "Điểm danh" answers. */
    @Test
    public void vnptMeetingRollCall() {
        openMeetings();
        assertTrue("the first meeting has the focus and its detail shows, got " + host.describe(), focused().contains("Giao ban tuần"));
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        host.until(a -> host.describe().contains("Thành viên (1/3 đã điểm danh)"), Duration.ofSeconds(10));
        host.choose(host.current().getString(R.string.meeting_join));
        host.until(a -> host.describe().contains("Điểm danh thành công") && host.describe().contains("Thành viên (2/3 đã điểm danh)"), Duration.ofSeconds(10));
        assertTrue("the user's roll call is answered, got " + host.describe(),
                host.describe().contains("Thành viên (2/3 đã điểm danh)\nNguyễn Văn An: Đã điểm danh\nTrần Thị Bình: Đã điểm danh\nLê Văn Cường: Chưa điểm danh"));
    }

    /** A meeting with a poll open: "Biểu quyết" shows its question and options; the option chosen is sent and the server names it. */
    @Test
    public void vnptMeetingPoll() {
        openMeetings();
        // The list takes the keys once laid out.
        host.settle(Duration.ofSeconds(1));
        for (int i = 0; i < 5 && !focused().contains("Họp dự án MyTV"); i++) host.press(KeyEvent.KEYCODE_DPAD_RIGHT);
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        host.until(a -> host.texts().contains(a.getString(R.string.meeting_poll)), Duration.ofSeconds(10));
        // UP from the list to the meeting's buttons (LEFT would move to the other meeting, whose detail hides them).
        host.press(KeyEvent.KEYCODE_DPAD_UP);
        host.choose(host.current().getString(R.string.meeting_poll));
        host.until(a -> host.describe().contains("Thông qua kế hoạch phát hành quý I?"), Duration.ofSeconds(10));
        host.choose("Không đồng ý");
        host.choose(host.current().getString(R.string.meeting_poll_send));
        host.until(a -> host.describe().contains("Đã gửi biểu quyết: Không đồng ý"), Duration.ofSeconds(10));
        assertTrue("the vote is sent, got " + host.describe(), host.describe().contains("Đã gửi biểu quyết: Không đồng ý"));
    }

    /** The focused control as describe() tells it. */
    private String focused() {
        String shown = host.describe();
        return shown.substring(shown.indexOf("focus: "));
    }

    /** From the launcher: the settings' VNPT Meeting tab, its login by the meeting password, and the meetings. */
    private void openMeetings() {
        host.launch(SplashScreenActivity.class);
        host.until(a -> isA(a, MAIN) && host.texts().contains("Phim mới"), Duration.ofSeconds(60));
        openMenu();
        host.choose(host.current().getString(R.string.title_main_support));
        host.until(a -> isTop("unnamed.SettingAppFragment"), Duration.ofSeconds(10));
        // The page follows the focused tab after half a second.
        for (int i = 0; i < 16 && !host.texts().contains(host.current().getString(R.string.meeting_open)); i++) {
            host.press(KeyEvent.KEYCODE_DPAD_DOWN);
            host.settle(Duration.ofMillis(800));
        }
        host.choose(host.current().getString(R.string.meeting_open));
        host.until(a -> isA(a, "vn.brivinia.mytvb2c.views.vnpt_meeting.VNPTMeetingActivity") && a.getCurrentFocus() != null, Duration.ofSeconds(10));
        host.type("2468");
        host.choose(host.current().getString(R.string.btn_login));
        host.until(a -> isTop("unnamed.MeetingDetailFragment") && host.texts().contains("Phòng họp tầng 5"), Duration.ofSeconds(10));
    }

    /** The fields of each request the stand-in got on a path ending in {@code path}, in order. */
    private java.util.List<com.google.gson.JsonObject> sent(String path) {
        java.util.List<com.google.gson.JsonObject> out = new java.util.ArrayList<>();
        for (com.google.gson.JsonElement e : server.store().kept("requests")) {
            if (e.getAsJsonObject().get("path").getAsString().endsWith(path)) out.add(e.getAsJsonObject().getAsJsonObject("fields"));
        }
        return out;
    }

    /** From the launcher: the profile, the home, the left menu and its "Tất cả dịch vụ" list, then the service. */
    private void openService(String title) {
        host.launch(SplashScreenActivity.class);
        host.until(a -> isA(a, MAIN) && host.texts().contains("Phim mới"), Duration.ofSeconds(60));
        openMoreList();
        host.choose(title);
    }

    private void openMoreList() {
        openMenu();
        host.choose(host.current().getString(R.string.text_all_service));
        host.until(a -> host.describe().contains("Vòng quay may mắn"), Duration.ofSeconds(5));
    }

    private void openMenu() {
        View menu = host.current().findViewById(R.id.rv_menu);
        for (int i = 0; i < 20 && !menu.hasFocus(); i++) {
            View decor = host.current().getWindow().getDecorView();
            if (decor.findFocus() == null) decor.restoreDefaultFocus();
            host.press(KeyEvent.KEYCODE_DPAD_LEFT);
            host.until(a -> menu.hasFocus(), Duration.ofSeconds(1));
        }
    }

    /** The innermost view holding both {@code title} and a content card: that row. */
    private static View row(View v, String title) {
        if (!(v instanceof ViewGroup) || !texts(v).contains(title) || viewMoreCard(v) == null) return null;
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View r = row(((ViewGroup) v).getChildAt(i), title);
            if (r != null) return r;
        }
        return v;
    }

    private Fragment dialog(String tag) {
        for (Fragment f : ((androidx.fragment.app.FragmentActivity) host.current()).getSupportFragmentManager().getFragments()) {
            Fragment d = f.getChildFragmentManager().findFragmentByTag(tag);
            if (d != null) return d;
        }
        return null;
    }

    private boolean isTop(String name) {
        Activity a = host.current();
        if (!(a instanceof vn.brivinia.mytvb2c.base.BaseActivity)) return false;
        Fragment f = ((vn.brivinia.mytvb2c.base.BaseActivity) a).getCurrentFragment();
        return f != null && f.getClass().getName().equals(name);
    }
}
