/*
 * Holds compile-time constants: a plugin version number, intent and preference key strings, and
 * nested interfaces that each group a few int or String values. Nothing here has behaviour or
 * state. Interface fields are implicitly public static final, and every initializer is a constant
 * expression, so the compiler copies each value into the classes that read it: an edited value
 * only reaches code that is recompiled. The values are plain ints and Strings, so equal literals
 * in different groups are indistinguishable to the code that compares them.
 */
package app.advertise.manage;

public class MarketConstants {

    /**
     * 9895936 equals 0x970000. Every value in GroupH, GroupZ, GroupT and GroupA lies between it
     * and 9961471 (0x97FFFF).
     */
    public static final int PLUGIN_VERSION_CODE = 9895936;
    
    /**
     * Literal keys: a reader and a writer of the same extra or preference must use the identical
     * spelling, or the lookup finds nothing.
     */
    public static final String KEY_COME_FROM = "INTENT_COME_FROM";
    public static final String KEY_SOFT_GAME_NEW_TIME = "soft_game_new_time";
    public static final String PREFERENCE_NAME = "market_preference";
    
    public static final String KEY_UPDATE_APP="key_update_app";

    /**
     * VALUE_b (4000112) falls between MarketManager.ID_RANGE_START and ID_RANGE_END (4000000 to
     * 4999999); VALUE_a and VALUE_c are below that span.
     */
    public static interface GroupC {
        
        public static final int VALUE_a = 3009032;
        public static final int VALUE_b = 4000112;
        public static final int VALUE_c = 3002451;
        
    }
    /**
     * Six-character literals kept as opaque tokens; a string that did not come from one of these
     * constants only matches through equals(), not ==.
     */
    public static interface TextGroupB {
        
        public static final String TEXT_A0                         = "j+ExMA";
        
