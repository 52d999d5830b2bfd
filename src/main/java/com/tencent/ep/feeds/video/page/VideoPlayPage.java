/*
 * Hosts a full-screen, vertically paged short-video player started from a bundle describing one
 * video. After createContentView builds the title bar and inflates the root layout,
 * initContentView turns the bundle into the first list item, creates the recommendation presenter
 * and then the adapter, whose load-more requests go to the presenter and whose results return
 * through adapter.loadData. Lifecycle calls are forwarded to the adapter, while onResume and
 * onPause time each visible stretch in mEnterTime and report browse time and distinct play count
 * on pause.
 */
package com.tencent.ep.feeds.video.page;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.ep.common.adapt.ServiceCenter;
import com.tencent.ep.common.adapt.iservice.IReportService;
import com.tencent.ep.feeds.R;
import com.tencent.ep.feeds.api.page.BaseFeedsPage;
import com.tencent.ep.feeds.delegate.FeatureReportManager;
import com.tencent.ep.feeds.feed.transfer.ui.VideoPlayTitleLayout;
import com.tencent.ep.feeds.feed.transfer.utils.FeedsTools;
import com.tencent.ep.feeds.inner.FeedsContext;
import com.tencent.ep.feeds.report.FeedReportManager;
import com.tencent.ep.feeds.ui.data.FeedViewItemData;
import com.tencent.ep.feeds.ui.data.FeedViewItemType;
import com.tencent.ep.feeds.video.adapter.VideoPlayAdapter;
import com.tencent.ep.feeds.video.presenter.RecommendVideoPresenter;

import java.util.ArrayList;
import java.util.List;

public class VideoPlayPage extends BaseFeedsPage {
    public static final String TAG = "VideoPlayPage";
    /**
     * Start of the current visible stretch in milliseconds; -1 while not timing.
     */
    public long mEnterTime = -1L;
    /**
     * Read from the bundle in initContentView and copied into the first item by
     * createVideoInfoModel.
     */
    public int mFeedPid;

    public Bundle mBundle;
    public VideoPlayAdapter mAdapter;
    public RecommendVideoPresenter mRecommendVideoPresenter;


    public VideoPlayPage(Activity activity, Bundle bundle) {
        super(activity);
        // Without an explicit bundle, the launching intent's extras are used. If reading them
        // throws or finds none, an empty Bundle is used.
        if (bundle == null) {
            try {
                bundle = activity.getIntent().getExtras();
            } catch (Throwable ignored) {
                bundle = new Bundle();
            }
        }
        mBundle = bundle != null ? bundle : new Bundle();
    }

    /**
     * Builds the first item as a small video from the bundle's key_video_* extras; absent strings
     * stay null, absent numbers become 0, and the preview URL is always the single image entry,
     * even when null.
     */
    private FeedViewItemData createVideoInfoModel(Bundle bundle) {
        String videoUrl = bundle.getString("key_video_url");
        String videoVid = bundle.getString("key_video_vid");
        String title = bundle.getString("key_video_title");
        String description = bundle.getString("key_video_desc");
        String preview = bundle.getString("key_video_preview");
        String authorIcon = bundle.getString("key_video_author_icon");
        String authorName = bundle.getString("key_video_author_name");
        String blogUrl = bundle.getString("key_video_blog_url");
        String source = bundle.getString("key_video_source");
        String newsId = bundle.getString("key_video_news_id");
        long tabId = bundle.getLong("key_video_tab_id", 0);
        int playTime = bundle.getInt("key_video_play_time", 0);
        int partner = bundle.getInt("key_video_partner", 0);
        byte[] reportContext = bundle.getByteArray("key_video_context");

        FeedViewItemData itemData = new FeedViewItemData(mFeedPid, FeedViewItemType.SMALL_VIDEO_ITEM);
        itemData.mUrl = videoUrl;
        itemData.mVid = videoVid;
        itemData.mTitle = title;
        itemData.mDesc = description;
        itemData.mImageUrlList = new ArrayList<>();
        itemData.mImageUrlList.add(preview);

        itemData.mAuthorImg = authorIcon;
        itemData.mAuthorName = authorName;
        itemData.mBlogUrl = blogUrl;
        itemData.mSource = source;
        itemData.mNewsId = newsId;
        itemData.mTabId = tabId;
        itemData.mFeedPid = mFeedPid;
        itemData.mPlayTime = playTime;
        itemData.mPartner = partner;
        itemData.mReportContext = reportContext;

        return itemData;
    }

