/*
 * Defines string constants for logic operators, each fixed once at class load from SymbolDecoder.
 * The two negations use logicUnarySymbol and every binary form uses logicBinarySymbol. Most
 * operators appear under several spellings, ASCII and Unicode. Each prefixed NAND or NOR variant
 * is ~ or ¬ joined to one of the AND or OR spellings. Eleven mutable reserved slots start from the
 * "<NA>" default.
 */
package symbols;

public abstract class LogicSymbols {

    // Logic Operators (Unary)
    public static String NA_DEFAULT = "<NA>";

    /**
     * Both negation spellings use the unary decoder and also serve as the ~ and ¬ prefixes of the
     * NAND and NOR tokens below.
     */
    public static final String NOT = SymbolDecoder.logicUnarySymbol("~");
    public static final String NOT_SIGN = SymbolDecoder.logicUnarySymbol("¬");



    // Logic Operators (Binary) - Conjunction
    public static final String AND = SymbolDecoder.logicBinarySymbol("&");
    /**
     * The Java literal "/\\" holds the two characters / and \, so AND_WEDGE passes the token /\ to
     * the decoder.
     */
    public static final String AND_DOUBLE = SymbolDecoder.logicBinarySymbol("&&");
    public static final String AND_WEDGE = SymbolDecoder.logicBinarySymbol("/\\");
    public static final String AND_SYMBOL = SymbolDecoder.logicBinarySymbol("∧");
    // Logic Operators (Binary) - NAND (Not-AND)
    public static final String NAND = SymbolDecoder.logicBinarySymbol("~&");             // ~ + & -> ~&
    public static final String NAND_DOUBLE = SymbolDecoder.logicBinarySymbol("~&&");     // ~ + && -> ~&&
    public static final String NAND_WEDGE = SymbolDecoder.logicBinarySymbol("~/\\");     // ~ + /\ -> ~/\
    public static final String NAND_SYMBOL = SymbolDecoder.logicBinarySymbol("~∧");      // ~ + ∧ -> ~∧
    public static final String NOT_AND = SymbolDecoder.logicBinarySymbol("¬&");          // ¬ + & -> ¬&
    public static final String NOT_AND_DOUBLE = SymbolDecoder.logicBinarySymbol("¬&&");  // ¬ + && -> ¬&&
    public static final String NOT_AND_WEDGE = SymbolDecoder.logicBinarySymbol("¬/\\");  // ¬ + /\ -> ¬/\
    public static final String NOT_AND_SYMBOL = SymbolDecoder.logicBinarySymbol("¬∧");   // ¬ + ∧ -> ¬∧

    /**
     * NAND_SIGN passes the single Unicode character ⊼ rather than a prefixed pair, and NOR_SIGN
     * does the same with ⊽.
     */
    public static final String NAND_SIGN = SymbolDecoder.logicBinarySymbol("⊼");
    // Conjunction
    // NAND = ~&


    // Logic Operators (Binary) - Disjunction
    public static final String OR = SymbolDecoder.logicBinarySymbol("|");
    public static final String OR_DOUBLE = SymbolDecoder.logicBinarySymbol("||");
    /**
     * Here the literal "\\/" holds \ then /, the reverse order of the AND wedge.
     */
    public static final String OR_WEDGE = SymbolDecoder.logicBinarySymbol("\\/");
    public static final String OR_SYMBOL = SymbolDecoder.logicBinarySymbol("∨");
    // Logic Operators (Binary) - NOR (Not-OR)
    public static final String NOR = SymbolDecoder.logicBinarySymbol("~|");             // ~ + | -> ~|
    public static final String NOR_DOUBLE = SymbolDecoder.logicBinarySymbol("~||");     // ~ + || -> ~||
    public static final String NOR_WEDGE = SymbolDecoder.logicBinarySymbol("~\\/");     // ~ + \/ -> ~\/
    public static final String NOR_SYMBOL = SymbolDecoder.logicBinarySymbol("~∨");      // ~ + ∨ -> ~∨
    public static final String NOT_OR = SymbolDecoder.logicBinarySymbol("¬|");          // ¬ + | -> ¬|
    public static final String NOT_OR_DOUBLE = SymbolDecoder.logicBinarySymbol("¬||");  // ¬ + || -> ¬||
    public static final String NOT_OR_WEDGE = SymbolDecoder.logicBinarySymbol("¬\\/");  // ¬ + \/ -> ¬\/
    public static final String NOT_OR_SYMBOL = SymbolDecoder.logicBinarySymbol("¬∨");   // ¬ + ∨ -> ¬∨

    public static final String NOR_SIGN = SymbolDecoder.logicBinarySymbol("⊽");
    // Disjunction
    // NOR = ~|

    // Logic Operators (Binary) - XOR
    public static final String XOR = SymbolDecoder.logicBinarySymbol("(+)");
    /**
     * XOR has only the parenthesized ASCII form and one Unicode sign, and no negated variants.
     */
    public static final String XOR_SIGN = SymbolDecoder.logicBinarySymbol("⊻");

    // Logic Operators (Binary) - Implication
    public static final String IMPLIES = SymbolDecoder.logicBinarySymbol("-->");
    public static final String IMPLIES_SIGN = SymbolDecoder.logicBinarySymbol("⇒");

    /**
     * Implication is kept in both directions: --> and ⇒ point right, and <-- and ⇐ point left,
     * each as its own constant.
     */
    public static final String IMPLIED_BY = SymbolDecoder.logicBinarySymbol("<--");
    public static final String IMPLIED_BY_SIGN = SymbolDecoder.logicBinarySymbol("⇐");

    /**
     * The slashed forms pair ASCII tokens containing / with the struck-through arrows ⇏ and ⇍.
     */
    public static final String IMPLIES_SLASH = SymbolDecoder.logicBinarySymbol("-/>");
    public static final String IMPLIES_SLASH_SIGN = SymbolDecoder.logicBinarySymbol("⇏");

    public static final String IMPLIED_BY_SLASH = SymbolDecoder.logicBinarySymbol("</-");
    public static final String IMPLIED_BY_SLASH_SIGN = SymbolDecoder.logicBinarySymbol("⇍");

    public static final String IFF = SymbolDecoder.logicBinarySymbol("<->"); // mutual implication
    public static final String IFF_SIGN = SymbolDecoder.logicBinarySymbol("⇔");

    // Reserved Logical Symbol Slots
    public static String RESERVED_P = NA_DEFAULT;
    /**
     * These reserved slots, like RESERVED_P above, are public and non-final, so any class can
     * reassign them; each starts as the value NA_DEFAULT had when the class loaded.
     */
    public static String RESERVED_Q = NA_DEFAULT;
    public static String RESERVED_R = NA_DEFAULT;
    public static String RESERVED_S = NA_DEFAULT;
    public static String RESERVED_T = NA_DEFAULT;
    public static String RESERVED_U = NA_DEFAULT;
    public static String RESERVED_V = NA_DEFAULT;
    public static String RESERVED_W = NA_DEFAULT;
    public static String RESERVED_X = NA_DEFAULT;
    public static String RESERVED_Y = NA_DEFAULT;
    public static String RESERVED_Z = NA_DEFAULT;
}
