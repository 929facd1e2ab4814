/*
 * Ties Butter Knife to the fragment's view lifetime: it binds to the inflated root and keeps the
 * Unbinder. It releases the bindings and any loading dialog when the view is destroyed, which can
 * happen while the fragment itself lives on.
 */
package com.dralero.common_base.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dralero.common_base.base.frame.list.ListManager;
import com.dralero.common_base.utils.ToastUtils;
import com.dralero.common_base.view.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of every page fragment: inflates {@link #getLayoutId()}, binds the views, then runs
 * {@link #doWork(View)} with the inflated root before the first onStart.
 */
public abstract class BaseFragment extends Fragment {
    private Unbinder unbinder;
    private LoadingDialog loadingDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        View root = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        doWork(view);
    }

    public abstract int getLayoutId();

    protected abstract void doWork(View rootView);

    public void showToast(String msg) {
        ToastUtils.shortToast(getActivity(), msg);
    }

    public void showLoadingDialog() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // One dialog is made lazily and reused; each show clears its message to null.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        loadingDialog.setMessage(null);
        loadingDialog.show();
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /** Fills a list page that has no data source yet with placeholder rows. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void debug(ListManager manager) {
        // Ten Integer rows, 0 to 9. setData replaces the rows if the manager is on page 1, and
        // releaseRefresh stops any spinner.
        List<Object> rows = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            rows.add(i);
        }
        manager.setData(rows);
        manager.releaseRefresh();
    }

    public void backActivity() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onDestroyView() {
        hideLoadingDialog();
        // Nulled after unbinding so a second onDestroyView does not unbind again. Bound fields
        // must not be used after this.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }
}
