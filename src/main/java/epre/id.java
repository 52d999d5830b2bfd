/*
 * Holds a flat set of public int constants, each named COMMAND_ followed by digits equal to its
 * own value, for other code to use in place of bare numbers. The class has no methods, no instance
 * fields and no declared constructor, so callers reach it only through static references such as
 * id.COMMAND_3129. Every field is a compile-time constant. That lets each one serve as a switch
 * case label, and it means the compiler copies the value into each class that reads it.
 * Declarations come in runs that are not sorted by value.
 */
package epre;

import java.io.Serializable;

/**
 * 識別番号の定数
 */
public final class id implements Serializable {

    /**
     * Each constant's value matches the digits after COMMAND_, and Java forbids two fields with
     * one name in a class, so no two constants here can share a value. A switch that uses several
     * of them as case labels therefore never fails to compile because of duplicate labels.
     */
    public static final int COMMAND_3129 = 3129;

    public static final int COMMAND_3130 = 3130;

    public static final int COMMAND_3131 = 3131;

    public static final int COMMAND_3132 = 3132;

    public static final int COMMAND_3133 = 3133;

    public static final int COMMAND_3134 = 3134;

    /**
     * The run that starts at 3129 climbs by one through 3141 with no gaps, so a check that a
     * number lies between 3129 and 3141 accepts exactly these thirteen constants.
     */
    public static final int COMMAND_3135 = 3135;

    public static final int COMMAND_3136 = 3136;

    public static final int COMMAND_3137 = 3137;

    public static final int COMMAND_3138 = 3138;

    public static final int COMMAND_3139 = 3139;

    public static final int COMMAND_3140 = 3140;

    public static final int COMMAND_3141 = 3141;

    /**
     * 3100 through 3104 are declared after 3141, so declaration order is not numeric order. Before
     * adding a value, search for its digits across the whole class rather than looking for a
     * sorted slot.
     */
    public static final int COMMAND_3100 = 3100;

    public static final int COMMAND_3101 = 3101;

    public static final int COMMAND_3102 = 3102;

    public static final int COMMAND_3103 = 3103;

    public static final int COMMAND_3104 = 3104;

    /**
     * 3121 through 3128 fill the space just below 3129. With the first run and the 3142 to 3153
     * run further down, every value from 3121 to 3153 has a constant, spread over three separate
     * blocks.
     */
    public static final int COMMAND_3121 = 3121;

    public static final int COMMAND_3122 = 3122;

    public static final int COMMAND_3123 = 3123;

    public static final int COMMAND_3124 = 3124;

    public static final int COMMAND_3125 = 3125;

    public static final int COMMAND_3126 = 3126;

    public static final int COMMAND_3127 = 3127;

    public static final int COMMAND_3128 = 3128;

    public static final int COMMAND_3202 = 3202;

    public static final int COMMAND_3203 = 3203;

    /**
     * 3312 stands alone between the 3203 and 3168 entries; the nearest declared values are 3203
     * below and 3500 above.
     */
    public static final int COMMAND_3312 = 3312;

    /**
     * 3168 is followed by 3170, so a loop stepping by one from 3168 would meet 3169, which no
     * constant here names. The 3170 to 3174 run then stops before 3180.
     */
    public static final int COMMAND_3168 = 3168;

    public static final int COMMAND_3170 = 3170;

    public static final int COMMAND_3171 = 3171;

    public static final int COMMAND_3172 = 3172;

    public static final int COMMAND_3173 = 3173;

    public static final int COMMAND_3174 = 3174;

    public static final int COMMAND_3180 = 3180;

    public static final int COMMAND_3181 = 3181;

    public static final int COMMAND_3182 = 3182;

    public static final int COMMAND_3183 = 3183;

    /**
     * 3142 through 3153 close the 3121 to 3153 span. Renumbering any of these means renaming the
     * field too, or a name's digits would no longer equal its value and two constants could end up
     * sharing a value.
     */
    public static final int COMMAND_3142 = 3142;

    public static final int COMMAND_3143 = 3143;

    public static final int COMMAND_3144 = 3144;

    public static final int COMMAND_3145 = 3145;

    public static final int COMMAND_3146 = 3146;

    public static final int COMMAND_3147 = 3147;

    public static final int COMMAND_3148 = 3148;

    public static final int COMMAND_3149 = 3149;

    public static final int COMMAND_3150 = 3150;

    public static final int COMMAND_3151 = 3151;

    public static final int COMMAND_3152 = 3152;

    public static final int COMMAND_3153 = 3153;

    public static final int COMMAND_3201 = 3201;

    /**
     * 3511 to 3521 continue the 3500 to 3510 block declared further down, so 3500 to 3521 is
     * unbroken. The next two entries jump to 3524 and 3525, so 3522 and 3523 have no name.
     */
    public static final int COMMAND_3511 = 3511;

    public static final int COMMAND_3512 = 3512;

    public static final int COMMAND_3513 = 3513;

    public static final int COMMAND_3514 = 3514;

    public static final int COMMAND_3515 = 3515;

    public static final int COMMAND_3516 = 3516;

    public static final int COMMAND_3517 = 3517;

    public static final int COMMAND_3518 = 3518;

    public static final int COMMAND_3519 = 3519;

    public static final int COMMAND_3520 = 3520;

    public static final int COMMAND_3521 = 3521;

    public static final int COMMAND_3524 = 3524;

    public static final int COMMAND_3525 = 3525;

    public static final int COMMAND_3184 = 3184;

