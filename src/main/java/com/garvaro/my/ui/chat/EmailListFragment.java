/*
 * Shows one mail folder of the signed-in account as a paged list inside a drawer layout, and runs
 * the selection, star, read/unread, delete and recover actions on it, plus a QR scan that adds a
 * contact. A folder click sets the static model and tableName and starts a QueryEmailAsyncTask,
 * whose rows arrive in querySuccess. For the inbox and sent folders, loadMore keeps fetching local
 * pages and switches to DownloadEmailAsyncTask and getServiceData when the local table runs short.
 * Bulk actions travel as SetEmailNavigationType events over EventBus, from the popups built in
 * showWhatMenu to EmailNavigationSelect, which writes through DataProvider and then leaves
 * selection mode through cancelSelectAllType. listData and mSelectEmailList are the same objects
 * InboxAdapter holds, so every change to them is followed by a notify call.
 */
package com.garvaro.my.ui.chat;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvaro.my.GApp;
import com.garvaro.my.R;
import com.garvaro.my.bean.ContactBean;
import com.garvaro.my.bean.OnItemEmailClickListenner;
import com.garvaro.my.bean.RecallEmailBean;
import com.garvaro.my.bean.SearchFriendsListBean;
import com.garvaro.my.bean.SetEmailNavigationType;
import com.garvaro.my.bean.ShowMenuEvent;
import com.garvaro.my.bean.UserInfo;
import com.garvaro.my.db.DataProvider;
import com.garvaro.my.email.DeleteEmialPosition;
import com.garvaro.my.email.DeleteOrSeenEmail;
import com.garvaro.my.email.EmailContentModel;
import com.garvaro.my.email.UpdateEmailAdapter;
import com.garvaro.my.net.email.EmailRequest;
import com.garvaro.my.ui.BaseFragment;
import com.garvaro.my.ui.InboxActivity;
import com.garvaro.my.ui.MainActivity;
import com.garvaro.my.ui.SendEmailActivity;
import com.garvaro.my.ui.adapter.InboxAdapter;
import com.garvaro.my.ui.contact.AddContactActivity;
import com.garvaro.my.ui.contact.AddToContactActivity;
import com.garvaro.my.ui.contact.ContactActivity;
import com.garvaro.my.ui.contact.FriendInfoActivity;
import com.garvaro.my.ui.contact.SearchFriendsActivity;
import com.garvaro.my.ui.setting.SettingActivity;
import com.garvaro.my.util.ContactInfoListHelper;
import com.garvaro.my.util.CustomPopWindow;
import com.garvaro.my.util.CustomedToast;
import com.garvaro.my.util.MetricsUtils;
import com.garvaro.my.util.ReCallUtil;
import com.garvaro.my.util.WrapList;
import com.google.gson.Gson;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import javax.mail.Flags;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 邮件列表的页面
 */
public class EmailListFragment extends BaseFragment {

    /**
     * Prefix a scanned contact code must carry; onActivityResult removes it and parses the rest as
     * ContactBean JSON. It is six characters long, which is why a scan result must be longer than
     * 6 to hold any payload after it.
     */
    private static final String QRCODE_MESSAGE_HEADER = "miy://";

    /**
     * Icon and label pairs for the drawer's folder entries. setAllLayoutBg paints every pair grey
     * with its unselected icon, and each folder click then paints its own pair white with the
     * selected icon.
     */
    @BindView(R.id.access_img)
    ImageView access_img;
    @BindView(R.id.moer_select_reletivelayout)
    RelativeLayout moerSelectLayout;
    @BindView(R.id.access_tx)
    TextView access_tx;
    @BindView(R.id.cipher_img)
    ImageView cipher_img;
    @BindView(R.id.cipher_tx)
    TextView cipher_tx;
    @BindView(R.id.delete_img)
    ImageView delete_img;
    @BindView(R.id.delete_tx)
    TextView delete_tx;
    @BindView(R.id.drafts_img)
    ImageView drafts_img;
    @BindView(R.id.drafts_tx)
    TextView drafts_tx;
    @BindView(R.id.inbox_img)
    ImageView inbox_img;
    @BindView(R.id.inbox_tx)
    TextView inbox_tx;
    @BindView(R.id.send_img)
    ImageView send_img;
    @BindView(R.id.send_tx)
    TextView send_tx;
    @BindView(R.id.star_img)
    ImageView star_img;
    @BindView(R.id.star_tx)
    TextView star_tx;
    @BindView(R.id.unread_img)
    ImageView unread_img;
    @BindView(R.id.unread_tx)
    TextView unread_tx;

    @BindView(R.id.email_addmsg_icon)
    ImageView email_addmsg_icon;

    @BindView(R.id.search_friend_reletivelayout)
    RelativeLayout searchFriendLayout;
    @BindView(R.id.select_email_number)
    TextView selectNumber;
    @BindView(R.id.select_all_text)
    TextView selectAll;
    /**
     * deletePopwindow holds whichever bottom popup is open, either the bulk action bar from
     * showWhatMenu or the single-mail menu; cancelSelectAllType dismisses and nulls it.
     * menuPopupWindow is the drop-down opened from email_moer_icon.
     */
    public PopupWindow deletePopwindow;
    public PopupWindow menuPopupWindow;
    @BindView(R.id.drawable_email_tv)
    TextView drawable_head_tv;
    @BindView(R.id.drawable_head_img)
    ImageView drawable_head_img;
    @BindView(R.id.drawerTitleLayout)
    LinearLayout drawertitlelayout;
    @BindView(R.id.add_friend_reletivelayout)
    RelativeLayout addFriendLayout;
    @BindView(R.id.drawerblankelayout)
    LinearLayout drawerblankLayout;
    @BindView(R.id.super_recyclerV)
    SuperRecyclerView superRecyclerView;
    /**
     * Rows added during the current load-more round, summed across the querySuccess and
     * getServiceData calls of that round. onLoadMore resets it to 0, getServiceData resets it when
     * a round ends, and while it stays below 10 the round keeps chaining loadMore calls.
     */
    private int addNum;
    @BindView(R.id.email_moer_icon)
    ImageView email_moer_icon;
    @BindView(R.id.iv_email_edit)
    ImageView iv_email_edit;
    @BindView(R.id.email_text)
    TextView emailText;
    @BindView(R.id.open_left_img)
    ImageView open_left_img;
    @BindView(R.id.left_img)
    ImageView left_img;
    @BindView(R.id.email_title_layout)
    LinearLayout title_layout;
    @BindView(R.id.menu_layout)
    RelativeLayout menuLayout;
    @BindView(R.id.drawerlayout)
    DrawerLayout mDrawerLayout;
    /**
     * Records whether the drawer was opened through open_left_img. onDrawerClosed resets it, so
     * after the drawer closes by swipe or by a folder click, the next tap on open_left_img opens
     * it again.
     */
    public static boolean isOpenDrawerlayout = false;
    @BindView(R.id.inbox_chose)
    ImageView inboxChose;
    @BindView(R.id.ll_access_mail)
    LinearLayout llAccess;
    /**
     * showMenu mirrors the visibility of menuLayout and is cleared wherever that layout is hidden.
     * isSelectAllEmial drives the select-all toggle: true means every row is selected, the label
     * reads 取消全选 and the next tap deselects everything.
     */
    public boolean showMenu = false;
    public boolean isSelectAllEmial = false;

    @BindView(R.id.root_view_email)
    LinearLayout rootView;
    @BindView(R.id.ll_encrypted_mail)
    LinearLayout llEncryptedMail;
    @BindView(R.id.ll_start_mail)
    LinearLayout llStartMail;
    @BindView(R.id.ll_unread_mail)
    LinearLayout llUnread;

    @BindView(R.id.ll_inbox)
    LinearLayout llInbox;
    @BindView(R.id.ll_junk_mail)
    LinearLayout llJunkMail;
    @BindView(R.id.ll_mail_list)
    LinearLayout llMailList;

