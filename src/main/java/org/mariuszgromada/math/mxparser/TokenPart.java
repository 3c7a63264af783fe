/*
 * Serializable record of one token part, holding a keyword, its text and a type code.
 */
package org.mariuszgromada.math.mxparser;

import java.io.Serializable;

import org.mariuszgromada.math.mxparser.parsertokens.KeyWord;

class TokenPart implements Serializable {
  /**
   * SerializationUtils.getSerialVersionUID(90) gives 6010298.
   */
  private static final long serialVersionUID = SerializationUtils.getSerialVersionUID(90);

  KeyWord keyWord;

  String str;

  /**
   * Starts at -1 instead of the int default of 0.
   */
  int type = -1;

    public TokenPart() {
    }
}
