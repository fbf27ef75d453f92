/*
 * Base for fragments. A subclass names its layout, the base inflates it into rootView, and once
 * the view exists it calls init and then initView, in that order. mContext is the host activity,
 * captured in onAttach and used for toasts and for starting screens.
 */
package com.evvaza.xhtz.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Fragment基类
 */
public abstract class BaseFragment extends Fragment {

    protected FragmentActivity mContext;
    protected View rootView;

    protected abstract int getLayoutId();

    protected abstract void init();

    protected abstract void initView();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Set in onAttach, so it is available from attach onward; before attach it is null.
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 子类在 onCreateView 中绑定控件后才初始化
        init();
        initView();
    }

    public void showToast(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(mContext, cls));
    }

    public Context getActivityContext() {
        return mContext;
    }
}
