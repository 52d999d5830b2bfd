/*
 * Keeps key/value records in an insertion-ordered list, plus a second list of the records added
 * since the last drain. addEntry appends a record to both lists and removeEntry removes an equal
 * record from both. lookup reads only the full list, while drainPending hands back the added
 * records and empties the pending list.
 */
package app.text;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PendingRegistry {
  public final List<Record> entries = new ArrayList<>();

  public final List<Record> pending = new ArrayList<>();

  public void addEntry(AddRequest request) {
    Record record = new Record(request.value(), request.key());
    entries.add(record);
    pending.add(record);
  }

  public void removeEntry(RemoveRequest request) {
    Record record = new Record(request.value(), request.key());
    // List.remove drops only the first equal record, so a record that was added twice still has
    // one copy in each list.
    entries.remove(record);
    pending.remove(record);
  }

  public String lookup(String key) {
    if (key == null) {
      return null;
    }
    // The scan runs in insertion order and stops at the first key match, so with (a→1) added
    // before (a→2), lookup("a") returns "1".
    for (Record r : entries) {
      if (r.key.equals(key)) {
        return r.value;
      }
    }

    return null;
  }

  /**
   * Returns and clears the list of added entries since the last call to drainPending().
   */
  public List<Record> drainPending() {
    if (!pending.isEmpty()) {
      // The pending records are copied before the clear, so the returned list keeps them while
      // later adds go to an empty pending list.
      List<Record> recs = new ArrayList<Record>();
      recs.addAll(pending);
      pending.clear();
      return recs;
    } else {
      // When nothing is pending, the shared immutable empty list is returned, so callers must not
      // add to it.
      return Collections.emptyList();
    }
  }

  /**
   * A record which associates some key to a value.
   */
  public static class Record {
    public final String value;
    public final String key;

    public Record(String value, String key) {
      this.value = value;
      this.key = key;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || Record.class != o.getClass()) return false;
      Record record = (Record) o;
      // Records are equal when both values and both keys match, with a null field matching only
      // another null field.
      if (value == null && record.value != null) return false;
      if (key == null && record.key != null) return false;
      if (value != null && !value.equals(record.value)) return false;
      return key == null || key.equals(record.key);

    }

    @Override
    public int hashCode() {
      return value.hashCode() * 31 + (key.hashCode());
    }

  }
}
