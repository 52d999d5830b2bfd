package epre;

/**
 * Out-parameter of a DataServiceProxy read; no member of it is used.
 */
public final class RecordListResult {
}
