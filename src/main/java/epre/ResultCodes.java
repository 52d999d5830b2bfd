/*
 * Groups integer result codes as constants: 0 is OK, -1 is INVALID, plus four numbered codes.
 */
package epre;

public class ResultCodes {
	public static final int CODE_OK = 0;
	public static final int CODE_INVALID = -1;
	public static final int CODE_1001 = 1001;
	public static final int CODE_6004 = 6004;
	public static final int CODE_6005 = 6005;
	public static final int CODE_16902 = 16902;
}
