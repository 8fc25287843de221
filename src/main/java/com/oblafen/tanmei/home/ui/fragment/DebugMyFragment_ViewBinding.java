/*
 * Connects DebugMyFragment's layout to the fragment: the constructor assigns avatar, nickname, box
 * and edit, and routes clicks on edit, wrap, opinion and set to editNickname, saveInfo, opinion
 * and set. The four clicked views are kept in fields here so that unbind can remove their
 * listeners. unbind then clears the target's fields and drops target, and a second call throws.
 */
package com.oblafen.tanmei.home.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.oblafen.tanmei.R;

public class DebugMyFragment_ViewBinding<T extends DebugMyFragment> implements Unbinder {
  protected T target;

  private View editView;

  private View wrapView;

  private View opinionView;

  private View setView;

  public DebugMyFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.avatar = finder.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.nickname = finder.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", EditText.class);
    target.box = finder.findRequiredView(source, R.id.box, "field 'box'");
    // edit is both a field and a click target: it is found once, castView checks that it is an
    // ImageView for the field, and the uncast view gets the listener.
    View view = finder.findRequiredView(source, R.id.edit, "field 'edit' and method 'editNickname'");
    target.edit = finder.castView(view, R.id.edit, "field 'edit'", ImageView.class);
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editNickname();
      }
    });
    // wrap is not a field of the target; its click saves the nickname through saveInfo.
    view = finder.findRequiredView(source, R.id.wrap, "method 'saveInfo'");
    wrapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveInfo();
      }
    });
    view = finder.findRequiredView(source, R.id.opinion, "method 'opinion'");
    opinionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.opinion();
      }
    });
    view = finder.findRequiredView(source, R.id.set, "method 'set'");
    setView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.set();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so calling it twice fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.avatar = null;
    target.nickname = null;
    target.box = null;
    target.edit = null;

    editView.setOnClickListener(null);
    editView = null;
    wrapView.setOnClickListener(null);
    wrapView = null;
    opinionView.setOnClickListener(null);
    opinionView = null;
    setView.setOnClickListener(null);
    setView = null;

    // Cleared last so the guard above catches any later call.
    this.target = null;
  }
}