    public static final int COMMAND_3185 = 3185;

    /**
     * These fields are static final with literal initializers, so javac copies 3500 and its
     * neighbors into every class that reads them. If a value here changes, callers keep the old
     * number until they are recompiled too.
     */
    public static final int COMMAND_3500 = 3500;

    public static final int COMMAND_3501 = 3501;

    public static final int COMMAND_3502 = 3502;

    public static final int COMMAND_3503 = 3503;

    public static final int COMMAND_3504 = 3504;

    public static final int COMMAND_3505 = 3505;

    public static final int COMMAND_3506 = 3506;

    public static final int COMMAND_3507 = 3507;

    public static final int COMMAND_3508 = 3508;

    public static final int COMMAND_3509 = 3509;

    public static final int COMMAND_3510 = 3510;

    /**
     * 3558 to 3561 come before 3550 to 3557 in the file but after them numerically, so the two
     * blocks together cover 3550 through 3561 without a gap.
     */
    public static final int COMMAND_3558 = 3558;

    public static final int COMMAND_3559 = 3559;

    public static final int COMMAND_3560 = 3560;

    public static final int COMMAND_3561 = 3561;

    /**
     * 3601 to 3609 form one run. The values just above it, 3625 to 3629 and 3651 to 3656, appear
     * only after the 3700 and 3800 entries.
     */
    public static final int COMMAND_3601 = 3601;

    public static final int COMMAND_3602 = 3602;

    public static final int COMMAND_3603 = 3603;

    public static final int COMMAND_3604 = 3604;

    public static final int COMMAND_3605 = 3605;

    public static final int COMMAND_3606 = 3606;

    public static final int COMMAND_3607 = 3607;

    public static final int COMMAND_3608 = 3608;

    public static final int COMMAND_3609 = 3609;

    /**
     * 3526 through 3530 extend the 3524 and 3525 pair declared above, so 3524 to 3530 is unbroken
     * even though several other blocks are declared between them.
     */
    public static final int COMMAND_3526 = 3526;

    public static final int COMMAND_3527 = 3527;

    public static final int COMMAND_3528 = 3528;

    public static final int COMMAND_3529 = 3529;

    public static final int COMMAND_3530 = 3530;

    public static final int COMMAND_3550 = 3550;

    public static final int COMMAND_3551 = 3551;

    public static final int COMMAND_3552 = 3552;

    public static final int COMMAND_3553 = 3553;

    public static final int COMMAND_3554 = 3554;

    public static final int COMMAND_3555 = 3555;

    public static final int COMMAND_3556 = 3556;

    public static final int COMMAND_3557 = 3557;

    /**
     * 3706 to 3712 appear before 3701 and 3702. No constant holds 3703, 3704 or 3705, so 3701 to
     * 3712 is not one continuous span.
     */
    public static final int COMMAND_3706 = 3706;

    public static final int COMMAND_3707 = 3707;

    public static final int COMMAND_3708 = 3708;

    public static final int COMMAND_3709 = 3709;

    public static final int COMMAND_3710 = 3710;

    public static final int COMMAND_3711 = 3711;

    public static final int COMMAND_3712 = 3712;

    public static final int COMMAND_3750 = 3750;

    /**
     * 3801 to 3803 are followed by 3806 and 3808, and the values resume at 3810, 3811 and 3814
     * further down. A range check from 3801 to 3814 would also admit 3804, 3805, 3807, 3809, 3812
     * and 3813, which have no name.
     */
    public static final int COMMAND_3801 = 3801;

    public static final int COMMAND_3802 = 3802;

    public static final int COMMAND_3803 = 3803;

    public static final int COMMAND_3806 = 3806;

    public static final int COMMAND_3808 = 3808;

    public static final int COMMAND_3625 = 3625;

    public static final int COMMAND_3626 = 3626;

    public static final int COMMAND_3627 = 3627;

    public static final int COMMAND_3628 = 3628;

    public static final int COMMAND_3629 = 3629;

    /**
     * 3651 to 3656 come directly after 3625 to 3629; unlike most neighboring blocks, these two are
     * declared in ascending order.
     */
    public static final int COMMAND_3651 = 3651;

    public static final int COMMAND_3652 = 3652;

    public static final int COMMAND_3653 = 3653;

    public static final int COMMAND_3654 = 3654;

    public static final int COMMAND_3655 = 3655;

    public static final int COMMAND_3656 = 3656;

    public static final int COMMAND_3701 = 3701;

    public static final int COMMAND_3702 = 3702;

    public static final int COMMAND_4001 = 4001;

    public static final int COMMAND_4002 = 4002;

    public static final int COMMAND_4003 = 4003;

    public static final int COMMAND_4004 = 4004;

    /**
     * 4051 to 4059 join 4060 to 4062, which are declared after 5006, to give an unbroken 4051 to
     * 4062.
     */
    public static final int COMMAND_4051 = 4051;

    public static final int COMMAND_4052 = 4052;

    public static final int COMMAND_4053 = 4053;

    public static final int COMMAND_4054 = 4054;

    public static final int COMMAND_4055 = 4055;

    public static final int COMMAND_4056 = 4056;

    public static final int COMMAND_4057 = 4057;

    public static final int COMMAND_4058 = 4058;

    public static final int COMMAND_4059 = 4059;

    /**
     * 3810, 3811 and 3814 follow the 4059 entry in the file, though numerically they sort just
     * after 3808. The 3820 to 3826 run below them is consecutive.
     */
    public static final int COMMAND_3810 = 3810;

