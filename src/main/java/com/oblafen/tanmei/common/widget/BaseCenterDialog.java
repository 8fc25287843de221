/*
 * Subclasses give a layout and a binder. onCreateView removes the title, inflates and binds, and
 * onStart centres the dialog window each time it starts.
 */
package com.oblafen.tanmei.common.widget;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

/**
 * A dialog shown in the middle of the screen: inflates getLayoutRes and hands the view to
 * bindView.
 */
public abstract class BaseCenterDialog extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With attachToRoot true, inflate returns the new FrameLayout holding the layout, so
        // bindView and the dialog receive that wrapper.
        View view = inflater.inflate(getLayoutRes(), new FrameLayout(getActivity()), true);
        bindView(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setGravity(Gravity.CENTER);
    }

    public abstract int getLayoutRes();

    public abstract void bindView(View v);
}
