/*
 * Runs phone-number login. The user enters a phone number and requests an SMS code, which also
 * returns a key bean from the server. After typing the drawn image code and the SMS code, login
 * encrypts a device description with an MD5 of phone and code, posts it, decrypts the reply and
 * stores user, email and token state before opening the main or add-email screen. On first launch
 * a consent popup lowers the window alpha, and agreeing writes a flag to the "login" preferences
 * and asks for storage write permission. Login needs getPhoneCode to have succeeded first, because
 * ksBean is only set there. A layout listener scrolls the root view so the login button stays
 * above the soft keyboard.
 */
package com.garvaro.my.ui.login;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvaro.my.GApp;
import com.garvaro.my.R;
import com.garvaro.my.bean.DeviceBean;
import com.garvaro.my.bean.EmailServerInfo;
import com.garvaro.my.bean.KSBean;
import com.garvaro.my.bean.LoginSuccessBean;
import com.garvaro.my.bean.SessionData;
import com.garvaro.my.bean.UpdateEmailRequestInfo;
import com.garvaro.my.bean.UserInfo;
import com.garvaro.my.encrypt.AES;
import com.garvaro.my.net.HttpApi;
import com.garvaro.my.net.HttpResponseListener;
import com.garvaro.my.net.NetRequest;
import com.garvaro.my.net.response.EncryptCodeResponse;
import com.garvaro.my.net.response.PhoneCodeRespnse;
import com.garvaro.my.ui.BaseActivity;
import com.garvaro.my.ui.MainActivity;
import com.garvaro.my.util.MemoryModel;
import com.garvaro.my.util.MyCodeUtils;
import com.garvaro.my.util.StringUtil;
import com.garvaro.my.util.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.igexin.sdk.PushManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;
import com.socks.library.KLog;

