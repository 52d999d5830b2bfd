/*
 * Hosts full-screen video playback with a view and player made by the SDK's proxy factory.
 * onCreate sets the window flags and a black root layout, then stops at a dialog if the SDK is not
 * installed or has no proxy factory, which leaves mediaPlayer null. Otherwise it creates the view
 * and player, registers listeners, then reads the intent extras and opens the video either by user
 * and video info or by URL. The prepared callbacks start playback, the back actions stop the
 * player and finish the activity, and onDestroy stops and releases it.
 */
package com.tencent.qqlive.mediaplayer.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.tencent.qqlive.mediaplayer.sdkupdate.UpdateUtils;
import com.tencent.qqlive.mediaplayer.view.IVideoViewBase;

public class TVK_MediaPlayerActivity extends Activity
{
    /**
     * Keys of the intent extras that onCreate reads; the start and skip-end values are in
     * milliseconds.
     */
    public static final String   VIDEO_INFO = "tvk_video_info";
    public static final String   USER_INFO = "tvk_user_info";
    public static final String   VIDEO_DEFINITION = "tvk_video_definition";
    public static final String   VIDEO_SKIP_END_MILSEC = "tvk_video_skip_end_milsec";
    public static final String   VIDEO_URL = "tvk_video_url";
    public static final String   VIDEO_START_POSITION_MILSEC = "tvk_video_start_milsec";
    
    /**
     * Set in onCreate only after the install check passes, so they stay null when the missing-SDK
     * dialog is shown.
     */
    public IVideoViewBase       videoView = null;
    public TVK_IMediaPlayer     mediaPlayer = null;
    public TVK_PlayerVideoInfo  videoInfo = null;
    public TVK_UserInfo         userInfo = null;
    public String               videoUrl = null;
    public LinearLayout         rootLayout = null;
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Android requires requestWindowFeature before setContentView, which is why it comes
        // before the layout is set below.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        rootLayout = new LinearLayout(this);
        rootLayout.setBackgroundColor(0xFF000000);
        this.setContentView(rootLayout);
        
        // Returning here skips all player setup, so onKeyDown and onDestroy must handle a null
        // mediaPlayer.
        if(!TVK_SDKMgr.isInstalled(this.getApplicationContext()) || null == TVK_SDKMgr.getProxyFactory())
        {
            UpdateUtils.log(UpdateUtils.LogType.ERROR, "MediaPlayerActivtiy", "MediaPlayerActivtiy", "not installed");
            showPluginMissingDialog();
            return ;
        }
        
        TVK_IProxyFactory proxyFactory = TVK_SDKMgr.getProxyFactory();
        
        videoView = proxyFactory.createVideoView(this.getApplicationContext());
        rootLayout.addView((View)videoView);
        mediaPlayer = proxyFactory.createMediaPlayer(this.getApplicationContext(), videoView);
        try
        {
            // A failure is only logged, so playback goes on without the controller view.
            mediaPlayer.attachControllerView();
        }
        catch(Exception e)
        {
            UpdateUtils.log(UpdateUtils.LogType.INFORMATION, "", "MediaplayerMgr", "attach controller failed, " + e.toString());   
        }
        
        //播放预装广告监听,准备完毕后开始播放
        mediaPlayer.setOnPreAdListener(new TVK_IMediaPlayer.OnPreAdListener()
        {
            @Override
            public void onPreAdPreparing(TVK_IMediaPlayer iMediaPlayer)
            {
            }
            
            @Override
            public void onPreAdPrepared(TVK_IMediaPlayer iMediaPlayer, long adtimeout)
            {
                // Playback starts as soon as the pre-roll ad reports it is prepared; adtimeout is
                // not used.
                mediaPlayer.start();
            }
        });
        
        //暂停广告监听
        mediaPlayer.setOnMidAdListener(new TVK_IMediaPlayer.OnMidAdListener()
        {
            @Override
            public void onMidAdStartCountdown(TVK_IMediaPlayer iMediaPlayer, long duration, long adtimeout)
            {
            }
            
            @Override
            public void onMidAdPlayCompleted(TVK_IMediaPlayer iMediaPlayer)
            {
            }
            
            @Override
            public boolean onMidAdRequest(TVK_IMediaPlayer iMediaPlayer)
            {
                return true;
            }
            
            @Override
            public void onMidAdEndCountdown(TVK_IMediaPlayer iMediaPlayer, long duration)
            {
            }
            
            @Override
            public void onMidAdCountdown(TVK_IMediaPlayer iMediaPlayer, long duration)
            {
            }
        });
        
        //视频播放完毕监听
        mediaPlayer.setOnCompletionListener(new TVK_IMediaPlayer.OnCompletionListener()
        {
            @Override
            public void onCompletion(TVK_IMediaPlayer iMediaPlayer)
            {
            }
            
        });
        //错误监听
        mediaPlayer.setOnErrorListener(new TVK_IMediaPlayer.OnErrorListener()
        {
            @Override
            public boolean onError(TVK_IMediaPlayer player, int what,
                    int extra, int detailErrorCode,String errorDesc, Object vInfo)
            {
                return false;
            }
        });

        //视频加载完毕监听，此回调函数表明视频已准备就绪，可以播放
       mediaPlayer.setOnVideoPreparedListener(new TVK_IMediaPlayer.OnVideoPreparedListener()
       {
           @Override
           public void onVideoPrepared(TVK_IMediaPlayer iMediaPlayer)
           {
               // Main video playback starts once it is prepared; getPlayer just returns this
               // activity's mediaPlayer field.
               getPlayer(TVK_MediaPlayerActivity.this).start();
           }
       });
       
