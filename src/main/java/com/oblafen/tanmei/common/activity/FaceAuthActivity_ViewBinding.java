/*
 * Binds a face-auth screen's views into fields of the target activity and routes clicks on four of
 * those views to its methods. The constructor looks up every view through the Finder on the given
 * source and assigns it to the target. It also keeps references to the four clickable views in
 * this object, so unbind can detach their listeners later. unbind clears every bound field and
 * listener and then drops the target, so it may be called once per binding.
 */
package com.oblafen.tanmei.common.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.oblafen.tanmei.R;

public class FaceAuthActivity_ViewBinding<T extends FaceAuthActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared as the last step of unbind; a null value is how unbind
   * detects a second call.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener from this view; the same applies to the
   * three fields below.
   */
  private View imgModifyHeadView;

  private View restartFaceIvView;

  private View startFaceIvView;

  private View cameraViewView;

  /**
   * The description strings passed to the Finder name the field or method being bound and are used
   * in the error raised when a required view is missing from source.
   */
  public FaceAuthActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.img_user_headpho = finder.findRequiredViewAsType(source, R.id.img_user_headpho, "field 'img_user_headpho'", ImageView.class);
    target.tv_notice = finder.findRequiredViewAsType(source, R.id.tv_notice, "field 'tv_notice'", TextView.class);
    target.real_head_iv = finder.findRequiredViewAsType(source, R.id.real_head_iv, "field 'real_head_iv'", ImageView.class);
    target.successView = finder.findRequiredView(source, R.id.face_auth_success_view, "field 'successView'");
    target.waitView = finder.findRequiredView(source, R.id.review_view, "field 'waitView'");
    target.unAuthView = finder.findRequiredView(source, R.id.start_face_view, "field 'unAuthView'");
    target.reviewTv = finder.findRequiredViewAsType(source, R.id.review_tv, "field 'reviewTv'", TextView.class);
    View view;
    // This view is both a field and a click target, so it is found once untyped, cast for the
    // field, and also stored for listener removal in unbind.
    view = finder.findRequiredView(source, R.id.img_modify_head, "field 'img_modify_head' and method 'replaceHead'");
    target.img_modify_head = finder.castView(view, R.id.img_modify_head, "field 'img_modify_head'", ImageView.class);
    imgModifyHeadView = view;
    // The debouncing listener suppresses rapid repeat clicks, so replaceHead is not run twice by
    // one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.replaceHead();
      }
    });
    target.camera_icon = finder.findRequiredViewAsType(source, R.id.camera_icon, "field 'camera_icon'", ImageView.class);
    target.face_auth_success_bt_icon = finder.findRequiredViewAsType(source, R.id.iv1, "field 'face_auth_success_bt_icon'", ImageView.class);
    view = finder.findRequiredView(source, R.id.restart_face_iv, "field 'restart_face_iv' and method 'restartFace'");
    target.restart_face_iv = finder.castView(view, R.id.restart_face_iv, "field 'restart_face_iv'", ImageView.class);
    restartFaceIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.restartFace();
      }
    });
    target.replace_iv = finder.findRequiredViewAsType(source, R.id.replace_iv, "field 'replace_iv'", ImageView.class);
    view = finder.findRequiredView(source, R.id.start_face_iv, "field 'start_face_iv' and method 'startFace'");
    target.start_face_iv = finder.castView(view, R.id.start_face_iv, "field 'start_face_iv'", ImageView.class);
    startFaceIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startFace();
      }
    });
    // camera_view has only a click handler and no field on the target, so only the local reference
    // for unbind is kept.
    view = finder.findRequiredView(source, R.id.camera_view, "method 'openCamera'");
    cameraViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openCamera();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails loudly instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.img_user_headpho = null;
    target.tv_notice = null;
    target.real_head_iv = null;
    target.successView = null;
    target.waitView = null;
    target.unAuthView = null;
    target.reviewTv = null;
    target.img_modify_head = null;
    target.camera_icon = null;
    target.face_auth_success_bt_icon = null;
    target.restart_face_iv = null;
    target.replace_iv = null;
    target.start_face_iv = null;

    // Listeners are removed before the references are dropped, since each anonymous listener
    // captures target and would keep the activity reachable from the view.
    imgModifyHeadView.setOnClickListener(null);
    imgModifyHeadView = null;
    restartFaceIvView.setOnClickListener(null);
    restartFaceIvView = null;
    startFaceIvView.setOnClickListener(null);
    startFaceIvView = null;
    cameraViewView.setOnClickListener(null);
    cameraViewView = null;

    this.target = null;
  }
}
