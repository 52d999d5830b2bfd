/*
 * Enumerates return codes as static RetCode3 instances, each pairing a negative error code (or 0
 * for success) with a name prefixed RET_CODE_. Construction registers each instance into allValues
 * at its slot, and fromCode and fromName search that array linearly. The codes fall into groups:
 * -1 to -3, -101 to -103, -201 to -207, -1001 to -1003 and -2001 to -2003.
 */
package epre;

import java.io.Serializable;

/**
 * 返回码枚举类3
 */
@SuppressWarnings("serial")
public final class RetCode3 implements Serializable
{
	public static final int _FAILED_CODE = -1;
	public static final int _NO_DATA_CODE = -2;
	public static final int _DATA_EXISTED_CODE = -3;
	
	public static final int _INVALID_SW_INFO_KEY_CODE = -101;
	public static final int _INVALID_SW_PARTNER_ID_CODE = -102;
	/**
	 * Declared among the -10x codes but part of the -200x group; its instance sits in slot 19, the
	 * last one.
	 */
	public static final int _INVALID_POSITION_RULE_ENTRY_KEY_CODE = -2003;
	public static final int _INVALID_SW_VERSION_CODE_CODE = -103;

	public static final int _VERSION_UPDATE_CODE = -201;
	public static final int _VERSION_FROZEN_CODE = -202;
	public static final int _VERSION_ADVERTISEMENT_CODE = -203;
	public static final int _VERSION_VIRUS_CODE = -204;
	public static final int _VERSION_NON_OFFICIAL_CODE = -205;
	public static final int _VERSION_NOT_UPLOADED_CODE = -206;
	public static final int _VERSION_UPLOADING_CODE = -207;

	public static final int _INVALID_SW_COLLECTION_KEY_CODE = -1001;
	public static final int _INVALID_SW_COLLECTION_ENTRY_KEY_CODE = -1002;
	public static final int _INVALID_SW_COLLECTION_ENTRY_INDEX_CODE = -1003;
	
	public static final int _INVALID_POSITION_RULE_KEY_CODE = -2001;
	public static final int _INVALID_POSITION_RULE_INDEX_CODE = -2002;
	
	/**
	 * The only non-negative code; OK takes slot 0.
	 */
	public static final int _OK_CODE = 0;

	// must be initialized before the instances below register themselves
	public static RetCode3[] allValues = new RetCode3[20];

	/**
	 * Slots run from 0 to 19 with no gaps, filling all 20 entries of allValues; a new code needs
	 * both a new slot and a larger array, or the constructor throws ArrayIndexOutOfBoundsException
	 * at class load.
	 */
	public static final RetCode3 OK = new RetCode3(0, _OK_CODE, "RET_CODE_OK");
	
	public static final RetCode3 FAILED = new RetCode3(1, _FAILED_CODE, "RET_CODE_FAILED");
	public static final RetCode3 NO_DATA = new RetCode3(2, _NO_DATA_CODE, "RET_CODE_NO_DATA");
	public static final RetCode3 DATA_EXISTED = new RetCode3(3, _DATA_EXISTED_CODE, "RET_CODE_DATA_EXISTED");

	public static final RetCode3 INVALID_SW_INFO_KEY = new RetCode3(4, _INVALID_SW_INFO_KEY_CODE, "RET_CODE_INVALID_SW_INFO_KEY");
	public static final RetCode3 INVALID_SW_PARTNER_ID = new RetCode3(5, _INVALID_SW_PARTNER_ID_CODE, "RET_CODE_INVALID_SW_PARTNER_ID");
	public static final RetCode3 INVALID_SW_VERSION_CODE = new RetCode3(6, _INVALID_SW_VERSION_CODE_CODE, "RET_CODE_INVALID_SW_VERSION_CODE");
	
