// Stand-in for the ad SDK's full-screen ad screen (com.qq.e, not served): shows the ad's title and
// description with a close button, counts down the video length of the data file and then tells the
// caller that the video ended. It plays no video.
package com.qq.e.tg;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class ADActivity extends Activity {
    public static final String EXTRA_SESSION = "com.qq.e.tg.session";

    /** What the ad object that showed the screen is told. */
    public interface Session {
        AdStore.Ad ad();

        void onShow();

        void onClick();

        void onVideoEnd();

        void onClose();
    }

    private static final Map<Integer, Session> SESSIONS = new HashMap<>();
    private static int nextId;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Session session;
    private TextView countdown;
    private int secondsLeft;

    public static void show(Context context, Session session) {
        int id;
        synchronized (SESSIONS) {
            id = ++nextId;
            SESSIONS.put(id, session);
        }
        Intent intent = new Intent(context, ADActivity.class).putExtra(EXTRA_SESSION, id);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        synchronized (SESSIONS) {
            session = SESSIONS.remove(getIntent().getIntExtra(EXTRA_SESSION, 0));
        }
        if (session == null) {
            finish();
            return;
        }
        AdStore.Ad ad = session.ad();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(ad.title);
        title.setTextSize(20);
        TextView desc = new TextView(this);
        desc.setText(ad.desc);
        countdown = new TextView(this);
        Button close = new Button(this);
        close.setText("关闭");
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                session.onClick();
            }
        };
        title.setOnClickListener(click);
        desc.setOnClickListener(click);
        root.addView(title);
        root.addView(desc);
        root.addView(countdown);
        root.addView(close);
        setContentView(root);
        session.onShow();
        secondsLeft = ad.videoSeconds;
        tick();
    }

    private void tick() {
        if (secondsLeft <= 0) {
            countdown.setText("");
            session.onVideoEnd();
            return;
        }
        countdown.setText(secondsLeft + "s");
        secondsLeft--;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                tick();
            }
        }, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        if (session != null) {
            session.onClose();
        }
    }
}
