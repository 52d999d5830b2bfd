/*
 * Checks and requests runtime permissions identified by integer codes. Below SDK 23, every check
 * and request reports 0 for each permission without asking anyone. From SDK 23 on, each requested
 * code goes to PermissionGuide when it reports an adapter solution, and otherwise to the system
 * dialog shown by PermissionActivity. The system path stores the callback under an increasing
 * request index, passes that index through the activity intent, and on the result maps Android
 * permission strings back to codes before calling and forgetting the callback. The code-to-string
 * tables in onCallbackFromSystem and requestPermissionsDefault are kept as matching pairs.
 */
package com.tencent.ep.adaptimpl.permission;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.SparseArray;

import com.tencent.ep.adaptimpl.LogAdaptImpl;
import com.tencent.ep.common.adapt.iservice.permission.IPermissionService;
import com.tencent.ep.commonbase.api.AppContext;
import com.tencent.ep.commonbase.utils.SDKUtil;

import java.util.ArrayList;

import tmsdk.common.module.pgsdk.PermissionGuide;
import tmsdk.common.module.pgsdk.RequestCallback;

public class DefPermissionServiceImpl implements IPermissionService{
	public static final String TAG = "PermissionService";
	public static DefPermissionServiceImpl sInstance = null;
	public static Object lock = new Object();
	/**
	 * Holds the next request index to hand out. It starts at 1, so the 0 that PermissionActivity
	 * falls back to when the extra is missing never matches a stored callback.
	 */
	public int mRequestIndex = 1;
	public static String REQ_PERMISSIONS = "req_permissions";
    public static String REQ_INDEX = "req_index";
	

	/**
	 * Pending system-path callbacks by request index; an entry is removed once its result has been
	 * delivered.
	 */
	public SparseArray<RequestPermissionsCallback> mRequestPermissionsCallbackMap = new SparseArray<IPermissionService.RequestPermissionsCallback>();


	/**
	 * Creates the instance at most once under the static lock; later calls return it without
	 * locking.
	 */
	public static DefPermissionServiceImpl getInstance() {
		if(sInstance == null) {
			synchronized (lock) {
				if(sInstance == null) {
					sInstance = new DefPermissionServiceImpl();
				}
			}
		}
		return sInstance;
	}
	
	@Override
	public int checkPermission(int permission) {
		// Below SDK 23 every permission reports 0, the same value used for granted results in
		// onCallbackFromSystem.
		if (SDKUtil.getSDKVersion() < 23) {
			return 0;
		}
		return PermissionGuide.checkPermission(permission);
		
	}

	@Override
	public int[] checkPermissions(int[] permissions) {
		// Null or empty input returns null rather than an empty array.
		if (permissions == null || permissions.length <= 0) {
			return null;
		}
		if (SDKUtil.getSDKVersion() < 23) {
			int[] grants = new int[permissions.length];
			for (int i = 0; i < permissions.length; i++) {
				grants[i] = 0;
			}
			return grants;
		}
		return PermissionGuide.checkPermissions(permissions);
	}

    public void onCallbackFromSystem(int requestIndex, String[] permissions, int[] granted) {
        LogAdaptImpl.d(TAG, "onCallbackFromSystem");
        if(permissions != null && permissions.length > 0) {
            int[] permissionsPG = new int[permissions.length];
            // System results are folded to 0 for granted and -1 otherwise; a permission string
            // missing from the table below leaves its code at 0.
            int[] grants = new int[granted.length];
            for(int i=0; i<permissions.length; ++i) {
                if(granted[i] == PackageManager.PERMISSION_GRANTED) {
                    grants[i] = 0;
                }else {
                    grants[i] = -1;
                }

                //permissionsPG 存放的是1， 10等
                if(permissions[i].compareToIgnoreCase(Manifest.permission.READ_PHONE_STATE) == 0) {
                    permissionsPG[i] = 1;
                }

                if(permissions[i].compareToIgnoreCase(Manifest.permission.WRITE_EXTERNAL_STORAGE) == 0) {
                    permissionsPG[i] = 2;
                }

                if(permissions[i].compareToIgnoreCase(Manifest.permission.CALL_PHONE) == 0) {
                    permissionsPG[i] = 10;
                }

                if(permissions[i].compareToIgnoreCase(Manifest.permission.READ_CALL_LOG) == 0) {
                    permissionsPG[i] = 11;
                }

                if(permissions[i].compareToIgnoreCase(Manifest.permission.WRITE_CALL_LOG) == 0) {
                    permissionsPG[i] = 12;
                }

                if(permissions[i].compareToIgnoreCase(Manifest.permission.READ_SMS) == 0) {
                    permissionsPG[i] = 14;
                }

                if(permissions[i].compareToIgnoreCase(Manifest.permission.SEND_SMS) == 0) {
                    permissionsPG[i] = 16;
                }

                if(permissions[i].compareToIgnoreCase(Manifest.permission.READ_CONTACTS) == 0) {
                    permissionsPG[i] = 21;
                }

                if(permissions[i].compareToIgnoreCase(Manifest.permission.WRITE_CONTACTS) == 0) {
                    permissionsPG[i] = 22;
                }

                if(permissions[i].compareToIgnoreCase(Manifest.permission.ACCESS_FINE_LOCATION) == 0) {
                    permissionsPG[i] = 24;
                }

                if(permissions[i].compareToIgnoreCase(Manifest.permission.READ_CALENDAR) == 0) {
                    permissionsPG[i] = 27;
                }

                if(permissions[i].compareToIgnoreCase(Manifest.permission.WRITE_CALENDAR) == 0) {
                    permissionsPG[i] = 28;
                }

                if(permissions[i].compareToIgnoreCase(Manifest.permission.CAMERA) == 0) {
                    permissionsPG[i] = 29;
                }

            }

            // The callback runs once and is then removed, so a second result for the same index is
            // dropped. If the system returned no permissions, the outer check skips this and the
            // callback stays in the map.
            if(mRequestPermissionsCallbackMap.get(requestIndex) != null) {
                mRequestPermissionsCallbackMap.get(requestIndex).onCallback(permissionsPG, grants);
                mRequestPermissionsCallbackMap.remove(requestIndex);
            }
        }
    }

