/*
 * Server reply whose data is a list of EmailListBean entries.
 */
package com.garvaro.my.net.response;

import com.garvaro.my.bean.EmailListBean;

import java.util.List;

public class EmailListResponse extends BaseResponse{
    public List<EmailListBean> data;
}