    public static final int COMMAND_3811 = 3811;

    public static final int COMMAND_3814 = 3814;

    public static final int COMMAND_3820 = 3820;

    public static final int COMMAND_3821 = 3821;

    public static final int COMMAND_3822 = 3822;

    public static final int COMMAND_3823 = 3823;

    public static final int COMMAND_3824 = 3824;

    public static final int COMMAND_3825 = 3825;

    public static final int COMMAND_3826 = 3826;

    public static final int COMMAND_3900 = 3900;

    public static final int COMMAND_3901 = 3901;

    public static final int COMMAND_3902 = 3902;

    /**
     * 4085 to 4090 are declared before 4080 to 4083. No constant holds 4084, so these form two
     * spans, 4080 to 4083 and 4085 to 4090, not one.
     */
    public static final int COMMAND_4085 = 4085;

    public static final int COMMAND_4086 = 4086;

    public static final int COMMAND_4087 = 4087;

    public static final int COMMAND_4088 = 4088;

    public static final int COMMAND_4089 = 4089;

    public static final int COMMAND_4090 = 4090;

    public static final int COMMAND_4080 = 4080;

    public static final int COMMAND_4081 = 4081;

    public static final int COMMAND_4082 = 4082;

    public static final int COMMAND_4083 = 4083;

    /**
     * 4101 and 4102 are the lowest of the 4100 values. 4111 and 4112, and then 4113 to 4116,
     * appear in two later places and together make 4111 to 4116.
     */
    public static final int COMMAND_4101 = 4101;

    public static final int COMMAND_4102 = 4102;

    /**
     * 5006 is declared between 4102 and 4060, far from 5007 and 5031. Its position changes nothing
     * at run time, since every field is read by name.
     */
    public static final int COMMAND_5006 = 5006;

    public static final int COMMAND_4060 = 4060;

    public static final int COMMAND_4061 = 4061;

    public static final int COMMAND_4062 = 4062;

    /**
     * 4070 to 4079 meet 4080 at the next block up, so 4070 through 4083 is continuous across two
     * declarations.
     */
    public static final int COMMAND_4070 = 4070;

    public static final int COMMAND_4071 = 4071;

    public static final int COMMAND_4072 = 4072;

    public static final int COMMAND_4073 = 4073;

    public static final int COMMAND_4074 = 4074;

    public static final int COMMAND_4075 = 4075;

    public static final int COMMAND_4076 = 4076;

    public static final int COMMAND_4077 = 4077;

    public static final int COMMAND_4078 = 4078;

    public static final int COMMAND_4079 = 4079;

    public static final int COMMAND_4113 = 4113;

    public static final int COMMAND_4114 = 4114;

    public static final int COMMAND_4115 = 4115;

    public static final int COMMAND_4116 = 4116;

    /**
     * 7000 to 7008 open the 7000 range. It continues without a gap through 7098 across eight
     * blocks that are not declared in ascending order.
     */
    public static final int COMMAND_7000 = 7000;

    public static final int COMMAND_7001 = 7001;

    public static final int COMMAND_7002 = 7002;

    public static final int COMMAND_7003 = 7003;

    public static final int COMMAND_7004 = 7004;

    public static final int COMMAND_7005 = 7005;

    public static final int COMMAND_7006 = 7006;

    public static final int COMMAND_7007 = 7007;

    public static final int COMMAND_7008 = 7008;

    public static final int COMMAND_5007 = 5007;

    /**
     * 15006 differs from 5006 by exactly 10000, as 15007 does from 5007 and 15031 from 5031.
     * Nothing in this class links such pairs, so editing one leaves the other unchanged.
     */
    public static final int COMMAND_15006 = 15006;

    public static final int COMMAND_15007 = 15007;

    public static final int COMMAND_5031 = 5031;

    /**
     * 15031 is the largest value in the class and 3100 the smallest, so every constant also fits
     * in a short without any change in value.
     */
    public static final int COMMAND_15031 = 15031;

    /**
     * 15020 is declared after 15031, and there is no constant for 5020, so the 10000 offset seen
     * just above does not hold for every value in this range.
     */
    public static final int COMMAND_15020 = 15020;

    public static final int COMMAND_4030 = 4030;

    public static final int COMMAND_4031 = 4031;

    public static final int COMMAND_4032 = 4032;

    public static final int COMMAND_4033 = 4033;

    public static final int COMMAND_4034 = 4034;

    public static final int COMMAND_4111 = 4111;

    public static final int COMMAND_4112 = 4112;

    /**
     * 7022 to 7034 come before 7009 to 7021 in the file. Each of these blocks spans thirteen
     * values, and the same swap of neighboring blocks repeats for the 7035 and 7061 pairs below.
     */
    public static final int COMMAND_7022 = 7022;

    public static final int COMMAND_7023 = 7023;

    public static final int COMMAND_7024 = 7024;

    public static final int COMMAND_7025 = 7025;

    public static final int COMMAND_7026 = 7026;

    public static final int COMMAND_7027 = 7027;

    public static final int COMMAND_7028 = 7028;

    public static final int COMMAND_7029 = 7029;

    public static final int COMMAND_7030 = 7030;

    public static final int COMMAND_7031 = 7031;

    public static final int COMMAND_7032 = 7032;

    public static final int COMMAND_7033 = 7033;

    public static final int COMMAND_7034 = 7034;

    public static final int COMMAND_7009 = 7009;

    public static final int COMMAND_7010 = 7010;

    public static final int COMMAND_7011 = 7011;

