/*
 * Runs the chat screen for a single contact, whose ContactBean arrives in the launching intent.
 * Stored messages are read from the local message database in pages on an RxJava io thread and
 * handed to MessageListView. Outgoing text and images are shown at once with a sending status,
 * then passed to SendMessageUtil under a chat tag chosen from the encrypt and burn-after-reading
 * flags. Each send also writes the message and the conversation-list row to the database and posts
 * EventBus events. Long-press popups copy or delete messages, and deletion also flags the matching
 * server mail on a background thread. EventBus registration and the app-wide open-email marker are
 * set in onCreate and cleared in onDestroy.
 */
package com.garvaro.my.ui.im;

import android.content.ClipboardManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garvaro.my.GApp;
import com.garvaro.my.R;
import com.garvaro.my.base.CommonEvent;
import com.garvaro.my.base.EventType;
import com.garvaro.my.bean.ContactBean;
import com.garvaro.my.bean.FileBean;
import com.garvaro.my.bean.KSBean;
import com.garvaro.my.email.DeleteOrSeenEmail;
import com.garvaro.my.email.EmailContentModel;
import com.garvaro.my.encrypt.AES;
import com.garvaro.my.net.HttpApi;
import com.garvaro.my.net.HttpResponseListener;
import com.garvaro.my.net.NetRequest;
import com.garvaro.my.net.response.EncryptCodeResponse;
import com.garvaro.my.ui.BaseActivity;
import com.garvaro.my.ui.FullTextAndImgActivity;
import com.garvaro.my.ui.im.bean.DeleteBean;
import com.garvaro.my.ui.im.bean.IMessage;
import com.garvaro.my.ui.im.bean.MessageBean;
import com.garvaro.my.ui.im.bean.MessageItemBean;
import com.garvaro.my.ui.im.bean.UnNumberBean;
import com.garvaro.my.ui.im.db.MessageBeanHelper;
import com.garvaro.my.ui.im.db.MessageItemBeanHelper;
import com.garvaro.my.ui.im.ui.MessageListView;
import com.garvaro.my.util.ContactsUtils;
import com.garvaro.my.util.FolderUtil;
import com.garvaro.my.util.ItemSpaceDecoration;
import com.garvaro.my.util.SendMessageUtil;
import com.garvaro.my.util.SoftKeyBoardListener;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.Response;
import com.socks.library.KLog;
import com.suke.widget.SwitchButton;
import com.vanniktech.emoji.EmojiEditText;
import com.vanniktech.emoji.EmojiImageView;
import com.vanniktech.emoji.EmojiPopup;
import com.vanniktech.emoji.emoji.Emoji;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.mail.Flags;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 发送消息 联系人
 */
public class IMDetailsActivity extends BaseActivity implements View.OnClickListener, SoftKeyBoardListener.OnSoftKeyBoardChangeListener, TextWatcher, SwitchButton.OnCheckedChangeListener {
    /**
     * Holds the rendered conversation. Its current size is the paging offset that loadMord passes
     * to the database query.
     */
    private MessageListView mlv_list;
    /**
     * Read from the "user" intent extra in onCreate. Its email count string becomes userEmail, the
     * key for every database lookup and event filter here.
     */
    private ContactBean contactBean;
    private ImageView iv_pick_image,ivEncrypt, ivDestroy;
    private SwitchButton sw_encrypt, sw_destroy;
    private TextView tv_send;
    private TextView tv_user_email;
    private TextView tv_user_name;
    private TextView tv_unread_count;

    /**
     * Root view the emoji popup is attached to in setUpEmojiPopup.
     */
    RelativeLayout rl_root_view;
    int unReadNum;
    private SoftKeyBoardListener softKeyBoardListener;
    private SendMessageUtil sendMessageUtil;

