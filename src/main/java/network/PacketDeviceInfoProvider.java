/*
 * Implements the market's device-info contract by sending each request synchronously through
 * SharkRequestManager and answering device questions from Build, the shark service and its own
 * state. The uin and GUID are kept in volatile fields, so values set on one thread are seen by
 * requests on others. A GUID set through setGuid or requestSoftwareWithKey overrides the shark
 * service's in every later fillUserInfo call. Batches run one request after another on the
 * caller's thread.
 */
package network;

import android.content.Context;
import android.os.Build;

import com.qq.jce.wup.UniPacket;
import com.tencent.ep.common.adapt.ServiceCenter;
import com.tencent.ep.common.adapt.iservice.net.ISharkService;

import QQPIM.MachineInfo;
import QQPIM.PhoneType;
import QQPIM.SPhoneType;
import QQPIM.SUIKey;
import QQPIM.SUserInfo;
import QQPIM.UserInfo;

import app.advertise.manage.SharkRequestManager;
import software.pelrolix.PacketRequest;

import java.util.List;

/**
 * Fills the device and user parts of market packets and sends them through SharkRequestManager;
 * the request methods block until the answer is in and return its result code.
 */
public class PacketDeviceInfoProvider implements callback.DeviceInfoProvider {
    private final Context context;
    /**
     * Zero means not logged in; see isLogin.
     */
    private volatile long uin;
    /**
     * Null means the shark service's GUID is used instead.
     */
    private volatile String guid;

    public PacketDeviceInfoProvider(Context context) {
        this.context = context;
    }

    @Override
    public int requestSoftware(PacketRequest request) {
        return SharkRequestManager.getInstance().sendSync(request);
    }

    @Override
    public int requestSoftwares(List<PacketRequest> requests) {
        // Stays 0 until a request fails. Every request is still sent after a failure, and the
        // first nonzero code wins: codes 0, 7, 9 give 7, and an empty list gives 0.
        int result = 0;
        for (PacketRequest request : requests) {
            int code = requestSoftware(request);
            if (result == 0) {
                result = code;
            }
        }
        return result;
    }

    @Override
    public int requestSoftwareWithKey(PacketRequest request, String guid) {
        // The GUID is stored before sending and stays set after this call, so it applies to later
        // calls too; passing null restores the shark service's GUID.
        setGuid(guid);
        return requestSoftware(request);
    }

    @Override
    public int requestSoftwaresWithKey(List<PacketRequest> requests, String androidId) {
        return requestSoftwares(requests);
    }

    @Override
    public UserInfo getUserInfo() {
        return fillUserInfo(new UserInfo());
    }

    @Override
    public MachineInfo getMachineInfo() {
        return new MachineInfo();
    }

    @Override
    public SUserInfo getSUserInfo() {
        return new SUserInfo();
    }

    /** The GUID (the one set, else the shark service's), the model and the SDK level. */
    @Override
    public UserInfo fillUserInfo(UserInfo userInfo) {
        String id = guid;
        // The shark service is asked on every call while no GUID is set, so a GUID it obtains
        // later is picked up.
        if (id == null) {
            ISharkService shark = ServiceCenter.get(ISharkService.class);
            id = shark == null ? null : shark.getGuid();
        }
        // A missing GUID or model becomes "", never null.
        userInfo.guid = id == null ? "" : id;
        userInfo.ua = Build.MODEL == null ? "" : Build.MODEL;
        userInfo.sdkversion = Build.VERSION.SDK_INT;
        return userInfo;
    }

    @Override
    public PhoneType getPhoneInfo() {
        PhoneType phoneType = new PhoneType();
        phoneType.phonetype = 2;
        return phoneType;
    }

    @Override
    public boolean isLogin() {
        // A uin of 0, the initial value, counts as logged out, so setUin(0) logs out.
        return uin != 0;
    }

    /** The value under key in an answer, decoded like aDefault; aDefault when absent. */
    @Override
    public Object getPacketValue(UniPacket packet, String key, Object aDefault) {
        // A null packet returns aDefault directly, without any decoding.
        if (packet == null) {
            return aDefault;
        }
        return packet.get(key, aDefault);
    }

    @Override
    public void setUin(long uin) {
        this.uin = uin;
    }

    @Override
    public void setGuid(String guid) {
        this.guid = guid;
    }

    @Override
    public SPhoneType getPhoneType() {
        return new SPhoneType();
    }

    @Override
    public SUIKey getUIKey() {
        return new SUIKey();
    }
}
