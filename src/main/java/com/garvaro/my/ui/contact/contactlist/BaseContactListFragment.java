package com.garvaro.my.ui.contact.contactlist;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvaro.my.GApp;
import com.garvaro.my.R;
import com.garvaro.my.bean.ContactBean;
import com.garvaro.my.bean.KSBean;
import com.garvaro.my.bean.SearchFriendsListBean;
import com.garvaro.my.bean.ShowMenuEvent;
import com.garvaro.my.bean.UnReadFriend;
import com.garvaro.my.bean.UpdateMessageList;
import com.garvaro.my.bean.UserInfo;
import com.garvaro.my.encrypt.AES;
import com.garvaro.my.net.HttpApi;
import com.garvaro.my.net.HttpResponseListener;
import com.garvaro.my.net.NetRequest;
import com.garvaro.my.net.response.EncryptCodeResponse;
import com.garvaro.my.ui.BaseFragment;
import com.garvaro.my.ui.adapter.ContactAdapter;
import com.garvaro.my.ui.contact.AddContactActivity;
import com.garvaro.my.ui.contact.AddToContactActivity;
import com.garvaro.my.ui.contact.ContactActivity;
import com.garvaro.my.ui.contact.FriendInfoActivity;
import com.garvaro.my.ui.contact.NewFriendsListActivity;
import com.garvaro.my.ui.contact.SearchFriendsActivity;
import com.garvaro.my.util.ContactInfoListHelper;
import com.garvaro.my.util.CustomedToast;
import com.garvaro.my.util.KeyBoardListener;
import com.garvaro.my.util.MenuHelp;
import com.garvaro.my.util.OnSoftKeyBoardChangeListener;
import com.garvaro.my.util.SortUtil;
import com.garvaro.my.util.StringUtil;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.socks.library.KLog;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Timer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 联系人界面
 */
public abstract class BaseContactListFragment extends BaseFragment implements CanSearch, ContactInfoListHelper.GetListener {
    @BindView(R.id.fl_title)
    FrameLayout fl_title;
    @BindView(R.id.submit)
    TextView tvSubmit;
    @BindView(R.id.root_view)
    RelativeLayout rootView;
    @BindView(R.id.contact_list)
    SuperRecyclerView superRecyclerView;

    @BindView(R.id.ll_new_friend)
    LinearLayout llNewFriend;

    public ContactAdapter adapter;

    private List<ContactBean> list_Contact = new ArrayList<>();
    private List<ContactBean> contactBeanList = new ArrayList<>();
    private List<ContactBean> contactSortResultList = new ArrayList<>();

    private List<ContactBean> searchItemList = new ArrayList<>();

    protected HashSet<ContactBean> selectBeanList = new HashSet<>();
    @BindView(R.id.tv_user_phone)
    TextView tvUserPhone;

    @BindView(R.id.title)
    TextView title;

    private LinearLayoutManager layoutManager;
    ContactInfoListHelper helper = new ContactInfoListHelper(getActivity(), this);