    private SwipeRefreshLayout srl_refresh;
    private List<ContactBean> messageList;
    private ImageView iv_emoji;
    private ImageView left_img;
    /**
     * Display name chosen in onCreate from nickname, name, then phone, falling back to userEmail
     * when all are empty.
     */
    private String userName;
    /**
     * Contact address used as the key for MessageBeanHelper and MessageItemBeanHelper queries and
     * stored as emailName on outgoing beans. When it is empty, loadMord closes the screen.
     */
    private String userEmail;
    /**
     * Stays true until the first non-empty page arrives, so the first page goes through
     * addNewMessage and later pages through addLastMessage.
     */
    boolean fristLoad = true;
    EmojiEditText eet_content;
    private  String TAG="fengao_ebupt";
    EmojiPopup emojiPopup;
    /**
     * isDestroy and isEncrypt pick the chat tag in sendMessage and sendImage. Destroy wins over
     * encrypt, and plain chat is used only when both are false.
     */
    boolean isEncrypt =true,isDestroy = false,isSelect = false;
    /**
     * Holds the hint popup from the most recent icon toggle in onClick; each toggle that shows a
     * hint replaces it. The long-press handlers use their own local popups instead.
     */
    private PopupWindow mPopupWindow;
    private boolean isDestroyMsg = false;
    private boolean isEncryptMsg = true;
    //定义一个编辑器对象
    private SharedPreferences.Editor editor;
    /**
     * The "msgStatus" preferences hold four booleans: hindencrypt, showencrypt, hindClose and
     * hindOpen. Each one, once set by its popup's checkbox, suppresses that hint for good.
     */
    private SharedPreferences sharedpreferences;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imdetails);
        // Precondition: the launcher must put a Serializable ContactBean under "user". getExtras()
        // returns null when the intent carries no extras, and this line would then throw.
        contactBean = (ContactBean) getIntent().getExtras().getSerializable("user");
        softKeyBoardListener = new SoftKeyBoardListener(this);
        mlv_list = findViewById(R.id.mlv_list);
        tv_send = findViewById(R.id.tv_send);
        tv_unread_count = findViewById(R.id.tv_unread_count);
        iv_pick_image = findViewById(R.id.iv_pick_image);
        iv_pick_image.setOnClickListener(this);
        sw_encrypt = (SwitchButton) findViewById(R.id.sw_encrypt);
        sw_destroy = (SwitchButton) findViewById(R.id.sw_destroy);
        sw_encrypt.setOnCheckedChangeListener(this);
        sw_destroy.setOnCheckedChangeListener(this);
        ivDestroy = findViewById(R.id.iv_destroy);
        ivEncrypt = findViewById(R.id.iv_encrypt);
        ivDestroy.setOnClickListener(this);
        ivEncrypt.setOnClickListener(this);
        iv_emoji = findViewById(R.id.iv_emoji);
        left_img = findViewById(R.id.left_img);
        eet_content = findViewById(R.id.eet_content);
        tv_user_name = findViewById(R.id.tv_user_name);
        tv_user_email = findViewById(R.id.tv_user_email);
        rl_root_view = findViewById(R.id.rl_root_view);
        srl_refresh = findViewById(R.id.srl_refresh);
        srl_refresh.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        // A pull-to-refresh asks for the next page beyond the messages already shown, because
        // loadMord uses the list size as the offset.
        srl_refresh.setOnRefreshListener(() -> loadMord());
        left_img.setOnClickListener(this);
        // Sets the starting icon to match the isEncrypt default of true.
        ivEncrypt.setImageResource(R.mipmap.open_encrypt_icon);
        // Uses commit-style writes through editor later, so a checked "don't show again" box takes
        // effect before the popup closes.
        sharedpreferences = getSharedPreferences("msgStatus",MODE_PRIVATE);
        editor = sharedpreferences.edit();
        mlv_list.init(new MessageListView.MessageListener() {
            @Override
            public void messageClick(IMessage iMessage) {
                // A tap serializes the whole message to JSON and opens FullTextAndImgActivity with
                // it under "json".
                String json = new Gson().toJson(iMessage);
                Intent intent = new Intent(IMDetailsActivity.this, FullTextAndImgActivity.class);
                intent.putExtra("json", json);
                startActivity(intent);
            }

            @Override
            public void messageLongClick(IMessage iMessage, float x, float y, TextView view) {
                String text = view.getText().toString();
                Log.i(TAG, "messageLongClick "+text );
                int height = view.getHeight();
                int width = view.getWidth();

                // dip2px is applied to the bubble height here, but the popup offset below uses the
                // raw height plus width2.
                final int dip2px = ItemSpaceDecoration.dip2px(IMDetailsActivity.this, height);
                View contentView = LayoutInflater.from(IMDetailsActivity.this).inflate(R.layout.layout_message_longclick, null);
                final int width2 = ItemSpaceDecoration.dip2px(IMDetailsActivity.this, 32);
                // The constructor's focusable=true is overridden just below, so the input field
                // keeps focus while the popup is open.
                final PopupWindow mPopupWindow = new PopupWindow(contentView,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, true);
                mPopupWindow.setFocusable(false);
                mPopupWindow.setOutsideTouchable(true);
                mPopupWindow.setTouchable(true);
                // showAsDropDown anchors at the bubble's bottom-left, so a yoff of -(height +
                // 32dp) lifts the popup above it. Example: height 120px at density 3 gives width2
                // = 96, so the popup's top is drawn 216px up from the bubble's bottom, i.e. 96px
                // above its top.
                mPopupWindow.showAsDropDown(view, 0, -(height + width2));

                TextView deleteText = contentView.findViewById(R.id.delete_text);
                TextView copyText = contentView.findViewById(R.id.copy_text);
                TextView transmitText = contentView.findViewById(R.id.transmit_text);
                copyText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Copies the bubble's visible text, not a field of the message bean, then
                        // closes the popup.
                        ClipboardManager clip = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        // 将文本内容放到系统剪贴板里。
                        clip.setText(view.getText());
                        Toast.makeText(IMDetailsActivity.this, "已复制到粘贴板", Toast.LENGTH_SHORT).show();
                        mPopupWindow.dismiss();
                    }
                });
                deleteText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes the bubble first, then marks the bean deleted and removes its
                        // row. Because this activity subscribes to MessageBean, the post also
                        // reaches updateMessageBean, which passes the bean to
                        // mlv_list.updateMessage when its emailName matches this contact. Finally
                        // the server copy is flagged DELETED.
                        MessageBean bean = (MessageBean) iMessage;
                        mlv_list.delete(bean);
                        bean.setIsDelete(1);
                        MessageBeanHelper.getInstance(IMDetailsActivity.this).delete(bean);
                        EventBus.getDefault().post(bean);
                        deleteSeverEmail(Flags.Flag.DELETED, bean);
                        mPopupWindow.dismiss();
                    }
                });
                transmitText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                       // Forwarding only shows a toast and does not dismiss the popup.
                       Toast.makeText(getApplicationContext(),"此功能暂未开放",Toast.LENGTH_SHORT).show();
                    }
                });
            }

        }, new MessageListView.PhotoOnclick() {
            @Override
            public void photoOnLongClicklistener(IMessage iMessage, float x, float y, ImageView view) {
                // The photo popup offers only delete. It is lifted by -(32dp + image height) in
                // the same way as the text popup, and deletion follows the same five steps as for
                // text.
                final int dip2px = ItemSpaceDecoration.dip2px(IMDetailsActivity.this, 32);
                int height = view.getHeight();
                View contentView = LayoutInflater.from(IMDetailsActivity.this).inflate(R.layout.layout_phtot_longclick, null);
                final PopupWindow mPopupWindow = new PopupWindow(contentView,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, true);
                mPopupWindow.setFocusable(false);
                mPopupWindow.setOutsideTouchable(true);
                mPopupWindow.setTouchable(true);
                mPopupWindow.showAsDropDown(view, 0, -(dip2px + height));
                TextView deleteText = contentView.findViewById(R.id.delete_text);
                deleteText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MessageBean bean = (MessageBean) iMessage;
                        mlv_list.delete(bean);
                        bean.setIsDelete(1);
                        MessageBeanHelper.getInstance(IMDetailsActivity.this).delete(bean);
                        EventBus.getDefault().post(bean);
                        deleteSeverEmail(Flags.Flag.DELETED, bean);
                        mPopupWindow.dismiss();
                    }
                });

            }
        },contactBean);
        // Picks the first non-empty of nickname, name and phone. Example: nickname "" and name
        // "Li" gives "Li". equals("") means these getters must not return null here.
        if (null != contactBean) {
            userEmail = contactBean.getEmailCount();
            if (!contactBean.getNickAfter().equals("")) {
                userName = contactBean.getNickAfter();
            } else if (!contactBean.getName().equals("")) {
                userName = contactBean.getName();
            } else {
                userName = contactBean.getPhone();
            }
            Log.i(TAG, "getUserInfo " + contactBean.getEmailCount()+contactBean.getUserImg() );
        }
        // The spinner is turned on before the first load. onSuccess or onError turns it off.
        srl_refresh.setRefreshing(true);
        setUpEmojiPopup();
        iv_emoji.setOnClickListener(this);
        softKeyBoardListener.setOnSoftKeyBoardChangeListener(this);
        eet_content.addTextChangedListener(this);
        eet_content.setOnClickListener(this);
        tv_send.setOnClickListener(this);
        // A contact with no nickname, name or phone is shown under its email address.
        if (TextUtils.isEmpty(userName)){
            userName = userEmail;
        }
        // The header is filled only when an address exists; otherwise loadMord finishes the
        // activity anyway.
        if (!TextUtils.isEmpty(userEmail)){
        tv_user_email.setText(userEmail);
        tv_user_name.setText(userName);
        }
        sendMessageUtil = new SendMessageUtil(this);
        EventBus.getDefault().register(this);
        loadMord();
        clearUnread();
        // Marks this contact as the open chat app-wide; onDestroy resets it to "".
        GApp.getInstance().setOpenEmail(userEmail);
        // Statuses are stored as enum ordinals, so these lines print the integer each status name
        // maps to.
        System.out.println("------------- enums value");
        System.out.println(IMessage.MessageStatus.SEND_SUCCEED.ordinal());
        System.out.println(IMessage.MessageStatus.SEND_FAILED.ordinal());
        System.out.println(IMessage.MessageStatus.RECEIVE_GOING.ordinal());
        System.out.println(IMessage.MessageStatus.RECEIVE_SUCCEED.ordinal());
        System.out.println(IMessage.MessageStatus.RECEIVE_FAILED.ordinal());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateMessageBean(MessageBean event) {  //接收发送文本和图片消息

        System.out.println("-------------add chat message "+System.currentTimeMillis());
        System.out.println("-------------add chat message "+event.getText());
        String emailName = event.getEmailName();
        if (contactBean.getEmailCount().equals(emailName)) {
            if (event != null) {
                mlv_list.updateMessage(event);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        GApp.getInstance().setOpenEmail("");
    }

    /**
     * Fetches this contact's conversation row, creating an empty one with content "" when none
     * exists. It sets unread to 0, writes it back and posts clearUnread so other screens can
     * refresh their badge.
     */
    private void clearUnread() {
        MessageItemBean bean = MessageItemBeanHelper.getInstance(this).search(userEmail);
        if (null == bean) {
            bean = new MessageItemBean();
            bean.setUnReadNum(0);
            bean.setEmail(userEmail);
            bean.setContent("");
        }
        bean.setUnReadNum(0);
        MessageItemBeanHelper.getInstance(this).insert(bean);
        EventBus.getDefault().post(new CommonEvent(EventType.clearUnread, bean));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        //图片选择结果回调
        if (resultCode == RESULT_OK ) {
            switch (requestCode) {
                //图片选择
                case 188:
                    // Only the first selected item is used; pickImage limits selection to one
                    // anyway.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (null != selectList && selectList.size() > 0) {
                        String filePath = "";
                        String compressPath = selectList.get(0).getCompressPath();
                        String path = selectList.get(0).getPath();
                        // Prefers the compressed file and falls back to the original path. When
                        // both are empty, nothing is sent.
                        if (!TextUtils.isEmpty(compressPath)) {
                            filePath = compressPath;
                        } else if (!TextUtils.isEmpty(path)) {
                            filePath = path;
                        }
                        if (!TextUtils.isEmpty(filePath)) {
                            sendImage(filePath, selectList.get(0).getWidth(), selectList.get(0).getHeight(), selectList.get(0));
                        }
                    }
                    break;
            }
        }
    }


    /**
     * Shows the image immediately with SEND_GOING status, starts the upload, stores the bean and
     * updates the conversation row with an image placeholder. The listener later flips the status
     * to succeeded or failed and stores the bean again.
     */
    private void sendImage(String picturePath, int width, int height, LocalMedia media) {
        MessageBean bean = new MessageBean();
        bean.setText("");
        bean.setEmailName(userEmail);
        bean.setTitle(GApp.getInstance().getChatTitle());
        bean.setMineEmail(GApp.getInstance().getUserInfo().getEmailName());
        bean.setType(IMessage.MessageType.SEND_IMAGE.ordinal());
        bean.setTime(System.currentTimeMillis());
        bean.setHasRead(false);
        bean.setMediaFilePath(picturePath);
        bean.setUserName(userName);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("width", width);
        jsonObject.addProperty("height", height);
        // The image size travels as JSON text in extras. Example: width 1080 and height 1920 give
        // {"width":1080,"height":1920}.
        bean.setExtras(jsonObject.toString());
        bean.setStatus(IMessage.MessageStatus.SEND_GOING.ordinal());
        mlv_list.addNewMessage(bean);

        // Precedence example: isDestroy true with isEncrypt false still gives the
        // burn-after-reading tag, since the destroy check comes first.
        String chatTag = FolderUtil.CHAT_TAG;   //非加密聊天
        if (isDestroy) {
            chatTag = FolderUtil.ENCRYPT_DISTORY_CHAT_TAG;   //阅后即焚聊天
        }else if (isEncrypt) {
            chatTag = FolderUtil.ENCRYPT_CHAT_TAG;   //加密聊天
        }

        FileBean fileBean = new FileBean();
        fileBean.name = media.getName();
        fileBean.path = media.getPath();
        // Size is taken from the original path even when a compressed file is being sent.
        // File.length() returns 0 for a missing file.
        fileBean.size = new File(media.getPath()).length();
        fileBean.type = FolderUtil.getMIMEType(media.getPath());
        fileBean.mimeType = media.getMimeType();
        fileBean.fileType = 0;
        // The send is started before the local insert below, so a callback may update this same
        // bean. Each callback inserts again to record the final status. The one-argument
        // sendSuccess stores the bean the util hands back instead of the local one.
        sendMessageUtil.sendImageMessage(chatTag, bean, new SendMessageUtil.SendMessageListener() {
            @Override
            public void sendSuccess() {
                bean.setStatus(IMessage.MessageStatus.SEND_SUCCEED.ordinal());
                mlv_list.updateMessage(bean);
                Log.i(TAG, "sendSuccess: msid1 "+bean.getMsgId());
                MessageBeanHelper.getInstance(getApplicationContext()).insert(bean);
                Log.i(TAG, "sendSuccess: msid2 "+bean.getMsgId());
            }


            @Override
            public void sendError() {
                bean.setStatus(IMessage.MessageStatus.SEND_FAILED.ordinal());
                Log.i(TAG, "sendError: msid1 "+bean.getMsgId());
                mlv_list.updateMessage(bean);
                MessageBeanHelper.getInstance(getApplicationContext()).insert(bean);
                Log.i(TAG, "sendError: msid2 "+bean.getMsgId());
            }

            @Override
            public void sendSuccess(MessageBean response) {
                response.setStatus(IMessage.MessageStatus.SEND_SUCCEED.ordinal());
                mlv_list.updateMessage(response);
                Log.i(TAG, "sendSuccess: msid1 "+response.getMsgId());
                MessageBeanHelper.getInstance(getApplicationContext()).insert(response);
                Log.i(TAG, "sendSuccess: msid2 "+response.getMsgId());
            }
        }, fileBean);
        Log.i(TAG, "sendMessage: msid1 "+bean.getMsgId());
        MessageBeanHelper.getInstance(this).insert(bean);
        Log.i(TAG, "sendMessage: msid2 "+bean.getMsgId());
        // Refreshes the conversation list row: it creates the row if missing, sets the placeholder
        // text, unread 0 and the current time, then posts updateMessage.
        MessageItemBean itemBean = MessageItemBeanHelper.getInstance(this).search(userEmail);
        if (null == itemBean) {
            itemBean = new MessageItemBean();
            itemBean.setEmail(userEmail);
        }
        itemBean.setContent("[图片]");
        itemBean.setUnReadNum(0);
        itemBean.setTime(System.currentTimeMillis());
        MessageItemBeanHelper.getInstance(this).insert(itemBean);
        EventBus.getDefault().post(new CommonEvent(EventType.updateMessage, itemBean));
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteEmail(DeleteBean bean) {
        bean.bean.setIsDelete(1);
        MessageBeanHelper.getInstance(this).insert(bean.bean);
        // The list returned after removal supplies the new preview. When it is empty, the
        // conversation row is left unchanged.
        List<IMessage> list = mlv_list.delete(bean.bean);
        if (list.size() > 0) {
            IMessage message = list.get(list.size() - 1);

            MessageItemBean itemBean = MessageItemBeanHelper.getInstance(this).search(userEmail);
            if (null == itemBean) {
                itemBean = new MessageItemBean();
                itemBean.setEmail(userEmail);
            }
            // Preview rule: received burn-after-reading text or images get the destroy label, sent
            // or received images get the image label, and anything else shows the message text.
            int type = message.getType();
            if (type == IMessage.MessageType.RECEIVE_DESTROY_IMAGE.ordinal() || type == IMessage.MessageType.RECEIVE_DESTROY.ordinal()) {
                itemBean.setContent("[阅后即焚]");
            } else if (type == IMessage.MessageType.RECEIVE_IMAGE.ordinal() || type == IMessage.MessageType.SEND_IMAGE.ordinal()) {
                itemBean.setContent("[图片]");
            } else {
                itemBean.setContent(message.getText());
            }
            itemBean.setUnReadNum(0);
            itemBean.setTime(itemBean.getTime());
            MessageItemBeanHelper.getInstance(this).insert(itemBean);
            EventBus.getDefault().post(new CommonEvent(EventType.updateMessage, itemBean));
        }
        // The server flag is sent even when the list became empty.
        deleteSeverEmail(Flags.Flag.DELETED, bean.bean);
    }

    /**
     * A null bean is ignored. Otherwise one EmailContentModel carrying the bean's UUID and number
     * is built on a new thread and sent to DeleteOrSeenEmail for the "InboxInfo" folder with the
     * given flag. No result is reported back to this screen.
     */
    private void deleteSeverEmail(Flags.Flag flag, MessageBean messageBean) {
        if (messageBean == null) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<EmailContentModel> list = new ArrayList<>();
                EmailContentModel contentModel = new EmailContentModel();
                contentModel.emailUUid = messageBean.getEmailUUid();
                contentModel.emailNumber = messageBean.getEmailNumber();
                list.add(contentModel);
                KLog.d("deleteOrSeenServerEmail", "IMDetailsActivity --> deleteSeverEmail: emailUUid = " + contentModel.emailUUid + "    emailNumber = " + contentModel.emailNumber);
                DeleteOrSeenEmail.deleteOrSeenServerEmail(list, "InboxInfo", flag);
            }
        }).start();
    }

    /**
     * With no contact address the screen shows an error toast and closes. Otherwise one page is
     * queried on an io thread, using the current list size as the offset, and delivered on the
     * main thread.
     */
    private void loadMord() {
        if(TextUtils.isEmpty(userEmail)){
            Toast.makeText(getApplicationContext(),"未知错误",Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        Single.create((SingleOnSubscribe<List<? extends IMessage>>) emitter ->
                emitter.onSuccess(MessageBeanHelper.getInstance(IMDetailsActivity.this).search(userEmail, mlv_list.getSize())))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<List<? extends IMessage>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(List<? extends IMessage> iMessages) {
                srl_refresh.setRefreshing(false);
                if (null != iMessages && 0 != iMessages.size()) {
                    if (fristLoad){
                        mlv_list.addNewMessage(iMessages);
                    }else {
                        mlv_list.addLastMessage(iMessages);
                    }
                    fristLoad = false;
                }
            }

            @Override
            public void onError(Throwable e) {
                srl_refresh.setRefreshing(false);
                Log.e(TAG, "loadMord error", e);
                Toast.makeText(getApplicationContext(),"未知错误",Toast.LENGTH_SHORT).show();
            }
        });
    }

    /*
     * 初始化表情功能
     */
    private void setUpEmojiPopup() {
        // Builds the emoji panel over the root view and attaches it to the input field. The shown
        // and dismiss listeners swap the toggle icon between the keyboard and emoji images; the
        // remaining listeners only log.
        emojiPopup = EmojiPopup.Builder.fromRootView(rl_root_view)
                .setOnEmojiBackspaceClickListener(v -> {
                    Log.d(TAG, "Clicked on Backspace");
                })
                .setOnEmojiClickListener((EmojiImageView imageView, Emoji emoji) -> {
                    Log.d(TAG, "Clicked on emoji");
                })
                .setOnEmojiPopupShownListener(()-> {
                    iv_emoji.setImageResource(R.drawable.keybord);
                })
                .setOnSoftKeyboardOpenListener((int keyBoardHeight)-> {
                    Log.d(TAG, "Opened soft keyboard");
                })
                .setOnEmojiPopupDismissListener(()-> {
                    iv_emoji.setImageResource(R.drawable.emoji);
                })
                .setOnSoftKeyboardCloseListener(()-> {
                    Log.d(TAG, "Closed soft keyboard");
                }).setKeyboardAnimationStyle(R.style.emoji_fade_animation_style)
                .build(eet_content);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.eet_content:
                //点击输入框关闭表情
                closeEmoji();
                break;
            case R.id.iv_encrypt:
                // Tapping the encrypt icon flips isEncrypt and its icon, then shows a full-screen
                // hint unless the matching preference is set. Turning encryption off checks
                // hindencrypt; turning it on checks showencrypt. Unlike onCheckedChanged, this
                // path touches neither isDestroy nor the switches.
                if (isEncrypt == true) {
                    ivEncrypt.setImageResource(R.mipmap.close_encrypt_icon);
                    isEncrypt = false;
                    if (!sharedpreferences.getBoolean("hindencrypt",false)) {
                        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_close_encrypt, null);
                        // Width and height of -1 are MATCH_PARENT, so the hint covers the window
                        // and is shown from the bottom of the refresh layout.
                        mPopupWindow = new PopupWindow(contentView, -1, -1, true);
                        mPopupWindow.setFocusable(false);
                        mPopupWindow.setOutsideTouchable(true);
                        mPopupWindow.setTouchable(true);
                        mPopupWindow.showAtLocation(srl_refresh, Gravity.BOTTOM, 0, 0);

                        CheckBox viewById = contentView.findViewById(R.id.chack_box);

                        TextView popwindow_title = contentView.findViewById(R.id.popwindow_title);
                        popwindow_title.setText("“量子密钥加密”功能已关闭，您的信息将以明文状态发送");
                        TextView suer_tv = contentView.findViewById(R.id.suer_tv);
                        //确定按钮点击事件
                        suer_tv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                               boolean checked = viewById.isChecked();
                                Toast.makeText(getApplicationContext(),checked+"",Toast.LENGTH_SHORT).show();
                                // Only a checked box saves the preference. Either way the tap
                                // closes the popup through the field, which holds the popup just
                                // created.
                                if (viewById.isChecked()) {
                                    editor.putBoolean("hindencrypt",true);
                                    editor.commit();
                                }
                                mPopupWindow.dismiss();
                            }
                        });
                    }
                } else {
                    ivEncrypt.setImageResource(R.mipmap.open_encrypt_icon);
                    isEncrypt = true;
                    if (!sharedpreferences.getBoolean("showencrypt",false)) {

                        View hintView = LayoutInflater.from(this).inflate(R.layout.layout_close_encrypt, null);
                        mPopupWindow = new PopupWindow(hintView, -1, -1, true);
                        mPopupWindow.setFocusable(false);
                        mPopupWindow.setOutsideTouchable(true);
                        mPopupWindow.setTouchable(true);
                        mPopupWindow.showAtLocation(srl_refresh, Gravity.BOTTOM, 0, 0);

                        CheckBox viewById = hintView.findViewById(R.id.chack_box);


                        TextView popwindow_title = hintView.findViewById(R.id.popwindow_title);
                        popwindow_title.setText("“量子密钥加密”功能已开启，您的信息将以密文状态发送");
                        TextView suer_tv = hintView.findViewById(R.id.suer_tv);
                        suer_tv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                viewById.isChecked();
                                if (viewById.isChecked()) {
                                    editor.putBoolean("showencrypt",true);
                                    editor.commit();
                                }
                                mPopupWindow.dismiss();
                            }
                        });
                    }
                }
                break;
            case R.id.iv_destroy:
                // Tapping the destroy icon flips isDestroy and its icon in the same way. The hint
                // reuses the encrypt layout with a new title, and hindClose or hindOpen suppresses
                // it.
                if (isDestroy) {
                    ivDestroy.setImageResource(R.mipmap.close_destroy_icon);
                    isDestroy = false;
                    if (!sharedpreferences.getBoolean("hindClose",false)) {
                        View hintView = LayoutInflater.from(this).inflate(R.layout.layout_close_encrypt, null);
                        mPopupWindow = new PopupWindow(hintView, -1, -1, true);
                        mPopupWindow.setFocusable(false);
                        mPopupWindow.setOutsideTouchable(true);
                        mPopupWindow.setTouchable(true);
                        mPopupWindow.showAtLocation(srl_refresh, Gravity.BOTTOM, 0, 0);

                        CheckBox viewById = hintView.findViewById(R.id.chack_box);


                        TextView popwindow_title = hintView.findViewById(R.id.popwindow_title);
                        popwindow_title.setText("“阅后即焚”功能已关闭");
                        TextView suer_tv = hintView.findViewById(R.id.suer_tv);
                        suer_tv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                boolean checked = viewById.isChecked();
                                Toast.makeText(getApplicationContext(),checked+"",Toast.LENGTH_SHORT).show();
                                if (viewById.isChecked()) {
                                    editor.putBoolean("hindClose",true);
                                    editor.commit();
                                }
                                mPopupWindow.dismiss();
                            }
                        });
                    }
                } else {
                    ivDestroy.setImageResource(R.mipmap.open_destroy_icon);
                    isDestroy = true;
                    if (!sharedpreferences.getBoolean("hindOpen",false)) {
                        View hintView = LayoutInflater.from(this).inflate(R.layout.layout_close_encrypt, null);
                        mPopupWindow = new PopupWindow(hintView, -1, -1, true);
                        mPopupWindow.setFocusable(false);
                        mPopupWindow.setOutsideTouchable(true);
                        mPopupWindow.setTouchable(true);
                        mPopupWindow.showAtLocation(srl_refresh, Gravity.BOTTOM, 0, 0);
                        CheckBox viewById = hintView.findViewById(R.id.chack_box);
                        TextView popwindow_title = hintView.findViewById(R.id.popwindow_title);
                        popwindow_title.setText("“阅后即焚”功能已开启");
                        TextView suer_tv = hintView.findViewById(R.id.suer_tv);
                        suer_tv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                viewById.isChecked();
                                if (viewById.isChecked()) {
                                    editor.putBoolean("hindOpen",true);
                                    editor.commit();
                                }
                                mPopupWindow.dismiss();
                            }
                        });
                    }
                }


                break;
            case R.id.iv_emoji:
                // Opens or closes the emoji panel; the icon swap happens in the listeners set in
                // setUpEmojiPopup.
                emojiPopup.toggle();
                break;
            case R.id.iv_pick_image:  //照相
                pickImage();
                break;
            case R.id.left_img:
                finish();
                break;
            case R.id.tv_send:
                sendMessage();
                break;
        }
    }

    @Subscribe
    public void onEventMainThread(CommonEvent event) {
        if (event == null) {
            return;
        }
        switch (event.type) {
            case updateUnNumber:
                // Badge rule: a null value or 0 hides the badge, counts above 99 show "99+", and
                // others show the number. Example: 150 gives "99+", 7 gives "7".
                UnNumberBean value = (UnNumberBean) event.value;
                if (null != value) {
                    int unReadNum = value.getUnm();
                    if (unReadNum == 0) {
                        tv_unread_count.setText("0");
                        tv_unread_count.setVisibility(View.INVISIBLE);
                    } else {
                        String num = "";
                        if (unReadNum > 99) {
                            num = "99+";
                        } else {
                            num = "" + unReadNum;
                        }
                        tv_unread_count.setText(num);
                        tv_unread_count.setVisibility(View.VISIBLE);
                    }
                } else {
                    tv_unread_count.setText("0");
                    tv_unread_count.setVisibility(View.INVISIBLE);
                }
                break;
        }
    }

    private void sendMessage() {
        // Whitespace-only input sends nothing, which matches onTextChanged hiding the send button
        // for it.
        String content = eet_content.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            return;
        }
        MessageBean bean = new MessageBean();
        bean.setText(content);
        bean.setTitle(GApp.getInstance().getChatTitle());
        bean.setEmailName(userEmail);
        bean.setMineEmail(GApp.getInstance().getUserInfo().getEmailName());
        bean.setType(IMessage.MessageType.SEND_TEXT.ordinal());
        bean.setTime(System.currentTimeMillis());
        bean.setHasRead(false);
        bean.setUserName(userName);
        bean.setStatus(IMessage.MessageStatus.SEND_GOING.ordinal());
        mlv_list.addNewMessage(bean);
        // Clearing the field fires onTextChanged, which swaps the send button back to the image
        // picker.
        eet_content.setText("");

        // Same tag precedence as sendImage: destroy, then encrypt, then plain.
        String chatTag = FolderUtil.CHAT_TAG;   //非加密聊天
        if (isDestroy) {
            chatTag = FolderUtil.ENCRYPT_DISTORY_CHAT_TAG;   //阅后即焚聊天
        }else if (isEncrypt) {
            chatTag = FolderUtil.ENCRYPT_CHAT_TAG;   //加密聊天
        }

        sendMessageUtil.sendTextMessage(chatTag,bean, new SendMessageUtil.SendMessageListener() {
            @Override
            public void sendSuccess() {
                bean.setStatus(IMessage.MessageStatus.SEND_SUCCEED.ordinal());
                mlv_list.updateMessage(bean);
                Log.i(TAG, "sendSuccess: msid1 "+bean.getMsgId());
                MessageBeanHelper.getInstance(getApplicationContext()).insert(bean);
                Log.i(TAG, "sendSuccess: msid2 "+bean.getMsgId());
                // After a successful send, a notification request is built. The JSON
                // {"isMail":true,"targets":...} is AES-encrypted with the current ks key and
                // placed, with ksId, into the SEND_NOTIFY URL. targets is added as a string, so
                // the mail list is JSON text nested inside the JSON.
                KSBean ks = GApp.getInstance().getKSinfo();
                JsonObject keySonObject = new JsonObject();
                keySonObject.addProperty("isMail", true);
                keySonObject.addProperty("targets", new Gson().toJson(ContactsUtils.getMailList(userEmail)));
                String content = AES.encrypt(ks.ks, keySonObject.toString());

                NetRequest.postNormal2(String.format(HttpApi.SEND_NOTIFY, ks.ksId, content), new HttpResponseListener<EncryptCodeResponse>(IMDetailsActivity.this, false) {
                    @Override
                    public void success(EncryptCodeResponse response) {
                        Log.d(TAG, "----   "+response.toString());
                        if (null != response){
                            response.Success(response);
                        }
                    }

                    @Override
                    public void error(Response response) {
                        Log.d(TAG, "----   "+response.toString());
                    }
                });
            }

            @Override
            public void sendError() {
                bean.setStatus(IMessage.MessageStatus.SEND_FAILED.ordinal());
                Log.i(TAG, "sendError: msid1 "+bean.getMsgId());
                mlv_list.updateMessage(bean);
                MessageBeanHelper.getInstance(getApplicationContext()).insert(bean);
                Log.i(TAG, "sendError: msid2 "+bean.getMsgId());
            }

            @Override
            public void sendSuccess(MessageBean response) {
                // Same as sendSuccess() but for the bean returned by the util, which is the one
                // stored and used for the notification.
                response.setStatus(IMessage.MessageStatus.SEND_SUCCEED.ordinal());
                mlv_list.updateMessage(response);
                Log.i(TAG, "sendSuccess: msid1 "+response.getMsgId());
                MessageBeanHelper.getInstance(getApplicationContext()).insert(response);
                Log.i(TAG, "sendSuccess: msid2 "+response.getMsgId());
                KSBean ks = GApp.getInstance().getKSinfo();
                JsonObject keySonObject = new JsonObject();
                keySonObject.addProperty("isMail", true);
                keySonObject.addProperty("targets", new Gson().toJson(ContactsUtils.getMailList(userEmail)));
                String content = AES.encrypt(ks.ks, keySonObject.toString());

                NetRequest.postNormal2(String.format(HttpApi.SEND_NOTIFY, ks.ksId, content), new HttpResponseListener<EncryptCodeResponse>(IMDetailsActivity.this, false) {
                    @Override
                    public void success(EncryptCodeResponse response) {
                        Log.d(TAG, "----   "+response.toString());
                        if (null != response){
                            response.Success(response);
                        }
                    }

                    @Override
                    public void error(Response response) {
                        Log.d(TAG, "----   "+response.toString());
                    }
                });
            }
        });
        Log.i(TAG, "sendMessage: msid1 "+bean.getMsgId());
        MessageBeanHelper.getInstance(this).insert(bean);
        Log.i(TAG, "sendMessage: msid2 "+bean.getMsgId());
                // The conversation row previews the trimmed text just sent, with unread 0 and the
                // current time.
                MessageItemBean itemBean = MessageItemBeanHelper.getInstance(this).search(userEmail);
        if (null == itemBean) {
            itemBean = new MessageItemBean();
            itemBean.setEmail(userEmail);
        }
        itemBean.setContent(content);
        itemBean.setUnReadNum(0);
        itemBean.setTime(System.currentTimeMillis());
        MessageItemBeanHelper.getInstance(this).insert(itemBean);
        EventBus.getDefault().post(new CommonEvent(EventType.updateMessage, itemBean));
    }


    /*
     * 关闭表情
     */
    private void closeEmoji() {
        if (emojiPopup.isShowing()) {
            emojiPopup.toggle();
        }
    }

    @Override
    public void keyBoardShow(int height) {
        if (null != mlv_list) {
            mlv_list.scrollBottom();
            mlv_list.setOnClickListener((v) -> {
                closeKeyboard(eet_content);
            });
        }

    }


    @Override
    public void keyBoardHide(int height) {
        mlv_list.setOnClickListener(null);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int count, int after) {
        if (s.toString().trim().length() > 0) {
            iv_pick_image.setVisibility(View.GONE);
            tv_send.setVisibility(View.VISIBLE);
        } else {
            iv_pick_image.setVisibility(View.VISIBLE);
            tv_send.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }


    /**
     * Opens the gallery for exactly one still image, with the camera allowed, compression on and
     * cropping off. The result returns to onActivityResult under request code 188.
     */
    private void pickImage() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(1)
                .previewImage(true)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .isCamera(true)
                .isZoomAnim(true)
                .enableCrop(false)
                .compress(true)
                .synOrAsy(true)
                .glideOverride(120, 120)
                .withAspectRatio(16, 9)
                .hideBottomControls(false)
                .isGif(false)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .showCropGrid(true)
                .openClickSound(false)
                .selectionMedia(null)
                .minimumCompressSize(100)
                .forResult(188);
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        switch (view.getId()) {
            case R.id.sw_encrypt:

                isEncrypt = isChecked;
                if (isDestroy && !isChecked) {
                    isDestroy = false;
                    sw_destroy.setChecked(isDestroy);
                }
                break;
            case R.id.sw_destroy:
                isDestroy = isChecked;
                if (isDestroy && !isEncrypt) {
                    isEncrypt = true;
                    sw_encrypt.setChecked(isEncrypt);
                }

                break;
        }
    }
}
