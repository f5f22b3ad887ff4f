/*
 * Drives the app by remote-control keys from launch to the VOD screens and checks the results
 * against a local ApiStandIn server. It covers playback, the parental PIN, resuming, watch later,
 * likes, related items, episodes, the player's controller, playing the next film, albums and
 * playlists. Setup stores a logged-in account and clears PlayRoutes' record of manifests served.
 * Most tests call openHome, then focusCard or openPlaylists to reach an item, press OK and poll
 * host.until for the player, a dialog or a text. Screen state comes from AppHost's player(),
 * top(), texts() and describe(), and onScreen matches describe's output line by line.
 */
package vn.brivinia.mytvb2c;

import static vn.brivinia.mytvb2c.AppHost.isA;
import static vn.brivinia.mytvb2c.AppHost.hasCard;
import static vn.brivinia.mytvb2c.AppHost.row;
import static vn.brivinia.mytvb2c.AppHost.md5;
import static vn.brivinia.mytvb2c.AppHost.viewMoreCard;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubs.api.ApiStandIn;
import stubs.api.PlayRoutes;
import unnamed.ContentPlayerFragment2;
import vn.brivinia.mytvb2c.customview.ItemContentBaseView;
import vn.brivinia.mytvb2c.data.models.ContentModel;
import vn.brivinia.mytvb2c.utils.StorageUtils;
import vn.brivinia.mytvb2c.views.splash.SplashScreenActivity;