import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class LoginActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    private static final int RC_WRITE_PERM = 123;
	public static String TAG = "LoginActivity";
    @BindView(R.id.root_view)
    RelativeLayout rootView;
    @BindView(R.id.username)
    EditText edtUser;
    @BindView(R.id.password)
    EditText edtPass;
    @BindView(R.id.edt_imcode)
    EditText edt_imcode;
    
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.ll_phone_code)
    LinearLayout llPhoneCode;
    @BindView(R.id.ll_image_code)
    LinearLayout llImageCode;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.image_code)
    ImageView codeImage;
    @BindView(R.id.btn_login)
    TextView login;
    @BindView(R.id.tv_privide)
    TextView tvPeivite;
    @BindView(R.id.center)
    LinearLayout center;
    @BindView(R.id.check)
    CheckBox checkBox;
    /**
     * Set from the phone field by getPhoneCode and checkImageCode, but for the "qmake2020" account
     * it is replaced by the phone the server returns.
     */
    String userPhone;
    String userPhoneCode;
    String codeImageStr;
    MyCodeUtils myCodeUtils;
    /**
     * MD5 of "phone:smsCode", used as the AES key both to encrypt the login body and to decrypt
     * the server reply.
     */
    public String ks0;
    /**
     * Matches exactly eleven digits starting with 1: "13800000000" passes, while "1380000000" (ten
     * digits) and "23800000000" fail.
     */
    private final static Pattern pattern = Pattern.compile("^1\\d{10}$");
    /**
     * Kept in a field so onDestroy can detach the same instance from rootView.
     */
    ViewTreeObserver.OnGlobalLayoutListener mKeyboardListener;
    private Handler mHandler = new Handler();
    private SharedPreferences loginsp;
	private TextView userservice;
	private TextView unconsend;
	private TextView consend;
	private PopupWindow mPopupWindow;
	private CountDownTimer mCountDownTimer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		Log.d("LoginActivity", "LoginActivity---11111111111----------");

		ButterKnife.bind(this);
		myCodeUtils = MyCodeUtils.getInstance();
		getImageCode();
		mKeyboardListener = LoginActivity.getKeyboardListener(rootView,login);
		rootView.getViewTreeObserver().addOnGlobalLayoutListener(mKeyboardListener);

		loginsp = getSharedPreferences("login", Activity.MODE_PRIVATE);
		// Defaults to false, so the consent popup shows until the consent button has stored true.
		boolean isFirstLogin = loginsp.getBoolean("isFirstLogin", false) ;
		Log.i(TAG, "isfirstlogin" + isFirstLogin);

		if (!isFirstLogin) {
			// Defers the popup past onCreate, since showAtLocation needs rootView to already be
			// attached to a window.
			mHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					firstOpenApp();
					setWindowBg(0.7f);
				}
			}, 100);
		}
	}

	private void firstOpenApp() {
	   	View popupWindow_view = LayoutInflater.from(this).inflate(R.layout.layout_userprotocolreminder, null);
		userservice = (TextView) popupWindow_view.findViewById(R.id.user_servece_protocol);
		unconsend = (TextView) popupWindow_view.findViewById(R.id.unconsent_userprivite);
		consend = (TextView) popupWindow_view.findViewById(R.id.consent_user_privite);

		TextView user_privide_tow = (TextView) popupWindow_view.findViewById(R.id.user_privide_tow);
		TextView user_privide = (TextView) popupWindow_view.findViewById(R.id.user_privide);

		// The constructor passes focusable true, but the next calls turn focus and outside touches
		// off, so the popup only goes away through its own buttons.
		mPopupWindow = new PopupWindow(popupWindow_view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		mPopupWindow.setFocusable(false);
		mPopupWindow.setOutsideTouchable(false);
		mPopupWindow.setTouchable(true);

		mPopupWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);

		user_privide_tow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Uri uri = Uri.parse(HttpApi.PRIVETE_URL);
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				intent.setData(uri);
				startActivity(intent);
			}
		});


		userservice.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Uri uri = Uri.parse(HttpApi.SERVER_URL);
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				intent.setData(uri);
				startActivity(intent);
			}
		});

		// Declining finishes the activity without writing the flag, so the popup appears again on
		// the next launch.
		unconsend.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				LoginActivity.this.finish();
			}
		});

		user_privide.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Uri uri = Uri.parse(HttpApi.PRIVETE_URL);
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				intent.setData(uri);
				startActivity(intent);
			}
		});

		consend.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// commit writes synchronously, so the flag is saved before the popup is dismissed
				// and the permission request starts.
				SharedPreferences.Editor edit = loginsp.edit();
				edit.putBoolean("isFirstLogin", true);
				edit.commit();
				setWindowBg(1.0f);
				mPopupWindow.dismiss();
				writeTask();
			}
		});
	}

	/**
	 * ButterKnife routes the clicks on these five views here.
	 */
	@OnClick({R.id.tv_get_code, R.id.btn_login, R.id.tv_privide, R.id.tv_server, R.id.image_code})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_get_code://获取验证码
                getPhoneCode();
                break;
            case R.id.btn_login://登录
                checkImageCode();
                break;
            case R.id.tv_privide:
            	Uri uri = Uri.parse(HttpApi.PRIVETE_URL);
            	Intent it = new Intent(Intent.ACTION_VIEW,uri);
            	it.setData(uri);
            	startActivity(it);
                break;

            case R.id.tv_server:
            	Uri serverUri = Uri.parse(HttpApi.SERVER_URL);
            	Intent serverIntent = new Intent(Intent.ACTION_VIEW,serverUri);
            	serverIntent.setData(serverUri);
            	startActivity(serverIntent);
            	break;
            case R.id.image_code:
                // Drawing a new image replaces the code that checkImageCode compares against, so a
                // previously shown code stops matching.
                getImageCode();
                break;
        }
    }

	/**
	 * Requests permission only when it is missing; the annotation makes EasyPermissions call this
	 * again after a grant, and that second call does nothing because the permission is then held.
	 */
	@AfterPermissionGranted(RC_WRITE_PERM)
	public void writeTask() {
		String perms = Manifest.permission.WRITE_EXTERNAL_STORAGE;
		if (!EasyPermissions.hasPermissions(this, perms)) {
			// Do not have permissions, request them now
			EasyPermissions.requestPermissions(this, getResources().getString(R.string.write_permission), RC_WRITE_PERM, perms);
		}
	}

	@Override
	public void onPermissionsGranted(int requestCode, List<String> perms) {
		if (requestCode == RC_WRITE_PERM) {
			Log.i(TAG, "文件读取权限申请成功");
			writeTask();
		}
	}

	@Override
	public void onPermissionsDenied(int requestCode, List<String> perms) {
		if (requestCode == RC_WRITE_PERM) {
			Log.i(TAG, "文件读取权限申请失败");
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

	}

	/**
	 * The string must not be null, because Pattern.matcher throws on null; callers check for null
	 * or empty before calling this.
	 */
	public static boolean isCellPhone(String str) {
		return pattern.matcher(str).matches();
	}

	public void checkImageCode(){
        String inputPhone = edtUser.getText().toString().trim();
		//测试账号保留服务端返回的手机号
		if (!inputPhone.equals("qmake2020") || userPhone == null || !isCellPhone(userPhone)) {
			// userPhone is replaced by the typed text unless the typed text is "qmake2020" and
			// getPhoneCode has already stored a valid eleven-digit server phone, in which case
			// that phone is kept.
			userPhone = inputPhone;
		}
		codeImageStr = edt_imcode.getText().toString().trim();
        userPhoneCode = edtPass.getText().toString().trim();
        // Checks run in a fixed order (phone, format, image code, image match, SMS code, agreement
        // box), and the first failure shows a toast and stops.
        if (userPhone==null||TextUtils.isEmpty(userPhone)){
            ToastUtil.show(this,"请输入手机号");
            return;
        }
        if (!isCellPhone(userPhone)&&!userPhone.equals("qmake2020")){
            ToastUtil.show(this,"手机号输入不正确");
            return;
        }
        if (codeImageStr==null||TextUtils.isEmpty(codeImageStr)){
            ToastUtil.show(this,"请输入图形码");
            return;
        }
		// The comparison ignores case, so typing "ab3d" passes when the drawn code is "AB3D".
		if (!myCodeUtils.getCode().equalsIgnoreCase(codeImageStr)){
			ToastUtil.show(this,"图形码错误，请重新输入");
			return;
		}
        if (userPhoneCode==null||TextUtils.isEmpty(userPhoneCode)){
            ToastUtil.show(this,"请输入手机验证码");
            return;
        }
        if(!checkBox.isChecked()){
        	ToastUtil.show(this,"请阅读并同意司空服务协议");
            return;
        }
        //去登陆
        login();
        // login only sends an asynchronous request, so this permission check runs right away and
        // not after the server replies.
        writeTask();
    }

	/*window设置全屏背景*/
	private void setWindowBg(float bgAlpha) {
		// Changes the alpha of the whole activity window: 0.7 while the consent popup is up, back
		// to 1.0 when consent is given.
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.alpha = bgAlpha;
		getWindow().setAttributes(lp);
	}

    public void getImageCode(){
        // MyCodeUtils is a singleton that keeps the code behind the latest bitmap, and
        // checkImageCode reads that code.
        Bitmap bitmap = myCodeUtils.createBitmap();
        codeImage.setImageBitmap(bitmap);
    }

    public void getPhoneCode(){
        userPhone = edtUser.getText().toString().trim();
        if (TextUtils.isEmpty(userPhone)){
            ToastUtil.show(this,"请输入手机号");
            return;
        }
        if (!isCellPhone(userPhone)&&!userPhone.equals("qmake2020")){
            ToastUtil.show(this,"手机号输入不正确");
            return;
        }
        // Blocks new requests for 60 seconds, with the label counting 59s, 58s and so on once per
        // second. The timer starts before the request is sent and keeps running even if the
        // request fails.
        tvGetCode.setClickable(false);
        mCountDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvGetCode.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                tvGetCode.setText(getResources().getString(R.string.get_phone_code));
                tvGetCode.setClickable(true);
            }
        }.start();



        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("phone",userPhone);
        jsonObject.addProperty("appType",0);
		// The phone number is placed into the SNED_CODE2_V2 URL with app type 0. Success is the
		// only place where ksBean gets set, and login depends on it.
		NetRequest.postNormal2(String.format(HttpApi.SNED_CODE2_V2, userPhone,0),new HttpResponseListener<PhoneCodeRespnse>(this, false) {
            @Override
            public void success(PhoneCodeRespnse data) {
                ksBean = data.data;
				if(userPhone.equals("qmake2020")){
					// For the "qmake2020" account, userPhone becomes the server's phone, or ""
					// when the server sends none.
					userPhone = ksBean.phone==null?"":ksBean.phone;
				}
            }

            @Override
            public void error(Response data) {
				Log.i(TAG, "loginError " +data.message());
                // On error ksBean keeps its previous value, so an older bean from an earlier
                // success can still be used by login.
                ToastUtil.show(LoginActivity.this, "--请求失败---:" + data.code());
            }
        });
    }

    public KSBean ksBean;
    public void login(){
        // Returns with no toast when no SMS code request has succeeded yet.
        if (ksBean==null)return;
        // Example: phone "13800000000" with code "1234" gives the key MD5("13800000000:1234").
        ks0 = AES.MD5(userPhone+":"+userPhoneCode);
        //1.客户端发送消息体
        DeviceBean deviceBean = new DeviceBean();

        deviceBean.deviceType = "1";
        // The push client id identifies this device in the encrypted body, and device type "1" is
        // fixed.
        deviceBean.clientId = PushManager.getInstance().getClientid(this);
        String json = new Gson().toJson(deviceBean);
        Log.d(TAG, "----加密前的数据  "+json);
        //2、使用 MD5(手机号:验证码) 作为密钥对消息体进行加密
        if (ks0!=null&&!ks0.isEmpty())
        {
            // The body is sent unencrypted only when ks0 comes back null or empty.
            json = AES.encrypt(ks0,json);
        }
        Log.d(TAG, "----加密后的数据  "+json);
        //3、身份认证和登录消息
		JsonObject jsonObject = new JsonObject();
		jsonObject.addProperty("ksId",ksBean.ksId);
		jsonObject.addProperty("content",json);

		// The encrypted body and ksId are placed into the LOGINV2 URL.
		NetRequest.postNormal2(String.format(HttpApi.LOGINV2,ksBean.ksId,json), new HttpResponseListener<EncryptCodeResponse>(this, false) {		@Override
			public void success(EncryptCodeResponse data) {
				if (data!=null&&data.Success(data)){
					Log.d(TAG, "登录请求成功-------"+data.data);
					// The reply is decrypted with the same ks0 key, so it only succeeds when phone
					// and code match what the server keyed.
					String decrypt = AES.decrypt(ks0, data.data);
					LoginSuccessBean bean = new Gson().fromJson(decrypt, LoginSuccessBean.class);
					// A reply that does not parse, or that has no user info, ends the login with
					// no message to the user.
					if (bean==null){
						return;
					}
					boolean isSuperAdmin = bean.isIsSuperAdmin();
					String mail = bean.getMail();
					LoginSuccessBean.UserInfoBean userInfo = bean.getUserInfo();
					if (userInfo==null){
						return;
					}
					String emailName = userInfo.getEmailName();
					String userImg = userInfo.getUserImg();
					String phone = userInfo.getPhone();
					String nickName = userInfo.getNickName();
					// The same decrypted JSON is parsed a second time as a KSBean for GApp.
					// saveUserInfo starts the next screen and calls finish(), but finish only
					// schedules teardown, so the token steps below still run in this callback.
					saveUserInfo(new Gson().fromJson(decrypt,KSBean.class),mail,isSuperAdmin,userImg,emailName,phone,nickName);

					String registerOrLogin = "";
					try {
						// getString throws when the key is absent, and registerOrLogin then stays
						// "".
						JSONObject registerJson = new JSONObject(decrypt);
						registerOrLogin = registerJson.getString("registerOrLogin");
					} catch (JSONException e) {
						e.printStackTrace();
					}
					if (!StringUtil.isEmptyStr(registerOrLogin)) {
						// A value of "0" flags the welcome screen to be shown later.
						if ("0".equals(registerOrLogin)) {
							MemoryModel.getInstance().saveBooleanValue("isNeedShowWelcome", true);
						}
					}

					String token = "";
					try {
						JSONObject tokenJson = new JSONObject(decrypt);
						token = tokenJson.getString("token");
					} catch (JSONException e) {
						e.printStackTrace();
					}
					if (!StringUtil.isEmptyStr(token)) {
						// The token becomes a common Authorization header on OkGo, so later
						// requests send it.
						HttpHeaders headers = OkGo.getInstance().getCommonHeaders();
						headers.put("Authorization", token);
						OkGo.getInstance().addCommonHeaders(headers);
					}
					// Session data is stored even when the token is empty.
					SessionData sessionData = new SessionData();
					sessionData.accessToken = token;
					MemoryModel.getInstance().setSessionData(sessionData);
					KLog.e(TAG, "header token = " + (StringUtil.isEmptyStr(sessionData.accessToken) ? "empty" : "***"));
				}else {
					// Drawing a new image code on failure forces the user to read and type a fresh
					// code before trying again.
					getImageCode();
					ToastUtil.show(LoginActivity.this,"登录失败，请重新登录");
				}
			}

			@Override
			public void error(Response data) {
				ToastUtil.show(LoginActivity.this, "--登录失败---:" + data.code());
			}
		});
    }

    /**
     * emailServerInfo1 is the reply's mail field as a JSON string. When it is empty, fails to
     * parse, or has no emailName, the user is sent to AddEmailActivity. Otherwise the email name
     * and password are copied into the stored user info and MainActivity opens. Every path
     * finishes this activity.
     */
    public void saveUserInfo(KSBean ksInfo ,String emailServerInfo1,boolean isSuperAdmin,String userImg,String emailName,String phone,String nickName){
        GApp.getInstance().setKSInfo(ksInfo);
        UserInfo userInfo = GApp.getInstance().getUserInfo();
        if(userInfo==null){
            userInfo = new UserInfo();
        }
        userInfo.setEmailName(emailName);
        userInfo.setSuperAdmin(isSuperAdmin);
        userInfo.setUserImg(userImg);
        userInfo.setPhone(phone);
        userInfo.setNickName(nickName);
        userInfo.setUserImg(userImg);
        // For the "qmake2020" account this stores the server-supplied phone, not the typed text.
        GApp.getInstance().setLastPhone(userPhone);
        GApp.getInstance().setUserInfo(userInfo);

        if (TextUtils.isEmpty(emailServerInfo1)){
            startActivity(new Intent(LoginActivity.this,AddEmailActivity.class));
            LoginActivity.this.finish();
        }
        else {
        	try {
				EmailServerInfo emailServerInfo = new Gson().fromJson(emailServerInfo1, UpdateEmailRequestInfo.class).userInfo;
				if (emailServerInfo == null || emailServerInfo.emailName == null || emailServerInfo.emailName.equals("")) {
					startActivity(new Intent(LoginActivity.this,AddEmailActivity.class));
					LoginActivity.this.finish();
				}else {
					GApp.getInstance().setEmailServerInfo(emailServerInfo);
					if (GApp.getInstance().getUserInfo() != null) {
						UserInfo info = GApp.getInstance().getUserInfo();
						info.emailName = emailServerInfo.emailName;
						info.emailPassword = emailServerInfo.emailPassword;
						GApp.getInstance().setUserInfo(info);
					}
					startActivity(new Intent(LoginActivity.this, MainActivity.class));
					// The fields are cleared before finishing, so no typed phone or code is left
					// in the views.
					edtUser.getText().clear();
					edtPass.getText().clear();
					edt_imcode.getText().clear();
					LoginActivity.this.finish();
				}
			} catch (Exception e) {
				startActivity(new Intent(LoginActivity.this,AddEmailActivity.class));
				LoginActivity.this.finish();
			}
		}
    }

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Undoes what onCreate and getPhoneCode set up: the layout listener, the running countdown
		// and a popup that is still showing.
		removeGlobalLayoutListener(rootView, mKeyboardListener);
		if (mCountDownTimer != null) {
			mCountDownTimer.cancel();
		}
		if (mPopupWindow != null && mPopupWindow.isShowing()) {
			mPopupWindow.dismiss();
		}
	}

	//监听键盘高度变化
	public static ViewTreeObserver.OnGlobalLayoutListener getKeyboardListener(final View root, final View btmView){
		// The keyboard counts as open when the hidden strip below the visible frame is over a
		// quarter of the screen. Example: screen 2000 with visible bottom 1200 gives 800 > 500.
		// The button's window position is cached in its tag on the first open. The root then
		// scrolls by button bottom minus visible bottom: top 1500 plus height 100 minus 1200 gives
		// 400.
		return new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				Rect rect = new Rect();
				root.getRootView().getWindowVisibleDisplayFrame(rect);
				int screenHeight = root.getRootView().getHeight();
				int keyHeight = screenHeight - rect.bottom;

				if (keyHeight>(screenHeight/4)){

					int[] location;
					// Caching matters because once root is scrolled, getLocationInWindow would
					// report the shifted position and the margin would be computed wrong.
					if (btmView.getTag()==null){
						location = new int[2];
						btmView.getLocationInWindow(location);
						btmView.setTag(location);
					}else {
						location = (int[]) btmView.getTag();
					}
					int margin = location[1] + btmView.getHeight() - rect.bottom;
					if (margin!=0){
						root.scrollTo(0,margin);
						// For a ScrollView, the jump to the bottom is also posted so it runs after
						// the scroll has been laid out.
						if (root instanceof ScrollView){
							root.post(new Runnable() {
								@Override
								public void run() {
									((ScrollView)root).fullScroll(View.FOCUS_DOWN);
								}
							});
						}
					}
				}else {
					root.scrollTo(0,0);
				}
			}
		};
	}
	/**
	 * Null arguments are ignored. removeOnGlobalLayoutListener only exists from API 16
	 * (JELLY_BEAN), so older versions use the earlier method name.
	 */
	public static void removeGlobalLayoutListener(View v, ViewTreeObserver.OnGlobalLayoutListener listener) {
		if (v == null || listener == null)
			return;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			v.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
		} else {
			v.getViewTreeObserver().removeGlobalOnLayoutListener(listener);
		}
	}

}