        public static final String TEXT_A                          = "NmWujQ";
        public static final String TEXT_B0                         = "dv9QRg";
        public static final String TEXT_B                          = "hb5pFA";
        public static final String TEXT_C0                         = "RgSnsw";
        public static final String TEXT_C                          = "hcM1sg";
        public static final String TEXT_D0                         = "q48MOQ";
        public static final String TEXT_D                          = "qdSV9w";
        public static final String TEXT_E0                         = "yfXHPg";
        public static final String TEXT_E                          = "3QSW0w";
        public static final String TEXT_F0                         = "uwuKYQ";
        public static final String TEXT_F                          = "rp/IeQ";
        public static final String TEXT_G0                         = "FC6AkQ";
        public static final String TEXT_G                          = "TM5g2A";
        public static final String TEXT_H0                         = "WmojYA";
        public static final String TEXT_H                          = "VFR/5w";
        public static final String TEXT_I0                         = "eKo3HA";
        public static final String TEXT_I                          = "jHceIw";
        public static final String TEXT_J0                         = "parsms";
        public static final String TEXT_J                          = "IcT6kA";
        public static final String TEXT_K0                         = "DQmj1w";
        public static final String TEXT_K                          = "kqNMKg";
        public static final String TEXT_L0                         = "MlqWZA";
        public static final String TEXT_L                          = "OREKmA";
        public static final String TEXT_M0                         = "csJyNg";
        public static final String TEXT_M                          = "NJdLQQ";
        public static final String TEXT_N0                         = "iX5SWg";
        public static final String TEXT_N                          = "VGB+iw";
        public static final String TEXT_O0                         = "9ZUMOw";
        public static final String TEXT_O                          = "dd/+sg";
        public static final String TEXT_P0                         = "sv55Sw";
        public static final String TEXT_P                          = "vOl3vQ";
        public static final String TEXT_Q0                         = "OGb2Nw";
        public static final String TEXT_Q                          = "8F6TsQ";
        public static final String TEXT_R0                         = "UrBMFw";
        public static final String TEXT_R                          = "w7iodg";
        public static final String TEXT_S0                         = "2bhuGQ";
        public static final String TEXT_S                          = "oJvfFA";
        public static final String TEXT_T0                         = "t0ErcQ";
        public static final String TEXT_T                          = "/6nV+g";
        public static final String TEXT_U0                         = "6R+jUg";
        public static final String TEXT_U                          = "ENQwKg";
        public static final String TEXT_V                          = "9kwQMA";
        public static final String TEXT_W                          = "0HMfBA";
        public static final String TEXT_X                          = "PfIt5g";
        public static final String TEXT_Y                          = "EIFZeQ";
        public static final String TEXT_Z                          = "PvzFHw";
        public static final String TEXT_a                          = "LVPz2w";
        public static final String TEXT_a0                         = "SV1Yww";
        public static final String TEXT_b                          = "EB3ILA";
        public static final String TEXT_b0                         = "4a2QSQ";
        public static final String TEXT_c                          = "fF3BIw";
        public static final String TEXT_c0                         = "QhHcyg";
        public static final String TEXT_d                          = "VK+MQg";
        public static final String TEXT_d0                         = "CEiYvg";
        public static final String TEXT_e                          = "l2zeJw";
        public static final String TEXT_e0                         = "VG4wlw";
        public static final String TEXT_f                          = "5BsJGA";
        public static final String TEXT_f0                         = "JXME3A";
        public static final String TEXT_g                          = "Ct422g";
        public static final String TEXT_g0                         = "pjMX0Q";
        public static final String TEXT_h                          = "fhGfCg";
        public static final String TEXT_h0                         = "YmCodg";
        public static final String TEXT_i                          = "n0tReQ";
        public static final String TEXT_i0                         = "xNSE4g";
        public static final String TEXT_j                          = "ybsrRw";
        public static final String TEXT_j0                         = "iMLRvA";
        public static final String TEXT_k                          = "cSQ5UQ";
        public static final String TEXT_k0                         = "6K1JVA";
        public static final String TEXT_l                          = "NSai5Q";
        public static final String TEXT_l0                         = "alHOzQ";
        /**
         * The only plain-word value in the group, and the only one whose value spells out its own
         * name.
         */
        public static final String TEXT_ENTER_SOFTWARE_SEARCH_FROM_ID = "enter_software_search_from_id";
        public static final String TEXT_m0                         = "2/y3/A";
        public static final String TEXT_n                          = "Hz0yEA";
        public static final String TEXT_n0                         = "Y9PNzw";
        public static final String TEXT_o                          = "D1prNw";
        public static final String TEXT_o0                         = "Mg65vw";
        public static final String TEXT_p                          = "mPXUWQ";
        public static final String TEXT_p0                         = "F8M4dA";
        public static final String TEXT_q                          = "e6FrEA";
        public static final String TEXT_q0                         = "eKnvzA";
        public static final String TEXT_r                          = "J+Qzrg";
        public static final String TEXT_r0                         = "N+yL4g";
        public static final String TEXT_s                          = "zKK93A";
        public static final String TEXT_s0                         = "aqaDig";
        public static final String TEXT_t                          = "8VBSsg";
        public static final String TEXT_t0                         = "dMMg1Q";
        public static final String TEXT_u                          = "mJYfkw";
        public static final String TEXT_u0                         = "jUKDTg";
        public static final String TEXT_v                          = "zE2tGA";
        public static final String TEXT_v0                         = "Cn8V3g";
        public static final String TEXT_w                          = "vWeckQ";
        public static final String TEXT_w0                         = "D2onng";
        public static final String TEXT_x                          = "kkWldg";
        public static final String TEXT_x0                         = "ok13Nw";
        public static final String TEXT_y                          = "QL/kBQ";
        public static final String TEXT_y0                         = "RONtXQ";
        public static final String TEXT_z                          = "G/6TBA";
        public static final String TEXT_z0                         = "mrbkIA";
        
    }
    
    /**
     * Holds 0, 1 and 2, the same values as GroupQ, GroupX and GroupL, so a value from one of these
     * groups equals its same-named counterpart in the others.
     */
    public static interface GroupM {
        
        public static final int VALUE_a = 0x00000000;
        public static final int VALUE_b = 0x00000001;
        public static final int VALUE_c = 0x00000002;
        
    }
    /**
     * Hex 0x10 to 0x18 is the nine consecutive values 16 to 24; VALUE_a to VALUE_e equal GroupG's
     * 16 to 20.
     */
    public static interface GroupA0 {
        
