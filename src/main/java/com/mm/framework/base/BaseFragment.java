/*
 * Gives fragments one setup order: the subclass's layout is inflated, ButterKnife fills the bound
 * fields, and only then do initView and initData run, so both hooks can use bound views.
 * onDestroyView dismisses any loading dialog and releases the binding; showLoading and
 * dismissLoading share the single loading field.
 */
package com.mm.framework.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the tab fragments: inflates getContentView, binds ButterKnife, then calls initView and
 * initData.
 */
public abstract class BaseFragment extends Fragment {

    private Unbinder unbinder;
    private ProgressDialog loading;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getContentView(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dismissLoading();
        unbinder.unbind();
    }

    protected abstract int getContentView();

    protected void initView() {
    }

    protected void initData() {
    }

    public void showShortToast(String text) {
        Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show();
    }

    public void showLoading(String text) {
        // Dismissing first keeps at most one dialog open and referenced.
        dismissLoading();
        loading = ProgressDialog.show(getActivity(), null, text);
    }

    public void dismissLoading() {
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
    }
}
