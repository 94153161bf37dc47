/*
 * Screen that looks up other users by a phone number or email typed into a search box. The
 * keyboard's search action runs searchFriends, which builds a JSON body from the signed-in user's
 * phone and the trimmed query, AES-encrypts it with the app's key info, and posts it. The
 * encrypted reply is decrypted and parsed with Gson, and the results are copied into the list the
 * adapter shares; the screen then shows either that list or a no-data label. Tapping a result
 * loads the saved contacts: a match on the searched query opens the friend-info screen, and no
 * match opens the add-to-contact screen. onCreate must bind the views and build the adapter before
 * any search runs, because the response callback uses both.
 */
package com.garvaro.my.ui.contact;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvaro.my.GApp;
import com.garvaro.my.R;
import com.garvaro.my.bean.ContactBean;
import com.garvaro.my.bean.KSBean;
import com.garvaro.my.bean.SearchFriendsListBean;
import com.garvaro.my.bean.UserInfo;
import com.garvaro.my.encrypt.AES;
import com.garvaro.my.net.HttpApi;
import com.garvaro.my.net.HttpResponseListener;
import com.garvaro.my.net.NetRequest;
import com.garvaro.my.net.response.EncryptCodeResponse;
import com.garvaro.my.ui.BaseActivity;
import com.garvaro.my.ui.adapter.SearchFriendsListAdapter;
import com.garvaro.my.util.ContactInfoListHelper;
import com.garvaro.my.util.CustomedToast;
import com.garvaro.my.util.StringUtil;
import com.garvaro.my.util.WindowUtil;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.socks.library.KLog;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 搜索好友
 */

public class SearchFriendsActivity extends BaseActivity implements TextView.OnEditorActionListener {

