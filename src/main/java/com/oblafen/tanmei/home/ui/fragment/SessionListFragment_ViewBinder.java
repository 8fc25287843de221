/*
 * Each bind call builds a new SessionListFragment_ViewBinding from the target, finder and source,
 * and returns it as the binding's Unbinder.
 */
package com.oblafen.tanmei.home.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SessionListFragment_ViewBinder implements ViewBinder<SessionListFragment> {
  @Override
  public Unbinder bind(Finder finder, SessionListFragment target, Object source) {
    return new SessionListFragment_ViewBinding<>(target, finder, source);
  }
}