    @BindView(R.id.ll_drafts)
    LinearLayout llDrafts;
    @BindView(R.id.ll_delete)
    LinearLayout llDelete;
    @BindView(R.id.email_title_select_text)
    TextView emailTitleSelect;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.title_more_list)
    ImageView titleMoreList;
    @BindView(R.id.ll_send)
    LinearLayout llSend;

    /**
     * Unread-count badges in the drawer. Only the inbox, encrypted and star badges are written, by
     * updateNumberText, from counters held in GApp.
     */
    @BindView(R.id.tv_delete_number)
    TextView tvDeleteNumber;
    @BindView(R.id.tv_drafs_number)
    TextView tvDrafsNumber;
    @BindView(R.id.tv_encrypted_number)
    TextView tvEncryptedNumber;
    @BindView(R.id.tv_inbox_number)
    TextView tvInboxNumber;
    @BindView(R.id.tv_junk_number)
    TextView tvJunkNumber;
    @BindView(R.id.tv_mail_number)
    TextView tvMailNumber;
    @BindView(R.id.tv_send_number)
    TextView tvSendNumber;
    @BindView(R.id.tv_start_number)
    TextView tvStartNumber;


    /**
     * True while selection mode is on, because changeAllSelect flips it on every call. Callers
     * that want to leave selection mode set it to true first, so the following changeAllSelect
     * takes the exit branch whatever the state was before.
     */
    public boolean isSelect = false;
    private InboxAdapter inboxAdapter;
    /**
     * Rows on screen. The adapter is built with this same list object, so any add, remove or clear
     * here has to be followed by notifyDataSetChanged, or the adapter draws stale positions.
     */
    private List<EmailContentModel> listData = new WrapList<>();
    /**
     * 1-based page of the local query. QueryEmailAsyncTask reads from offset (page - 1) *
     * pageSize, so page 3 with pageSize 30 starts at row 60. Folder clicks reset it to 1 and
     * loadMore increments it before each further local page.
     */
    public int page = 1;
    public int pageSize = 30;
    public boolean isSelectAll = false;
    /**
     * Static folder selectors read by every method here and by the background tasks, which read
     * them when they run rather than when they are built. model picks the query filter (INBOX,
     * encrpyt, star and so on) and tableName picks the local table.
     */
    public static String model;
    public static String tableName;
    /**
     * This list is shared with the adapter, so clearing it affects both. DeleteEmailAsyncTask
     * takes a copy of it.
     */
    public List<EmailContentModel> mSelectEmailList = new ArrayList<>();
    public static final String TAG = EmailListFragment.class.getSimpleName();
    /**
     * Created when the class loads and set to null in onDestroy, so getInstance returns null once
     * this fragment has been destroyed.
     */
    public static EmailListFragment instance = new EmailListFragment();
    /**
     * isRefrsh says whether a fetch replaces (true) or extends (false) the list: onRefresh sets it
     * and loadMore clears it. queryLocalSql picks local paging (true) or a server download (false)
     * inside loadMore. isLoad is true while a DownloadEmailAsyncTask is in its background step,
     * and it blocks new inbox refreshes and inbox or sent load-mores.
     */
    public static boolean isRefrsh = true;
    public QueryEmailAsyncTask queryEmailAsyncTask;
    public static boolean queryLocalSql = true;
    public static boolean isLoad = false;
    /**
     * The last server download started by onRefresh or loadMore; each new start replaces the
     * reference.
     */
    DownloadEmailAsyncTask emailAsyncTask;
    public DeleteEmailAsyncTask deleteEmailAsyncTask;
    private static final int RC_INSTALL_PERM = 124;
    private static final int RC_WRITE_PERM = 123;

    UserInfo userInfo;


    public static EmailListFragment getInstance() {
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_email_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Registration is what lets the @Subscribe methods below (star toggles, navigation
        // actions, recall, menu hiding) receive posts. They all touch bound views, so ButterKnife
        // binding has to come first.
        EventBus.getDefault().register(this);
        // Start on the inbox. Both statics must be set before initRecyclerView, which hands
        // tableName to the adapter, and before the first QueryEmailAsyncTask reads them in its
        // background step.
        model = "INBOX";
        tableName = "InboxInfo";
        left_img.setVisibility(View.GONE);
        title.setVisibility(View.INVISIBLE);
        titleMoreList.setVisibility(View.INVISIBLE);
        iv_email_edit.setVisibility(View.INVISIBLE);
        open_left_img.setVisibility(View.VISIBLE);
        title_layout.setVisibility(View.VISIBLE);
        email_moer_icon.setVisibility(View.VISIBLE);
        email_addmsg_icon.setVisibility(View.VISIBLE);
        menuLayout.setVisibility(View.INVISIBLE);
        drawertitlelayout.setClickable(true);
        drawerblankLayout.setClickable(true);
        initRecyclerView();
        // First page load, on a fresh cached thread pool, so it does not queue behind tasks on the
        // serial AsyncTask executor. The rows reach querySuccess, which replaces the list while
        // isRefrsh is true.
        queryEmailAsyncTask = new QueryEmailAsyncTask(MainActivity.getInstance(), page, pageSize);
        queryEmailAsyncTask.executeOnExecutor(Executors.newCachedThreadPool());

        // The account's email name fills both the title bar and the drawer header. A null or empty
        // name leaves the layout's own text in place.
        if (GApp.getInstance().getUserInfo() != null) {
            userInfo = GApp.getInstance().getUserInfo();
            String emailName = userInfo.getEmailName();
            if (emailName != null && !emailName.equals("")) {
                emailText.setText("" + emailName);
                drawable_head_tv.setText("" + emailName);
            }
        }

        // Only the opened and closed callbacks change anything: they swap the open_left_img icon,
        // and closing also resets isOpenDrawerlayout. The other two only log.
        mDrawerLayout.addDrawerListener(
                new DrawerLayout.DrawerListener() {
                    @Override
                    public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                        Log.i("---", "滑动中");
                    }

                    @Override
                    public void onDrawerOpened(@NonNull View drawerView) {
                        Log.i("---", "打开");
                        open_left_img.setImageResource(R.mipmap.open_drawerlayout_icon);
                    }

                    @Override
                    public void onDrawerClosed(@NonNull View drawerView) {
                        Log.i("---", "关闭");
                        open_left_img.setImageResource(R.mipmap.email_invisibility_icon);
                        isOpenDrawerlayout = false;
                    }

                    @Override
                    public void onDrawerStateChanged(int newState) {
                        Log.i("---", "状态改变");
                    }
                });


        // 设置全为则不选中状态
        setAllLayoutBg();
        // 收件箱设置为选中状态
        setSelectLayoutBg(llInbox, "收件箱");
        // setSelectLayoutBg changes only the background and the title, so the inbox label and icon
        // are recoloured here by hand, after setAllLayoutBg has greyed every entry.
        inbox_tx.setTextColor(getResources().getColor(R.color.white));
        inbox_img.setImageResource(R.mipmap.drafts_email_select_icon);

        // REQUEST_INSTALL_PACKAGES is requested only on API 26 and above; write-storage is
        // requested on every API level.
        if (Build.VERSION.SDK_INT >= 26) {
            installTask();
        }
        writeTask();
    }

    /**
     * 选中了邮箱
     *
     * @param linearLayout
     */
    public void setSelectLayoutBg(LinearLayout linearLayout, String title) {
        // Marks one folder entry yellow and puts its name in the selected-folder title. Callers
        // run setAllLayoutBg first to clear the previous entry and then recolour this entry's icon
        // and label themselves.
        linearLayout.setBackgroundResource(R.color.yellow_feb837);
        emailTitleSelect.setText(title);
    }

    /**
     * 设置所有的未选中状态
     */
    public void setAllLayoutBg() {
        // Resets the selected-folder title to 收件箱 and every folder entry to a white background,
        // grey text and its unselected icon. Callers then highlight one entry with
        // setSelectLayoutBg.
        emailTitleSelect.setText("收件箱");
        llInbox.setBackgroundResource(R.color.white);
        llEncryptedMail.setBackgroundResource(R.color.white);
        llStartMail.setBackgroundResource(R.color.white);
        llUnread.setBackgroundResource(R.color.white);
        llAccess.setBackgroundResource(R.color.white);
        llDrafts.setBackgroundResource(R.color.white);
        llSend.setBackgroundResource(R.color.white);
        llDelete.setBackgroundResource(R.color.white);

        inbox_tx.setTextColor(getResources().getColor(R.color.black_333333));
        inbox_img.setImageResource(R.mipmap.inbox_email_unselect_icon);

        cipher_tx.setTextColor(getResources().getColor(R.color.black_333333));
        cipher_img.setImageResource(R.mipmap.cipher_email_unselect_icon);

        unread_tx.setTextColor(getResources().getColor(R.color.black_333333));
        unread_img.setImageResource(R.mipmap.unread_email_unselect_icon);

        access_tx.setTextColor(getResources().getColor(R.color.black_333333));
        access_img.setImageResource(R.mipmap.accessory_email_unselect_icon);

        star_tx.setTextColor(getResources().getColor(R.color.black_333333));
        star_img.setImageResource(R.mipmap.star_email_unselect_icon);

        drafts_tx.setTextColor(getResources().getColor(R.color.black_333333));
        drafts_img.setImageResource(R.mipmap.deafts_email_unselect_icon);

        send_tx.setTextColor(getResources().getColor(R.color.black_333333));
        send_img.setImageResource(R.mipmap.send_email_unselect_icon);

        delete_tx.setTextColor(getResources().getColor(R.color.black_333333));
        delete_img.setImageResource(R.mipmap.delete_email_unselect_icon);
    }


    public void SelectNavigationStyle() {
        // Switches the title bar to selection mode: it hides the drawer button, folder title and
        // add and more icons, and shows the selected count, the select-all toggle and the left_img
        // cancel button. UnSelectNavigationStyle sets each of these seven views to the opposite
        // visibility.
        open_left_img.setVisibility(View.INVISIBLE);
        title_layout.setVisibility(View.INVISIBLE);
        selectNumber.setVisibility(View.VISIBLE);
        selectAll.setVisibility(View.VISIBLE);
        email_moer_icon.setVisibility(View.INVISIBLE);
        email_addmsg_icon.setVisibility(View.INVISIBLE);
        left_img.setVisibility(View.VISIBLE);
    }

    public void UnSelectNavigationStyle() {
        open_left_img.setVisibility(View.VISIBLE);
        title_layout.setVisibility(View.VISIBLE);
        selectNumber.setVisibility(View.INVISIBLE);
        selectAll.setVisibility(View.INVISIBLE);
        email_moer_icon.setVisibility(View.VISIBLE);
        email_addmsg_icon.setVisibility(View.VISIBLE);
        left_img.setVisibility(View.INVISIBLE);
    }

    /**
     * 初始化recyclerView
     */
    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        superRecyclerView.setLayoutManager(linearLayoutManager);
        // Both pull-to-refresh and load-more start enabled. showWhatMenu turns load-more off while
        // a bulk action bar is open, and cancelSelectAllType turns it back on.
        superRecyclerView.setRefreshEnabled(true);
        superRecyclerView.setLoadMoreEnabled(true);
        superRecyclerView.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            // 下拉刷新请求新数据
            @Override
            public void onRefresh() {
                // Only the inbox refreshes from the server, and only while no download is running;
                // other folders just stop the spinner. The row DataProvider.queryNewEmail returns
                // for selector 1 supplies the emailNumber to start from, or 0 when it returns
                // null. With isRefrsh true, getServiceData later inserts the downloaded rows at
                // the top.
                isRefrsh = true;
                // The refresh time is stored in GApp for every folder, even when no download
                // starts.
                GApp.getInstance().setLastUpdateInbox(System.currentTimeMillis());
                if (!isLoad && model.equals("INBOX")) {
                    EmailContentModel contentModel = DataProvider.queryNewEmail(getActivity(), tableName, 1);
                    int newEmailIndex = 0;
                    if (contentModel != null) {
                        newEmailIndex = contentModel.emailNumber;
                    }
                    emailAsyncTask = new DownloadEmailAsyncTask(MainActivity.getInstance(), newEmailIndex, contentModel, "INBOX");
                    Log.d(TAG, "----最新的一条数据为: " + newEmailIndex);
                    emailAsyncTask.executeOnExecutor(Executors.newCachedThreadPool());
                } else {
                    superRecyclerView.completeRefresh();
                }
            }

            // 上拉加载请求老数据
            @Override
            public void onLoadMore() {
                // Each pull starts a fresh round with addNum at 0. querySuccess and getServiceData
                // then keep calling loadMore until the round has added at least 10 rows or the
                // source gives out.
                Log.d(TAG, "----  " + queryLocalSql + "  " + page);
                addNum = 0;
                loadMore();
            }
        });

        // The adapter gets listData and mSelectEmailList themselves, so edits to either list are
        // visible to it. The tableName passed is the inbox table set in onViewCreated.
        inboxAdapter = new InboxAdapter(getContext(), listData, mSelectEmailList, tableName);

        inboxAdapter.setOnItemClick((view, pos) -> {
            // Swipe delete on a single row. In the trash, mSelectEmailList is reduced to this one
            // row and goes through the same delete task as a bulk delete. In any other folder the
            // row is copied into DeleteInfo, then marked through updateEmailData in its own table,
            // and finally removed from the list at pos.
            if (view.getId() == R.id.delete_folder) {

                if (tableName.equals("DeleteInfo")) {
                    // 清除所有选中的key
                    mSelectEmailList.clear();
                    // 将删除的邮件添加的集合中
                    mSelectEmailList.add(listData.get(pos));
                    // 弹出删除的弹窗
                    showFileDeletePopWindow();
                    // 清除全选状态
                    isSelect = true;
                    if (mFileDeletePopWindow != null) {
                        mFileDeletePopWindow.dissmiss();
                    }
                } else {
                    // 插入已删除的文件夹中
                    DataProvider.insertData(getActivity(), listData.get(pos), "DeleteInfo");
                    // 更新本地数据
                    DataProvider.updateEmailData(getActivity(), tableName, listData.get(pos).Id);

                    // 更新UI
                    listData.remove(pos);
                    inboxAdapter.notifyDataSetChanged();
                }

            }
        });
        superRecyclerView.setAdapter(inboxAdapter);
        // 选中邮件数量变化时更新标题栏
        inboxAdapter.setEmailClickListenner(new OnItemEmailClickListenner() {
            @Override
            public void onItemEmailClick(int selectNumber) {
                EmailListFragment.this.selectNumber.setText("已选择" + selectNumber);
                // The adapter reports the new selection count on every tap. Only when it equals
                // the row count, for example 30 of 30, does the toggle switch to 取消全选; a lower
                // count never switches it back.
                if (selectNumber == listData.size()) {
                    isSelectAllEmial = true;
                    selectAll.setText("取消全选");
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyAdapter(UpdateEmailAdapter updateEmailAdapter) {
        // Toggles the star of the row at the posted position: isStar 0 becomes 1 and any other
        // value becomes 0. The in-memory flag changes only when the database update reports
        // success, so a failed write leaves the row as it was.
        int pos = updateEmailAdapter.getUpdate();

        if (listData.get(pos).isStar == 0) {
            if (DataProvider.updateEmailStartData(getActivity(), tableName, listData.get(pos).Id, true)) {
                Drawable drawable = getResources().getDrawable(R.mipmap.star_select);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                listData.get(pos).isStar = 1;

            }
        } else {
            if (DataProvider.updateEmailStartData(getActivity(), tableName, listData.get(pos).Id, false)) {
                Drawable drawable = getResources().getDrawable(R.mipmap.star_mail);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                listData.get(pos).isStar = 0;
            }
        }
        // 刷新列表
        inboxAdapter.notifyDataSetChanged();
    }

    /**
     * 这个方法是通知适配器的方法，主要是用与长按删除的时候，需要通过他来改变当前切换状态
     *
     * @param emailNavigationSelecttype
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EmailNavigationSelect(SetEmailNavigationType emailNavigationSelecttype) {

        // Runs one action per SetEmailNavigationType. The unread, read, star and delete types act
        // on rows whose isSelect flag is set and then leave selection mode.
        // EMAIL_ALONE_RECOVER_TYPE also walks the selected rows. The other ALONE types act on the
        // single row at getPosition() and leave selection mode untouched.
        Log.i(TAG, "EmailNavigationSelecttype " + emailNavigationSelecttype.getType());
        // 定义不同的状态，从而改变isSelect的状态

        if (emailNavigationSelecttype.getType() == MainActivity.EMAIL_UNREAD_TYPE) {
            // 将收件箱中的 
            // 邮件改为未读邮件，首先需要更改的是本地的状态
            // 如果列表中有已经选中的，那么我们需要将他们的 isSeen改为0 ，因为未读是 0 
            for (int i = 0; i < listData.size(); i++) {
                // isSeen 0 means unread. Each selected row is changed in memory and in tableName,
                // keyed by emailUUid turned into a string. The result of the update is only
                // logged, so a failed write still shows the row as unread.
                if (listData.get(i).isSelect) {
                    listData.get(i).isSeen = 0;
                    boolean a = DataProvider.updateUnReadData(getActivity(), tableName, listData.get(i).emailUUid + "");
                    Log.i(TAG, "EmailNavigationSelect " + a);
                }
            }
            inboxAdapter.notifyDataSetChanged();
            // 将已选择的邮件取消选择
            isSelect = true;
            cancelSelectAllType();
        } else if (emailNavigationSelecttype.getType() == MainActivity.EMAIL_READ_TYPE) {

            for (int i = 0; i < listData.size(); i++) {
                if (listData.get(i).isSelect) {
                    listData.get(i).isSeen = 1;
                    boolean a = DataProvider.updateReadData(getActivity(), tableName, listData.get(i).emailUUid + "");
                    Log.i(TAG, "EmailNavigationSelect " + a);


                }
            }
            inboxAdapter.notifyDataSetChanged();
            // 将已选择的邮件取消选择
            isSelect = true;
            cancelSelectAllType();


        } else if (emailNavigationSelecttype.getType() == MainActivity.EMAIL_STAR_TYPE) {

            // Each selected row flips on its own, so a mixed selection ends with the starred rows
            // unstarred and the others starred, not with all of them starred. Star updates are
            // keyed by Id, while read state is keyed by emailUUid.
            for (int i = 0; i < listData.size(); i++) {
                if (listData.get(i).isSelect) {
                    if (listData.get(i).isStar == 0) {
                        if (DataProvider.updateEmailStartData(getActivity(), tableName, listData.get(i).Id, true)) {
                            Drawable drawable = getResources().getDrawable(R.mipmap.star_select);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            listData.get(i).isStar = 1;

                        }
                    } else {
                        if (DataProvider.updateEmailStartData(getActivity(), tableName, listData.get(i).Id, false)) {
                            Drawable drawable = getResources().getDrawable(R.mipmap.star_mail);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            listData.get(i).isStar = 0;
                        }
                    }
                }
            }

            inboxAdapter.notifyDataSetChanged();
            // 将已选择的邮件取消选择
            isSelect = true;
            cancelSelectAllType();
        } else if (emailNavigationSelecttype.getType() == MainActivity.EMAIL_DELETE_TYPE) {
            Log.i(TAG, "EmailNavigationSelect " + tableName);
            // In the trash, deleting removes mail from the server and the local tables. The
            // selected rows are gathered into mSelectEmailList, which DeleteEmailAsyncTask copies
            // in its constructor before cancelSelectAllType clears the list below.
            if (tableName.equals("DeleteInfo")) {
                mSelectEmailList.clear();

                for (int i = 0; i < listData.size(); i++) {
                    if (listData.get(i).isSelect) {
                        mSelectEmailList.add(listData.get(i));
                    }
                }


                Log.i(TAG, "EmailNavigationSelectSelectNumber " + mSelectEmailList.size());

                // 弹出删除的弹窗
                showFileDeletePopWindow();
                // 清除全选状态
                isSelect = true;
                if (mFileDeletePopWindow != null) {
                    mFileDeletePopWindow.dissmiss();
                }


                // Reloads the trash view from DeleteInfo, keeping only rows with isDestroy 0 and
                // setting isDelete 1 on each kept row.
                List<EmailContentModel> contentModels = DataProvider.queryEmail(getActivity(), "DeleteInfo");

                listData.clear();
                for (int i = 0; i < contentModels.size(); i++) {
                    Log.i(TAG, "EmailNavigationSelectisDestroy " + contentModels.get(i).isDestroy);
                    if (contentModels.get(i).isDestroy == 0) {
                        contentModels.get(i).isDelete = 1;
                        listData.add(contentModels.get(i));
                    }
                }
                inboxAdapter.notifyDataSetChanged();

            } else {

                // Outside the trash, deleting is a soft move. Each selected row is inserted into
                // DeleteInfo and then marked through updateEmailData in its current table, so a
                // later recover can bring it back.
                for (int i = 0; i < listData.size(); i++) {
                    if (listData.get(i).isSelect) {
                        DataProvider.insertData(getActivity(), listData.get(i), "DeleteInfo");
                        // 删除本地数据库
                        DataProvider.updateEmailData(getActivity(), tableName, listData.get(i).Id);
                    }
                }
                // 这里是删除成功之后数据库的初始化
                listData.clear();
                // The list is rebuilt from InboxInfo without the rows flagged isDelete 1. The i--
                // after each remove re-checks the slot the next row has shifted into: with flags
                // [1, 1, 0], index 0 is removed, i drops to -1, the loop returns to 0 and removes
                // the second row as well.
                List<EmailContentModel> contentModels = DataProvider.queryEmail(getActivity(), "InboxInfo");
                for (int i = 0; i < contentModels.size(); i++) {
                    if (contentModels.get(i).isDelete == 1) {
                        contentModels.remove(i);
                        i--;
                    }
                }
                listData.addAll(contentModels);
                inboxAdapter.notifyDataSetChanged();
            }


            isSelect = true;
            cancelSelectAllType();
        } else if (emailNavigationSelecttype.getType() == MainActivity.EMAIL_ALONE_UNREAD_TYPE) {
            // The position comes from the event. The size check only rules out an empty list, so
            // the position must still be within listData.
            int position = emailNavigationSelecttype.getPosition();
            if (listData != null) {
                if (listData.size() > 0) {
                    listData.get(position).isSeen = 0;
                    boolean a = DataProvider.updateUnReadData(getActivity(), tableName, listData.get(position).emailUUid + "");
                    Log.i(TAG, "EmailNavigationSelect " + a);
                    inboxAdapter.notifyDataSetChanged();
                }
            }


        } else if (emailNavigationSelecttype.getType() == MainActivity.EMAIL_ALONE_READ_TYPE) {
            int position = emailNavigationSelecttype.getPosition();
            if (listData != null) {
                if (listData.size() > 0) {
                    listData.get(position).isSeen = 1;
                    boolean a = DataProvider.updateReadData(getActivity(), tableName, listData.get(position).emailUUid + "");
                    Log.i(TAG, "EmailNavigationSelect " + a);
                    inboxAdapter.notifyDataSetChanged();
                }
            }


        } else if (emailNavigationSelecttype.getType() == MainActivity.EMAIL_ALONE_STAR_TYPE) {
            // Same flip rule as the bulk star action, applied to the row at the event's position,
            // and again gated on the database update succeeding.
            int position = emailNavigationSelecttype.getPosition();
            if (listData != null) {
                if (listData.size() > 0) {
                    if (listData.get(position).isStar == 0) {
                        if (DataProvider.updateEmailStartData(getActivity(), tableName, listData.get(position).Id, true)) {
                            Drawable drawable = getResources().getDrawable(R.mipmap.mail_star_fill);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            listData.get(position).isStar = 1;
                        }
                    } else {
                        if (DataProvider.updateEmailStartData(getActivity(), tableName, listData.get(position).Id, false)) {
                            Drawable drawable = getResources().getDrawable(R.mipmap.mail_star);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            listData.get(position).isStar = 0;
                        }
                    }
                }
            }
            inboxAdapter.notifyDataSetChanged();

        } else if (emailNavigationSelecttype.getType() == MainActivity.EMAIL_ALONE_RECOVER_TYPE) {
            // For each selected trash row, in this order: remove it from the current table, clear
            // isDelete and isDestroy, insert it into InboxInfo, reset its recover flags there,
            // drop it from DeleteInfo, and update its InboxInfo row again. The flags are cleared
            // before insertData so the reinserted copy carries 0 for both.
            if (listData != null) {
                if (listData.size() > 0) {
                    for (int i = 0; i < listData.size(); i++) {

                        if (listData.get(i).isSelect) {
                            // 先啊数据库删除
                            DataProvider.deleteEmailData(getActivity(), tableName, listData.get(i).Id);
                            // 然后就是将状态更改了 重新查回本地数据库
                            listData.get(i).isDelete = 0;
                            listData.get(i).isDestroy = 0;
                            DataProvider.insertData(getActivity(), listData.get(i), "InboxInfo");
                            // 收件箱中删除的没有删除的都更新为0
                            DataProvider.updateEmailRecover(getActivity(), "InboxInfo", listData.get(i).Id);
                            // 删除数据库中的已删除的文件夹
                            DataProvider.deleteEmailData(getActivity(), "DeleteInfo", listData.get(i).Id);
                            // 更新新的收件箱
                            DataProvider.updateUnCompletelyEmailData(getActivity(), "InboxInfo", listData.get(i).Id);
                        }
                    }
                    // 这里是删除后数据库初始化
                    listData.clear();
                    // The trash view is rebuilt from DeleteInfo without the rows flagged isDestroy
                    // 1, using the same remove-and-step-back loop. Selection mode ends only when
                    // the list was non-empty to begin with.
                    List<EmailContentModel> contentModels = DataProvider.queryEmail(getActivity(), "DeleteInfo");
                    for (int i = 0; i < contentModels.size(); i++) {
                        if (contentModels.get(i).isDestroy == 1) {
                            contentModels.remove(i);
                            i--;
                        }
                    }
                    listData.addAll(contentModels);
                    inboxAdapter.notifyDataSetChanged();
                    isSelect = true;
                    cancelSelectAllType();
                }
            }


        } else if (emailNavigationSelecttype.getType() == MainActivity.EMAIL_ALONE_MOER) {


            // Per-row menu offering unread, read and star. Each option posts a new
            // SetEmailNavigationType with the matching ALONE type and the same position, which
            // this subscriber then handles, and then closes the popup. A touch outside it also
            // closes it.
            View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_moernavigation_popwindow, null);
            deletePopwindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            //设置不获取焦点
            deletePopwindow.setFocusable(false);
            //设置点击其他部分消失
            deletePopwindow.setOutsideTouchable(true);
            deletePopwindow.setTouchable(true);//设置PopupWindow可触摸
            // Anchored to the bottom of the fragment's root view, which must already exist when
            // the event arrives.
            deletePopwindow.showAtLocation(getView(), Gravity.BOTTOM, 0, 0);
            LinearLayout unread_alone_email_layout = (LinearLayout) popupView.findViewById(R.id.unread_alone_email_layout);
            LinearLayout read_alone_email_layout = (LinearLayout) popupView.findViewById(R.id.read_alone_email_layout);
            LinearLayout star_alone_email_layout = (LinearLayout) popupView.findViewById(R.id.star_alone_email_layout);
            unread_alone_email_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SetEmailNavigationType setEmailNavigationType = new SetEmailNavigationType();
                    setEmailNavigationType.setType(MainActivity.EMAIL_ALONE_UNREAD_TYPE);
                    setEmailNavigationType.setPosition(emailNavigationSelecttype.getPosition());
                    EventBus.getDefault().post(setEmailNavigationType);
                    deletePopwindow.dismiss();
                }
            });
            read_alone_email_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SetEmailNavigationType setEmailNavigationType = new SetEmailNavigationType();
                    setEmailNavigationType.setType(MainActivity.EMAIL_ALONE_READ_TYPE);
                    setEmailNavigationType.setPosition(emailNavigationSelecttype.getPosition());
                    EventBus.getDefault().post(setEmailNavigationType);
                    deletePopwindow.dismiss();
                }
            });
            star_alone_email_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SetEmailNavigationType setEmailNavigationType = new SetEmailNavigationType();
                    setEmailNavigationType.setType(MainActivity.EMAIL_ALONE_STAR_TYPE);
                    setEmailNavigationType.setPosition(emailNavigationSelecttype.getPosition());
                    EventBus.getDefault().post(setEmailNavigationType);
                    deletePopwindow.dismiss();
                }
            });
        }
    }

    /**
     * 这里是删除过程
     */
    public CustomPopWindow mFileDeletePopWindow;

    public void showFileDeletePopWindow() {
        // Shows a dimmed 邮件删除中 dialog that an outside touch cannot close, 250dp wide after
        // conversion to pixels by MetricsUtils, and then starts the delete task for the current
        // mSelectEmailList.
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_window_encrypt_file, null);
        ///宽放在前面，高度放在后面
        int pwidth = MetricsUtils.dip2px(getActivity(), 250);
        TextView tvContent = (TextView) contentView.findViewById(R.id.tv_content);
        tvContent.setText("邮件删除中");
        mFileDeletePopWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                .setView(contentView)
                .enableBackgroundDark(true)
                .enableOutsideTouchableDissmiss(false)
                .setBgDarkAlpha(0.7f)
                .setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED)
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .size(pwidth, ViewGroup.LayoutParams.WRAP_CONTENT)  //宽高
                .create()
                .showAtLocation(rootView, Gravity.CENTER, 0, 0);  //显示PopupWindow
        // The task copies mSelectEmailList and runs on the serial AsyncTask executor. A local page
        // query started with execute() waits until it finishes.
        deleteEmailAsyncTask = new DeleteEmailAsyncTask(MainActivity.getInstance(),mSelectEmailList);
        deleteEmailAsyncTask.execute();

    }


    /*
        在Fragment中回来也要执行这个方法
     */
    @Override
    public void onResume() {
        super.onResume();
        // Each time the fragment resumes, the title shows the account's email name and the drawer
        // badges are redrawn from the GApp counters of that moment.
        if (GApp.getInstance().getUserInfo() != null) {
            if (GApp.getInstance().getUserInfo() != null) {
                title.setText(GApp.getInstance().getUserInfo().getEmailName());
            }
        }
        updateNumberText();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static reference, so getInstance returns null from here on.
        instance = null;

    }


    private ReCallUtil reCallUtil;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recallEmail(RecallEmailBean recallEmailBean) {
        // Created on the first recall event with the current activity and reused for later ones.
        if (reCallUtil == null) {
            reCallUtil = new ReCallUtil(getActivity());
        }
        reCallUtil.analysisRecallEmail(recallEmailBean.model);
    }

    @OnClick({R.id.search_friend_reletivelayout
            , R.id.iv_email_edit, R.id.email_moer_icon, R.id.title_more_list, R.id.moer_select_reletivelayout, R.id.left_img, R.id.open_left_img, R.id.add_friend_reletivelayout
            , R.id.select_all_text, R.id.email_addmsg_icon, R.id.ll_mail_list, R.id.ll_inbox, R.id.ll_encrypted_mail
            , R.id.ll_unread_mail, R.id.ll_access_mail, R.id.ll_start_mail, R.id.ll_drafts, R.id.ll_send, R.id.ll_delete, R.id.ll_junk_mail})

    public void onViewClicked(View view) {
        // One handler for the title-bar icons, drawer entries and menu rows bound by @OnClick.
        // Each folder case follows the same order: clear listData; set page, pageSize, model and
        // tableName; start QueryEmailAsyncTask on its own thread pool; close the drawer; repaint
        // the highlight; set MENUITEMSELECT, which showWhatMenu reads to pick its action bar.
        switch (view.getId()) {
            case R.id.email_addmsg_icon:
                // The add icon and the edit icon both open an empty compose screen.
                Intent addmsgIntent = new Intent(getActivity(), SendEmailActivity.class);
                startActivity(addmsgIntent);
                break;
            case R.id.iv_email_edit:
                Intent editIntent = new Intent(getActivity(), SendEmailActivity.class);
                startActivity(editIntent);
                break;
            // 邮箱中的联系人
            case R.id.ll_mail_list:
                Intent intentChmail = new Intent(getActivity(), InboxActivity.class);
                intentChmail.putExtra("title", "通讯录");
                intentChmail.putExtra("tableName", "ContactInfo");
                break;
            // 收件箱
            case R.id.ll_inbox:
                // Choosing the inbox here sets pageSize to 20, so its second page starts at offset
                // 20, while onViewCreated and the other folders use 30. This case also ends
                // selection mode and resets the inbox badge.
                listData.clear();
                model = "INBOX";
                tableName = "InboxInfo";
                page = 1;
                pageSize = 20;
                queryEmailAsyncTask = new QueryEmailAsyncTask(MainActivity.getInstance(), page, pageSize);
                queryEmailAsyncTask.executeOnExecutor(Executors.newCachedThreadPool());
                Log.i(TAG, "onViewClicked " + listData.size());
                mDrawerLayout.closeDrawer(Gravity.LEFT);
                setAllLayoutBg();
                setSelectLayoutBg(llInbox, "收件箱");

                inbox_tx.setTextColor(getResources().getColor(R.color.white));
                inbox_img.setImageResource(R.mipmap.drafts_email_select_icon);

                // The three counters are zeroed together while holding the GApp instance's lock,
                // so another block locking the same object sees either all three old values or all
                // three zeros.
                synchronized (GApp.getInstance()) {
                    GApp.getInstance().setNewCount(0);
                    GApp.getInstance().setUnReadEncryptedCount(0);
                    GApp.getInstance().setUnReadStartCount(0);
                }
                tvInboxNumber.setText("");
                tvInboxNumber.setVisibility(View.INVISIBLE);
                isSelect = true;
                cancelSelectAllType();
                MENUITEMSELECT = "INBOXEMAIL";
                break;
            // 密文邮件
            case R.id.ll_encrypted_mail:
                // This case also forces queryLocalSql back to true; the other folder cases leave
                // it as they find it, and loadMore reads it only for the inbox and sent folders.
                listData.clear();
                page = 1;
                pageSize = 30;
                queryLocalSql = true;
                model = "encrpyt";
                tableName = "InboxInfo";
                queryEmailAsyncTask = new QueryEmailAsyncTask(MainActivity.getInstance(), page, pageSize);
                queryEmailAsyncTask.executeOnExecutor(Executors.newCachedThreadPool());
                Log.i(TAG, "onViewClicked " + listData.size());
                mDrawerLayout.closeDrawer(Gravity.LEFT);

                setAllLayoutBg();
                setSelectLayoutBg(llEncryptedMail, "密文邮件");
                cipher_tx.setTextColor(getResources().getColor(R.color.white));
                cipher_img.setImageResource(R.mipmap.cipher_email_select_icon);


                isSelect = true;
                cancelSelectAllType();
                MENUITEMSELECT = "ENCRYPTEDEMAIL";
                break;
            // 星标邮件
            case R.id.ll_start_mail:
                // Only the inbox and encrypted cases call cancelSelectAllType. This case and the
                // ones below it keep the selection state as it was.
                listData.clear();
                model = "star";
                tableName = "InboxInfo";
                page = 1;
                pageSize = 30;
                queryEmailAsyncTask = new QueryEmailAsyncTask(MainActivity.getInstance(), page, pageSize);
                queryEmailAsyncTask.executeOnExecutor(Executors.newCachedThreadPool());
                Log.i(TAG, "onViewClicked " + listData.size());
                mDrawerLayout.closeDrawer(Gravity.LEFT);
                setAllLayoutBg();
                setSelectLayoutBg(llStartMail, "星标邮件");
                star_tx.setTextColor(getResources().getColor(R.color.white));
                star_img.setImageResource(R.mipmap.star_email_select_icon);
                MENUITEMSELECT = "STAREMAIL";


                break;

            // 未读邮件
            case R.id.ll_unread_mail:
                // model selects the unread filter, which QueryEmailAsyncTask applies to both
                // InboxInfo and SendInfo.
                listData.clear();
                page = 1;
                pageSize = 30;
                model = "UnreadEmailNumber";
                tableName = "InboxInfo";
                queryEmailAsyncTask = new QueryEmailAsyncTask(MainActivity.getInstance(), page, pageSize);
                queryEmailAsyncTask.executeOnExecutor(Executors.newCachedThreadPool());
                mDrawerLayout.closeDrawer(Gravity.LEFT);
                setAllLayoutBg();
                setSelectLayoutBg(llUnread, "未读邮件");
                unread_tx.setTextColor(getResources().getColor(R.color.white));
                unread_img.setImageResource(R.mipmap.unread_email_select_icon);
                MENUITEMSELECT = "UNREADEMAIL";
                break;
            // 含附件邮件
            case R.id.ll_access_mail:
                // Attachment view; like unread and star, each of its pages merges InboxInfo and
                // SendInfo rows.
                listData.clear();
                page = 1;
                pageSize = 30;
                model = "Accessemail";
                tableName = "InboxInfo";
                queryEmailAsyncTask = new QueryEmailAsyncTask(MainActivity.getInstance(), page, pageSize);
                queryEmailAsyncTask.executeOnExecutor(Executors.newCachedThreadPool());
                mDrawerLayout.closeDrawer(Gravity.LEFT);
                setAllLayoutBg();
                setSelectLayoutBg(llAccess, "含附件邮件");
                access_tx.setTextColor(getResources().getColor(R.color.white));
                access_img.setImageResource(R.mipmap.accessory_email_select_icon);
                MENUITEMSELECT = "ACCESSEMAIL";
                break;
            // 草稿箱
            case R.id.ll_drafts:
                // Drafts and sent read their own tables. QueryEmailAsyncTask tags every row with
                // that table name in its folder field.
                listData.clear();
                page = 1;
                pageSize = 30;
                model = "Drafts";
                tableName = "DrafsInfo";
                queryEmailAsyncTask = new QueryEmailAsyncTask(MainActivity.getInstance(), page, pageSize);
                queryEmailAsyncTask.executeOnExecutor(Executors.newCachedThreadPool());
                Log.i(TAG, "onViewClicked " + listData.size());
                mDrawerLayout.closeDrawer(Gravity.LEFT);
                setAllLayoutBg();
                setSelectLayoutBg(llDrafts, "草稿箱");
                drafts_tx.setTextColor(getResources().getColor(R.color.white));
                drafts_img.setImageResource(R.mipmap.drafts_email_select_icon);
                MENUITEMSELECT = "DRAFTSEMAIL";
                break;
            // 已发送
            case R.id.ll_send:
                listData.clear();
                page = 1;
                pageSize = 30;
                model = "Sent Messages";
                tableName = "SendInfo";
                queryEmailAsyncTask = new QueryEmailAsyncTask(MainActivity.getInstance(), page, pageSize);
                queryEmailAsyncTask.executeOnExecutor(Executors.newCachedThreadPool());
                Log.i(TAG, "onViewClicked " + listData.size());
                mDrawerLayout.closeDrawer(Gravity.LEFT);
                setAllLayoutBg();
                setSelectLayoutBg(llSend, "已发送");
                send_tx.setTextColor(getResources().getColor(R.color.white));
                send_img.setImageResource(R.mipmap.send_email_select_icon);
                MENUITEMSELECT = "SENDEMAIL";
                break;
            // 已删除
            case R.id.ll_delete:
                // Trash view. Notifying right after the clear empties the screen at once; the
                // DeleteInfo rows arrive later through querySuccess.
                listData.clear();
                page = 1;
                pageSize = 30;
                model = "Deleted Messages";
                tableName = "DeleteInfo";
                queryEmailAsyncTask = new QueryEmailAsyncTask(MainActivity.getInstance(), page, pageSize);
                queryEmailAsyncTask.executeOnExecutor(Executors.newCachedThreadPool());
                Log.i(TAG, "onViewClicked " + listData.size());
                mDrawerLayout.closeDrawer(Gravity.LEFT);
                setAllLayoutBg();
                setSelectLayoutBg(llDelete, "已删除");
                delete_tx.setTextColor(getResources().getColor(R.color.white));
                delete_img.setImageResource(R.mipmap.delete_email_select_icon);
                inboxAdapter.notifyDataSetChanged();
                MENUITEMSELECT = "DELETEEMAIL";
                break;

            // 垃圾邮件
            case R.id.ll_junk_mail:
                // Junk mail opens in its own InboxActivity with mode Junk and table JunkInfo, and
                // this list stays as it is.
                Intent intent = new Intent(getActivity(), InboxActivity.class);
                intent.putExtra("title", "垃圾邮件");
                intent.putExtra("mode", "Junk");
                intent.putExtra("tableName", "JunkInfo");
                startActivity(intent);
                break;
            // 左上角的打开左侧的菜单
            case R.id.open_left_img:
                // Toggles the drawer from isOpenDrawerlayout instead of asking the DrawerLayout
                // for its state.
                if (isOpenDrawerlayout) {
                    mDrawerLayout.closeDrawer(Gravity.LEFT);
                    isOpenDrawerlayout = false;
                } else {
                    mDrawerLayout.openDrawer(Gravity.LEFT);
                    isOpenDrawerlayout = true;
                }
                break;
            // 取消选择
            case R.id.left_img:
                // Cancel button of selection mode; forces the exit branch of changeAllSelect
                // through isSelect.
                isSelect = true;
                cancelSelectAllType();
                break;
            case R.id.email_moer_icon:

                // Drop-down anchored under email_moer_icon, 100 px to the right and raised by
                // menuLayout's y position. Its three rows repeat the add-friend, scan and
                // multi-select actions of the rows inside menuLayout.
                View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_email_menulist_pop, null);
                menuPopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                // 设置不获取焦点
                menuPopupWindow.setFocusable(false);
                //设置点击其他部分消失
                menuPopupWindow.setOutsideTouchable(true);
                menuPopupWindow.setTouchable(true);//设置PopupWindow可触摸
                menuPopupWindow.showAsDropDown(email_moer_icon, 100, (int) -menuLayout.getY());

                RelativeLayout add_friend_reletivelayout = (RelativeLayout) popupView.findViewById(R.id.add_friend_reletivelayout);
                RelativeLayout search_friend_reletivelayout = popupView.findViewById(R.id.search_friend_reletivelayout);
                RelativeLayout moer_select_reletivelayout = (RelativeLayout) popupView.findViewById(R.id.moer_select_reletivelayout);

                // Opens friend search with the addNormal extra set to 123 and requests a result
                // with ContactActivity.RESQUEST, then closes the drop-down.
                add_friend_reletivelayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), SearchFriendsActivity.class);
                        intent.putExtra("addNormal", 123);
                        startActivityForResult(intent, ContactActivity.RESQUEST);
                        if (menuPopupWindow != null) {
                            menuPopupWindow.dismiss();
                        }
                    }
                });
                // 这里是扫码添加好友的流程
                search_friend_reletivelayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // 这里需要判断时候已经有摄像头权限，是否需要重新申请
                        RxPermissions rxPermissions = new RxPermissions(getActivity());
                        // Camera permission is asked for on every tap. When granted, the scanner
                        // opens and its result comes back to onActivityResult under
                        // RESQUEST_ADD_CONTACT_BY_QRCODE; both kinds of denial show the same
                        // toast. The menu closes at once, without waiting for the permission
                        // answer.
                        rxPermissions.requestEach(Manifest.permission.CAMERA).subscribe(
                                permission -> {
                                    if (permission.granted) {
                                        // 用户已经同意该权限
                                        Intent intent = new Intent(getActivity(), CaptureActivity.class);
                                        startActivityForResult(intent, RESQUEST_ADD_CONTACT_BY_QRCODE);
                                    } else if (permission.shouldShowRequestPermissionRationale) {
                                        // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时。还会提示请求权限的对话框
                                        CustomedToast.attention("没有摄像头权限，无法进行扫描");
                                    } else {
                                        // 用户拒绝了该权限，并且选中『不再询问』
                                        CustomedToast.attention("没有摄像头权限，无法进行扫描");
                                    }
                                });
                        // Hiding menuLayout and clearing showMenu together keeps the flag in step
                        // with the view.
                        menuLayout.setVisibility(View.INVISIBLE);
                        showMenu = false;
                        menuPopupWindow.dismiss();
                    }
                });

                // Enters selection mode through showWhatMenu, which opens the action bar for the
                // folder in MENUITEMSELECT.
                moer_select_reletivelayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showWhatMenu();
                        menuPopupWindow.dismiss();
                    }
                });

                break;
            case R.id.add_friend_reletivelayout:
                // Same add-friend action as the drop-down row, for the row bound inside
                // menuLayout; it also hides menuLayout.
                Intent addFriendIntent = new Intent(getActivity(), SearchFriendsActivity.class);
                addFriendIntent.putExtra("addNormal", 123);
                startActivityForResult(addFriendIntent, ContactActivity.RESQUEST);
                menuLayout.setVisibility(View.INVISIBLE);
                showMenu = false;
                break;
            case R.id.title_more_list:
                showPopMenu();
                break;
            case R.id.search_friend_reletivelayout:
                // 这里需要判断时候已经有摄像头权限，是否需要重新申请
                RxPermissions rxPermissions = new RxPermissions(getActivity());
                // Same camera-permission flow as the drop-down's scan row, started from the row
                // inside menuLayout.
                rxPermissions.requestEach(Manifest.permission.CAMERA).subscribe(
                        permission -> {
                            if (permission.granted) {
                                // 用户已经同意该权限
                                Intent cintent = new Intent(getActivity(), CaptureActivity.class);
                                startActivityForResult(cintent, RESQUEST_ADD_CONTACT_BY_QRCODE);
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时。还会提示请求权限的对话框
                                CustomedToast.attention("没有摄像头权限，无法进行扫描");
                            } else {
                                // 用户拒绝了该权限，并且选中『不再询问』
                                CustomedToast.attention("没有摄像头权限，无法进行扫描");
                            }
                        });
                menuLayout.setVisibility(View.INVISIBLE);
                showMenu = false;
                break;

            case R.id.select_all_text:
                // Every row of listData is copied into mSelectEmailList before toggling. If all
                // were selected, every flag is cleared and the count reads 已选择0; otherwise every
                // flag is set and the count shows the total, for example 已选择25 for 25 rows.
                mSelectEmailList.clear();
                mSelectEmailList.addAll(listData);

                if (isSelectAllEmial) {
                    if (mSelectEmailList != null && mSelectEmailList.size() > 0) {
                        for (EmailContentModel model : mSelectEmailList) {
                            model.isSelect = false;
                        }
                    }
                    inboxAdapter.notifyDataSetChanged();
                    selectAll.setText("全选");
                    isSelectAllEmial = false;
                    selectNumber.setText("已选择0");
                } else {
                    // 将所有数据的索引值更新
                    if (mSelectEmailList != null && mSelectEmailList.size() > 0) {
                        for (EmailContentModel model : mSelectEmailList) {
                            model.isSelect = true;
                        }
                    }
                    inboxAdapter.notifyDataSetChanged();
                    selectAll.setText("取消全选");
                    isSelectAllEmial = true;
                    selectNumber.setText("已选择" + mSelectEmailList.size());
                }

                break;

        }
    }

    /**
     * 这里是全选之前关闭后之后的操作
     */
    private void cancelSelectAllType() {
        // Leaves selection mode: resets the toggle label and count, clears row flags and
        // mSelectEmailList through changeAllSelect (callers set isSelect to true first), restores
        // the normal title bar, turns load-more back on and closes any open action bar.
        selectAll.setText("全选");
        isSelectAllEmial = false;
        selectNumber.setText("已选择0");
        changeAllSelect();
        mSelectEmailList.clear();
        UnSelectNavigationStyle();
        superRecyclerView.setLoadMoreEnabled(true);
        // The reference is dropped after dismissal, so a later cancel with no bar showing does
        // nothing here.
        if (deletePopwindow != null && deletePopwindow.isShowing()) {
            deletePopwindow.dismiss();
            deletePopwindow = null;
        }
    }

    /**
     * Request code for the login scan started by scannerQrCode.
     */
    private int LOGIN_BY_QRCODE = 1463;

    public void scannerQrCode() {
        // Same camera-permission flow as the contact scan, but the permission is asked for through
        // this fragment instead of the activity, the scanner is started with LOGIN_BY_QRCODE, and
        // the denial message is a plain Toast.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.requestEach(Manifest.permission.CAMERA).subscribe(
                permission -> {
                    if (permission.granted) {
                        // 用户已经同意该权限
                        Intent intent = new Intent(getActivity(), CaptureActivity.class);
                        startActivityForResult(intent, LOGIN_BY_QRCODE);
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时。还会提示请求权限的对话框
                        Toast.makeText(getActivity(), "没有摄像头权限，无法进行扫描", Toast.LENGTH_SHORT).show();
                    } else {
                        // 用户拒绝了该权限，并且选中『不再询问』
                        Toast.makeText(getActivity(), "没有摄像头权限，无法进行扫描", Toast.LENGTH_SHORT).show();
                    }
                });
    }


    /**
     * 点击更多按钮显示的条目
     */
    private void showWhatMenu() {
        // 弹窗展示时禁止加载更多
        superRecyclerView.setLoadMoreEnabled(false);
        // Picks the bottom action bar from MENUITEMSELECT. The trash gets recover and delete;
        // drafts and sent get the standard bar with unread, read and star greyed out and only
        // delete wired; every other folder gets all four actions. No button here closes its bar:
        // the event handlers do, through cancelSelectAllType.
        if (MENUITEMSELECT != null && MENUITEMSELECT.equals("DELETEEMAIL")) {

            // 已删除文件夹打钩之后的点击popwindow
            View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_deleteemail_popwindow, null);
            // These bars ignore outside touches, unlike the per-row menu, so the user has to pick
            // an action or cancel with left_img.
            deletePopwindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            // 设置不获取焦点
            deletePopwindow.setFocusable(false);
            //设置点击其他部分不消失
            deletePopwindow.setOutsideTouchable(false);
            deletePopwindow.setTouchable(true);//设置PopupWindow可触摸
            deletePopwindow.showAtLocation(getView(), Gravity.BOTTOM, 0, 0);
            LinearLayout recover_email_layout = (LinearLayout) popupView.findViewById(R.id.recover_email_layout);
            LinearLayout delete_email_layout = (LinearLayout) popupView.findViewById(R.id.delete_email_layout);

            // Recover posts EMAIL_ALONE_RECOVER_TYPE without a position; its handler works on the
            // selected rows.
            recover_email_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SetEmailNavigationType setEmailNavigationType = new SetEmailNavigationType();
                    setEmailNavigationType.setType(MainActivity.EMAIL_ALONE_RECOVER_TYPE);
                    EventBus.getDefault().post(setEmailNavigationType);

                }
            });

            delete_email_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SetEmailNavigationType setEmailNavigationType = new SetEmailNavigationType();
                    setEmailNavigationType.setType(MainActivity.EMAIL_DELETE_TYPE);
                    EventBus.getDefault().post(setEmailNavigationType);
                }
            });

        } else if (MENUITEMSELECT != null && MENUITEMSELECT.equals("DRAFTSEMAIL")) {
            View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_emailnavigetion_popwindow, null);
            deletePopwindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            // 设置不获取焦点
            deletePopwindow.setFocusable(false);
            //设置点击其他部分不消失
            deletePopwindow.setOutsideTouchable(false);
            deletePopwindow.setTouchable(true);//设置PopupWindow可触摸
            deletePopwindow.showAtLocation(getView(), Gravity.BOTTOM, 0, 0);
            LinearLayout delete_email_layout = popupView.findViewById(R.id.delete_email_layout);

            ImageView unread_email_img = (ImageView) popupView.findViewById(R.id.unread_email_img);
            TextView unread_email_text = (TextView) popupView.findViewById(R.id.unread_email_text);
            // Only the colour and icon are dimmed. These three rows get no click listener, so
            // tapping them does nothing.
            unread_email_text.setTextColor(getResources().getColor(R.color.black_bbbbbb));
            unread_email_img.setImageResource(R.drawable.unread_email_unenable);


            ImageView read_email_img = (ImageView) popupView.findViewById(R.id.read_email_img);
            TextView read_email_text = (TextView) popupView.findViewById(R.id.read_email_text);
            read_email_text.setTextColor(getResources().getColor(R.color.black_bbbbbb));
            read_email_img.setImageResource(R.drawable.read_email_unenable);

            ImageView star_email_img = (ImageView) popupView.findViewById(R.id.star_email_img);
            TextView star_email_text = (TextView) popupView.findViewById(R.id.star_email_text);
            star_email_text.setTextColor(getResources().getColor(R.color.black_bbbbbb));
            star_email_img.setImageResource(R.drawable.star_email_unenable);

            delete_email_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SetEmailNavigationType setEmailNavigationType = new SetEmailNavigationType();
                    setEmailNavigationType.setType(MainActivity.EMAIL_DELETE_TYPE);
                    EventBus.getDefault().post(setEmailNavigationType);
                }
            });
        } else if (MENUITEMSELECT != null && MENUITEMSELECT.equals("SENDEMAIL")) {

            View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_emailnavigetion_popwindow, null);
            deletePopwindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            // 设置不获取焦点
            deletePopwindow.setFocusable(false);
            //设置点击其他部分不消失
            deletePopwindow.setOutsideTouchable(false);
            deletePopwindow.setTouchable(true);//设置PopupWindow可触摸
            deletePopwindow.showAtLocation(getView(), Gravity.BOTTOM, 0, 0);
            LinearLayout delete_email_layout = popupView.findViewById(R.id.delete_email_layout);

            ImageView unread_email_img = (ImageView) popupView.findViewById(R.id.unread_email_img);
            TextView unread_email_text = (TextView) popupView.findViewById(R.id.unread_email_text);
            unread_email_text.setTextColor(getResources().getColor(R.color.black_bbbbbb));
            unread_email_img.setImageResource(R.drawable.unread_email_unenable);


            ImageView read_email_img = (ImageView) popupView.findViewById(R.id.read_email_img);
            TextView read_email_text = (TextView) popupView.findViewById(R.id.read_email_text);
            read_email_text.setTextColor(getResources().getColor(R.color.black_bbbbbb));
            read_email_img.setImageResource(R.drawable.read_email_unenable);

            ImageView star_email_img = (ImageView) popupView.findViewById(R.id.star_email_img);
            TextView star_email_text = (TextView) popupView.findViewById(R.id.star_email_text);
            star_email_text.setTextColor(getResources().getColor(R.color.black_bbbbbb));
            star_email_img.setImageResource(R.drawable.star_email_unenable);


            delete_email_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SetEmailNavigationType setEmailNavigationType = new SetEmailNavigationType();
                    setEmailNavigationType.setType(MainActivity.EMAIL_DELETE_TYPE);
                    EventBus.getDefault().post(setEmailNavigationType);
                }
            });
        } else {
            View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_emailnavigetion_popwindow, null);
            deletePopwindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            // 设置不获取焦点
            deletePopwindow.setFocusable(false);
            //设置点击其他部分不消失
            deletePopwindow.setOutsideTouchable(false);
            deletePopwindow.setTouchable(true);//设置PopupWindow可触摸
            deletePopwindow.showAtLocation(getView(), Gravity.BOTTOM, 0, 0);
            LinearLayout unread_email_layout = (LinearLayout) popupView.findViewById(R.id.unread_email_layout);
            LinearLayout read_email_layout = (LinearLayout) popupView.findViewById(R.id.read_email_layout);
            LinearLayout star_email_layout = (LinearLayout) popupView.findViewById(R.id.star_email_layout);
            LinearLayout delete_email_layout = (LinearLayout) popupView.findViewById(R.id.delete_email_layout);


            unread_email_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SetEmailNavigationType setEmailNavigationType = new SetEmailNavigationType();
                    setEmailNavigationType.setType(MainActivity.EMAIL_UNREAD_TYPE);
                    EventBus.getDefault().post(setEmailNavigationType);
                }
            });
            read_email_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SetEmailNavigationType setEmailNavigationType = new SetEmailNavigationType();
                    setEmailNavigationType.setType(MainActivity.EMAIL_READ_TYPE);
                    EventBus.getDefault().post(setEmailNavigationType);

                }

            });
            star_email_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SetEmailNavigationType setEmailNavigationType = new SetEmailNavigationType();
                    setEmailNavigationType.setType(MainActivity.EMAIL_STAR_TYPE);
                    EventBus.getDefault().post(setEmailNavigationType);
                }
            });
            delete_email_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SetEmailNavigationType setEmailNavigationType = new SetEmailNavigationType();
                    setEmailNavigationType.setType(MainActivity.EMAIL_DELETE_TYPE);
                    EventBus.getDefault().post(setEmailNavigationType);
                }
            });
        }
        // With isSelect false on the normal path into this method, changeAllSelect enters
        // selection mode on the adapter and sets isSelect to true; the title bar then switches to
        // the count and select-all controls.
        changeAllSelect();
        menuLayout.setVisibility(View.INVISIBLE);
        showMenu = false;
        SelectNavigationStyle();
    }

    // 点击全选之后改变已经所有的状态

    public void changeAllSelect() {
        // Toggles selection mode. Leaving it clears the isSelect flag of each row held in
        // mSelectEmailList, empties that list and calls setSelect(false) on the adapter. Entering
        // it empties the list and calls setSelect(true). isSelectAll is reset on both paths.
        if (isSelect) {
            if (mSelectEmailList != null && mSelectEmailList.size() > 0) {
                for (EmailContentModel model : mSelectEmailList) {
                    model.isSelect = false;
                }
            }
            mSelectEmailList.clear();
            inboxAdapter.setSelect(false);
        } else {
            // 将所有数据的索引值更新
            mSelectEmailList.clear();
            inboxAdapter.setSelect(true);
        }
        isSelect = isSelect ? false : true;
        isSelectAll = false;
    }

    /**
     * Key of the folder last chosen in the drawer; onViewClicked sets it and showWhatMenu reads
     * it. It starts on the inbox.
     */
    public static String MENUITEMSELECT = "INBOXEMAIL";


    /**
     * 扫码添加好友的请求码，结果在onActivityResult中处理
     */
    public static int RESQUEST_ADD_CONTACT_BY_QRCODE = 0x0130;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handles only the contact scan. result_type 1 carries the decoded text in result_string;
        // result_type 2 shows the parse-failure toast.
        if (requestCode == RESQUEST_ADD_CONTACT_BY_QRCODE && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle == null)
                return;
            int r_type = bundle.getInt("result_type");
            if (r_type == 1) {
                String noPrefx = bundle.getString("result_string");
                if (noPrefx != null && noPrefx.length() > 0 && ((int) noPrefx.charAt(0) == 65279)) {
                    // 去除字符串开头的 字符0xFEFF
                    noPrefx = noPrefx.substring(1);
                }
                if (noPrefx != null && noPrefx.length() > 6 && noPrefx.startsWith(QRCODE_MESSAGE_HEADER)) {
                    noPrefx = noPrefx.replace(QRCODE_MESSAGE_HEADER, "");
                    try {
                        // 这个二维码包含了邮箱名字，邮箱用户名，头像链接以及手机号
                        ContactBean contactModel = new Gson().fromJson(noPrefx, ContactBean.class);
                        // 跳转到详情
                        if (contactModel.mEmailCount != null && AddContactActivity.isEmail(contactModel.mEmailCount) && contactModel.getPhone() != null && contactModel.getPhone().length() >= 1) {

                        } else {
                            // Reached when the email field fails AddContactActivity.isEmail or the
                            // phone is null or empty; the scan stops here and no screen opens.
                            CustomedToast.error("解析二维码失败");
                            return;
                        }
                        if (contactModel == null) {
                            return;
                        }
                        // Copies the scanned picture, email, name and phone into the bean
                        // AddToContactActivity receives when no saved contact matches.
                        SearchFriendsListBean.ListBean searchFriendBean = new SearchFriendsListBean.ListBean();
                        searchFriendBean.setUserImg(contactModel.getUserImg());
                        searchFriendBean.setEmailName(contactModel.getEmailCount());
                        searchFriendBean.setNickName(contactModel.getName());
                        searchFriendBean.setPhone(contactModel.getPhone());

                        // Saved contacts come from ContactInfoListHelper; the matching happens in
                        // success, and error does nothing.
                        new ContactInfoListHelper(getActivity(), new ContactInfoListHelper.GetListener() {
                            @Override
                            public void success(List<ContactBean> list) {
                                if (list.size() > 0) {
                                    for (int i = 0; i < list.size(); i++) {

                                        // Contacts are matched by phone. A match opens that
                                        // friend's details, and no match, or an empty contact
                                        // list, opens AddToContactActivity with source "QrCode".
                                        if (list.get(i).getPhone().equals(searchFriendBean.getPhone())) {
                                            Intent intent = new Intent(getActivity(), FriendInfoActivity.class);
                                            intent.putExtra("firendInfoData", list.get(i));
                                            startActivity(intent);
                                            return;
                                        }

                                    }
                                }

                                // Reached after the loop finds no contact with the scanned phone,
                                // or when the contact list is empty.
                                Intent intent = new Intent(getActivity(), AddToContactActivity.class);
                                intent.putExtra("searchFriendInfo", searchFriendBean);
                                intent.putExtra("inWay", "QrCode");
                                startActivity(intent);


                            }

                            @Override
                            public void error(String message) {

                            }
                        }).getContactInfoList();


                    } catch (Exception e) {
                        CustomedToast.error("解析二维码失败");
                    }

                }
                else {
                    CustomedToast.error("解析二维码失败");
                }
            } else if (r_type == 2) {
                CustomedToast.error("解析二维码失败");

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteEmialPosition(DeleteEmialPosition deleteEmailPosition) {
    }

    // 更多菜单的点击事件
    CustomPopWindow mCustomPopWindow;

    public void showPopMenu() {
        // Drop-down 20 px below titleMoreList with write, settings and login-scan rows. All three
        // use the listener field, which closes this popup before acting.
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_menu, null);
        contentView.findViewById(R.id.pop_menu_write_email).setOnClickListener(listener);
        contentView.findViewById(R.id.pop_menu_setting).setOnClickListener(listener);
        contentView.findViewById(R.id.pop_qucrde_login).setOnClickListener(listener);

        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                .setView(contentView)
                .setOutsideTouchable(true)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .create()
                .showAsDropDown(titleMoreList, 0, 20);
    }

    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Each case dismisses mCustomPopWindow first, so a new screen or the permission dialog
            // never opens on top of the menu.
            switch (v.getId()) {
                //写邮件
                case R.id.pop_menu_write_email:
                    if (mCustomPopWindow != null) {
                        mCustomPopWindow.dissmiss();
                    }
                    Intent intent = new Intent(getActivity(), SendEmailActivity.class);
                    startActivity(intent);
                    break;
                // 设置
                case R.id.pop_menu_setting:
                    if (mCustomPopWindow != null) {
                        mCustomPopWindow.dissmiss();
                    }
                    Intent settingInten = new Intent(getActivity(), SettingActivity.class);
                    startActivity(settingInten);
                    break;
                case R.id.pop_qucrde_login:
                    if (mCustomPopWindow != null) {
                        mCustomPopWindow.dissmiss();
                    }
                    scannerQrCode();
                    break;
            }
        }
    };

    public void updateNumberText() {

        // Returns early while the badge views are not yet bound, for example when called before
        // onViewCreated. A badge is shown with its GApp counter when that counter is above 0;
        // otherwise it is hidden, with the text still set. A positive new-mail count also
        // refreshes the list.
        if (tvInboxNumber == null || tvEncryptedNumber == null || tvStartNumber == null) {
            return;
        }
        int newCount = GApp.getInstance().getNewCount();
        int unReadEncryptedCount = GApp.getInstance().getUnReadEncryptedCount();
        int unReadStartCount = GApp.getInstance().getUnReadStartCount();
        if (newCount > 0) {
            inboxAdapter.notifyDataSetChanged();
            tvInboxNumber.setVisibility(View.VISIBLE);
            tvInboxNumber.setText(newCount + "");
        } else {
            tvInboxNumber.setVisibility(View.INVISIBLE);
            tvInboxNumber.setText(newCount + "");
        }
        if (unReadEncryptedCount > 0) {
            tvEncryptedNumber.setVisibility(View.VISIBLE);
            tvEncryptedNumber.setText(unReadEncryptedCount + "");
        } else {
            tvEncryptedNumber.setVisibility(View.INVISIBLE);
            tvEncryptedNumber.setText(unReadEncryptedCount + "");
        }
        if (unReadStartCount > 0) {
            tvStartNumber.setVisibility(View.VISIBLE);
            tvStartNumber.setText(unReadStartCount + "");
        } else {
            tvStartNumber.setVisibility(View.INVISIBLE);
            tvStartNumber.setText(unReadStartCount + "");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void hindMenu(ShowMenuEvent showMenuEvent) {
        // Hides menuLayout only when the event carries the string true.
        if (showMenuEvent.getHindMenu().equals("true")) {
            showMenu = false;
            menuLayout.setVisibility(View.INVISIBLE);
        }
    }

    @AfterPermissionGranted(RC_INSTALL_PERM)

    public void installTask() {
        // Asks through the hosting activity when the permission is missing. Once it is granted,
        // EasyPermissions calls this method again through @AfterPermissionGranted, and the check
        // then passes.
        String[] perms = {Manifest.permission.REQUEST_INSTALL_PACKAGES};
        if (!EasyPermissions.hasPermissions(getActivity(), perms)) {
            EasyPermissions.requestPermissions(getActivity(), getResources().getString(R.string.install_permission),
                    RC_INSTALL_PERM, perms);
        }
    }

    @AfterPermissionGranted(RC_WRITE_PERM)
    public void writeTask() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Same pattern as installTask, for WRITE_EXTERNAL_STORAGE with RC_WRITE_PERM.
        if (!EasyPermissions.hasPermissions(getActivity(), perms)) {
            EasyPermissions.requestPermissions(getActivity(), getResources().getString(R.string.write_permission),
                    RC_WRITE_PERM, perms);
        }
    }

    /**
     * 查询成功
     *
     * @param page
     * @param modelList
     */

    public void querySuccess(int page, List<EmailContentModel> modelList) {

        Log.i(TAG, "querySuccess: size " + modelList.size());
        Log.i(TAG, "querySuccess: queryLocalSql " + queryLocalSql);

        // Sets queryLocalSql back to true so the next round starts on local pages; below, it is
        // turned off only when the local table has given too little.
        queryLocalSql = true;
        // size is read before any clear, so after a refresh the added count can be small or
        // negative. With 30 rows shown and 30 returned, addNum grows by 30 - 30 = 0.
        int size = listData.size();
        if (isRefrsh) {
            listData.clear();
        }

        listData.addAll(modelList);
        Log.i(TAG, "querySuccesslistdate " + listData.size());
        inboxAdapter.notifyDataSetChanged();
        addNum += (listData.size() - size);
        Log.i(TAG, "querySuccess: addNum " + addNum);
        // Three outcomes. Under 10 rows added this round and under 10 in this page means the local
        // table is short, so loadMore switches to the server. Under 10 added but a fuller page
        // fetches the next local page. Otherwise the round ends and both spinners stop. Example: 4
        // added from a page of 4 goes to the server; 0 added from a page of 30 after a refresh
        // clear goes to page 2.
        if (addNum < 10 && modelList.size() < 10) {

            queryLocalSql = false;
            loadMore();
        } else if (addNum < 10) {

            loadMore();
        } else {
            inboxAdapter.notifyDataSetChanged();
            superRecyclerView.completeLoadMore();
            superRecyclerView.completeRefresh();
        }

    }

    /**
     * 当上拉加载的时候
     */
    private void loadMore() {
        // Clears isRefrsh so the results are appended. Only the inbox and sent folders fetch more,
        // and only while no download is running. Every other case just stops the load-more
        // spinner, which is also what ends the chained calls from querySuccess in the other
        // folders.
        Log.i(TAG, "loadMore size: " + listData.size());
        Log.i(TAG, "loadMore queryLocalSql: " + queryLocalSql);
        isRefrsh = false;
        if (!isLoad && model.equals("INBOX")) {
            // 收件箱的时候需要 从本地，和从服务器进行数据切换
            if (queryLocalSql) {
                // The next local page uses execute(), so it runs on the serial AsyncTask executor
                // and waits behind a delete task started there.
                page++;
                queryEmailAsyncTask = new QueryEmailAsyncTask(MainActivity.getInstance(), page, pageSize);
                queryEmailAsyncTask.execute();
            } else {
                // Selector 2 asks queryNewEmail for the row whose emailNumber the download
                // continues from. A null row means the local table is empty, and the load simply
                // ends.
                EmailContentModel contentModel = DataProvider.queryNewEmail(getActivity(), tableName, 2);
                if (contentModel != null) {
                    int newEmailIndex = contentModel.emailNumber;
                    emailAsyncTask = new DownloadEmailAsyncTask(MainActivity.getInstance(), newEmailIndex, contentModel, "INBOX");
                    Log.d(TAG, "----最后的一条数据为: " + newEmailIndex);
                    emailAsyncTask.executeOnExecutor(Executors.newCachedThreadPool());
                } else {
                    superRecyclerView.completeLoadMore();
                }
            }
        } else if (!isLoad && model.equals("Sent Messages")) {
            // The sent branch repeats the inbox branch, passing the Sent Messages type, which
            // makes the download read into SendInfo.
            if (queryLocalSql) {
                page++;
                queryEmailAsyncTask = new QueryEmailAsyncTask(MainActivity.getInstance(), page, pageSize);
                queryEmailAsyncTask.execute();
            } else {
                EmailContentModel contentModel = DataProvider.queryNewEmail(getActivity(), tableName, 2);
                if (contentModel != null) {
                    int newEmailIndex = contentModel.emailNumber;
                    emailAsyncTask = new DownloadEmailAsyncTask(MainActivity.getInstance(), newEmailIndex, contentModel, "Sent Messages");
                    Log.d(TAG, "----最后的一条数据为: " + newEmailIndex);
                    emailAsyncTask.executeOnExecutor(Executors.newCachedThreadPool());
                } else {
                    superRecyclerView.completeLoadMore();
                }
            }
        } else {
            Log.d(TAG, "----  " + queryLocalSql + "  " + page);
            superRecyclerView.completeLoadMore();
        }
    }

    public void getServiceData(List<EmailContentModel> modelList) {
        // size is read before the append so the difference counts only the rows added from this
        // download.
        int size = listData.size();
        Log.i(TAG, "onPostExecute: 远程数据库查询完毕 size: " + size);
        Log.i(TAG, "onPostExecute: 远程数据库查询完毕 isRefrsh: " + isRefrsh);
        if (modelList != null && modelList.size() > 0) {
            Log.i(TAG, "onPostExecute: 远程数据库查询完毕 modelList: " + modelList.size());
            // On refresh the rows are inserted at index 0 and both spinners stop, without touching
            // addNum.
            if (isRefrsh) {
                listData.addAll(0, modelList);
                inboxAdapter.notifyDataSetChanged();
                superRecyclerView.completeLoadMore();
                superRecyclerView.completeRefresh();
            } else {
                // On load-more the rows are appended and counted into addNum. Under 10 in the
                // round and under 10 in this batch ends the round; under 10 in the round with a
                // fuller batch downloads again; 10 or more ends it. Both ending paths reset
                // addNum. Example: 4 from local plus a batch of 3 gives 7 and ends; 4 plus 12
                // gives 16 and ends.
                listData.addAll(modelList);
                addNum += (listData.size() - size);
                Log.i(TAG, "onPostExecute: 远程数据库查询完毕 addNum: " + addNum);
                if (addNum < 10 && modelList.size() < 10) {
                    Log.i(TAG, "getServiceData: 已经从服务器查询完毕所有邮件");
                    superRecyclerView.completeLoadMore();
                    superRecyclerView.completeRefresh();
                    addNum = 0;
                } else if (addNum < 10) {
                    Log.i(TAG, "getServiceData: 查询成功但是总数不够10条，继续查询");
                    queryLocalSql = false;
                    loadMore();
                } else {
                    Log.i(TAG, "getServiceData: 查询成功并且总数够10条");
                    addNum = 0;
                    superRecyclerView.completeLoadMore();
                    superRecyclerView.completeRefresh();
                }
                inboxAdapter.notifyDataSetChanged();
            }
        } else {
            inboxAdapter.notifyDataSetChanged();
            superRecyclerView.completeLoadMore();
            superRecyclerView.completeRefresh();
        }
    }

    /**
     * Called when the activity behind a download is gone. It only stops the spinners and leaves
     * the list as it is.
     */
    public void getServiceDataFail() {
        superRecyclerView.completeRefresh();
        superRecyclerView.completeLoadMore();
    }

    /**
     * 删除成功
     */
    public void deleteFinish() {

        // Rows still held in mSelectEmailList are removed from listData with List.remove(Object),
        // so matching follows EmailContentModel equality. The flags are then cleared, the list
        // emptied and the deleting dialog closed.
        for (EmailContentModel model : mSelectEmailList) {
            listData.remove(model);
        }

        if (mSelectEmailList != null && mSelectEmailList.size() > 0) {
            for (EmailContentModel model : mSelectEmailList) {
                model.isSelect = false;
            }
        }
        mSelectEmailList.clear();
        inboxAdapter.notifyDataSetChanged();
        if (mFileDeletePopWindow != null) {
            mFileDeletePopWindow.dissmiss();
            mFileDeletePopWindow = null;
        }
    }

    private void hindEmailMenu() {
        ShowMenuEvent showMenuEvent = new ShowMenuEvent();
        showMenuEvent.setHindMenu("true");
        EventBus.getDefault().post(showMenuEvent);
    }

    /**
     * 下载远程数据库的邮件数据
     */
    class DownloadEmailAsyncTask extends AsyncTask<Integer, Void, List<EmailContentModel>> {

        /**
         * The activity is held through a weak reference, so a pending download does not keep it
         * alive. topNumber is the emailNumber of the local row in emailContentModel, and type
         * names the server folder.
         */
        private WeakReference<Activity> activityWeakReference;
        int topNumber;
        private String type;
        private EmailContentModel emailContentModel;

        public DownloadEmailAsyncTask(MainActivity mainActivity, int topNumber, EmailContentModel emailContentModel, String type) {
            activityWeakReference = new WeakReference<Activity>(mainActivity);
            this.topNumber = topNumber;
            this.emailContentModel = emailContentModel;
            this.type = type;
        }

        @Override
        protected List<EmailContentModel> doInBackground(Integer... integers) {
            Log.d(TAG, "---------获取远程服务器数据-------------");
            // isLoad is set here, on the worker thread, so it turns on only once the task is
            // running. Sent Messages reads into SendInfo and any other type into InboxInfo. The
            // selector is 1 on refresh and 2 on load-more, taken from the static isRefrsh at run
            // time.
            isLoad = true;
            String table = "InboxInfo";
            if (type.equals("Sent Messages"))
                table = "SendInfo";
            if (isRefrsh) {
                return EmailRequest.queryEmail(activityWeakReference.get(), table, type, topNumber, 1, emailContentModel);
            } else {
                return EmailRequest.queryEmail(activityWeakReference.get(), table, type, topNumber, 2, emailContentModel);
            }
        }

        @Override
        protected void onPostExecute(List<EmailContentModel> modelList) {
            super.onPostExecute(modelList);
            Log.i(TAG, "onPostExecute: 远程数据库查询完毕");
            // isLoad is cleared before the hand-off because getServiceData may call loadMore
            // again, and loadMore refuses to start while isLoad is true.
            isLoad = false;
            if (activityWeakReference.get() != null) {
                getServiceData(modelList);

            } else {
                getServiceDataFail();

            }
        }

    }

    /**
     * 查询数据库的数据
     */
    class QueryEmailAsyncTask extends AsyncTask<Void, Void, List<EmailContentModel>> {

        private WeakReference<Activity> activityWeakReference;

        int page;
        int pageSize;

        /**
         * page and pageSize are captured now; model and tableName are static and read only when
         * doInBackground runs.
         */
        public QueryEmailAsyncTask(MainActivity queryEmailAsyncTask, int page, int pageSize) {
            activityWeakReference = new WeakReference<Activity>(queryEmailAsyncTask);
            this.page = page;
            this.pageSize = pageSize;
        }

        @Override
        protected List<EmailContentModel> doInBackground(Void... voids) {
            try {
                Log.d(TAG, "查询本地数据库-------------------");
                List<EmailContentModel> modelList = null;
                // With no signed-in account, or one whose email name is empty, the task returns
                // null, which onPostExecute turns into an empty page.
                if (GApp.getInstance().getUserInfo() == null || TextUtils.isEmpty(GApp.getInstance().getUserInfo().getEmailName())) {
                    return modelList;
                }

                // 密文邮件的点击的云端和本地合起来
                if (model.equals("encrpyt")) {

                    // The encrypted view merges one page of encrypted InboxInfo rows with the same
                    // page of EncryptInfo rows read through queryStarEmail, then drops any row
                    // whose emailUUid also appears in DeleteInfo.
                    Log.i(TAG, "doInBackground 1");

                    // 从数据库中帅选出 密文邮件
                    List<EmailContentModel> emailContentModels = DataProvider.queryEncryptEmail(activityWeakReference.get(), "InboxInfo", (page - 1) * pageSize, pageSize);
                    // 查询EncryptInfo表中的密文邮件
                    List<EmailContentModel> starModels = DataProvider.queryStarEmail(activityWeakReference.get(), "EncryptInfo", (page - 1) * pageSize, pageSize);

                    Log.d(TAG, "--数据库查询结束---" + emailContentModels.size() + "---tableName---  " + tableName);

                    emailContentModels.addAll(starModels);
                    // 查出已删除的列表
                    List<EmailContentModel> deletecontentModels = DataProvider.queryEmail(getActivity(), "DeleteInfo");
                    // 将已删除的列表中的数据排除之后得到数据
                    for (int i = 0; i < emailContentModels.size(); i++) {
                        // After a removal the inner break stops the scan, and i-- makes the outer
                        // loop re-check the row that shifted into the freed slot.
                        for (int j = 0; j < deletecontentModels.size(); j++) {
                            if (emailContentModels.get(i).emailUUid.equals(deletecontentModels.get(j).emailUUid)) {
                                emailContentModels.remove(i);
                                i--;
                                break;
                            }
                        }
                    }

                    return emailContentModels;
                }
                // 查询星标邮件
                else if (model.equals("star")) {
                    // Star, unread and attachment views read the same page window from InboxInfo
                    // and SendInfo, so one page can hold up to twice pageSize rows: page 2 with
                    // pageSize 30 reads both tables from offset 30 and returns up to 60 rows.
                    Log.i(TAG, "doInBackground 2");
                    // 将收件箱本地的星标邮件查出来
                    List<EmailContentModel> inboxcontentModels = DataProvider.queryStarEmail(activityWeakReference.get(), "InboxInfo", (page - 1) * pageSize, pageSize);
                    // 将发件箱的本地的星标邮件查出来
                    List<EmailContentModel> sendcontentModels = DataProvider.queryStarEmail(activityWeakReference.get(), "SendInfo", (page - 1) * pageSize, pageSize);
                    Log.d(TAG, "--数据库查询结束---" + inboxcontentModels.size() + "---tableName---  " + tableName);

                    inboxcontentModels.addAll(sendcontentModels);
                    return inboxcontentModels;

                } else if (model.equals("UnreadEmailNumber")) {
                    Log.i(TAG, "doInBackground 3");
                    // 将收件箱本地的未读邮件查出来
                    List<EmailContentModel> inboxcontentModels = DataProvider.queryUnReadEmail(activityWeakReference.get(), "InboxInfo", (page - 1) * pageSize, pageSize);
                    // 将发件箱的本地的未读邮件查出来
                    List<EmailContentModel> sendcontentModels = DataProvider.queryUnReadEmail(activityWeakReference.get(), "SendInfo", (page - 1) * pageSize, pageSize);
                    Log.d(TAG, "--数据库查询结束---" + inboxcontentModels.size() + "---tableName---  " + tableName);
                    Log.i(TAG, "doInBackground unread_emai" + listData.size());

                    inboxcontentModels.addAll(sendcontentModels);
                    return inboxcontentModels;

                } else if (model.equals("Accessemail")) {
                    Log.i(TAG, "doInBackground 4");
                    // 将收件箱本地的含有附件的邮件查出来
                    List<EmailContentModel> inboxcontentModels = DataProvider.queryAccessEmail(activityWeakReference.get(), "InboxInfo", (page - 1) * pageSize, pageSize);
                    // 将发件箱的本地的含有附件的邮件查出来
                    List<EmailContentModel> sendcontentModels = DataProvider.queryAccessEmail(activityWeakReference.get(), "SendInfo", (page - 1) * pageSize, pageSize);
                    Log.d(TAG, "--数据库查询结束---" + inboxcontentModels.size() + "---tableName---  " + tableName);
                    Log.i(TAG, "doInBackground unread_emai" + listData.size());

                    inboxcontentModels.addAll(sendcontentModels);
                    return inboxcontentModels;

                } else if (tableName.equals("DeleteInfo")) {
                    // model is checked first, so drafts, sent, trash and inbox reach these
                    // tableName branches. Trash rows whose isDelete is not 1 and whose isDestroy
                    // is non-zero are dropped, and every kept row is set to isDelete 1. Example:
                    // (isDelete 0, isDestroy 1) is dropped; (0, 0) is kept and becomes (1, 0).
                    List<EmailContentModel> deletedEmails = DataProvider.queryEmail(getActivity(), "DeleteInfo", (page - 1) * pageSize, pageSize);
                    for (int i = 0; i < deletedEmails.size(); i++) {
                        Log.i(TAG, "deleteemaildoInBackground " + deletedEmails.get(i).isDestroy + deletedEmails.get(i).isDelete);
                        if (deletedEmails.get(i).isDelete != 1 && deletedEmails.get(i).isDestroy != 0) {
                            deletedEmails.remove(i);
                            i--;
                        }else
                        {
                            deletedEmails.get(i).isDelete = 1;
                        }
                    }
                    Log.i(TAG, "deleteemaildoInBackground " + deletedEmails.size());
                    return deletedEmails;
                } else if (tableName.equals("DrafsInfo")) {
                    // Every drafts row, and every sent row in the next branch, has its folder
                    // field set to its table name.
                    List<EmailContentModel> drafsModelList = DataProvider.queryEmail(activityWeakReference.get(), "DrafsInfo", (page - 1) * pageSize, pageSize);
                    for (int i = 0; i < drafsModelList.size(); i++) {
                        drafsModelList.get(i).folder = "DrafsInfo";
                    }
                    return drafsModelList;
                } else if (tableName.equals("SendInfo")) {
                    List<EmailContentModel> sendModelList = DataProvider.queryEmail(activityWeakReference.get(), "SendInfo", (page - 1) * pageSize, pageSize);
                    for (int i = 0; i < sendModelList.size(); i++) {
                        sendModelList.get(i).folder = "SendInfo";
                    }
                    return sendModelList;
                } else if (tableName.equals("InboxInfo")) {
                    // 从数据库中取出数据

                    List<EmailContentModel> inboxModelList = DataProvider.queryEmail(activityWeakReference.get(), "InboxInfo", (page - 1) * pageSize, pageSize);
                    // Inbox pages hide rows soft-deleted with isDelete 1, so a page can return
                    // fewer than pageSize rows; that shortfall is what makes querySuccess chain
                    // further pages.
                    for (int i = 0; i < inboxModelList.size(); i++) {
                        if (inboxModelList.get(i).isDelete == 1) {
                            inboxModelList.remove(i);
                            i--;
                        }
                    }
                    return inboxModelList;
                }
                // Reached when neither model nor tableName matches any branch; the null becomes an
                // empty page.
                return modelList;
            } catch (Exception e) {
                // An exception also yields null, so the screen shows an empty page instead of an
                // error.
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(List<EmailContentModel> modelList) {
            super.onPostExecute(modelList);
            // querySuccess always receives a non-null list, together with this task's own page
            // rather than the field's current value.
            if (modelList == null)
                modelList = new ArrayList<>();
            Log.i(TAG, "onPostExecute: " + modelList.size());
            Log.i(TAG, "onPostExecute: page " + page);
            querySuccess(page, modelList);
        }
    }

    /**
     * 删除邮件
     */
    class DeleteEmailAsyncTask extends AsyncTask<Void, Void, Void> {

        private WeakReference<Activity> activityWeakReference;
        /**
         * A private snapshot of the rows to delete, made in the constructor.
         */
        public List<EmailContentModel> selectMode;

        /**
         * selectMode is a copy of the caller's list; showFileDeletePopWindow passes
         * mSelectEmailList, which the caller may clear while doInBackground still runs.
         */
        public DeleteEmailAsyncTask(MainActivity mainActivity, List<EmailContentModel> selectMode) {
            activityWeakReference = new WeakReference<Activity>(mainActivity);
            this.selectMode = new ArrayList<>(selectMode);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Runs on a worker thread and reads the static tableName as it stands when the task
            // runs.
            deleteMail(activityWeakReference.get(), selectMode);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // The list is updated only while the activity is still referenced; otherwise the
            // deleted rows stay on screen until the next reload.
            if (activityWeakReference.get() != null) {
                deleteFinish();
            }
        }

        public void deleteMail(Activity activeContext, List<EmailContentModel> deleteFileList) {

            // A null or empty list does nothing. For each row, the server call through
            // DeleteOrSeenEmail with Flags.Flag.DELETED comes first, then the row's Id is deleted
            // from DeleteInfo and from InboxInfo.
            if (deleteFileList == null || deleteFileList.size() <= 0)
                return;
            for (int i = 0; i < deleteFileList.size(); i++) {
                // 删除服务器邮件
                DeleteOrSeenEmail.deleteOrSeenServerEmail(deleteFileList, tableName, Flags.Flag.DELETED);
                // 删除本地邮件文件夹
                DataProvider.deleteEmailData(activeContext, "DeleteInfo", deleteFileList.get(i).Id);
                // 删除收件箱的数据表数据
                DataProvider.deleteEmailData(activeContext, "InboxInfo", deleteFileList.get(i).Id);

            }

        }
    }


}
