/*
 * Binds DebugMainFragment's layout to the fragment: it fills eleven view fields on the target and
 * attaches click handlers to eight views that call its methods, and unbind later reverses all of
 * it. The constructor finds each view through the Finder; publish is also stored on the target,
 * while the other handler-only views live only in the private fields here. unbind clears the
 * target's fields, detaches every listener and drops target, so it can run once; a second call
 * throws IllegalStateException.
 */
package com.oblafen.tanmei.home.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.oblafen.tanmei.R;
import com.oblafen.tanmei.common.widget.ninegrid4.MultiImageView;

/**
 * T may be DebugMainFragment or a subclass; the binding writes the target's non-private view
 * fields directly and calls its handler methods.
 */
public class DebugMainFragment_ViewBinding<T extends DebugMainFragment> implements Unbinder {
  /**
   * Set by the constructor and nulled last in unbind; a null target is how unbind tells that
   * bindings were already cleared.
   */
  protected T target;

  /**
   * Each of these fields keeps a view that received a click listener, so unbind can detach it
   * without searching the view tree again.
   */
  private View publishView;

  private View getDynamicDataView;

  private View publicDynamicView;

  private View wrapView;

  private View cancelView;

  private View closeDriftBottleBoxView;

  private View chatView;

  private View addPhotoView;

  public DebugMainFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType casts the found view to the given class; the quoted text names the
    // field in the error raised when the id is missing.
    target.driftBottleWrap = finder.findRequiredViewAsType(source, R.id.driftBottleWrap, "field 'driftBottleWrap'", ViewGroup.class);
    target.publishDynamicBox = finder.findRequiredView(source, R.id.publishDynamicBox, "field 'publishDynamicBox'");
    target.driftBottleBox = finder.findRequiredView(source, R.id.driftBottleBox, "field 'driftBottleBox'");
    target.driftBottleCoverd = finder.findRequiredViewAsType(source, R.id.driftBottleCoverd, "field 'driftBottleCoverd'", ViewGroup.class);
    target.nickname = finder.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
    target.time = finder.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.avatar = finder.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.content = finder.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.throwDriftBottle = finder.findRequiredViewAsType(source, R.id.throwDriftBottle, "field 'throwDriftBottle'", ImageView.class);
    target.trendsNine = finder.findRequiredViewAsType(source, R.id.trendsNine, "field 'trendsNine'", MultiImageView.class);
    target.contentInput = finder.findRequiredViewAsType(source, R.id.contentInput, "field 'contentInput'", EditText.class);
    // publish is both a field and a click target, so the one view is written to the target and
    // also kept in publishView for unbind.
    View view = finder.findRequiredView(source, R.id.publish, "field 'publish' and method 'publish'");
    target.publish = view;
    publishView = view;
    // DebouncingOnClickListener forwards a click to doClick but suppresses rapid repeat clicks, so
    // one tap triggers publish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.publish();
      }
    });
    // Handler-only binding: nothing is stored on the target, and the view is kept here just so
    // unbind can clear its listener.
    view = finder.findRequiredView(source, 2131756282, "method 'getDynamicData'");
    getDynamicDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getDynamicData();
      }
    });
    view = finder.findRequiredView(source, R.id.publicDynamic, "method 'publicDynamic'");
    publicDynamicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.publicDynamic();
      }
    });
    // The id and the handler name differ here: a click on wrap calls hiddenAllBox.
    view = finder.findRequiredView(source, R.id.wrap, "method 'hiddenAllBox'");
    wrapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hiddenAllBox();
      }
    });
    view = finder.findRequiredView(source, R.id.cancel, "method 'cancel'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = finder.findRequiredView(source, R.id.closeDriftBottleBox, "method 'closeDriftBottleBox'");
    closeDriftBottleBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDriftBottleBox();
      }
    });
    // The chat view's handler is navToMiChatActivity, named in the description used for a missing
    // view.
    view = finder.findRequiredView(source, R.id.chat, "method 'navToMiChatActivity'");
    chatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navToMiChatActivity();
      }
    });
    view = finder.findRequiredView(source, R.id.addPhoto, "method 'addPhoto'");
    addPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addPhoto();
      }
    });
  }

  /**
   * Must be called once per binding; all target fields and listeners set up in the constructor are
   * undone in the same order.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the fragment from holding on to views of a layout that is being
    // torn down.
    target.driftBottleWrap = null;
    target.publishDynamicBox = null;
    target.driftBottleBox = null;
    target.driftBottleCoverd = null;
    target.nickname = null;
    target.time = null;
    target.avatar = null;
    target.content = null;
    target.throwDriftBottle = null;
    target.trendsNine = null;
    target.contentInput = null;
    target.publish = null;

    // Removing the listeners also drops the anonymous listeners, each of which captures the
    // target.
    publishView.setOnClickListener(null);
    publishView = null;
    getDynamicDataView.setOnClickListener(null);
    getDynamicDataView = null;
    publicDynamicView.setOnClickListener(null);
    publicDynamicView = null;
    wrapView.setOnClickListener(null);
    wrapView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    closeDriftBottleBoxView.setOnClickListener(null);
    closeDriftBottleBoxView = null;
    chatView.setOnClickListener(null);
    chatView = null;
    addPhotoView.setOnClickListener(null);
    addPhotoView = null;

    // Cleared last, so the guard above makes any later unbind call throw.
    this.target = null;
  }
}
