package com.garvaro.module_mail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.garvaro.module_mail.R;

import com.garvaro.module_mail.BR;

/**
 * Wide-screen variant of the inbox row. Unlike the default layout, its avatar (headImg) carries no
 * expression, so only the checkbox visibility follows emailMessage.visibility.
 */
public class MailAdapterInboxItemBindingSw600dpImpl extends MailAdapterInboxItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 7 hold bound views and 8 to 17 hold these. headImg sits at 10 here, while the
        // default layout binds the avatar at slot 2.
        sViewsWithIds.put(R.id.item_root, 8);
        sViewsWithIds.put(R.id.delete_folder, 17);
        sViewsWithIds.put(R.id.ll_title, 11);
        sViewsWithIds.put(R.id.headImg, 10);
        sViewsWithIds.put(R.id.tv_item_time, 13);
        sViewsWithIds.put(R.id.ll_right, 14);
        sViewsWithIds.put(R.id.more_folder, 16);
        sViewsWithIds.put(R.id.nickname, 12);
        sViewsWithIds.put(R.id.rl, 9);
        sViewsWithIds.put(R.id.tv_item_content, 15);
    }

    public MailAdapterInboxItemBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots, indices 0 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public MailAdapterInboxItemBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the message. Slot order differs from the default layout, for example
        // unreadImage is slot 2 and subjectText is slot 3.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (com.garlator.lib_base.widgets.NewSwipeMenuLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            );
        // These tags were only needed to find the views while mapping. headImg is not cleared
        // because it is not a bound view here.
        this.checkBox.setTag(null);
        this.unreadImage.setTag(null);
        this.encryptionImage.setTag(null);
        this.attachmentImage.setTag(null);
        this.starImage.setTag(null);
        this.swipeMenuLayout.setTag(null);
        this.destroyImage.setTag(null);
        this.subjectText.setTag(null);
        setRootTag(root);
        // Ensures the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full rebind through the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first bind, because of the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than emailMessage returns false and leaves the state unchanged.
        if (BR.emailMessage == variableId) {
            setEmailMessage((com.garlator.lib_base.db.EmailMessageBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmailMessage(@Nullable com.garlator.lib_base.db.EmailMessageBean EmailMessage) {
        // Field 0 now observes this message, so its property changes arrive in onFieldChange.
        updateRegistration(0, EmailMessage);
        this.mEmailMessage = EmailMessage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.emailMessage);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the message.
                return onChangeEmailMessage((com.garlator.lib_base.db.EmailMessageBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmailMessage(com.garlator.lib_base.db.EmailMessageBean EmailMessage, int fieldId) {
        // Only a checked change dirties the row. Other properties are picked up on the next
        // rebind.
        if (fieldId == BR.checked) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared atomically, so changes during binding set new bits and
        // trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean emailMessageChecked = false;
        boolean emailMessageIsStar = false;
        boolean emailMessageIseEncryption = false;
        boolean emailMessageVisibility = false;
        java.util.List<com.garlator.lib_base.db.EmailFileBean> emailMessageAttachmentList = null;
        boolean emailMessageIsSeen = false;
        boolean emailMessageDestroy = false;
        com.garlator.lib_base.db.EmailMessageBean emailMessage = mEmailMessage;
        java.lang.String emailMessageSubject = null;
        int starImageVisibility = 0;
        int encryptionImageVisibility = 0;
        int checkBoxVisibility = 0;
        int unreadImageVisibility = 0;
        int destroyImageVisibility = 0;
        int attachmentImageVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null message leaves every value at its default. The checkbox is unchecked and
                // hidden, the subject is null and unread is shown.
                if (emailMessage != null) {
                    // read emailMessage.checked
                    emailMessageChecked = emailMessage.getChecked();
                    // read emailMessage.isStar
                    emailMessageIsStar = emailMessage.isStar();
                    // read emailMessage.iseEncryption
                    emailMessageIseEncryption = emailMessage.getIseEncryption();
                    // read emailMessage.attachmentList
                    emailMessageAttachmentList = emailMessage.getAttachmentList();
                    // read emailMessage.visibility
                    emailMessageVisibility = emailMessage.getVisibility();
                    // read emailMessage.isSeen
                    emailMessageIsSeen = emailMessage.isSeen();
                    // read emailMessage.subject
                    emailMessageSubject = emailMessage.getSubject();
                    // read emailMessage.destroy
                    emailMessageDestroy = emailMessage.isDestroy();
                }
            // Branch bits are written to the local copy only; the view writes below depend on 0x3
            // alone.
            if((dirtyFlags & 0x3L) != 0) {
                if(emailMessageIsStar) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(emailMessageIseEncryption) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(emailMessageVisibility) {
                        // A single bit here because visibility drives only the checkbox, not the
                        // avatar.
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(emailMessageIsSeen) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(emailMessageDestroy) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read emailMessage.isStar ? View.VISIBLE : View.GONE
                starImageVisibility = ((emailMessageIsStar) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read emailMessage.iseEncryption ? View.VISIBLE : View.GONE
                encryptionImageVisibility = ((emailMessageIseEncryption) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read emailMessage.visibility ? View.VISIBLE : View.GONE
                checkBoxVisibility = ((emailMessageVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read emailMessage.isSeen ? View.GONE : View.VISIBLE
                unreadImageVisibility = ((emailMessageIsSeen) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read emailMessage.destroy ? View.VISIBLE : View.GONE
                destroyImageVisibility = ((emailMessageDestroy) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read (emailMessage.attachmentList) > (0)
                boolean emailMessageAttachmentList0 = false;
                // A null or empty attachment list both hide the attachment icon.
                int emailMessageAttachmentListSize = 0;
                if(emailMessageAttachmentList != null) {
                    // read emailMessage.attachmentList.size()
                    emailMessageAttachmentListSize = emailMessageAttachmentList.size();
                    emailMessageAttachmentList0 = (emailMessageAttachmentListSize) > (0);
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(emailMessageAttachmentList0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (emailMessage.attachmentList) > (0) ? View.VISIBLE : View.GONE
                attachmentImageVisibility = ((emailMessageAttachmentList0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // All bound views are refreshed together whenever 0x1 or 0x2 was set.
        if ((dirtyFlags & 0x3L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.checkBox, emailMessageChecked);
            this.checkBox.setVisibility(checkBoxVisibility);
            this.unreadImage.setVisibility(unreadImageVisibility);
            this.encryptionImage.setVisibility(encryptionImageVisibility);
            this.attachmentImage.setVisibility(attachmentImageVisibility);
            this.starImage.setVisibility(starImageVisibility);
            this.destroyImage.setVisibility(destroyImageVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subjectText, emailMessageSubject);
        }
    }
    /**
     * Starts at all ones so a bind is pending before the first pass.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
