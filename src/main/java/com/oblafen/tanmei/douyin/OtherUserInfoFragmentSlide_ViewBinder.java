/*
 * Factory that ButterKnife's binder lookup calls to create the view binding for
 * OtherUserInfoFragmentSlide, passing target, finder and source through unchanged.
 */
package com.oblafen.tanmei.douyin;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OtherUserInfoFragmentSlide_ViewBinder implements ViewBinder<OtherUserInfoFragmentSlide> {
  @Override public Unbinder bind(Finder finder, OtherUserInfoFragmentSlide target, Object source) {
    return new OtherUserInfoFragmentSlide_ViewBinding<>(target, finder, source);
  }
}
