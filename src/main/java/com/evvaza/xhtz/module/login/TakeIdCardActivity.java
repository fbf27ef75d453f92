/*
 * Opens the camera app to write a full-size photo into a file this activity names, and on success
 * returns that file's path. takePhoto sets mFile before launching the camera, and onActivityResult
 * reads it, so the two must run in that order.
 */
package com.evvaza.xhtz.module.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvaza.xhtz.R;
import com.evvaza.xhtz.base.BaseActivity;

import java.io.File;

/**
 * Takes a photo of one side of the ID card (type "1" front, "2" back) with the camera app and
 * returns its file path as the action of the result intent.
 */
public class TakeIdCardActivity extends BaseActivity {

    private static final int TAKE_PHOTO = 1;

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.btn_take)
    Button btnTake;
    private File mFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_id_card);
        ButterKnife.bind(this);
        // Any type other than "2", including a missing one, shows the portrait side.
        String side = "2".equals(getIntent().getType()) ? "国徽面" : "人像面";
        tvTitle.setText("拍摄身份证");
        tvTip.setText("请拍摄身份证" + side + "，保证四角完整、文字清晰");
        backIv.setOnClickListener(v -> finish());
        btnTake.setOnClickListener(v -> takePhoto());
    }

    private void takePhoto() {
        // The file goes in the app-specific external pictures folder. Its name carries the side
        // and the current time in milliseconds, so each shot gets a new file, e.g.
        // idcard_1_<millis>.jpg.
        mFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "idcard_" + getIntent().getType() + "_" + System.currentTimeMillis() + ".jpg");
        // The authority must match a FileProvider declared in the manifest, or getUriForFile
        // throws.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", mFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Lets the camera app write to a content uri it does not own.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, TAKE_PHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The existence check skips an OK result that left no file written. On cancel the screen
        // stays open for another try.
        if (requestCode == TAKE_PHOTO && resultCode == RESULT_OK && mFile.exists()) {
            // 图片路径放在action中返回
            setResult(RESULT_OK, new Intent(mFile.getAbsolutePath()));
            finish();
        }
    }
}