    @BindView(R.id.menu_layout)
    LinearLayout menuLayout;
    @BindView(R.id.contact_search_et)
    EditText searchEt;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.iv_add_friend)
    ImageView iv_add_friend;
    @BindView(R.id.searchRelativeLayout)
    RelativeLayout mRelativeLayout;
    @BindView(R.id.iv_search_redicon)
    TextView red_icon;

    private List<ContactBean> searchList = new ArrayList<>();
    private Timer mTimer;
    @BindView(R.id.add_friend_reletivelayout)
    RelativeLayout addFriendLayout;
    @BindView(R.id.search_friend_reletivelayout)
    RelativeLayout searchFriendLayout;

    //添加菜单
    private List<String> addMenuList;
    private MenuHelp menuHelp;
    public boolean showMenu = false;
    public static int RESQUEST_ADD_CONTACT_BY_QRCODE=304;
    private static final String QRCODE_MESSAGE_HEADER = "miy://";



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_friend_manager, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        menuHelp = new MenuHelp(getActivity());
        title.setText("通讯录");
        initRecyclerView();

        initView(tvSubmit);

        initTitleView(fl_title);

        initNewFriendAndCheckBoxView(llNewFriend);

        addMenuList=new ArrayList<>();
        addMenuList.add("添加好友");
        addMenuList.add("扫一扫");

        llNewFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        iv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                menuLayout.setVisibility(View.INVISIBLE);
                showMenu=false;
                red_icon.setVisibility(View.INVISIBLE);
                Intent intent=new Intent(getActivity(), NewFriendsListActivity.class);
                startActivity(intent);
            }
        });

        //检查是否有新的好友
        checkUnReadFriendNumber();
        //搜索
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                searchList.clear();
                contactSortResultList.clear();
                String key=editable.toString();
                if(!key.isEmpty() && contactBeanList.size()!=0){
                    for(int k=0;k<contactBeanList.size();k++){
                        String nickname=contactBeanList.get(k).getNickAfter();
                        String email=contactBeanList.get(k).getmEmailCount();
                        String phone=contactBeanList.get(k).getPhone();
                        if(nickname!=null){
                            if(nickname.contains(key)){
                                searchList.add(contactBeanList.get(k));
                            }
                        }

                        if(email.contains(key)){
                            searchList.add(contactBeanList.get(k));
                        }
                        if(phone.contains(key)){
                            searchList.add(contactBeanList.get(k));
                        }
                    }
                    Log.i("TAG", "afterTextChanged "+searchList.size());
                    contactSortResultList.clear();
                    contactSortResultList.addAll(searchList);
                    adapter.notifyDataSetChanged();
                }
                if(key==""||key.equals("")){
                    helper.getContactInfoList();
                    superRecyclerView.completeRefresh();
                }
            }
        });

        mRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                menuLayout.setVisibility(View.INVISIBLE);
                showMenu=false;

                setEditMax();
            }
        });

        KeyBoardListener.setListener(getActivity(), new OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow() {

            }

            @Override
            public void keyBoardHide() {
                setEditSmil();
            }
        });

    }

    public void checkUnReadFriendNumber(){
        red_icon.setVisibility(View.INVISIBLE);
        KSBean ksinfo = GApp.getInstance().getKSinfo();
        UserInfo userInfo = GApp.getInstance().getUserInfo();
        if (userInfo==null) {
            return;
        }
        JSONObject object = new JSONObject();
        try {
            if (!StringUtil.isEmptyStr(userInfo.phone)) {
                object.put("phone", userInfo.phone);
            } else if (!StringUtil.isEmptyStr(userInfo.emailName)) {
                object.put("email", userInfo.emailName);
            } else {
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (ksinfo != null) {
            String str = object.toString();
            String enText = AES.encrypt(ksinfo.ks, str);
            NetRequest.postNormal2(String.format(HttpApi.CHECK_UNREAD_NEWFRIEND_NUMBER, ksinfo.ksId, enText),
                    new HttpResponseListener<EncryptCodeResponse>(getActivity(), false) {
                        @Override
                        public void success(EncryptCodeResponse response) {
                            Log.i("TAG", "checkNewFriend "+response.code);
                            if (response.code == "00" || response.code.equals("00")) {
                                String result = response.data;
                                String decryptStr = AES.decrypt(ksinfo.ks, result);
                                KLog.d("decrypt = " + decryptStr);
                                Gson gson = new Gson();
                                UnReadFriend unReadFriend = gson.fromJson(decryptStr, UnReadFriend.class);

                                Log.i("TAG", "checkNewFriend "+unReadFriend.getApplyCounts());
                                int num = Integer.parseInt(unReadFriend.getApplyCounts());
                                if(num!=0){
                                    red_icon.setText(""+num);
                                    red_icon.setVisibility(View.VISIBLE);
                                }else{
                                    red_icon.setVisibility(View.INVISIBLE);
                                }

                            }
                        }

                        @Override
                        public void error(Response response) {
                            KLog.e("个人信息获取失败 error ：" + response);
                        }
                    });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        helper.getContactInfoList();
    }

    @OnClick({R.id.add_friend_reletivelayout,R.id.iv_add_friend,R.id.search_friend_reletivelayout,R.id.contact_search_et})
    public void onViewClick(View v){
        switch (v.getId()){
            case R.id.contact_search_et:
                setEditMax();
                menuLayout.setVisibility(View.INVISIBLE);
                showMenu=false;
                break;
            case R.id.add_friend_reletivelayout:
                menuLayout.setVisibility(View.INVISIBLE);
                showMenu=false;

                Intent addIntent=new Intent(getActivity(), SearchFriendsActivity.class);
                addIntent.putExtra("addNormal",123);
                startActivityForResult(addIntent, ContactActivity.RESQUEST);

                break;
            case R.id.iv_add_friend:
                if(showMenu){
                    menuLayout.setVisibility(View.INVISIBLE);
                    showMenu=false;
                }else{
                    menuLayout.setVisibility(View.VISIBLE);
                    showMenu=true;
                }
                break;
            case R.id.search_friend_reletivelayout:
                menuLayout.setVisibility(View.INVISIBLE);
                showMenu=false;
                RxPermissions permissions = new RxPermissions(getActivity());
                permissions.requestEach(Manifest.permission.CAMERA)
                        .subscribe(permission -> {
                            if (permission.granted) {
                                Intent intent = new Intent(getActivity(),CaptureActivity.class);
                                startActivityForResult(intent, RESQUEST_ADD_CONTACT_BY_QRCODE);
                            } else if (permission.shouldShowRequestPermissionRationale){
                                // Denied permission without ask never again
                                CustomedToast.attention("没有摄像头权限，无法进行扫描");
                            } else {
                                // Denied permission with ask never again
                                // Need to go to the settings
                                CustomedToast.attention("没有摄像头权限，无法进行扫描");
                            }

                        });
                break;
            default:break;
        }
    }

    void addAddress(View view){
        int[] location=new int[2];
        view.getLocationInWindow(location);
        menuHelp.showMenu(addMenuList, location[0], location[1] + dip2px(40), new MenuHelp.MentClickListener() {
            @Override
            public void menuClick(int position, String name) {
                if(position==0){
                    Intent intent=new Intent(getActivity(), SearchFriendsActivity.class);
                    intent.putExtra("addNormal",123);
                    startActivityForResult(intent, ContactActivity.RESQUEST);
                }
                if(position==1){
                    RxPermissions permissions = new RxPermissions(getActivity());
                    permissions.requestEach(Manifest.permission.CAMERA)
                            .subscribe(permission -> {
                                if (permission.granted) {
                                    Intent intent = new Intent(getActivity(),CaptureActivity.class);
                                    startActivityForResult(intent, RESQUEST_ADD_CONTACT_BY_QRCODE);
                                } else if (permission.shouldShowRequestPermissionRationale){
                                    // Denied permission without ask never again
                                    CustomedToast.attention("没有摄像头权限，无法进行扫描");
                                } else {
                                    // Denied permission with ask never again
                                    // Need to go to the settings
                                    CustomedToast.attention("没有摄像头权限，无法进行扫描");
                                }

                            });
                }
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==RESQUEST_ADD_CONTACT_BY_QRCODE){
            if(data==null){
                return ;
            }
            Bundle bundle = data.getExtras();
            if(bundle ==null){
                return;
            }
            if(bundle.getInt("result_type")==1){ //解析成功
                String msgStr = bundle.getString("result_string");
                if(msgStr!=null && msgStr.length()>0){
                    if(msgStr.charAt(0)=='\uFEFF'){ //去除char=65279
                        msgStr=msgStr.substring(1);
                    }
                }
                if(msgStr!=null&& msgStr.length()>6&& msgStr.startsWith(QRCODE_MESSAGE_HEADER)){
                    String toObject = msgStr.replace(QRCODE_MESSAGE_HEADER, "");
                    ContactBean bean=null;
                    try{
                        bean = new Gson().fromJson(toObject, ContactBean.class);
                        if(bean.mEmailCount!=null && AddContactActivity.isEmail(bean.mEmailCount)&&bean.getPhone()!=null&&bean.getPhone().length()>=1){

                        }else{
                            CustomedToast.error("解析二维码失败");
                            return;
                        }
                        if(bean==null){
                            return;
                        }
                    }
                    catch (Exception e){
                        CustomedToast.error("解析二维码失败");
                        return;
                    }
                    SearchFriendsListBean.ListBean searchFriendBean=new SearchFriendsListBean.ListBean();
                    searchFriendBean.setUserImg(bean.getUserImg());
                    searchFriendBean.setEmailName(bean.getEmailCount());
                    searchFriendBean.setNickName(bean.getName());
                    searchFriendBean.setPhone(bean.getPhone());
                    Log.i("TAG", "onActivityResult "+list_Contact.size());
                    new ContactInfoListHelper(getActivity(), new ContactInfoListHelper.GetListener() {
                        @Override
                        public void success(List<ContactBean> list) {
                            if(list.size()>0){
                                for(int i=0;i<list.size();i++){
                                    if(list.get(i).getPhone().equals(searchFriendBean.getPhone())){
                                        Intent intent = new Intent(getActivity(), FriendInfoActivity.class);
                                        intent.putExtra("firendInfoData", list.get(i));
                                        startActivity(intent);
                                        return;
                                    }
                                }
                            }
                            Intent intent=new Intent(getActivity(), AddToContactActivity.class);
                            intent.putExtra("searchFriendInfo", searchFriendBean);
                            intent.putExtra("inWay","QrCode");
                            startActivity(intent);
                        }

                        @Override
                        public void error(String message) {

                        }
                    }).getContactInfoList();
                }else{
                    CustomedToast.error("解析二维码失败");
                }

            }
            else if(bundle.getInt("result_type")==2){//解析失败
                CustomedToast.error("解析二维码失败");
            }

        }
    }

    public void jumpToFriendInfo(View itemView, ContactBean bean, int position) {
        Intent intent = new Intent(getActivity(), FriendInfoActivity.class);
        intent.putExtra("firendInfoData", bean);
        startActivity(intent);
    }


    public void showBottom() {
        if (selectBeanList != null && selectBeanList.size() > 0) {
            tvSubmit.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        } else {
            tvSubmit.setBackgroundColor(getResources().getColor(R.color.color_d2));
        }

    }

    public HashSet<ContactBean> getSelectContactBean() {
        return selectBeanList;
    }

    public void initRecyclerView() {
        layoutManager = new LinearLayoutManager(getContext());
        adapter = new ContactAdapter(getContext(), contactSortResultList,selectBeanList);
        adapter.setOnItemClick(new ContactAdapter.OnItemClick() {
            @Override
            public void ItemClick(View view, ContactBean bean ,int type) {
                onItemOnclick(view, bean, type);
            }

            @Override
            public void ItemLongClick(View view, ContactBean bean) {

            }
        });
        superRecyclerView.setLayoutManager(layoutManager);
        superRecyclerView.setAdapter(adapter);
        superRecyclerView.setLoadingMoreProgressStyle(22);
        superRecyclerView.setRefreshEnabled(true);
        superRecyclerView.setLoadMoreEnabled(true);
        superRecyclerView.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                if(helper!=null){
                    helper.getContactInfoList();
                    //未读好友请求数目
                    checkUnReadFriendNumber();
                    //更新消息记录
                    UpdateMessageList updateMessageList=new UpdateMessageList();
                    updateMessageList.setUpdate(200);
                    EventBus.getDefault().post(updateMessageList);
                }
            }

            @Override
            public void onLoadMore() {
                superRecyclerView.completeLoadMore();
                checkUnReadFriendNumber();
            }
        });
    }

    public void refresh() {
        superRecyclerView.setRefreshing(true);
    }


    @Override
    public void success(List<ContactBean> data) {
        superRecyclerView.completeRefresh();
        selectBeanList.clear();
        searchItemList.clear();
        contactBeanList.clear();
        contactSortResultList.clear();
        contactBeanList.addAll(data);
        contactSortResultList.addAll(SortUtil.sort(contactBeanList));
        adapter.notifyDataSetChanged();
        showBottom();
        loadComplete(contactBeanList);
    }

    @Override
    public void error(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        superRecyclerView.completeRefresh();
    }

    @Override
    public void search(String SearchInfo) {
        if (SearchInfo.length() > 0) {
            if (searchItemList.size()<=0)
                searchItemList.addAll(contactSortResultList);
            contactSortResultList.clear();
            for (ContactBean item : searchItemList) {
                if (item.getmName().contains(SearchInfo)) {
                    contactSortResultList.add(item);
                }
            }
            adapter.notifyDataSetChanged();
        } else {
            if(contactSortResultList.size()<searchItemList.size()){
                contactSortResultList.clear();
                contactSortResultList.addAll(searchItemList);
                searchItemList.clear();
                adapter.notifyDataSetChanged();
            }
        }
    }

    protected abstract int getType();

    public void loadComplete(List<ContactBean> list) {

    }

    public abstract void initView(TextView tvSubmit);

    public abstract void onItemOnclick(View view, ContactBean bean, int type);

    public abstract void initTitleView(FrameLayout titleLayout);

    public abstract void initNewFriendAndCheckBoxView(LinearLayout llNewFriendAndCheckBox);


    public void setEditMax(){
        searchEt.setFocusable(true);
        searchEt.setFocusableInTouchMode(true);
        searchEt.requestFocus();
        InputMethodManager inManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        inManager.showSoftInput(searchEt, 0);

        ViewGroup.LayoutParams layoutParams = searchEt.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        searchEt.setLayoutParams(layoutParams);
    }

    public void setEditSmil(){
        searchEt.setFocusable(false);
        searchEt.setFocusableInTouchMode(false);
        searchEt.requestFocus();

        ViewGroup.LayoutParams layoutParams = searchEt.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        searchEt.setLayoutParams(layoutParams);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void hindMenu(ShowMenuEvent event){
        if(event.getHindMenu().equals("true")){
            showMenu=false;
            menuLayout.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void insertContactBean(ContactBean bean){
        helper.insertInfo(bean);
    }

    private final List<String> itemMenuList=new ArrayList<>();
    public BaseContactListFragment(){
        itemMenuList.add("发消息");
        itemMenuList.add("修改");
        itemMenuList.add("删除");
    }
}
