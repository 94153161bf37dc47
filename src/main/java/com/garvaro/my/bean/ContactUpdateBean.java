/*
 * Builds a serializable update payload from a ContactBean, copying id, name, company and the email
 * held in mEmailCount. The constructor sets phone to an empty string instead of copying it.
 */
package com.garvaro.my.bean;

import java.io.Serializable;

public class ContactUpdateBean implements Serializable {

    public int id;
    public String nickName;
    public String phone;
    public String company;
    public String email;

    public ContactUpdateBean(ContactBean contactBean) {
        id = contactBean.getId();
        nickName = contactBean.getmName();
        phone = "";
        company = contactBean.getCompany();
        email = contactBean.getmEmailCount();
    }
}
