/*
 * Holds one image path string, exposed both as a public field and through a getter and setter.
 */
package com.garvaro.my.bean;

import java.io.Serializable;

public class HeadPortraitBean implements Serializable {

    public String getUserNewImgPath() {
        return userNewImgPath;
    }

    public void setUserNewImgPath(String userNewImgPath) {
        this.userNewImgPath = userNewImgPath;
    }

    public String userNewImgPath;
}
