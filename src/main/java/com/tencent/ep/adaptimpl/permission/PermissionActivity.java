/*
 * Shows the system permission dialog for the strings passed in the intent. It forwards the result,
 * together with the request index from the intent, to DefPermissionServiceImpl and then finishes.
 */
package com.tencent.ep.adaptimpl.permission;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.ep.adaptimpl.R;

public class PermissionActivity extends Activity {
    public int mReqIndex = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission);
        Intent intent = getIntent();
        if(intent != null) {
            mReqIndex = intent.getIntExtra(DefPermissionServiceImpl.REQ_INDEX, (int)0);
            String[] permissions = intent.getStringArrayExtra(DefPermissionServiceImpl.REQ_PERMISSIONS);
            if(permissions != null && permissions.length > 0) {
                // Request code 1 ties the result to the check in onRequestPermissionsResult. With
                // no permissions, nothing is requested and this activity does not finish itself.
                requestPermissions(permissions, 1);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(requestCode == 1) {  //request system
            DefPermissionServiceImpl.getInstance().onCallbackFromSystem(mReqIndex, permissions, grantResults);
        }
        finish();
    }
}