    public static final int COMMAND_7012 = 7012;

    public static final int COMMAND_7013 = 7013;

    public static final int COMMAND_7014 = 7014;

    public static final int COMMAND_7015 = 7015;

    public static final int COMMAND_7016 = 7016;

    public static final int COMMAND_7017 = 7017;

    public static final int COMMAND_7018 = 7018;

    public static final int COMMAND_7019 = 7019;

    public static final int COMMAND_7020 = 7020;

    public static final int COMMAND_7021 = 7021;

    /**
     * 7048 to 7060 come before 7035 to 7047. The two blocks still join end to end, since 7047 plus
     * one is 7048.
     */
    public static final int COMMAND_7048 = 7048;

    public static final int COMMAND_7049 = 7049;

    public static final int COMMAND_7050 = 7050;

    public static final int COMMAND_7051 = 7051;

    public static final int COMMAND_7052 = 7052;

    public static final int COMMAND_7053 = 7053;

    public static final int COMMAND_7054 = 7054;

    public static final int COMMAND_7055 = 7055;

    public static final int COMMAND_7056 = 7056;

    public static final int COMMAND_7057 = 7057;

    public static final int COMMAND_7058 = 7058;

    public static final int COMMAND_7059 = 7059;

    public static final int COMMAND_7060 = 7060;

    public static final int COMMAND_7035 = 7035;

    public static final int COMMAND_7036 = 7036;

    public static final int COMMAND_7037 = 7037;

    public static final int COMMAND_7038 = 7038;

    public static final int COMMAND_7039 = 7039;

    public static final int COMMAND_7040 = 7040;

    public static final int COMMAND_7041 = 7041;

    public static final int COMMAND_7042 = 7042;

    public static final int COMMAND_7043 = 7043;

    public static final int COMMAND_7044 = 7044;

    public static final int COMMAND_7045 = 7045;

    public static final int COMMAND_7046 = 7046;

    public static final int COMMAND_7047 = 7047;

    /**
     * 7074 to 7086 come before 7061 to 7073, repeating the swapped order of the two pairs above.
     */
    public static final int COMMAND_7074 = 7074;

    public static final int COMMAND_7075 = 7075;

    public static final int COMMAND_7076 = 7076;

    public static final int COMMAND_7077 = 7077;

    public static final int COMMAND_7078 = 7078;

    public static final int COMMAND_7079 = 7079;

    public static final int COMMAND_7080 = 7080;

    public static final int COMMAND_7081 = 7081;

    public static final int COMMAND_7082 = 7082;

    public static final int COMMAND_7083 = 7083;

    public static final int COMMAND_7084 = 7084;

    public static final int COMMAND_7085 = 7085;

    public static final int COMMAND_7086 = 7086;

    public static final int COMMAND_7061 = 7061;

    public static final int COMMAND_7062 = 7062;

    public static final int COMMAND_7063 = 7063;

    public static final int COMMAND_7064 = 7064;

    public static final int COMMAND_7065 = 7065;

    public static final int COMMAND_7066 = 7066;

    public static final int COMMAND_7067 = 7067;

    public static final int COMMAND_7068 = 7068;

    public static final int COMMAND_7069 = 7069;

    public static final int COMMAND_7070 = 7070;

    public static final int COMMAND_7071 = 7071;

    public static final int COMMAND_7072 = 7072;

    public static final int COMMAND_7073 = 7073;

    /**
     * 7302 is declared before 7301, which follows 7098. With 7401 to 7404, these are the only
     * values between 7098 and 7500.
     */
    public static final int COMMAND_7302 = 7302;

    public static final int COMMAND_7401 = 7401;

    public static final int COMMAND_7402 = 7402;

    public static final int COMMAND_7403 = 7403;

    public static final int COMMAND_7404 = 7404;

    /**
     * 7500 to 7507 begin a span that runs to 7563 through several out-of-order blocks. It breaks
     * only at 7540 and 7541, which have no constant.
     */
    public static final int COMMAND_7500 = 7500;

    public static final int COMMAND_7501 = 7501;

    public static final int COMMAND_7502 = 7502;

    public static final int COMMAND_7503 = 7503;

    public static final int COMMAND_7504 = 7504;

    public static final int COMMAND_7505 = 7505;

    public static final int COMMAND_7506 = 7506;

    public static final int COMMAND_7507 = 7507;

    /**
     * 7087 to 7098 hold twelve values, where each block from 7009 to 7086 holds thirteen, and they
     * end the unbroken 7000 to 7098 span.
     */
    public static final int COMMAND_7087 = 7087;

    public static final int COMMAND_7088 = 7088;

    public static final int COMMAND_7089 = 7089;

    public static final int COMMAND_7090 = 7090;

    public static final int COMMAND_7091 = 7091;

    public static final int COMMAND_7092 = 7092;

    public static final int COMMAND_7093 = 7093;

    public static final int COMMAND_7094 = 7094;

    public static final int COMMAND_7095 = 7095;

    public static final int COMMAND_7096 = 7096;

    public static final int COMMAND_7097 = 7097;

    public static final int COMMAND_7098 = 7098;

    public static final int COMMAND_7301 = 7301;

    /**
     * 7521 to 7533 are declared before 7508 to 7520, the same neighbor swap used in the 7000
     * group.
     */
    public static final int COMMAND_7521 = 7521;

    public static final int COMMAND_7522 = 7522;

    public static final int COMMAND_7523 = 7523;

    public static final int COMMAND_7524 = 7524;

