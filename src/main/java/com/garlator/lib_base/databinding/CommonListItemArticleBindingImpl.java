/*
 * Fills an article list item from an Article: the author or share user, HTML title, date, top and
 * new badges, first tag name, chapter path and a collect icon. setArticle stores the value, sets
 * bit 0x2 and requests a rebind, while invalidateAll sets 0x4. Whenever bit 0x2 or 0x4 is set,
 * executeBindings recomputes every value and writes all views together. The EmailMessageBean
 * variable is only stored and is never read by executeBindings. Bit 0x1, set by
 * onEmailMessageChanged, is outside the 0x6 mask, so on its own it changes no view.
 */
package com.garlator.lib_base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlator.lib_base.R;

import com.garlator.lib_base.BR;

public class CommonListItemArticleBindingImpl extends CommonListItemArticleBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // cl_item is the only view found by id and lands in slot 9. The root and the other eight
        // views fill slots 0 to 8.
        sViewsWithIds.put(com.garlator.lib_base.R.id.cl_item, 9);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;

    public CommonListItemArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots are requested, covering indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public CommonListItemArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed-field index 0, which onFieldChange routes to
        // emailMessage. By slot: 9 is itemLayout, 8 collectIcon, 1 authorText, 6 contentText, 5
        // dateText, 2 topText, 3 newText, 4 type1Text and 7 type2Text.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.collectIcon.setTag(null);
        // The root CardView has no named field in the parent class and is kept here only so its
        // tag can be cleared.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.authorText.setTag(null);
        this.contentText.setTag(null);
        this.dateText.setTag(null);
        this.topText.setTag(null);
        this.newText.setTag(null);
        this.type1Text.setTag(null);
        this.type2Text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, and it falls within the 0x6 mask executeBindings
                // checks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are matched in order, and an unknown id returns false. A value of the wrong type
        // makes the cast throw ClassCastException.
        if (BR.emailMessage == variableId) {
            setEmailMessage((com.garlator.lib_base.db.EmailMessageBean) variable);
        }
        else if (BR.article == variableId) {
            setArticle((com.garlator.lib_base.data.bean.Article) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmailMessage(@Nullable com.garlator.lib_base.db.EmailMessageBean EmailMessage) {
        // No dirty bit is set and no rebind is requested, so changing emailMessage alone leaves
        // the views unchanged.
        this.mEmailMessage = EmailMessage;
    }
    @Override
    public void setArticle(@Nullable com.garlator.lib_base.data.bean.Article Article) {
        this.mArticle = Article;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding are told the article changed before the rebind is scheduled.
        notifyPropertyChanged(BR.article);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is the only observed field, the emailMessage slot reserved in the constructor.
        switch (localFieldId) {
            case 0 :
                return onEmailMessageChanged((com.garlator.lib_base.db.EmailMessageBean) object, fieldId);
        }
        return false;
    }
    public final boolean onEmailMessageChanged(com.garlator.lib_base.db.EmailMessageBean EmailMessage, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true, while a change to
        // any single field returns false.
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // Copying and zeroing inside the lock means a setArticle call during this pass leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.garlator.lib_base.data.bean.Tag> articleTags = null;
        java.lang.String articleTitle = null;
        com.garlator.lib_base.data.bean.Tag articleTagsTag = null;
        java.lang.String articleTagsTagName = null;
        java.lang.String articleSuperChapterName = null;
        java.lang.String articleAuthor = null;
        android.graphics.drawable.Drawable collectIconAndroidDrawableIcCollectCollectIconAndroidDrawableIcUnCollect = null;
        java.lang.String articleAuthorBoolean2ShareUserArticleAuthor = null;
        int articleTagsSize = 0;
        int articleFreshViewVISIBLEViewGONE = 0;
        int articleTypeInt1ViewVISIBLEViewGONE = 0;
        boolean articleCollect = false;
        int articleTagsSizeInt0ViewGONEViewVISIBLE = 0;
        java.lang.String articleShareUser = null;
        boolean articleFresh = false;
        // The Article is read into a local once, so every view in this pass reflects the same
        // Article even if setArticle runs meanwhile.
        com.garlator.lib_base.data.bean.Article article = mArticle;
        int articleType = 0;
        java.lang.String articleChapterName = null;
        java.lang.String articleNiceDate = null;
        android.text.Spanned articleTitleHtmlFromHtml = null;
        java.lang.String articleSuperChapterNameDot = null;
        android.text.Spanned articleChapterNamesHtmlFromHtml = null;
        boolean articleAuthorBoolean1 = false;

        // Mask 0x6 means the article changed or everything was invalidated.
        if ((dirtyFlags & 0x6L) != 0) {


                    // With a null Article every local keeps its default: null strings, type 0, and
                    // fresh and collect false. In that case the badges are GONE and the icon is
                    // ic_un_collect.
                    if (article != null) {
                        // read article.tags
                        articleTags = article.getTags();
                        // read article.title
                        articleTitle = article.getTitle();
                        // read article.superChapterName
                        articleSuperChapterName = article.getSuperChapterName();
                        // read article.author
                        articleAuthor = article.getAuthor();
                        // read article.type
                        articleType = article.getType();
                        // read article.chapterName
                        articleChapterName = article.getChapterName();
                        // read article.fresh
                        articleFresh = article.getFresh();
                        // read article.collect
                        articleCollect = article.getCollect();
                        // read article.niceDate
                        articleNiceDate = article.getNiceDate();
                    }
                // Bits 0x800 to 0x1000 and 0x80 to 0x100 only record the branch taken, and none of
                // them is read later.
                if((dirtyFlags & 0x6L) != 0) {
                    if(articleFresh) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(articleCollect) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // A null tag list leaves the size 0 and the first tag null. getFromList returns
                // null rather than throwing when the list is empty.
                if (articleTags != null) {
                    // read article.tags.size()
                    articleTagsSize = articleTags.size();
                    // read article.tags[0]
                    articleTagsTag = androidx.databinding.ViewDataBinding.<com.garlator.lib_base.data.bean.Tag>getFromList(articleTags, 0);
                }
                // read Html.fromHtml(article.title)
                articleTitleHtmlFromHtml = android.text.Html.fromHtml(articleTitle);
                // read (article.superChapterName) + ("\u00b7")
                articleSuperChapterNameDot = (articleSuperChapterName) + ("\u00b7");
                // read ColorUtils.isNullOrEmpty(article.author)
                articleAuthorBoolean1 = com.garlator.lib_base.utils.ColorUtils.isNullOrEmpty(articleAuthor);
                // read article.type == 1
                boolean articleTypeInt1 = (articleType) == (1);
                // read article.fresh ? View.VISIBLE : View.GONE
                articleFreshViewVISIBLEViewGONE = ((articleFresh) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read AppCompatResources.getDrawable(collectIcon.getContext(), article.collect ? R.drawable.ic_collect : R.drawable.ic_un_collect)
                collectIconAndroidDrawableIcCollectCollectIconAndroidDrawableIcUnCollect = androidx.appcompat.content.res.AppCompatResources.getDrawable(collectIcon.getContext(), articleCollect ? R.drawable.ic_collect:R.drawable.ic_un_collect);
                if((dirtyFlags & 0x6L) != 0) {
                    if(articleAuthorBoolean1) {
                            // Bit 0x10 means the author is empty, and it gates the shareUser read
                            // below. Bits 0x8, 0x20, 0x40, 0x200 and 0x400 are never read.
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(articleTypeInt1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read article.tags.size() == 0
                boolean articleTagsSizeInt0 = (articleTagsSize) == (0);
                // read article.type == 1 ? View.VISIBLE : View.GONE
                articleTypeInt1ViewVISIBLEViewGONE = ((articleTypeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0x6L) != 0) {
                    if(articleTagsSizeInt0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                if (articleTagsTag != null) {
                    // read article.tags[0].name
                    articleTagsTagName = articleTagsTag.getName();
                }
                // read article.tags.size() == 0 ? View.GONE : View.VISIBLE
                articleTagsSizeInt0ViewGONEViewVISIBLE = ((articleTagsSizeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read Html.fromHtml((article.superChapterName) + ("\u00b7") + (article.chapterName))
                articleChapterNamesHtmlFromHtml = android.text.Html.fromHtml((articleSuperChapterNameDot) + (articleChapterName));
        }
        // shareUser is read only when the author was null or empty, as tracked by bit 0x10.
        if ((dirtyFlags & 0x10L) != 0) {

                if (article != null) {
                    // read article.shareUser
                    articleShareUser = article.getShareUser();
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {

                // read ColorUtils.isNullOrEmpty(article.author) ? article.shareUser : article.author
                articleAuthorBoolean2ShareUserArticleAuthor = ((articleAuthorBoolean1) ? (articleShareUser) : (articleAuthor));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // All nine view writes share one mask, so every view is refreshed together whenever
            // the article changes.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.collectIcon, collectIconAndroidDrawableIcCollectCollectIconAndroidDrawableIcUnCollect);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorText, articleAuthorBoolean2ShareUserArticleAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, articleTitleHtmlFromHtml);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, articleNiceDate);
            this.topText.setVisibility(articleTypeInt1ViewVISIBLEViewGONE);
            this.newText.setVisibility(articleFreshViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.type1Text, articleTagsTagName);
            this.type1Text.setVisibility(articleTagsSizeInt0ViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.type2Text, articleChapterNamesHtmlFromHtml);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: emailMessage
        0x2L: article
        0x4L: null (invalidate all)
        0x8L, 0x10L: ColorUtils.isNullOrEmpty(article.author) ? article.shareUser : article.author
        0x20L, 0x40L: article.type == 1 ? View.VISIBLE : View.GONE
        0x80L, 0x100L: article.collect ? R.drawable.ic_collect : R.drawable.ic_un_collect
        0x200L, 0x400L: article.tags.size() == 0 ? View.GONE : View.VISIBLE
        0x800L, 0x1000L: article.fresh ? View.VISIBLE : View.GONE
    flag mapping end*/
}
