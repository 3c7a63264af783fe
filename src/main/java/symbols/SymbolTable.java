/*
 * Holds a table of mutable public static string slots, each initialized to the literal "<NA>"
 * rather than to a shared NA_DEFAULT field. Changing the placeholder therefore means editing every
 * initializer. The slots come in four groups: SLOT_A to SLOT_Z, SLOT_LOWER_A to SLOT_LOWER_Z,
 * SLOT_A_ZERO to SLOT_M_ZERO, and SLOT_LOWER_A_ZERO to SLOT_LOWER_Z_ZERO. No method here reads or
 * writes them, so any class may reassign a slot at any time, and a reader sees whichever write ran
 * last.
 */
package symbols;

public abstract class SymbolTable {
    //           (Upper)
    public static String SLOT_A           = "<NA>";
    /**
     * The upper slots span all 26 letters from A to Z; nothing in this class ties a slot's letter
     * to any symbol.
     */
    public static String SLOT_B           = "<NA>";
    public static String SLOT_C           = "<NA>";
    public static String SLOT_D           = "<NA>";
    public static String SLOT_E           = "<NA>";
    public static String SLOT_F           = "<NA>";
    public static String SLOT_G           = "<NA>";
    public static String SLOT_H           = "<NA>";
    public static String SLOT_I           = "<NA>";
    public static String SLOT_J           = "<NA>";
    public static String SLOT_K           = "<NA>";
    public static String SLOT_L           = "<NA>";
    public static String SLOT_M           = "<NA>";
    public static String SLOT_N           = "<NA>";
    public static String SLOT_O           = "<NA>";
    public static String SLOT_P           = "<NA>";
    public static String SLOT_Q           = "<NA>";
    /**
     * A slot still equal to "<NA>" has not been reassigned since the class loaded, unless "<NA>"
     * itself was written back into it.
     */
    public static String SLOT_R           = "<NA>";
    public static String SLOT_S           = "<NA>";
    public static String SLOT_T           = "<NA>";
    public static String SLOT_U           = "<NA>";
    public static String SLOT_V           = "<NA>";
    /**
     * The slots are bare fields with no accessors, so renaming one breaks every direct reference
     * to it.
     */
    public static String SLOT_W           = "<NA>";
    public static String SLOT_X           = "<NA>";
    public static String SLOT_Y           = "<NA>";
    public static String SLOT_Z           = "<NA>";

    //           (Lower)
    public static String SLOT_LOWER_A     = "<NA>";
    /**
     * The lower slots mirror the upper ones letter for letter, 26 in all.
     */
    public static String SLOT_LOWER_B     = "<NA>";
    public static String SLOT_LOWER_C     = "<NA>";
    public static String SLOT_LOWER_D     = "<NA>";
    public static String SLOT_LOWER_E     = "<NA>";
    public static String SLOT_LOWER_F     = "<NA>";
    public static String SLOT_LOWER_G     = "<NA>";
    public static String SLOT_LOWER_H     = "<NA>";
    public static String SLOT_LOWER_I     = "<NA>";
    public static String SLOT_LOWER_J     = "<NA>";
    public static String SLOT_LOWER_K     = "<NA>";
    public static String SLOT_LOWER_L     = "<NA>";
    public static String SLOT_LOWER_M     = "<NA>";
    public static String SLOT_LOWER_N     = "<NA>";
    public static String SLOT_LOWER_O     = "<NA>";
    public static String SLOT_LOWER_P     = "<NA>";
    public static String SLOT_LOWER_Q     = "<NA>";
    public static String SLOT_LOWER_R     = "<NA>";
    public static String SLOT_LOWER_S     = "<NA>";
    public static String SLOT_LOWER_T     = "<NA>";
    public static String SLOT_LOWER_U     = "<NA>";
    public static String SLOT_LOWER_V     = "<NA>";
    public static String SLOT_LOWER_W     = "<NA>";
    public static String SLOT_LOWER_X     = "<NA>";
    public static String SLOT_LOWER_Y     = "<NA>";
    public static String SLOT_LOWER_Z     = "<NA>";



    //           (Upper, second set)
    public static String SLOT_A_ZERO      = "<NA>";
    /**
     * The upper second set stops at M, with thirteen slots, while the lower second set below runs
     * all the way to Z with 26.
     */
    public static String SLOT_B_ZERO      = "<NA>";
    public static String SLOT_C_ZERO      = "<NA>";
    public static String SLOT_D_ZERO      = "<NA>";
    public static String SLOT_E_ZERO      = "<NA>";
    public static String SLOT_F_ZERO      = "<NA>";
    public static String SLOT_G_ZERO      = "<NA>";
    public static String SLOT_H_ZERO      = "<NA>";
    public static String SLOT_I_ZERO      = "<NA>";
    public static String SLOT_J_ZERO      = "<NA>";
    public static String SLOT_K_ZERO      = "<NA>";
    public static String SLOT_L_ZERO      = "<NA>";
    public static String SLOT_M_ZERO      = "<NA>";

    //           (Lower, second set)
    public static String SLOT_LOWER_A_ZERO= "<NA>";
    /**
     * Because "<NA>" is a string literal, every untouched slot refers to the same interned String
     * instance, here and in the other symbol classes.
     */
    public static String SLOT_LOWER_B_ZERO= "<NA>";
    public static String SLOT_LOWER_C_ZERO= "<NA>";
    public static String SLOT_LOWER_D_ZERO= "<NA>";
    public static String SLOT_LOWER_E_ZERO= "<NA>";
    public static String SLOT_LOWER_F_ZERO= "<NA>";
    public static String SLOT_LOWER_G_ZERO= "<NA>";
    public static String SLOT_LOWER_H_ZERO= "<NA>";
    public static String SLOT_LOWER_I_ZERO= "<NA>";
    public static String SLOT_LOWER_J_ZERO= "<NA>";
    public static String SLOT_LOWER_K_ZERO= "<NA>";
    public static String SLOT_LOWER_L_ZERO= "<NA>";
    public static String SLOT_LOWER_M_ZERO= "<NA>";
    public static String SLOT_LOWER_N_ZERO= "<NA>";
    public static String SLOT_LOWER_O_ZERO= "<NA>";
    public static String SLOT_LOWER_P_ZERO= "<NA>";
    public static String SLOT_LOWER_Q_ZERO= "<NA>";
    public static String SLOT_LOWER_R_ZERO= "<NA>";
    public static String SLOT_LOWER_S_ZERO= "<NA>";
    public static String SLOT_LOWER_T_ZERO= "<NA>";
    public static String SLOT_LOWER_U_ZERO= "<NA>";
    public static String SLOT_LOWER_V_ZERO= "<NA>";
    public static String SLOT_LOWER_W_ZERO= "<NA>";
    public static String SLOT_LOWER_X_ZERO= "<NA>";
    public static String SLOT_LOWER_Y_ZERO= "<NA>";
    /**
     * SLOT_LOWER_Z_ZERO closes the table: 26 + 26 + 13 + 26 gives 91 slots in all.
     */
    public static String SLOT_LOWER_Z_ZERO= "<NA>";
}
