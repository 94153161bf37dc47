/*
 * Shows incoming friend applications and opens an accept screen for pending ones. On every resume
 * it builds a JSON body with the user's phone, encrypts it with the current key, and posts it. The
 * encrypted reply is decrypted, parsed with Gson and filtered into a list that the adapter
 * displays. The adapter and the activity share that list object, so it is cleared and refilled in
 * place rather than replaced.
 */
package com.garvaro.my.ui.contact;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvaro.my.GApp;
import com.garvaro.my.R;
import com.garvaro.my.bean.KSBean;
import com.garvaro.my.bean.NewFriendsListBean;
import com.garvaro.my.bean.UserInfo;
import com.garvaro.my.encrypt.AES;
import com.garvaro.my.net.HttpApi;
import com.garvaro.my.net.HttpResponseListener;
import com.garvaro.my.net.NetRequest;
import com.garvaro.my.net.response.EncryptCodeResponse;
import com.garvaro.my.ui.BaseActivity;
import com.garvaro.my.ui.adapter.NewFriendsListAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.socks.library.KLog;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @class 描述：新好友列表
 */
public class NewFriendsListActivity extends BaseActivity {
    public static final String TAG = NewFriendsListActivity.class.getSimpleName();
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.title_more_list)
    ImageView titleMoreList;
    @BindView(R.id.srv_new_friends_list)
    SuperRecyclerView superRecyclerView;
    @BindView(R.id.left_img)
    ImageView leftImg;

    /**
     * Shared with the adapter by reference; replacing this object instead of mutating it would
     * leave the adapter showing the old list.
     */
    private List<NewFriendsListBean.ListBean> newFriendsList = new ArrayList<NewFriendsListBean.ListBean>();
    /**
     * Created in initRecyclerView, which runs in onCreate before the first onResume fetch needs
     * it.
     */
    public NewFriendsListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_friends_list);
        ButterKnife.bind(this);
        title.setText(getResources().getString(R.string.new_friends_list));
        initRecyclerView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate refreshes the list after returning from the accept
        // screen.
        findFriendApplyByPhone();
    }

    /**
     * 获取新好友列表
     */
    public void findFriendApplyByPhone() {
        // The key info supplies both the AES key and the key id placed in the request URL.
        final KSBean ksBean = GApp.getInstance().getKSinfo();
        UserInfo userInfo = GApp.getInstance().getUserInfo();
        JSONObject jo = new JSONObject();
        // If putting the phone fails, the exception is only printed and the request still goes out
        // with whatever the object holds.
        try {
            jo.put("phone", userInfo.phone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // With no key info, no request is sent and the list stays as it was.
        if (ksBean != null) {
            String jsonStr = jo.toString();
            String requestStr = AES.encrypt(ksBean.ks, jsonStr);
            // Both the key id and the encrypted body are placed into the URL format string.
            NetRequest.postNormal2(String.format(HttpApi.FIND_FRIEND_APPLY_BY_PHONE_URL, ksBean.ksId, requestStr), new HttpResponseListener<EncryptCodeResponse>(NewFriendsListActivity.this, false) {
                @Override
                public void success(EncryptCodeResponse response) {
                    // A missing or unsuccessful response only logs; the list on screen is left
                    // unchanged.
                    if (response == null || !response.Success(response)) {
                        KLog.e("新好友列表获取失败");
                        return;
                    }
                    // The reply's data field is decrypted with the same key used to encrypt the
                    // request.
                    String decryptObj = AES.decrypt(ksBean.ks, response.data);
                    Log.i(TAG, "newfriendchake " + decryptObj );
                    KLog.d("decrypt = " + decryptObj);
                    NewFriendsListBean newFriendsListBean = new Gson().fromJson(decryptObj, NewFriendsListBean.class);
                    if (newFriendsListBean == null) {
                        KLog.e("新好友列表获取失败");
                        return;
                    }
                    List<NewFriendsListBean.ListBean> list = newFriendsListBean.getList();
                    // When the returned list is null or empty, the earlier contents and display
                    // are kept as they were.
                    if (list != null && list.size() > 0) {
                        // Cleared only once a non-empty list has arrived, so old entries are
                        // replaced, not appended to.
                        newFriendsList.clear();
                        for (NewFriendsListBean.ListBean listBean : list) {
                            // Only entries with status 0 or 1 are shown; for example, statuses 0,
                            // 2, 1 from the server yield two rows.
                            if (listBean != null && (listBean.getFStatus() == 0 || listBean.getFStatus() == 1)) {
                                newFriendsList.add(listBean);
                            }
                        }
                        // One full refresh after the loop, since rows were both removed and added.
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void error(Response response) {
                    KLog.e("新好友列表获取失败 error ：" + response);
                }
            });
        }
    }

    /**
     * 初始化列表
     */
    public void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        adapter = new NewFriendsListAdapter(this, newFriendsList);
        adapter.setOnItemClick(new NewFriendsListAdapter.OnItemClick() {
            @Override
            public void ItemClick(int position) {
                // Bounds check guards against a click position from a list that has since shrunk.
                if (newFriendsList != null && newFriendsList.size() > position) {
                    NewFriendsListBean.ListBean listBean = newFriendsList.get(position);
                    // Only status-0 entries open the accept screen; status-1 rows ignore taps.
                    if (listBean != null && listBean.getFStatus() == 0) {
                        Intent agreeFriendRequest = new Intent(NewFriendsListActivity.this, AgreeFriendRequestActivity.class);
                        // The whole entry is passed as an extra, so the entry type must be
                        // serializable or parcelable.
                        agreeFriendRequest.putExtra("applyListBean", listBean);
                        startActivity(agreeFriendRequest);
                    }
                }
            }
        });

        superRecyclerView.setLayoutManager(layoutManager);
        superRecyclerView.setAdapter(adapter);
        superRecyclerView.setLoadingMoreProgressStyle(22);
        // Pull-to-refresh and load-more are both off; the list is refreshed only by onResume.
        superRecyclerView.setRefreshEnabled(false);
        superRecyclerView.setLoadMoreEnabled(false);
    }

    @OnClick({R.id.left_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_img:
                finish();
                break;
            default:
                break;
        }
    }
}
