/*
 * Defines the carrier operator values as a hand-written enum: each public static instance pairs an
 * int code with a label and, as it is built, stores itself in the shared instances array at the
 * slot given by its first constructor argument. Static fields initialize in source order, so the
 * array exists before the first instance, and slots 0 to 22 are all filled once END is built.
 * fromLabel and fromCode map a label or code back to its instance by scanning that array in slot
 * order. The CODE_ constants repeat each instance's code as a plain int.
 */
package epre;

import java.io.Serializable;

/**
 * 运营商值
 */
public final class CarrierOperator implements Serializable {
    /**
     * Each CODE_ constant equals the code of exactly one instance. Only for NONE through TELECOM
     * does the code equal the slot; for example, CODE_40417 is the code of AIRCEL_IN, which sits
     * in slot 4.
     */
    public static final int CODE_0 = 0, CODE_1 = 1, CODE_2 = 2, CODE_3 = 3,
            CODE_40417 = 40417, CODE_40401 = 40401, CODE_40402 = 40402, CODE_40480 = 40480;
    public static final int CODE_40434 = 40434, CODE_40448 = 40448, CODE_40468 = 40468, CODE_405912 = 405912;
    public static final int CODE_40404 = 40404, CODE_40478 = 40478, CODE_40421 = 40421, CODE_40409 = 40409;
    public static final int CODE_40467 = 40467, CODE_40483 = 40483, CODE_405881 = 405881, CODE_405025 = 405025;
    public static final int CODE_405819 = 405819, CODE_405824 = 405824, CODE_999999 = 999999;

    public int code;
    /**
     * toString returns this string, and fromLabel compares it exactly and case-sensitively; the
     * constructor always replaces this initial empty value.
     */
    public String label = new String();

    /**
     * Must stay above the instances, or their constructors would store into a null array and throw
     * NullPointerException. Length 23 covers slots 0 to 22, and both lookups touch every slot up
     * to a match, so a slot left null would throw during a scan.
     */
    public static CarrierOperator[] instances = new CarrierOperator[23];

    /**
     * --------------------------------
     * 无运营商信息。对应于emCarrierOperator::EMOP_None。
     */
    public static final CarrierOperator NONE = new CarrierOperator(0, 0, "EMOP_None");

    /**
     * --------------------------------
     * 联通。对应于emCarrierOperator::EMOP_Unicom。
     */
    public static final CarrierOperator UNICOM = new CarrierOperator(1, 1, "EMOP_Unicom");

    /**
     * --------------------------------
     * 移动。对应于emCarrierOperator::EMOP_Mobile。
     */
    public static final CarrierOperator MOBILE = new CarrierOperator(2, 2, "EMOP_Mobile");

    /**
     * --------------------------------
     * 电信。对应于emCarrierOperator::EMOP_Telecom。
     */
    public static final CarrierOperator TELECOM = new CarrierOperator(3, 3, "EMOP_Telecom");

    /**
     * --------------------------------
     * AIRCEL_IN。对应于emCarrierOperator::EMOP_AIRCELIn。
     */
    public static final CarrierOperator AIRCEL_IN = new CarrierOperator(4, 40417, "EMOP_AIRCELIn");

    /**
     * --------------------------------
     * VODAFONE_IN。对应于emCarrierOperator::EMOP_VodafoneIn。
     */
    public static final CarrierOperator VODAFONE_IN = new CarrierOperator(5, 40401, "EMOP_VodafoneIn");

    /**
     * --------------------------------
     * AIRTEL_IN。对应于emCarrierOperator::EMOP_AirTelIn。
     */
    public static final CarrierOperator AIRTEL_IN = new CarrierOperator(6, 40402, "EMOP_AirTelIn");

    /**
     * --------------------------------
     * BSNL_MOBILE_IN。对应于emCarrierOperator::EMOP_BSNLMobileIn。
     */
    public static final CarrierOperator BSNL_MOBILE_IN = new CarrierOperator(7, 40480, "EMOP_BSNLMobileIn");

    /**
     * --------------------------------
     * CELLONE_IN。对应于emCarrierOperator::EMOP_CellOneIn。
     */
    public static final CarrierOperator CELLONE_IN = new CarrierOperator(8, 40434, "EMOP_CellOneIn");

    /**
     * --------------------------------
     * DISHNET_WIRE_IN。对应于emCarrierOperator::EMOP_DishnetWireIn。
     */
    public static final CarrierOperator DISHNET_WIRE_IN = new CarrierOperator(9, 40448, "EMOP_DishnetWireIn");

    /**
     * --------------------------------
     * DOLPHIN_IN。对应于emCarrierOperator::EMOP_DolphiIn。
     */
    public static final CarrierOperator DOLPHIN_IN = new CarrierOperator(10, 40468, "EMOP_DolphiIn");

