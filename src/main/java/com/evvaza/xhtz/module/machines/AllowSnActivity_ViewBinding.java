/*
 * Connects AllowSnActivity to its layout. The constructor finds each required view in the source,
 * which by default is the window's decor view, stores it in the matching field, and routes clicks
 * on the back icon and the confirm button to onViewClicked through debouncing listeners. unbind
 * undoes this once, clearing the fields and detaching those listeners.
 */
package com.evvaza.xhtz.module.machines;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvaza.xhtz.R;

public class AllowSnActivity_ViewBinding implements Unbinder {
    private AllowSnActivity target;

    /**
     * Kept so that unbind can remove the click listeners attached here.
     */
    private View backIvView;
    private View btnHuaView;

    public AllowSnActivity_ViewBinding(AllowSnActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AllowSnActivity_ViewBinding(final AllowSnActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the quoted description when the id is missing from the
        // layout, so the layout and these fields must stay in step.
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
        target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
        backIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_hua, "field 'btnHua' and method 'onViewClicked'");
        target.btnHua = Utils.castView(view, R.id.btn_hua, "field 'btnHua'", Button.class);
        btnHuaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AllowSnActivity target = this.target;
        // A second call throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backIv = null;
        target.tvTitle = null;
        target.recyclerView = null;
        target.btnHua = null;

        backIvView.setOnClickListener(null);
        backIvView = null;
        btnHuaView.setOnClickListener(null);
        btnHuaView = null;
    }
}