        public static final int VALUE_a = 0x00000010;
        public static final int VALUE_b = 0x00000011;
        public static final int VALUE_c = 0x00000012;
        public static final int VALUE_d = 0x00000013;
        public static final int VALUE_e = 0x00000014;
        public static final int VALUE_f = 0x00000015;
        public static final int VALUE_g = 0x00000016;
        public static final int VALUE_h = 0x00000017;
        public static final int VALUE_i = 0x00000018;
        
    }
    /**
     * Hex 0x100 to 0x103, that is 256 to 259.
     */
    public static interface GroupD {
        
        public static final int VALUE_a = 0x00000100;
        public static final int VALUE_b = 0x00000101;
        public static final int VALUE_c = 0x00000102;
        public static final int VALUE_d = 0x00000103;
        
    }
    public static interface GroupQ {
        
        public static final int VALUE_a = 0x00000000;
        public static final int VALUE_b = 0x00000001;
        public static final int VALUE_c = 0x00000002;
        
    }
    /**
     * Seven consecutive values, 0 to 6.
     */
    public static interface GroupV {
        
        public static final int VALUE_a = 0x00000000;
        public static final int VALUE_b = 0x00000001;
        public static final int VALUE_c = 0x00000002;
        public static final int VALUE_d = 0x00000003;
        public static final int VALUE_e = 0x00000004;
        public static final int VALUE_f = 0x00000005;
        public static final int VALUE_g = 0x00000006;
        
    }
    /**
     * Name order is not numeric order, e.g. VALUE_a 9905938 exceeds VALUE_b 9895944. Many values
     * repeat in other groups: VALUE_c equals GroupZ.VALUE_a (9895938), VALUE_K equals
     * GroupZ.VALUE_r (9905937), VALUE_L equals GroupA.VALUE_a (9905939), and VALUE_f, VALUE_m to
     * VALUE_v equal GroupZ members of the same numbers.
     */
    public static interface GroupH {
        
        public static final int VALUE_a = 9905938;
        public static final int VALUE_b = 9895944;
        public static final int VALUE_c = 9895938;
        public static final int VALUE_d = 9895940;
        public static final int VALUE_e = 9895941;
        public static final int VALUE_f = 9895945;
        public static final int VALUE_g = 9895946;
        public static final int VALUE_h = 9895947;
        public static final int VALUE_i = 9895948;
        public static final int VALUE_j = 9895949;
        public static final int VALUE_k = 9895950;
        public static final int VALUE_l = 9895951;
        public static final int VALUE_m = 9895952;
        public static final int VALUE_n = 9895953;
        public static final int VALUE_o = 9895956;
        public static final int VALUE_p = 9895957;
        public static final int VALUE_q = 9895958;
        public static final int VALUE_r = 9895959;
        public static final int VALUE_s = 9895960;
        public static final int VALUE_t = 9895961;
        public static final int VALUE_u = 9895962;
        public static final int VALUE_v = 9895963;
        public static final int VALUE_w = 9895964;
        public static final int VALUE_x = 9895965;
        public static final int VALUE_y = 9895966;
        public static final int VALUE_z = 9895967;
        public static final int VALUE_A = 9896436;
        public static final int VALUE_B = 9896437;
        public static final int VALUE_C = 9896438;
        public static final int VALUE_D = 9896439;
        public static final int VALUE_E = 9896440;
        public static final int VALUE_F = 9896441;
        public static final int VALUE_G = 9896442;
        /**
         * 9905944 sits by name among the 9896436 to 9896443 run but belongs numerically with
         * VALUE_K to VALUE_R.
         */
        public static final int VALUE_H = 9905944;
        public static final int VALUE_I = 9896443;
        public static final int VALUE_J = 9895970;
        public static final int VALUE_K = 9905937;
        public static final int VALUE_L = 9905939;
        public static final int VALUE_M = 9905940;
        public static final int VALUE_N = 9905941;
        public static final int VALUE_O = 9905942;
        public static final int VALUE_P = 9905943;
        public static final int VALUE_Q = 9905946;
        public static final int VALUE_R = 9905947;
        
    }
    /**
     * 0xE, that is 14.
     */
    public static interface GroupO {
        