    /**
     * --------------------------------
     * ETISALAT_DB。对应于emCarrierOperator::EMOP_EtisalatDb。
     */
    public static final CarrierOperator ETISALAT_DB = new CarrierOperator(11, 405912, "EMOP_EtisalatDb");

    /**
     * --------------------------------
     * IDEA_IN。对应于emCarrierOperator::EMOP_IDEAIn。
     */
    public static final CarrierOperator IDEA_IN = new CarrierOperator(12, 40404, "EMOP_IDEAIn");

    /**
     * --------------------------------
     * IDEA_CELLULAR_IN。对应于emCarrierOperator::EMOP_IdeaCellularIn。
     */
    public static final CarrierOperator IDEA_CELLULAR_IN = new CarrierOperator(13, 40478, "EMOP_IdeaCellularIn");

    /**
     * --------------------------------
     * LOOP_MODLIE_IN。对应于emCarrierOperator::EMOP_LoopModlieIn。
     */
    public static final CarrierOperator LOOP_MODLIE_IN = new CarrierOperator(14, 40421, "EMOP_LoopModlieIn");

    /**
     * --------------------------------
     * RELIANCE_IN。对应于emCarrierOperator::EMOP_RelianceIn。
     */
    public static final CarrierOperator RELIANCE_IN = new CarrierOperator(15, 40409, "EMOP_RelianceIn");

    /**
     * --------------------------------
     * RELIANCE_GSM_IN。对应于emCarrierOperator::EMOP_RelianceGsmIn。
     */
    public static final CarrierOperator RELIANCE_GSM_IN = new CarrierOperator(16, 40467, "EMOP_RelianceGsmIn");

    /**
     * --------------------------------
     * RELIANCE_SMART_IN。对应于emCarrierOperator::EMOP_RelianceSmartIn。
     */
    public static final CarrierOperator RELIANCE_SMART_IN = new CarrierOperator(17, 40483, "EMOP_RelianceSmartIn");

    /**
     * --------------------------------
     * STEL_IN。对应于emCarrierOperator::EMOP_STelIn。
     */
    public static final CarrierOperator STEL_IN = new CarrierOperator(18, 405881, "EMOP_STelIn");

    /**
     * --------------------------------
     * TATA_IN。对应于emCarrierOperator::EMOP_TATaIn。
     */
    public static final CarrierOperator TATA_IN = new CarrierOperator(19, 405025, "EMOP_TATaIn");

    /**
     * --------------------------------
     * UNINOR_IN。对应于emCarrierOperator::EMOP_UninorIn。
     */
    public static final CarrierOperator UNINOR_IN = new CarrierOperator(20, 405819, "EMOP_UninorIn");

    /**
     * --------------------------------
     * VIDEOCON_D_IN。对应于emCarrierOperator::EMOP_VideoConDIn。
     */
    public static final CarrierOperator VIDEOCON_D_IN = new CarrierOperator(21, 405824, "EMOP_VideoConDIn");

    /**
     * Fills the last slot, 22, with code 999999. It is an ordinary entry, so fromCode(999999) and
     * fromLabel("EMOP_End") both return it.
     */
    public static final CarrierOperator END = new CarrierOperator(22, 999999, "EMOP_End");

    /**
     * orgid only chooses the slot and is not kept. A repeated orgid replaces the earlier entry,
     * and one outside 0 to 22 throws ArrayIndexOutOfBoundsException.
     */
    public CarrierOperator(final int orgid, final int code, final String label) {
        this.label = label;
        this.code = code;
        instances[orgid] = this;
    }

    /**
     * 从标签获取值
     *
     * @param label 标签
     * @return 值。如果没有找到，则断言false。
     */
    public static CarrierOperator fromLabel(String label) {
        // Linear scan in slot order that compares each label through toString. A null argument
        // equals no label, so it falls through to the not-found path.
        for (int i = 0; i < instances.length; i++) {
            if (instances[i].toString().equals(label))
                return instances[i];
        }
        // Reached only when nothing matched. With assertions enabled this throws AssertionError;
        // otherwise it is skipped and the method returns null, which callers must handle.
        assert (false);
        return null;
    }

    /**
     * 从原始值获取值
     *
     * @param code 原始值
     * @return 值。如果没有找到，则断言false。
     */
    public static CarrierOperator fromCode(int code) {
        // Returns the first slot whose code matches. For example, fromCode(40401) fails on slots 0
        // to 4 and returns VODAFONE_IN from slot 5, while fromCode(4) finds nothing, because slot
        // 4 holds code 40417.
        for (int i = 0; i < instances.length; i++) {
            if (instances[i].value() == code)
                return instances[i];
        }
        assert (false);
        return null;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return label;
    }

    /**
     * 获取原始值
     */
    public int value() {
        return code;
    }

}
