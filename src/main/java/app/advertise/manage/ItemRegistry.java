/*
 * Keeps a static two-way index of item records that the static initializer fills once when the
 * class loads, so a record can be found by its long record id or by its int code. register writes
 * each record into both maps, and the lookup methods read them, returning null or -1 when nothing
 * matches. The remaining methods are fixed switch tables that turn small integer type values into
 * other integers, with a default for any unlisted input.
 */
package app.advertise.manage;

import java.util.HashMap;

public class ItemRegistry {
	/**
	 * Mutable holder whose single instance sits in both maps, so changing recordId or code after
	 * registering leaves the map keys pointing at stale values.
	 */
	public static class ItemRecord {
		public long recordId;
		public int code;
		public boolean stackable;
		public boolean tradeable;
		public long extra;
		public ItemRecord(long recordId, int code, boolean stackable, boolean tradeable, long extra) {
			this.recordId = recordId;
			this.code = code;
			this.stackable = stackable;
			this.tradeable = tradeable;
			this.extra = extra;
		}
	}

	/**
	 * Of these sixteen constants, isValidType accepts twelve; 33, 35, 51 and 52 return false
	 * there.
	 */
	public interface TypeCodes {
		int KIND_0 = 0;
		int KIND_1 = 1;
		int KIND_2 = 2;
		int KIND_3 = 3;
		int KIND_4 = 4;
		int KIND_5 = 5;
		int KIND_7 = 7;
		int KIND_6 = 6;
		int KIND_50 = 50;
		int KIND_30 = 30;
		int KIND_31 = 31;
		int KIND_32 = 32;
		int KIND_33 = 33;
		int KIND_35 = 35;
		int KIND_51 = 51;
		int KIND_52 = 52;
	}

	/**
	 * Only ITEM_2000001 equals a recordId registered below, where it maps to code 10151201; none
	 * of the other values match a registered id or code.
	 */
	public interface ItemIds {
		int ITEM_4000103 = 4000103;
		int ITEM_4000106 = 4000106;
		int ITEM_4000105 = 4000105;
		int ITEM_4000112 = 4000112;
		int ITEM_5032111 = 5032111;
		int ITEM_2000001 = 2000001;
		int ITEM_2000014 = 2000014;
		int ITEM_2000012 = 2000012;
		int ITEM_5033901 = 5033901;
		int ITEM_3002201 = 3002201;
		int ITEM_3002202 = 3002202;
		int ITEM_3002203 = 3002203;
		int ITEM_5035912 = 5035912;
		int ITEM_5035911 = 5035911;
		int ITEM_5036010 = 5036010;
		int ITEM_3005203 = 3005203;
		int ITEM_3012001 = 3012001;
		int ITEM_3000201 = 3000201;
		int ITEM_3000202 = 3000202;
		int ITEM_3000203 = 3000203;
		int ITEM_3000204 = 3000204;
	}

	/**
	 * Keyed by recordId and by code respectively; a later put with the same key replaces the
	 * earlier entry.
	 */
	public static HashMap<Long, ItemRecord> byId = new HashMap<Long, ItemRecord>();
	public static HashMap<Integer, ItemRecord> byCode = new HashMap<Integer, ItemRecord>();

