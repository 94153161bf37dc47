/*
 * Groups shared string constants: seven folder names, one mailbox address and two further key
 * strings. Values containing spaces, such as the sent and deleted folder names, are kept exactly
 * as written.
 */
package com.garvaro.my.base;

public class Constants {

    public static final String ENCRYPT_FOLDER = "encrpyt";
    public static final String SEND_FOLDER = "Sent Messages";
    public static final String INBOX_FOLDER = "INBOX";
    public static final String STAR_FOLDER = "star";
    public static final String DRAFS_FOLDER = "Drafts";
    public static final String DELETE_FOLDER = "Deleted Messages";
    public static final String JUNK_FOLDER = "Junk";
    public static final String SK_KF_EMAIL = "service@mail.example";
    public static final String ACCESS_EMAIL = "Accessemail";
    public static final String UNREAD_EMAIL="UnreadEmailNumber";

}