       //点击控制板监听，controller上面的点击事件
       mediaPlayer.setOnControllerClickListener(new TVK_IMediaPlayer.OnControllerClickListener()
       {
            
            @Override
            public void onScreenShotClick(TVK_PlayerVideoInfo playerInfo)
            {
                
            }
            
            @Override
            public void onReopenClick(TVK_NetVideoInfo.RecommadInfo recommadInfo)
            {
                
            }
            
            @Override
            public void onFullScreenClick(TVK_PlayerVideoInfo playerInfo)
            {
            }
            
            @Override
            public void onFeedbackClick(TVK_PlayerVideoInfo playerInfo)
            {
                
            }
            
            @Override
            public void onCacheClick(TVK_PlayerVideoInfo playerInfo)
            {
                
            }
            
            @Override
            public void onBackOnFullScreenClick(TVK_PlayerVideoInfo playerInfo)
            {
                // Finishing leads to onDestroy, which stops the player again and releases it.
                if(getPlayer(TVK_MediaPlayerActivity.this)!=null)
                {
                    getPlayer(TVK_MediaPlayerActivity.this).stop();
                }
                TVK_MediaPlayerActivity.this.finish();//退出前关闭播放器
            }
            
            @Override
            public void onBackClick(TVK_PlayerVideoInfo playerInfo)
            {
                if(getPlayer(TVK_MediaPlayerActivity.this)!=null)
                {
                    getPlayer(TVK_MediaPlayerActivity.this).stop();
                }
                TVK_MediaPlayerActivity.this.finish();//退出前关闭播放器
            }
            
            @Override
            public void onAttationClick(TVK_PlayerVideoInfo playerInfo)
            {
                
            }
        });
      

    //点击广告监听
    mediaPlayer.setOnAdClickedListener(new TVK_IMediaPlayer.OnAdClickedListener()
    {
            @Override
            public void onAdReturnClick(TVK_IMediaPlayer iMediaPlayer)
            {
                //广告播放中退出，关闭播放器
                if(getPlayer(TVK_MediaPlayerActivity.this)!=null)
                {
                    getPlayer(TVK_MediaPlayerActivity.this).stop();
                }
                TVK_MediaPlayerActivity.this.finish();
            }
            
            @Override
            public void onAdFullScreenClick(TVK_IMediaPlayer iMediaPlayer)
            {

            }
            
            @Override
            public void onAdExitFullScreenClick(TVK_IMediaPlayer iMediaPlayer)
            {
                //广告播放中退出全屏，关闭播放器
                if(getPlayer(TVK_MediaPlayerActivity.this)!=null)
                {
                    getPlayer(TVK_MediaPlayerActivity.this).stop();
                }
                TVK_MediaPlayerActivity.this.finish();
            }
            
            @Override
            public void onAdWarnerTipClick(TVK_IMediaPlayer iMediaPlayer)
            {
            }
            
            @Override
            public void onAdSkipClick(TVK_IMediaPlayer iMediaPlayer, boolean bIsForbidSkipAD)
            {
            }

            @Override
            public void onLandingViewClosed(TVK_IMediaPlayer iMediaPlayer)
            {
                
            }
    });

        // With no extras, an empty bundle is used, so the lookups below give null, or 0 for the
        // positions, and no crash occurs.
        Bundle bundle = getIntent().getExtras();
        if(bundle == null)
        {
            bundle = new Bundle();
        }
        // The casts throw ClassCastException if a caller stored a different type under these keys.
        videoInfo = (TVK_PlayerVideoInfo) bundle.getSerializable(VIDEO_INFO);
        userInfo = (TVK_UserInfo) bundle.getSerializable(USER_INFO);
        videoUrl = bundle.getString(VIDEO_URL);
        // Without the extra, playback starts at 0 ms and no end segment is skipped (end 0).
        long start = bundle.getLong(VIDEO_START_POSITION_MILSEC,0);
        long end = bundle.getLong(VIDEO_SKIP_END_MILSEC, 0);
		// A String put with putString can also be read through getSerializable; a missing value
		// becomes an empty string before it is passed on.
		String definition = (String) bundle.getSerializable(VIDEO_DEFINITION);
		if(definition==null)
		{
            definition="";
		}

		// User and video info take priority over a URL. For example, if the intent holds both
		// objects and a URL, only openMediaPlayer runs. If it holds only the video info and a URL,
		// the URL path is used. If it holds neither, nothing opens and the black layout remains.
		if(null != userInfo && null != videoInfo)
        {
        	mediaPlayer.openMediaPlayer(this, userInfo, videoInfo, definition, start, end);
        }
        else if(null != videoUrl)
        {
        	mediaPlayer.openMediaPlayerByUrl(this, videoUrl, start, end);
        }
    }
    
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) 
    {
    	// The key event still goes to the default handling afterwards, so Back keeps its usual
    	// behaviour once playback is stopped.
    	if(keyCode == KeyEvent.KEYCODE_BACK && mediaPlayer!=null)
    	{
    		//点击返回键时暂停并停止播放
    		mediaPlayer.pause();
    		mediaPlayer.stop();
    	}
    	return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy()
    {
        // Null when onCreate returned early for a missing SDK.
        if(mediaPlayer!=null)
        {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        super.onDestroy();
    }

	/**
	 * Static accessor used by the anonymous listeners to reach the player of the given activity.
	 */
	public static TVK_IMediaPlayer getPlayer(TVK_MediaPlayerActivity activity)
    {
        return activity.mediaPlayer;
    }
    
    /**
     * The only way out of the missing-SDK path: confirming dismisses the dialog and finishes the
     * activity.
     */
    public void showPluginMissingDialog()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("插件未安装，请先下载并安装插件");
        builder.setTitle("提示");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                dialog.dismiss();
                TVK_MediaPlayerActivity.this.finish();
            }
        });
        builder.create().show();
    }
}
