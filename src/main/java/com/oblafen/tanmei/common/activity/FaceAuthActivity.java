/*
 * Drives face auth from one screen that switches among its start, wait and success views. The head
 * photo URL from the "headpho" extra goes into the static temp_midleheadpho and is shown.
 * restartFace clears any photo and sets the start state, which is also the initial state. A camera
 * result fills photo, which startFace needs before it shows the wait view and sends the bytes to
 * UserService.faceAuth; on success it opens FaceAuthResultActivity with isAuthOK and finishes this
 * screen. A gallery pick instead uploads a new head photo and replaces the one shown.
 */
package com.oblafen.tanmei.common.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.oblafen.tanmei.R;
import com.oblafen.tanmei.common.base.MichatBaseActivity;
import com.oblafen.tanmei.common.callback.ReqCallback;
import com.oblafen.tanmei.personal.service.UserService;
import com.oblafen.tanmei.utils.FileUtil;
import com.oblafen.tanmei.utils.ToastUtil;

import java.io.ByteArrayOutputStream;

/**
 * Face auth: the user takes a photo of the face with the camera and sends it to the server, whose
 * verdict opens FaceAuthResultActivity. The head photo it was opened with is shown beside it and
 * can be replaced.
 */
public class FaceAuthActivity extends MichatBaseActivity {

    /**
     * Request codes that let onActivityResult tell a camera result from a gallery pick.
     */
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_PICK = 2;

    /**
     * The head photo of the current auth. Static so the result screen can reopen face auth with it.
     */
    public static String temp_midleheadpho;

    @BindView(R.id.img_user_headpho)
    ImageView img_user_headpho;
    @BindView(R.id.tv_notice)
    TextView tv_notice;
    @BindView(R.id.real_head_iv)
    ImageView real_head_iv;
    @BindView(R.id.face_auth_success_view)
    View successView;
    @BindView(R.id.review_view)
    View waitView;
    @BindView(R.id.start_face_view)
    View unAuthView;
    @BindView(R.id.review_tv)
    TextView reviewTv;
    @BindView(R.id.img_modify_head)
    ImageView img_modify_head;
    @BindView(R.id.camera_icon)
    ImageView camera_icon;
    @BindView(R.id.iv1)
    ImageView face_auth_success_bt_icon;
    @BindView(R.id.restart_face_iv)
    ImageView restart_face_iv;
    @BindView(R.id.replace_iv)
    ImageView replace_iv;
    @BindView(R.id.start_face_iv)
    ImageView start_face_iv;

    /**
     * JPEG or file bytes of the photo taken; null means there is none yet, and startFace refuses
     * to run without one.
     */
    private byte[] photo;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_face_auth;
    }

    @Override
    protected void getIntentData() {
        // Overwritten each time the screen opens; null when the extra is missing.
        temp_midleheadpho = getIntent().getStringExtra("headpho");
    }

    @Override
    protected String getBarTitle() {
        return "人脸认证";
    }

    @Override
    protected void initView() {
        Glide.with(this).load(temp_midleheadpho).into(img_user_headpho);
        // The initial state is the same one the restart button sets.
        restartFace();
    }

    /**
     * Back to the start state: no photo, the camera and start buttons shown.
     */
    @OnClick(R.id.restart_face_iv)
    void restartFace() {
        photo = null;
        real_head_iv.setImageDrawable(null);
        camera_icon.setVisibility(View.VISIBLE);
        successView.setVisibility(View.GONE);
        waitView.setVisibility(View.GONE);
        unAuthView.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.camera_view)
    void openCamera() {
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
    }

    @OnClick(R.id.img_modify_head)
    void replaceHead() {
        startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), REQUEST_PICK);
    }

    @OnClick(R.id.start_face_iv)
    void startFace() {
        // Without a photo, a toast is shown and no request is made.
        if (photo == null) {
            ToastUtil.showShortToastCenter(this, "请先拍摄照片");
            return;
        }
        unAuthView.setVisibility(View.GONE);
        successView.setVisibility(View.GONE);
        waitView.setVisibility(View.VISIBLE);
        reviewTv.setText("正在认证，请稍候…");
        UserService.getInstance().faceAuth(photo, new ReqCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                startActivity(new Intent(FaceAuthActivity.this, FaceAuthResultActivity.class)
                        .putExtra("isAuthOK", Boolean.TRUE.equals(data)));
                // Finished so that the result screen replaces this one.
                finish();
            }

            @Override
            public void onFail(int error, String message) {
                ToastUtil.showShortToastCenter(FaceAuthActivity.this, message);
                // On failure the wait view is hidden and photo is kept, so the user can start
                // again without taking a new picture.
                waitView.setVisibility(View.GONE);
                successView.setVisibility(View.VISIBLE);
                unAuthView.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result, or one with no intent, changes nothing.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_CAMERA) {
            // The camera answers a thumbnail, or names the photo file it saved.
            Bitmap thumbnail = data.getParcelableExtra("data");
            if (thumbnail != null) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                // Quality 90 of 100; these JPEG bytes are what faceAuth later sends.
                thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, out);
                photo = out.toByteArray();
            } else {
                photo = FileUtil.read(this, data.getData());
            }
            // photo is null when neither a thumbnail nor readable file data came back, and the
            // screen then stays as it was.
            if (photo != null) {
                real_head_iv.setImageBitmap(BitmapFactory.decodeByteArray(photo, 0, photo.length));
                camera_icon.setVisibility(View.GONE);
                successView.setVisibility(View.VISIBLE);
            }
        } else if (requestCode == REQUEST_PICK) {
            // A picked image is never used as the face photo; it only replaces the head photo.
            byte[] image = FileUtil.read(this, data.getData());
            if (image != null) {
                uploadHeadpho(image);
            }
        }
    }

    private void uploadHeadpho(byte[] image) {
        UserService.getInstance().uploadHeadpho(image, new ReqCallback<String>() {
            @Override
            public void onSuccess(String url) {
                // The static field is updated along with the image on screen, so the two stay in
                // step.
                temp_midleheadpho = url;
                Glide.with(FaceAuthActivity.this).load(url).into(img_user_headpho);
            }

            @Override
            public void onFail(int error, String message) {
                ToastUtil.showShortToastCenter(FaceAuthActivity.this, message);
            }
        });
    }
}
