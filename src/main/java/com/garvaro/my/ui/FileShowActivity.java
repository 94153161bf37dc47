/*
 * Shows one file inside a SuperFileView2, with the title taken from the "name" extra and the file
 * path from the "path" extra. onCreate binds the views and then calls init. init registers a
 * callback that the view calls when it wants the file; that callback reads the path stored by
 * setFilePath, so the path has to be stored before show() runs. The top-right button passes the
 * same path to OpenFileUtil so another app can open it, and onDestroy tells the view to stop
 * displaying.
 */
package com.garvaro.my.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvaro.my.R;
import com.garvaro.my.util.OpenFileUtil;
import com.garvaro.my.view.SuperFileView2;

import java.io.File;

public class FileShowActivity extends BaseActivity {

    @BindView(R.id.left_img)
    ImageView leftImg;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.mSuperFileView)
    SuperFileView2 mSuperFileView;
    @BindView(R.id.activity_file_display)
    LinearLayout activityFileDisplay;
    private String TAG="FileDisplayActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView( R.layout.activity_file_show);
        // Binding must come after setContentView because ButterKnife searches the inflated layout,
        // and title is used on the next lines.
        ButterKnife.bind(this);
        String name = (String) getIntent().getSerializableExtra("name");//获取上个页面文件的名字
        title.setText(name);
        init();
    }
    public void init(){
        mSuperFileView = (SuperFileView2) findViewById(R.id.mSuperFileView);
        // The view calls back here with itself when it needs the file, and filePath is read at
        // that moment rather than captured now.
        mSuperFileView.setOnGetFilePathListener(new SuperFileView2.OnGetFilePathListener() {
            @Override
            public void onGetFilePath(SuperFileView2 mSuperFileView2) {
                getFilePathAndShowFile(mSuperFileView2);
            }
        });

        String filePath = (String) getIntent().getSerializableExtra("path");
        // An empty or absent path leaves filePath unset, but show() is still called below.
        if(!TextUtils.isEmpty(filePath)) {
            Log.d(TAG, "文件path:"+filePath);
            setFilePath(filePath);
        }
        mSuperFileView.show();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mSuperFileView is assigned during onCreate, so this check only matters if creation
        // stopped before binding.
        if (mSuperFileView != null) {
            mSuperFileView.onStopDisplay();
        }
    }

    /**
     * 根据文件路径获取文件，then display it with {@link SuperFileView2#displayFile(File)}
     */
    private void getFilePathAndShowFile( final SuperFileView2 mSuperFileView) {

        // Depends on init having stored the path before show() triggered this callback.
        String url=getFilePath();
        File file=new File(url);
        mSuperFileView.displayFile(file);
    }

    public void setFilePath(String filePath){
        this.filePath=filePath;
    }
    String filePath;
    private String getFilePath() {
        return filePath;
    }

    /**
     * Both buttons share this handler, and the view id decides the action.
     */
    @OnClick({R.id.left_img,R.id.img_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_img:
                this.finish();
                break;
            case R.id.img_right:
                // With no path the right button does nothing instead of starting an intent.
                if(!TextUtils.isEmpty(filePath)) {
                    startActivity(OpenFileUtil.openFile(this,filePath));
                }
                break;
        }
    }
}
