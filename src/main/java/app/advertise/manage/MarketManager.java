/*
 * Queries soft info for a list of SoftKeys and hands the parsed reply to a callback. querySoftInfo
 * builds a type-6 PacketRequest whose extras carry the phone type, the user info and the key list,
 * then sends it through SharkRequestManager. onFinish turns the result code into a SoftwareInfoEx
 * status (0 success, 1 internal error, 2 network error). On success it copies the reply's
 * "vecsoftinfo" list and swaps each app's name for its nickname. The DeviceInfoProvider field
 * serves both for filling the request and for reading the response.
 */
package app.advertise.manage;

import QQPIM.SoftInfo;
import QQPIM.SoftKey;
import QQPIM.SoftSimpleInfo;

import com.tencent.ep.commonbase.api.Log;

import app.module.ModuleManager;
import callback.DeviceInfoProvider;
import callback.KeyedListCallback;
import model.SoftQueryRequest;
import model.SoftwareInfoEx;
import network.ErrorCodes;
import network.NetworkService;
import network.RequestCallback;
import software.pelrolix.PacketRequest;
import software.pelrolix.PacketRequestFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public class MarketManager {

	public static final String TAG = "MarketManager";

	/**
	 * These two bounds enclose every seven-digit number that starts with 4.
	 */
	public static final int ID_RANGE_START = 4000000;
	public static final int ID_RANGE_END = 4999999;

	
    public final static String EXPAND_KEY = "expand";

	/**
	 * KIND_A and KIND_B equal KIND_0, KIND_C equals KIND_1 and KIND_D equals KIND_2, so the
	 * aliases cannot be told apart at runtime.
	 */
	public static final int KIND_0 = 0;
	public static final int KIND_A = KIND_0;
	public static final int KIND_B = KIND_0;

	public static final int KIND_1 = 1;
	public static final int KIND_C = KIND_1;

	public static final int KIND_2 = 2;
	public static final int KIND_D = KIND_2;

	public static final int KIND_3 = 3;
	public static final int KIND_4 = 4;
	public static final int KIND_5 = 5;
	public static final int KIND_6 = 6;
	public static final int KIND_7 = 7;
	public static final int KIND_8 = 8;
	public static final int KIND_9 = 9;
	public static final int KIND_10 = 10;
	public static final int KIND_11 = 11;
	public static final int KIND_12 = 12;
	public static final int KIND_13 = 13;
	public static final int KIND_14 = 14;
	public static final int KIND_15 = 15;
	public static final int KIND_16 = 16;
	public static final int KIND_17 = 17;
	public static final int KIND_18 = 18;
	public static final int KIND_19 = 19;
	public static final int KIND_20 = 20;
	public static final int KIND_21 = 21;
	public static final int KIND_22 = 22;
	public static final int KIND_23 = 23;
	public static final int KIND_24 = 24;

	/**
	 * Looked up once, when the instance is constructed.
	 */
	public DeviceInfoProvider api = ModuleManager.getModule(
			NetworkService.class).getDeviceInfoProvider();

	/**
	 * Edits the list in place: a non-empty nick_name overwrites softkey.name, while a null or ""
	 * nickname keeps the name. softkey must be non-null wherever a nickname is set.
	 */
	private void applyNickNames(List<SoftInfo> appEntityList) {
		for (SoftInfo SoftInfo : appEntityList) {
			if (SoftInfo.nick_name != null
					&& !SoftInfo.nick_name.equals("")) {
				SoftInfo.softkey.name = SoftInfo.nick_name;
			}
		}
	}

	private void applySimpleNickNames(List<SoftSimpleInfo> appEntityList) {
		for (SoftSimpleInfo SoftSimpleInfo : appEntityList) {
			if (SoftSimpleInfo.nick_name != null
					&& !SoftSimpleInfo.nick_name.equals("")) {
				SoftSimpleInfo.softkey.name = SoftSimpleInfo.nick_name;
			}
		}
	}
	

	public void querySoftInfo(SoftQueryRequest softRequest, List<SoftKey> keyList, final KeyedListCallback<SoftwareInfoEx, SoftInfo> callback, boolean isBatch) {

		PacketRequest packetRequest = PacketRequestFactory.createRequest(6);
		HashMap<String, Object> extras = new HashMap<String, Object>(3);
		extras.put("phonetype", api.getPhoneType());
		extras.put("userinfo", api.getUserInfo());
		extras.put("vecsoftkey", keyList);
		packetRequest.extras = extras;
		// The isBatch flag is carried on the request as its enabled field.
		packetRequest.enabled = isBatch;
		
		SharkRequestManager.getInstance().send(packetRequest,
				new RequestCallback() {

					@Override
					public void onFinish(int resultCode, PacketRequest request) {

						// Created before the branch, so the callback always receives a non-null
						// object and list; on failure the list stays empty.
						SoftwareInfoEx extraInfo = new SoftwareInfoEx();
						ArrayList<SoftInfo> appInfoList = new ArrayList<SoftInfo>();
						
						if (resultCode != 0) {

							int category = ErrorCodes
									.classify(resultCode);
							// Category 0 counts as a network failure (status 2). Any other
							// category is an internal error (status 1). In both cases resultCode keeps
							// the raw code.
							if (category == 0) {
								extraInfo.status = 2;  // 网络异常
								extraInfo.resultCode = resultCode;
								Log.e(TAG, "network error");
							} else {
								extraInfo.status = 1; // 内部错误
								extraInfo.resultCode = resultCode;
								Log.e(TAG,"runtime error");
							}

						} else {

							// The one-element list is handed to getPacketValue as its default
							// argument. Whatever non-null object comes back replaces the list
							// contents through an unchecked cast to a SoftInfo collection.
							ArrayList<SoftInfo> defaultList = new ArrayList<SoftInfo>();
							defaultList.add(new SoftInfo());
							
							Object rcv_appinfolist_obj = api.getPacketValue(request.responsePacket,"vecsoftinfo", defaultList);
							if (rcv_appinfolist_obj != null) {
								appInfoList.clear();
								appInfoList
								.addAll((Collection<? extends SoftInfo>) rcv_appinfolist_obj);
							}
							extraInfo.status = 0;
							extraInfo.resultCode = resultCode;

							// Applied after the copy, so the callback already sees nicknames as
							// names.
							applyNickNames(appInfoList);
							
						}
						
						
						// With a null callback the result is discarded.
						if (callback != null) {
							callback.onResult(extraInfo, appInfoList);
						}
						
					}

		});

	}

}
