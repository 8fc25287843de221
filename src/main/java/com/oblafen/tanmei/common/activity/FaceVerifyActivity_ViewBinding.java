/*
 * Built with the activity and a source to search, it looks up five required views and assigns them
 * to the activity's fields. Three of them get a click listener that forwards to onViewClicked.
 * Those three views are also held here so unbind can remove their listeners; unbind then nulls
 * every field it set, and finally its own target.
 */
package com.oblafen.tanmei.common.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.oblafen.tanmei.R;

/**
 * Binds FaceVerifyActivity's views and routes clicks on back, exit and retry to onViewClicked.
 */
public class FaceVerifyActivity_ViewBinding<T extends FaceVerifyActivity> implements Unbinder {
  protected T target;

  private View backIvView;
  private View exitIvView;
  private View retryIvView;

  public FaceVerifyActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, and the description text names the field and
    // method in that error.
    view = finder.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = finder.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // DebouncingOnClickListener drops clicks on any bound view until a reset posted to the main
    // thread runs, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.exit_iv, "field 'exit_iv' and method 'onViewClicked'");
    target.exit_iv = finder.castView(view, R.id.exit_iv, "field 'exit_iv'", ImageView.class);
    exitIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views are only bound, with no click handling.
    target.retryView = finder.findRequiredViewAsType(source, R.id.retry_view, "field 'retryView'", LinearLayout.class);
    target.successView = finder.findRequiredViewAsType(source, R.id.success_view, "field 'successView'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.retry_iv, "field 'retry_iv' and method 'onViewClicked'");
    target.retry_iv = finder.castView(view, R.id.retry_iv, "field 'retry_iv'", ImageView.class);
    retryIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backIv = null;
    target.exit_iv = null;
    target.retryView = null;
    target.successView = null;
    target.retry_iv = null;

    // Removing the listeners drops their reference to the activity.
    backIvView.setOnClickListener(null);
    backIvView = null;
    exitIvView.setOnClickListener(null);
    exitIvView = null;
    retryIvView.setOnClickListener(null);
    retryIvView = null;

    this.target = null;
  }
}
