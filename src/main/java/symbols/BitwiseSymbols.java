/*
 * Defines bitwise operator constants, each fixed once at class load by passing an @-prefixed token
 * to SymbolDecoder. NOT goes through bitwiseUnarySymbol and the other eight go through
 * bitwiseBinarySymbol. Nine mutable reserved slots follow.
 */
package symbols;

public abstract class BitwiseSymbols {
    // Set A - Bitwise Operations
    public static String NA_DEFAULT = "<NA>";

    /**
     * NOT is the only unary entry, and its token carries the same @ prefix as the binary ones.
     */
    public static final String BITWISE_NOT = SymbolDecoder.bitwiseUnarySymbol("@~");
    public static final String BITWISE_AND = SymbolDecoder.bitwiseBinarySymbol("@&");
    public static final String BITWISE_XOR = SymbolDecoder.bitwiseBinarySymbol("@^");
    public static final String BITWISE_OR  = SymbolDecoder.bitwiseBinarySymbol("@|");
    public static final String SHIFT_LEFT = SymbolDecoder.bitwiseBinarySymbol("@<<");
    public static final String SHIFT_RIGHT = SymbolDecoder.bitwiseBinarySymbol("@>>");
    public static final String BITWISE_NAND = SymbolDecoder.bitwiseBinarySymbol("@~&");
    public static final String BITWISE_NOR = SymbolDecoder.bitwiseBinarySymbol("@~|");
    public static final String BITWISE_XNOR = SymbolDecoder.bitwiseBinarySymbol("@~^");

    // Set B - Reserved Bitwise Symbol Slots
    public static String RESERVED_K = NA_DEFAULT;
    /**
     * Each reserved slot copies the value NA_DEFAULT held when the class loaded, so reassigning
     * NA_DEFAULT later leaves the slots unchanged.
     */
    public static String RESERVED_L = NA_DEFAULT;
    public static String RESERVED_M = NA_DEFAULT;
    public static String RESERVED_N = NA_DEFAULT;
    public static String RESERVED_O = NA_DEFAULT;
    public static String RESERVED_P = NA_DEFAULT;
    public static String RESERVED_Q = NA_DEFAULT;
    public static String RESERVED_R = NA_DEFAULT;
    public static String RESERVED_S = NA_DEFAULT;
}