/**
 * Playing VOD items from the home rows: OK on a card goes through PlaybackNavigator to
 * the content player with the stand-in's HLS link, and a locked item asks for the parental PIN.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class VodTest {
    /**
     * Full class names, matched with isA while openHome waits for the profile choice and then the
     * main screen.
     */
    private static final String PROFILES = "vn.brivinia.mytvb2c.views.profiles.activity.AccountProfileActivity";
    private static final String MAIN = "vn.brivinia.mytvb2c.views.main.MainActivity";

    private ApiStandIn server;
    private AppHost host;

    @Before
    public void start() {
        server = ApiStandIn.start(0);
        System.setProperty("mytv.ctl.url", server.ctlUrl());
        // With the account stored, the splash logs in by itself, and openHome can start from the
        // profile choice.
        StorageUtils.INSTANCE.saveUserInfo("hn_demo01", md5("123456"), "");
        // manifestsServed is reached through the class, so its record outlives a single test.
        // Clearing it here keeps earlier tests' requests from ending this test's waits.
        PlayRoutes.manifestsServed().clear();
        host = new AppHost();
    }

    @After
    public void stop() {
        host.close();
        server.stop();
    }

    @Test
    public void okOnAMovieCardPlaysItsStream() {
        openHome();
        focusCard("Phim mới", "5001");
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        // Waits for the player and for the server to have served a manifest, so the assertions
        // below see both.
        host.until(a -> host.player() != null && !PlayRoutes.manifestsServed().isEmpty(), Duration.ofSeconds(20));
        ContentPlayerFragment2 player = host.player();
        assertTrue("OK on the card opens the content player, got " + host.describe(), player != null);
        // The player's link is compared as a full URL built on baseUrl, while manifestsServed
        // holds request paths beginning with a slash.
        assertEquals("the player is handed the stand-in's manifest", server.baseUrl() + "hls/5001/1/index.m3u8", player.getContentLink());
        assertTrue("the player asks the stand-in for it, got " + PlayRoutes.manifestsServed(),
                PlayRoutes.manifestsServed().contains("/hls/5001/1/index.m3u8"));
    }

    @Test
    public void aLockedItemPlaysOnlyWithTheParentalPin() {
        openHome();
        focusCard("Phim mới", "5004");
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        // A wrong PIN comes first, so the same item is shown to stay locked before the right PIN
        // opens it.
        enterPin("9999");
        host.until(a -> host.describe().contains("Mã PIN không đúng"), Duration.ofSeconds(10));
        assertTrue("a wrong PIN shows the server's message, got " + host.describe(), host.describe().contains("Mã PIN không đúng"));
        assertTrue("and nothing plays", host.player() == null);
        // OK closes the message, and the next wait makes sure no dialog is still showing before
        // the card is chosen again.
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        host.until(a -> dialog() == null, Duration.ofSeconds(3));

        // If focus came back to the card on the VOD home, focusCard skips the menu route and only
        // moves right along the row.
        focusCard("Phim mới", "5004");
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        enterPin("1234");
        host.until(a -> host.player() != null, Duration.ofSeconds(20));
        assertTrue("the right PIN plays the item, got " + host.describe(), host.player() != null && host.player().getContentLink().contains("hls/5004/"));
    }

    @Test
    public void anItemWatchedPartwayResumesFromTheWatchingRow() {
        openHome();
        focusCard("Đang xem", "5002");
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        host.until(a -> host.player() != null, Duration.ofSeconds(20));
        assertTrue("OK on the watching row's card opens the player, got " + host.describe(), host.player() != null);
        // 1 802 000 ms is the 1800 s break point plus 2 s, so the wait ends only once playback has
        // moved past the resume point. The upper bound of 1 900 000 ms in the assertion rules out
        // a start somewhere else.
        host.until(a -> host.player().isPlayerReady() && host.player().getMPlayer().getCurrentPosition() > 1_802_000, Duration.ofSeconds(15));
        long position = host.player().getMPlayer().getCurrentPosition();
        assertTrue("the player resumes at the profile's break point (1800 s) and plays on, at " + position, position > 1_802_000 && position < 1_900_000);
        // Back leaves the player; the point reached is kept, and the item opens there next time.
        host.press(KeyEvent.KEYCODE_BACK);
        host.until(a -> host.player() == null, Duration.ofSeconds(5));
        focusCard("Đang xem", "5002");
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        host.until(a -> host.player() != null, Duration.ofSeconds(20));
        // getBreakPoint is in seconds and position in milliseconds. For example, a position of 1
        // 803 500 ms gives 1803, so the next break point must fall between 1803 and 1899.
        assertTrue("the next play starts where Back left it, got " + (host.player() == null ? "no player" : host.player().getBreakPoint()),
                host.player() != null && host.player().getBreakPoint() >= position / 1000 && host.player().getBreakPoint() < 1_900);
    }

    @Test
    public void thePlayersMenuAddsTheItemToWatchLater() {
        openHome();
        focusCard("Phim mới", "5001");
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        host.until(a -> host.player() != null && host.player().isPlayerReady() && host.texts().contains("Thêm vào Xem sau"), Duration.ofSeconds(20));
        assertTrue("the player's detail menu offers watch later, got " + host.describe(), host.texts().contains("Thêm vào Xem sau"));
        // At most 8 presses, stopping as soon as the focused view or one of its descendants shows
        // the text.
        for (int i = 0; i < 8 && !focusedShows("Thêm vào Xem sau"); i++) host.press(KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue("D-pad down reaches it", focusedShows("Thêm vào Xem sau"));
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        host.until(a -> host.texts().contains("Xóa khỏi Xem sau"), Duration.ofSeconds(5));
        assertTrue("the stand-in took the item, and the menu now offers to remove it, got " + host.describe(),
                host.texts().contains("Xóa khỏi Xem sau"));
        // Back to the VOD home; the left menu's "Danh sách đã lưu" lists the item, its card focused.
        for (int i = 0; i < 3 && host.player() != null; i++) host.press(KeyEvent.KEYCODE_BACK);
        host.until(a -> host.player() == null && host.top() instanceof unnamed.VodHomeFragment, Duration.ofSeconds(5));
        host.press(KeyEvent.KEYCODE_DPAD_LEFT);
        host.choose("Danh sách đã lưu");
        host.until(a -> host.top() instanceof unnamed.CategoryContentFragment && savedCard() != null, Duration.ofSeconds(15));
        // At most 4 presses right, stopping when the focused card holds item 5001 or when focus is
        // no longer on a card with an item.
        for (int i = 0; i < 4 && savedCard() != null && !"5001".equals(savedCard().getItem().getContentId()); i++) {
            host.press(KeyEvent.KEYCODE_DPAD_RIGHT);
        }
        ItemContentBaseView card = savedCard();
        assertTrue("the saved list shows the item's card, focused, got " + host.describe() + " " + card,
                card != null && "5001".equals(card.getItem().getContentId()) && card.getHeight() > 0);
        // Its next play knows it is saved.
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        host.until(a -> host.player() != null && host.player().isPlayerReady() && host.texts().contains("Xóa khỏi Xem sau"), Duration.ofSeconds(20));
        assertTrue("the player's menu offers to remove it, got " + host.describe(), host.texts().contains("Xóa khỏi Xem sau"));
    }

    @Test
    public void theDetailMenuLikesShowsRelatedItemsAndChoosesAnEpisode() {
        openHome();
        focusCard("Phim mới", "5003");
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        host.until(a -> host.player() != null && host.player().isPlayerReady() && host.texts().contains("Nội dung liên quan"), Duration.ofSeconds(20));
        assertTrue("a series' detail menu offers its episodes and related items, got " + host.describe(),
                host.texts().contains("Danh sách tập") && host.texts().contains("Nội dung liên quan"));
        assertTrue("the profile's watch-later list holds it, got " + host.describe(), host.texts().contains("Xóa khỏi Xem sau"));
        // The like button is looked up in the activity, so it must be in the player's view tree
        // when the menu is ready.
        View like = host.current().findViewById(R.id.button_like);
        host.choose(like);
        // The selected state is polled because it changes only after the server's answer arrives.
        host.until(a -> like.isSelected(), Duration.ofSeconds(5));
        assertTrue("Like is taken by the stand-in and shows selected", like.isSelected());

        host.choose("Nội dung liên quan");
        host.until(a -> shown(unnamed.ContentRelatedDialog.class) && onScreen("Mùa hè xanh"), Duration.ofSeconds(5));
        assertTrue("Related lists the other films, got " + host.describe(),
                shown(unnamed.ContentRelatedDialog.class) && onScreen("Mùa hè xanh") && !onScreen("Bàn thắng đẹp tuần"));
        host.press(KeyEvent.KEYCODE_BACK);
        host.until(a -> !shown(unnamed.ContentRelatedDialog.class), Duration.ofSeconds(3));

        host.choose("Danh sách tập");
        host.until(a -> shown(unnamed.ChoosePartitionFragment.class) && onScreen("Tập 12"), Duration.ofSeconds(10));
        // "12 tập" is the episode count shown with the list, and "Tập 12" coming first is the
        // newest episode.
        assertTrue("Episodes lists the episodes, the newest first, got " + host.describe(), onScreen("Tập 12") && onScreen("12 tập"));
        // Its sort button puts the oldest first.
        host.choose("Mới nhất");
        host.until(a -> onScreen("Tập 1") && onScreen("Cũ nhất"), Duration.ofSeconds(5));
        assertTrue("sorted oldest first, got " + host.describe(), onScreen("Tập 1") && onScreen("Tập 2"));
        host.choose("Tập 2");
        host.until(a -> host.player() != null && host.player().getContentLink().contains("hls/5003/2/"), Duration.ofSeconds(20));
        assertTrue("the player moves to episode 2, got " + (host.player() == null ? host.describe() : host.player().getContentLink()),
                host.player() != null && host.player().getContentLink().contains("hls/5003/2/"));
    }

    @Test
    public void theControllerPausesAndSeeksByKeys() {
        openHome();
        focusCard("Phim mới", "5001");
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        // The player first shows a "Tiếp tục" choice. Choosing it, and waiting for it to go, gets
        // that choice out of the way before the controller is used.
        host.until(a -> host.player() != null && host.player().isPlayerReady() && host.texts().contains("Tiếp tục"), Duration.ofSeconds(20));
        host.choose("Tiếp tục");
        host.until(a -> !host.texts().contains("Tiếp tục"), Duration.ofSeconds(5));
        // OK shows the controller; OK on its play button pauses, again resumes.
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        // Looked up before it is shown. The wait polls isShown, because the controller only
        // appears after OK.
        View play = host.current().findViewById(R.id.btn_play);
        host.until(a -> play.isShown(), Duration.ofSeconds(3));
        host.choose(play);
        host.until(a -> !host.player().getMPlayer().isPlaying(), Duration.ofSeconds(3));
        assertTrue("OK on play pauses, focus on " + host.current().getCurrentFocus(), !host.player().getMPlayer().isPlaying());
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        host.until(a -> host.player().getMPlayer().isPlaying(), Duration.ofSeconds(3));
        assertTrue("OK again resumes", host.player().getMPlayer().isPlaying());
        // Back hides the controller; right opens the seek strip, right again 2 minutes on, OK seeks there.
        host.press(KeyEvent.KEYCODE_BACK);
        // The controller must be hidden first, so the Right presses below reach the seek strip and
        // not its buttons.
        host.until(a -> !play.isShown(), Duration.ofSeconds(3));
        // The first Right opens the strip, the second moves it 2 minutes on, and OK seeks there.
        long before = host.player().getMPlayer().getCurrentPosition();
        host.press(KeyEvent.KEYCODE_DPAD_RIGHT);
        host.press(KeyEvent.KEYCODE_DPAD_RIGHT);
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        host.until(a -> host.player().getMPlayer().getCurrentPosition() >= before + 110_000, Duration.ofSeconds(5));
        long after = host.player().getMPlayer().getCurrentPosition();
        // Two minutes are 120 000 ms. The bounds allow 10 s below that and 20 s above it, for the
        // seek's steps and for playback going on during the wait.
        assertTrue("the strip seeks two minutes on, from " + before + " to " + after, after >= before + 110_000 && after < before + 140_000);
    }

    @Test
    public void anHboFilmThatEndsCountsDownToTheNextOne() {
        openHome();
        focusCard("Tuyển tập & HBO", "5101");
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        host.until(a -> host.player() != null, Duration.ofSeconds(20));
        assertTrue("OK on the HBO card plays its stream, got " + host.describe(),
                host.player() != null && host.player().getContentLink().contains("hls/5101/1/"));
        // The film lasts 30 s; at its end the next related film is announced with a countdown.
        host.until(a -> shown(unnamed.WaitingPlayNextDialog.class), Duration.ofSeconds(60));
        assertTrue("the end shows the play-next countdown, got " + host.describe(),
                shown(unnamed.WaitingPlayNextDialog.class) && onScreen("Mùa hè xanh"));
        // The countdown dialog must be gone and the player must have moved to item 5001's stream.
        host.until(a -> !shown(unnamed.WaitingPlayNextDialog.class) && host.player() != null && host.player().getContentLink().contains("hls/5001/"), Duration.ofSeconds(15));
        assertTrue("when it runs out the next film plays, got " + (host.player() == null ? host.describe() : host.player().getContentLink()),
                host.player() != null && host.player().getContentLink().contains("hls/5001/"));
    }

    @Test
    public void anAlbumListsItsItemsAndPlaysTheChosenClip() {
        openHome();
        focusCard("Tuyển tập & HBO", "9001");
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        host.until(a -> host.top() instanceof unnamed.AlbumDetailFragment && host.texts().contains("Bàn thắng đẹp tuần"), Duration.ofSeconds(15));
        assertTrue("OK on the album opens its page with its items, got " + host.describe(),
                host.top() instanceof unnamed.AlbumDetailFragment && host.texts().containsAll(java.util.Arrays.asList("Tuyển tập mùa hè", "Mùa hè xanh", "Bàn thắng đẹp tuần")));
        host.choose("Bàn thắng đẹp tuần");
        // Item 9001's album page plays clip 6001, so the manifest path carries the clip's id and
        // not the album's.
        host.until(a -> host.top() instanceof unnamed.AlbumContentPlayerFragment && !PlayRoutes.manifestsServed().isEmpty(), Duration.ofSeconds(20));
        assertTrue("the album player plays the clip's stream, got " + PlayRoutes.manifestsServed() + " " + host.describe(),
                host.top() instanceof unnamed.AlbumContentPlayerFragment && PlayRoutes.manifestsServed().contains("/hls/6001/1/index.m3u8"));
        host.until(a -> host.texts().contains("Nội dung liên quan"), Duration.ofSeconds(20));
        host.choose("Nội dung liên quan");
        host.until(a -> shown(unnamed.ContentRelatedDialog.class) && onScreen("Phố cũ"), Duration.ofSeconds(5));
        // Checks that a film related to the album is listed, and that one from another list is
        // not.
        assertTrue("its Related lists the album's related films, not its own, got " + host.describe(), onScreen("Phố cũ") && !onScreen("Đường đua"));
    }

    @Test
    public void thePlayersMenuAddsTheItemToAPlaylistOnce() {
        openHome();
        // The first time the stand-in takes the item; the second time the app finds it there already.
        for (String expected : new String[] {"Đã thêm vào danh sách phát", "Nội dung đã có trong danh sách phát"}) {
            focusCard("Phim mới", "5001");
            host.press(KeyEvent.KEYCODE_DPAD_CENTER);
            host.until(a -> host.player() != null && host.player().isPlayerReady() && host.texts().contains("Thêm danh sách phát"), Duration.ofSeconds(20));
            host.choose("Thêm danh sách phát");
            host.until(a -> shown(unnamed.AddToPlaylistDialog.class) && onScreen("Phim cuối tuần"), Duration.ofSeconds(10));
            assertTrue("the profile's playlists are listed, got " + host.describe(), onScreen("Phim cuối tuần"));
            host.choose("Phim cuối tuần");
            // getTextOfLatestToast stays null until a toast is shown. ShadowToast.reset below
            // clears it, so the second pass waits for a new toast.
            host.until(a -> ShadowToast.getTextOfLatestToast() != null, Duration.ofSeconds(5));
            assertEquals(expected, ShadowToast.getTextOfLatestToast());
            ShadowToast.reset();
            // Back leaves the player, so the next pass starts from the VOD home with the card's
            // row still focused.
            host.press(KeyEvent.KEYCODE_BACK);
            host.until(a -> host.player() == null, Duration.ofSeconds(5));
        }
    }

    @Test
    public void aMusicItemPlaysItsVideoStream() {
        openHome();
        focusCard("Cho bé", "7001");
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        host.until(a -> host.player() != null && !PlayRoutes.manifestsServed().isEmpty(), Duration.ofSeconds(20));
        assertTrue("OK on the music card plays its video link, got " + host.describe(),
                host.player() != null && host.player().getContentLink().contains("hls/7001/1/") && PlayRoutes.manifestsServed().contains("/hls/7001/1/index.m3u8"));
    }

    @Test
    public void aPlaylistsPageDeletesTheChosenItem() {
        openPlaylists();
        // Two playlists with two items and one item. These counts are what the delete test below
        // brings down to one.
        assertTrue("each playlist shows its count, got " + host.describe(), onScreen("2 nội dung") && onScreen("1 nội dung"));
        // OK goes to the playlist that openPlaylists left focused, "Phim cuối tuần".
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        host.until(a -> host.top() instanceof unnamed.PlayListDetailFragment && onScreen("Đêm trắng"), Duration.ofSeconds(10));
        assertTrue("OK on a playlist opens its page with its items, got " + host.describe(),
                onScreen("Phim cuối tuần") && onScreen("Đêm trắng") && onScreen("Đường đua"));
        // OK marks an item; "Xóa nội dung đã chọn" and the dialog's "Đồng ý" take it out.
        host.choose("Đêm trắng");
        // The focus inside the top fragment stays on the card that was just chosen, and choosing
        // it marks it selected.
        View marked = host.top().getView().findFocus();
        assertTrue("the marked card shows selected, got " + marked, marked != null && marked.isSelected());
        host.choose("Xóa nội dung đã chọn");
        host.until(a -> dialog() != null, Duration.ofSeconds(5));
        host.choose("Đồng ý");
        host.until(a -> !onScreen("Đêm trắng"), Duration.ofSeconds(10));
        assertTrue("the item is gone and the other stays, got " + host.describe(), !onScreen("Đêm trắng") && onScreen("Đường đua"));
        host.press(KeyEvent.KEYCODE_BACK);
        host.until(a -> host.top() instanceof unnamed.PlaylistFragment, Duration.ofSeconds(5));
        // The count is read from the row's own description view, so another row's "1 nội dung"
        // cannot satisfy the check.
        host.until(a -> shows(rowButton("Phim cuối tuần", R.id.tv_description_play_list), "1 nội dung"), Duration.ofSeconds(3));
        assertTrue("the list counts one item left, got " + host.describe(), shows(rowButton("Phim cuối tuần", R.id.tv_description_play_list), "1 nội dung"));
    }

    @Test
    public void aPlaylistIsCreatedByItsNameOnly() {
        openPlaylists();
        // An empty name is refused with the server's message; a typed one makes the playlist.
        host.choose("Tạo danh sách phát");
        host.until(a -> dialog() != null, Duration.ofSeconds(5));
        // Confirms with the name field left empty.
        host.choose("Đồng ý");
        host.until(a -> ShadowToast.getTextOfLatestToast() != null, Duration.ofSeconds(5));
        assertEquals("Vui lòng nhập tên", ShadowToast.getTextOfLatestToast());
        host.choose("Tạo danh sách phát");
        host.until(a -> dialog() != null, Duration.ofSeconds(5));
        // host.type enters the name into the open dialog before it is confirmed.
        host.type("hay");
        host.choose("Đồng ý");
        host.until(a -> onScreen("hay") && onScreen("0 nội dung"), Duration.ofSeconds(10));
        assertTrue("the new playlist is listed, empty, got " + host.describe(), onScreen("hay") && onScreen("0 nội dung"));
    }

    @Test
    public void aPlaylistIsRenamedThenDeleted() {
        openPlaylists();
        host.choose(rowButton("Nhạc thiếu nhi", R.id.btn_edit));
        host.until(a -> dialog() != null, Duration.ofSeconds(5));
        // Typing "2" gives "Nhạc thiếu nhi2", which shows the dialog opens with the old name
        // already in the field and typing adds to its end.
        host.type("2");
        host.choose("Đồng ý");
        host.until(a -> onScreen("Nhạc thiếu nhi2") && !onScreen("Nhạc thiếu nhi"), Duration.ofSeconds(10));
        assertTrue("the stand-in keeps the new name, got " + host.describe(), onScreen("Nhạc thiếu nhi2") && !onScreen("Nhạc thiếu nhi"));
        host.choose(rowButton("Nhạc thiếu nhi2", R.id.btn_delete));
        host.until(a -> dialog() != null, Duration.ofSeconds(5));
        host.choose("Đồng ý");
        host.until(a -> !onScreen("Nhạc thiếu nhi2"), Duration.ofSeconds(10));
        assertTrue("the playlist is gone, the other stays, got " + host.describe(), !onScreen("Nhạc thiếu nhi2") && onScreen("Phim cuối tuần"));
    }

    @Test
    public void aPlaylistPlaysItsItemsInTurn() {
        openPlaylists();
        host.choose(rowButton("Phim cuối tuần", R.id.btn_play));
        // 5101 is the first item of "Phim cuối tuần", and 5002 follows it once the first has
        // played to its end.
        host.until(a -> host.top() instanceof unnamed.PlaylistPlayerFragment && PlayRoutes.manifestsServed().contains("/hls/5101/1/index.m3u8"), Duration.ofSeconds(20));
        assertTrue("Play opens the playlist player on the first item, got " + PlayRoutes.manifestsServed() + " " + host.describe(),
                host.top() instanceof unnamed.PlaylistPlayerFragment && PlayRoutes.manifestsServed().contains("/hls/5101/1/index.m3u8"));
        // The first lasts 30 s; then the player goes on to the next one.
        host.until(a -> PlayRoutes.manifestsServed().contains("/hls/5002/1/index.m3u8"), Duration.ofSeconds(60));
        assertTrue("at its end the next item plays, got " + PlayRoutes.manifestsServed(),
                host.top() instanceof unnamed.PlaylistPlayerFragment && PlayRoutes.manifestsServed().contains("/hls/5002/1/index.m3u8"));
    }

    @Test
    public void thePlayerClosesWithTheRelatedListOpen() {
        openHome();
        focusCard("Phim mới", "5003");
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        host.until(a -> host.player() != null && host.player().isPlayerReady() && host.texts().contains("Nội dung liên quan"), Duration.ofSeconds(20));
        host.choose("Nội dung liên quan");
        host.until(a -> shown(unnamed.ContentRelatedDialog.class), Duration.ofSeconds(5));
        Activity main = host.current();
        // Ends the activity while the related dialog is open, and waits for onDestroy to finish
        // with it still up.
        main.finish();
        host.until(a -> main.isDestroyed(), Duration.ofSeconds(5));
        assertTrue("the activity ends with the dialog open", main.isDestroyed());
    }

    private boolean focusedShows(String text) {
        // findFocus returns the focused view, and shows also searches its descendants, so a
        // focused row counts if any text inside it matches.
        View f = host.current().getWindow().getDecorView().findFocus();
        return f != null && shows(f, text);
    }

    /** Types the PIN on the lock dialog by number keys, then D-pad down to its button and OK. */
    private void enterPin(String pin) {
        host.until(a -> dialog() != null, Duration.ofSeconds(5));
        assertTrue("the locked item asks for the PIN, got " + host.describe(), shown(unnamed.KeyCodeDialog.class));
        // The digit key codes run in order, so KEYCODE_0 + 9 is KEYCODE_9. Any character that is
        // not a digit would send some other key.
        for (char c : pin.toCharArray()) host.press(KeyEvent.KEYCODE_0 + (c - '0'));
        // The button is in the dialog's own window, not the activity's, so it is looked up through
        // getDialog().
        View button = dialog().getDialog().findViewById(R.id.btnContinue);
        // At most six presses down before the assertion reports that focus never got there.
        for (int i = 0; i < 6 && !button.isFocused(); i++) host.press(KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue("D-pad down reaches the dialog's button", button.isFocused());
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
    }

    /**
     * From the home: D-pad left opens the left menu, down to the service "Phim" and OK open its VOD
     * home; then down to the row {@code rowTitle} and right along it to the item's card.
     */
    private void focusCard(String rowTitle, String contentId) {
        // focusRow runs only when the VOD home is not on top or no item is focused. Otherwise the
        // current row is kept, so a repeat call must be for a card in the row that already has
        // focus.
        if (!(host.top() instanceof unnamed.VodHomeFragment) || host.focusedItem() == null) focusRow(rowTitle);
        // At most 8 presses right along the row, stopping at the card, or when no item is focused
        // any more.
        for (int i = 0; i < 8 && host.focusedItem() != null && !contentId.equals(host.focusedItem().getContentId()); i++) {
            host.press(KeyEvent.KEYCODE_DPAD_RIGHT);
        }
        assertTrue("the card of " + contentId + " has the focus, got " + host.focusedItem() + " on " + host.top().getView().findFocus(),
                host.focusedItem() != null && contentId.equals(host.focusedItem().getContentId()));
    }

    /** D-pad left opens the left menu, down to the service "Phim" and OK open its VOD home; then down to the row. */
    private void focusRow(String rowTitle) {
        // Waits for focus and for the home's rows to be bound before the left menu is opened.
        host.until(a -> a.getCurrentFocus() != null && host.texts().contains("Phim mới"), Duration.ofSeconds(20));
        host.press(KeyEvent.KEYCODE_DPAD_LEFT);
        RecyclerView menu = host.current().findViewById(R.id.rv_menu);
        host.until(a -> menu.hasFocus(), Duration.ofSeconds(3));
        host.choose("Phim");
        // Waits until the focus is inside the VOD home, so the Down presses move through its rows.
        host.until(a -> host.top() instanceof unnamed.VodHomeFragment && host.top().getView().hasFocus(), Duration.ofSeconds(15));
        // At most 8 presses down. row may not find the title while the row is off screen, and
        // hasFocus treats that as not focused yet.
        for (int i = 0; i < 8 && !hasFocus(row(host.top().getView(), rowTitle)); i++) host.press(KeyEvent.KEYCODE_DPAD_DOWN);
    }

    /** The home, the "Phim" service, its row "Danh sách phát" and OK on the row's view-more card: the profile's playlists. */
    private void openPlaylists() {
        openHome();
        focusRow("Danh sách phát");
        // The row's view-more card, chosen directly rather than moved to by keys.
        host.choose(viewMoreCard(row(host.top().getView(), "Danh sách phát")));
        host.until(a -> host.top() instanceof unnamed.PlaylistFragment && onScreen("Phim cuối tuần") && focusedShows("Phim cuối tuần"), Duration.ofSeconds(15));
        assertTrue("the view-more card lists the profile's playlists, the first focused, got " + host.describe(),
                onScreen("Phim cuối tuần") && onScreen("Nhạc thiếu nhi") && focusedShows("Phim cuối tuần"));
    }

    /** A button of the playlist row titled {@code name}. */
    private View rowButton(String name, int id) {
        // Only rows the RecyclerView has attached are searched, so a row scrolled out of view
        // gives null.
        RecyclerView list = host.top().getView().findViewById(R.id.recycler);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), name)) return list.getChildAt(i).findViewById(id);
        }
        return null;
    }

    private static boolean hasFocus(View v) {
        return v != null && v.hasFocus();
    }

    /** The focused card of a content grid. */
    private ItemContentBaseView savedCard() {
        View f = host.current().getWindow().getDecorView().findFocus();
        // Null unless the focused view is a content card with an item bound, so polls wait past
        // cards that are still empty.
        return f instanceof ItemContentBaseView && ((ItemContentBaseView) f).getItem() != null ? (ItemContentBaseView) f : null;
    }

    /** Whether the screen or a dialog over it shows this text. */
    private boolean onScreen(String text) {
        // The text must fill a whole line of the dump, so onScreen("Tập 1") does not match a line
        // showing "Tập 12".
        return host.describe().contains("\ntext: " + text + "\n");
    }

    /** Whether a dialog of this class is shown. */
    private boolean shown(Class<? extends DialogFragment> type) {
        Activity a = host.current();
        if (!(a instanceof FragmentActivity)) return false;
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            // A dialog that is being dismissed counts as gone here, which lets waits for its
            // closing end as soon as removal starts.
            if (type.isInstance(f) && f.isAdded() && !f.isRemoving()) return true;
        }
        return false;
    }

    private DialogFragment dialog() {
        Activity a = host.current();
        if (!(a instanceof FragmentActivity)) return null;
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            // Returns the first fragment whose Dialog exists and is showing. A dialog fragment
            // that has not shown its window yet is skipped.
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                return (DialogFragment) f;
            }
        }
        return null;
    }

    /**
     * From the launcher with the stored account to the home of the profile "Gia đình", as HomeTest
     * does, by keys.
     */
    private void openHome() {
        host.launch(SplashScreenActivity.class);
        // Waits for the profile screen and the "Gia đình" text, since the choice below needs that
        // profile's item bound.
        host.until(a -> isA(a, PROFILES) && host.texts().contains("Gia đình"), Duration.ofSeconds(30));
        host.press(KeyEvent.KEYCODE_DPAD_UP);
        host.choose("Gia đình");
        host.until(a -> isA(a, MAIN), Duration.ofSeconds(30));
        assertTrue("choosing the profile opens the main screen, got " + host.describe(), isA(host.current(), MAIN));
    }

    private static boolean shows(View v, String text) {
        // The TextView's whole text must match, compared with contentEquals so styled text works
        // as well. Child views are searched depth first.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }
}
