/*
 * Defines string constants for equality, inequality and order relations, each fixed once at class
 * load by passing a token to SymbolDecoder.relationSymbol. Six mutable reserved slots start as
 * "<NA>".
 */
package symbols;

public abstract class RelationSymbols {
    // Set A - Equivalence & Order Relations
    public static String NA_DEFAULT = "<NA>";

    public static final String EQUAL = SymbolDecoder.relationSymbol("=");
    public static final String DOUBLE_EQUAL = SymbolDecoder.relationSymbol("==");
    /**
     * Each of the four not-equal spellings (<>, ≠, ~=, !=) gets a separate constant, and none is
     * defined in terms of another.
     */
    public static final String NOT_EQUAL_ANGLE = SymbolDecoder.relationSymbol("<>");
    public static final String NOT_EQUAL_SIGN = SymbolDecoder.relationSymbol("≠");
    public static final String TILDE_EQUAL = SymbolDecoder.relationSymbol("~=");
    public static final String BANG_EQUAL = SymbolDecoder.relationSymbol("!=");
    public static final String LESS = SymbolDecoder.relationSymbol("<");
    public static final String GREATER = SymbolDecoder.relationSymbol(">");
    public static final String LESS_EQUAL = SymbolDecoder.relationSymbol("<=");
    public static final String LESS_EQUAL_SIGN = SymbolDecoder.relationSymbol("≤");
    /**
     * ⋜ and ⋝ are kept as spellings separate from ≤ and ≥, each with its own constant.
     */
    public static final String LESS_EQUAL_PRECEDES = SymbolDecoder.relationSymbol("⋜");
    public static final String GREATER_EQUAL = SymbolDecoder.relationSymbol(">=");
    public static final String GREATER_EQUAL_SIGN = SymbolDecoder.relationSymbol("≥");
    public static final String GREATER_EQUAL_SUCCEEDS = SymbolDecoder.relationSymbol("⋝");

    // Set B - Reserved Relation Symbol Slots
    public static String RESERVED_P = NA_DEFAULT;
    /**
     * Reserved slots are non-final and copy the value NA_DEFAULT held when the class loaded.
     */
    public static String RESERVED_Q = NA_DEFAULT;
    public static String RESERVED_R = NA_DEFAULT;
    public static String RESERVED_S = NA_DEFAULT;
    public static String RESERVED_T = NA_DEFAULT;
    public static String RESERVED_U = NA_DEFAULT;
}