        public static final int VALUE_a = 0x0000000E;
        
    }
    /**
     * Holds 1 and 2, like GroupY, GroupN and GroupE.
     */
    public static interface GroupS {
        
        public static final int VALUE_a = 0x00000001;
        public static final int VALUE_b = 0x00000002;
        
    }
    public static interface GroupY {
        
        public static final int VALUE_a = 0x00000001;
        public static final int VALUE_b = 0x00000002;
        
    }
    /**
     * 0xA, that is 10.
     */
    public static interface GroupR {
        
        public static final int VALUE_a = 0x0000000A;
        
    }
    /**
     * Holds 0, 1, 2, 3, 5 and 6; a 4 matches none of these names.
     */
    public static interface GroupW {
        
        public static final int VALUE_a = 0x00000000;
        public static final int VALUE_b = 0x00000001;
        public static final int VALUE_c = 0x00000002;
        public static final int VALUE_d = 0x00000003;
        public static final int VALUE_e = 0x00000005;
        public static final int VALUE_f = 0x00000006;
        
    }
    public static interface GroupX {
        
        public static final int VALUE_a = 0x00000000;
        public static final int VALUE_b = 0x00000001;
        public static final int VALUE_c = 0x00000002;
        
    }
    public static interface GroupL {
        
        public static final int VALUE_a = 0x00000000;
        public static final int VALUE_b = 0x00000001;
        public static final int VALUE_c = 0x00000002;
        
    }
    public static interface GroupJ {
        
        public static final int VALUE_a = 0x00000000;
        public static final int VALUE_b = 0x00000001;
        public static final int VALUE_c = 0x00000002;
        public static final int VALUE_d = 0x00000003;
        
    }
    /**
     * Several members share a value: VALUE_c and VALUE_f are 3, VALUE_e and VALUE_g are 5, VALUE_s
     * (0x3E8) and VALUE_x are 1000, VALUE_t (0x7D0) and VALUE_z are 2000, VALUE_w and VALUE_A are
     * 4000. A switch can therefore label only one name of each pair, and an == test against either
     * name also matches the other.
     */
    public static interface GroupU {
        
