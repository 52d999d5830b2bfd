package epre;

import java.io.Serializable;

/**
 * Protocol command table. The int constants are the numeric command codes. The CommandId instances
 * pair each code with a running index and a display name.
 */
public final class CommandId implements Serializable {
    /**
     * Each ID_ constant holds exactly the number in its own name, so code that reads a name can
     * trust the value. Keep that rule when adding entries, or the name stops telling the truth.
     */
    public static final int ID_13555 = 13555;
    public static final int ID_13556 = 13556;
    public static final int ID_13557 = 13557;
    public static final int ID_13558 = 13558;
    public static final int ID_13559 = 13559;
    public static final int ID_13560 = 13560;
    public static final int ID_13561 = 13561;
    public static final int ID_13601 = 13601;
    public static final int ID_13602 = 13602;
    public static final int ID_13603 = 13603;
    public static final int ID_13604 = 13604;
    /**
     * This block restarts below the block above it (13519 after 13604). Search by value before
     * adding a code, or a duplicate can slip in unseen.
     */
    public static final int ID_13519 = 13519;
    public static final int ID_13520 = 13520;
    public static final int ID_13521 = 13521;
    public static final int ID_13524 = 13524;
    public static final int ID_13525 = 13525;
    public static final int ID_13526 = 13526;
    public static final int ID_13527 = 13527;
    public static final int ID_13528 = 13528;
    public static final int ID_13529 = 13529;
    public static final int ID_13530 = 13530;
    public static final int ID_13550 = 13550;
    public static final int ID_13551 = 13551;
    public static final int ID_13552 = 13552;
    public static final int ID_13654 = 13654;
    public static final int ID_13655 = 13655;
    public static final int ID_13656 = 13656;
    public static final int ID_13701 = 13701;
    public static final int ID_13702 = 13702;
    public static final int ID_13703 = 13703;
    public static final int ID_13704 = 13704;
    public static final int ID_13705 = 13705;
    public static final int ID_13706 = 13706;
    public static final int ID_13707 = 13707;
    public static final int ID_13708 = 13708;
    public static final int ID_13709 = 13709;
    public static final int ID_13710 = 13710;
    public static final int ID_13605 = 13605;
    public static final int ID_13606 = 13606;
    public static final int ID_13607 = 13607;
    public static final int ID_13608 = 13608;
    public static final int ID_13609 = 13609;
    public static final int ID_13625 = 13625;
    public static final int ID_13626 = 13626;
    public static final int ID_13627 = 13627;
    public static final int ID_13628 = 13628;
    public static final int ID_13629 = 13629;
    public static final int ID_13651 = 13651;
    public static final int ID_13652 = 13652;
    public static final int ID_13653 = 13653;
    public static final int ID_13812 = 13812;
    public static final int ID_13813 = 13813;
    public static final int ID_13814 = 13814;
    public static final int ID_13815 = 13815;
    public static final int ID_13820 = 13820;
    public static final int ID_13824 = 13824;
    public static final int ID_13825 = 13825;
    public static final int ID_13826 = 13826;
    public static final int ID_13900 = 13900;
    public static final int ID_13901 = 13901;
    public static final int ID_13902 = 13902;
    public static final int ID_13850 = 13850;
    public static final int ID_13851 = 13851;
    public static final int ID_13711 = 13711;
    public static final int ID_13712 = 13712;
    public static final int ID_13750 = 13750;
    public static final int ID_13801 = 13801;
    public static final int ID_13802 = 13802;
    public static final int ID_13803 = 13803;
    public static final int ID_13804 = 13804;
    public static final int ID_13805 = 13805;
    public static final int ID_13806 = 13806;
    public static final int ID_13807 = 13807;
    public static final int ID_13808 = 13808;
    public static final int ID_13810 = 13810;
    public static final int ID_13811 = 13811;
    /**
     * The 14xxx group is not contiguous either: 14070 to 14079, then 14085 to 14087, then 14001.
     * Check the whole list for a free value, not only the neighbours.
     */
    public static final int ID_14070 = 14070;
    public static final int ID_14071 = 14071;
    public static final int ID_14072 = 14072;
    public static final int ID_14073 = 14073;
    public static final int ID_14074 = 14074;
    public static final int ID_14075 = 14075;
    public static final int ID_14076 = 14076;
    public static final int ID_14077 = 14077;
    public static final int ID_14078 = 14078;
    public static final int ID_14079 = 14079;
    public static final int ID_14085 = 14085;
    public static final int ID_14086 = 14086;
    public static final int ID_14087 = 14087;
    public static final int ID_14001 = 14001;
    public static final int ID_14002 = 14002;
    public static final int ID_14003 = 14003;
    public static final int ID_14004 = 14004;
    public static final int ID_14051 = 14051;
    public static final int ID_14052 = 14052;
    public static final int ID_14053 = 14053;
    public static final int ID_14057 = 14057;
    public static final int ID_14058 = 14058;
    public static final int ID_14059 = 14059;
    public static final int ID_14060 = 14060;
    public static final int ID_14061 = 14061;
    public static final int ID_14062 = 14062;
    public static final int ID_14114 = 14114;
    public static final int ID_14115 = 14115;
    public static final int ID_14116 = 14116;
    public static final int ID_14030 = 14030;
    public static final int ID_14031 = 14031;
    public static final int ID_14032 = 14032;
    public static final int ID_14033 = 14033;
    public static final int ID_14034 = 14034;
    /**
     * 15000 and 17000 sit alone between 14xxx blocks. Like the rest of the list, their order here
     * implies nothing about their value.
     */
    public static final int ID_15000 = 15000;
    public static final int ID_17000 = 17000;
    public static final int ID_17001 = 17001;
    public static final int ID_17002 = 17002;
    public static final int ID_17003 = 17003;
    public static final int ID_14088 = 14088;
    public static final int ID_14089 = 14089;
    public static final int ID_14090 = 14090;
    public static final int ID_14080 = 14080;
    public static final int ID_14081 = 14081;
    public static final int ID_14082 = 14082;
    public static final int ID_14083 = 14083;
    public static final int ID_14084 = 14084;
    public static final int ID_14101 = 14101;
    public static final int ID_14102 = 14102;
    public static final int ID_14111 = 14111;
    public static final int ID_14112 = 14112;
    public static final int ID_14113 = 14113;
    public static final int ID_17017 = 17017;
    public static final int ID_17018 = 17018;
    public static final int ID_17019 = 17019;
    public static final int ID_17020 = 17020;
    public static final int ID_17021 = 17021;
    public static final int ID_17022 = 17022;
    public static final int ID_17023 = 17023;
    public static final int ID_17024 = 17024;
    public static final int ID_17025 = 17025;
    public static final int ID_17026 = 17026;
    public static final int ID_17027 = 17027;
    public static final int ID_17028 = 17028;
    public static final int ID_17029 = 17029;
    public static final int ID_17004 = 17004;
    public static final int ID_17005 = 17005;
    public static final int ID_17006 = 17006;
    public static final int ID_17007 = 17007;
    public static final int ID_17008 = 17008;
    public static final int ID_17009 = 17009;
    public static final int ID_17010 = 17010;
    public static final int ID_17011 = 17011;
    public static final int ID_17012 = 17012;
    public static final int ID_17013 = 17013;
    public static final int ID_17014 = 17014;
    public static final int ID_17015 = 17015;
    public static final int ID_17016 = 17016;
    public static final int ID_17043 = 17043;
    public static final int ID_17044 = 17044;
    public static final int ID_17045 = 17045;
    public static final int ID_17046 = 17046;
    public static final int ID_17047 = 17047;
    public static final int ID_17048 = 17048;
    public static final int ID_17049 = 17049;
    public static final int ID_17050 = 17050;
    public static final int ID_17051 = 17051;
    public static final int ID_17052 = 17052;
    public static final int ID_17053 = 17053;
    public static final int ID_17054 = 17054;
    public static final int ID_17055 = 17055;
    public static final int ID_17030 = 17030;
    public static final int ID_17031 = 17031;
    public static final int ID_17032 = 17032;
    public static final int ID_17033 = 17033;
    public static final int ID_17034 = 17034;
    public static final int ID_17035 = 17035;
    public static final int ID_17036 = 17036;
    public static final int ID_17037 = 17037;
    public static final int ID_17038 = 17038;
    public static final int ID_17039 = 17039;
    public static final int ID_17040 = 17040;
    public static final int ID_17041 = 17041;
    public static final int ID_17042 = 17042;
    public static final int ID_17069 = 17069;
    public static final int ID_17070 = 17070;
    public static final int ID_17071 = 17071;
    public static final int ID_17072 = 17072;
    public static final int ID_17073 = 17073;
    public static final int ID_17074 = 17074;
    public static final int ID_17075 = 17075;
    public static final int ID_17076 = 17076;
    public static final int ID_17077 = 17077;
    public static final int ID_17078 = 17078;
    public static final int ID_17079 = 17079;
    public static final int ID_17080 = 17080;
    public static final int ID_17081 = 17081;
    public static final int ID_17056 = 17056;
    public static final int ID_17057 = 17057;
    public static final int ID_17058 = 17058;
    public static final int ID_17059 = 17059;
    public static final int ID_17060 = 17060;
    public static final int ID_17061 = 17061;
    public static final int ID_17062 = 17062;
    public static final int ID_17063 = 17063;
    public static final int ID_17064 = 17064;
    public static final int ID_17065 = 17065;
    public static final int ID_17066 = 17066;
    public static final int ID_17067 = 17067;
    public static final int ID_17068 = 17068;
    public static final int ID_17095 = 17095;
    public static final int ID_17096 = 17096;
    public static final int ID_17097 = 17097;
    public static final int ID_17098 = 17098;
    public static final int ID_17301 = 17301;
    public static final int ID_17302 = 17302;
    public static final int ID_17401 = 17401;
    public static final int ID_17402 = 17402;
    public static final int ID_17403 = 17403;
    public static final int ID_17404 = 17404;
    public static final int ID_17500 = 17500;
    public static final int ID_17501 = 17501;
    public static final int ID_17502 = 17502;
    public static final int ID_17082 = 17082;
    public static final int ID_17083 = 17083;
    public static final int ID_17084 = 17084;
    public static final int ID_17085 = 17085;
    public static final int ID_17086 = 17086;
    public static final int ID_17087 = 17087;
    public static final int ID_17088 = 17088;
    public static final int ID_17089 = 17089;
    public static final int ID_17090 = 17090;
    public static final int ID_17091 = 17091;
    public static final int ID_17092 = 17092;
    public static final int ID_17093 = 17093;
    public static final int ID_17094 = 17094;
    public static final int ID_17516 = 17516;
    public static final int ID_17517 = 17517;
    public static final int ID_17518 = 17518;
    public static final int ID_17519 = 17519;
    public static final int ID_17520 = 17520;
    public static final int ID_17521 = 17521;
    public static final int ID_17522 = 17522;
    public static final int ID_17523 = 17523;
    public static final int ID_17524 = 17524;
    public static final int ID_17525 = 17525;
    public static final int ID_17526 = 17526;
    public static final int ID_17527 = 17527;
    public static final int ID_17528 = 17528;
    public static final int ID_17503 = 17503;
    public static final int ID_17504 = 17504;
    public static final int ID_17505 = 17505;
    public static final int ID_17506 = 17506;
    public static final int ID_17507 = 17507;
    public static final int ID_17508 = 17508;
    public static final int ID_17509 = 17509;
    public static final int ID_17510 = 17510;
    public static final int ID_17511 = 17511;
    public static final int ID_17512 = 17512;
    public static final int ID_17513 = 17513;
    public static final int ID_17514 = 17514;
    public static final int ID_17515 = 17515;
    public static final int ID_17544 = 17544;
    public static final int ID_17545 = 17545;
    public static final int ID_17546 = 17546;
    public static final int ID_17547 = 17547;
    public static final int ID_17548 = 17548;
    public static final int ID_17549 = 17549;
    public static final int ID_17550 = 17550;
    public static final int ID_17551 = 17551;
    public static final int ID_17552 = 17552;
    public static final int ID_17553 = 17553;
    public static final int ID_17554 = 17554;
    public static final int ID_17555 = 17555;
    public static final int ID_17556 = 17556;
    public static final int ID_17529 = 17529;
    public static final int ID_17530 = 17530;
    public static final int ID_17531 = 17531;
    public static final int ID_17532 = 17532;
    public static final int ID_17533 = 17533;
    public static final int ID_17534 = 17534;
    public static final int ID_17535 = 17535;
    public static final int ID_17536 = 17536;
    public static final int ID_17537 = 17537;
    public static final int ID_17538 = 17538;
    public static final int ID_17539 = 17539;
    public static final int ID_17542 = 17542;
    public static final int ID_17543 = 17543;
    /**
     * 18006 and 20000 come before 17557 to 17563 and 18000 to 18005, so the high codes are not in
     * rising order either.
     */
    public static final int ID_18006 = 18006;
    public static final int ID_20000 = 20000;
    public static final int ID_17557 = 17557;
    public static final int ID_17558 = 17558;
    public static final int ID_17559 = 17559;
    public static final int ID_17560 = 17560;
    public static final int ID_17561 = 17561;
    public static final int ID_17562 = 17562;
    public static final int ID_17563 = 17563;
    public static final int ID_18000 = 18000;
    public static final int ID_18001 = 18001;
    public static final int ID_18002 = 18002;
    public static final int ID_18003 = 18003;
    public static final int ID_18004 = 18004;
    public static final int ID_18005 = 18005;
    /**
     * The small codes start here. ID_0 equals 0, the same number NONE uses for both its index and
     * its code.
     */
    public static final int ID_0 = 0;
    public static final int ID_1 = 1;
    public static final int ID_2 = 2;
    /**
     * 15081 sits between ID_2 and ID_3 in the same order as the instances below. There
     * SC_PUSH_REFRESH_GUID takes index 3 but code 15081. From that point on, index and code no
     * longer match: index 4 carries code 3.
     */
    public static final int ID_15081 = 15081;
    public static final int ID_3 = 3;
    public static final int ID_4 = 4;
    public static final int ID_10 = 10;
    public static final int ID_11 = 11;
    public static final int ID_12 = 12;
    public static final int ID_13 = 13;
    public static final int ID_21 = 21;
    public static final int ID_22 = 22;
    public static final int ID_51 = 51;
    public static final int ID_52 = 52;
    public static final int ID_53 = 53;
    public static final int ID_54 = 54;
    public static final int ID_55 = 55;
    public static final int ID_101 = 101;
    public static final int ID_102 = 102;
    public static final int ID_103 = 103;
    public static final int ID_104 = 104;
    public static final int ID_105 = 105;
    public static final int ID_106 = 106;
    public static final int ID_107 = 107;
    public static final int ID_170 = 170;
    /**
     * 10170 is 170 plus 10000. Among the instances, CS_UPDATE_VIRUS_LIB uses 170 and
     * SC_UPDATE_VIRUS_LIB uses 10170. The same 10000 gap shows up in other pairs, such as 2101 and
     * 12101 or 3020 and 13020.
     */
    public static final int ID_10170 = 10170;
    public static final int ID_108 = 108;
    public static final int ID_109 = 109;
    public static final int ID_110 = 110;
    public static final int ID_111 = 111;
    public static final int ID_150 = 150;
    public static final int ID_151 = 151;
    public static final int ID_152 = 152;
    public static final int ID_153 = 153;
    public static final int ID_154 = 154;
    public static final int ID_155 = 155;
    public static final int ID_156 = 156;
    public static final int ID_157 = 157;
    public static final int ID_158 = 158;
    /**
     * 1998 and 1999 are placed after 158 and before 250, in step with index 39 and 40 of the
     * instances, not in numeric order.
     */
    public static final int ID_1998 = 1998;
    public static final int ID_1999 = 1999;
    public static final int ID_250 = 250;
    public static final int ID_251 = 251;
    public static final int ID_252 = 252;
    public static final int ID_303 = 303;
    public static final int ID_351 = 351;
    public static final int ID_352 = 352;
    public static final int ID_353 = 353;
    public static final int ID_354 = 354;
    public static final int ID_355 = 355;
    public static final int ID_356 = 356;
    public static final int ID_357 = 357;
    public static final int ID_401 = 401;
    public static final int ID_451 = 451;
    public static final int ID_452 = 452;
    public static final int ID_456 = 456;
    public static final int ID_457 = 457;
    public static final int ID_253 = 253;
    public static final int ID_301 = 301;
    public static final int ID_302 = 302;
    public static final int ID_702 = 702;
    public static final int ID_703 = 703;
    public static final int ID_704 = 704;
    public static final int ID_705 = 705;
    public static final int ID_706 = 706;
    public static final int ID_707 = 707;
    public static final int ID_751 = 751;
    public static final int ID_761 = 761;
    public static final int ID_762 = 762;
    public static final int ID_763 = 763;
    public static final int ID_764 = 764;
    public static final int ID_765 = 765;
    public static final int ID_766 = 766;
    public static final int ID_501 = 501;
    public static final int ID_502 = 502;
    public static final int ID_551 = 551;
    public static final int ID_552 = 552;
    public static final int ID_553 = 553;
    public static final int ID_554 = 554;
    public static final int ID_601 = 601;
    public static final int ID_651 = 651;
    public static final int ID_653 = 653;
    public static final int ID_654 = 654;
    public static final int ID_655 = 655;
    public static final int ID_656 = 656;
    public static final int ID_701 = 701;
    public static final int ID_780 = 780;
    public static final int ID_781 = 781;
    public static final int ID_782 = 782;
    public static final int ID_783 = 783;
    public static final int ID_784 = 784;
    public static final int ID_785 = 785;
    public static final int ID_786 = 786;
    public static final int ID_789 = 789;
    public static final int ID_790 = 790;
    public static final int ID_791 = 791;
    public static final int ID_792 = 792;
    public static final int ID_793 = 793;
    public static final int ID_794 = 794;
    public static final int ID_767 = 767;
    public static final int ID_768 = 768;
    public static final int ID_769 = 769;
    public static final int ID_770 = 770;
    public static final int ID_771 = 771;
    public static final int ID_772 = 772;
    public static final int ID_773 = 773;
    public static final int ID_774 = 774;
    public static final int ID_775 = 775;
    public static final int ID_776 = 776;
    public static final int ID_777 = 777;
    public static final int ID_778 = 778;
    public static final int ID_779 = 779;
    public static final int ID_809 = 809;
    public static final int ID_810 = 810;
    public static final int ID_811 = 811;
    public static final int ID_812 = 812;
    public static final int ID_813 = 813;
    public static final int ID_814 = 814;
    public static final int ID_815 = 815;
    public static final int ID_816 = 816;
    public static final int ID_817 = 817;
    public static final int ID_818 = 818;
    public static final int ID_819 = 819;
    public static final int ID_820 = 820;
    public static final int ID_821 = 821;
    public static final int ID_795 = 795;
    public static final int ID_796 = 796;
    public static final int ID_797 = 797;
    public static final int ID_798 = 798;
    public static final int ID_799 = 799;
    public static final int ID_801 = 801;
    public static final int ID_802 = 802;
    public static final int ID_803 = 803;
    public static final int ID_804 = 804;
    public static final int ID_805 = 805;
    public static final int ID_806 = 806;
    public static final int ID_807 = 807;
    public static final int ID_808 = 808;
    public static final int ID_856 = 856;
    public static final int ID_901 = 901;
    public static final int ID_951 = 951;
    public static final int ID_994 = 994;
    public static final int ID_995 = 995;
    public static final int ID_996 = 996;
    public static final int ID_997 = 997;
    public static final int ID_998 = 998;
    public static final int ID_999 = 999;
    public static final int ID_1001 = 1001;
    public static final int ID_1002 = 1002;
    public static final int ID_1003 = 1003;
    public static final int ID_1004 = 1004;
    public static final int ID_822 = 822;
    public static final int ID_823 = 823;
    public static final int ID_824 = 824;
    public static final int ID_825 = 825;
    public static final int ID_826 = 826;
    public static final int ID_828 = 828;
    public static final int ID_830 = 830;
    public static final int ID_831 = 831;
    public static final int ID_851 = 851;
    public static final int ID_852 = 852;
    public static final int ID_853 = 853;
    public static final int ID_854 = 854;
    public static final int ID_855 = 855;
    public static final int ID_1020 = 1020;
    public static final int ID_1021 = 1021;
    public static final int ID_1030 = 1030;
    public static final int ID_1031 = 1031;
    public static final int ID_1032 = 1032;
    public static final int ID_1040 = 1040;
    public static final int ID_1051 = 1051;
    public static final int ID_1052 = 1052;
    public static final int ID_1053 = 1053;
    public static final int ID_1054 = 1054;
    public static final int ID_1055 = 1055;
    public static final int ID_1101 = 1101;
    public static final int ID_1102 = 1102;
    public static final int ID_1005 = 1005;
    public static final int ID_1006 = 1006;
    public static final int ID_1007 = 1007;
    public static final int ID_1008 = 1008;
    public static final int ID_1009 = 1009;
    public static final int ID_1010 = 1010;
    public static final int ID_1011 = 1011;
    public static final int ID_1012 = 1012;
    public static final int ID_1014 = 1014;
    public static final int ID_1015 = 1015;
    public static final int ID_1016 = 1016;
    public static final int ID_1017 = 1017;
    public static final int ID_1018 = 1018;
    public static final int ID_1200 = 1200;
    public static final int ID_1202 = 1202;
    public static final int ID_1203 = 1203;
    public static final int ID_1204 = 1204;
    public static final int ID_1205 = 1205;
    public static final int ID_1300 = 1300;
    public static final int ID_1301 = 1301;
    public static final int ID_1302 = 1302;
    public static final int ID_1303 = 1303;
    public static final int ID_1305 = 1305;
    public static final int ID_2001 = 2001;
    public static final int ID_2002 = 2002;
    public static final int ID_2003 = 2003;
    public static final int ID_1103 = 1103;
    public static final int ID_1104 = 1104;
    public static final int ID_1105 = 1105;
    public static final int ID_1106 = 1106;
    public static final int ID_1107 = 1107;
    public static final int ID_1108 = 1108;
    public static final int ID_1109 = 1109;
    public static final int ID_1110 = 1110;
    public static final int ID_1111 = 1111;
    public static final int ID_1112 = 1112;
    public static final int ID_1114 = 1114;
    public static final int ID_1115 = 1115;
    public static final int ID_1151 = 1151;
    /**
     * In this area, codes and their 10000-higher partners alternate (2101 and 12101, 2102 and
     * 12102). Some have no partner, such as 12103 and 12106. A pair is not guaranteed.
     */
    public static final int ID_12021 = 12021;
    public static final int ID_2101 = 2101;
    public static final int ID_12101 = 12101;
    public static final int ID_2102 = 2102;
    public static final int ID_12102 = 12102;
    public static final int ID_12103 = 12103;
    public static final int ID_2104 = 2104;
    public static final int ID_12104 = 12104;
    public static final int ID_2105 = 2105;
    public static final int ID_12105 = 12105;
    public static final int ID_12106 = 12106;
    public static final int ID_2107 = 2107;
    public static final int ID_12107 = 12107;
    public static final int ID_12003 = 12003;
    public static final int ID_2006 = 2006;
    public static final int ID_12006 = 12006;
    public static final int ID_2013 = 2013;
    public static final int ID_2014 = 2014;
    public static final int ID_2015 = 2015;
    public static final int ID_2016 = 2016;
    public static final int ID_2017 = 2017;
    public static final int ID_2019 = 2019;
    public static final int ID_2018 = 2018;
    public static final int ID_12018 = 12018;
    public static final int ID_12020 = 12020;
    public static final int ID_2021 = 2021;
    public static final int ID_2239 = 2239;
    public static final int ID_2240 = 2240;
    public static final int ID_2241 = 2241;
    public static final int ID_2242 = 2242;
    public static final int ID_2243 = 2243;
    public static final int ID_2301 = 2301;
    public static final int ID_2302 = 2302;
    public static final int ID_2501 = 2501;
    public static final int ID_2502 = 2502;
    public static final int ID_2601 = 2601;
    public static final int ID_2602 = 2602;
    public static final int ID_2651 = 2651;
    public static final int ID_2652 = 2652;
    public static final int ID_2201 = 2201;
    public static final int ID_2202 = 2202;
    public static final int ID_2203 = 2203;
    public static final int ID_2204 = 2204;
    public static final int ID_2205 = 2205;
    public static final int ID_2206 = 2206;
    public static final int ID_2225 = 2225;
    public static final int ID_2233 = 2233;
    public static final int ID_2234 = 2234;
    public static final int ID_2235 = 2235;
    public static final int ID_2236 = 2236;
    public static final int ID_2237 = 2237;
    public static final int ID_2238 = 2238;
    public static final int ID_2855 = 2855;
    public static final int ID_2856 = 2856;
    public static final int ID_2857 = 2857;
    public static final int ID_2858 = 2858;
    public static final int ID_3001 = 3001;
    public static final int ID_3002 = 3002;
    public static final int ID_3010 = 3010;
    public static final int ID_3020 = 3020;
    /**
     * 3020/13020, 3021/13021 and 3022/13022 repeat the 10000 pairing. Leave those gaps free if the
     * pairing matters to the code that reads them.
     */
    public static final int ID_13020 = 13020;
    public static final int ID_3021 = 3021;
    public static final int ID_13021 = 13021;
    public static final int ID_3022 = 3022;
    public static final int ID_13022 = 13022;
    public static final int ID_2751 = 2751;
    public static final int ID_2752 = 2752;
    public static final int ID_2753 = 2753;
    public static final int ID_2801 = 2801;
    public static final int ID_2802 = 2802;
    public static final int ID_2804 = 2804;
    public static final int ID_2805 = 2805;
    public static final int ID_2806 = 2806;
    public static final int ID_2807 = 2807;
    public static final int ID_2851 = 2851;
    public static final int ID_2852 = 2852;
    public static final int ID_2853 = 2853;
    public static final int ID_2854 = 2854;
    /**
     * Length 1271 is fixed when the class initializes. Java arrays never grow, so any index at or
     * past 1271 throws ArrayIndexOutOfBoundsException.
     */
    public static CommandId[] commands = new CommandId[1271];
    /**
     * Constructor arguments are (running index, command code, display name). The index counts 0,
     * 1, 2, ... in declaration order. The code is one of the ID_ values above, passed as a literal
     * rather than by constant name.
     */
    public static final CommandId NONE = new CommandId(0, 0, "Cmd_NONE");
    /**
     * Because the code is written as a literal, editing an ID_ constant does not update the
     * instance that uses the same number. Both must be changed together.
     */
    public static final CommandId CS_REGIST = new CommandId(1, 1, "Cmd_CSRegist");
    public static final CommandId CS_UPDATED_REGIST = new CommandId(2, 2, "Cmd_CSUpdatedRegist");
    /**
     * Index 3 carries code 15081 (ID_15081), not 3. Code 3 belongs to CS_IOS_REGIST at index 4.
     * Never assume the code can be derived from the index.
     */
    public static final CommandId SC_PUSH_REFRESH_GUID = new CommandId(3, 15081, "Cmd_SCPushRefreshGUID");
    /**
     * From here the index is one ahead of the code for a short run: index 4 has code 3 and index 5
     * has code 4. The codes then jump to 10, 11, 12, 13.
     */
    public static final CommandId CS_IOS_REGIST = new CommandId(4, 3, "Cmd_CSIosRegist");
    public static final CommandId CS_IOS_UPDATED_REGIST = new CommandId(5, 4, "Cmd_CSIosUpdatedRegist");
    /**
     * Index and code part ways entirely from here: index 6 has code 10, and index 10 has code 21.
     * Look codes up by value, not by subtracting an offset.
     */
    public static final CommandId CS_PUSH_CONCH = new CommandId(6, 10, "Cmd_CSPushConch");
    public static final CommandId CS_PULL_CONCH = new CommandId(7, 11, "Cmd_CSPullConch");
    public static final CommandId CS_GET_SOFT_UPDATE_TIPS = new CommandId(8, 12, "Cmd_CSGetSoftUpdateTips");
    public static final CommandId CS_CONCH_PUSH_RESULT = new CommandId(9, 13, "Cmd_CSConchPushResult");
    public static final CommandId CS_REPORT_CONCH_RES = new CommandId(10, 21, "Cmd_CSReportConchRes");
    public static final CommandId CS_CONCH_REPORT_STATUS_CHECK = new CommandId(11, 22, "Cmd_CSConchReportStatusCheck");
    public static final CommandId CS_REPORT_CHANNEL_INFO = new CommandId(12, 51, "Cmd_CSReportChannelInfo");
    public static final CommandId CS_REPORT_SOFT_USAGE_INFO_V1 = new CommandId(13, 52, "Cmd_CSReportSoftUsageInfoV1");
    public static final CommandId CS_REPORT_SOFT_USAGE_INFO_V2 = new CommandId(14, 53, "Cmd_CSReportSoftUsageInfoV2");
    public static final CommandId CS_REPORT_FEED_BACK_V1 = new CommandId(15, 54, "Cmd_CSReportFeedBackV1");
    public static final CommandId CS_REPORT_FEED_BACK_V2 = new CommandId(16, 55, "Cmd_CSReportFeedBackV2");
    /**
     * The GetConfig family takes consecutive codes 101 to 106 at consecutive indexes 17 to 22. The
     * CPT variants sit directly after the plain versions they follow in name.
     */
    public static final CommandId CS_GET_CONFIG = new CommandId(17, 101, "Cmd_CSGetConfig");
    public static final CommandId CS_GET_CONFIG_V2 = new CommandId(18, 102, "Cmd_CSGetConfigV2");
    public static final CommandId CS_GET_CONFIG_V2_CPT = new CommandId(19, 103, "Cmd_CSGetConfigV2CPT");
    public static final CommandId CS_GET_CONFIG_V3 = new CommandId(20, 104, "Cmd_CSGetConfigV3");
    public static final CommandId CS_GET_CONFIG_V3_CPT = new CommandId(21, 105, "Cmd_CSGetConfigV3CPT");
    public static final CommandId CS_GET_CONFIG_TIPS = new CommandId(22, 106, "Cmd_CSGetConfigTips");
    public static final CommandId CS_GET_VIRUS_INFOS = new CommandId(23, 107, "Cmd_CSGetVirusInfos");
    /**
     * Index 24 has code 170 and index 25 has code 10170. The SC_ entry of this pair uses the code
     * 10000 higher.
     */
    public static final CommandId CS_UPDATE_VIRUS_LIB = new CommandId(24, 170, "Cmd_CSUpdateVirusLib");
    public static final CommandId SC_UPDATE_VIRUS_LIB = new CommandId(25, 10170, "Cmd_SCUpdateVirusLib");
    /**
     * After the pair above, the codes drop back to 108. Index order and code order differ here
     * too.
     */
    public static final CommandId CS_CONF_INFO = new CommandId(26, 108, "Cmd_CSConfInfo");
    public static final CommandId CS_CONFIG_REPORT = new CommandId(27, 109, "Cmd_CSConfigReport");
    public static final CommandId CS_CONF_STAT_REPORT = new CommandId(28, 110, "Cmd_CSConfStatReport");
    public static final CommandId CS_CDN_IP_LIST = new CommandId(29, 111, "Cmd_CSCDNIpList");
    public static final CommandId CS_IP_LIST = new CommandId(30, 150, "Cmd_CSIPList");
    public static final CommandId CS_IP_LIST_RESULT = new CommandId(31, 151, "Cmd_CSIPListResult");
    public static final CommandId CS_RSA = new CommandId(32, 152, "Cmd_CSRSA");
    public static final CommandId CS_DATA_REPORT = new CommandId(33, 153, "Cmd_CSDataReport");
    public static final CommandId CS_HTTP_PULL = new CommandId(34, 154, "Cmd_CSHttpPull");
    public static final CommandId CS_HIP_LIST = new CommandId(35, 155, "Cmd_CSHIPList");
    public static final CommandId CS_HIP_LIST_RESULT = new CommandId(36, 156, "Cmd_CSHIPListResult");
    public static final CommandId CS_VPN_HIP_LIST = new CommandId(37, 157, "Cmd_CSVPNHIPList");
    public static final CommandId CS_VPN_HIP_LIST_RESULT = new CommandId(38, 158, "Cmd_CSVPNHIPListResult");
    /**
     * Index 39 and 40 carry 1998 and 1999 between codes 158 and 250. Inserting a new instance
     * anywhere shifts every later index, and any stored index then points at a different command.
     */
    public static final CommandId CS_OCR_RECOGNIZE = new CommandId(39, 1998, "Cmd_CSOCRRecognize");
    public static final CommandId CS_OCR_SOURCE_IMG_UPLOAD = new CommandId(40, 1999, "Cmd_CSOCRSourceImgUpload");
    /**
     * The plugin entries take codes 250 to 252 at indexes 41 to 43. Code 253 is defined above but
     * not used by any instance in this file.
     */
    public static final CommandId CS_GET_ALL_PLUGIN_INFOS = new CommandId(41, 250, "Cmd_CSGetAllPluginInfos");
    public static final CommandId CS_GET_PLUGIN_CHANGES = new CommandId(42, 251, "Cmd_CSGetPluginChanges");
    public static final CommandId CS_REPORT_PLUGIN_DATA = new CommandId(43, 252, "Cmd_CSReportPluginData");
}
