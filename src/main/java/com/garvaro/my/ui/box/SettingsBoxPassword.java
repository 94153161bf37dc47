/*
 * Activity that shows the box-password screen, binds its views and picks one of two titles from
 * the "setPassword" intent extra. It opens the "boxlogin" preferences with an editor. Tapping the
 * left image closes the screen, and a short toast is shown when the activity is destroyed.
 */
package com.garvaro.my.ui.box;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvaro.my.R;
import com.garvaro.my.ui.BaseActivity;

public class SettingsBoxPassword extends BaseActivity{
    @BindView(R.id.left_img)
    ImageView leftImg;
    @BindView(R.id.title)
    TextView title;



    SharedPreferences sharedPreferences;
    SharedPreferences.Editor edit;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_setboxpassword);
        ButterKnife.bind(this);

        // Only the exact value "set" selects the first title; any other string selects the second.
        String set = getIntent().getStringExtra("setPassword");
        if(set.equals("set")){
            title.setText("设置密码");
        }else{
            title.setText("重置密码");
        }


        // Mode 0 is Context.MODE_PRIVATE, so the "boxlogin" file is opened for this app only.
        sharedPreferences = getSharedPreferences("boxlogin", 0);
        edit = sharedPreferences.edit();

    }
    @OnClick({R.id.left_img})
    public void onViewClick(View v){
        switch(v.getId()){
            case R.id.left_img:
                finish();
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Toast.makeText(getApplicationContext(), "设置页面销毁", Toast.LENGTH_SHORT).show();
    }
}