    public static final String TAG = SearchFriendsActivity.class.getSimpleName();
    @BindView(R.id.et_friend_phone_or_email_account)
    EditText mEtFriendPhoneOrEmailAccount;
    @BindView(R.id.iv_clear)
    ImageView mIvClear;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.tv_no_data)
    TextView mTvNoData;
    @BindView(R.id.srv_search_friends_list)
    SuperRecyclerView superRecyclerView;
    /**
     * Built in initRecyclerView over searchFriendsList itself, so results are refreshed by
     * changing that list in place and notifying, never by replacing the list object.
     */
    public SearchFriendsListAdapter adapter;
    private List<SearchFriendsListBean.ListBean> searchFriendsList = new ArrayList<>();
    /**
     * Set only when a search returns at least one result, and left null until then.
     */
    private String searchedQuery;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_friends);
        // Binding must come before initRecyclerView and the editor listener, because both use the
        // injected view fields.
        ButterKnife.bind(this);
        initRecyclerView();
        mEtFriendPhoneOrEmailAccount.setOnEditorActionListener(this);
    }

    /**
     * Sends nothing when the trimmed box is empty (for example "   " trims to "") or when no key
     * info is present. Results arrive later through the listener, not as a return value.
     */
    public void searchFriends() {
        KSBean ksinfo = GApp.getInstance().getKSinfo();
        UserInfo userInfo = GApp.getInstance().getUserInfo();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone", userInfo.phone);
            String findInfo = mEtFriendPhoneOrEmailAccount.getText().toString().trim();
            // The return inside the try skips the request completely; it does not fall through
            // with a body that has only the phone.
            if (StringUtil.isEmptyStr(findInfo)) {
                return;
            }
            jsonObject.put("findInfo", findInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Without key info the search quietly does nothing, with no message to the user.
        if (ksinfo != null) {
            String s = jsonObject.toString();
            final String encrypt = AES.encrypt(ksinfo.ks, s);
            // The URL template is filled with the key id and the encrypted body, in that order.
            String format = String.format(HttpApi.FIND_MAIL_USER_BY_PHONE_OR_MAIL_URL, ksinfo.ksId, encrypt);
            NetRequest.postNormal2(format, new HttpResponseListener<EncryptCodeResponse>(this, false) {
                @Override
                public void success(EncryptCodeResponse t) {
                    if (t != null && t.Success(t)) {
                        // The reply is decrypted with the same key that encrypted the request.
                        String decrypt = AES.decrypt(ksinfo.ks, t.data);
                        KLog.d("decrypt = " + decrypt);
                        SearchFriendsListBean searchFriendsListBean = new Gson().fromJson(decrypt, SearchFriendsListBean.class);
                        // A null parse result is only logged, and the list and views stay as they
                        // were.
                        if (searchFriendsListBean == null) {
                            KLog.e("搜索好友失败");
                            return;
                        }
                        List<SearchFriendsListBean.ListBean> list = searchFriendsListBean.getList();
                        // A non-empty list replaces the previous results. An empty or missing list
                        // shows the no-data label but leaves the old items in searchFriendsList.
                        if (list != null && list.size() > 0) {
                            mTvNoData.setVisibility(View.GONE);
                            superRecyclerView.setVisibility(View.VISIBLE);
                            searchFriendsList.clear();
                            // Read back from the request body, so this is exactly the trimmed text
                            // that was sent, even if the box has been edited since.
                            searchedQuery = jsonObject.optString("findInfo");
                            for (SearchFriendsListBean.ListBean bean : list) {
                                // Null entries are skipped, so the rows count only real beans: a
                                // reply of [A, null, B] shows 2 rows.
                                if (bean != null) {
                                    searchFriendsList.add(bean);
                                }
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            mTvNoData.setVisibility(View.VISIBLE);
                            superRecyclerView.setVisibility(View.GONE);
                        }
                    } else if (t != null && t.NotFoundUser(t)) {
                        mTvNoData.setVisibility(View.VISIBLE);
                        superRecyclerView.setVisibility(View.GONE);
                        CustomedToast.error("该用户还不是司空用户");
                    } else {
                        KLog.e("搜索好友失败");
                    }
                }

                @Override
                public void error(Response<EncryptCodeResponse> response) {
                    KLog.e("搜索好友失败 error ：" + response);
                }
            });
        }
    }

    public void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        adapter = new SearchFriendsListAdapter(SearchFriendsActivity.this, searchFriendsList);
        adapter.setOnItemClick(new SearchFriendsListAdapter.OnItemClick() {
            @Override
            public void ItemClick(int position, final SearchFriendsListBean.ListBean item) {
                if (item != null) {
                    // The saved contacts are matched against the query that produced the shown
                    // results, so editing the box after searching does not change which screen opens.
                    final String friendConnect = searchedQuery;
                    // The helper loads saved contacts asynchronously, so nothing opens until its
                    // success callback runs.
                    final ContactInfoListHelper contactInfoListHelper = new ContactInfoListHelper(SearchFriendsActivity.this, new ContactInfoListHelper.GetListener() {
                        @Override
                        public void success(List<ContactBean> contactBeanList) {
                            boolean flag = false;
                            // The first contact whose phone or email equals the query wins, and
                            // the break makes sure only one screen opens.
                            for (int i = 0; i < contactBeanList.size(); i++) {
                                if (contactBeanList.get(i).getPhone().equals(friendConnect) || contactBeanList.get(i).getEmailCount().equals(friendConnect)) {
                                    flag = true;
                                    Intent intent = new Intent(SearchFriendsActivity.this, FriendInfoActivity.class);
                                    intent.putExtra("firendInfoData", contactBeanList.get(i));
                                    startActivity(intent);
                                    break;
                                }
                            }
                            if (!flag) {
                                // When no saved contact matches, the tapped result is passed on
                                // with a marker saying it came from a phone or email search.
                                Intent intent = new Intent(SearchFriendsActivity.this, AddToContactActivity.class);
                                intent.putExtra("searchFriendInfo", item);
                                intent.putExtra("inWay", "phoneOrEmail");
                                startActivity(intent);
                            }
                        }

                        @Override
                        public void error(String msg) {

                        }
                    });
                    contactInfoListHelper.getContactInfoList();
                }
            }
        });
        superRecyclerView.setLayoutManager(layoutManager);
        superRecyclerView.setAdapter(adapter);
        superRecyclerView.setLoadingMoreProgressStyle(22);
        // Pull-to-refresh and load-more are turned off, so the list changes only through
        // searchFriends.
        superRecyclerView.setRefreshEnabled(false);
        superRecyclerView.setLoadMoreEnabled(false);
    }

    @OnClick({R.id.iv_clear, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clear:
                // Clearing the box leaves the shown results and searchedQuery as they are.
                mEtFriendPhoneOrEmailAccount.setText("");
                break;
            case R.id.tv_cancel:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action triggers a lookup. Returning false leaves the event unconsumed,
        // so default handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            v.requestFocus();
            WindowUtil.showSoftInputView(false, v);
            searchFriends();
        }
        return false;
    }
}
