/*
 * Carries an outgoing message's content (subject, bodies and attachment lists), which SendEmail
 * passes along with the account model to SendEmailUtil.setEmailContext.
 */
package com.garvaro.my.email;

import com.garvaro.my.bean.FileBean;

import java.util.List;

public class EmailModel {


    public boolean containAttach;
    public String subject;
    /**
     * date has no getter or setter and is reached only as a public field.
     */
    public String date;
    /**
     * html is typed Object, so any value can be stored; how it is read is left to the code that
     * builds the message.
     */
    public Object html;
    public String text;
    public List<FileBean> file;
    public List<FileBean> cidFile;

    public boolean isContainAttach() {
        return containAttach;
    }

    public void setContainAttach(boolean containAttach) {
        this.containAttach = containAttach;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setHtml(Object html) {
        this.html = html;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setFile(List<FileBean> file) {
        this.file = file;
    }

    public Object getHtml() {
        return html;
    }

    public String getSubject() {
        return subject;
    }

    public String getText() {
        return text;
    }

    public List<FileBean> getFile() {
        return file;
    }

    public List<FileBean> getCidFile() {
        return cidFile;
    }

    public void setCidFile(List<FileBean> cidFile) {
        this.cidFile = cidFile;
    }

}
