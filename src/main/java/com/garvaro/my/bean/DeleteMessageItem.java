/*
 * Carries a single email string, null until setEmail runs.
 */
package com.garvaro.my.bean;

public class DeleteMessageItem {

    String email;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
