/*
 * Fragment that inflates the box layout, binds its header views with ButterKnife and sets the
 * header's title and icon. initData is called after initView but does nothing.
 */
package com.garvaro.my.ui.box;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvaro.my.R;
import com.garvaro.my.ui.BaseFragment;

public class InBoxFragment extends BaseFragment {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_search)
    ImageView cautionImg;
    @BindView(R.id.iv_search_redicon)
    TextView cautionText;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_boxfragment, container,false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must run before initView, because the annotated view fields stay null until
        // ButterKnife assigns them.
        ButterKnife.bind(this,view);
        initView();
        initData();
    }

    private void initView() {
        // The red badge view is hidden but keeps its space, and the search image slot shows the
        // caution icon instead.
        cautionText.setVisibility(View.INVISIBLE);
        cautionImg.setImageResource(R.mipmap.caution_icon);
        title.setText("盒子");
    }

    private void initData() {

    }
}
