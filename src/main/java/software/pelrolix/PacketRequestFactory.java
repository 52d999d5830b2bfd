/*
 * Two switches on the request type that must stay in step: createRequest names the function and
 * servant, and commandOf gives the shark command. A type added to only one of them fails when the
 * other is called.
 */
package software.pelrolix;

/**
 * Builds the packet requests of the market protocol by type; each type names its WUP function and
 * servant and the shark command that carries it.
 */
public final class PacketRequestFactory {

    /** Type 6: the soft-info query ("vecsoftkey" in, "vecsoftinfo" out). */
    public static final int TYPE_SOFT_INFO = 6;
    public static final int CMD_SOFT_INFO = 7063;

    private PacketRequestFactory() {
    }

    public static PacketRequest createRequest(int type) {
        switch (type) {
            case TYPE_SOFT_INFO:
                return new PacketRequest(type, new StringPair("getSoftInfo", "market"));
            default:
                // An unknown type throws at once instead of producing a request that nothing could
                // send.
                throw new IllegalArgumentException("unknown request type " + type);
        }
    }

    /** The shark command of a request type. */
    public static int commandOf(int type) {
        switch (type) {
            case TYPE_SOFT_INFO:
                return CMD_SOFT_INFO;
            default:
                // An unknown type throws here as well, so a request type without a command is
                // caught before anything is sent.
                throw new IllegalArgumentException("unknown request type " + type);
        }
    }
}
