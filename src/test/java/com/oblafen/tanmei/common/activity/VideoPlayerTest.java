/*
 * Robolectric tests of the two video player screens against a local JDK HTTP server, started for
 * each test on a free port. VideoPlayer2 is driven through its VideoView error listener: the first
 * error on an uncached url starts a download into the video cache directory, after which the view
 * plays the cached file, and a failed download must leave no file behind. VideoPlayer3 plays a
 * file that is already in the cache, with the media length registered on Robolectric's media
 * player shadow. The main looper is advanced by hand to check the progress text.
 */
package com.oblafen.tanmei.common.activity;

import static com.oblafen.tanmei.TestSupport.click;
import static com.oblafen.tanmei.TestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;

import com.oblafen.tanmei.R;
import com.oblafen.tanmei.utils.FileUtil;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest {

    /**
     * Ten bytes, so a cut response of 4 bytes falls clearly short of the declared length.
     */
    private static final byte[] VIDEO = "0123456789".getBytes();
    /**
     * Counts only requests for .mp4 paths, so cover image fetches do not count as downloads.
     */
    private final AtomicInteger downloads = new AtomicInteger();
    private HttpServer server;
    private String base;

    // Serves clip.mp4 whole, cut.mp4 broken off after 4 of its 10 bytes, else 404.
    @Before
    public void serve() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below into base.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            String path = ex.getRequestURI().getPath();
            downloads.addAndGet(path.endsWith(".mp4") ? 1 : 0);
            // The declared length is always 10 bytes, so cut.mp4 sends 4 of its 10 and the client
            // sees a truncated body; any other name gets 404.
            ex.sendResponseHeaders(path.endsWith("clip.mp4") || path.endsWith("cut.mp4") ? 200 : 404, VIDEO.length);
            ex.getResponseBody().write(VIDEO, 0, path.endsWith("cut.mp4") ? 4 : VIDEO.length);
            ex.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/v/";
    }

    @After
    public void stop() {
        server.stop(0);
    }

    /**
     * Every player gets a url extra and a cover url on the same server.
     */
    private <T extends Activity> T open(Class<T> type, String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("url", url).putExtra("cover", base + "c.png");
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Advances the main looper's clock, running any handler posts that fall due in that time.
     */
    private static void idle(int ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Builds the path as the cache directory constant followed by the name, which is where the
     * tests expect the player to save.
     */
    private static File cache(String name) {
        return new File(FileUtil.VIDEO_PATH + name);
    }

    @Test
    public void absentFileIsDownloadedOnceThenPlayedFromTheCache() throws Exception {
        File file = cache("clip.mp4");
        // Deletes any file a prior test left behind, so the first open has nothing cached.
        file.delete();
        ShadowVideoView video = shadowOf(open(VideoPlayer2.class, base + "clip.mp4").mVideoView);
        // An error while streaming the url triggers the download; the view is then pointed at the
        // cached path.
        video.getOnErrorListener().onError(null, 1, 0);
        waitFor(() -> file.getPath().equals(video.getVideoPath()));
        assertArrayEquals(VIDEO, Files.readAllBytes(file.toPath()));

        // A full url and a bare name both map to the same cached file, and neither downloads
        // again.
        for (String url : new String[]{base + "clip.mp4", "clip.mp4"}) {
            VideoPlayer2 player = open(VideoPlayer2.class, url);
            ShadowVideoView cached = shadowOf(player.mVideoView);
            assertEquals(file.getPath(), cached.getVideoURIString());
            // Once prepared, the view is started and the cover is hidden.
            cached.getOnPreparedListener().onPrepared(null);
            assertEquals(ShadowVideoView.START, cached.getCurrentVideoState());
            assertEquals(View.GONE, player.coverImage.getVisibility());
        }
        assertEquals(1, downloads.get());
        // A cached file that fails to play is fetched once more; failing again closes.
        VideoPlayer2 bad = open(VideoPlayer2.class, base + "clip.mp4");
        MediaPlayer.OnErrorListener error = shadowOf(bad.mVideoView).getOnErrorListener();
        // Errors are fired in pairs: after the first pair the file is fetched again, which is the
        // second download; after the second pair the player finishes.
        error.onError(null, 1, 0);
        error.onError(null, 1, 0);
        waitFor(() -> file.length() == VIDEO.length);
        error.onError(null, 1, 0);
        error.onError(null, 1, 0);
        assertTrue(bad.isFinishing());
        assertEquals(2, downloads.get());
    }

    @Test
    public void failedDownloadRemovesPartFileToastsAndCloses() throws Exception {
        // A 404 and a truncated body both count as failures: the partial file is deleted, the net
        // error toast is shown, and the screen finishes.
        for (String name : new String[]{"none.mp4", "cut.mp4"}) {
            VideoPlayer2 player = open(VideoPlayer2.class, base + name);
            shadowOf(player.mVideoView).getOnErrorListener().onError(null, 1, 0);
            waitFor(player::isFinishing);
            assertFalse(cache(name).exists());
            assertEquals(player.getString(R.string.net_error), ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void player3PlaysPausesSeeksAndShowsProgress() throws Exception {
        File file = Files.write(cache("p3.mp4").toPath(), VIDEO).toFile();
        // Registers 65000 ms for this path, so the total reads 01:05.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(65000, 0));
        VideoPlayer3 player = open(VideoPlayer3.class, base + "p3.mp4");
        // After 2600 ms of half-second ticks the text reads 00:02, with the seconds truncated.
        idle(2600); // the text follows a half-second tick
        assertEquals(View.GONE, player.mImageViewBg.getVisibility());
        assertEquals("00:02/01:05", player.mProgressTime.getText().toString());

        // Pausing freezes the position: two more seconds leave the text unchanged.
        click(player.mStartPreview);
        idle(2000);
        assertEquals("00:02/01:05", player.mProgressTime.getText().toString());
        // A user seek to 30000 ms updates the text at once, with no time passing.
        shadowOf(player.mSeekBar).getOnSeekBarChangeListener().onProgressChanged(player.mSeekBar, 30000, true);
        idle(0);
        assertEquals("00:30/01:05", player.mProgressTime.getText().toString());
        // Resuming and idling 1.3 s moves both the text and the bar to 31 s.
        click(player.mStartPreview);
        idle(1300);
        assertEquals("00:31/01:05", player.mProgressTime.getText().toString());
        assertEquals(31, player.mSeekBar.getProgress() / 1000);

        // The more button leaves the screen open; back closes it.
        click(player.ibTopmore);
        assertFalse(player.isFinishing());
        click(player.ibTopback);
        assertTrue(player.isFinishing());
    }
}
