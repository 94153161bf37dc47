/*
 * Wraps the address-book server calls: fetching the list and adding, updating and deleting
 * contacts. Each operation reads the key info from GApp, AES-encrypts a JSON payload with its ks
 * key, and posts it to an endpoint made by formatting ksId and the ciphertext into an HttpApi
 * template. Add, update and delete each end by calling getContactInfoList on success, so a
 * successful change produces a fresh list that is stored in GApp and passed to
 * GetListener.success. Failures go to GetListener.error with a fixed message. When no key info is
 * present, no request is made and the listener is not called.
 */
package com.garvaro.my.util;

import android.app.Activity;

import com.garvaro.my.GApp;
import com.garvaro.my.bean.ContactBean;
import com.garvaro.my.bean.ContactHttpInfo;
import com.garvaro.my.bean.ContactResponseBean;
import com.garvaro.my.bean.ContactUpdateBean;
import com.garvaro.my.bean.DeleteFriendeEvent;
import com.garvaro.my.bean.KSBean;
import com.garvaro.my.bean.UserInfo;
import com.garvaro.my.encrypt.AES;
import com.garvaro.my.net.HttpApi;
import com.garvaro.my.net.HttpResponseListener;
import com.garvaro.my.net.NetRequest;
import com.garvaro.my.net.response.EncryptCodeResponse;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class ContactInfoListHelper {

    /**
     * Result callback shared by every operation; success receives the converted list from a fetch,
     * error a fixed text message from whichever request failed.
     */
    public interface GetListener {
        void success(List<ContactBean> contactBeans);

        void error(String message);
    }

    Activity activity;
    /**
     * One listener serves all operations, so after an insert, update or delete the success
     * callback comes from the follow-up fetch, not from the change itself.
     */
    GetListener listener;


    public ContactInfoListHelper(Activity activity, GetListener listener) {
        this.activity = activity;
        this.listener = listener;

    }


    /**
     * 获取通讯录数据
     */
    public void getContactInfoList() {
        KSBean ksBean = GApp.getInstance().getKSinfo();
        UserInfo userInfo = GApp.getInstance().getUserInfo();
        // The request body carries only the current user's phone, as {"phone":"..."}.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone", userInfo.phone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Without key info there is nothing to encrypt with, so the method ends with no request
        // and no callback.
        if (ksBean != null) {
            String params = jsonObject.toString();
            String code = AES.encrypt(ksBean.ks, params);
            NetRequest.postNormal2(String.format(HttpApi.GET_ADDRESS_BOOK_LIST, ksBean.ksId, code)
                    , new HttpResponseListener<EncryptCodeResponse>(activity, false) {
                        @Override
                        public void success(EncryptCodeResponse response) {
                            if (response != null && response.Success(response)) {
                                // The data field is ciphertext under the same ks key used for the
                                // request, and decrypts to the JSON that Gson maps onto
                                // ContactResponseBean.
                                String decrypt = AES.decrypt(ksBean.ks, response.data);
                                Gson gson = new Gson();
                                ContactResponseBean contactResponseBean = gson.fromJson(decrypt, ContactResponseBean.class);
                                // A null parse result ends the call without reaching either
                                // listener method.
                                if (contactResponseBean == null) {
                                    return;
                                }
                                List<ContactResponseBean.ListBean> responseContactBeans = contactResponseBean.getList();
                                List<ContactBean> contactBeans = new ArrayList<>();
                                // Each server item becomes one ContactBean, so the result keeps
                                // the server's order and size.
                                for (ContactResponseBean.ListBean responseBean : responseContactBeans) {
                                    contactBeans.add(new ContactBean(responseBean));
                                }

                                // The app-wide list is replaced before the listener runs, so code
                                // reading GApp inside the callback already sees the new contacts.
                                updateGAppContactBeanList(contactBeans);
                                listener.success(contactBeans);
                            } else {
                                listener.error("通讯录获取失败");
                            }
                        }

                        @Override
                        public void error(Response response) {
                            listener.error("通讯录获取失败");
                        }
                    });
        }

    }

    private void updateGAppContactBeanList(List<ContactBean> contactBeans) {
        GApp.getInstance().setContactBeanList(contactBeans);
    }

    /**
     * 新增联系人
     *
     * @param contactBean
     */
    public void insertInfo(ContactBean contactBean) {
        KSBean ksBean = GApp.getInstance().getKSinfo();
        // The contact is converted to the request shape and serialized with Gson before
        // encryption.
        ContactHttpInfo httpInfo = new ContactHttpInfo(contactBean);
        String json = new Gson().toJson(httpInfo);
        if (ksBean != null) {
            String code = AES.encrypt(ksBean.ks, json);
            NetRequest.postNormal2(String.format(HttpApi.ADD_ADDRESSBOOK, ksBean.ksId, code)
                    , new HttpResponseListener<EncryptCodeResponse>(activity, false) {
                        @Override
                        public void success(EncryptCodeResponse response) {
                            if (response != null && response.Success(response)) {
                                // A successful save triggers a full reload instead of a local
                                // append; the caller sees the result through GetListener.success
                                // with the refreshed list.
                                getContactInfoList();
                            } else {
                                listener.error("保存失败");
                            }
                        }

                        @Override
                        public void error(Response response) {
                            listener.error("保存失败");
                        }
                    });
        }

    }


    /**
     * 更新单一联系人
     *
     * @param contactBean
     */
    public void updateInfo(ContactBean contactBean) {
        KSBean ksBean = GApp.getInstance().getKSinfo();
        // Update uses its own request shape, ContactUpdateBean, built from the same ContactBean.
        ContactUpdateBean contactUpdateBean = new ContactUpdateBean(contactBean);
        String json = new Gson().toJson(contactUpdateBean);
        if (ksBean != null) {
            String code = AES.encrypt(ksBean.ks, json);
            NetRequest.postNormal2(String.format(HttpApi.UPDATE_ADDRESSBOOK, ksBean.ksId, code)
                    , new HttpResponseListener<EncryptCodeResponse>(activity, false) {
                        @Override
                        public void success(EncryptCodeResponse response) {
                            if (response != null && response.Success(response)) {
                                // As with insert, success is reported only through the reload.
                                getContactInfoList();
                            } else {
                                listener.error("更新失败");
                            }
                        }

                        @Override
                        public void error(Response response) {
                            listener.error("更新失败");
                        }
                    });
        }

    }

    /**
     * 从通讯录删除联系人
     *
     * @param itemPhone
     * @param itemEmail
     */
    public void deleteInfo(String itemPhone, String itemEmail) {
        // An empty phone ends the call at once, before key info is read and without any callback.
        if (StringUtil.isEmptyStr(itemPhone)) {
            return;
        }
        KSBean ksBean = GApp.getInstance().getKSinfo();
        JSONObject jsonObject = new JSONObject();
        try {
            // Only the phone is sent to the server; itemEmail is used solely for the event posted
            // on success.
            jsonObject.put("itemPhone", itemPhone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (ksBean != null) {
            String params = jsonObject.toString();
            String code = AES.encrypt(ksBean.ks, params);
            NetRequest.postNormal2(String.format(HttpApi.DELETE_FRIEND_URL, ksBean.ksId, code)
                    , new HttpResponseListener<EncryptCodeResponse>(activity, false) {
                        @Override
                        public void success(EncryptCodeResponse response) {
                            if (response != null && response.Success(response)) {
                                // The event is posted before the reload starts, so subscribers
                                // learn the removed email even if the following fetch fails.
                                DeleteFriendeEvent deleteFriendeEvent = new DeleteFriendeEvent();
                                deleteFriendeEvent.setEmail(itemEmail);
                                EventBus.getDefault().post(deleteFriendeEvent);
                                getContactInfoList();
                            } else {
                                listener.error("删除失败");
                            }
                        }

                        @Override
                        public void error(Response response) {
                            listener.error("删除失败");
                        }
                    });
        }
    }

    /**
     * 删除用户
     */
    public void deleteInfo(ContactBean contactBean) {
        // Wraps the single contact in a set so it goes through the same id-list request.
        Set<ContactBean> contactBeanSet = new HashSet<>();
        contactBeanSet.add(contactBean);
        deleteInfo(contactBeanSet);
    }

    /**
     * 删除用户
     *
     * @param userIdList
     */
    public void deleteInfo(Set<ContactBean> userIdList) {
        // Builds the body by hand: for contacts with ids 7 and 9 the loop yields {"ids": ["7","9",
        // and trimming the last comma gives {"ids": ["7","9"]}. Order follows HashSet iteration,
        // and an empty set yields {"ids": []}.
        String str = "{";
        str += "\"ids\": [";
        for (ContactBean id : userIdList) {
            str += "\"" + id.id + "\",";
        }
        // When there is at least one id, this drops the trailing comma after the final id.
        if (!userIdList.isEmpty()) {
            str = str.substring(0, str.length() - 1);
        }
        str += "]}";
        KSBean ksBean = GApp.getInstance().getKSinfo();
        // The body is built before the key check, but without key info nothing is sent.
        if (ksBean != null) {
            String code = AES.encrypt(ksBean.ks, str);
            NetRequest.postNormal2(String.format(HttpApi.DELETE_ADDRESSBOOK, ksBean.ksId, code)
                    , new HttpResponseListener<EncryptCodeResponse>(activity, false) {
                        @Override
                        public void success(EncryptCodeResponse response) {
                            if (response != null && response.Success(response)) {
                                // On success the full list is fetched again rather than removing
                                // entries locally.
                                getContactInfoList();
                            } else {
                                listener.error("删除失败");
                            }
                        }

                        @Override
                        public void error(Response response) {
                            listener.error("删除失败");
                        }
                    });
        }

    }
}