	static {
		// Registration order matters when keys repeat, because the last record put under a key
		// wins; the repeated 3002106 entry leaves one entry per map.
		register(new ItemRecord(3009001L, 1001, true, true, 0L));
		register(new ItemRecord(3009002L, 1000, false, true, 0L));
		register(new ItemRecord(3009003L, 10145000, false, true, 0L));
		register(new ItemRecord(3009011L, 10183000, true, true, 0L));
		register(new ItemRecord(5032001L, 10183101, true, true, 0L));
		register(new ItemRecord(3009031L, 4000, true, true, 0L));
		register(new ItemRecord(3009021L, 10261000, false, true, 0L));
		register(new ItemRecord(3009022L, 10261001, false, true, 0L));
		register(new ItemRecord(3009023L, 10261002, false, true, 0L));
		register(new ItemRecord(3009024L, 10261003, false, true, 0L));
		register(new ItemRecord(3009025L, 10261004, false, true, 0L));
		register(new ItemRecord(2000001L, 10151201, false, true, 0L));
		register(new ItemRecord(3000001L, 10151000, false, true, 0L));
		register(new ItemRecord(3000002L, 10151001, false, true, 0L));
		register(new ItemRecord(3000003L, 10151002, false, true, 0L));
		register(new ItemRecord(3000004L, 10151003, false, true, 0L));
		register(new ItemRecord(3000005L, 10151004, false, true, 0L));
		register(new ItemRecord(3000006L, 10151005, false, true, 0L));
		register(new ItemRecord(3000007L, 10151006, false, true, 0L));
		register(new ItemRecord(3000008L, 10151007, false, true, 0L));
		register(new ItemRecord(3000009L, 10151008, false, true, 0L));
		register(new ItemRecord(3000010L, 10151009, false, true, 0L));
		register(new ItemRecord(3002101L, 10151010, false, true, 0L));
		register(new ItemRecord(3002102L, 10151011, false, true, 0L));
		register(new ItemRecord(3002103L, 10151012, false, true, 0L));
		register(new ItemRecord(3002104L, 10151013, false, true, 0L));
		register(new ItemRecord(3002105L, 10151014, false, true, 0L));
		register(new ItemRecord(3002106L, 10151015, false, true, 0L));
		register(new ItemRecord(3002106L, 10151015, false, true, 0L));
		register(new ItemRecord(3002107L, 10151016, false, true, 0L));
		register(new ItemRecord(3002108L, 10151017, false, true, 0L));
		register(new ItemRecord(3002109L, 10151018, false, true, 0L));
		register(new ItemRecord(3002110L, 10151019, false, true, 0L));
		register(new ItemRecord(3003011L, 10151020, false, true, 0L));
		register(new ItemRecord(3003012L, 10151021, false, true, 0L));
		register(new ItemRecord(3003013L, 10151022, false, true, 0L));
		register(new ItemRecord(3003014L, 10151023, false, true, 0L));
		register(new ItemRecord(3003015L, 10151024, false, true, 0L));
		register(new ItemRecord(3003016L, 10151025, false, true, 0L));
		register(new ItemRecord(3003017L, 10151026, false, true, 0L));
		register(new ItemRecord(3003018L, 10151027, false, true, 0L));
		register(new ItemRecord(3003019L, 10151028, false, true, 0L));
		register(new ItemRecord(3003020L, 10151029, false, true, 0L));
		register(new ItemRecord(3004001L, 10151030, true, true, 0L));
		register(new ItemRecord(3002001L, 10151042, false, true, 0L));
		register(new ItemRecord(3003001L, 10151041, false, true, 0L));
		register(new ItemRecord(3007001L, 10151051, false, true, 0L));
		register(new ItemRecord(3007003L, 10151053, false, true, 0L));
		register(new ItemRecord(3007002L, 10151052, false, true, 0L));
		register(new ItemRecord(3010001L, 10157000, false, true, 0L));
		register(new ItemRecord(3010101L, 10157001, false, true, 0L));
		register(new ItemRecord(3000101L, 10285001, false, true, 0L));
		register(new ItemRecord(3000102L, 10285002, false, true, 0L));
		register(new ItemRecord(3011001L, 10161001, false, true, 0L));
		register(new ItemRecord(3005101L, 10251001, false, true, 0L));
		register(new ItemRecord(3005102L, 10251002, false, true, 0L));
		register(new ItemRecord(3005103L, 10251003, false, true, 0L));
		register(new ItemRecord(3009071L, 10141000, false, false, 0L));
		register(new ItemRecord(5036007L, 10155001, false, true, 0L));
		register(new ItemRecord(5036008L, 10155011, false, true, 0L));
		register(new ItemRecord(5036009L, 10155012, false, true, 0L));
	}

	/**
	 * Each map is written independently, so if only the id or only the code collides with an older
	 * record, the two maps can end up holding different records for the same item.
	 */
	public static void register(ItemRecord record) {
		byId.put(record.recordId, record);
		byCode.put(record.code, record);
	}

	/**
	 * The narrowing cast wraps values outside int range, so 4294968297L becomes 1001 and finds
	 * record 3009001.
	 */
	public static ItemRecord getByCode(long id) {
		// byCode is keyed by Integer, so a boxed Long would never match
		return byCode.get((int) id);
	}

	/**
	 * Looks up by code and passes the matched recordId through ValueConverter.toInt; an unknown
	 * code gives -1 without calling it.
	 */
	public static int resolveCode(int code) {
		ItemRecord r = byCode.get(code);
		return r != null ? ValueConverter.toInt(r.recordId) : -1;
	}

	/**
	 * Widening to long is needed because byId has Long keys and a boxed Integer would never match;
	 * 3009001 gives 1001, an unknown id gives -1.
	 */
	public static int getCodeById(int id) {
		ItemRecord r = byId.get((long) id);
		return r != null ? r.code : -1;
	}

	public static ItemRecord getById(long id) {
		return byId.get(id);
	}

	/**
	 * Type 9 and every unlisted type both return 0x166, so a caller cannot tell 9 apart from an
	 * unknown type by the result.
	 */
	public static int getSlotForType(int type) {
		switch (type) {
		case 3:
			return 0x165;
		case 5:
			return 0x164;
		case 6:
			return 0x168;
		case 9:
			return 0x166;
		case 10:
			return 0x174;
		}
		return 0x166;
	}

	/**
	 * Returns true only for 0 through 7, 30, 31, 32 and 50.
	 */
	public static boolean isValidType(int type) {
		switch (type) {
		case 0:
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
		case 6:
		case 7:
		case 30:
		case 31:
		case 32:
		case 50:
			return true;
		}
		return false;
	}

	/**
	 * Unlisted types, such as 2, fall through to 0, and 12, 15, 22 and 24 map to themselves.
	 * Results 3, 5, 6 and 9 are cases that getSlotForType handles, so mapCategory(4) gives 6,
	 * which getSlotForType turns into 0x168.
	 */
	public static int mapCategory(int type) {
		switch (type) {
		case 0:
			return 3;
		case 1:
			return 5;
		case 4:
			return 6;
		case 6:
			return 9;
		case 12:
			return 12;
		case 15:
			return 15;
		case 20:
			return 11;
		case 21:
			return 13;
		case 22:
			return 22;
		case 24:
			return 24;
		}
		return 0;
	}
}
