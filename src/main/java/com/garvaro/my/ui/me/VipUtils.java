/*
 * Keeps one shared VipUtils, created on the first getInstance call inside a lock on Object.class
 * with a second null check. It also holds a Context stored by init and a public userInfo field.
 */
package com.garvaro.my.ui.me;

import android.content.Context;

import com.garvaro.my.bean.MeFragmentBean;

public class VipUtils<T> {
   public static VipUtils instance=null;
    private Context context;
    public MeFragmentBean.UserInfoBean userInfo;
    public static VipUtils getInstance()
    {
        if (instance==null)
        {
            synchronized(Object.class)
            {
                if (instance==null)
                {
                    instance=new VipUtils();
                }
            }
        }
        return instance;
    }
    public void init(Context context)
    {
        this.context=context;
    }

    public Object getVipFunction(){

        return null;
    };




}