    private void initContentView(View rootView, Bundle bundle) {
        // Set first because createVideoInfoModel reads mFeedPid.
        mFeedPid = bundle.getInt("key_video_feed_pid", 0);
        List<FeedViewItemData> list = new ArrayList<>();
        list.add(createVideoInfoModel(bundle));

        // The presenter must exist before the adapter is built, since the adapter constructor
        // immediately calls onLoadMore, which uses it. Every result, empty or not, goes to
        // loadData, which clears the adapter's loading flag.
        mRecommendVideoPresenter = new RecommendVideoPresenter(new RecommendVideoPresenter.Callback() {
            @Override
            public void onResult(int code, List<FeedViewItemData> resultList) {
                mAdapter.loadData(resultList);
            }
        });

        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.video_container);
        // The adapter's load-more check only works with a LinearLayoutManager.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mAdapter = new VideoPlayAdapter(getActivity(), recyclerView, list, new VideoPlayAdapter.LoadMoreListener() {
            @Override
            public void onLoadMore(FeedViewItemData item) {
                mRecommendVideoPresenter.load(mFeedPid, item.mTabId, item.mNewsId);
            }
        });
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public View createContentView() {
        Activity activity = getActivity();
        VideoPlayTitleLayout titleLayout = new VideoPlayTitleLayout(activity);
        titleLayout.setOnTitleEventListener(new VideoPlayTitleLayout.OnTitleEventListener() {
            @Override
            public void onBack() {
                getActivity().finish();
            }
        });

        // The title bar is 55dp tall, grown by the status bar height on API 19 and up, where
        // content is laid out beneath the status bar.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, FeedsTools.dip2px(activity, 55f));
        // API 23 and up: the window draws a transparent status bar and lays out full screen; the
        // top padding keeps title content below the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getActivity().getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(Color.TRANSPARENT);

            titleLayout.setPadding(0, FeedsTools.getStatusBarHeight(activity), 0, 0);
            layoutParams.height = layoutParams.height + FeedsTools.getStatusBarHeight(activity);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            titleLayout.setPadding(0, FeedsTools.getStatusBarHeight(activity), 0, 0);
            layoutParams.height = layoutParams.height + FeedsTools.getStatusBarHeight(activity);
        }

        LayoutInflater inflater = LayoutInflater.from(FeedsContext.getInstance().resourceContext());
        RelativeLayout rootView = (RelativeLayout) inflater.inflate(R.layout.tmps_feed_layout_video_play_page, null);

        // Added after inflation, so it is drawn above the layout's own children.
        rootView.addView(titleLayout, layoutParams);
        // Runs after the title is attached and uses mBundle as resolved in the constructor.
        initContentView(rootView, mBundle);
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hardware acceleration and keep-screen-on are set only when the page is not shown on a
        // window.
        boolean showOnWindow = mBundle.getBoolean("key_video_show_on_window", false);
        if (!showOnWindow) {
            Window window = getActivity().getWindow();
            window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mRecommendVideoPresenter.onDetroy();
        mAdapter.onDestroy();
    }

    @Override
    public void onPause() {
        // Measured before mEnterTime is reset below. Example: resumed at 10000 ms and paused at
        // 25000 ms reports 15000 ms.
        long end = System.currentTimeMillis();
        long newsBrowseTime = end - mEnterTime;
        FeatureReportManager.get(mFeedPid).feedShortVideoBrowseTime(newsBrowseTime);
        // Counts distinct videos started since the adapter was created.
        FeatureReportManager.get(mFeedPid).feedShortVideoPlayNumber(mAdapter.getVideoPlayCount());

        super.onPause();
        // Reset so the next onResume starts a fresh stretch.
        if (mEnterTime > 0) {
            mEnterTime = -1;
        }

        mAdapter.onPause();

        // Flushes pending feed reports, then asks the report service, if registered, to send
        // feature reports.
        FeedReportManager.get(mFeedPid).forceReport();
        IReportService reportService = ServiceCenter.get(IReportService.class);
        if (reportService != null) {
            reportService.featureReport2Server();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts timing only when not already timing, so repeated resumes don't move the start.
        if (mEnterTime < 0) {
            mEnterTime = System.currentTimeMillis();
        }

        mAdapter.onResume();
    }

}
