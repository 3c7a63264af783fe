/*
 * Holds the identifiers of three xml resources as public static, non-final ints.
 */
package com.zaltario.cj_jsp;

public final class R$xml {
    public static int file_paths = 2132082689;
    public static int my_file_path = 2132082691;
    public static int network_config = 2132082692;

    private R$xml() {
    }
}
