/*
 * Creates a DebugMyFragment_ViewBinding, which looks up the fragment's views and wires its clicks,
 * and returns it as the Unbinder that undoes them.
 */
package com.oblafen.tanmei.home.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DebugMyFragment_ViewBinder implements ViewBinder<DebugMyFragment> {
  @Override
  public Unbinder bind(Finder finder, DebugMyFragment target, Object source) {
    return new DebugMyFragment_ViewBinding<>(target, finder, source);
  }
}
