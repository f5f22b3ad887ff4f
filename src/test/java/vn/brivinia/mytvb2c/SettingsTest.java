/*
 * Drives the TV app with simulated remote keys from the splash screen to the home, then through
 * the left menu's support entry to the support screen, and checks each of its tabs. Each test gets
 * a fresh ApiStandIn and AppHost from start(); start() also clears the profile manager, resets
 * AppConfig and saves a user before the host is built, and stop() releases both. The tests find
 * their way mostly through focusTexts(), which reads the focused view of the window that receives
 * keys, either a showing dialog's or the activity's. They then assert on the texts the host lists,
 * on fragment classes (isIn, isTop), on web view content (loaded) and on the requests the server
 * recorded. openSupport must run first in every test, since the tab and dialog helpers assume the
 * support screen is showing.
 */
package vn.brivinia.mytvb2c;

import static vn.brivinia.mytvb2c.AppHost.isA;
import static vn.brivinia.mytvb2c.AppHost.md5;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.api.ApiStandIn;
import vn.brivinia.mytvb2c.utils.StorageUtils;
import vn.brivinia.mytvb2c.views.splash.SplashScreenActivity;

/**
 * The support screen (SettingAppFragment) from the left menu's support entry, by remote keys, and
 * its tabs on the stand-in's data.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class SettingsTest {
    /**
     * Activity class names kept as strings and compared by name through isA against the host's
     * current activity.
     */
    private static final String PROFILES = "vn.brivinia.mytvb2c.views.profiles.activity.AccountProfileActivity";
    private static final String MAIN = "vn.brivinia.mytvb2c.views.main.MainActivity";
    private static final String LOGIN = "vn.brivinia.mytvb2c.views.login.activities.LoginActivity";
    private static final String HIDDEN = "vn.brivinia.mytvb2c.views.hidden.HiddenFeatureActivity";
    private static final String PAYMENT = "vn.brivinia.mytvb2c.views.product.ProductPaymentActivity";
    private static final String DIAGNOSTIC = "vn.brivinia.mytvb2c.views.hidden.DiagnosticActivity";

    /**
     * Replaced in every test by start(); its store() both seeds config values before launch and
     * keeps the requests that finishSurvey reads back.
     */
    private ApiStandIn server;
    private AppHost host;

    @Before
    public void start() {
        // The server is started first so its ctlUrl() can be published as the mytv.ctl.url system
        // property before AppHost is constructed.
        server = ApiStandIn.start(0);
        System.setProperty("mytv.ctl.url", server.ctlUrl());
        // A new process: no profile or config is left from the test before (the app's restart clears the same).
        unnamed.AccountProfileManager.INSTANCE.clearData();
        // AppConfig is reset alongside the profile data, so values written in an earlier test,
        // such as the environment chosen on the hidden screen, do not carry over.
        vn.brivinia.mytvb2c.common.AppConfig.INSTANCE.reset();
        // The account the launch logs in with; the account tab later shows this name, and
        // logoutAsksThenOpensTheLogin expects getUserInfo() to be null once logout clears it.
        StorageUtils.INSTANCE.saveUserInfo("hn_demo01", md5("123456"), "");
        // Built last, after the property and the stored account are in place.
        host = new AppHost();
    }

    @After
    public void stop() {
        // The host is closed before the server it talks to is stopped.
        host.close();
        server.stop();
    }

    @Test
    public void supportOpensOnAccountInfo() {
        openSupport();
        // The package name is the last thing awaited because it comes with the account data; the
        // assertion below then checks all the account rows at once.
        host.until(a -> host.texts().contains("Gói Cơ bản"), Duration.ofSeconds(10));
        assertTrue("the first tab is account info with the account's rows and packages, got " + host.describe(),
                host.texts().containsAll(Arrays.asList("Thông tin tài khoản", "Mã thuê bao", "1001", "hn_demo01", "Gói Cơ bản")));
        // Right after opening, the focus stays on the tab list, so the focused view's texts
        // include the first tab's title.
        assertTrue("the tab list has the focus, on account info: " + focusTexts(), focusTexts().contains("Thông tin tài khoản"));
    }

    @Test
    public void logoutAsksThenOpensTheLogin() {
        openLogoutDialog();
        agree();
        // The assertion repeats the wait's condition, so if the wait ends without reaching the
        // login, the failure message carries host.describe().
        host.until(a -> isA(a, LOGIN), Duration.ofSeconds(10));
        assertTrue("agreeing opens the login, got " + host.describe(), isA(host.current(), LOGIN));
        assertTrue("the stored account is cleared", StorageUtils.INSTANCE.getUserInfo() == null);
    }

    @Test
    public void deviceInfoTabShowsTheDevice() {
        openSupport();
        tab("Thông tin thiết bị");
        host.until(a -> host.texts().contains("Serial"), Duration.ofSeconds(5));
        assertTrue("device info lists the device, got " + host.describe(),
                host.texts().containsAll(Arrays.asList("Model", "Serial", "OS Version", "4.33.0_494_2407240030")));
    }

    @Test
    public void deviceInfoScrollsDownToTheDrmLevelAndTheSocketServer() {
        // The account's config names it a user of type 2: device info adds its diagnostic rows.
        server.store().set("app_config", "user_type", "2");
        openSupport();
        tab("Thông tin thiết bị");
        host.until(a -> host.texts().contains("Serial"), Duration.ofSeconds(5));
        host.press(KeyEvent.KEYCODE_DPAD_RIGHT);
        // A row yields exactly two texts, label then value, in collect's depth-first order; the
        // tab title being absent shows the focus left the tab list.
        assertTrue("D-pad right enters the list, on a row: " + focusTexts(), focusTexts().size() == 2 && !focusTexts().contains("Thông tin thiết bị"));
        // At most 12 presses, stopping early once the row is focused; if it never appears, the
        // next assertion fails and reports the focus.
        for (int i = 0; i < 12 && !focusTexts().contains("Socket Server"); i++) host.press(KeyEvent.KEYCODE_DPAD_DOWN);
        // The expected value is read from AppConfig at run time, so the row must show the same URL
        // the app is configured with.
        assertTrue("D-pad down scrolls to the socket server the app uses: " + focusTexts(),
                focusTexts().equals(Arrays.asList("Socket Server", vn.brivinia.mytvb2c.common.AppConfig.INSTANCE.getRemoteUrl())));
        // One press up from the socket server row must land on the DRM level, so the two rows are
        // adjacent in that order.
        host.press(KeyEvent.KEYCODE_DPAD_UP);
        assertTrue("the row above is the DRM level the app reads: " + focusTexts(),
                focusTexts().equals(Arrays.asList("DRM Level", vn.brivinia.mytvb2c.common.App.Companion.getDrmLevel())));
    }

    @Test
    public void settingsTabShowsItsRowsWithTheAccountsArea() {
        openSupport();
        tab("Cài đặt");
        // Waits on the child page fragment's class as well as the area text, because the area only
        // appears once the settings page has loaded.
        host.until(a -> isIn("unnamed.SettingFragment") && host.texts().contains("HNI"), Duration.ofSeconds(5));
        Activity a = host.current();
        // Row texts come from the app's resources, so the check holds in whatever language those
        // strings resolve to.
        List<String> startup = Arrays.asList(a.getString(R.string.text_startup), a.getString(R.string.text_default));
        assertTrue("the settings tab shows its rows under its header, the area the login returned, got " + host.describe(),
                host.texts().containsAll(startup) && host.texts().containsAll(Arrays.asList("Cài đặt chung", a.getString(R.string.text_homepage), "HNI")));
        host.press(KeyEvent.KEYCODE_DPAD_RIGHT);
        assertTrue("right enters the page on its first row: " + focusTexts(), focusTexts().equals(startup));
        // Three presses from the first row; the check expects the area row at that point, so the
        // area is the fourth row from the top.
        for (int i = 0; i < 3; i++) host.press(KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue("down stops on the last row, the area: " + focusTexts(), focusTexts().equals(Arrays.asList(a.getString(R.string.text_area), "HNI")));
    }

    @Test
    public void manageDevicesRenameRefusesAnEmptyNameAndDeletes() {
        openSupport();
        tab("Quản lý thiết bị");
        host.until(a -> host.texts().contains("TV phòng ngủ"), Duration.ofSeconds(10));
        assertTrue("the account's devices are listed, got " + host.describe(),
                host.texts().containsAll(Arrays.asList("TV phòng khách", "TV phòng ngủ", "Điện thoại của Lan")));
        host.press(KeyEvent.KEYCODE_DPAD_RIGHT);
        host.press(KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue("down reaches the second device: " + focusTexts(), focusTexts().contains("TV phòng ngủ"));
        // OK on the focused device opens the rename dialog; its title carries the device's
        // position in the list, here the second.
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue("OK on a device asks for its name, got " + host.describe(), host.describe().contains("Thiết bị 2"));
        // The agree label is read once and used as the exact focus target, because the dialog's
        // button shows only that text.
        String agree = host.current().getString(R.string.action_agree);
        // A name made only of spaces, which the dialog must treat as empty.
        typeInDialog("  ");
        // In the field, the first down moves the cursor to the end, the next leaves the field.
        for (int i = 0; i < 3 && !focusTexts().equals(Arrays.asList(agree)); i++) host.press(KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue("down moves from the name to the agree button: " + focusTexts(), focusTexts().equals(Arrays.asList(agree)));
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue("an empty name is refused: the dialog stays, got " + host.describe(), host.describe().contains("Thiết bị 2"));
        // Up from the agree button returns the focus to the name field, which typeInDialog
        // requires.
        host.press(KeyEvent.KEYCODE_DPAD_UP);
        typeInDialog("TV gác mái");
        for (int i = 0; i < 3 && !focusTexts().equals(Arrays.asList(agree)); i++) host.press(KeyEvent.KEYCODE_DPAD_DOWN);
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        host.until(a -> host.texts().contains("TV gác mái"), Duration.ofSeconds(5));
        assertTrue("the new name is shown, got " + host.describe(), host.texts().contains("TV gác mái"));
        // Right on the row moves to its delete tab; OK asks, agreeing deletes.
        host.press(KeyEvent.KEYCODE_DPAD_RIGHT);
        // OK on the delete tab opens a confirmation dialog; press() then moves right to its
        // continue button.
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        press(R.string.action_continue);
        // The wait ends when the renamed device is gone; the assertion also checks another device
        // is still listed, so the list did not just empty.
        host.until(a -> !host.texts().contains("TV gác mái"), Duration.ofSeconds(5));
        assertTrue("the device is deleted, got " + host.describe(),
                !host.texts().contains("TV gác mái") && host.texts().contains("Điện thoại của Lan"));
    }

    @Test
    public void guideTabListsTheGuidesByGroup() {
        openSupport();
        tab("Hướng dẫn sử dụng");
        host.until(a -> host.texts().contains("Đăng nhập và chọn hồ sơ"), Duration.ofSeconds(10));
        // Excluding a guide from a later group shows that only the first group's guides are listed
        // at start.
        assertTrue("the guide tab shows the groups and the first group's guides, got " + host.describe(),
                host.texts().containsAll(Arrays.asList("Bắt đầu", "Tài khoản", "Đăng nhập và chọn hồ sơ", "Xem truyền hình trực tiếp"))
                        && !host.texts().contains("Mua gói cước"));
    }

    @Test
    public void okOnAGuidePlaysItsUrl() {
        openSupport();
        tab("Hướng dẫn sử dụng");
        String guide = "Đăng nhập và chọn hồ sơ";
        host.until(a -> host.texts().contains(guide), Duration.ofSeconds(10));
        // Cleared after the page loads, so only manifests requested after OK are counted, in this
        // example the guide's own index.m3u8 path.
        stubs.api.PlayRoutes.manifestsServed().clear();
        // Right into the page (the groups), down to the first group's guides.
        host.press(KeyEvent.KEYCODE_DPAD_RIGHT);
        for (int i = 0; i < 3 && !focusTexts().contains(guide); i++) host.press(KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue("the guide takes the focus: " + focusTexts(), focusTexts().contains(guide));
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        String url = "/hls/guide-11/1/index.m3u8";
        // The wait runs up to 20 seconds and needs both the guide player as the top fragment and
        // the manifest request reaching the server.
        host.until(a -> isTop("unnamed.GuidePlayerFragment") && stubs.api.PlayRoutes.manifestsServed().contains(url), Duration.ofSeconds(20));
        assertTrue("the guide player plays the stand-in's url, got " + stubs.api.PlayRoutes.manifestsServed() + " " + host.describe(),
                isTop("unnamed.GuidePlayerFragment") && stubs.api.PlayRoutes.manifestsServed().contains(url));
    }

    @Test
    public void privacyPolicyTabShowsTheDocument() {
        openSupport();
        tab("Chính sách bảo mật");
        // loaded() reads the HTML last passed to loadDataWithBaseURL, so the check works without
        // rendering the page.
        host.until(a -> loaded(a).contains("không chia sẻ"), Duration.ofSeconds(10));
        assertTrue("the privacy tab loads the stand-in's document, got " + loaded(host.current()),
                loaded(host.current()).contains("Thông tin tài khoản chỉ dùng để cung cấp dịch vụ"));
    }

    @Test
    public void packagesTabOpensTheTransactionHistoryAndItsYearFilter() {
        openSupport();
        tab("Gói cước đang dùng");
        // choose() selects by the visible label, here the transaction history entry on the
        // packages tab.
        host.choose(host.current().getString(R.string.settings_transaction_history));
        // Both year labels are built from the current year; the previous year is the current value
        // minus one.
        String year = "Năm " + java.time.Year.now().getValue(), lastYear = "Năm " + (java.time.Year.now().getValue() - 1);
        host.until(a -> isA(a, PAYMENT) && host.texts().contains("Đã gia hạn"), Duration.ofSeconds(10));
        // This year's rows show a renewal entry and no purchase entry, so swapping the year can be
        // told apart by which entry is present.
        assertTrue("the history shows this year's rows, got " + host.describe(),
                host.texts().containsAll(Arrays.asList(year, "30 NGÀY", "Đã gia hạn")) && !host.texts().contains("Đã mua"));
        host.choose(host.current().getString(R.string.settings_select_year));
        host.until(a -> host.describe().contains(lastYear), Duration.ofSeconds(5));
        // A rotation with the year list open: the screen comes back, and "Chọn năm" opens the list again.
        host.recreate();
        host.choose(host.current().getString(R.string.settings_select_year));
        host.until(a -> host.describe().contains(lastYear), Duration.ofSeconds(5));
        host.choose(lastYear);
        // The purchase entry appearing marks the previous year's rows as loaded.
        host.until(a -> host.texts().contains("Đã mua"), Duration.ofSeconds(10));
        assertTrue("the chosen year's rows replace them, got " + host.describe(),
                host.texts().containsAll(Arrays.asList(lastYear, "Đã mua")) && !host.texts().contains("Đã gia hạn"));
    }

    @Test
    public void termsOfUseTabShowsTheDocument() {
        openSupport();
        tab("Điều khoản sử dụng");
        host.until(a -> loaded(a).contains("không phát lại"), Duration.ofSeconds(10));
        assertTrue("the terms tab loads the stand-in's document, got " + loaded(host.current()),
                loaded(host.current()).contains("Nội dung trên MyTV chỉ dùng để xem cá nhân"));
    }

    @Test
    public void promotionCodeTabShowsTheMessageForAWrongCode() {
        openSupport();
        tab("Mã khuyến mại");
        host.press(KeyEvent.KEYCODE_DPAD_RIGHT);
        // Typed after right has moved the focus into the code field.
        host.type("sai1");
        assertTrue("the typed code shows, got " + host.describe(), host.texts().contains("sai1"));
        host.choose(host.current().getString(R.string.action_continue));
        host.until(a -> host.describe().contains("Mã khuyến mại không đúng hoặc đã hết hạn"), Duration.ofSeconds(5));
        // The message checked is the server's text shown inside the app's dialog, not a built-in
        // string.
        assertTrue("a wrong code gets the server's message in the app's dialog, got " + host.describe(),
                host.describe().contains("Mã khuyến mại không đúng hoặc đã hết hạn"));
    }

    @Test
    public void vinaphonePlusTabShowsThePointsAndTheInfo() {
        openSupport();
        tab("Vinaphone Plus");
        // The points are shown with a dot as thousands separator, exactly as the server's data
        // gives them.
        host.until(a -> host.texts().contains("1.250"), Duration.ofSeconds(10));
        assertTrue("the tab shows the member's points and rank and the first entry's text, got " + host.describe(),
                host.texts().containsAll(Arrays.asList("1.250", "Hạng Vàng", "Đổi điểm", "Hạng hội viên",
                        "Dùng điểm Vinaphone Plus để đổi ngày xem gói cước.")));
    }

    @Test
    public void qrLoginTabShowsTheAccountsCodeWithItsCountdown() {
        openSupport();
        tab("Đăng nhập bằng mã QR");
        // The image view is looked up once and read inside the wait, so the check follows this
        // same view instance.
        android.widget.ImageView qr = host.current().findViewById(R.id.qr_code);
        // Only the text before the %s placeholder is kept; for a format "A %s", the prefix is "A
        // ", and the shown countdown starts with it whatever number replaced %s.
        String countdown = host.current().getString(R.string.text_count_down_qr_code).split("%s")[0];
        host.until(a -> qr.getDrawable() != null && host.texts().stream().anyMatch(t -> t.startsWith(countdown)), Duration.ofSeconds(10));
        assertTrue("the QR tab shows the stand-in's code, its description and the countdown, got " + host.describe(),
                qr.getDrawable() != null && host.texts().stream().anyMatch(t -> t.startsWith("Mở ứng dụng MyTV"))
                        && host.texts().stream().anyMatch(t -> t.startsWith(countdown)));
    }

    @Test
    public void restartStartsAgainFromTheSplash() {
        openSupport();
        tab("Khởi động lại");
        // OK on the restart tab opens the confirmation dialog that agree() answers.
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        agree();
        // Up to 30 seconds, because the restart goes through the splash and login again before the
        // profiles show.
        host.until(a -> isA(a, PROFILES), Duration.ofSeconds(30));
        assertTrue("restart runs the splash again, which logs in and opens the profiles, got " + host.describe(), isA(host.current(), PROFILES));
    }

    @Test
    public void threeQuickOksOnManageDeviceOpenTheHiddenScreen() {
        openSupport();
        tab("Quản lý thiết bị");
        // Three presses with no settle between them, so they arrive as one quick burst on the
        // manage-device tab.
        for (int i = 0; i < 3; i++) host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        host.until(a -> isA(a, HIDDEN), Duration.ofSeconds(5));
        assertTrue("three quick OKs open the hidden screen, got " + host.describe(), isA(host.current(), HIDDEN));
    }

    @Test
    public void upUpDownDownOnADialogOpensTheHiddenScreen() {
        openLogoutDialog();
        // Exactly five keys on the logout dialog: up twice, then down three times.
        for (int key : new int[] {KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_DOWN,
                KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN}) host.press(key);
        host.until(a -> isA(a, HIDDEN), Duration.ofSeconds(5));
        assertTrue("up, up, down, down, down on the dialog open the hidden screen, got " + host.describe(), isA(host.current(), HIDDEN));
    }

    @Test
    public void rightThreeTimesOnADialogsOkOpensDiagnostics() {
        openLogoutDialog();
        String agree = host.current().getString(R.string.action_agree);
        // Up to two right presses move the focus onto the agree button; the loop stops as soon as
        // it is there.
        for (int i = 0; i < 2 && !focusTexts().equals(Arrays.asList(agree)); i++) host.press(KeyEvent.KEYCODE_DPAD_RIGHT);
        // Three more rights while the focus is already on agree form the sequence that opens
        // diagnostics.
        for (int i = 0; i < 3; i++) host.press(KeyEvent.KEYCODE_DPAD_RIGHT);
        host.until(a -> isA(a, DIAGNOSTIC), Duration.ofSeconds(5));
        assertTrue("right three times on OK opens diagnostics, got " + host.describe(), isA(host.current(), DIAGNOSTIC));
    }

    @Test
    public void surveyTabAnswersASurveyAndSendsIt() {
        openSupport();
        tab("Khảo sát");
        host.until(a -> host.texts().contains("Chất lượng dịch vụ"), Duration.ofSeconds(10));
        host.press(KeyEvent.KEYCODE_DPAD_RIGHT);
        // The survey's title is in the focused row after right enters the list.
        assertTrue("right enters the survey list: " + focusTexts(), focusTexts().contains("Chất lượng dịch vụ"));
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue("OK opens the survey on its first question, got " + host.describe(), host.describe().contains("Bạn hài lòng với chất lượng hình ảnh?"));
        // One choice each, then the next button ("Tiếp tục", then "Hoàn tất" on the last question).
        host.choose("Rất hài lòng");
        host.choose(host.current().getString(R.string.action_continue));
        // The second question shows only after a choice on the first and the continue button.
        assertTrue("the second question follows, got " + host.describe(), host.describe().contains("Bạn thường xem vào lúc nào?"));
        host.choose("Buổi tối");
        host.choose(host.current().getString(R.string.action_finish));
        host.until(a -> host.describe().contains("Cảm ơn bạn đã tham gia khảo sát!"), Duration.ofSeconds(5));
        assertTrue("the answers are sent and the stand-in's thanks show, got " + host.describe(), host.describe().contains("Cảm ơn bạn đã tham gia khảo sát!"));
        // OK on the thanks dialog closes it; the list then reloads without the answered survey.
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue("done closes the thanks; the answered survey leaves the list, which says there is none, got " + host.describe(),
                host.texts().contains(host.current().getString(R.string.settings_no_survey)) && !host.texts().contains("Chất lượng dịch vụ"));
    }

    @Test
    public void surveyClosedMidwaySendsEveryChoiceWhenFinished() {
        // The second question takes several choices: both, then the survey is closed and opened again.
        closeSurveyMidway("Buổi sáng", "Buổi tối");
        // finishSurvey reopens the survey, completes it and returns the answer_data the server
        // recorded.
        String sent = finishSurvey();
        // The quoted ids are matched inside the recorded JSON text, so both choices must appear as
        // separate entries.
        assertTrue("the resumed survey sends both choices of the second question, got " + sent, sent.contains("\"c3\"") && sent.contains("\"c4\""));
    }

    @Test
    public void surveyClosedMidwayKeepsItsChoicesAfterAnotherTab() {
        closeSurveyMidway("Buổi tối");
        // Left to the tabs, up to another one and back: the survey page lists the surveys anew.
        host.press(KeyEvent.KEYCODE_DPAD_LEFT);
        host.press(KeyEvent.KEYCODE_DPAD_UP);
        // A pause after leaving the survey tab, so the page has switched before tab() moves back
        // down to it.
        host.settle(Duration.ofMillis(800));
        tab("Khảo sát");
        host.until(a -> host.texts().contains("Chất lượng dịch vụ"), Duration.ofSeconds(10));
        String sent = finishSurvey();
        // The earlier choice has to survive both closing the survey and the page listing the
        // surveys again.
        assertTrue("the survey resumed on another visit sends the choice made before, got " + sent, sent.contains("\"c4\""));
    }

    /** From the launcher to the survey tab: the first question answered, then {@code choices} of the second, then closed. */
    private void closeSurveyMidway(String... choices) {
        // Shared by both midway tests: one answer to the first question, then any number of
        // choices on the second.
        openSupport();
        tab("Khảo sát");
        host.until(a -> host.texts().contains("Chất lượng dịch vụ"), Duration.ofSeconds(10));
        host.press(KeyEvent.KEYCODE_DPAD_RIGHT);
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        host.choose("Rất hài lòng");
        host.choose(host.current().getString(R.string.action_continue));
        for (String choice : choices) host.choose(choice);
        // Closes the survey before it is finished, so only the choices made so far exist on the
        // device side.
        host.choose(host.current().getString(R.string.action_close));
        // Waits until the second question is gone, which shows the survey dialog has closed.
        host.until(a -> !host.describe().contains("Bạn thường xem vào lúc nào?"), Duration.ofSeconds(5));
    }

    /** Opens the survey again at its second question, finishes it, and gives the answers the stand-in got. */
    private String finishSurvey() {
        // Selecting the survey again must reopen it at the second question, which the next wait
        // checks.
        host.choose("Chất lượng dịch vụ");
        host.until(a -> host.describe().contains("Bạn thường xem vào lúc nào?"), Duration.ofSeconds(5));
        host.choose(host.current().getString(R.string.action_finish));
        host.until(a -> host.describe().contains("Cảm ơn bạn đã tham gia khảo sát!"), Duration.ofSeconds(5));
        // Stays empty if no recorded request path ends with survey-response, so the callers'
        // contains checks fail.
        String sent = "";
        // Walks every kept request in order, so when several survey responses were sent, the last
        // one wins.
        for (com.google.gson.JsonElement e : server.store().kept("requests")) {
            com.google.gson.JsonObject o = e.getAsJsonObject();
            if (o.get("path").getAsString().endsWith("survey-response")) sent = o.getAsJsonObject("fields").get("answer_data").getAsString();
        }
        return sent;
    }

    @Test
    public void hiddenScreenSavesTheEnvironmentForTheNextStart() {
        openLogoutDialog();
        for (int key : new int[] {KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_DOWN,
                KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN}) host.press(key);
        host.until(a -> isA(a, HIDDEN), Duration.ofSeconds(5));
        // Choosing an environment on the hidden screen is expected to restart the app from the
        // splash, as the following wait shows.
        host.choose("staging");
        // The app starts again from the splash and reads the saved environment.
        host.until(a -> isA(a, PROFILES), Duration.ofSeconds(30));
        // No second launch here: the app is already past the splash, so only the home-to-support
        // part is repeated.
        supportFromHome();
        // The support title ends with the chosen environment's name in parentheses.
        assertTrue("the support title names the environment, got " + host.describe(), host.texts().stream().anyMatch(t -> t.endsWith("(staging)")));
        tab("Thông tin thiết bị");
        String environment = host.current().getString(R.string.title_environment);
        host.until(a -> host.texts().contains(environment), Duration.ofSeconds(5));
        assertTrue("device info adds the environment row, with the stand-in's API address, got " + host.describe(),
                host.texts().contains(environment) && host.texts().contains(server.baseUrl() + "portal/v1/"));
    }

    /** The account tab's logout: right into the page, down past the packages, OK; the dialog asks. */
    private void openLogoutDialog() {
        openSupport();
        // The package rows must have loaded before right can move into the page.
        host.until(a -> host.texts().contains("Gói Cơ bản"), Duration.ofSeconds(10));
        host.press(KeyEvent.KEYCODE_DPAD_RIGHT);
        assertTrue("D-pad right enters the page, on the package: " + focusTexts(), focusTexts().contains("Gói Cơ bản"));
        String logout = host.current().getString(R.string.settings_logout);
        // A single down from the package row reaching logout means the account has exactly one
        // package row before the logout entry.
        host.press(KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue("down from the last package reaches logout: " + focusTexts(), focusTexts().contains(logout));
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        // Read from resources so the dialog text is compared in the app's current language.
        String confirm = host.current().getString(R.string.text_msg_confirm_logout_mytv);
        assertTrue("logout asks first, got " + host.describe(), host.describe().contains(confirm));
    }

    /** D-pad down the tab list to {@code title}; the page follows the focus. */
    private void tab(String title) {
        // Up to 16 presses, only downward, so the tab must be below the current focus; the
        // assertion fails if it is never reached.
        for (int i = 0; i < 16 && !focusTexts().contains(title); i++) host.press(KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue("the tab list reaches " + title + ": " + focusTexts(), focusTexts().contains(title));
        // The page follows the tab focus, so the helper settles before callers check the page.
        host.settle(Duration.ofMillis(800));
    }

    /** From the launcher: the default profile, left menu by D-pad left, down to the support entry, OK. */
    private void openSupport() {
        // Each call launches from the splash, so the login, the profile countdown and the home run
        // before the support screen.
        host.launch(SplashScreenActivity.class);
        supportFromHome();
    }

    /** Once the splash has run: the home, then the left menu's support entry. */
    private void supportFromHome() {
        // No key on the profile list: its countdown chooses the default profile.
        host.until(a -> isA(a, MAIN) && host.texts().contains("Phim mới") && a.getCurrentFocus() != null, Duration.ofSeconds(60));
        // The wait above allows up to 60 seconds for the profile countdown and home content, and
        // also needs a focused view, since the key presses below need one.
        assertTrue("the profile opens the home, got " + host.describe(), host.texts().contains("Phim mới"));
        // Left from the home content opens the left menu, where the support entry sits below the
        // focus.
        host.press(KeyEvent.KEYCODE_DPAD_LEFT);
        String support = host.current().getString(R.string.title_main_support);
        // Up to 15 presses down the menu, stopping once the support entry is focused.
        for (int i = 0; i < 15 && !focusTexts().contains(support); i++) host.press(KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue("D-pad down reaches the support entry, focus on " + focusTexts(), focusTexts().contains(support));
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        // The support screen is recognised as the topmost visible non-dialog fragment, not as an
        // activity.
        host.until(a -> isTop("unnamed.SettingAppFragment"), Duration.ofSeconds(10));
        assertTrue("the support entry opens the support screen, got " + host.describe(), isTop("unnamed.SettingAppFragment"));
    }

    /** The HTML the page's web view was last given. */
    private static String loaded(Activity a) {
        // No activity, or a view with that id that is not a WebView, yields an empty string rather
        // than an error.
        View w = a == null ? null : a.findViewById(R.id.web_view);
        if (!(w instanceof android.webkit.WebView)) return "";
        // Robolectric's shadow keeps the last loadDataWithBaseURL call; it is null if the page
        // never loaded any data that way.
        org.robolectric.shadows.ShadowWebView.LoadDataWithBaseURL d = org.robolectric.Shadows.shadowOf((android.webkit.WebView) w).getLastLoadDataWithBaseURL();
        return d == null ? "" : d.data;
    }

    /** The texts of the focused view of the window that gets the keys (a shown dialog's, else the activity's). */
    private List<String> focusTexts() {
        List<String> out = new ArrayList<>();
        // With no current activity the list stays empty, so focus checks fail instead of throwing.
        View f = host.current() == null ? null : keyWindow().getDecorView().findFocus();
        // Collects the texts of the focused view and everything visible inside it, so a focused
        // row gives its label and value.
        if (f != null) collect(f, out);
        return out;
    }

    /**
     * Starts from the activity's window and switches to a DialogFragment's window only when its
     * dialog exists and is showing.
     */
    private android.view.Window keyWindow() {
        Activity a = host.current();
        android.view.Window w = a.getWindow();
        if (a instanceof FragmentActivity) {
            // If several dialogs show, the last one in the fragment manager's order is taken;
            // dialogs not held by a DialogFragment are not seen here.
            for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
                if (f instanceof androidx.fragment.app.DialogFragment && ((androidx.fragment.app.DialogFragment) f).getDialog() != null
                        && ((androidx.fragment.app.DialogFragment) f).getDialog().isShowing()) w = ((androidx.fragment.app.DialogFragment) f).getDialog().getWindow();
            }
        }
        return w;
    }

    /** Types into the focused field of the dialog in front, as the on-screen keyboard does. */
    private void typeInDialog(String text) {
        View f = keyWindow().getDecorView().findFocus();
        // Fails with the focused view shown if the focus is not on a text field, such as after a
        // key moved it to a button.
        assertTrue("a text field has the focus: " + f, f instanceof android.widget.EditText);
        ((android.widget.EditText) f).setText(text);
        // A short settle so listeners on the field can react before the next key.
        host.settle(Duration.ofMillis(200));
    }

    /** On a shown dialog: D-pad right to its agree button, then OK. */
    private void agree() {
        // Same as press() with the agree label.
        press(R.string.action_agree);
    }

    /** On a shown dialog: D-pad right to the button labelled {@code label}, then OK. */
    private void press(int label) {
        // The label is resolved from resources, and focus must equal that single text, not merely
        // contain it.
        String agree = host.current().getString(label);
        // At most three right presses, stopping once the button is focused; the assertion then
        // reports the focus if it was never reached.
        for (int i = 0; i < 3 && !focusTexts().equals(Arrays.asList(agree)); i++) host.press(KeyEvent.KEYCODE_DPAD_RIGHT);
        assertTrue("the dialog's agree button takes the focus, got " + focusTexts() + " in " + host.describe(), focusTexts().equals(Arrays.asList(agree)));
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
    }

    /**
     * Depth-first and in child order, so a row's texts come out as they are laid out; a view that
     * is not VISIBLE hides its whole subtree.
     */
    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        // Empty texts are skipped, so a row with a blank value gives fewer entries.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** The support screen's page (its child fragment) is of that class. */
    private boolean isIn(String name) {
        // Looks only one level down: child fragments of each added top-level fragment, matched by
        // full class name.
        Activity a = host.current();
        if (!(a instanceof FragmentActivity)) return false;
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            // Fragments not yet added are skipped, since their child managers are not read.
            for (Fragment c : f.isAdded() ? f.getChildFragmentManager().getFragments() : new ArrayList<Fragment>()) {
                if (c.isAdded() && c.getClass().getName().equals(name)) return true;
            }
        }
        return false;
    }

    /**
     * The topmost page is taken as the last visible fragment in the manager's list; dialog
     * fragments are left out, so an open dialog does not change the answer.
     */
    private boolean isTop(String name) {
        Activity a = host.current();
        if (!(a instanceof FragmentActivity)) return false;
        Fragment last = null;
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (f.isVisible() && !(f instanceof androidx.fragment.app.DialogFragment)) last = f;
        }
        // With no visible non-dialog fragment the result is false.
        return last != null && last.getClass().getName().equals(name);
    }
}
