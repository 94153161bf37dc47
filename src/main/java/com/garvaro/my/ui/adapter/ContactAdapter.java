/*
 * Shows contacts mixed with letter-header rows, choosing the layout and binding by each item's
 * getmType. Contact rows show either an avatar image or a one-letter badge, then a nickname or a
 * phone/email line, and a check mark. A tap posts a ShowMenuEvent, flips the item's selection, and
 * keeps the caller's HashSet in step by adding or removing the item. The tap is then reported to
 * the OnItemClick listener, which convert calls without a null check, so it must be set before any
 * row is tapped.
 */
package com.garvaro.my.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.garvaro.my.R;
import com.garvaro.my.bean.ContactBean;
import com.garvaro.my.bean.ShowMenuEvent;
import com.garvaro.my.net.HttpApi;
import com.garvaro.my.util.StringUtil;
import com.garvaro.my.util.glide.CornerType;
import com.garvaro.my.util.glide.GlideUtil;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.HashSet;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ContactAdapter extends SuperBaseAdapter<ContactBean> {

    private Context mContext;
    private List<ContactBean> mListBean;
    /**
     * Owned by the caller and changed here on every tap, so the caller always sees the current
     * selection.
     */
    private HashSet<ContactBean> mSelectBean;
    public OnItemClick onItemClick;

    /**
     * Read during binding, so a change shows only on rows that are bound again.
     */
    private boolean hideCheckBox = false;

    public ContactAdapter(Context context, List<ContactBean> mListBean, HashSet<ContactBean> mSelectBean) {
        super(context, mListBean);
        this.mContext = context;
        this.mListBean = mListBean;
        this.mSelectBean = mSelectBean;
    }

    public void hideCheckBox(boolean hideCheckBox) {
        this.hideCheckBox = hideCheckBox;
    }

    @Override
    protected void convert(final BaseViewHolder holder, final ContactBean item, final int position) {
        for (int i = 0; i < mListBean.size(); i++) {
            Log.i("TAG", "convert " + mListBean.get(i).getNickAfter());
        }
        // getmType is compared with ITEM_TYPE ordinals: 0 is a header showing getmName, anything
        // else is a contact.
        if (item.getmType() == ITEM_TYPE.ITEM_TYPE_CHARACTER.ordinal()) {
            holder.setText(R.id.character, item.getmName());
        } else {
            if (!StringUtil.isEmptyStr(item.getUserImg())) {
                holder.getView(R.id.iv_head_portrait).setVisibility(View.VISIBLE);
                holder.getView(R.id.contact_name).setVisibility(View.GONE);
                ImageView imageView = holder.getView(R.id.iv_head_portrait);
                // The image URL is HttpApi.HOME_URL with the relative getUserImg path appended.
                GlideUtil.loadImage(HttpApi.HOME_URL+item.getUserImg(), 8, CornerType.ALL, false, 0, 0, 1, imageView);
            }else {
                holder.getView(R.id.iv_head_portrait).setVisibility(View.GONE);
                holder.getView(R.id.contact_name).setVisibility(View.VISIBLE);
                // The badge takes the first character of the nickname, else the name, else the
                // email. For example, nickAfter "Lee" gives "L". With no name and an empty email,
                // the badge text is not set here.
                if (StringUtil.isEmptyStr(item.getNickAfter()) && StringUtil.isEmptyStr(item.getmName())) {
                    holder.getView(R.id.nickname).setVisibility(View.GONE);
                    holder.getView(R.id.ll_phone_and_email_account).setVisibility(View.VISIBLE);
                    if (!StringUtil.isEmptyStr(item.getmEmailCount())) {
                        holder.setText(R.id.contact_name, "" + item.getmEmailCount().charAt(0));
                    }
                } else {
                    holder.getView(R.id.nickname).setVisibility(View.VISIBLE);
                    holder.getView(R.id.ll_phone_and_email_account).setVisibility(View.GONE);
                    if (!StringUtil.isEmptyStr(item.getNickAfter())) {
                        holder.setText(R.id.contact_name, "" + item.getNickAfter().charAt(0));
                    } else if (!StringUtil.isEmptyStr(item.getmName())) {
                        holder.setText(R.id.contact_name, "" + item.getmName().charAt(0));
                    }
                }
            }

            // This block sets the final visibility of the nickname and phone/email views,
            // overriding what the badge branch above set. It prefers nickAfter, then getmName, and
            // otherwise shows the phone and email.
            if (!StringUtil.isEmptyStr(item.getNickAfter())) {
                holder.getView(R.id.ll_phone_and_email_account).setVisibility(View.GONE);
                holder.getView(R.id.nickname).setVisibility(View.VISIBLE);
                holder.setText(R.id.nickname, item.getNickAfter());
            } else if (!StringUtil.isEmptyStr(item.getmName())) {
                holder.getView(R.id.ll_phone_and_email_account).setVisibility(View.GONE);
                holder.getView(R.id.nickname).setVisibility(View.VISIBLE);
                holder.setText(R.id.nickname, "" + item.getmName());
            } else {
                holder.getView(R.id.ll_phone_and_email_account).setVisibility(View.VISIBLE);
                holder.getView(R.id.nickname).setVisibility(View.GONE);
                holder.setText(R.id.tv_phone_number, item.getPhone());
                holder.setText(R.id.tv_email_account, StringUtil.isEmptyStr(item.getmEmailCount()) ? "" : item.getmEmailCount());
            }
            // The check mark is redrawn from the item's own isSelect field on every bind, so
            // recycled views do not keep a stale state.
            holder.getView(R.id.img_select).setVisibility(hideCheckBox ? View.GONE : View.VISIBLE);
            if (item.isSelect) {
                holder.getView(R.id.img_select).setBackgroundResource(R.drawable.hascheck);
            } else {
                holder.getView(R.id.img_select).setBackgroundResource(R.drawable.uncheck);
            }
            holder.getView(R.id.root_view).setOnClickListener(v -> {
                // Posted before the selection changes, with hindMenu set to the string "true".
                ShowMenuEvent event = new ShowMenuEvent();
                event.setHindMenu("true");
                EventBus.getDefault().post(event);
                if (item.isSelect()) {
                    item.setSelect(false);
                    mSelectBean.remove(item);
                    holder.getView(R.id.img_select).setBackgroundResource(R.drawable.uncheck);
                } else {
                    item.setSelect(true);
                    mSelectBean.add(item);
                    holder.getView(R.id.img_select).setBackgroundResource(R.drawable.hascheck);
                }
                // Receives the item after its selection has already been flipped.
                onItemClick.ItemClick(v, item, position);
            });
        }
    }


    @Override
    protected int getItemViewLayoutId(int viewType, ContactBean item) {
        // Must match the header test in convert, or a header would bind into the contact layout.
        if (item.getmType() == ITEM_TYPE.ITEM_TYPE_CHARACTER.ordinal()) {
            return R.layout.adapter_contact_item_character;
        } else {
            return R.layout.adapter_contact_item_contact;
        }
    }

    @Override
    public int getItemCount() {
        // Returns the size of the list given to the constructor.
        return mListBean.size();
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick {
        void ItemClick(View view, ContactBean contactBean, int position);

        void ItemLongClick(View view, ContactBean contactBean);

    }

    public enum ITEM_TYPE {
        ITEM_TYPE_CHARACTER, ITEM_TYPE_CONTACT
    }

}