    public static final int COMMAND_7525 = 7525;

    public static final int COMMAND_7526 = 7526;

    public static final int COMMAND_7527 = 7527;

    public static final int COMMAND_7528 = 7528;

    public static final int COMMAND_7529 = 7529;

    public static final int COMMAND_7530 = 7530;

    public static final int COMMAND_7531 = 7531;

    public static final int COMMAND_7532 = 7532;

    public static final int COMMAND_7533 = 7533;

    public static final int COMMAND_7508 = 7508;

    public static final int COMMAND_7509 = 7509;

    public static final int COMMAND_7510 = 7510;

    public static final int COMMAND_7511 = 7511;

    public static final int COMMAND_7512 = 7512;

    public static final int COMMAND_7513 = 7513;

    public static final int COMMAND_7514 = 7514;

    public static final int COMMAND_7515 = 7515;

    public static final int COMMAND_7516 = 7516;

    public static final int COMMAND_7517 = 7517;

    public static final int COMMAND_7518 = 7518;

    public static final int COMMAND_7519 = 7519;

    public static final int COMMAND_7520 = 7520;

    public static final int COMMAND_7549 = 7549;

    public static final int COMMAND_7550 = 7550;

    public static final int COMMAND_7551 = 7551;

    public static final int COMMAND_7552 = 7552;

    public static final int COMMAND_7553 = 7553;

    public static final int COMMAND_7554 = 7554;

    public static final int COMMAND_7555 = 7555;

    public static final int COMMAND_7556 = 7556;

    public static final int COMMAND_7557 = 7557;

    public static final int COMMAND_7558 = 7558;

    public static final int COMMAND_7559 = 7559;

    public static final int COMMAND_7560 = 7560;

    public static final int COMMAND_7561 = 7561;

    /**
     * This block holds 7534 to 7539 and then 7542 to 7548, so a range check from 7534 to 7548
     * would also admit 7540 and 7541.
     */
    public static final int COMMAND_7534 = 7534;

    public static final int COMMAND_7535 = 7535;

    public static final int COMMAND_7536 = 7536;

    public static final int COMMAND_7537 = 7537;

    public static final int COMMAND_7538 = 7538;

    public static final int COMMAND_7539 = 7539;

    public static final int COMMAND_7542 = 7542;

    public static final int COMMAND_7543 = 7543;

    public static final int COMMAND_7544 = 7544;

    public static final int COMMAND_7545 = 7545;

    public static final int COMMAND_7546 = 7546;

    public static final int COMMAND_7547 = 7547;

    public static final int COMMAND_7548 = 7548;

    /**
     * 10004 comes before 10000 to 10003, which are declared after 8006; together they give 10000
     * to 10004.
     */
    public static final int COMMAND_10004 = 10004;

    public static final int COMMAND_10010 = 10010;

    public static final int COMMAND_10011 = 10011;

    public static final int COMMAND_10012 = 10012;

    public static final int COMMAND_10013 = 10013;

    public static final int COMMAND_10021 = 10021;

    public static final int COMMAND_10022 = 10022;

    public static final int COMMAND_10051 = 10051;

    public static final int COMMAND_10052 = 10052;

    public static final int COMMAND_10053 = 10053;

    public static final int COMMAND_10054 = 10054;

    public static final int COMMAND_10055 = 10055;

    public static final int COMMAND_10101 = 10101;

    /**
     * 7562 and 7563 close the 7500 span but sit among the 10000 values, so finding every
     * 7500-range constant needs a search of the whole class.
     */
    public static final int COMMAND_7562 = 7562;

    public static final int COMMAND_7563 = 7563;

    public static final int COMMAND_8000 = 8000;

    public static final int COMMAND_8001 = 8001;

    public static final int COMMAND_8002 = 8002;

    public static final int COMMAND_8003 = 8003;

    public static final int COMMAND_8004 = 8004;

    public static final int COMMAND_8005 = 8005;

    public static final int COMMAND_8006 = 8006;

    public static final int COMMAND_10000 = 10000;

    public static final int COMMAND_10001 = 10001;

    public static final int COMMAND_10002 = 10002;

    public static final int COMMAND_10003 = 10003;

    /**
     * 10157 and 10158 come before 10150 to 10156, giving the continuous span 10150 to 10158.
     */
    public static final int COMMAND_10157 = 10157;

    public static final int COMMAND_10158 = 10158;

    /**
     * 11998 and 11999 are declared among the 10100 values. Every field here is static, so no
     * instance carries them, and serializing an instance writes none of these numbers.
     */
    public static final int COMMAND_11998 = 11998;

    public static final int COMMAND_11999 = 11999;

    /**
     * 10108 ends the span that starts at 10101: 10102 to 10107 are declared further down, and the
     * span then pauses before 10110 and 10111.
     */
    public static final int COMMAND_10108 = 10108;

    public static final int COMMAND_10110 = 10110;

    public static final int COMMAND_10111 = 10111;

    /**
     * 10250 to 10253 and 10301 to 10303 are the only values between 10158 and 10351; 10303 is
     * declared apart, after 10702.
     */
    public static final int COMMAND_10250 = 10250;

    public static final int COMMAND_10251 = 10251;

    public static final int COMMAND_10252 = 10252;

    public static final int COMMAND_10253 = 10253;

    public static final int COMMAND_10301 = 10301;

    public static final int COMMAND_10302 = 10302;

    public static final int COMMAND_10102 = 10102;

    public static final int COMMAND_10103 = 10103;

