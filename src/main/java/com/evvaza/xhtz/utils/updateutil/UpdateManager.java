/*
 * Shows the update dialog through one shared builder: callers set the context, fragment manager,
 * download URL, force flag and message, then call start. start packs these values into the
 * dialog's arguments, shows the dialog and then drops the context and fragment manager. Because
 * the dialog reads only its arguments, it can be rebuilt from them after recreation. The other
 * values stay on the singleton between calls, but fragmentManager must be set again before each
 * start.
 */
package com.evvaza.xhtz.utils.updateutil;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * 版本更新：弹出更新内容，点击下载后用浏览器打开下载地址。强制更新（isforce 为 1）时不能关闭
 */
public class UpdateManager {

    /**
     * One shared instance, so the setters change state for every caller.
     */
    private static final UpdateManager instance = new UpdateManager();

    private Context context;
    private FragmentManager fragmentManager;
    private String url;
    /**
     * Only the value 1 forces the update; any other value lets the user close the dialog.
     */
    private int isforce;
    private String content;

    public static UpdateManager getInstance() {
        return instance;
    }

    public UpdateManager setContext(Context context) {
        this.context = context;
        return this;
    }

    public UpdateManager setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        return this;
    }

    public UpdateManager setUrl(String url) {
        this.url = url;
        return this;
    }

    public UpdateManager setIsforce(int isforce) {
        this.isforce = isforce;
        return this;
    }

    public UpdateManager setContent(String content) {
        this.content = content;
        return this;
    }

    /**
     * fragmentManager is read unless context is a finishing activity, so it must be set; show
     * would throw after the state is saved, so the dialog is skipped then.
     */
    public void start() {
        // 检查结果返回时界面可能已关闭
        if ((context instanceof Activity && ((Activity) context).isFinishing()) || fragmentManager.isStateSaved()) {
            return;
        }
        UpdateDialog dialog = new UpdateDialog();
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putString("content", content);
        // The values travel in arguments, not fields, so a dialog restored after a configuration
        // change still has them.
        args.putBoolean("force", isforce == 1);
        dialog.setArguments(args);
        dialog.show(fragmentManager, "UpdateDialog");
        // 单例不持有界面
        context = null;
        // Every start needs a fresh setFragmentManager call after this.
        fragmentManager = null;
    }

    public static class UpdateDialog extends DialogFragment {

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Force comes from the arguments; setCancelable(false) also stops the back key from
            // closing the dialog.
            boolean force = requireArguments().getBoolean("force");
            setCancelable(!force);
            // The positive button's null listener is replaced in onShow below, because the
            // builder's own button handling would always close the dialog.
            AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                    .setTitle("发现新版本")
                    .setMessage(requireArguments().getString("content"))
                    .setPositiveButton("立即更新", null);
            if (!force) {
                // Only optional updates get a second button; its null listener simply closes the
                // dialog.
                builder.setNegativeButton("以后再说", null);
            }
            AlertDialog dialog = builder.create();
            // Touching outside closes the dialog only for optional updates.
            dialog.setCanceledOnTouchOutside(!force);
            // 强制更新时点击下载不关闭弹窗
            dialog.setOnShowListener(d -> dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
                // The URL opens in whichever app handles ACTION_VIEW; if there is none,
                // startActivity throws ActivityNotFoundException.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(requireArguments().getString("url"))));
                if (!force) {
                    dismiss();
                }
            }));
            return dialog;
        }
    }
}
