/*
 * Supplies user, machine and phone identity records and sends PacketRequest objects, singly or as
 * a list, with or without an extra string. The int returned by the request methods is not defined
 * at this level. getPacketValue reads a keyed value from a UniPacket and is handed a default value
 * by the caller.
 */
package callback;

import QQPIM.MachineInfo;
import QQPIM.PhoneType;
import QQPIM.SPhoneType;
import QQPIM.SUIKey;
import QQPIM.SUserInfo;
import QQPIM.UserInfo;

import com.qq.jce.wup.UniPacket;

import software.pelrolix.PacketRequest;

import java.util.List;

public interface DeviceInfoProvider {
    int requestSoftware(PacketRequest request);

    int requestSoftwares(List<PacketRequest> request);

    int requestSoftwareWithKey(PacketRequest request, String guid);

    int requestSoftwaresWithKey(List<PacketRequest> requestList, String androidId);

    UserInfo getUserInfo();

    MachineInfo getMachineInfo();

    SUserInfo getSUserInfo();

    UserInfo fillUserInfo(UserInfo userinfo);

    PhoneType getPhoneInfo();

    boolean isLogin();

    Object getPacketValue(UniPacket packet, final String key, Object aDefault);

    void setUin(long uin);

    void setGuid(String guid);

    SPhoneType getPhoneType();

    SUIKey getUIKey();
}
