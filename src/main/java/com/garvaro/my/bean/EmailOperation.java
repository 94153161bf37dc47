/*
 * Carries one EmailContentModel with its list position and the total item count.
 */
package com.garvaro.my.bean;

import com.garvaro.my.email.EmailContentModel;

import java.io.Serializable;

public class EmailOperation implements Serializable {
    public EmailContentModel model;
    public int position;
    public int totalCount;
}
