/*
 * Factory that ButterKnife's binder lookup calls to create the view binding for
 * OtherUserInfoFragment4, passing target, finder and source through unchanged.
 */
package com.oblafen.tanmei.douyin;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OtherUserInfoFragment4_ViewBinder implements ViewBinder<OtherUserInfoFragment4> {
  @Override public Unbinder bind(Finder finder, OtherUserInfoFragment4 target, Object source) {
    return new OtherUserInfoFragment4_ViewBinding<>(target, finder, source);
  }
}