    public static final int COMMAND_10104 = 10104;

    public static final int COMMAND_10105 = 10105;

    public static final int COMMAND_10106 = 10106;

    public static final int COMMAND_10107 = 10107;

    public static final int COMMAND_10150 = 10150;

    public static final int COMMAND_10151 = 10151;

    public static final int COMMAND_10152 = 10152;

    public static final int COMMAND_10153 = 10153;

    public static final int COMMAND_10154 = 10154;

    public static final int COMMAND_10155 = 10155;

    public static final int COMMAND_10156 = 10156;

    /**
     * 10457 appears before 10451, 10452 and 10456. The four do not form a run, since 10453 to
     * 10455 have no constant.
     */
    public static final int COMMAND_10457 = 10457;

    public static final int COMMAND_10501 = 10501;

    public static final int COMMAND_10502 = 10502;

    public static final int COMMAND_10551 = 10551;

    public static final int COMMAND_10552 = 10552;

    public static final int COMMAND_10601 = 10601;

    /**
     * 10651 is followed by 10653, so 10651 to 10656 has one gap, at 10652.
     */
    public static final int COMMAND_10651 = 10651;

    public static final int COMMAND_10653 = 10653;

    public static final int COMMAND_10654 = 10654;

    public static final int COMMAND_10655 = 10655;

    public static final int COMMAND_10656 = 10656;

    public static final int COMMAND_10701 = 10701;

    public static final int COMMAND_10702 = 10702;

    public static final int COMMAND_10303 = 10303;

    public static final int COMMAND_10351 = 10351;

    public static final int COMMAND_10352 = 10352;

    public static final int COMMAND_10353 = 10353;

    public static final int COMMAND_10354 = 10354;

    public static final int COMMAND_10355 = 10355;

    public static final int COMMAND_10356 = 10356;

    public static final int COMMAND_10357 = 10357;

    /**
     * 10370 stands apart from the 10351 to 10357 run just above, 13 higher than its end.
     */
    public static final int COMMAND_10370 = 10370;

    public static final int COMMAND_10401 = 10401;

    public static final int COMMAND_10451 = 10451;

    public static final int COMMAND_10452 = 10452;

    public static final int COMMAND_10456 = 10456;

    /**
     * This group skips 10773, 10775, 10778, 10782, 10785 and 10787 to 10789, so treat its entries
     * as single values, not a range. From 10790 it continues unbroken through 10799.
     */
    public static final int COMMAND_10770 = 10770;

    public static final int COMMAND_10771 = 10771;

    public static final int COMMAND_10772 = 10772;

    public static final int COMMAND_10774 = 10774;

    public static final int COMMAND_10776 = 10776;

    public static final int COMMAND_10777 = 10777;

    public static final int COMMAND_10779 = 10779;

    public static final int COMMAND_10780 = 10780;

    public static final int COMMAND_10781 = 10781;

    public static final int COMMAND_10783 = 10783;

    public static final int COMMAND_10784 = 10784;

    public static final int COMMAND_10786 = 10786;

    public static final int COMMAND_10790 = 10790;

    public static final int COMMAND_10703 = 10703;

    public static final int COMMAND_10704 = 10704;

    public static final int COMMAND_10705 = 10705;

    public static final int COMMAND_10706 = 10706;

    public static final int COMMAND_10751 = 10751;

    /**
     * 10761 to 10764 and 10766 to 10769 lie on either side of 10765, which has no constant. The
     * next value up, 10770, is declared earlier in the file.
     */
    public static final int COMMAND_10761 = 10761;

    public static final int COMMAND_10762 = 10762;

    public static final int COMMAND_10763 = 10763;

    public static final int COMMAND_10764 = 10764;

    public static final int COMMAND_10766 = 10766;

    public static final int COMMAND_10767 = 10767;

    public static final int COMMAND_10768 = 10768;

    public static final int COMMAND_10769 = 10769;

    /**
     * 10811 to 10823 sit between 10809 and 10810 below and 10824 to 10831 above, all declared
     * elsewhere, so 10809 through 10831 is continuous.
     */
    public static final int COMMAND_10811 = 10811;

    public static final int COMMAND_10812 = 10812;

    public static final int COMMAND_10813 = 10813;

    public static final int COMMAND_10814 = 10814;

    public static final int COMMAND_10815 = 10815;

    public static final int COMMAND_10816 = 10816;

    public static final int COMMAND_10817 = 10817;

    public static final int COMMAND_10818 = 10818;

    public static final int COMMAND_10819 = 10819;

    public static final int COMMAND_10820 = 10820;

    public static final int COMMAND_10821 = 10821;

    public static final int COMMAND_10822 = 10822;

    public static final int COMMAND_10823 = 10823;

    public static final int COMMAND_10791 = 10791;

    public static final int COMMAND_10792 = 10792;

    public static final int COMMAND_10793 = 10793;

    public static final int COMMAND_10794 = 10794;

    public static final int COMMAND_10795 = 10795;

    public static final int COMMAND_10796 = 10796;

    public static final int COMMAND_10797 = 10797;

    public static final int COMMAND_10798 = 10798;

    public static final int COMMAND_10799 = 10799;

    public static final int COMMAND_10804 = 10804;

    public static final int COMMAND_10805 = 10805;

    public static final int COMMAND_10809 = 10809;

    public static final int COMMAND_10810 = 10810;

    public static final int COMMAND_10856 = 10856;

    public static final int COMMAND_10901 = 10901;

    public static final int COMMAND_10951 = 10951;

