/*
 * Checks that an ItemList holding Item2 entries survives the JCE codec: toByteArray followed by
 * readFrom, including the nested item list and the string maps. The item and list helpers build
 * one fixed sample that every test reuses. The read helper decodes into an object the caller
 * supplies. The tests then check which tags a read requires and which fields it leaves alone. They
 * also check that cut bytes and a long in an int-sized tag are refused.
 */
package epre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.qq.taf.jce.JceDecodeException;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.tencent.ep.commonbase.utils.JceStructUtil;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * The cached recommendation list goes through the JCE codec: written with ItemList.writeTo and
 * read back with ItemList.readFrom it must come back field for field.
 */
public class ItemListJceTest {

    /**
     * Every Item2 field gets a value, so a field the codec dropped or swapped would show as a
     * mismatch. A negative algoModId and a non-ASCII title inside the JSON string are included as
     * well.
     */
    private static Item2 item(int type, String id, double rating, long ruleId) {
        Item2 item = new Item2();
        item.itemType = type;
        item.itemId = id;
        item.itemContext = new HashMap<String, String>();
        item.itemContext.put("source", "rcmd");
        item.itemContext.put("pos", id);
        item.rating = rating;
        item.dataDistributeRuleId = ruleId;
        item.algoModId = -3;
        item.sessionId = 70000;
        item.categoryId = 12;
        item.itemEventReportContext = "ctx-" + id;
        item.price = 0.5;
        item.discountPrice = 0.25;
        item.itemContentJson = "{\"title\":\"\u65b0\u95fb " + id + "\"}";
        return item;
    }

    private static ItemList list() {
        ArrayList<Item2> items = new ArrayList<Item2>();
        // 1L << 40 is 1099511627776, too large for an int, so dataDistributeRuleId must keep its
        // full long width. The second item adds a negative rating and a zero rule id.
        items.add(item(1, "a1", 4.5, 1L << 40));
        items.add(item(2, "b2", -1.0, 0L));
        Map<String, String> context = new HashMap<String, String>();
        context.put("page", "2");
        // An expire of 3_000_000_000 is above Integer.MAX_VALUE (2147483647), so it round-trips
        // only if it is encoded as a long.
        return new ItemList("list-7", items, context, 12, 3_000_000_000L);
    }

    /**
     * The bytes are decoded into the caller's object and that same object is returned. The second
     * test relies on this: it presets fields and then sees which ones the read overwrote.
     */
    private static ItemList read(byte[] bytes, ItemList into) {
        into.readFrom(new JceInputStream(bytes));
        return into;
    }

    @Test
    public void listWithNestedItemsAndMapsRoundTrips() {
        ItemList sent = list();
        ItemList got = read(sent.toByteArray(), new ItemList());

        assertEquals("list-7", got.itemListId);
        assertEquals(12, got.cid);
        assertEquals(3_000_000_000L, got.expire);
        assertEquals(sent.context, got.context);
        assertEquals(2, got.items.size());
        for (int i = 0; i < 2; i++) {
            Item2 a = sent.items.get(i);
            Item2 b = got.items.get(i);
            assertEquals(a.itemType, b.itemType);
            assertEquals(a.itemId, b.itemId);
            assertEquals(a.itemContext, b.itemContext);
            // A delta of 0.0 means the doubles must come back exactly equal, not merely close.
            assertEquals(a.rating, b.rating, 0.0);
            assertEquals(a.dataDistributeRuleId, b.dataDistributeRuleId);
            assertEquals(a.algoModId, b.algoModId);
            assertEquals(a.sessionId, b.sessionId);
            assertEquals(a.categoryId, b.categoryId);
            assertEquals(a.itemEventReportContext, b.itemEventReportContext);
            assertEquals(a.price, b.price, 0.0);
            assertEquals(a.discountPrice, b.discountPrice, 0.0);
            assertEquals(a.itemContentJson, b.itemContentJson);
        }
        // Whole-object equality follows the field checks, which pin down which field broke when
        // this fails.
        assertEquals(sent, got);
        // The template list that tells readFrom the element type is not filled by a read.
        assertEquals(1, ItemList.cache_items.size());
    }

    @Test
    public void requiredTagsMustBePresentOptionalOnesKeepTheirDefaults() {
        // items (tag 1) is required: a list written without it does not decode.
        ItemList noItems = list();
        // With items null the written bytes carry no tag 1, and readFrom must throw
        // JceDecodeException instead of leaving items unset.
        noItems.items = null;
        try {
            read(noItems.toByteArray(), new ItemList());
            fail("missing required tag 1 was accepted");
        } catch (JceDecodeException expected) {
        }

        // Only the required tags 0 and 1 on the wire: cid and expire keep what the object held.
        JceOutputStream out = new JceOutputStream();
        // Only tags 0 and 1 are written, by hand, so the stream holds nothing for cid, expire or
        // context.
        out.write("only-required", 0);
        out.write(new ArrayList<Item2>(Arrays.asList(item(3, "c3", 1.0, 5L))), 1);
        ItemList target = new ItemList();
        // 99 and -1 serve as markers: if the read touched cid or expire, these values would
        // change.
        target.cid = 99;
        target.expire = -1L;
        read(out.toByteArray(), target);
        assertEquals("only-required", target.itemListId);
        assertEquals("c3", target.items.get(0).itemId);
        assertEquals(99, target.cid);
        assertEquals(-1L, target.expire);
        // context stays null: no tag for it was on the wire and the fresh object held none.
        assertNull(target.context);
    }

    @Test
    public void truncatedOrMistypedBytesAreRejected() {
        byte[] bytes = list().toByteArray();
        // Dropping the last 7 bytes cuts the encoding short, so decoding runs out of data before
        // it finishes.
        byte[] cut = Arrays.copyOf(bytes, bytes.length - 7);
        // The cache loaders read through JceStructUtil, which answers null for bytes that don't decode.
        assertNull(JceStructUtil.getJceStruct(cut, new ItemList(), false));
        // A control case: the same helper given complete bytes returns a list equal to a fresh
        // sample. This shows the null above comes from the truncation.
        assertEquals(list(), JceStructUtil.getJceStruct(JceStructUtil.jceStructToUTF8ByteArray(list()), new ItemList(), false));

        // A long that doesn't fit the int field it is read into is an error, not a silent wrap.
        JceOutputStream out = new JceOutputStream();
        out.write("id", 0);
        out.write(new ArrayList<Item2>(), 1);
        // 1L << 33 is 8589934592. It is written under tag 3, which the test reads into the int
        // field cid.
        out.write(1L << 33, 3);
        try {
            read(out.toByteArray(), new ItemList());
            fail("a long was truncated into the int field cid");
        } catch (JceDecodeException expected) {
        }
    }
}
