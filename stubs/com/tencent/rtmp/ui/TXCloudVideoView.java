// Stand-in for Tencent's video view (the video SDK can't be had here): a FrameLayout holding a
// TextureView whose surface is handed to an Android MediaPlayer.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout implements TextureView.SurfaceTextureListener {

    private MediaPlayer player;

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextureView view = new TextureView(context);
        view.setSurfaceTextureListener(this);
        addView(view);
    }

    /**
     * The player draws here once the surface exists (the first draw after attaching).
     */
    public void setPlayer(MediaPlayer player) {
        this.player = player;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        player.setSurface(new Surface(texture));
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
