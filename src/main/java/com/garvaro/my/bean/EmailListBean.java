/*
 * Serializable holder of mailId, mailName, domail and picPath as public fields.
 */
package com.garvaro.my.bean;

import java.io.Serializable;

public class EmailListBean implements Serializable {
   public int  mailId;
   public String mailName;
   public String domail;
   public String picPath;
}