    /**
     * 11006 stands alone. The run 11009 to 11017 continues with 11018 further down, and 11020 and
     * 11021 follow after a gap at 11019.
     */
    public static final int COMMAND_11006 = 11006;

    public static final int COMMAND_11009 = 11009;

    public static final int COMMAND_11010 = 11010;

    public static final int COMMAND_11011 = 11011;

    public static final int COMMAND_11012 = 11012;

    public static final int COMMAND_11013 = 11013;

    public static final int COMMAND_11014 = 11014;

    public static final int COMMAND_11015 = 11015;

    public static final int COMMAND_11016 = 11016;

    public static final int COMMAND_11017 = 11017;

    public static final int COMMAND_10824 = 10824;

    public static final int COMMAND_10825 = 10825;

    public static final int COMMAND_10826 = 10826;

    public static final int COMMAND_10827 = 10827;

    public static final int COMMAND_10828 = 10828;

    public static final int COMMAND_10829 = 10829;

    public static final int COMMAND_10830 = 10830;

    public static final int COMMAND_10831 = 10831;

    public static final int COMMAND_10851 = 10851;

    public static final int COMMAND_10852 = 10852;

    public static final int COMMAND_10853 = 10853;

    public static final int COMMAND_10854 = 10854;

    public static final int COMMAND_10855 = 10855;

    /**
     * 11152 pairs with 11151, declared lower. 11201 joins 11200 and 11202 to 11205 to cover 11200
     * through 11205.
     */
    public static final int COMMAND_11152 = 11152;

    public static final int COMMAND_11201 = 11201;

    public static final int COMMAND_11160 = 11160;

    public static final int COMMAND_11161 = 11161;

    public static final int COMMAND_11162 = 11162;

    public static final int COMMAND_11163 = 11163;

    public static final int COMMAND_11164 = 11164;

    public static final int COMMAND_11165 = 11165;

    public static final int COMMAND_11166 = 11166;

    public static final int COMMAND_10997 = 10997;

    public static final int COMMAND_10998 = 10998;

    public static final int COMMAND_10999 = 10999;

    /**
     * 11103 is declared before 11101 and 11102, and 11104 to 11115 come later still, yet every
     * value from 11101 to 11115 is covered.
     */
    public static final int COMMAND_11103 = 11103;

    public static final int COMMAND_11018 = 11018;

    public static final int COMMAND_11020 = 11020;

    public static final int COMMAND_11021 = 11021;

    public static final int COMMAND_11030 = 11030;

    public static final int COMMAND_11031 = 11031;

    public static final int COMMAND_11032 = 11032;

    public static final int COMMAND_11040 = 11040;

    public static final int COMMAND_11051 = 11051;

    public static final int COMMAND_11052 = 11052;

    public static final int COMMAND_11053 = 11053;

    public static final int COMMAND_11101 = 11101;

    public static final int COMMAND_11102 = 11102;

    public static final int COMMAND_11151 = 11151;

    public static final int COMMAND_11202 = 11202;

    public static final int COMMAND_11203 = 11203;

    public static final int COMMAND_11204 = 11204;

    public static final int COMMAND_11205 = 11205;

    /**
     * 11300 to 11306 are followed in the file by 12015 and 12016, and later by 12017 and 12019;
     * 12018 has no constant.
     */
    public static final int COMMAND_11300 = 11300;

    public static final int COMMAND_11301 = 11301;

    public static final int COMMAND_11302 = 11302;

    public static final int COMMAND_11303 = 11303;

    public static final int COMMAND_11304 = 11304;

    public static final int COMMAND_11305 = 11305;

    public static final int COMMAND_11306 = 11306;

    public static final int COMMAND_12015 = 12015;

    public static final int COMMAND_12016 = 12016;

    public static final int COMMAND_11104 = 11104;

    public static final int COMMAND_11105 = 11105;

    public static final int COMMAND_11106 = 11106;

    public static final int COMMAND_11107 = 11107;

    public static final int COMMAND_11108 = 11108;

    public static final int COMMAND_11109 = 11109;

    public static final int COMMAND_11110 = 11110;

    public static final int COMMAND_11111 = 11111;

    public static final int COMMAND_11112 = 11112;

    public static final int COMMAND_11113 = 11113;

    public static final int COMMAND_11114 = 11114;

    public static final int COMMAND_11115 = 11115;

    public static final int COMMAND_11200 = 11200;

    /**
     * 12237 to 12243 appear before 12233 to 12236, making 12233 to 12243 continuous. Below it,
     * 12225 and 12201 to 12206 are the nearest values.
     */
    public static final int COMMAND_12237 = 12237;

    public static final int COMMAND_12238 = 12238;

    public static final int COMMAND_12239 = 12239;

    public static final int COMMAND_12240 = 12240;

    public static final int COMMAND_12241 = 12241;

    public static final int COMMAND_12242 = 12242;

    public static final int COMMAND_12243 = 12243;

    public static final int COMMAND_12301 = 12301;

    public static final int COMMAND_12302 = 12302;

    public static final int COMMAND_12501 = 12501;

    public static final int COMMAND_12601 = 12601;

    public static final int COMMAND_12602 = 12602;

    public static final int COMMAND_12651 = 12651;

    public static final int COMMAND_12017 = 12017;

    public static final int COMMAND_12019 = 12019;

    public static final int COMMAND_12201 = 12201;

    public static final int COMMAND_12202 = 12202;

    public static final int COMMAND_12203 = 12203;

    public static final int COMMAND_12204 = 12204;