	public static final RetCode3 VERSION_UPDATE = new RetCode3(7, _VERSION_UPDATE_CODE, "RET_CODE_VERSION_UPDATE");
	public static final RetCode3 VERSION_FROZEN = new RetCode3(8, _VERSION_FROZEN_CODE, "RET_CODE_VERSION_FROZEN");
	public static final RetCode3 VERSION_ADVERTISEMENT = new RetCode3(9, _VERSION_ADVERTISEMENT_CODE, "RET_CODE_VERSION_ADVERTISEMENT");
	public static final RetCode3 VERSION_VIRUS = new RetCode3(10, _VERSION_VIRUS_CODE, "RET_CODE_VERSION_VIRUS");
	public static final RetCode3 VERSION_NON_OFFICIAL = new RetCode3(11, _VERSION_NON_OFFICIAL_CODE, "RET_CODE_VERSION_NON_OFFICIAL");
	public static final RetCode3 VERSION_NOT_UPLOADED = new RetCode3(12, _VERSION_NOT_UPLOADED_CODE, "RET_CODE_VERSION_NOT_UPLOADED");
	public static final RetCode3 VERSION_UPLOADING = new RetCode3(13, _VERSION_UPLOADING_CODE, "RET_CODE_VERSION_UPLOADING");
	
	public static final RetCode3 INVALID_SW_COLLECTION_KEY = new RetCode3(14, _INVALID_SW_COLLECTION_KEY_CODE, "RET_CODE_INVALID_SW_COLLECTION_KEY");
	public static final RetCode3 INVALID_SW_COLLECTION_ENTRY_KEY = new RetCode3(15, _INVALID_SW_COLLECTION_ENTRY_KEY_CODE, "RET_CODE_INVALID_SW_COLLECTION_ENTRY_KEY");
	public static final RetCode3 INVALID_SW_COLLECTION_ENTRY_INDEX = new RetCode3(16, _INVALID_SW_COLLECTION_ENTRY_INDEX_CODE, "RET_CODE_INVALID_SW_COLLECTION_ENTRY_INDEX");

	public static final RetCode3 INVALID_POSITION_RULE_KEY = new RetCode3(17, _INVALID_POSITION_RULE_KEY_CODE, "RET_CODE_INVALID_POSITION_RULE_KEY");
	public static final RetCode3 INVALID_POSITION_RULE_INDEX = new RetCode3(18, _INVALID_POSITION_RULE_INDEX_CODE, "RET_CODE_INVALID_POSITION_RULE_INDEX");
	public static final RetCode3 INVALID_POSITION_RULE_ENTRY_KEY = new RetCode3(19, _INVALID_POSITION_RULE_ENTRY_KEY_CODE, "RET_CODE_INVALID_POSITION_RULE_ENTRY_KEY");
	
	/**
	 * The name carries a RET_CODE_ prefix that the field identifier lacks: OK's name is
	 * RET_CODE_OK.
	 */
	public String name = "";
	public int code;

	public int value()
	{
		return this.code;
	}

	public String toString()
	{
		return this.name;
	}

	/**
	 * Linear scan over the 20 slots: fromCode(-2003) passes slots 0–18 and returns
	 * INVALID_POSITION_RULE_ENTRY_KEY from slot 19. An unmatched code returns null when assertions
	 * are disabled.
	 */
	public static RetCode3 fromCode(int code)
	{
		for (int i = 0; i < allValues.length; i++)
			if (allValues[i].value() == code)
				return allValues[i];
		assert(false);
		return null;
	}
	
	/**
	 * Requires the prefixed name: fromName("RET_CODE_OK") returns OK, while fromName("OK") matches
	 * nothing and returns null when assertions are disabled.
	 */
	public static RetCode3 fromName(String name)
	{
		for (int i = 0; i < allValues.length; i++)
			if (allValues[i].toString().equals(name))
				return allValues[i];
		assert(false);
		return null;
	}

	/**
	 * Each call overwrites allValues[i], so reusing a slot index hides the earlier instance from
	 * both lookups.
	 */
	public RetCode3(int i, int code, String name)
	{
		this.name = name;
		this.code = code;
		allValues[i] = this;
	}
}
