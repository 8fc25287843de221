/*
 * Plays a video full screen from a local copy in the app's video folder, named after the last path
 * segment of the "url" extra. The "cover" extra image shows until playback is prepared. The
 * VideoView's prepared, completion and error listeners, plus the start button, move the screen
 * between playing and stopped through the shared playing flag. When the local copy cannot be
 * played, it is deleted and fetched once from the remote URL into the same path. A second failure,
 * a failed download or any exception in that handler shows a network error toast and closes the
 * activity.
 */
package com.oblafen.tanmei.common.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.oblafen.tanmei.R;
import com.oblafen.tanmei.common.base.MichatBaseActivity;
import com.oblafen.tanmei.utils.FileDownloader;
import com.oblafen.tanmei.utils.FileUtil;
import com.oblafen.tanmei.utils.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import java.io.File;

/**
 * 播放本地视频
 */
public class VideoPlayer2 extends MichatBaseActivity {

    @BindView(R.id.ib_topback)
    ImageView ibTopback;
    @BindView(R.id.ib_topmore)
    ImageView ibTopmore;
    @BindView(R.id.tvcache)
    TextView tvcache;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.coverImage)
    ImageView coverImage;
    @BindView(R.id.iv_start)
    ImageView ivStart;
    @BindView(R.id.videoview)
    VideoView mVideoView;

    // 远程路径
    private String remoteUrl;
    // 本地路径
    private String localUrl;
    //图片路径
    private String coverUrl;

    //file连接
    private File file;
    //播放状态
    private boolean playing = false;
    // 已尝试下载
    private boolean tryDownloadedFail = false;

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected void beforeCreate(Bundle savedInstanceState) {
        // Both window changes run before the content view is set, because requestWindowFeature is
        // rejected once content exists; FLAG_FULLSCREEN hides the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_playwebvideo;
    }

    @Override
    protected void initView() {

        Intent intent = getIntent();
        remoteUrl = intent.getStringExtra("url");
        // Keeps everything after the last slash, so "x/y/a.mp4" gives VIDEO_PATH + "a.mp4"; with
        // no slash, lastIndexOf gives -1 and the whole string is used. A missing "url" extra
        // leaves remoteUrl null, and this line throws.
        localUrl = FileUtil.VIDEO_PATH
                + remoteUrl.substring(remoteUrl.lastIndexOf("/") + 1, remoteUrl.length());
        coverUrl = intent.getStringExtra("cover");
        Glide.with(this).load(coverUrl).priority(Priority.HIGH).into(coverImage);
        file = new File(localUrl);
        // Playback always starts from the local path, even when no file exists there yet; the
        // resulting error is what triggers the download.
        mVideoView.setVideoURI(Uri.parse(localUrl));
        mVideoView.setMediaController(new MediaController(this));
        mVideoView.requestFocus();
        progress.setVisibility(View.VISIBLE);
        //完成播放
        mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                coverImage.setVisibility(View.GONE);
                progress.setVisibility(View.GONE);
                ivStart.setVisibility(View.VISIBLE);
                // Stops after completion, so playing again needs a tap on the start button; the
                // cover stays hidden.
                mVideoView.seekTo(0);
                stopPlay();
                playing = false;
            }
        });
        // A local file that fails is deleted and reopened, so the next error downloads it once.
        // After that download, a later error closes the screen. Returning true marks the
        // error handled, so VideoView shows no default error dialog and does not call the
        // completion listener.
        mVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                try {
                    mVideoView.seekTo(0);
                    progress.setVisibility(View.VISIBLE);
                    stopPlay();
                    playing = false;
                    if (file.exists()) {
                        file.delete();
                        mVideoView.setVideoPath(file.getAbsolutePath());
                        mVideoView.requestFocus();
                    } else if (!tryDownloadedFail) {
                        // 尝试一次下载
                        tryDownloadedFail = true;
                        // tryDownloadedFail is already set above, so an error that arrives while
                        // this download runs takes the last branch and closes the screen instead
                        // of starting a second download.
                        FileDownloader fd = new FileDownloader(remoteUrl, new FileDownloader.DownloaderCallback() {
                            @Override
                            public void downloading(int progress) {

                            }

                            @Override
                            public void downloadFailed(int id) {
                                // Removes any partial file at localUrl so a later visit does not
                                // try to play a broken copy.
                                if (file != null && file.exists()) {
                                    file.delete();
                                }
                                tryDownloadedFail = true;
                                ToastUtil.showShortToastCenter(VideoPlayer2.this, getResources().getString(R.string.net_error));
                                finish();
                            }

                            @Override
                            public void downloadComplete(String filePath) {
                                // Setting the path opens the saved file again, and onPrepared then
                                // starts it.
                                mVideoView.setVideoPath(filePath);
                                mVideoView.requestFocus();
                            }
                        }, true);
                        // Saving to localUrl lets later visits play the cached copy without
                        // downloading it again.
                        fd.setSavePath(localUrl);
                        fd.downFile();
                    } else {
                        ToastUtil.showShortToastCenter(VideoPlayer2.this, getResources().getString(R.string.net_error));
                        finish();
                    }
                } catch (Exception e) {
                    // Any exception during recovery is treated like a failed download: the local
                    // copy is removed and the screen closes.
                    if (file != null && file.exists()) {
                        file.delete();
                    }
                    ToastUtil.showShortToastCenter(VideoPlayer2.this, getResources().getString(R.string.net_error));
                    finish();
                }
                return true;
            }
        });
        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Runs after each successful open, whether from the first local load, a finished
                // download or a replay, and always starts playback at once.
                playing = true;
                progress.setVisibility(View.GONE);
                coverImage.setVisibility(View.GONE);
                mVideoView.start();
            }
        });
    }

    /**
     * Swallows any exception from stopPlayback so that the state changes callers make after it
     * still run.
     */
    private void stopPlay() {
        try {
            mVideoView.stopPlayback();
        } catch (Exception e) {

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only a session marked playing is stopped here; completion and error handling have
        // already stopped playback and cleared the flag.
        if (playing) {
            mVideoView.seekTo(0);
            stopPlay();
            playing = false;
        }
    }

    /**
     * 友盟统计相关
     */
    @Override
    protected void onResume() {
        super.onResume();

        // Page start and page end use the same name, the class name plus a fixed label, so this
        // call and the one in onPause must stay paired.
        MobclickAgent.onPageStart(getClass().getSimpleName() + "动态视频播放");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();

        MobclickAgent.onPageEnd(getClass().getSimpleName() + "动态视频播放");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and connects onViewClicked; those fields hold no views before
        // this call.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_start, R.id.ib_topback, R.id.ib_topmore})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_start:
                ivStart.setVisibility(View.GONE);
                progress.setVisibility(View.GONE);
                coverImage.setVisibility(View.GONE);
                playing = true;
                // After the stopPlayback done on completion, VideoView.resume reopens the same
                // video, and onPrepared plays it again.
                mVideoView.resume();
                break;
            case R.id.ib_topback:
                finish();
                break;
            case R.id.ib_topmore:
                break;
        }
    }
}
