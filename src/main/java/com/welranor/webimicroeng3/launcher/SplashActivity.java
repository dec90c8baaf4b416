/*
 * Shows the splash layout, registers the WeChat API, registers for GCM when no GCM id is stored,
 * then routes the user after a 2.5 second delay. A logged-in user triggers a POST for conversation
 * history. When that response's meta status is true, the parsed list is saved to preferences and
 * the home screen opens. Otherwise the login screen opens. The shared handler's pending callbacks
 * are cleared in onDestroy.
 */
package com.welranor.webimicroeng3.launcher;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.actionbarsherlock.app.SherlockActivity;
import com.welranor.webimicroeng.activity.HomeFragmentActivity;
import com.welranor.webimicroeng.activity.LoginActivity;
import com.welranor.webimicroeng.gcm.MDAGCMRegistrar;
import com.welranor.webimicroeng.manager.UserPreference;
import com.welranor.webimicroeng.model.GERecordHistory;
import com.welranor.webimicroeng.tools.InternetConnectionListener;
import com.welranor.webimicroeng.tools.PostInternetTask;
import com.welranor.webimicroeng3.R;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends SherlockActivity {

	private IWXAPI 		wechatApi;
	private UserPreference pref;
	/**
	 * Created with the activity on the main thread, so the delayed runnable runs on the UI thread
	 * and may start activities.
	 */
	private Handler handler = new Handler();
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        
        pref = UserPreference.getInstance(this);
        wechatApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        wechatApi.registerApp("YOUR_WECHAT_APP_ID");
        
        // Registration runs only while the stored GCM id is the empty string.
        if(UserPreference.getInstance(this).getGCMID().equals("")){
			MDAGCMRegistrar.registerGCM(this);
		}
        
        // Show the splash screen briefly, then route to home or login
        handler.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				if (pref.isLoggedIn()) {
					// The splash screen stays up here; leaving it depends on onDone receiving a
					// successful response.
					loadLatestHistory();
				} else {
					startActivity(new Intent(SplashActivity.this, LoginActivity.class));
					// Finishing removes the splash from the back stack, so Back does not return to
					// it.
					finish();
				}
				
			}
		}, 2500);
    }
    
    private void loadLatestHistory(){
        PostInternetTask pit = new PostInternetTask(SplashActivity.this, new InternetConnectionListener() {
            
            @Override
            public void onStart() {
                
            }
            
            @Override
            public void onDone(String response) {
                try {
                    JSONObject model = new JSONObject(response);
                    // A missing meta or status key throws JSONException, which is caught below,
                    // and no navigation happens.
                    JSONObject jMeta = new JSONObject(model.getString("meta"));
                    
                    boolean success = jMeta.getBoolean("status");
                    if (success) {
                    	System.out.println("response update histroy: " + response);
                        List<GERecordHistory> list = GERecordHistory.parseHistory(response);
                        // History is stored before the home screen starts.
                        pref.setHistory(list);
                        startActivity(new Intent(SplashActivity.this, HomeFragmentActivity.class));
        				finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                
                
            }
            
            @Override
            public void onConnectionError(String error) {
                
            }
        });
        
		pit.addPair("app_key", pref.getAppKey());
		pit.addPair("conversation", "WEP3");
        pit.execute("https://mobile.learning.example/wep/index.php/api/v1/conversation/history");
    }

    @Override
    protected void onPause() {
    	super.onPause();
    }

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// A null token removes every pending callback and message, so the delayed routing runnable
		// cannot fire after destruction.
		handler.removeCallbacksAndMessages(null);
	}
}
