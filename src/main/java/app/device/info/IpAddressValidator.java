/*
 * Checks whether strings are written as IPv4 or IPv6 addresses, looking only at the text.
 * isIpAddress tries the dotted IPv4 form first and then the IPv6 form. The IPv6 check passes an
 * embedded dotted tail back to the IPv4 check. isHexSegmentPrefix parses only the first
 * colon-separated group and does not check the rest of the string.
 */
package app.device.info;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class IpAddressValidator {
    public static final int IPV4_OCTET_COUNT = 4;
    public static final int IPV6_BYTE_COUNT = 16;
    public static final int IPV6_GROUP_COUNT = 8;
    public static final int MAX_HEXTET = 65535;

    // True when the first hex group has its top three bits set to 001 (0x2000-0x3FFF).
    public static boolean isHexSegmentPrefix(String str) {
        int val;
        if (str.startsWith(":") || !str.contains(":")) {
            return false;
        }
        try {
            // Only the text before the first colon is parsed: for "2001:db8::1" that is 0x2001,
            // which shifted right by 13 gives 1, so the result is true.
            val = Integer.parseInt(str.split(":")[0], 16);
        } catch (NumberFormatException e) {
            return false;
        }
        // The lower bound rejects a signed group such as "-1", which parseInt accepts.
        return val >= 0 && val <= MAX_HEXTET && ((val >> 13) ^ 1) == 0;
    }

    public static boolean isIpAddress(String address) {
        return isIpv4Address(address) || isIpv6Address(address);
    }

    public static boolean isIpv6Address(String address) {
        boolean containsCompressor = address.contains("::");
        if (containsCompressor && address.indexOf("::") != address.lastIndexOf("::")) {
            return false;
        }
        if ((address.startsWith(":") && !address.startsWith("::")) || (address.endsWith(":") && !address.endsWith("::"))) {
            return false;
        }
        // String.split drops trailing empty strings, so the compressor is rebuilt below as exactly
        // one empty piece: "1::" splits to ["1"] and gets "" appended, while "::1" splits to ["",
        // "", "1"] and loses its first entry.
        String[] pieces = address.split(":");
        if (containsCompressor) {
            List<String> iList = new ArrayList(Arrays.asList(pieces));
            if (address.endsWith("::")) {
                iList.add("");
            } else if (address.startsWith("::") && !iList.isEmpty()) {
                iList.remove(0);
            }
            pieces = (String[]) iList.toArray(new String[iList.size()]);
        }
        if (pieces.length > IPV6_GROUP_COUNT) {
            return false;
        }
        int numGroups = 0;
        int emptyCount = 0;
        for (int i = 0; i < pieces.length; i++) {
            String piece = pieces[i];
            // An empty piece stands for the compressor and still counts as a group below; a second
            // empty piece in a row is rejected.
            if (piece.length() == 0) {
                emptyCount++;
                if (emptyCount > 1) {
                    return false;
                }
            } else if (i == pieces.length - 1 && piece.contains(".")) {
                if (!isIpv4Address(piece)) {
                    return false;
                }
                emptyCount = 0;
                // An embedded IPv4 address takes the place of two groups.
                numGroups = numGroups + 1;
            } else if (piece.length() > 4) {
                return false;
            } else {
                try {
                    int value = Integer.parseInt(piece, 16);
                    if (value < 0 || value > MAX_HEXTET) {
                        return false;
                    }
                    emptyCount = 0;
                } catch (NumberFormatException e) {
                    return false;
                }
            }
            numGroups++;
        }
        // Every piece counts as a group, the empty one included. So "1:2:3:4:5:6:7::" gives eight
        // groups and passes, while an address without "::" needs exactly eight.
        if (numGroups > IPV6_GROUP_COUNT || (numGroups < IPV6_GROUP_COUNT && !containsCompressor)) {
            return false;
        }
        return true;
    }

    public static boolean isIpv4Address(String address) {
        if (TextUtils.isEmpty(address)) {
            return false;
        }
        // The limit of -1 keeps trailing empty strings, so "1.2.3." yields four parts and fails
        // when the empty last part is parsed.
        String[] octets = address.split("\\.", -1);
        if (octets.length != 4) {
            return false;
        }
        for (String octet : octets) {
            try {
                int value = Integer.parseInt(octet);
                if (value < 0 || value > 255) {
                    return false;
                }
            } catch (NumberFormatException e) {
                return false;
            }
        }
        return true;
    }
}
