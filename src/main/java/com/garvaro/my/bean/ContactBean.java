/*
 * Serializable contact record with public fields and two sets of accessors over them. The
 * m-prefixed accessors (getmName, setmType, getmEmailCount) and the plain ones (getName, getType,
 * getEmailCount) read and write the same fields, so either name works. Each constructor fills a
 * different subset of fields, and the rest keep Java defaults.
 */
package com.garvaro.my.bean;

import com.garvaro.my.ui.adapter.ContactAdapter;

import java.io.Serializable;

public class ContactBean implements Serializable {
    public String mName;
    public int id;
    public String mPhone;
    public String mCompany;
    public int mType;
    /**
     * Starts false; the list-bean constructor sets it to false again, and setSelect or direct
     * field access change it.
     */
    public boolean isSelect = false;

    /**
     * Holds the email string, not a number, despite being read through getEmailCount.
     */
    public String mEmailCount;
    public String mNickAfter;
    public String mUserImg;

    public void setmName(String mName) {
        this.mName = mName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPhone() {
        return mPhone;
    }

    public void setPhone(String mPhone) {
        this.mPhone = mPhone;
    }

    public String getCompany() {
        return mCompany;
    }

    public void setCompany(String mCompany) {
        this.mCompany = mCompany;
    }

    public void setmType(int mType) {
        this.mType = mType;
    }

    /**
     * Sets id, name, phone and company; mType stays 0 and the other strings stay null.
     */
    public ContactBean(int id, String phone, String name, String company) {
        this.id = id;
        mName = name;
        mPhone = phone;
        mCompany = company;
    }

    /**
     * Copies one server list entry field by field, so a null listBean throws NullPointerException
     * here.
     */
    public ContactBean(ContactResponseBean.ListBean listBean) {
        this.id = listBean.getId();
        mName = listBean.getNickName();
        mPhone = listBean.getPhone();
        mCompany = listBean.getCompany();
        mEmailCount = listBean.getEmail();
        // Stores the enum's ordinal, so reordering ContactAdapter.ITEM_TYPE changes the stored
        // value; for example, a first constant gives 0.
        mType = ContactAdapter.ITEM_TYPE.ITEM_TYPE_CONTACT.ordinal();
        isSelect = false;
        mNickAfter = listBean.getNickAfter();
        mUserImg = listBean.getUserImg();
    }

    /**
     * Like the four-argument constructor but leaves id at 0.
     */
    public ContactBean(String phone, String name, String company) {
        mName = name;
        mPhone = phone;
        mCompany = company;
    }

    /**
     * Sets only the name and type; id is 0 and the phone, company and email fields stay null.
     */
    public ContactBean(String title, int type) {
        mName = title;
        mType = type;
    }

    public ContactBean() {
    }

    public String getmName() {
        return mName;
    }

    public int getmType() {
        return mType;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getmEmailCount() {
        return mEmailCount;
    }

    public void setmEmailCount(String mEmailCount) {
        this.mEmailCount = mEmailCount;
    }

    public String getName() {
        return mName;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    public String getNickAfter() {
        return mNickAfter;
    }

    public void setNickAfter(String mNickAfter) {
        this.mNickAfter = mNickAfter;
    }

    public String getUserImg() {
        return mUserImg;
    }

    public void setUserImg(String mUserImg) {
        this.mUserImg = mUserImg;
    }

    public String getEmailCount() {
        return mEmailCount;
    }

    public void setEmailCount(String mEmailCount) {
        this.mEmailCount = mEmailCount;
    }

    public int getType() {
        return mType;
    }

    public void setType(int mType) {
        this.mType = mType;
    }
}