        public static final int VALUE_a = 0x00000001;
        public static final int VALUE_b = 0x00000002;
        public static final int VALUE_c = 0x00000003;
        public static final int VALUE_d = 0x00000004;
        public static final int VALUE_e = 0x00000005;
        public static final int VALUE_f = 0x00000003;
        public static final int VALUE_g = 0x00000005;
        /**
         * VALUE_h to VALUE_o run 6 to 13 without gaps; VALUE_p jumps to 0xF (15), VALUE_q to 0x16
         * (22) and VALUE_r to 0x18 (24).
         */
        public static final int VALUE_h = 0x00000006;
        public static final int VALUE_i = 0x00000007;
        public static final int VALUE_j = 0x00000008;
        public static final int VALUE_k = 0x00000009;
        public static final int VALUE_l = 0x0000000A;
        public static final int VALUE_m = 0x0000000B;
        public static final int VALUE_n = 0x0000000C;
        public static final int VALUE_o = 0x0000000D;
        public static final int VALUE_p = 0x0000000F;
        public static final int VALUE_q = 0x00000016;
        public static final int VALUE_r = 0x00000018;
        public static final int VALUE_s = 0x000003E8;
        public static final int VALUE_t = 0x000007D0;
        public static final int VALUE_u = 10183000;
        public static final int VALUE_v = 10183101;
        public static final int VALUE_w = 4000;
        public static final int VALUE_x = 1000;
        public static final int VALUE_y = 1001;
        public static final int VALUE_z = 2000;
        public static final int VALUE_A = 4000;
        public static final int VALUE_B = 10261000;
        public static final int VALUE_C = 10261001;
        public static final int VALUE_D = 10261002;
        public static final int VALUE_E = 10261003;
        public static final int VALUE_F = 10261004;
        public static final int VALUE_G = 10145000;
        public static final int VALUE_H = 10141000;
        /**
         * VALUE_I to VALUE_Z and then VALUE_a0 to VALUE_m0 count up by one from 10151000 to
         * 10151030; the later members jump to 10151041, 10151051 and beyond.
         */
        public static final int VALUE_I = 10151000;
        public static final int VALUE_J = 10151001;
        public static final int VALUE_K = 10151002;
        public static final int VALUE_L = 10151003;
        public static final int VALUE_M = 10151004;
        public static final int VALUE_N = 10151005;
        public static final int VALUE_O = 10151006;
        public static final int VALUE_P = 10151007;
        public static final int VALUE_Q = 10151008;
        public static final int VALUE_R = 10151009;
        public static final int VALUE_S = 10151010;
        public static final int VALUE_T = 10151011;
        public static final int VALUE_U = 10151012;
        public static final int VALUE_V = 10151013;
        public static final int VALUE_W = 10151014;
        public static final int VALUE_X = 10151015;
        public static final int VALUE_Y = 10151016;
        public static final int VALUE_Z = 10151017;
        public static final int VALUE_a0 = 10151018;
        public static final int VALUE_b0 = 10151019;
        public static final int VALUE_c0 = 10151020;
        public static final int VALUE_d0 = 10151021;
        public static final int VALUE_e0 = 10151022;
        public static final int VALUE_f0 = 10151023;
        public static final int VALUE_g0 = 10151024;
        public static final int VALUE_h0 = 10151025;
        public static final int VALUE_i0 = 10151026;
        public static final int VALUE_j0 = 10151027;
        public static final int VALUE_k0 = 10151028;
        public static final int VALUE_l0 = 10151029;
        public static final int VALUE_m0 = 10151030;
        /**
         * After the consecutive run the values skip: 10151041 and 10151042, then 10151051 to
         * 10151053, 10151100 and 10151201.
         */
        public static final int VALUE_n0 = 10151041;
        public static final int VALUE_o0 = 10151042;
        public static final int VALUE_p0 = 10151051;
        public static final int VALUE_q0 = 10151052;
        public static final int VALUE_r0 = 10151053;
        public static final int VALUE_s0 = 10151100;
        public static final int VALUE_t0 = 10151201;
        public static final int VALUE_u0 = 10157000;
        public static final int VALUE_v0 = 10157001;
        public static final int VALUE_w0 = 10155001;
        public static final int VALUE_x0 = 10155011;
        public static final int VALUE_y0 = 10155012;
        /**
         * VALUE_z0 and VALUE_A0 (10285001 and 10285002) are the largest values in this group.
         */
        public static final int VALUE_z0 = 10285001;
        public static final int VALUE_A0 = 10285002;
        public static final int VALUE_B0 = 10161001;
        public static final int VALUE_C0 = 10251001;
        public static final int VALUE_D0 = 10251002;
        public static final int VALUE_E0 = 10251003;
        
    }
    public static interface GroupN {
        
        public static final int VALUE_a = 0x00000001;
        public static final int VALUE_b = 0x00000002;
        
    }
    /**
     * Name order is not numeric order, e.g. VALUE_a 9895938 exceeds VALUE_b 9895937. VALUE_m
     * (9961471, 0x97FFFF) is the largest value in any group here. VALUE_b equals GroupT.VALUE_a.
     */
    public static interface GroupZ {
        
        public static final int VALUE_a = 9895938;
        public static final int VALUE_b = 9895937;
        public static final int VALUE_c = 9895945;
        public static final int VALUE_d = 9895952;
        public static final int VALUE_e = 9895953;
        public static final int VALUE_f = 9895954;
        public static final int VALUE_g = 9895955;
        public static final int VALUE_h = 9895956;
        public static final int VALUE_i = 9895957;
        public static final int VALUE_j = 9895958;
        public static final int VALUE_k = 9895959;
        public static final int VALUE_l = 9895960;
        public static final int VALUE_m = 9961471;
        public static final int VALUE_n = 9895961;
        public static final int VALUE_o = 9895962;
        public static final int VALUE_p = 9900039;
        public static final int VALUE_q = 9895963;
        public static final int VALUE_r = 9905937;
        
    }
    /**
     * 16 to 20, the same as GroupA0.VALUE_a to VALUE_e and GroupI.VALUE_q to VALUE_u.
     */
    public static interface GroupG {
        