    public static final int COMMAND_12205 = 12205;

    public static final int COMMAND_12206 = 12206;

    public static final int COMMAND_12225 = 12225;

    public static final int COMMAND_12233 = 12233;

    public static final int COMMAND_12234 = 12234;

    public static final int COMMAND_12235 = 12235;

    public static final int COMMAND_12236 = 12236;

    /**
     * 12854 to 12858 continue 12851 to 12853, which are declared later, to cover 12851 through
     * 12858.
     */
    public static final int COMMAND_12854 = 12854;

    public static final int COMMAND_12855 = 12855;

    public static final int COMMAND_12856 = 12856;

    public static final int COMMAND_12857 = 12857;

    public static final int COMMAND_12858 = 12858;

    public static final int COMMAND_13001 = 13001;

    /**
     * 13010 and the 13100 to 13104 run stand apart. 13122 then starts a run that continues with
     * 13123 to 13129 below.
     */
    public static final int COMMAND_13010 = 13010;

    public static final int COMMAND_13100 = 13100;

    public static final int COMMAND_13101 = 13101;

    public static final int COMMAND_13102 = 13102;

    public static final int COMMAND_13103 = 13103;

    public static final int COMMAND_13104 = 13104;

    public static final int COMMAND_13122 = 13122;

    public static final int COMMAND_12652 = 12652;

    public static final int COMMAND_12751 = 12751;

    public static final int COMMAND_12752 = 12752;

    public static final int COMMAND_12753 = 12753;

    public static final int COMMAND_12801 = 12801;

    public static final int COMMAND_12802 = 12802;

    public static final int COMMAND_12803 = 12803;

    public static final int COMMAND_12804 = 12804;

    public static final int COMMAND_12806 = 12806;

    public static final int COMMAND_12807 = 12807;

    public static final int COMMAND_12851 = 12851;

    public static final int COMMAND_12852 = 12852;

    public static final int COMMAND_12853 = 12853;

    /**
     * 13140 to 13152 join 13138 and 13139 before them and 13153 after them to cover 13138 through
     * 13153.
     */
    public static final int COMMAND_13140 = 13140;

    public static final int COMMAND_13141 = 13141;

    public static final int COMMAND_13142 = 13142;

    public static final int COMMAND_13143 = 13143;

    public static final int COMMAND_13144 = 13144;

    public static final int COMMAND_13145 = 13145;

    public static final int COMMAND_13146 = 13146;

    public static final int COMMAND_13147 = 13147;

    public static final int COMMAND_13148 = 13148;

    public static final int COMMAND_13149 = 13149;

    public static final int COMMAND_13150 = 13150;

    public static final int COMMAND_13151 = 13151;

    public static final int COMMAND_13152 = 13152;

    public static final int COMMAND_13123 = 13123;

    public static final int COMMAND_13124 = 13124;

    public static final int COMMAND_13125 = 13125;

    public static final int COMMAND_13126 = 13126;

    public static final int COMMAND_13127 = 13127;

    public static final int COMMAND_13128 = 13128;

    public static final int COMMAND_13129 = 13129;

    /**
     * 13132 to 13135 fall between 13129 and 13138, with gaps at 13130, 13131, 13136 and 13137.
     */
    public static final int COMMAND_13132 = 13132;

    public static final int COMMAND_13133 = 13133;

    public static final int COMMAND_13134 = 13134;

    public static final int COMMAND_13135 = 13135;

    public static final int COMMAND_13138 = 13138;

    public static final int COMMAND_13139 = 13139;

    /**
     * 13506 to 13518 are declared before 13500 to 13505; together they cover 13500 through 13518.
     */
    public static final int COMMAND_13506 = 13506;

    public static final int COMMAND_13507 = 13507;

    public static final int COMMAND_13508 = 13508;

    public static final int COMMAND_13509 = 13509;

    public static final int COMMAND_13510 = 13510;

    public static final int COMMAND_13511 = 13511;

    public static final int COMMAND_13512 = 13512;

    public static final int COMMAND_13513 = 13513;

    public static final int COMMAND_13514 = 13514;

    public static final int COMMAND_13515 = 13515;

    public static final int COMMAND_13516 = 13516;

    public static final int COMMAND_13517 = 13517;

    public static final int COMMAND_13518 = 13518;

    public static final int COMMAND_13153 = 13153;

    public static final int COMMAND_13172 = 13172;

    public static final int COMMAND_13173 = 13173;

    public static final int COMMAND_13201 = 13201;

    public static final int COMMAND_13202 = 13202;

    public static final int COMMAND_13203 = 13203;

    /**
     * 13312, like 13201 to 13203 just above, is 10000 more than a constant declared near the top
     * of the file. No code here ties the two values together.
     */
    public static final int COMMAND_13312 = 13312;

    public static final int COMMAND_13500 = 13500;

    public static final int COMMAND_13501 = 13501;

    public static final int COMMAND_13502 = 13502;

    public static final int COMMAND_13503 = 13503;

    public static final int COMMAND_13504 = 13504;

    public static final int COMMAND_13505 = 13505;

    /**
     * 13553 and 13554 are the last declarations. A new constant can go anywhere, since order has
     * no effect, but its name should carry its own value so that values stay distinct.
     */
    public static final int COMMAND_13553 = 13553;

    /**
     * No constructor is declared, so the compiler supplies a public no-argument one and new id()
     * compiles. The instance holds no state, since every field is static.
     */
    public static final int COMMAND_13554 = 13554;
}