	@Override
	public void requestPermissionsDefault(final int[] permissions, final RequestPermissionsCallback callback) {
        LogAdaptImpl.d(TAG, "requestPermissionsDefault");
		// With no callback or no permissions, the request is dropped without any answer.
		if(callback == null) {
			return;
		}
		if(permissions == null || permissions.length <= 0) {
			return;
		}
		if (SDKUtil.getSDKVersion() < 23) {
			int[] grants = new int[permissions.length];
			for (int i = 0; i < permissions.length; i++) {
				grants[i] = 0;
			}
			// The pre-23 path answers synchronously with the caller's own array and all zeros.
			callback.onCallback(permissions, grants);
			return;
		}

        ArrayList<Integer> permissionsSystem = new ArrayList<Integer>();
        ArrayList<Integer> permissionsPG = new ArrayList<Integer>();
        // A code with a PermissionGuide adapter solution goes to PermissionGuide, and any other
        // code to the system dialog. For example, codes {1, 29} with only 29 adapted split into
        // system {1} and guide {29}.
        for(int i=0; i<permissions.length; ++i) {
            //系统 or 三方
            if (PermissionGuide.hasAdapterSolution(permissions[i]) == 0) {
                LogAdaptImpl.d(TAG, "hasAdapterSolution  false" + permissions[i]);
                permissionsSystem.add(permissions[i]);
            }else {
                LogAdaptImpl.d(TAG, "hasAdapterSolution  true" + permissions[i]);
                permissionsPG.add(permissions[i]);
            }
        }

        //request pg
        if (permissionsPG.size() > 0) {
            final int permissionsTemp[] = new int[permissionsPG.size()];
            for(int i=0; i<permissionsPG.size(); ++i) {
                permissionsTemp[i] = permissionsPG.get(i);
            }
            // The guide subset reports on its own, so a mixed request calls the callback twice,
            // once per subset, each time with only that subset's codes.
            PermissionGuide.build(permissionsTemp).request(new RequestCallback() {
                @Override
                public void onCallback(int[] permissions, int[] grantedStatus) {
                    callback.onCallback(permissions, grantedStatus);
                }
            });
        }

        //request system
        if(permissionsSystem.size() <= 0) {
            LogAdaptImpl.d(TAG, "permissionsSystem.size() <= 0");
            return;
        }

        Intent intent = new Intent(AppContext.getAppContext(), PermissionActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Each system code becomes its Manifest string; a code outside the table leaves a null
        // entry in the array.
        String strPermissionsFinal[] = new String[permissionsSystem.size()];
        for(int i=0; i<permissionsSystem.size(); ++i) {
            int permission = permissionsSystem.get(i);
            if(permission == 1) {
                strPermissionsFinal[i] = Manifest.permission.READ_PHONE_STATE;
            }

            if(permission == 2) {
                strPermissionsFinal[i] = Manifest.permission.WRITE_EXTERNAL_STORAGE;
            }

            if(permission == 10) {
                strPermissionsFinal[i] = Manifest.permission.CALL_PHONE;
            }

            if(permission == 11) {
                strPermissionsFinal[i] = Manifest.permission.READ_CALL_LOG;
            }

            if(permission == 12) {
                strPermissionsFinal[i] = Manifest.permission.WRITE_CALL_LOG;
            }

            if(permission == 14) {
                strPermissionsFinal[i] = Manifest.permission.READ_SMS;
            }

            if(permission == 16) {
                strPermissionsFinal[i] = Manifest.permission.SEND_SMS;
            }

            if(permission == 21) {
                strPermissionsFinal[i] = Manifest.permission.READ_CONTACTS;
            }

            if(permission == 22) {
                strPermissionsFinal[i] = Manifest.permission.WRITE_CONTACTS;
            }

            if(permission == 24) {
                strPermissionsFinal[i] = Manifest.permission.ACCESS_FINE_LOCATION;
            }

            if(permission == 27) {
                strPermissionsFinal[i] = Manifest.permission.READ_CALENDAR;
            }

            if(permission == 28) {
                strPermissionsFinal[i] = Manifest.permission.WRITE_CALENDAR;
            }

            if(permission == 29) {
                strPermissionsFinal[i] = Manifest.permission.CAMERA;
            }

        }
        intent.putExtra(REQ_PERMISSIONS, strPermissionsFinal);
        // The index goes into the intent before it is advanced, so the activity reports back with
        // the same index the callback is stored under.
        intent.putExtra(REQ_INDEX, mRequestIndex);
        if(callback != null) {
            mRequestPermissionsCallbackMap.put(mRequestIndex, callback);
            mRequestIndex += 1;
        }
        // The activity is started from the application context, not from an activity, which is why
        // FLAG_ACTIVITY_NEW_TASK is set above.
        AppContext.getAppContext().startActivity(intent);
	}
}