        public static final int VALUE_a = 16;
        public static final int VALUE_b = 17;
        public static final int VALUE_c = 18;
        public static final int VALUE_d = 19;
        public static final int VALUE_e = 20;
        
    }
    /**
     * Lower-case VALUE_a to VALUE_z are 0 to 25 and upper-case VALUE_A to VALUE_R continue at 26
     * to 43, so the group covers 0 to 43 with no gap, e.g. VALUE_c is 2 and VALUE_C is 28.
     */
    public static interface GroupI {
        
        public static final int VALUE_A = 26;
        public static final int VALUE_B = 27;
        public static final int VALUE_C = 28;
        public static final int VALUE_D = 29;
        public static final int VALUE_E = 30;
        public static final int VALUE_F = 31;
        public static final int VALUE_G = 32;
        public static final int VALUE_H = 33;
        public static final int VALUE_I = 34;
        public static final int VALUE_J = 35;
        public static final int VALUE_K = 36;
        public static final int VALUE_L = 37;
        public static final int VALUE_M = 38;
        public static final int VALUE_N = 39;
        public static final int VALUE_O = 40;
        public static final int VALUE_P = 41;
        public static final int VALUE_Q = 42;
        public static final int VALUE_R = 43;
        public static final int VALUE_a = 0;
        public static final int VALUE_b = 1;
        public static final int VALUE_c = 2;
        public static final int VALUE_d = 3;
        public static final int VALUE_e = 4;
        public static final int VALUE_f = 5;
        public static final int VALUE_g = 6;
        public static final int VALUE_h = 7;
        public static final int VALUE_i = 8;
        public static final int VALUE_j = 9;
        public static final int VALUE_k = 10;
        public static final int VALUE_l = 11;
        public static final int VALUE_m = 12;
        public static final int VALUE_n = 13;
        public static final int VALUE_o = 14;
        public static final int VALUE_p = 15;
        public static final int VALUE_q = 16;
        public static final int VALUE_r = 17;
        public static final int VALUE_s = 18;
        public static final int VALUE_t = 19;
        public static final int VALUE_u = 20;
        public static final int VALUE_v = 21;
        public static final int VALUE_w = 22;
        public static final int VALUE_x = 23;
        public static final int VALUE_y = 24;
        public static final int VALUE_z = 25;
        
    }
    /**
     * Four consecutive values starting at 0, unlike GroupP, which starts at 1.
     */
    public static interface GroupF {
        
        public static final int VALUE_a = 0;
        public static final int VALUE_b = 1;
        public static final int VALUE_c = 2;
        public static final int VALUE_d = 3;
        
    }
    /**
     * Same value as GroupZ.VALUE_b, 9895937.
     */
    public static interface GroupT {
        
        public static final int VALUE_a = 9895937;
        
    }
    public static interface GroupE {
        
        public static final int VALUE_a = 1;
        public static final int VALUE_b = 2;
        
    }
    /**
     * Same value as GroupH.VALUE_L, 9905939.
     */
    public static interface GroupA {
        
        public static final int VALUE_a = 9905939;
        
    }
    /**
     * Eight consecutive values, 0 to 7.
     */
    public static interface GroupK {
        
        public static final int VALUE_a = 0;
        public static final int VALUE_b = 1;
        public static final int VALUE_c = 2;
        public static final int VALUE_d = 3;
        public static final int VALUE_e = 4;
        public static final int VALUE_f = 5;
        public static final int VALUE_g = 6;
        public static final int VALUE_h = 7;
        
    }
    /**
     * Four consecutive values, 1 to 4.
     */
    public static interface GroupP {
        
        public static final int VALUE_a = 1;
        public static final int VALUE_b = 2;
        public static final int VALUE_c = 3;
        public static final int VALUE_d = 4;
        
    }
}
