/*
 * Drives one MediaPlayer through its states. initView wires the listeners and starts an
 * asynchronous prepare. onPrepared marks the player ready, sizes the seek bar, hides the cover and
 * calls play. play starts playback and the mTick chain, which refreshes the seek bar and time text
 * every 500 ms and stops itself once the player is no longer playing. The prepared flag gates the
 * play button and user seeks, because MediaPlayer rejects start, pause and seekTo before it is
 * prepared.
 */
package com.oblafen.tanmei.common.activity;

import android.media.MediaPlayer;
import android.os.Handler;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.oblafen.tanmei.R;
import com.oblafen.tanmei.common.base.MichatBaseActivity;
import com.oblafen.tanmei.utils.FileUtil;
import com.oblafen.tanmei.utils.ToastUtil;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.File;
import java.io.IOException;

/**
 * 播放视频: plays "url" (its local cache file when present, the same path as VideoPlayer2's) into
 * the video view through MediaPlayer. The "cover" shows until playback starts.
 */
public class VideoPlayer3 extends MichatBaseActivity {

    @BindView(R.id.video_view)
    TXCloudVideoView mTXCloudVideoView;
    @BindView(R.id.cover)
    ImageView mImageViewBg;
    @BindView(R.id.record_preview)
    ImageView mStartPreview;
    @BindView(R.id.seekbar)
    SeekBar mSeekBar;
    @BindView(R.id.progress_time)
    TextView mProgressTime;
    @BindView(R.id.rl_play_root)
    RelativeLayout rlPlayRoot;
    @BindView(R.id.ib_topback)
    ImageView ibTopback;
    @BindView(R.id.ib_topmore)
    ImageView ibTopmore;

    /**
     * Owned by this activity for its whole life and released in onDestroy, after which nothing may
     * call it.
     */
    private final MediaPlayer mPlayer = new MediaPlayer();
    private final Handler mHandler = new Handler();
    /**
     * Set only in onPrepared and never cleared.
     */
    private boolean prepared = false;

    // Shows the position twice a second while playing.
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            showProgress();
            // A pause or completion ends the chain here; play posts it again.
            if (mPlayer.isPlaying()) {
                mHandler.postDelayed(this, 500);
            }
        }
    };

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_videoplayer3;
    }

    @Override
    protected void initView() {
        String remoteUrl = getIntent().getStringExtra("url");
        // The cache name is the url's last path segment, e.g. a url ending in /v/abc.mp4 gives
        // VIDEO_PATH + abc.mp4, and a url with no slash is used whole. The url extra must be set,
        // since substring on null throws.
        String localUrl = FileUtil.VIDEO_PATH + remoteUrl.substring(remoteUrl.lastIndexOf("/") + 1);
        Glide.with(this).load(getIntent().getStringExtra("cover")).into(mImageViewBg);
        mTXCloudVideoView.setPlayer(mPlayer);
        mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                prepared = true;
                // Duration and position are both in milliseconds, so seek bar progress maps one to
                // one onto player position.
                mSeekBar.setMax(mp.getDuration());
                mImageViewBg.setVisibility(View.GONE);
                play();
            }
        });
        mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // After completion, MediaPlayer.start plays again from the beginning, so showing
                // the play icon here lets the button replay the video.
                mStartPreview.setImageResource(R.drawable.video_play);
                showProgress();
            }
        });
        mPlayer.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete(MediaPlayer mp) {
                showProgress();
            }
        });
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser skips the setProgress calls made by showProgress, which would otherwise
                // seek the player to its own position on every tick.
                if (fromUser && prepared) {
                    mPlayer.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        try {
            mPlayer.setDataSource(new File(localUrl).exists() ? localUrl : remoteUrl);
            // Returns at once; playback begins in onPrepared.
            mPlayer.prepareAsync();
        } catch (IOException e) {
            // Only a failing setDataSource ends the screen here.
            ToastUtil.showShortToastCenter(this, getResourceString(R.string.net_error));
            finish();
        }
    }

    private void play() {
        mPlayer.start();
        mStartPreview.setImageResource(R.drawable.video_pause);
        // One tick chain only, even when resumed before the last tick ran.
        mHandler.removeCallbacks(mTick);
        mHandler.post(mTick);
    }

    private void showProgress() {
        int position = mPlayer.getCurrentPosition();
        mSeekBar.setProgress(position);
        // Positions are shown in whole seconds: 75 400 ms of 200 000 ms shows 01:15/03:20.
        mProgressTime.setText(DateUtils.formatElapsedTime(position / 1000) + "/"
                + DateUtils.formatElapsedTime(mPlayer.getDuration() / 1000));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the ticks first keeps mTick from reading the player after release.
        mHandler.removeCallbacks(mTick);
        mPlayer.release();
    }

    @OnClick({R.id.record_preview, R.id.ib_topback, R.id.ib_topmore})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.record_preview:
                // Presses before preparation do nothing.
                if (!prepared) {
                    break;
                }
                if (mPlayer.isPlaying()) {
                    mPlayer.pause();
                    mStartPreview.setImageResource(R.drawable.video_play);
                } else {
                    play();
                }
                break;
            case R.id.ib_topback:
                finish();
                break;
            case R.id.ib_topmore:
                break;
        }
    }
}
