/*
 * Carries a list of EmailContentModel items with an int type tag.
 */
package com.garvaro.my.bean;

import com.garvaro.my.email.EmailContentModel;

import java.util.List;

public class EmailListEvent {

    public List<EmailContentModel> emailContentModels;
    public int type;

}
