/*
 * Adapter that turns a list of WebPageData.ContentItem into rows inflated from one layout holding
 * a text view and an aspect-ratio image view. Type 0 items show their content as text, bold when
 * strongFlag is set. Type 1 items treat their content as an image URI and load it through the
 * IPicasso service with a grey placeholder. Each row caches its two views in a ViewHolder stored
 * as the view tag, so reused rows skip inflation and styling. ArticleContainer calls getView
 * directly for each index with a null convertView.
 */
package com.tencent.ep.feeds.detail.articlecontainer;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tencent.ep.common.adapt.ServiceCenter;
import com.tencent.ep.common.adapt.iservice.picasso.IPicasso;
import com.tencent.ep.feeds.R;
import com.tencent.ep.feeds.detail.WebPageData;
import com.tencent.ep.feeds.feed.transfer.utils.FeedsScreenUtil;
import com.tencent.ep.feeds.feed.transfer.utils.FeedsTools;
import com.tencent.ep.feeds.inner.FeedsContext;
import com.tencent.ep.feeds.ui.view.widget.AspectRatioResizeImageView;

import java.util.List;

public class ArticleListViewAdapter extends BaseAdapter {
    public Context mContext;
    public List<WebPageData.ContentItem> mContentItemList;
    public Drawable mImageHolder;

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return mContentItemList != null ? mContentItemList.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        // A null list gives a null item. An index outside the list is passed straight to List.get.
        return mContentItemList != null ? mContentItemList.get(i) : null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        final WebPageData.ContentItem contentItem = (WebPageData.ContentItem) getItem(position);
        if (contentItem == null) {
            // A null item produces no new row: the given convertView is returned as it came.
            return convertView;
        }

        ViewHolder viewHolder = null;
        // Only a freshly inflated row gets a holder and styling. A reused row takes its holder
        // from the tag set here.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(FeedsContext.getInstance().resourceContext()).inflate(R.layout.tmps_feed_layout_article_item, null, false);
            convertView.setTag(viewHolder);

            final TextView textView = convertView.findViewById(R.id.tv_article);
            // Text size, padding, spacing and colour are applied only when the row is first inflated. Reused rows keep them.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

            final int padding = FeedsTools.dip2px(mContext, 17);
            textView.setPadding(padding, padding, padding, padding);

            final int lineSpace = FeedsTools.dip2px(mContext, 10);
            textView.setLineSpacing(lineSpace, 1);
            textView.setTextColor(FeedsContext.getInstance().resourceContext().getResources().getColor(R.color.tmps_feed_web_detail_article_text_color));
            viewHolder.textView = textView;

            AspectRatioResizeImageView aspectRatioResizeImageView = convertView.findViewById(R.id.iv_article);
            // Images default to a 3:2 ratio. The target-size callback reports the current screen
            // width each time it is asked.
            aspectRatioResizeImageView.setDefaultRatio(3, 2);
            aspectRatioResizeImageView.setTargetSizeCallback(new AspectRatioResizeImageView.TargetSizeCallback() {
                @Override
                public int targetSize() {
                    return FeedsScreenUtil.getScreenWidth();
                }
            });
            viewHolder.imageView = aspectRatioResizeImageView;
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Each branch sets the visibility of both views, because a reused row may last have shown
        // the other type. Items of any other type change nothing, so the row keeps its previous or
        // freshly inflated state.
        if (contentItem.type == 0) {
            viewHolder.imageView.setVisibility(View.GONE);
            viewHolder.textView.setVisibility(View.VISIBLE);
            viewHolder.textView.setText(contentItem.content);
            // The typeface is set in both branches, because a reused row could otherwise keep bold
            // text from an earlier item.
            if (contentItem.strongFlag == true) {
                // 加粗
                viewHolder.textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                viewHolder.textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        } else if (contentItem.type == 1) {
            viewHolder.textView.setVisibility(View.GONE);
            viewHolder.imageView.setVisibility(View.VISIBLE);
            // The image row reuses one placeholder drawable created by the constructor for every
            // image.
            ServiceCenter.get(IPicasso.class)
                    .load(Uri.parse(contentItem.content))
                    .placeholder(mImageHolder)
                    .resize(-1, -1)
                    .into(viewHolder.imageView);
        }

        return convertView;
    }

    public ArticleListViewAdapter(Context context, List<WebPageData.ContentItem> contentItemList) {
        mContext = context;
        mContentItemList = contentItemList;
        // A single #DDDDDD drawable is created per adapter and shared by all image rows.
        mImageHolder = new ColorDrawable(Color.parseColor("#DDDDDD"));
    }

    /**
     * Holds a row's text and image views. Its private constructor means only the enclosing adapter
     * creates holders.
     */
    public class ViewHolder {
        public TextView textView;
        public AspectRatioResizeImageView imageView;

        private ViewHolder() {}
    }
}
