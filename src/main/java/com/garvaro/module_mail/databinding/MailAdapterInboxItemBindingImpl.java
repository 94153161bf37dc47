package com.garvaro.module_mail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.garvaro.module_mail.R;

import com.garvaro.module_mail.BR;

/**
 * Binds one inbox row to an EmailMessageBean. It sets the checkbox state and subject text, and
 * shows or hides the star, encryption, unread, attachment, destroy, avatar and checkbox views.
 */
public class MailAdapterInboxItemBindingImpl extends MailAdapterInboxItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These are views that carry no expression. Each maps to its slot in the bindings array:
        // slots 0 to 8 hold bound views and 9 to 17 hold these.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_item_content, 14);
        sViewsWithIds.put(R.id.delete_folder, 17);
        sViewsWithIds.put(R.id.ll_title, 11);
        sViewsWithIds.put(R.id.more_folder, 16);
        sViewsWithIds.put(R.id.nickname, 12);
        sViewsWithIds.put(R.id.ll_right, 13);
        sViewsWithIds.put(R.id.rl, 10);
        sViewsWithIds.put(R.id.item_root, 9);
        sViewsWithIds.put(R.id.tv_item_time, 15);
    }

    public MailAdapterInboxItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count. It must exceed the highest index used, which is 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public MailAdapterInboxItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the message, field 0, is observed.
        // The casts must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (com.garlator.lib_base.widgets.NewSwipeMenuLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            );
        // These tags were only needed to locate the views while mapping, so they are cleared
        // afterwards.
        this.checkBox.setTag(null);
        this.unreadImage.setTag(null);
        this.encryptionImage.setTag(null);
        this.headImg.setTag(null);
        this.attachmentImage.setTag(null);
        this.starImage.setTag(null);
        this.swipeMenuLayout.setTag(null);
        this.destroyImage.setTag(null);
        this.subjectText.setTag(null);
        setRootTag(root);
        // Forces a full bind of every view on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means "rebind everything". Together with 0x1 it makes up the 0x3 mask tested
                // in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so this reports pending work until the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only emailMessage is accepted. Any other id returns false and changes nothing.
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
        // Moves observation of field 0 to the new message, so its property changes reach
        // onFieldChange.
        updateRegistration(0, EmailMessage);
        this.mEmailMessage = EmailMessage;
        synchronized(this) {
            // 0x1 marks the message itself as replaced.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.emailMessage);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the message registered in setEmailMessage.
                return onChangeEmailMessage((com.garlator.lib_base.db.EmailMessageBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmailMessage(com.garlator.lib_base.db.EmailMessageBean EmailMessage, int fieldId) {
        // Only a checked change schedules a rebind. Other properties are still re-read whenever a
        // rebind runs for any reason.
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
        // The flags are copied and cleared under the lock. A change that arrives during binding
        // then sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean emailMessageChecked = false;
        boolean emailMessageIsStar = false;
        boolean emailMessageIseEncryption = false;
        boolean emailMessageVisibility = false;
        boolean emailMessageDestroy = false;
        java.util.List<com.garlator.lib_base.db.EmailFileBean> emailMessageAttachmentList = null;
        com.garlator.lib_base.db.EmailMessageBean emailMessage = mEmailMessage;
        java.lang.String emailMessageSubject = null;
        boolean emailMessageIsSeen = false;
        int starImageVisibility = 0;
        int encryptionImageVisibility = 0;
        int checkBoxVisibility = 0;
        int avatarImageVisibility = 0;
        int unreadImageVisibility = 0;
        int destroyImageVisibility = 0;
        int attachmentImageVisibility = 0;

        // Both 0x1 and 0x2 lead to the same full recompute of every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null message every boolean stays false. The checkbox is unchecked and
                // hidden, the subject is null, star, encryption, destroy and attachment are
                // hidden, and avatar and unread are shown.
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
            // These branch bits go to the local copy only. The view updates below test nothing but
            // 0x3.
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
                        // 0xa000 is two bits, 0x2000 and 0x8000, because visibility drives both
                        // the checkbox and the avatar. 0x5000 is the matching pair for false.
                        dirtyFlags |= 0xa000L;
                }
                else {
                        dirtyFlags |= 0x5000L;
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
                // read emailMessage.visibility ? View.GONE : View.VISIBLE
                avatarImageVisibility = ((emailMessageVisibility) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read emailMessage.isSeen ? View.GONE : View.VISIBLE
                unreadImageVisibility = ((emailMessageIsSeen) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read emailMessage.destroy ? View.VISIBLE : View.GONE
                destroyImageVisibility = ((emailMessageDestroy) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read (emailMessage.attachmentList) > (size)
                boolean emailMessageAttachmentListSize0 = false;
                // A null list and an empty list both hide the attachment icon.
                int emailMessageAttachmentListSize = 0;
                if(emailMessageAttachmentList != null) {
                    // read emailMessage.attachmentList.size()
                    emailMessageAttachmentListSize = emailMessageAttachmentList.size();
                    emailMessageAttachmentListSize0 = (emailMessageAttachmentListSize) > (0);
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(emailMessageAttachmentListSize0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (emailMessage.attachmentList) > (size) ? View.VISIBLE : View.GONE
                attachmentImageVisibility = ((emailMessageAttachmentListSize0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Every bound view is written whenever 0x1 or 0x2 was set.
        if ((dirtyFlags & 0x3L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.checkBox, emailMessageChecked);
            this.checkBox.setVisibility(checkBoxVisibility);
            this.unreadImage.setVisibility(unreadImageVisibility);
            this.encryptionImage.setVisibility(encryptionImageVisibility);
            // The avatar is shown exactly when the checkbox is hidden, so selection mode swaps the
            // two.
            this.headImg.setVisibility(avatarImageVisibility);
            this.attachmentImage.setVisibility(attachmentImageVisibility);
            this.starImage.setVisibility(starImageVisibility);
            this.destroyImage.setVisibility(destroyImageVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subjectText, emailMessageSubject);
        }
    }
    /**
     * All ones, so the binding counts as pending before its first bind.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
